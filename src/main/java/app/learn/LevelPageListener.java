/*
 * Keeps the shared title in SingleLearnType.titleText in step with whichever pager page the user
 * moves to.
 */
package app.learn;

import androidx.viewpager.widget.ViewPager;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.SingleLearnType;

public class LevelPageListener implements ViewPager.OnPageChangeListener {
    public final LevelPagerFragment fragment;

    public LevelPageListener(LevelPagerFragment f) {
        this.fragment = f;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Show the selected difficulty in the title
    @Override
    public void onPageSelected(int position) {
        // Position 0 is easy, 1 medium and any other position hard, the same order
        // LevelPagerAdapter.getItem uses.
        if (position == 0) {
            SingleLearnType.titleText.setText(fragment.getString(R.string.easy));

        } else if (position == 1) {
            SingleLearnType.titleText.setText(fragment.getString(R.string.medium));

        } else {
            SingleLearnType.titleText.setText(fragment.getString(R.string.hard));
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }
}
