/*
 * One-shot layout callback that records a LinearLayout's measured size and has DualType resize its
 * views when that width exceeds the stored one. The caller's sizes array is written in place, so
 * sizes[0] holds the latest measured width.
 */
package app.listener;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.fennolor.multiplication_table.ui.DualType;

public class DualLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DualType type;
    public final LinearLayout layout;
    public final int[] sizes;

    public DualLayoutListener(DualType type, LinearLayout layout, int[] sizes) {
        this.type = type;
        this.layout = layout;
        this.sizes = sizes;
    }

    @Override
    public void onGlobalLayout() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Ensure you call it only once
        layout.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);

        // Lưu lại kích thước hiện tại
        sizes[0] = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();

        // Only a wider measurement counts. For example, stored width 0 and measured 720 stores 720
        // and the height, then resizes. An equal or narrower width changes nothing.
        if (type.layoutWidth < sizes[0]) {
            type.layoutWidth = sizes[0];
            type.layoutHeight = height;
            type.resizeViews(type.layoutHeight, type.layoutWidth);
        }
    }
}
