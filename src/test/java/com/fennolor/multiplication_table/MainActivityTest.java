/*
 * Checks the home screen: each of its five buttons opens its own screen and plays a newly made
 * click sound, share sends the store link, back finishes the activity, the native ad template is
 * visible at once and the video listener is called once 15 seconds have passed.
 */
package com.fennolor.multiplication_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import app.listener.MainVideoAdListener;
import b.c.b.b.e.a.ph;

import com.fennolor.multiplication_table.ui.DualType;
import com.fennolor.multiplication_table.ui.LearnTableActivity;
import com.fennolor.multiplication_table.ui.MainActivity;
import com.fennolor.multiplication_table.ui.PythagoranActivity;
import com.fennolor.multiplication_table.ui.SettingActivity;
import com.fennolor.multiplication_table.ui.SingleLearnType;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainActivityTest extends AppTest {

    @Test
    public void eachButtonOpensItsScreenWithATouch() {
        MainActivity main = start(MainActivity.class);
        // buttons[i] and screens[i] are pairs, so the two arrays must stay in the same order.
        int[] buttons = {R.id.btn_table_quiz, R.id.btn_dual_quiz, R.id.btn_learn_quiz, R.id.btn_pythagoran, R.id.btn_setting};
        Class<?>[] screens = {LearnTableActivity.class, DualType.class, SingleLearnType.class, PythagoranActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            MediaPlayer before = main.clickSound;
            View button = main.findViewById(buttons[i]);
            if (buttons[i] == R.id.btn_setting) touchWord(button); else touch(button);
            follow(main, screens[i].asSubclass(Activity.class));
            // Each tap replaces the click player with a new one and starts it.
            assertNotSame(before, main.clickSound);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.clickSound).getState());
        }
    }

    @Test
    public void shareSendsTheStoreLinkAndBackClosesTheTask() {
        MainActivity main = start(MainActivity.class);
        touchWord(main.findViewById(R.id.btn_share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The package name is written out here, so a different application id would fail this
        // check.
        assertEquals(main.getString(R.string.SHARE_APP_LINK) + "com.fennolor.multiplication_table",
                share.getStringExtra(Intent.EXTRA_TEXT));

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adsRunNativeAtOnceAndTheVideoAfterFifteenSeconds() {
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_template).getVisibility());

        ph video = (ph) main.videoAd;
        // A one-element array gives the anonymous listener a counter it can change.
        final int[] shown = {0};
        video.a(new MainVideoAdListener(main) {
            @Override
            public void s() {
                shown[0]++;
                // Counts each call of s while still running the parent listener's behaviour.
                super.s();
            }
        });
        idle(14000);
        // No call by 14000 ms and exactly one by 15000 ms in total puts the moment between 14 and
        // 15 seconds.
        assertEquals(0, shown[0]);
        idle(1000);
        assertEquals(1, shown[0]);
        // Closing the video loads it again.
        assertTrue(video.a());
        assertFalse(main.isFinishing());
    }
}
