// Stand-in for the material library's tab layout (obfuscated name c; its tab is c.f): one tab a page of a ViewPager.
package b.c.b.c.x;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class c extends LinearLayout {

    /** A tab. */
    public static class f {
        /** The custom view. */
        public View e;
        public FrameLayout view;

        /** Puts the custom view into the tab. */
        public void a() {
            view.removeAllViews();
            view.addView(e);
        }
    }

    public final List<f> tabs = new ArrayList<>();
    public int tabGravity;
    public ViewPager pager;

    public c(Context context) {
        super(context);
    }

    public c(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
    }

    /** One tab a page, titled by the adapter; a tap selects the page, a page change selects the tab. */
    public void setupWithViewPager(final ViewPager pager) {
        this.pager = pager;
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < pager.getAdapter().a(); i++) {
            final int position = i;
            f tab = new f();
            tab.view = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(pager.getAdapter().a(i));
            tab.view.addView(title);
            tab.view.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        selectTab(pager.getCurrentItem());
        pager.a(new ViewPager.f() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void b(int position) {
                selectTab(position);
            }

            @Override
            public void a(int state) {
            }
        });
    }

    public void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(i == position);
        }
    }

    /** The tab at an index. */
    public f d(int index) {
        return tabs.get(index);
    }
}
