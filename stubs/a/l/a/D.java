// Stand-in for the support library's fragment pager adapter (obfuscated name D).
package a.l.a;

import androidx.viewpager.widget.ViewPager;

public abstract class D {
    public final o fragmentManager;
    public ViewPager pager;

    public D(o fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The page count. */
    public abstract int a();

    /** The fragment of a page. */
    public abstract h getItem(int position);

    /** A page's title. */
    public CharSequence a(int position) {
        return null;
    }

    /** Data changed: the pager adds the pages it lacks. */
    public void b() {
        if (pager != null) {
            pager.populate();
        }
    }
}
