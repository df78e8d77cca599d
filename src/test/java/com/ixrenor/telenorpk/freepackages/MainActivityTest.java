/*
 * Starts the app and walks all six pages, checking each page's title, that its list exists once
 * the page is shown, and how many entries the list holds.
 */
package com.ixrenor.telenorpk.freepackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSixTitledPagesEachWithItsList() {
        MainActivity main = Screens.start();
        PagerAdapter pages = ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        String[] titles = {"Call", "SMS", "3G/4G", "Offers", "Wingle", "Codes"};
        int[] lists = {R.id.gridViewCall, R.id.gridViewS, R.id.gridViewG, R.id.gridViewO,
                R.id.gridViewW, R.id.lisst};
        // Entries per page in page order; the 20 for Codes matches ImpCodesTest.
        int[] counts = {29, 14, 52, 11, 5, 20};
        assertEquals(6, pages.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pages.getPageTitle(i));
            // Screens.page swipes to the page and idles the main looper, so the fragment's list is
            // in the view tree before the lookup.
            AdapterView<?> list = Screens.page(main, i, lists[i]);
            assertNotNull(titles[i], list);
            // The title is passed as the assertion message, so a failure names the page.
            assertEquals(titles[i], counts[i], list.getCount());
        }
    }
}
