/*
 * Tab indicator for DachshundTabLayout, driven by two ValueAnimators that share this object as
 * their update listener. animateIndicator chooses an interpolator pair by direction and gives both
 * animators the same from and to values. Each animation frame copies the two animated values into
 * left and right. It then invalidates only the strip along the layout's bottom edge that the
 * indicator spans. Both edges begin at the x position of the layout's current tab.
 */
package indicator;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.fennolor.multiplication_table.indicator.DachshundTabLayout;

/**
 * Dachshund indicator mode, the indicator will slides between the tabs.
 */
public class SlidingIndicator implements TabIndicator, ValueAnimator.AnimatorUpdateListener {
    public DachshundTabLayout layout;
    /**
     * Used both as the strip's height and as the margin added beyond left and right when the dirty
     * rect is computed.
     */
    public int indicatorHeight;
    public int left, right;
    public AccelerateInterpolator accelerateInterpolator;
    public DecelerateInterpolator decelerateInterpolator;
    /**
     * Both animators last 500 ms and report to onAnimationUpdate, which reads the current values
     * of both animators on every frame.
     */
    public ValueAnimator leftAnimator, rightAnimator;
    public RectF bounds;
    public Rect rect;
    public Paint paint;

    public SlidingIndicator(DachshundTabLayout layout) {
        this.layout = layout;
        this.leftAnimator = new ValueAnimator();
        this.leftAnimator.setDuration(500L);
        this.leftAnimator.addUpdateListener(this);

        this.rightAnimator = new ValueAnimator();
        this.rightAnimator.setDuration(500L);
        this.rightAnimator.addUpdateListener(this);

        this.accelerateInterpolator = new AccelerateInterpolator();
        this.decelerateInterpolator = new DecelerateInterpolator();

        this.bounds = new RectF();
        this.rect = new Rect();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);

        // Setting right equal to left gives a zero-width indicator at the current tab until an
        // animation moves the edges apart.
        this.left = (int) this.layout.getTabX(layout.getCurrentPosition());
        this.right = this.left;

    }

    public void animateIndicator(int position, int positionOffset, int from, int to, int pixelOffset, int indicatorWidth) {
        // Equal from and to values count as left-to-right.
        boolean leftToRight = to - from >= 0;
        // Moving right, the left edge starts slowly while the right edge starts fast, so the
        // indicator stretches forward before the left edge catches up. Moving left swaps the
        // roles.
        if (leftToRight) {
            this.leftAnimator.setInterpolator(this.accelerateInterpolator);
            this.rightAnimator.setInterpolator(this.decelerateInterpolator);
        } else {
            this.leftAnimator.setInterpolator(this.decelerateInterpolator);
            this.rightAnimator.setInterpolator(this.accelerateInterpolator);
        }
        this.leftAnimator.setIntValues(from, to);
        this.rightAnimator.setIntValues(from, to);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The values were set with setIntValues, so getAnimatedValue holds an Integer that the
        // cast unboxes.
        this.left = (int) this.leftAnimator.getAnimatedValue();
        this.right = (int) this.rightAnimator.getAnimatedValue();
        // For example, layout height 100, indicatorHeight 6, left 40 and right 90 give top 94,
        // bottom 100, left 34 and right 96.
        this.rect.top = this.layout.getHeight() - this.indicatorHeight;
        this.rect.left = this.left - this.indicatorHeight;
        this.rect.right = this.right + this.indicatorHeight;
        this.rect.bottom = this.layout.getHeight();
        layout.invalidate(rect);
    }

}
