/*
 * Shows a grid of fixed SMS bundle offers and opens a detail screen for the tapped one, putting an
 * interstitial ad in front of some taps. onCreateView builds the list with getData, binds it
 * through SmSAdapter, and loads a banner and an interstitial with one shared AdRequest. It then
 * installs a click listener that writes the detail Intent into the intent field. The
 * interstitial's onAdClosed later starts that same field, so a click must run before the ad can
 * close. Each item's fields reach SmsDetailActivity as string extras keyed detail, validity,
 * volume, charges, code and title.
 */
package com.ixrenor.telenorpk.freepackages.SMS;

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

public class SMSFragment extends Fragment {
    /**
     * Host activity cast from getActivity. The cast throws ClassCastException if the fragment sits
     * in any other activity, and the adapter, gridAnimation and the interstitial all depend on it.
     */
    MainActivity mMainActivity;
    GridView grid;
    SmSAdapter gridAdapterS;
    /**
     * Created once per view. It serves the first load and every reload requested after a tap.
     */
    InterstitialAd mInterstitialAd;
    /**
     * One request built in onCreateView and reused for the banner, the first interstitial load and
     * each reload after a click.
     */
    AdRequest adRequest;
    /**
     * The last Intent built by a click. onAdClosed starts whichever value this holds when the ad
     * closes, so it is assigned before show() is called.
     */
    Intent intent;

    public SMSFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and sets no Bundle, so the fragment carries no state of its own; all
     * items come from getData.
     */
    public static SMSFragment newInstance() {
        return new SMSFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View mView = inflater.inflate(R.layout.fragment_sms_zon, container, false);
        mMainActivity = (MainActivity)getActivity();
        grid = mView.findViewById(R.id.gridViewS);
        // Each onCreateView call builds a new list, so recreating the view rebuilds all 14 items.
        gridAdapterS = new SmSAdapter( mMainActivity, R.layout.call_adapter_tel, getData());
        grid.setAdapter(gridAdapterS);
        mMainActivity.gridAnimation(grid);

        AdView mAdView = mView.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Built with the activity context and loaded at once so an ad may be ready by the first
        // even-id tap.
        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);
        // In the ad branch, closing the ad is the only path to the detail screen. Without this
        // listener a shown ad would leave the user back on the grid.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                startActivity(intent);
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, final long id) {

                // getItemAtPosition returns the adapter's element for that slot, so the cast holds
                // while SmSAdapter backs the grid.
                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity,SmsDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());
                // Even item ids show the interstitial first; the detail screen opens when it closes
                if (id % 2 == 0) {

                    // When no ad is ready yet, the detail opens directly and a new load is
                    // requested so a later even tap may show one. For example, tapping id 0 before
                    // loading finishes starts SmsDetailActivity at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                } else {

                    // Odd ids, such as the second item with id 1, open the detail directly, and a
                    // fresh load is still requested after each such tap.
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        return mView;
    }
    /**
     * List order sets each item's position, and ArrayAdapter uses the position as the item id.
     * With 14 entries, ids 0, 2, …, 12 (7 items, starting with the first) take the ad branch.
     */
    private ArrayList<SmSDataProvider> getData() {

        final ArrayList<SmSDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new SmSDataProvider("Daily SMS Bundle","TalkShawk customers can subscribe this offer.","4","200 SMS","1 Day","*345*116#"));
        imageItems.add(new SmSDataProvider("5 Day SMS Bundle","TalkShawk customers can subscribe this offer.","7","300 SMS","5 Days","*345*015#"));
        imageItems.add(new SmSDataProvider("Weekly SMS Bundle","TalkShawk customers can subscribe this offer.","7","1000 SMS","7 Days","*345*117#"));
        imageItems.add(new SmSDataProvider("15 Day Economy SMS Bundle","TalkShawk customers can subscribe this offer.","14.50","600 SMS","12 Days","*345*112#"));
        imageItems.add(new SmSDataProvider("Monthly SMS Bundle","TalkShawk customers can subscribe this offer.","40","5000 SMS","30 Days","*345*363#"));
        imageItems.add(new SmSDataProvider("Easy Card","All TalkShawk customers can subscribe this offer ","350","500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's","30 Days","N/A"));
        imageItems.add(new SmSDataProvider("Daily Messaging Bundle","Dujuice customers can subscribe this offer.","2","300 SMS","Daily","*2*2*1#"));
        imageItems.add(new SmSDataProvider("Weekly Messaging Bundle","Dujuice customers can subscribe this offer.,100 MB WhatsApp ","10","1200 SMS","7 Days","*2*2*2#"));
        imageItems.add(new SmSDataProvider("15 Day Messaging Bundle","200 MB WhatsApp ","35","3500 SMS","15 Days","*2*2*5#"));
        imageItems.add(new SmSDataProvider("Monthly Messaging Bundle","300 MB WhatsApp/Facebook ","40","10000 SMS","30 Days","*2*2*3#"));
        imageItems.add(new SmSDataProvider("SMS Minutes Bundle","Djuice customers can subscribe this offer,12 Telenor Minutes.","11.95","700 SMS","7 Days","*345*105#"));
        imageItems.add(new SmSDataProvider("SMS Bundle 30","All Pospaid customers are eligible for this offer.","30","250 SMS","Basic Monthly","*345*761#"));
        imageItems.add(new SmSDataProvider("SMS Bundle 60","All Pospaid customers are eligible for this offer.","60","600 SMS","Monthly","*345*762#"));
        imageItems.add(new SmSDataProvider("SMS Bundle 200","All Pospaid customers are eligible for this offer.","200","6000 SMS","Monthly","*345*763#"));
        // A new list is returned on each call, and the adapter keeps this reference as its data.
        return imageItems;

    }
}
