/*
 * Checks the settings screen: the sound button flips the "isSound" flag in "MyPref", and the next
 * home screen's click player only starts when sound is on. It also checks the feedback mail and
 * the home button, and that the dual-type menu sends the same feedback mail.
 */
package com.fennolor.multiplication_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennolor.multiplication_table.ui.DualType;
import com.fennolor.multiplication_table.ui.MainActivity;
import com.fennolor.multiplication_table.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class SettingTest extends AppTest {

    /** The state of a new home screen's click player after a tap on it. */
    private static State clickOnNewHome() {
        // A new home screen is started for each check instead of reusing the one from the test.
        MainActivity home = start(MainActivity.class);
        touchWord(home.findViewById(R.id.btn_setting));
        return shadowOf(home.clickSound).getState();
    }

    @Test
    public void soundSwitchFeedbackAndHome() {
        MainActivity main = start(MainActivity.class);
        touchWord(main.findViewById(R.id.btn_setting));
        SettingActivity setting = follow(main, SettingActivity.class);
        SharedPreferences prefs = setting.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        setting.soundButton.performClick();
        // The default given to getBoolean is the opposite of the expected value, so a key that was
        // never written fails the check.
        assertFalse(prefs.getBoolean("isSound", true));
        assertEquals(setting.getString(R.string.setting_sound_off), setting.soundButton.getText().toString());
        // With sound off the click player stays PREPARED and never starts.
        assertEquals(State.PREPARED, clickOnNewHome());

        setting.soundButton.performClick();
        assertTrue(prefs.getBoolean("isSound", false));
        assertEquals(setting.getString(R.string.setting_sound_on), setting.soundButton.getText().toString());
        // Turning sound back on makes the next home screen's click start the player again.
        assertEquals(State.STARTED, clickOnNewHome());

        setting.feedbackButton.performClick();
        assertFeedbackMail(setting);
        setting.homeButton.performClick();
        follow(setting, MainActivity.class);
    }

    @Test
    public void dualTypeMenuFeedbackSendsTheSameMail() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_dual_quiz).performClick();
        DualType dual = follow(main, DualType.class);
        shadowOf(dual).clickMenuItem(R.id.menu_feedback);
        assertFeedbackMail(dual);
    }
}
