/*
 * The home screen. Its six clickable views open LearnTableActivity, DualType, PythagoranActivity,
 * SingleLearnType or SettingActivity, or open the share chooser, and every click ends with a click
 * sound. onCreate also builds a native ad loader, sets up videoAd with a MainVideoAdListener, and
 * posts a MainInterstitialRunnable to run 15 seconds later. onDestroy clears everything posted to
 * handler and releases the click player. Back closes this screen and the ones under it in the task
 * rather than returning anywhere.
 */
package com.fennolor.multiplication_table.ui;

import common.util.GameUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import a.r.S;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.listener.NoOpAdInitListener;
import app.listener.MainNativeAdLoadedListener;
import app.listener.MainVideoAdListener;
import app.listener.MainInterstitialRunnable;
import b.c.b.b.a.c_2;
import b.c.b.b.a.d_2;
import b.c.b.b.a.h.b_2;
import b.c.b.b.e.a.Ega;
import b.c.b.b.e.a.Lga;
import b.c.b.b.e.a.Lha;
import b.c.b.b.e.a.ph;
import b.c.b.b.e.a.re;
import b.c.b.b.e.a.wb;
import b.d.a.f;
import b.d.a.g;

import com.fennolor.multiplication_table.R;

/**
 * Handles clicks for all six views itself in onClick, routing by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public MediaPlayer clickSound;
    /**
     * Read once in onCreate and never updated afterwards. A sound setting changed elsewhere
     * therefore reaches this screen only when it is created again.
     */
    public boolean soundEnabled;
    public ImageView settingButton;
    public ImageView shareButton;
    public LinearLayout tableQuizLayout;
    public LinearLayout dualQuizLayout;
    public LinearLayout pythagoranLayout;
    public LinearLayout learnQuizLayout;

    /**
     * Set in onCreate. Also returned by the static getVideoAd.
     */
    public b_2 videoAd;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameUtils.setupActivity(this);
        setContentView(R.layout.activity_main);

        Lha.b().a(this, null, new NoOpAdInitListener(this));

        clickSound = MediaPlayer.create(this, R.raw.click);
        // Cached here and used by playClickSound instead of checking the setting on each click.
        soundEnabled = GameUtils.isSoundEnabled(getApplicationContext());

        settingButton = findViewById(R.id.btn_setting);
        shareButton = findViewById(R.id.btn_share);
        tableQuizLayout = findViewById(R.id.btn_table_quiz);
        dualQuizLayout = findViewById(R.id.btn_dual_quiz);
        learnQuizLayout = findViewById(R.id.btn_learn_quiz);
        pythagoranLayout = findViewById(R.id.btn_pythagoran);

        dualQuizLayout.setOnClickListener(this);
        tableQuizLayout.setOnClickListener(this);
        learnQuizLayout.setOnClickListener(this);
        pythagoranLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);

        g animator = f.a(dualQuizLayout, tableQuizLayout, learnQuizLayout, pythagoranLayout);
        animator.a(1, 10.0F);
        animator.a(50L);
        animator.b(125L);
        animator.a(f.a);
        animator.b(f.a);

        S.c(this, getResources().getString(R.string.appid));
        String adUnitId = getResources().getString(R.string.nativeid);
        S.a(this, "context cannot be null");
        Lga builder = Ega.a.c.a(this, adUnitId, new re());
        MainNativeAdLoadedListener nativeAdListener = new MainNativeAdLoadedListener(this);
        try {
            builder.a(new wb(nativeAdListener));
        } catch (RemoteException e) {
            S.d("Failed to add google native ad listener", e);
        }
        // If building the loader throws RemoteException, adLoader stays null and the native
        // request is skipped.
        c_2 adLoader;
        try {
            adLoader = new c_2(this, builder.Ya());
        } catch (RemoteException e) {
            S.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) adLoader.a(new d_2.a_2().a());

        videoAd = S.e(this);
        ((ph) videoAd).a(getResources().getString(R.string.video), new d_2.a_2().a());
        ((ph) videoAd).a(new MainVideoAdListener(this));

        handler = new Handler();
        // 15 * 1000 ms is 15 seconds after creation. The task is posted without a token, which
        // onDestroy's removeCallbacksAndMessages(null) still removes.
        handler.postDelayed(new MainInterstitialRunnable(this),15 * 1000);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity, so back leaves the app instead of returning to an earlier screen.
        ActivityCompat.finishAffinity(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        if (view.getId() == R.id.btn_table_quiz) {
            intent = new Intent(this, LearnTableActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btn_dual_quiz) {
            intent = new Intent(this, DualType.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btn_pythagoran) {
            intent = new Intent(this, PythagoranActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btn_learn_quiz) {
            intent = new Intent(this, SingleLearnType.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btn_setting) {
            intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btn_share) {
            shareApp();
        }
        // Runs after every branch, including share and any unmatched id. The sound therefore plays
        // after the next screen has been started.
        playClickSound();
    }

    @Override
    public void onDestroy() {
        // Releases the last player created by onCreate or playClickSound, and drops the delayed
        // video.
        handler.removeCallbacksAndMessages(null);
        // Releases whichever player was created last, either in onCreate or by the most recent
        // sounded click.
        clickSound.release();
        super.onDestroy();
    }


    public void shareApp() {
        // Shares plain text through a chooser: the SHARE_APP_LINK string followed by this package
        // name.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
        String shareMessage = getString(R.string.SHARE_APP_LINK) + this.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share Link!"));
    }

    /**
     * Uses the soundEnabled value cached in onCreate. The previous player is released before a new
     * one is created and started.
     */
    public void playClickSound() {
        if (soundEnabled) {
            if (clickSound != null) {
                clickSound.release();
            }
            clickSound = MediaPlayer.create(this, R.raw.click);
            clickSound.start();
        }
    }

    /**
     * Static accessor that exposes videoAd to code outside this class.
     */
    public static b_2 getVideoAd(MainActivity mainActivity){
        return mainActivity.videoAd;
    }

}
