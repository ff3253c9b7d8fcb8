/*
 * Wires the settings screen. onCreate binds the sound, home and feedback buttons to listener
 * classes that each get this activity. It shows the stored sound setting through updateSoundButton
 * and sets up a video ad with a delayed runnable. The sound setting itself lives in GameUtils:
 * this screen only reads it. The click player is swapped by playClickSound and released by goHome.
 */
package com.fennolor.multiplication_table.ui;

import common.util.GameUtils;

import androidx.appcompat.app.AppCompatActivity;
import a.r.S;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import app.listener.SettingAdListener;
import app.listener.SettingClickListener;
import app.listener.SettingHomeClickListener;
import app.listener.SettingInterstitialRunnable;
import app.listener.SettingSoundToggleListener;
import b.c.b.b.a.d_2;
import b.c.b.b.a.h.b_2;
import b.c.b.b.e.a.ph;

import com.fennolor.multiplication_table.R;

/**
 * Settings screen: the sound switch, a way home and the feedback e-mail.
 */
public class SettingActivity extends AppCompatActivity {

    /** This screen, handed to sendFeedback by the feedback button. */
    public Activity activity;
    public Button soundButton;
    public Button homeButton;
    public Button feedbackButton;

    public MediaPlayer clickSound;
    public b_2 videoAd;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameUtils.setupActivity(this);
        setContentView(R.layout.activity_setting);
        // Created up front, so goHome has a player to release even if no click sound has played.
        clickSound = MediaPlayer.create(this, R.raw.click);
        activity = this;

        soundButton = findViewById(R.id.btn_sound);
        homeButton = findViewById(R.id.btn_home);
        feedbackButton = findViewById(R.id.btn_feedback);
        // Each listener holds this activity and calls back into it.
        soundButton.setOnClickListener(new SettingSoundToggleListener(this));
        homeButton.setOnClickListener(new SettingHomeClickListener(this));
        feedbackButton.setOnClickListener(new SettingClickListener(this));
        // Must come after soundButton is found, since updateSoundButton writes to it.
        updateSoundButton();

        // videoAd is what S.e returns; the next two calls cast it to ph and pass it the
        // R.string.video text and a SettingAdListener.
        videoAd = S.e(this);
        ((ph) videoAd).a(getResources().getString(R.string.video), new d_2.a_2().a());
        ((ph) videoAd).a(new SettingAdListener(this));

        // A no-argument Handler here runs its posts on the main thread's looper.
        handler = new Handler();
        // The video is offered 15 seconds after the screen opens, as on the home screen.
        handler.postDelayed(new SettingInterstitialRunnable(this), 15 * 1000);
    }

    /**
     * Shows the kept sound setting on its button: a word and a colour for on and for off.
     */
    public void updateSoundButton() {
        // Read fresh on each call, so calling this again after the stored setting changes keeps
        // the button in step.
        boolean soundOn = GameUtils.isSoundEnabled(getApplicationContext());
        soundButton.setText(soundOn ? R.string.setting_sound_on : R.string.setting_sound_off);
        soundButton.setBackgroundResource(soundOn ? R.drawable.green_bg : R.drawable.red_bg);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always goes through goHome instead of finishing this
        // screen.
        goHome();
    }

    public void goHome() {
        if (clickSound != null) clickSound.release();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void playClickSound() {
        if (GameUtils.isSoundEnabled(getApplicationContext())) {
            // The previous player is released first, so at most one is held at a time.
            if (clickSound != null) {
                clickSound.release();
            }
            clickSound = MediaPlayer.create(this, R.raw.click);
            clickSound.start();
        }
    }

    /**
     * The app's feedback action: an e-mail to the feedback address, with the app's name as its
     * subject.
     */
    public static void sendFeedback(Activity activity) {
        // ACTION_SENDTO with a mailto: URI is handled by e-mail apps; the address and the subject
        // both come from string resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.setting_feedback_address)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }

    /**
     * Static accessor that exposes videoAd to code outside this class.
     */
    public static b_2 getVideoAd(SettingActivity settingActivity) {
        return settingActivity.videoAd;
    }
}
