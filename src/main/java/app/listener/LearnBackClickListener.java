/*
 * Handles a back tap on the learning screen: it releases the activity's click sound player and
 * then opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.listener;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.fennolor.multiplication_table.ui.LearnTableActivity;
import com.fennolor.multiplication_table.ui.MainActivity;

public class LearnBackClickListener implements View.OnClickListener {

    public final LearnTableActivity activity;

    public LearnBackClickListener(LearnTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer mediaPlayer = activity.clickSound;
        // clickSound may be null, in which case there is nothing to free.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        Intent intent = new Intent(activity, MainActivity.class);
        // With CLEAR_TOP, a MainActivity already in the task is reused and the activities above it
        // are closed, rather than a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
