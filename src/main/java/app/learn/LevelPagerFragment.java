/*
 * Hosts a three-page ViewPager with the easy, medium and hard level fragments and a tab strip
 * whose tabs get custom views with a title and an icon. The LEVEL_TYPE argument read in onCreate
 * picks the first page shown and sets the shared title in SingleLearnType; later swipes update
 * that title through LevelPageListener. Pages come from the inner LevelPagerAdapter, which runs on
 * the child fragment manager.
 */
package app.learn;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.indicator.DachshundTabLayout;
import com.fennolor.multiplication_table.ui.SingleLearnType;
import com.google.android.material.tabs.TabLayout;

public class LevelPagerFragment extends Fragment {

    public View rootView;
    public DachshundTabLayout tabLayout;
    public ViewPager pager;
    public String LEVEL_TYPE;

    public LevelPagerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, before onCreateView needs LEVEL_TYPE; without arguments it
        // stays null.
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            this.LEVEL_TYPE = mArgs.getString("LEVEL_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_activity, container, false);

        pager = rootView.findViewById(R.id.view);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The child fragment manager is used because the page fragments are nested inside this
        // one.
        LevelPagerAdapter adapter = new LevelPagerAdapter(getChildFragmentManager(), getContext());
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // setupWithViewPager makes one tab per adapter page, which the loop below relies on when
        // it calls getTabAt for 0 to 2.
        tabLayout.setupWithViewPager(pager);

        // With no LEVEL_TYPE the pager stays on page 0 and the title is not set here. Matching
        // ignores case, and any other non-empty value lands on page 2 (hard).
        if (!TextUtils.isEmpty(LEVEL_TYPE)) {
            if (LEVEL_TYPE.equalsIgnoreCase(getString(R.string.easy))) {
                pager.setCurrentItem(0);
                // The title is set by hand because LevelPageListener is only added after the tab
                // loop, so it misses this setCurrentItem.
                SingleLearnType.titleText.setText(getString(R.string.easy));

            } else if (LEVEL_TYPE.equalsIgnoreCase(getString(R.string.medium))) {
                pager.setCurrentItem(1);
                SingleLearnType.titleText.setText(getString(R.string.medium));

            } else {
                pager.setCurrentItem(2);
                SingleLearnType.titleText.setText(getString(R.string.hard));

            }
        }

        // Give every tab a custom view with title and icon
        for (int i = 0; i < 3; i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            // Inflated without a parent because the tab takes the view through setCustomView.
            final View customView = layoutInflater.inflate(R.layout.custom_view, null);
            TextView tv = customView.findViewById(R.id.textView);
            ImageView iv = customView.findViewById(R.id.imageView);
            tv.setGravity(Gravity.CENTER);
            tv.setText(adapter.getPageTitle(i));



            switch (i) {
                case 0:
                    iv.setImageResource(R.drawable.easy);
                    break;
                case 1:
                    iv.setImageResource(R.drawable.medium);
                    break;
                case 2:
                    // The hard tab uses the old drawable.
                    iv.setImageResource(R.drawable.old);
                    break;
                default:
                    break;
            }


            // Custom views are attached only on KitKat or newer; older versions keep the plain
            // tabs from setupWithViewPager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                tabAt.setCustomView(customView);
            }
        }
        pager.addOnPageChangeListener(new LevelPageListener(this));

        return rootView;
    }

    /**
     * Inner class, so every instance is tied to the enclosing LevelPagerFragment.
     */
    public class LevelPagerAdapter extends FragmentPagerAdapter {

        public Context context;
        /**
         * Overwritten on each getPageTitle call for positions 0 to 2 and left as it was for any
         * other position.
         */
        public String lastTitle;

        public LevelPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    lastTitle = context.getResources().getString(R.string.easy);
                    break;
                case 1:
                    lastTitle = context.getResources().getString(R.string.medium);
                    break;
                case 2:
                    lastTitle = context.getResources().getString(R.string.hard);
                    break;
                default:
                    // Positions outside 0 to 2 return null without touching lastTitle.
                    return null;
            }
            return lastTitle;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment; position 2 and any larger position give a
            // HardLevelFragment.
            switch (position) {
                case 0:
                    return new EasyLevelFragment();
                case 1:
                    return new MediumLevelFragment();
                default:
                    return new HardLevelFragment();
            }
        }

    }
}
