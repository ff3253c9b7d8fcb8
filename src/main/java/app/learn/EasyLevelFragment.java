/*
 * Shows the easy difficulty's levels as a four-column grid and, when an unlocked level is tapped,
 * either calls the i_2 ad through a_5.c() or opens SingleLearnActivity directly. onResume builds
 * the ad only when ConnectionChecker reports a connection, and attaches an EasyAdListener whose
 * a() callback reads the level field and calls startLevelAfterAd. onPause drops the ad and sets
 * paused, so taps are ignored until the next onResume. Locked levels only play the click sound and
 * show a toast.
 */
package app.learn;

import common.util.GameUtils;

import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LevelAdapter;
import app.table.ConnectionChecker;

import b.c.b.b.a.d_2;
import b.c.b.b.a.i_2;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.SingleLearnActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.concurrent.TimeUnit;

/**
 * LevelAdapter calls onLevelClick or onLockedLevelClick on this fragment once onCreateView assigns
 * it to adapter.listener.
 */
public class EasyLevelFragment extends Fragment implements LevelAdapter.OnLevelClickListener {

    public MediaPlayer player;
    public View rootView;
    /**
     * Holds the last tapped grid position; it is stored before the ad branch so EasyAdListener can
     * read it after the ad closes.
     */
    public int level = 0;
    /**
     * Stays null until onResume finds a connection, and is reset to null in onPause.
     */
    public i_2 interstitialAd;
    public ConnectionChecker connectionChecker;
    public boolean paused;

    public EasyLevelFragment() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the ad so onResume() builds a fresh one. While paused is true, onLevelClick ignores taps
        // until onResume() clears it.
        if (interstitialAd != null)
            interstitialAd = null;
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // A new checker is built on every resume, so the connection is checked again each time the
        // fragment comes back.
        connectionChecker = new ConnectionChecker(getActivity());
        if (connectionChecker.isConnected()) {
            interstitialAd = new i_2(getActivity());
            interstitialAd.a(getString(R.string.InterstitialAds));
            try {
                Bundle extras = new Bundle();
                // Request non-personalized ads when the user did not consent to personalized ones
                if (ConsentInformation.getInstance(getActivity()).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
                    extras.putString("npa", "1");
                }

                d_2.a_2 builder = new d_2.a_2();
                builder.a(AdMobAdapter.class, extras);
                d_2 request = builder.a();
                interstitialAd.a_5.a(request.a);
            } catch (Exception e) {
                e.printStackTrace();
            }
            EasyAdListener easyAdListener = new EasyAdListener(this);
            interstitialAd.a(easyAdListener);
        }
    }

    @Override
    public void onLevelClick(View v, int p, int pos) {
        // Stored even while paused, so the field always holds the latest tap.
        level = pos;
        if (!paused) {
            // When interstitialAd.a() returns true, a_5.c() is called and the level is not started
            // here; it starts later from EasyAdListener.a(). Otherwise, including when there was
            // no connection and interstitialAd is null, the level starts at once.
            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.a_5.c();
            } else {
                startLevel(level);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment, container, false);
        // Releases a player left from an earlier view creation before making a new one.
        if (player != null) player.release();
        player = MediaPlayer.create(getActivity(), R.raw.click);
        TextView txt_time = rootView.findViewById(R.id.txt_time);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // Four columns: ten levels, for example, fill rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        LevelAdapter adapter = new LevelAdapter(getContext(), GameUtils.getLevels(getContext(), getString(R.string.easy)));
        recyclerView.setAdapter(adapter);
        // Clicks reach this fragment only once this field is assigned.
        adapter.listener = this;

        // getLevelTime is read as milliseconds and cut down to whole seconds: 30000 gives " 30 "
        // followed by the s string, and 1500 gives 1.
        String time = " " + TimeUnit.MILLISECONDS.toSeconds(GameUtils.getLevelTime(getActivity(), getString(R.string.easy))) + " " + getString(R.string.s);
        txt_time.append(time);
        return rootView;
    }

    /**
     * Static entry point used by EasyAdListener; it forwards to startLevel.
     */
    public static void startLevelAfterAd(EasyLevelFragment easyLevelFragment, int level) {
        easyLevelFragment.startLevel(level);
    }

    public final void playClickSound() {
        // Sound plays only when GameUtils.isSoundEnabled(getContext()) returns true. The old player is released first so
        // repeated taps do not pile up MediaPlayer instances.
        if (GameUtils.isSoundEnabled(getContext())) {
            if (player != null)
                player.release();
            player = MediaPlayer.create(getContext(), R.raw.click);
            player.start();
        }
    }

    public final void startLevel(int levelID) {
        playClickSound();
        // The intent carries level_no and LEVEL_TYPE, the latter set to the easy string.
        Intent intent = new Intent(getContext(), SingleLearnActivity.class);
        intent.putExtra("level_no", level);
        intent.putExtra("LEVEL_TYPE", getString(R.string.easy));
        startActivity(intent);
    }

    @Override
    public void onLockedLevelClick() {
        playClickSound();
        Toast.makeText(getContext(), getString(R.string.clear_level), Toast.LENGTH_SHORT).show();

    }
}
