/*
 * Shows one call package's fields, taken from intent extras, under a banner ad, and lets the user
 * run the package's code as a phone call. The Activate button is live only for a code made of
 * digits, '*' and '#'. A tap without CALL_PHONE asks for that permission, and
 * onRequestPermissionsResult replays the tap after a grant, so dialing happens only while the
 * permission is held.
 */
package com.ixrenor.telenorpk.freepackages.Call;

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

public class CallDetailActivity extends AppCompatActivity {
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_zon);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Binds to the String overload below, which writes to the support action bar, so it has to
        // follow setSupportActionBar.
        setTitle("Call");
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // These keys match the extras CallFragment puts; a missing key reads as null.
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");
        // Final so the click listener can read it. It must be present, since matches is called on
        // it directly.
        final String code = getIntent().getStringExtra("code");
        TextView ttitle = findViewById(R.id.call_title);
        ttitle.setText(title);
        TextView tcall_detail = findViewById(R.id.call_detail);
        tcall_detail.setText(detail);
        TextView tvalidity = findViewById(R.id.call_validity);
        tvalidity.setText(validity);
        TextView tVolume = findViewById(R.id.call_volume);
        tVolume.setText(volume);
        TextView tCharges = findViewById(R.id.call_charges);
        // Charges of "1.20" display as "Rs.1.20/-".
        tCharges.setText("Rs."+charges+"/-");
        TextView tcode = findViewById(R.id.call_code);
        tcode.setText(code);
        Button btnActive = findViewById(R.id.bt_activate);
        // Placeholders such as "N/A" or "Dial:5544" are no code to dial
        btnActive.setEnabled(code.matches("[0-9*#]+"));
        btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL needs CALL_PHONE granted at runtime: ask for it first, and
                // onRequestPermissionsResult taps Activate again once it is granted.
                if (ContextCompat.checkSelfPermission(CallDetailActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CallDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 0);
                    return;
                }
                // '*' and '#' must be encoded for the USSD code to survive the tel: URI
                String number = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                Intent mIntent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL dials straight away rather than opening the dialer. It needs the
                // CALL_PHONE permission checked above.
                Uri mData = Uri.parse("tel:" + number);
                mIntent.setData(mData);
                startActivity(mIntent);

            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked; the only request made here uses 0. An empty result, as
        // after an interrupted request, leaves the button untouched.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Runs the Activate listener again, which now passes the permission check and dials.
            findViewById(R.id.bt_activate).performClick();
        }
    }

    /**
     * A String argument picks this overload over Activity's setTitle(CharSequence), and it writes
     * straight to the support action bar.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }


}
