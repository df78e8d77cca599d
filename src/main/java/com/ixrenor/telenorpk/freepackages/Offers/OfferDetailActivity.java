package com.ixrenor.telenorpk.freepackages.Offers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Offers");
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        final String validity = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        // Final because the click listener captures it. The "code" extra must be present, since
        // matches() on null throws below.
        final String code = getIntent().getStringExtra("code");

        TextView Title = findViewById(R.id.offer_title);
        Title.setText(title);

        TextView Detail = findViewById(R.id.offer_detail);
        Detail.setText(detail);

        TextView Validity = findViewById(R.id.offer_validity);
        Validity.setText(validity);

        TextView Volume = findViewById(R.id.offer_volume);
        Volume.setText(volume);

        TextView Charges = findViewById(R.id.offer_charges);
        Charges.setText("Rs." + charges + "/-");

        TextView Code = findViewById(R.id.offer_code);
        Code.setText(code);

        Button activate = findViewById(R.id.bt_activate);
        // Placeholders such as "N/A" or "Dial:5544" are no code to dial
        activate.setEnabled(code.matches("[0-9*#]+"));

        activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL needs CALL_PHONE granted at runtime: ask for it first, and
                // onRequestPermissionsResult taps Activate again once it is granted.
                if (ContextCompat.checkSelfPermission(OfferDetailActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(OfferDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 0);
                    return;
                }
                // Encode * and # so they survive in the tel: URI
                String number = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                // A '#' left unencoded would start the URI fragment and drop out of the number;
                // "*345*7#" is sent as "*345*7%23". ACTION_CALL needs the CALL_PHONE permission
                // checked above.
                Intent mIntent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + number);
                mIntent.setData(data);
                startActivity(mIntent);

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            findViewById(R.id.bt_activate).performClick();
        }
    }

    /**
     * Overload for String that writes to the support action bar. It must run after
     * setSupportActionBar, or getSupportActionBar() returns null.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

}
