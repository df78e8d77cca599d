/*
 * Drives each of the five package catalogues in Robolectric the way a user would: start
 * MainActivity, swipe to the page, read a tile, tap it, and build the detail activity from the
 * intent the tap started. openOddTile does the shared tile and detail checks and returns the
 * detail screen. assertDials then presses Activate and follows the CALL_PHONE permission flow
 * through to the outgoing call. The Wingle detail screen has no code and no Activate button, so
 * its test checks that the button is absent instead.
 */
package com.ixrenor.telenorpk.freepackages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixrenor.telenorpk.freepackages.Call.CallDetailActivity;
import com.ixrenor.telenorpk.freepackages.GInternet.GDetailActivity;
import com.ixrenor.telenorpk.freepackages.Offers.OfferDetailActivity;
import com.ixrenor.telenorpk.freepackages.SMS.SmsDetailActivity;
import com.ixrenor.telenorpk.freepackages.Wingle.WDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Each catalogue as a user works it: the tile, the detail screen it opens, and Activate.
 */
@RunWith(RobolectricTestRunner.class)
public class CataloguesTest {

    @Test
    public void callTileOpensDetailsAndActivateDialsTheCode() {
        // Position 3 is the djuice Team Offer; its price of 6 shows as "Rs. 6/-" on the tile and
        // as "Rs.6/-" on the detail screen.
        AppCompatActivity detail = openOddTile(0, R.id.gridViewCall, 3, CallDetailActivity.class,
                "Call", new String[]{"djuice Team Offer", "6",
                        "Free djuice and FNF calls,Free Facebook, WhatsApp, Twitter, line, Instagram"},
                new int[]{R.id.call_title, R.id.call_detail, R.id.call_validity, R.id.call_volume,
                        R.id.call_charges, R.id.call_code},
                "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)", "1 Day", "*345*11#");
        // The # at the end of the code is percent-encoded as %23 in the tel: URI, while each *
        // stays as it is.
        assertDials(detail, "tel:*345*11%23");
    }

    @Test
    public void smsTileOpensDetailsAndActivateDialsTheCode() {
        AppCompatActivity detail = openOddTile(1, R.id.gridViewS, 1, SmsDetailActivity.class,
                "SMS", new String[]{"5 Day SMS Bundle", "7", "300 SMS"},
                new int[]{R.id.sms_title, R.id.sms_detail, R.id.sms_validity, R.id.sms_volume,
                        R.id.sms_charges, R.id.sms_code},
                "TalkShawk customers can subscribe this offer.", "5 Days", "*345*015#");
        assertDials(detail, "tel:*345*015%23");
    }

    @Test
    public void internetTileOpensDetailsAndActivateDialsTheCode() {
        // Position 51 is the last of the 52 internet tiles that MainActivityTest counts.
        AppCompatActivity detail = openOddTile(2, R.id.gridViewG, 51, GDetailActivity.class,
                "3G/4G", new String[]{"POSTPAID SOCIAL BUNDLE", "100",
                        "Unlimited Fb, Whatsapp, twitter"},
                new int[]{R.id.gg_title, R.id.gg_detail, R.id.gg_validity, R.id.gg_volume,
                        R.id.gg_charges, R.id.gg_code},
                "Enjoy using unlimited Facebook, Twitter & WhatsApp on Telenor Postpaid.",
                "30 Days", "*345*486#");
        assertDials(detail, "tel:*345*486%23");
    }

    @Test
    public void offerTileOpensDetailsAndActivateDialsTheCode() {
        AppCompatActivity detail = openOddTile(3, R.id.gridViewO, 7, OfferDetailActivity.class,
                "Offers", new String[]{"IDD Weekly Voice Bundle", "85", "70 International Minutes"},
                new int[]{R.id.offer_title, R.id.offer_detail, R.id.offer_validity,
                        R.id.offer_volume, R.id.offer_charges, R.id.offer_code},
                "Subscribe to the International bundle and get free minutes to call to 24 "
                        + "countries including Malaysia, China, Italy (L), Spain, Greece.",
                "7 Days", "*345*8#");
        assertDials(detail, "tel:*345*8%23");
    }

    @Test
    public void wingleTileOpensDetailsWithoutCodeOrButton() {
        // Only five field ids are passed, so the loop in openOddTile never reaches the null code.
        AppCompatActivity detail = openOddTile(4, R.id.gridViewW, 1, WDetailActivity.class,
                "Pacakge Detail", new String[]{"Monthly Smart", "2200", "55 GB"},
                new int[]{R.id.w_title, R.id.w_detail, R.id.w_validity, R.id.w_volume,
                        R.id.w_charges},
                "Plug & Play Connect up to 10 Wi-Fi devices 4G/3G/2G Fall back option. ",
                "30 Days", null);
        assertNull(detail.findViewById(R.id.bt_activate));
    }

    /**
     * Swipes to the page, checks the tile at an odd position (title, "Rs. price/-", volume),
     * taps it, and checks the detail screen that opens at once.
     */
    private static AppCompatActivity openOddTile(int page, int listId, int position,
            Class<? extends AppCompatActivity> screen, String bar, String[] tile, int[] fields,
            String detailText, String validity, String code) {
        // A fresh MainActivity for each call, so nothing from an earlier tap carries over.
        MainActivity main = Screens.start();
        AdapterView<?> grid = Screens.page(main, page, listId);
        // Builds the row straight from the adapter with no recycled view, so its texts can be read
        // even if the grid has not laid that position out.
        View row = grid.getAdapter().getView(position, null, grid);
        assertEquals(tile[0], text(row, R.id.pkg_title));
        assertEquals("Rs. " + tile[1] + "/-", text(row, R.id.price));
        assertEquals(tile[2], text(row, R.id.volume));

        // Every position passed here is odd, and the Call test shows that an odd tap opens the
        // details at once with no interstitial first, so tap already returns the started intent.
        Intent intent = Screens.tap(main, grid, position);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so the action bar title and
        // the views are ready to check.
        AppCompatActivity detail = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(bar, detail.getSupportActionBar().getTitle());
        assertNotNull(detail.findViewById(R.id.adView));
        // Expected texts in the same order as the field ids: title, detail, validity, volume,
        // price, code; the detail price has no space after "Rs.", unlike the tile.
        String[] shown = {tile[0], detailText, validity, tile[2], "Rs." + tile[1] + "/-", code};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(shown[i], text(detail.getWindow().getDecorView(), fields[i]));
        }
        return detail;
    }

    /**
     * Taps Activate without CALL_PHONE: the screen asks for it and places no call. Once the user
     * grants it, the call goes out.
     */
    private static void assertDials(Activity detail, String uri) {
        // Denying the permission first makes the click take the request path instead of calling
        // straight away.
        shadowOf(detail.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.bt_activate).performClick();
        // Robolectric records the permission request as a started activity with this action, so it
        // comes first, and the null check right after proves no call intent followed it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(detail).getNextStartedActivity().getAction());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Keeps the request code, so the grant below is reported with the same code the screen
        // asked with.
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);

        // Grants the permission before reporting the result, so the application's permission state
        // agrees with the GRANTED result passed in next.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The call only starts from within onRequestPermissionsResult, so it is the next recorded
        // intent.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(uri, call.getData().toString());
    }

    private static String text(View parent, int id) {
        // Fails the test with an exception if the id is missing or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
