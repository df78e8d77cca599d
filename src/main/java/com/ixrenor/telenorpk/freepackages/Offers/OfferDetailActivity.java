package com.ixrenor.telenorpk.freepackages.Offers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixrenor.telenorpk.freepackages.R;

/**
 * Shows one offer taken from the intent extras and dials its code when Activate is pressed.
 */
public class OfferDetailActivity extends AppCompatActivity {
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_detail_zon);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Offers");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        final String validity = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        // Final because the click listener captures it. The "code" extra must be present, since
        // replace() on null throws when Activate is pressed.
        final String code = getIntent().getStringExtra("code");

        TextView Title = (TextView) findViewById(R.id.offer_title);
        Title.setText(title);

        TextView Detail = (TextView) findViewById(R.id.offer_detail);
        Detail.setText(detail);

        TextView Validity = (TextView) findViewById(R.id.offer_validity);
        Validity.setText(validity);

        TextView Volume = (TextView) findViewById(R.id.offer_volume);
        Volume.setText(volume);

        TextView Charges = (TextView) findViewById(R.id.offer_charges);
        Charges.setText("Rs." + charges + "/-");

        TextView Code = (TextView) findViewById(R.id.offer_code);
        Code.setText(code);

        Button activate = (Button) findViewById(R.id.bt_activate);

        activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = code;

                // Encode * and # so they survive in the tel: URI
                number = number.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                // A '#' left unencoded would start the URI fragment and drop out of the number;
                // "*345*7#" is sent as "*345*7%23". ACTION_CALL needs the CALL_PHONE permission,
                // and without it startActivity throws SecurityException.
                Intent mIntent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + number);
                mIntent.setData(data);
                startActivity(mIntent);

            }
        });

    }

    /**
     * Overload for String that writes to the support action bar. It must run after
     * setSupportActionBar, or getSupportActionBar() returns null.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

}
