/*
 * Checks that the codes page, the sixth pager page, lists twenty rows, and that its first and last
 * rows show the balance and recharge codes with their descriptions.
 */
package com.ixrenor.telenorpk.freepackages;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImpCodesTest {

    @Test
    public void codesPageListsEachCodeWithWhatItDoes() {
        AdapterView<?> list = Screens.page(Screens.start(), 5, R.id.lisst);
        // Rows 0 and 19 are the first and last of these 20.
        assertEquals(20, list.getCount());
        assertRow(list, 0, "*444#", "Check Balance");
        assertRow(list, 19, "*555*Card No.#", "Card Recharge");
    }

    private static void assertRow(AdapterView<?> list, int position, String code, String what) {
        // Passing a null convertView makes ImpAdapter inflate a new row and build its ViewHolder,
        // so that path is the one checked.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(code, ((TextView) row.findViewById(R.id.imp_code)).getText().toString());
        assertEquals(what, ((TextView) row.findViewById(R.id.imp_description)).getText().toString());
    }
}
