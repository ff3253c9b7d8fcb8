// Stand-in for the press-animation library's animator (obfuscated name g): a press shrinks the view, a release restores it.
package b.d.a;

import android.animation.TimeInterpolator;
import android.view.MotionEvent;
import android.view.View;

public class g implements View.OnTouchListener {
    public float scale = 1f;
    public long pressDuration, releaseDuration;
    public TimeInterpolator pressEasing = f.a, releaseEasing = f.a;

    public g(View... views) {
        for (View view : views) {
            view.setOnTouchListener(this);
        }
    }

    /** The scale: mode 1, the only one the app uses, shrinks the pressed view by amount per cent. */
    public g a(int mode, float amount) {
        scale = 1f - amount / 100f;
        return this;
    }

    public g a(long duration) {
        pressDuration = duration;
        return this;
    }

    public g b(long duration) {
        releaseDuration = duration;
        return this;
    }

    public g a(TimeInterpolator easing) {
        pressEasing = easing;
        return this;
    }

    public g b(TimeInterpolator easing) {
        releaseEasing = easing;
        return this;
    }

    /** Animates and returns false, so the view's click still fires. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(scale).scaleY(scale).setDuration(pressDuration).setInterpolator(pressEasing);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(releaseDuration).setInterpolator(releaseEasing);
        }
        return false;
    }
}
