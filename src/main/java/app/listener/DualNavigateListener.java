/*
 * Back button for the DualType screen: plays the click sound, then calls goBack on it.
 */
package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.ui.DualType;

public class DualNavigateListener implements View.OnClickListener {
    public final DualType type;

    public DualNavigateListener(DualType type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        type.playClickSound();
        type.goBack();
    }
}
