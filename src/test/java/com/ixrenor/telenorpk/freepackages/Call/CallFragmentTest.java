package com.ixrenor.telenorpk.freepackages.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AdapterView;

import com.ixrenor.telenorpk.freepackages.MainActivity;
import com.ixrenor.telenorpk.freepackages.R;
import com.ixrenor.telenorpk.freepackages.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallFragmentTest {

    @Test
    public void evenTapsShowALoadedInterstitialFirstOtherTapsOpenAtOnceAndLoadOne() {
        MainActivity main = Screens.start();
        AdapterView<?> grid = Screens.page(main, 0, R.id.gridViewCall);
        CallFragment fragment = (CallFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.mInterstitialAd.isLoaded());

        // odd: opens at once, and the loaded ad is left for an even tap
        assertTitle("Talkshawk 2 Paisa Weekly Offer", Screens.tap(main, grid, 1));
        assertTrue(fragment.mInterstitialAd.isLoaded());

        // even and loaded: the ad is shown, and the details open when it closes
        assertTitle("Talkshawk 2 Paisa Daily", Screens.tap(main, grid, 0));
        assertFalse(fragment.mInterstitialAd.isLoaded());

        // even and used up: opens at once and loads another
        assertTitle("Prime Time Offer", Screens.tap(main, grid, 2));
        assertTrue(fragment.mInterstitialAd.isLoaded());
    }

    private static void assertTitle(String title, Intent started) {
        assertEquals(CallDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(title, started.getStringExtra("title"));
    }
}
