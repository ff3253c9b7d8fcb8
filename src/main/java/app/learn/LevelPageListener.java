package app.learn;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.SingleLearnType;

/**
 * Keeps the shared title text in step with the page the pager shows.
 */
public class LevelPageListener implements ViewPager.f {
    public final LevelPagerFragment mFragment;

    public LevelPageListener(LevelPagerFragment f) {
        this.mFragment = f;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Show the selected difficulty in the title
    @Override
    public void b(int position) {
        // Page order must match LevelPagerAdapter: 0 is easy, 1 is medium, and any other page is
        // hard.
        if (position == 0) {
            SingleLearnType.r.setText(mFragment.a(R.string.easy));

        } else if (position == 1) {
            SingleLearnType.r.setText(mFragment.a(R.string.medium));

        } else {
            SingleLearnType.r.setText(mFragment.a(R.string.hard));
        }
    }

    @Override
    public void a(int position) {

    }
}
