/*
 * A screen for picking a table number and viewing it. A six-column grid backed by NumberAdapter
 * offers the numbers, and a two-column grid backed by TableAdapter shows the chosen table. A pick
 * arrives through onNumberSelected, which updates both adapters and selectedTable. navigateNext
 * later passes selectedTable to QuizActivity as "tableno". A native ad loader is built and sent a
 * request in onCreate. interstitialAd is rebuilt on every onResume when ConnectionChecker reports
 * a connection, and set to null on every onPause, with paused following the same cycle.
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
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.multiplication.table.adapter.NumberAdapter;
import app.multiplication.table.adapter.TableAdapter;
import app.listener.LearnTableNativeAdListener;
import app.listener.LearnBackClickListener;
import app.listener.InterstitialClickListener;
import app.listener.LearnAdDismissCallback;
import app.table.ConnectionChecker;
import b.c.b.b.a.c_2;
import b.c.b.b.a.d_2;
import b.c.b.b.a.i_2;
import b.c.b.b.e.a.Ega;
import b.c.b.b.e.a.Lga;
import b.c.b.b.e.a.re;
import b.c.b.b.e.a.wb;

import com.fennolor.multiplication_table.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * Registers itself as numberAdapter's listener, so number picks call onNumberSelected.
 */
public class LearnTableActivity extends AppCompatActivity implements NumberAdapter.OnNumberSelectedListener {
    public Activity activity;
    public Button playButton;

    public RecyclerView tableRecycler, numberRecycler;
    public NumberAdapter numberAdapter;
    public TableAdapter tableAdapter;

    public MediaPlayer clickSound;

    /**
     * Starts at 1, which matches the table number 1 passed to TableAdapter in onCreate. If nothing
     * is picked, navigateNext sends 1.
     */
    public int selectedTable = 1;

    public ConnectionChecker connectionChecker;
    /**
     * Null before the first connected onResume, after every onPause, and whenever the device is
     * offline on resume.
     */
    public i_2 interstitialAd;
    /**
     * False from onResume until onPause, true after onPause.
     */
    public boolean paused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameUtils.setupActivity(this);
        setContentView(R.layout.learn_table);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new LearnBackClickListener(this));
        clickSound = MediaPlayer.create(this, R.raw.click);
        playButton = findViewById(R.id.btn_play);
        tableRecycler = findViewById(R.id.table_recycler);
        numberRecycler = findViewById(R.id.number_recycler);
        activity = this;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getApplicationContext(), 6);
        numberRecycler.setLayoutManager(gridLayoutManager);
        numberAdapter = new NumberAdapter(this.getApplicationContext());
        numberRecycler.setAdapter(numberAdapter);
        // Set after the adapter is attached. Item 0 is then redrawn so it binds with the listener
        // in place.
        numberAdapter.listener = this;
        numberAdapter.notifyItemChanged(0);

        gridLayoutManager = new GridLayoutManager(this.getApplicationContext(), 2);
        tableRecycler.setLayoutManager(gridLayoutManager);
        // Opens on table 1, the same value as selectedTable's default.
        tableAdapter = new TableAdapter(this.getApplicationContext(), 1);
        tableRecycler.setAdapter(tableAdapter);
        playButton.setOnClickListener(new InterstitialClickListener(this));


        // native ad
        S.c(this, getResources().getString(R.string.appid));
        String adUnitId = getResources().getString(R.string.nativeid);
        S.a(this, "context cannot be null");
        // A failure to add the native-ad listener is logged, and the loader is still built.
        Lga builder = Ega.a.c.a(this, adUnitId, new re());
        LearnTableNativeAdListener nativeAdListener = new LearnTableNativeAdListener(this);
        try {
            builder.a(new wb(nativeAdListener));
        } catch (RemoteException e) {
            S.d("Failed to add google native ad listener", e);
        }
        // If building the loader throws RemoteException, adLoader stays null and no request is
        // sent.
        c_2 adLoader;
        try {
            adLoader = new c_2(this, builder.Ya());
        } catch (RemoteException e) {
            S.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) adLoader.a(new d_2.a_2().a());
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("resume");
        paused = false;
        // A new checker is made on every resume, so the connection is tested again each time the
        // screen returns.
        connectionChecker = new ConnectionChecker(this);
        if (connectionChecker.isConnected()) {
            interstitialAd = new i_2(this);
            interstitialAd.a(getString(R.string.InterstitialAds));
            try {
                Bundle extras = new Bundle();
                ConsentStatus consentStatus = ConsentInformation.getInstance(this).getConsentStatus();
                // NON_PERSONALIZED consent adds "npa" = "1" to the extras, asking for
                // non-personalized ads.
                if (consentStatus.equals(ConsentStatus.NON_PERSONALIZED)) {
                    extras.putString("npa", "1");
                }
                d_2.a_2 builder = new d_2.a_2();
                builder.a(AdMobAdapter.class, extras);
                d_2 adRequest = builder.a();
                interstitialAd.a_5.a(adRequest.a);
            } catch (Exception e) {
                e.printStackTrace();
            }
            interstitialAd.a(new LearnAdDismissCallback(this));
        }
    }


    @Override
    public void onNumberSelected(int tableNo) {
        // tableNo counts from 1, while adapter positions count from 0. For example, tableNo 7
        // selects position 6.
        numberAdapter.selectedPosition = tableNo - 1;
        numberAdapter.notifyDataSetChanged();
        tableAdapter.displayType = 6;
        tableAdapter.startIndex = 1;
        tableAdapter.tableNumber = tableNo;
        // A full rebind, so every row redraws for the new tableNo.
        tableAdapter.notifyDataSetChanged();
        selectedTable = tableNo;
        playClickSound();
    }

    @Override
    public void onBackPressed() {
        // Back frees the click player and starts MainActivity instead of the default back
        // handling. The home screen below comes back new, with the screens above it closed.
        if (clickSound != null) clickSound.release();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Releases whichever player playClickSound created last.
        if (clickSound != null) clickSound.release();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    @Override
    public void onPause() {
        // Drops the interstitial on every pause, so a resumed screen always works with a freshly
        // built one.
        interstitialAd = null;
        paused = true;
        super.onPause();
    }

    /**
     * Plays the click, then starts QuizActivity with selectedTable under "tableno". The method is
     * static and takes the screen as an argument.
     */
    public static void navigateNext(LearnTableActivity learnTableActivity) {
        learnTableActivity.playClickSound();
        Intent intent = new Intent(learnTableActivity, QuizActivity.class);
        intent.putExtra("tableno", learnTableActivity.selectedTable);
        learnTableActivity.startActivity(intent);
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
     * Re-reads the sound setting on every call. It releases the previous player before creating
     * and starting a new one.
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
}
