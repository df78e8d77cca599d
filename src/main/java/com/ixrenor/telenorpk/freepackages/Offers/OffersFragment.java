/*
 * Lists operator offers in a grid and opens OfferDetailActivity for the tapped one, sometimes
 * behind a full-screen ad. onCreateView builds the offer list, binds it through OfferAdapter, and
 * loads a banner and an interstitial. It then wires two listeners that share the intent field. The
 * item click builds the intent and either starts it at once or shows the interstitial, whose
 * onAdClosed starts that same intent. The detail screen reads the six extras by key.
 */
package com.ixrenor.telenorpk.freepackages.Offers;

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

public class OffersFragment extends Fragment {
    /**
     * Holds the last intent built by the item click. onAdClosed reads it, so it must be assigned
     * before show() is called.
     */
    Intent intent;
    MainActivity mMainActivity;
    InterstitialAd mInterstitialAd;
    GridView grid;
    OfferAdapter gridAdapterO;
    AdRequest adRequest;

    public OffersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_others_zon, container, false);

        // This cast requires MainActivity as the host. gridAnimation is called on it with the grid
        // after the adapter is set.
        mMainActivity = (MainActivity) getActivity();
        grid = mView.findViewById(R.id.gridViewO);
        gridAdapterO = new OfferAdapter(mMainActivity, R.layout.call_adapter_tel, getData());
        grid.setAdapter(gridAdapterO);
        mMainActivity.gridAnimation(grid);

        AdView mAdView = mView.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);

        // Starting the detail screen from onAdClosed holds navigation until the user dismisses the
        // ad, and it opens whichever item was tapped last.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });

        //to set on click listener on every single item of grid
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // getItemAtPosition returns the adapter's item, which is the same
                // OfferDataProvider the row was drawn from.
                OfferDataProvider item = (OfferDataProvider) parent
                        .getItemAtPosition(position);

                // All six extras are passed as strings under keys that OfferDetailActivity reads
                // with getStringExtra. A key renamed here must also be renamed there, and the
                // detail screen needs "code" to be non-null.
                intent = new Intent(mMainActivity, OfferDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());
                // ArrayAdapter reports an item's position as its id, so only even positions may
                // show the ad. Tapping the first offer (position 0) shows the interstitial if one
                // has loaded, while the second (position 1) opens its details directly.
                if (id % 2 == 0) {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                        // When no ad is ready, navigation is not held back, and a new load starts
                        // so that a later even-position tap can show one.
                        mInterstitialAd.loadAd(adRequest);
                    }
                } else {
                    startActivity(intent);
                    // Odd positions never show the ad, but they still start a new load for a later
                    // tap.
                    mInterstitialAd.loadAd(adRequest);
                }

            }
        });
        //end of grid click listener
        return mView;
    }

    /**
     * Builds eleven offers, each from six strings, in the order the grid shows them. A new list is
     * built each time onCreateView runs.
     */
    private ArrayList<OfferDataProvider> getData() {
        final ArrayList<OfferDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new OfferDataProvider("Talkshawk SIM Lagao Offer",
                "All Talkshawk & Dujuice customer sare can subscribe this offer.", "0", "Min:3000 Onnet, SMS:3000,3000MB", "60 Days", "*2222#"));
        imageItems.add(new OfferDataProvider("TELENOR SUPERLOAD OFFER", "All Talkshawk & Dujuice customer sare can subscribe this offer.", "50", "Min:20 All networks", "1 Day", "*5*100#"));
        imageItems.add(new OfferDataProvider("Afghanistan Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110093xxxxxx. ", "0", "Rs.3.99+Tax/20 Sec", " Unlimited", "N/A"));
        imageItems.add(new OfferDataProvider("USA, Canada and UK Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 999 before the number. i.e. 9990017xxxxxx. ", "0", "Rs. 4.99+Tax/15 Min", "24 Hours", "N/A"));
        imageItems.add(new OfferDataProvider("UAE Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110097xxxxxx. ", "0", "3.50+Tax/20 Sec", "24 Hours", "N/A"));
        imageItems.add(new OfferDataProvider("International Discount Offer-KSA", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number",
                "2.50+Tax", "10 Telenor minutes on every call", "Unlimited", "*345*6##"));
        imageItems.add(new OfferDataProvider("IDD Daily Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece. ", "12", "10 International Minutes", "1 Day", "*345*7#"));
        imageItems.add(new OfferDataProvider("IDD Weekly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "85", "70 International Minutes", "7 Days", "*345*8#"));
        imageItems.add(new OfferDataProvider("IDD Monthly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "350", "300 International Minutes", "30 Days", "*345*9#"));
        imageItems.add(new OfferDataProvider("5544 Offer", "All Talkshawk and djuice subscribers are eligible for this offer.", "7", "Complete usage solution for one day as per your requirement.", "1 Day", "Dial:5544"));
        imageItems.add(new OfferDataProvider("Telenor EasyCard", "All Talkshawk customers are eligible for this offer", "350", "Min offnet:50, Min Onnet:500,SMS:500,500MB", "30 Days", "*555*xxxxxxxxxxxx#"));

        return imageItems;

    }

}
