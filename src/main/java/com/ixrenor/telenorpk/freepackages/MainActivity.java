/*
 * Builds the start screen: a ViewPager whose anonymous FragmentPagerAdapter creates one catalogue
 * fragment per page and names each page from TITLES. Both the page count and the titles come from
 * TITLES, so its order must match the switch in getItem. gridAnimation is a helper that any grid
 * can be passed to so its tiles fade in.
 */
package com.ixrenor.telenorpk.freepackages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;

import com.ixrenor.telenorpk.freepackages.Call.CallFragment;
import com.ixrenor.telenorpk.freepackages.GInternet.GFragment;
import com.ixrenor.telenorpk.freepackages.ImpCodes.ImpCodesFragment;
import com.ixrenor.telenorpk.freepackages.Offers.OffersFragment;
import com.ixrenor.telenorpk.freepackages.SMS.SMSFragment;
import com.ixrenor.telenorpk.freepackages.Wingle.WFragment;

/**
 * The start: the six catalogue pages in a ViewPager, titled by its PagerTabStrip.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Index i titles page i, and getCount returns this array's length, so adding a title adds a
     * page.
     */
    private static final String[] TITLES = {"Call", "SMS", "3G/4G", "Offers", "Wingle", "Codes"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only positions 0 to 5 are ever asked for, so position 5, the last of the six, is
                // the one that reaches the default.
                switch (position) {
                    case 0:
                        return CallFragment.newInstance();
                    case 1:
                        return SMSFragment.newInstance();
                    case 2:
                        return GFragment.newInstance();
                    case 3:
                        return new OffersFragment();
                    case 4:
                        return WFragment.newInstance();
                    default:
                        return ImpCodesFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The pager only asks for positions below getCount, so this index stays inside the
                // array.
                return TITLES[position];
            }
        });
    }

    /**
     * Lets the grid's tiles fade in one after another when it is first laid out.
     */
    public void gridAnimation(GridView grid) {
        // The two 0.1f values are the column and row delays, as fractions of the fade's duration,
        // so each next tile starts a tenth of the way into its neighbour's fade.
        grid.setLayoutAnimation(new GridLayoutAnimationController(
                AnimationUtils.loadAnimation(this, android.R.anim.fade_in), 0.1f, 0.1f));
    }
}
