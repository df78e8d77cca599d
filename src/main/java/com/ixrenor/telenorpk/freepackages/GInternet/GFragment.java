/*
 * Shows a fixed grid of internet packages and opens GDetailActivity for the one tapped. When an
 * interstitial ad is ready, it is shown first on even positions. onCreateView builds the list with
 * getData, hands it to a GAdapter and then wires the banner, the interstitial and the click
 * listener. A click stores the detail Intent in a field. Either that Intent starts at once, or the
 * interstitial is shown and its onAdClosed callback starts the same stored Intent later.
 */
package com.ixrenor.telenorpk.freepackages.GInternet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrenor.telenorpk.freepackages.MainActivity;
import com.ixrenor.telenorpk.freepackages.R;

import java.util.ArrayList;

public class GFragment extends Fragment {
    /**
     * The hosting activity; the cast in onCreateView assumes the fragment is always attached to a
     * MainActivity.
     */
    MainActivity mMainActivity;
    GAdapter gridAdapterG;
    GridView grid;
    /**
     * The last detail Intent built by a click. onAdClosed reads it, so it must be assigned before
     * the interstitial is shown.
     */
    Intent intent;
    /**
     * Created and first loaded in onCreateView. It is loaded again only when a click opens the
     * detail screen without showing the ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * One request built in onCreateView and reused for the banner and for every interstitial load.
     */
    AdRequest adRequest;


