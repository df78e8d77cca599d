/*
 * Shows a grid of fixed Wingle device packages and opens WDetailActivity for the tapped one,
 * putting an interstitial ad in front of some taps. onCreateView binds getData's list through
 * WAdapter, loads a banner and an interstitial with one shared AdRequest, and installs a click
 * listener. The listener stores the detail Intent in the intent field, and onAdClosed later starts
 * that field. Unlike the SMS screen, no code extra is sent.
 */
package com.ixrenor.telenorpk.freepackages.Wingle;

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

public class WFragment extends Fragment {
    MainActivity mMainActivity;
    GridView grid;
    WAdapter gridAdapterW;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * The last Intent built by a click, which onAdClosed starts. It must be assigned before show()
     * is called.
     */
    Intent intent;
    public WFragment() {
        // Required empty public constructor
    }

    public static WFragment newInstance() {
        return new WFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        View mView = inflater.inflate(R.layout.fragment_w_tel, container, false);
        mMainActivity = (MainActivity)getActivity();

        grid = mView.findViewById(R.id.gridViewW);
        // A new list is built each time the view is created.
        gridAdapterW = new WAdapter( mMainActivity, R.layout.w_adapter_tel, getData());
        grid.setAdapter(gridAdapterW);
        mMainActivity.gridAnimation(grid);

        AdView mAdView = mView.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loaded at once so an ad may be ready by the first even-id tap.
        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);
        // In the ad branch, the detail screen opens only when the ad closes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                startActivity(intent);
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, final long id) {

                // The cast holds while WAdapter, whose items are WDataProvider, backs the grid.
                WDataProvider item = (WDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity,WDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("title", item.getTitle());

                // Even item ids show the interstitial first; the detail screen opens when it closes
                if (id % 2 == 0) {

                    // ArrayAdapter's item id equals the position, so of the 5 items, ids 0, 2 and
                    // 4 (the first, third and fifth entries) take the ad branch. If no ad is
                    // loaded yet, the detail opens directly and a reload is requested.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                                   mInterstitialAd.loadAd(adRequest);
                       }
                } else {

                    // Odd ids, such as 1 and 3, open the detail directly, and a fresh load is
                    // still requested after each tap.
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        return mView;
    }
    /**
     * List order sets each item's position and so its id, which decides which taps go through the
     * interstitial.
     */
    private ArrayList<WDataProvider> getData() {
        final ArrayList<WDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new WDataProvider("Monthly Lite","Plug & Play Connect up to 10 Wi-Fi devices 4G/3G/2G Fall back option. ","1500","25 GB","30 Days"));
        imageItems.add(new WDataProvider("Monthly Smart","Plug & Play Connect up to 10 Wi-Fi devices 4G/3G/2G Fall back option. ","2200","55 GB","30 Days"));
        imageItems.add(new WDataProvider("Monthly Value","Plug & Play Connect up to 10 Wi-Fi devices 4G/3G/2G Fall back option. ","3800","100 GB","30 Days"));
        imageItems.add(new WDataProvider("Monthly Unlimited","Plug & Play Connect up to 10 Wi-Fi devices 4G/3G/2G Fall back option. ","6000","180 GB","30 Days"));
        imageItems.add(new WDataProvider("3 Month Bundle","Plug & Play Connect up to 10 Wi-Fi devices 4G/3G/2G Fall back option. ","4000","75 GB","90 Days"));

        // A new list is returned on each call, and WAdapter keeps this reference as its data.
        return imageItems;
    }
}
