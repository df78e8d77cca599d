/*
 * Shows one Wingle package passed from WFragment as the string extras title, detail, validity,
 * volume and charges, above a banner ad. It only displays them and offers no action.
 */
package com.ixrenor.telenorpk.freepackages.Wingle;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixrenor.telenorpk.freepackages.R;

public class WDetailActivity extends AppCompatActivity {
    /**
     * Built once in onCreate and used only for the banner.
     */
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_detail_tel);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Binds to the String setTitle overload below, which needs setSupportActionBar to have run
        // first.
        setTitle("Pacakge Detail");
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // A missing extra comes back as null, and none of these values is dereferenced here.
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");

        TextView w_title = findViewById(R.id.w_title);
        w_title.setText(title);

        TextView w_detail = findViewById(R.id.w_detail);
        w_detail.setText(detail);

        TextView w_validity = findViewById(R.id.w_validity);
        w_validity.setText(validity);

        TextView w_volume = findViewById(R.id.w_volume);
        w_volume.setText(volume);

        TextView w_charges = findViewById(R.id.w_charges);
        // For example, charges "1500" shows as "Rs.1500/-".
        w_charges.setText("Rs."+charges+"/-");

    }
    /**
     * This String overload writes the title to the toolbar set as the support action bar.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
