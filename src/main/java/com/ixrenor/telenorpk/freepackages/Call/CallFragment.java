/*
 * Shows the call packages in a grid and opens CallDetailActivity for the one tapped, in some cases
 * after an interstitial ad. onCreateView fills a CallAdapter from getData, loads a banner, and
 * loads an interstitial with the same AdRequest. Each tap copies the package's fields into the
 * intent field as the extras the detail screen reads. Even item ids show a loaded interstitial,
 * whose onAdClosed then starts that stored intent; other taps start it directly and ask the
 * interstitial to load again.
 */
package com.ixrenor.telenorpk.freepackages.Call;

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

public class CallFragment extends Fragment {
    CallAdapter gridAdapterC;
    GridView grid;
    /**
     * Set in onCreateView; the host must be a MainActivity or that cast throws.
     */
    MainActivity mMainActivity;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    /**
     * Holds the last tapped package's intent between the tap and onAdClosed, which starts it; null
     * until the first tap.
     */
    Intent intent;

    /**
     * No arguments bundle is set, because the fragment builds its own package list.
     */
    public static CallFragment newInstance(){
        return new CallFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned view is what gets placed in the container.
        View mView = inflater.inflate(R.layout.fragment_call_zon, container, false);
        mMainActivity = (MainActivity) getActivity();
        grid = mView.findViewById(R.id.gridViewCall);
        // The host doubles as the adapter's context, which CallAdapter casts to Activity to get
        // its inflater. getData supplies a fresh list.
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.call_adapter_tel, getData());
        grid.setAdapter(gridAdapterC);
        mMainActivity.gridAnimation(grid);
        AdView mAdView = mView.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // One interstitial per created view, loaded with the same AdRequest as the banner.
        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens the detail screen once the ad is dismissed. show() is called only from a
                // tap that has already assigned intent, so intent is set when this runs.
                startActivity(intent);
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                // The grid's adapter is a CallAdapter, so the item at this position is a
                // CallDataProvider and the cast holds.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, CallDetailActivity.class);
                // These keys must match the getStringExtra names in CallDetailActivity; a
                // mismatched key reads there as null.
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                // The price travels under the key "charges", which the detail screen shows as its
                // charges.
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());
                // Even item ids show the interstitial first; the details open when it closes
                if (id % 2 == 0) {
                    // If no ad is ready, the details open at once and a new load starts, so a
                    // later even tap can show one.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                } else {
                    // Odd positions skip the ad but still request another load.
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });


        return mView;

    }

    /**
     * Builds the fixed package list in grid order, so the order also decides which entries take
     * the ad path. Entries whose code is "N/A" leave Activate disabled on the detail screen. Codes
     * need not be unique: two entries here share one.
     */
    private ArrayList<CallDataProvider> getData() {
        final ArrayList<CallDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new CallDataProvider("Talkshawk 2 Paisa Daily","All TalkShawk customer can subscribe this offer","1.20","Rs. 0.02/Sec (incl. Tax)","1 Day","*020#"));
        imageItems.add(new CallDataProvider("Talkshawk 2 Paisa Weekly Offer","All TalkShawk customer can subscribe this offer","4.78","2paisa/sec for all network","7 Days","*345*227#"));
        imageItems.add(new CallDataProvider("Prime Time Offer","250 Telenor Minutes,SMS:500 SMS,15 MB (3G)","5","Free Onnet FNF Calls 9PM - 9AM","1 Day","*345*929#"));
        imageItems.add(new CallDataProvider("djuice Team Offer","250 Telenor Minutes,SMS:500 SMS,15 MB (3G)","6","Free djuice and FNF calls,Free Facebook, WhatsApp, Twitter, line, Instagram","1 Day","*345*11#"));
        imageItems.add(new CallDataProvider("Talkshawk Good Time Offer","All TalkShawk customers can subscribe this offer ","5.50","2 hours free calls","Daily","*345*20#"));
        imageItems.add(new CallDataProvider("Telenor Din Bhar Package","All Prepaid customres are eligible for this offer","8","10000 Onnet Minutes, 20 Mb's","1 Days(12AM-7PM)","*5*727#"));
        imageItems.add(new CallDataProvider("Daily Hybrid Bundle","All Djuice customer can subscribe this offer","10","50 Telenor Minutes,10 MB","1 Day","*345*700#"));
        imageItems.add(new CallDataProvider("Saat Se Saat Offer","TalkShawk customers can subscribe this offer ","10","Unlimited on-net 12AM-7PM","1 Day","*5*727#"));
        imageItems.add(new CallDataProvider("Telenor Full Day Package","All Prepaid customres are eligible for this offer","13","10000 Onnet Minutes, 60Mb's","1 Day","*5*250#"));
        imageItems.add(new CallDataProvider("Hatrick Offer","All Prepaid customres are eligible for this offer","13.50","100 Onnet Min&Sms, free cric info","1 Day","*345*55#"));
        imageItems.add(new CallDataProvider("Talkshawk Superhit Offer","TalkShawk customers can subscribe this offer ","15","Free Calls except 7pm-10pm","1 Day","*345*011#"));
        imageItems.add(new CallDataProvider("Telenor 50 Minutes","All Telenor subscribers are eligible for this offer.","15","50 Onnet Min& 300Sms, 4 Mb's","1 Day","*240#"));
        imageItems.add(new CallDataProvider("24 hr Poora Pakistan Offer","All TalkShawk customer can subscribe this offer","16.73","75 Minutes","1 Day","*345*24#"));
        imageItems.add(new CallDataProvider("Telenor 3 Day Din Bhar Package","All Postpaid customres are eligible for this offer","24.50","10000 Onnet Minutes","3 Days(6AM-6PM)","*345*626#"));
        imageItems.add(new CallDataProvider("3 Day Onnet Offer","250 Telenor Minutes,SMS:500 SMS,15 MB (3G)","25","50 Telenor Minutes,10 MB","3 Days","*730#"));
        imageItems.add(new CallDataProvider("Telenor 3 Day Super Hit Package","All Prepaid customres are eligible for this offer","34","10000 Onnet Minutes","7 Days(Except 7PM-10PM)","*345*299#"));
        imageItems.add(new CallDataProvider("3 Din Sahulat Offer","All TalkShawk customer can subscribe this offer","40","25 Offnet Minutes,250 Minutes,SMS:250,50MB Internet along with 100MB for WhatsApp, Twitter & Facebook","3 Days","*5*3#"));
        imageItems.add(new CallDataProvider("Haftawaar Chappar Phaar Offer","TalkShawk customersare can subscribe this offer ","50","1200 Onnet Mins,70 MB","7 Days","*5*700#"));
        imageItems.add(new CallDataProvider("Any Network Voice Bundle 50","All Postpaid customres are eligible for this offer","50","40 Minutes","N/A","*345*821#"));
        imageItems.add(new CallDataProvider("Haftawar Sahulat Offer","All TalkShawk customer can subscribe this offer","95","Offnet: 70 Min,Onnet:1000 Min,SMS:700,100MB internet along with 350MB Social Pack","7 Days","*5*7#"));
        imageItems.add(new CallDataProvider("EasyCard Weekly","All TalkShawk customers can subscribe this offer ","170","500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& 750 MB's","7 Days","N/A"));
        imageItems.add(new CallDataProvider("Easy Card","All TalkShawk customers can subscribe this offer ","350","500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's","30 Days","N/A"));
        imageItems.add(new CallDataProvider("EasyCard Plus","All TalkShawk customers can subscribe this offer ","600","1500 Telenor & Ptcl Min,150 Off-net Min, 1500 SMS& MB's","30 Days","N/A"));
        imageItems.add(new CallDataProvider("On Net Bundle 250","All Postpaid customres are eligible for this offer","250","800 On-Net Minutes","Daily","*345*832#"));
        imageItems.add(new CallDataProvider("On Net Bundle 100","All Postpaid customres are eligible for this offer","100","200 On-Net Minutes","Daily","*345*831#"));
        imageItems.add(new CallDataProvider("Any Network Voice Bundle 250","All Postpaid customres are eligible for this offer","250","200 Minutes","30 Days","*345*822#"));
        imageItems.add(new CallDataProvider("Telenor Mahana Rakhwala Package","All Telenor subscribers are eligible for this offer.","418","3000 Onnet Min&Sms, 300 Mb's","1 Month","*345*30#"));
        imageItems.add(new CallDataProvider("Any Network Voice Bundle 550","All Postpaid customres are eligible for this offer","550","550 Minutes","Daily","*345*823#"));
        imageItems.add(new CallDataProvider("On Net Bundle 550","All Postpaid customres are eligible for this offer","550","2500 Onnet Minutes","Monthly","*345*833#"));

        // Returns a new list on each call, so each created view gets its own entries.
        return imageItems;
    }
}
