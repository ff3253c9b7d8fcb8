/*
 * Runs the level picker screen of the level game. It sets up the full-screen window and the
 * toolbar, then adds a LevelPagerFragment whose argument is the LEVEL_TYPE extra of the starting
 * intent. It then requests a native ad with the ad unit id in R.string.nativeid. One click player
 * is made in onCreate and replaced on each playClickSound. System back goes through goBack, which
 * releases that player and starts MainActivity.
 */
package com.fennolor.multiplication_table.ui;

import androidx.appcompat.app.AppCompatActivity;
import a.r.S;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.learn.LevelPagerFragment;
import app.listener.SingleLearnNativeAdListener;
import app.listener.SingleLearnTypeClickListener;
import b.c.b.b.a.c_2;
import b.c.b.b.a.d_2;
import b.c.b.b.e.a.Ega;
import b.c.b.b.e.a.Lga;
import b.c.b.b.e.a.re;
import b.c.b.b.e.a.wb;
import common.util.GameUtils;

import com.fennolor.multiplication_table.R;

/**
 * Level picker of the level game: one page of levels for each difficulty.
 */
public class SingleLearnType extends AppCompatActivity {

    /** The title, which shows the difficulty of the page in view. */
    public static TextView titleText;

    /**
     * Made in onCreate and replaced by every playClickSound, so it holds the player of the last
     * click; goBack releases it.
     */
    public MediaPlayer clickSound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, as every screen of the app does, so the full-screen flag is
        // set before the layout is inflated.
        GameUtils.setupActivity(this);
        setContentView(R.layout.activity_single_learn_type);
        clickSound = MediaPlayer.create(this, R.raw.click);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was set as the action bar
        // on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar title is emptied so the toolbar shows none; the shown title is the
        // txt_title view kept in titleText.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new SingleLearnTypeClickListener(this));
        titleText = findViewById(R.id.txt_title);

        // The pages open on the difficulty that the level game came back from, if any.
        LevelPagerFragment fragment = new LevelPagerFragment();
        Bundle args = new Bundle();
        // getStringExtra gives null when the intent has no LEVEL_TYPE, and that null is passed on
        // to the fragment as it is.
        args.putString("LEVEL_TYPE", getIntent().getStringExtra("LEVEL_TYPE"));
        fragment.setArguments(args);
        // The fragment goes into R.id.container; commit schedules the transaction rather than
        // running it at once.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();

        // native ad
        S.c(this, getResources().getString(R.string.appid));
        String adUnitId = getResources().getString(R.string.nativeid);
        S.a(this, "context cannot be null");
        Lga builder = Ega.a.c.a(this, adUnitId, new re());
        // The listener and the load sit in separate try blocks, so a RemoteException while adding
        // SingleLearnNativeAdListener still lets the second block run.
        try {
            builder.a(new wb(new SingleLearnNativeAdListener(this)));
        } catch (RemoteException e) {
            S.d("Failed to add google native ad listener", e);
        }
        try {
            new c_2(this, builder.Ya()).a(new d_2.a_2().a());
        } catch (RemoteException e) {
            S.c("Failed to build AdLoader.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // Without a call to super, back never finishes the activity the default way and always
        // goes through goBack.
        goBack();
    }

    public void goBack() {
        if (clickSound != null) clickSound.release();
        // This activity is not finished here, and clickSound keeps its reference to the released
        // player.
        startActivity(new Intent(this, MainActivity.class));
    }

    public void playClickSound() {
        // With sound off, nothing is released, created or played; the setting counts as on when it
        // was never stored.
        if (GameUtils.isSoundEnabled(getApplicationContext())) {
            if (clickSound != null) {
                // The previous player is released before a new one takes its place, so at most one
                // click player is held at a time.
                clickSound.release();
            }
            clickSound = MediaPlayer.create(this, R.raw.click);
            clickSound.start();
        }
    }
}