    /**
     * Takes no arguments; all content comes from getData, so every instance shows the same list.
     */
    public static GFragment newInstance() {
        return new GFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View mView = inflater.inflate(R.layout.fragment_g_zon, container, false);

        // getActivity is cast without a check. The result serves as the adapter's Context, which
        // GAdapter in turn casts to Activity, and as the owner of gridAnimation.
        mMainActivity = (MainActivity) getActivity();
        grid = mView.findViewById(R.id.gridViewG);
        // A fresh list is built on every view creation, so coming back to this fragment rebuilds
        // all entries instead of reusing the old ones.
        gridAdapterG = new GAdapter(mMainActivity, R.layout.call_adapter_tel, getData());
        grid.setAdapter(gridAdapterG);

        mMainActivity.gridAnimation(grid);

        AdView mAdView = mView.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The banner loads on its own; its result has no effect on the grid or on the
        // interstitial.
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The first load starts before any click, so an ad may already be ready by the first
        // even-position tap.
        mInterstitialAd.loadAd(adRequest);
        // The listener is set once and serves every later show, so it always opens whichever
        // Intent the most recent click stored.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // On the ad path the detail screen opens here, after the user dismisses the ad,
                // not at the moment of the tap.
                startActivity(intent);
            }
        });

        // Registered after the interstitial exists, since a click may call show on it straight
        // away.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // getItemAtPosition goes to the adapter, which returns the GDataProvider at that
                // index of the getData list.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, GDetailActivity.class);
                // These keys must match the getStringExtra keys in GDetailActivity; the price
                // travels under "charges".
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Interstitial on every other item; the detail screen opens when it closes
                if (id % 2 == 0) {
                    // ArrayAdapter reports each item's id as its position, so taps at 0, 2, 4 and
                    // so on reach this branch, while a tap at position 3 goes to the final else.
                    // If an ad is ready it is shown, and the detail screen waits for onAdClosed.
                    if (mInterstitialAd.isLoaded()) {
                        // No new load follows show. The next load starts only on a later click
                        // that opens the detail screen directly.
                        mInterstitialAd.show();

                    } else {
                        startActivity(intent);
                        // With no ad ready, the screen opens at once and a fresh load starts for
                        // the next even-position tap.
                        mInterstitialAd.loadAd(adRequest);
                    }
                } else {
                    startActivity(intent);
                    // Odd positions never show an ad, but they still restart the interstitial
                    // load.
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });

        return mView;
    }

    /**
     * Returns 52 entries in a fixed order: the 26 packages, then the same 26 again. Each package
     * therefore sits at positions p and p + 26. Since 26 is even, both copies have the same
     * parity, so either tap takes the same ad branch; for example, positions 1 and 27 are both
     * odd.
     */
    private ArrayList<GDataProvider> getData() {
        // Filled in display order, so an entry's index here is its grid position and the id seen
        // by the click listener.
        final ArrayList<GDataProvider> imageItems = new ArrayList<>();

        //Row1
        imageItems.add(new GDataProvider("4G free Trial", "All Talkshawk and Djuice customers are eligible for this offer.", "0", "100MB", "Daily", "N/A"));

        //Row2

        imageItems.add(new GDataProvider("Social Pack", "TalkShawk customer can subscribe this offer ", "5", " Up to 100 MB", "Daily", "*5*325#"));

        //Row3

        imageItems.add(new GDataProvider("TELENOR VIDEO BUNDLE", "All Telenor customers can subscribe this offer ", "8", "500 Mb", "1 Hour", "*60#"));

        //Row4

        imageItems.add(new GDataProvider("4G Daily Lite Bundle", "All TalkShawk ans Dhuice customer can subscribe this offer ", "12", " 50 MB", "Daily", "*12#"));

        //Row5

        imageItems.add(new GDataProvider("4G Daily Unlimited Internet Bundle", "TalkShawk customer can subscribe this offer ", "16", " Volume: 350 MB (1AM - 7PM)", "Daily", "*10#"));

        //Row6

        imageItems.add(new GDataProvider("RAAT DIN OFFER", "All Talkshawk and Djuice customers are eligible for this offer.", "14", "1.5 Gb", "12 Hours(12AA-12PM)", "*150#"));

        //Row7

        imageItems.add(new GDataProvider("4G Daily Bundle", "All TalkShawk and Djuice customer can subscribe this offer ", "15", " 75 MB", "Daily", "*345*131#"));

        //Row8

        imageItems.add(new GDataProvider("4G 3 Day Bundle", "All TalkShawk and Djuice customer can subscribe this offer ", "35", " 200MB + Free 200MB for Facebook", "3 Days", "*345*133#"));

        //Row9

        imageItems.add(new GDataProvider("4G 3 DAY BUNDLE", "All Talkshawk and Djuice customers are eligible for this offer.", "42", "200 Mb + 200 Social", "3 Days", "*32#"));

        //Row10

        imageItems.add(new GDataProvider("4G Weekly Bundle", "Telenor customer can subscribe this offer ", "75", "750 MB", "Weekly", "*72#"));

        //Row11

        imageItems.add(new GDataProvider("4G WEEKLY UNLIMITED INTERNET BUNDLE", "All Talkshawk and Djuice customers are eligible for this offer.", "85", "2500 Mb(1AM-7PM) ", "3 Days", "*345*144#"));

        //Row12

        imageItems.add(new GDataProvider("Postpaid Social Bundle", "All Telenor Postpaid customers are eligible for this offer.", "100", "Unlimited Facebook, Whatapp and Twitter", "30 Days", "*345*486#"));

        //Row13

        imageItems.add(new GDataProvider("Weekly Plus Bundle", "TalkShawk customer can subscribe this offer ", "100", "1200 MB", "7 Days", "*345*164#"));

        //Row14

        imageItems.add(new GDataProvider("MEHRAN INTERNET OFFER", "TalkShawk customer can subscribe this offer ", "120", "3000 MB", "7 Days", "*620#"));

        //Row15

        imageItems.add(new GDataProvider("WEEKLY PLUS BUNDLE", "All Talkshawk and Djuice customers are eligible for this offer.", "120", "1500 Mb ", "7 Days", "*73#"));

        //Row16

        imageItems.add(new GDataProvider("Internet 100", "All Telenor Postpaid customers are eligible for this offer. ", "100+Tax", "150 MB,Rs. 1.024/MB", "Daily", "*345*481#"));

        //Row17

        imageItems.add(new GDataProvider("Monthly Data Offer", "All TalkShawk and Djuice customer can subscribe this offer ", "170", " 2 GB + 1 GB Pocket TV", "30 Days", "*301#"));

        //Row18

        imageItems.add(new GDataProvider("Internet 200", "All Telenor Postpaid customers are eligible for this offer. ", "200+Tax", "300 MB,Rs. 1.024/MB", "30 Days", "*345*482#"));

        //Row19

        imageItems.add(new GDataProvider("4G Monthly Starter Bundle", "TalkShalk customer can subscribe this offer ", "250", "3000 MB", "Monthly", "*302#"));

        //Row20

        imageItems.add(new GDataProvider("Internet 350", "All Telenor Postpaid customers are eligible for this offer.", "350+Tax", "600 MB,Rs. 1.024/MB", "30 Days", "*345*483#"));

        //Row21

        imageItems.add(new GDataProvider("Easy Card", "All TalkShawk customers can subscribe this offer ", "350", "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's", "30 Days", "N/A"));

        //Row22

        imageItems.add(new GDataProvider("4G Monthly Bundle", "All TalkShawk and Djuice customer can subscribe this offer ", "500", "6000 MB", "Monthly", "*303#"));

        //Row23

        imageItems.add(new GDataProvider("Internet 600", "All Telenor Postpaid customers are eligible for this offer.", "600+Tax", "4000 MB,Rs. 1.024/MB", "30 Days", "*345*484#"));

        //Row24

        imageItems.add(new GDataProvider("4G Monthly Plus Bundle", "All TalkShawk and Djuice customer can subscribe this offer ", "750", "10,000 MB", "30 Days", "*345*136#"));

        //Row25

        imageItems.add(new GDataProvider("Internet 1000", "All Telenor Postpaid customers are eligible for this offer.", "1000+Tax", "8000 MB,Rs. 1.024/MB", "30 Days", "*345*485#"));

        //Row26

        imageItems.add(new GDataProvider("POSTPAID SOCIAL BUNDLE", "Enjoy using unlimited Facebook, Twitter & WhatsApp on Telenor Postpaid.", "100", "Unlimited Fb, Whatsapp, twitter", "30 Days", "*345*486#"));

        // Same rows again

        //Row1
        imageItems.add(new GDataProvider("4G free Trial", "All Talkshawk and Djuice customers are eligible for this offer.", "0", "100MB", "Daily", "N/A"));

        //Row2

        imageItems.add(new GDataProvider("Social Pack", "TalkShawk customer can subscribe this offer ", "5", " Up to 100 MB", "Daily", "*5*325#"));

        //Row3

        imageItems.add(new GDataProvider("TELENOR VIDEO BUNDLE", "All Telenor customers can subscribe this offer ", "8", "500 Mb", "1 Hour", "*60#"));

        //Row4

        imageItems.add(new GDataProvider("4G Daily Lite Bundle", "All TalkShawk ans Dhuice customer can subscribe this offer ", "12", " 50 MB", "Daily", "*12#"));

        //Row5

        imageItems.add(new GDataProvider("4G Daily Unlimited Internet Bundle", "TalkShawk customer can subscribe this offer ", "16", " Volume: 350 MB (1AM - 7PM)", "Daily", "*10#"));

        //Row6

        imageItems.add(new GDataProvider("RAAT DIN OFFER", "All Talkshawk and Djuice customers are eligible for this offer.", "14", "1.5 Gb", "12 Hours(12AA-12PM)", "*150#"));

        //Row7

        imageItems.add(new GDataProvider("4G Daily Bundle", "All TalkShawk and Djuice customer can subscribe this offer ", "15", " 75 MB", "Daily", "*345*131#"));

        //Row8

        imageItems.add(new GDataProvider("4G 3 Day Bundle", "All TalkShawk and Djuice customer can subscribe this offer ", "35", " 200MB + Free 200MB for Facebook", "3 Days", "*345*133#"));

        //Row9

        imageItems.add(new GDataProvider("4G 3 DAY BUNDLE", "All Talkshawk and Djuice customers are eligible for this offer.", "42", "200 Mb + 200 Social", "3 Days", "*32#"));

        //Row10

        imageItems.add(new GDataProvider("4G Weekly Bundle", "Telenor customer can subscribe this offer ", "75", "750 MB", "Weekly", "*72#"));

        //Row11

        imageItems.add(new GDataProvider("4G WEEKLY UNLIMITED INTERNET BUNDLE", "All Talkshawk and Djuice customers are eligible for this offer.", "85", "2500 Mb(1AM-7PM) ", "3 Days", "*345*144#"));

        //Row12

        imageItems.add(new GDataProvider("Postpaid Social Bundle", "All Telenor Postpaid customers are eligible for this offer.", "100", "Unlimited Facebook, Whatapp and Twitter", "30 Days", "*345*486#"));

        //Row13

        imageItems.add(new GDataProvider("Weekly Plus Bundle", "TalkShawk customer can subscribe this offer ", "100", "1200 MB", "7 Days", "*345*164#"));

        //Row14

        imageItems.add(new GDataProvider("MEHRAN INTERNET OFFER", "TalkShawk customer can subscribe this offer ", "120", "3000 MB", "7 Days", "*620#"));

        //Row15

        imageItems.add(new GDataProvider("WEEKLY PLUS BUNDLE", "All Talkshawk and Djuice customers are eligible for this offer.", "120", "1500 Mb ", "7 Days", "*73#"));

        //Row16

        imageItems.add(new GDataProvider("Internet 100", "All Telenor Postpaid customers are eligible for this offer. ", "100+Tax", "150 MB,Rs. 1.024/MB", "Daily", "*345*481#"));

        //Row17

        imageItems.add(new GDataProvider("Monthly Data Offer", "All TalkShawk and Djuice customer can subscribe this offer ", "170", " 2 GB + 1 GB Pocket TV", "30 Days", "*301#"));

        //Row18

        imageItems.add(new GDataProvider("Internet 200", "All Telenor Postpaid customers are eligible for this offer. ", "200+Tax", "300 MB,Rs. 1.024/MB", "30 Days", "*345*482#"));

        //Row19

        imageItems.add(new GDataProvider("4G Monthly Starter Bundle", "TalkShalk customer can subscribe this offer ", "250", "3000 MB", "Monthly", "*302#"));

        //Row20

        imageItems.add(new GDataProvider("Internet 350", "All Telenor Postpaid customers are eligible for this offer.", "350+Tax", "600 MB,Rs. 1.024/MB", "30 Days", "*345*483#"));

        //Row21

        imageItems.add(new GDataProvider("Easy Card", "All TalkShawk customers can subscribe this offer ", "350", "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's", "30 Days", "N/A"));

        //Row22

        imageItems.add(new GDataProvider("4G Monthly Bundle", "All TalkShawk and Djuice customer can subscribe this offer ", "500", "6000 MB", "Monthly", "*303#"));

        //Row23

        imageItems.add(new GDataProvider("Internet 600", "All Telenor Postpaid customers are eligible for this offer.", "600+Tax", "4000 MB,Rs. 1.024/MB", "30 Days", "*345*484#"));

        //Row24


        imageItems.add(new GDataProvider("4G Monthly Plus Bundle", "All TalkShawk and Djuice customer can subscribe this offer ", "750", "10,000 MB", "30 Days", "*345*136#"));

        //Row25

        imageItems.add(new GDataProvider("Internet 1000", "All Telenor Postpaid customers are eligible for this offer.", "1000+Tax", "8000 MB,Rs. 1.024/MB", "30 Days", "*345*485#"));

        //Row26

        imageItems.add(new GDataProvider("POSTPAID SOCIAL BUNDLE", "Enjoy using unlimited Facebook, Twitter & WhatsApp on Telenor Postpaid.", "100", "Unlimited Fb, Whatsapp, twitter", "30 Days", "*345*486#"));

        // GAdapter stores this same list object in its data field and also passes it to
        // ArrayAdapter.
        return imageItems;

    }
}
