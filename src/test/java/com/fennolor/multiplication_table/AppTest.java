/*
 * Base of the Robolectric screen tests. Before each test it gives the shadow media player a media
 * info for any sound. Its static helpers start an activity, follow the intent a screen last fired,
 * check the feedback mail intent, touch views through the window's root view and advance the main
 * looper's clock. Each check of a started intent takes that intent off the queue, so the checks
 * must come in the order the screen fired them.
 */
package com.fennolor.multiplication_table;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Shared set-up of the screens' job tests: the host's media player knows the app's sounds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void knowSounds() {
        // Every data source gets a 500 ms duration and no preparation delay, so the shadow player
        // accepts the app's sounds when they are created and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    public static <T extends Activity> T start(Class<T> type) {
        // setup runs the whole start of the activity through resume and makes it visible, so views
        // are laid out when this returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity that the screen's last startActivity named. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the next started intent off the queue, so two follows in a row check two different
        // startActivity calls; with no intent left this gives null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the fired intent itself, so its extras reach the new screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, next);
        return controller.setup().get();
    }

    /** Asserts that the screen's last startActivity was the app's feedback mail. */
    public static void assertFeedbackMail(Activity from) {
        Intent mail = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        org.junit.Assert.assertEquals("mailto:" + from.getString(R.string.setting_feedback_address), mail.getDataString());
    }

    /** A finger's touch, down and up, at the centre of the place, given to its window's root view. */
    public static void touch(View place) {
        // Running pending tasks first lets layout settle, so the position read next is current.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        place.getLocationInWindow(at);
        // For a view at (100, 200) in its window with size 50 × 40, the touch lands at (125, 220).
        float x = at[0] + place.getWidth() / 2f, y = at[1] + place.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sent to the root view, the events go through normal hit-testing, so they reach
            // whatever view lies on top at that point, unlike performClick.
            place.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        // A click fires after the up event has been handled, so the looper is run again for it to
        // take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch on the word of a control laid over it (the frame of both). */
    public static void touchWord(View control) {
        touch((View) control.getParent());
    }

    /** The item at a position of a list, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        // The list must lay out the item before it has a view holder; if it does not, the lookup
        // gives null and itemView throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void idle(long millis) {
        // Moves the main looper's clock ahead and runs every delayed task that falls due, such as
        // the quiz timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
