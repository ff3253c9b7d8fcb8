/*
 * Back button for the SingleLearnType screen: plays the click sound, then calls goBack on it.
 */
package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.ui.SingleLearnType;

public class SingleLearnTypeClickListener implements View.OnClickListener {
    public final SingleLearnType type;

    public SingleLearnTypeClickListener(SingleLearnType type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {

        type.playClickSound();
        type.goBack();
    }
}
