/*
 * Hosts the Pythagorean table. onCreate fills a one-column RecyclerView with TableAdapter rows,
 * makes this activity their tap listener, and sets up a native ad, an interstitial and a 40-second
 * delayed runnable. Each tap comes back through onTableCellClicked, which shows the equation and
 * speaks it when sound is on. It then stores the chosen column, product and row in the adapter and
 * rebinds every row. Text-to-speech starts asynchronously, and onInit sets its language once the
 * engine is ready.
 */
package com.fennolor.multiplication_table.ui;

import common.util.GameUtils;

import androidx.appcompat.app.AppCompatActivity;
import a.r.S;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TableAdapter;
import app.listener.PythagoranAdDismissCallback;
import app.listener.PythagoranClickListener;
import app.listener.PythagoranInterstitialRunnable;
import app.listener.PythagoranNativeAdLoadedListener;
import b.c.b.b.a.c_2;
import b.c.b.b.a.d_2;
import b.c.b.b.a.i_2;
import b.c.b.b.e.a.Ega;
import b.c.b.b.e.a.Lga;
import b.c.b.b.e.a.re;
import b.c.b.b.e.a.wb;

import com.fennolor.multiplication_table.R;

import java.util.Locale;

/**
 * Pythagorean table: ten rows of ten products. A tap on a cell shows its equation, reads it out
 * while sound is on, and marks its row and column up to the product.
 */
public class PythagoranActivity extends AppCompatActivity implements TableAdapter.OnTableCellClickListener, TextToSpeech.OnInitListener {

    public MediaPlayer clickSound;
    public TextToSpeech textToSpeech;
    public TextView equationText;
    public RecyclerView tableRecycler;
    public TableAdapter tableAdapter;

    public Handler handler;
    public Runnable delayedAdTask;
    public i_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameUtils.setupActivity(this);
        setContentView(R.layout.activity_pythagoran);
        // Created here, swapped by playClickSound and released by goBack.
        clickSound = MediaPlayer.create(this, R.raw.click);
        // The engine is usable only after onInit; this activity is both its owner and its init
        // listener.
        textToSpeech = new TextToSpeech(this, this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new PythagoranClickListener(this));
        equationText = findViewById(R.id.txt_equation);
        tableRecycler = findViewById(R.id.table_recycler);

        // One row of the table to a line; its 10 cells share the screen's width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getApplicationContext(), 1);
        tableRecycler.setLayoutManager(gridLayoutManager);
        // The application context is used for the adapter; width is the full screen width in
        // pixels, shared by each row's ten cells.
        tableAdapter = new TableAdapter(this.getApplicationContext(), getResources().getDisplayMetrics().widthPixels);
        // Cell taps reach onTableCellClicked through this field.
        tableAdapter.listener = this;
        tableRecycler.setAdapter(tableAdapter);

        // native ad
        S.c(this, getResources().getString(R.string.appid));
        String adUnitId = getResources().getString(R.string.nativeid);
        S.a(this, "context cannot be null");
        Lga builder = Ega.a.c.a(this, adUnitId, new re());
        PythagoranNativeAdLoadedListener nativeAdListener = new PythagoranNativeAdLoadedListener(this);
        // A RemoteException here goes to S.d, and set-up goes on without the listener.
        try {
            builder.a(new wb(nativeAdListener));
        } catch (RemoteException e) {
            S.d("Failed to add google native ad listener", e);
        }
        c_2 adLoader;
        // If building fails, adLoader stays null and no load call is made.
        try {
            adLoader = new c_2(this, builder.Ya());
        } catch (RemoteException e) {
            S.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) adLoader.a(new d_2.a_2().a());

        // interstitialAd
        interstitialAd = new i_2(this);
        interstitialAd.a(getResources().getString(R.string.InterstitialAds));
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
        interstitialAd.a(new PythagoranAdDismissCallback(this));
        // A no-argument Handler uses this thread's looper, which in onCreate is the main one.
        handler = new Handler();
        delayedAdTask = new PythagoranInterstitialRunnable(this);
        // PythagoranInterstitialRunnable runs once, 40 000 ms after this post.
        handler.postDelayed(delayedAdTask, 40 * 1000);
    }

    /**
     * The sentence is English, so the speech is too.
     */
    @Override
    public void onInit(int status) {
        // On any other status the language is left unchanged.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.US);
        }
    }

    /**
     * equation reads "factor x column = product". Every row is marked in the chosen column up to
     * the product, and the chosen row up to the product.
     */
    @Override
    public void onTableCellClicked(String sentence, String equation, int position) {
        equationText.setText(equation);
        if (GameUtils.isSoundEnabled(getApplicationContext())) {
            // QUEUE_FLUSH drops speech still in progress, so quick taps read out only the latest
            // cell.
            textToSpeech.speak(sentence, TextToSpeech.QUEUE_FLUSH, null, null);
        }
        // "3 x 4 = 12" splits into 3, x, 4, =, 12, so target becomes 4 (the column) and limit 12.
        // The equation must keep this five-token shape with numbers in places 2 and 4, or parseInt
        // fails.
        String[] parts = equation.split(" ");
        tableAdapter.target = Integer.parseInt(parts[2]);
        tableAdapter.limit = Integer.parseInt(parts[4]);
        tableAdapter.selectedRow = position;
        // Every row is rebound, so each grid takes the new target and limit, and only row
        // selectedRow gets the selected answer.
        tableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen by itself; it always goes
        // through goBack.
        goBack();
    }

    @Override
    public void onDestroy() {
        // Frees the speech engine before the activity is destroyed.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    public void goBack() {
        if (clickSound != null) clickSound.release();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Frees the previous player and creates a new one on each click, so only one player is held at
     * a time.
     */
    public static void playClickSound(PythagoranActivity activity) {
        if (GameUtils.isSoundEnabled(activity.getApplicationContext())) {
            if (activity.clickSound != null) {
                activity.clickSound.release();
            }
            activity.clickSound = MediaPlayer.create(activity, R.raw.click);
            activity.clickSound.start();
        }
    }

    /**
     * Static accessor that exposes interstitialAd to code outside this class.
     */
    public static i_2 getInterstitialAd(PythagoranActivity activity) {
        return activity.interstitialAd;
    }
}
