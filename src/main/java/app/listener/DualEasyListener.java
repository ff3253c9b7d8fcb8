/*
 * Click handler that makes the DualType screen select the easy difficulty, passing R.string.easy
 * as the chosen value.
 */
package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.DualType;

public class DualEasyListener implements View.OnClickListener {
    public final DualType type;

    public DualEasyListener(DualType type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        type.selectDifficulty(R.string.easy);
    }
}
