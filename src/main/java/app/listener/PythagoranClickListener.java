/*
 * Back handler for PythagoranActivity: plays the click sound through the static playClickSound
 * helper, then calls goBack on the activity.
 */
package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.ui.PythagoranActivity;

public class PythagoranClickListener implements View.OnClickListener {

    public final PythagoranActivity activity;

    public PythagoranClickListener(PythagoranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PythagoranActivity.playClickSound(this.activity);
        activity.goBack();
    }
}
