package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.ui.LearnTableActivity;

public class InterstitialClickListener implements View.OnClickListener {

    public final LearnTableActivity activity;

    @Override
    public void onClick(View view) {
        // Clicks do nothing while paused is true; otherwise the ad is used when available,
        // else navigateNext runs directly.
        if (!activity.paused) {
            if (activity.interstitialAd != null && activity.interstitialAd.a()) {
                activity.interstitialAd.a_5.c();
            } else {
                LearnTableActivity.navigateNext(activity);
            }
        }
    }

    public InterstitialClickListener(LearnTableActivity activity) {
        this.activity = activity;
    }
}
