package app.learn;

import a.l.a.D;
import a.l.a.h;
import a.l.a.o;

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

import androidx.viewpager.widget.ViewPager;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.indicator.DachshundTabLayout;
import com.fennolor.multiplication_table.ui.SingleLearnType;

/**
 * Hosts the three difficulty pages, each with its own custom tab view.
 */
public class LevelPagerFragment extends h {

    public View rootView;
    public DachshundTabLayout tabLayout;
    public ViewPager pager;
    public String LEVEL_TYPE;

    public LevelPagerFragment() {
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // Without arguments LEVEL_TYPE stays null and the pager keeps its default page.
        Bundle mArgs = this.g;
        if (mArgs != null) {
            this.LEVEL_TYPE = mArgs.getString("LEVEL_TYPE");
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_activity, container, false);

        pager = rootView.findViewById(R.id.view);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(0);
        LevelPagerAdapter adapter = new LevelPagerAdapter(g(), h());
        pager.setAdapter(adapter);
        adapter.b();
        tabLayout.setupWithViewPager(pager);

        // Matching ignores case. Any non-empty value that is neither easy nor medium opens page 2,
        // hard.
        if (!TextUtils.isEmpty(LEVEL_TYPE)) {
            if (LEVEL_TYPE.equalsIgnoreCase(a(R.string.easy))) {
                pager.setCurrentItem(0);
                SingleLearnType.r.setText(a(R.string.easy));

            } else if (LEVEL_TYPE.equalsIgnoreCase(a(R.string.medium))) {
                pager.setCurrentItem(1);
                SingleLearnType.r.setText(a(R.string.medium));

            } else {
                pager.setCurrentItem(2);
                SingleLearnType.r.setText(a(R.string.hard));

            }
        }

        // Give every tab a custom view with title and icon
        for (int i = 0; i < 3; i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(d());
            // Inflated without a parent, so the root layout params in custom_view are not applied.
            final View customView = layoutInflater.inflate(R.layout.custom_view, null);
            TextView tv = customView.findViewById(R.id.textView);
            ImageView iv = customView.findViewById(R.id.imageView);
            tv.setGravity(Gravity.CENTER);
            tv.setText(adapter.a(i));



            switch (i) {
                case 0:
                    iv.setImageResource(R.drawable.easy);
                    break;
                case 1:
                    iv.setImageResource(R.drawable.medium);
                    break;
                case 2:
                    iv.setImageResource(R.drawable.old);
                    break;
                default:
                    break;
            }


            // Below KitKat the tabs keep their default view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                b.c.b.c.x.c.f tabAt = tabLayout.d(i);
                tabAt.e = customView;
                tabAt.a();
            }
        }
        // Registered after the initial setText, so the listener updates the title only on later
        // page changes.
        pager.a(new LevelPageListener(this));

        return rootView;
    }

    /**
     * Fixed three pages. Positions 0 to 2 map to easy, medium and hard, in the same order as the
     * tabs and LevelPageListener.
     */
    public class LevelPagerAdapter extends D {

        public Context context;
        public String lastTitle;

        public LevelPagerAdapter(o fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public int a() {
            return 3;
        }

        @Override
        public CharSequence a(int position) {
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
                    // Out-of-range positions get no title and leave lastTitle unchanged.
                    return null;
            }
            return lastTitle;
        }

        @Override
        public h getItem(int position) {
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
