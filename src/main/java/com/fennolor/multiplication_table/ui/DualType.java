/*
 * A dual-mode screen that offers three level buttons. Picking one stores the level's string under
 * "LEVEL_TYPE" in the private "MyPref" preferences and then starts DualActivity. onCreate wires
 * the toolbar and a separate listener class to each button, starts LayoutTask, and builds
 * interstitialAd and its request from the user's consent status. It also posts a
 * DualInterstitialRunnable on handler to run 40 seconds later, which onDestroy removes. The click
 * player is replaced on every sounded click and released both when leaving through goBack and on
 * destroy.
 */
package com.fennolor.multiplication_table.ui;

import common.util.GameUtils;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.listener.DualAdListener;
import app.listener.DualInterstitialRunnable;
import app.listener.DualNavigateListener;
import app.listener.DualEasyListener;
import app.listener.DualMediumListener;
import app.listener.DualLayoutListener;
import app.listener.DualHardListener;
import b.c.b.b.a.d_2;
import b.c.b.b.a.i_2;

import com.fennolor.multiplication_table.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

public class DualType extends AppCompatActivity {

    public Activity activity;
    public LinearLayout easyLayout;
    public LinearLayout mediumLayout;
    public LinearLayout hardLayout;

    /**
     * Created in onCreate and replaced by playClickSound, so it holds only the newest player. That
     * newest player is the one goBack and onDestroy release.
     */
    public MediaPlayer clickSound;
    public int layoutWidth, layoutHeight;
    /**
     * Kept as fields so onDestroy can remove the same task from the same handler.
     */
    public Handler handler;
    public Runnable delayedAdTask;
    /**
     * Also returned by the static getInterstitialAd.
     */
    public i_2 interstitialAd;
    /** The interstitial's request, asked for again each time the ad closes. */
    public d_2 adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameUtils.setupActivity(this);
        setContentView(R.layout.activity_dual_type);
        // Made up front so the first playClickSound has an old player to release.
        clickSound = MediaPlayer.create(this, R.raw.click);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // The navigation listener gets this screen, so it can call its methods.
        toolbar.setNavigationOnClickListener(new DualNavigateListener(this));
        easyLayout = (LinearLayout) findViewById(R.id.btn_easy);
        mediumLayout = (LinearLayout) findViewById(R.id.btn_medium);
        hardLayout = (LinearLayout) findViewById(R.id.btn_hard);
        // Keeps this screen in a field so the menu handler can pass it to SettingActivity.sendFeedback.
        activity = this;
        easyLayout.setOnClickListener(new DualEasyListener(this));
        hardLayout.setOnClickListener(new DualHardListener(this));
        mediumLayout.setOnClickListener(new DualMediumListener(this));
        // measure layout
        new LayoutTask().execute();
        // interstitialAd
        interstitialAd = new i_2(this);
        interstitialAd.a(getResources().getString(R.string.InterstitialAds));
        Bundle extras = new Bundle();
        // Under the consent library's NON_PERSONALIZED status, the extras carry "npa" = "1", which
        // asks for non-personalized ads. Any other status leaves the bundle empty, and it is still
        // attached.
        if (ConsentInformation.getInstance(this).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString("npa", "1");
        }
        adRequest = new d_2.a_2().a(AdMobAdapter.class, extras).a();
        interstitialAd.a_5.a(adRequest.a);
        interstitialAd.a(new DualAdListener(this));
        handler = new Handler();
        delayedAdTask = new DualInterstitialRunnable(this);
        // 40 * 1000 ms is 40 seconds after creation. If the screen is destroyed first, onDestroy
        // cancels the task.
        handler.postDelayed(delayedAdTask, 40 * 1000);
    }

    /**
     * Adds a DualLayoutListener to the layout's view tree. The one-element array is handed to the
     * listener so it has a slot to write a width into. The method returns whatever slot 0 holds at
     * the moment it returns.
     */
    public int measureLayout(LinearLayout layout) {
        final int[] layoutWidth = new int[1];
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new DualLayoutListener(this, layout, layoutWidth));
        return layoutWidth[0];

    }

    /**
     * level is a string resource id, resolved with getString, so the stored value is the
     * resource's text. apply writes asynchronously, and the edit is queued before DualActivity is
     * started. The click sound plays before either step.
     */
    public void selectDifficulty(int level) {
        playClickSound();
        String string = getString(level);
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
        editor.putString("LEVEL_TYPE", string);
        editor.apply();
        Intent intent = new Intent(this, DualActivity.class);
        startActivity(intent);
    }

    /**
     * Gives all three buttons the same size, centred in their FrameLayout parent. Each button gets
     * its own new params object, so no two views share one instance.
     */
    public void resizeViews(int width, int newHeight) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(newHeight, width);
        layoutParams.gravity = Gravity.CENTER;
        easyLayout.setLayoutParams(layoutParams);

        layoutParams = new FrameLayout.LayoutParams(newHeight, width);
        layoutParams.gravity = Gravity.CENTER;
        mediumLayout.setLayoutParams(layoutParams);

        layoutParams = new FrameLayout.LayoutParams(newHeight, width);
        layoutParams.gravity = Gravity.CENTER;
        hardLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // Back goes through goBack, which frees the click player and starts MainActivity
        // instead of the default back handling.
        goBack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the feedback, share and rate ids are handled here. Every item, handled or not,
        // still goes on to super.
        if (item.getItemId() == R.id.menu_feedback) {
            SettingActivity.sendFeedback(activity);
        } else if (item.getItemId() == R.id.menu_share) {
            shareApp();
        } else if (item.getItemId() == R.id.menu_rate) {
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void goBack() {
        if (clickSound != null) clickSound.release();
        Intent intent = new Intent(this, MainActivity.class);
        // The home screen below comes back new, with the screens above it closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The delayed interstitial and the click player go with the screen.
        handler.removeCallbacks(delayedAdTask);
        if (clickSound != null) clickSound.release();
        super.onDestroy();
    }

    public void shareApp() {
        // Sends plain text through a chooser. The text is the SHARE_APP_LINK string with this
        // app's package name appended.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
        String shareMessage = getString(R.string.SHARE_APP_LINK) + this.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share Link!"));
    }

    /**
     * The sound setting is checked on every click. The old player is released and a new one is
     * created and started, so a quick second click starts the sound from the beginning.
     */
    public void playClickSound() {
        if (GameUtils.isSoundEnabled(getApplicationContext())) {
            if (clickSound != null) {
                clickSound.release();
            }
            clickSound = MediaPlayer.create(this, R.raw.click);
            clickSound.start();
        }
    }


    /**
     * Runs measureLayout for the three level buttons on the main thread, once the background step
     * is done, as the view tree takes listeners only there. The returned widths are not kept.
     */
    public class LayoutTask extends AsyncTask<Void, Void, Void> {

        /**
         * Does no work. It exists only so that onPostExecute runs on the main thread after the
         * task is scheduled.
         */
        @Override
        public Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            DualType dualType = DualType.this;
            dualType.measureLayout(easyLayout);
            dualType.measureLayout(mediumLayout);
            dualType.measureLayout(hardLayout);
        }
    }

    /**
     * Returns the interstitialAd field of the given screen.
     */
    public static i_2 getInterstitialAd(DualType dualType) {
        return dualType.interstitialAd;
    }
}
