/*
 * Draws the moving indicator of a ViewPager's tab strip. setupWithViewPager records the current
 * page and registers this view for page changes. onPageSelected starts the SlidingIndicator's two
 * animators from the old tab's centre to the new one, onLayout parks a resting indicator under the
 * current tab, and dispatchDraw paints it over the tabs. The indicator's left and right edges are
 * the shared state all of these read or write.
 */
package com.fennolor.multiplication_table.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fennolor.multiplication_table.R;
import com.google.android.material.tabs.TabLayout;

import indicator.SlidingIndicator;

/**
 * Tab strip with a dot under the current tab that stretches to the next one when the page
 * changes (SlidingIndicator).
 */
public class DachshundTabLayout extends TabLayout implements ViewPager.OnPageChangeListener {

    public SlidingIndicator indicator;
    public int currentPosition;

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicator = new SlidingIndicator(this);
        // 6 dp in pixels: at density 3 this is 18.
        indicator.indicatorHeight = (int) (6 * getResources().getDisplayMetrics().density);
        indicator.paint.setColor(context.getColor(R.color.colorPrimaryDark));
    }

    /** The centre x of a tab, 0 before the tabs exist. */
    public float getTabX(int position) {
        // A tab past the end, as before the tabs exist, gives 0 instead of failing.
        if (position >= getTabCount()) {
            return 0;
        }
        View tab = getTabAt(position).view;
        // A tab with left 200 and width 120 gives 260.
        return tab.getLeft() + tab.getWidth() / 2f;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void setupWithViewPager(ViewPager pager) {
        super.setupWithViewPager(pager);
        currentPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // from is read before currentPosition changes, so it is the tab being left.
        int from = (int) getTabX(currentPosition);
        int to = (int) getTabX(position);
        currentPosition = position;
        // Before the first layout the tabs have no x yet: onLayout places the indicator.
        if (!isLaidOut()) {
            return;
        }
        indicator.animateIndicator(position, 0, from, to, 0, 0);
        indicator.leftAnimator.start();
        indicator.rightAnimator.start();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Skipped while the slide runs, so a layout pass does not cut the animation short.
        if (!indicator.leftAnimator.isRunning()) {
            indicator.left = (int) getTabX(currentPosition);
            indicator.right = indicator.left;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int height = indicator.indicatorHeight;
        // The shape reaches one height past each edge: at rest (left equals right) with height 18
        // it is 36 wide and 18 tall, with corners of radius 9.
        indicator.bounds.set(indicator.left - height, getHeight() - height, indicator.right + height, getHeight());
        canvas.drawRoundRect(indicator.bounds, height / 2f, height / 2f, indicator.paint);
    }
}
