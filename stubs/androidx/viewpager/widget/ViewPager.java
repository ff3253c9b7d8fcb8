// Stand-in for AndroidX's ViewPager: shows its adapter's page fragments, one page at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import a.l.a.D;

public class ViewPager extends FrameLayout {

    /** A page listener. */
    public interface f {
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** Page selected. */
        void b(int position);

        void a(int state);
    }

    public D adapter;
    public int currentItem;
    public final List<FrameLayout> pages = new ArrayList<>();
    public final List<f> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(D adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        populate();
    }

    public D getAdapter() {
        return adapter;
    }

    /** Adds a container and its fragment for each page that has none yet. */
    public void populate() {
        for (int i = pages.size(); i < adapter.a(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            page.setVisibility(i == currentItem ? VISIBLE : GONE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
            adapter.fragmentManager.manager.beginTransaction().add(page.getId(), adapter.getItem(i)).commit();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == item ? VISIBLE : GONE);
        }
        for (f listener : new ArrayList<>(listeners)) {
            listener.b(item);
        }
    }

    /** Adds a page listener. */
    public void a(f listener) {
        listeners.add(listener);
    }
}
