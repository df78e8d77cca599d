/*
 * Shows a fixed, ordered list of operator short codes and SMS instructions in a ListView and loads
 * ads around it. onCreateView inflates the layout, treats the host activity as MainActivity,
 * builds a fresh list from getData and hands it to an ImpAdapter that draws each row with the
 * samsung_adapter layout. One AdRequest is built each time the view is created and is used for
 * both the banner and the interstitial.
 */
package com.ixrenor.telenorpk.freepackages.ImpCodes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrenor.telenorpk.freepackages.MainActivity;
import com.ixrenor.telenorpk.freepackages.R;

import java.util.ArrayList;

public class ImpCodesFragment extends Fragment {

    ListView codesListView;
    ImpAdapter impAdapter;
    MainActivity mMainActivity;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    /**
     * Factory that sits beside the public no-argument constructor, which the framework needs in
     * order to recreate the fragment; it sets no arguments Bundle, so nothing is restored from
     * one.
     */
    public static ImpCodesFragment newInstance() {
        return new ImpCodesFragment();
    }

    public ImpCodesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_imp_codes, container, false);
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // only MainActivity may host it.
        mMainActivity = (MainActivity) getActivity();
        codesListView = mView.findViewById(R.id.lisst);
        // getData runs on every onCreateView, so the list is rebuilt each time the view is
        // recreated instead of being kept in the fragment.
        impAdapter = new ImpAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        codesListView.setAdapter(impAdapter);
        AdView mAdView = mView.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial is created and begins loading before the view is returned, using the
        // same request as the banner.
        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);
        return mView;
    }

    /**
     * Entries are added in display order, so the ListView shows these twenty rows top to bottom
     * starting with the balance check. Each entry pairs the text to dial or send with its label.
     * Templates such as the balance-share code keep their placeholder text for the user to fill
     * in.
     */
    private ArrayList<ImpDataProvider> getData() {
        final ArrayList<ImpDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new ImpDataProvider("*444#", "Check Balance"));
        imageItems.add(new ImpDataProvider("*999#", "Check Internet MBs"));
        imageItems.add(new ImpDataProvider("*111#", "Check SMS"));
        imageItems.add(new ImpDataProvider("*222#", "Check Minutes"));
        imageItems.add(new ImpDataProvider("Send 'A' to 7421", "Check SIM Number"));
        imageItems.add(new ImpDataProvider("*5*325#", "Get Free Facebook, Whatsapp, Twitter"));
        imageItems.add(new ImpDataProvider("*2222# or call 2222", "SIM Put Offers"));
        imageItems.add(new ImpDataProvider("*0#", "Advance Balance"));
        imageItems.add(new ImpDataProvider("*1*1(No.i.e)923451234567*Amount#", "Balance Share"));
        imageItems.add(new ImpDataProvider("Send 'All' to 131", "Internet settings"));
        imageItems.add(new ImpDataProvider("PUK '03451234567' send to 785", "Telenor Sim Unlock Pin Puk Puk2 Code"));
        imageItems.add(new ImpDataProvider("Call at 345", "Telenor Customer Care"));
        imageItems.add(new ImpDataProvider("Type PP and send to 345", "Checking Package Plan"));
        imageItems.add(new ImpDataProvider("Type'Migrate' and send to 345", "Migration from Talkshawk to Djuice"));
        imageItems.add(new ImpDataProvider("*345*907#", "Djuice Download offer"));
        imageItems.add(new ImpDataProvider("Write 'unsub' and send to 230", "Deactivate Caller Tune"));
        imageItems.add(new ImpDataProvider("*345*8*1#", "Free Call Back SMS"));
        imageItems.add(new ImpDataProvider("Write 'number' and send to 779", "Location of any Telenor Number"));
        imageItems.add(new ImpDataProvider("*345*959#", "For Message Delivery report"));
        imageItems.add(new ImpDataProvider("*555*Card No.#", "Card Recharge"));

        return imageItems;
    }

}
