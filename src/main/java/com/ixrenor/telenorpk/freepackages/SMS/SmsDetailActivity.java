/*
 * Displays one SMS bundle passed from SMSFragment as intent string extras and lets the user dial
 * its USSD code. onCreate fills the TextViews, enables Activate only for codes made of digits, *
 * and #, and wires the click handler that builds a tel: URI and starts ACTION_CALL. The click
 * handler and onRequestPermissionsResult share the CALL_PHONE flow, so a first tap without the
 * grant places no call by itself.
 */
package com.ixrenor.telenorpk.freepackages.SMS;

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

public class SmsDetailActivity extends AppCompatActivity {
    /**
     * Built once in onCreate and used only for the banner.
     */
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_detail_zon);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Runs after setSupportActionBar so the String overload of setTitle below finds the
        // toolbar as the support action bar.
        setTitle("SMS");

        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A missing extra comes back as null. Only code is dereferenced in this method.
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        TextView sms_title = findViewById(R.id.sms_title);
        sms_title.setText(title);

        TextView sms_detail = findViewById(R.id.sms_detail);
        sms_detail.setText(detail);

        TextView sms_validity = findViewById(R.id.sms_validity);
        sms_validity.setText(validity);

        TextView sms_volume = findViewById(R.id.sms_volume);
        sms_volume.setText(volume);

        TextView sms_charges = findViewById(R.id.sms_charges);
        // A null charges would show as "Rs.null/-", because string concatenation turns null into
        // text.
        sms_charges.setText("Rs."+charges+"/-");

        TextView sms_code = findViewById(R.id.sms_code);
        sms_code.setText(code);

        // For example, "*345*116#" matches and enables the button, while "N/A" contains letters
        // and "/", so the button stays disabled and onClick never runs.
        Button btActivate = findViewById(R.id.bt_activate);
        // Placeholders such as "N/A" or "Dial:5544" are no code to dial
        btActivate.setEnabled(code.matches("[0-9*#]+"));
        btActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL needs CALL_PHONE granted at runtime: ask for it first, and
                // onRequestPermissionsResult taps Activate again once it is granted.
                if (ContextCompat.checkSelfPermission(SmsDetailActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The request code 0 is not checked in onRequestPermissionsResult, which
                    // reacts to any result whose first entry is granted.
                    ActivityCompat.requestPermissions(SmsDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 0);
                    return;
                }
               // If the "code" extra is missing, onCreate has already thrown where it matches it.
                // Escape the USSD symbols so they survive the tel: URI
                String number = code.replace("*", Uri.encode("*"));
                // A raw # would start the URI fragment and cut the number short. Encoding it as
                // %23 keeps it as part of the dialed string.
                number = number.replace("#", Uri.encode("#"));

                // ACTION_CALL places the call without opening the dialer first. It needs the
                // CALL_PHONE permission checked above.
                Intent mIntent = new Intent(Intent.ACTION_CALL);
                // The tel: scheme makes ACTION_CALL treat everything after it as the number to
                // dial.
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
        // The grant arrays can be empty when the permission dialog is interrupted, so the length
        // check comes before reading the first entry.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // performClick reruns the listener, which now passes the permission check and dials.
            findViewById(R.id.bt_activate).performClick();
        }
    }

    /**
     * This overload of the activity's setTitle takes a String, so setTitle("SMS") binds here and
     * writes to the support action bar.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
