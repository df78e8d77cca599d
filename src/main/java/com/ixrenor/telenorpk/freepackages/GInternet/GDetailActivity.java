/*
 * Shows one package's details, which arrive as string extras on the starting Intent, and lets the
 * user dial its code. onCreate fills the text views, loads a banner ad and enables Activate only
 * for a dialable code. A tap places the call through ACTION_CALL when CALL_PHONE is held.
 * Otherwise it requests the permission, and on a grant onRequestPermissionsResult repeats the tap.
 */
package com.ixrenor.telenorpk.freepackages.GInternet;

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

public class GDetailActivity extends AppCompatActivity {
    /**
     * Built once in onCreate and used only for the banner load.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdetail_zon);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Resolves to the String overload below, which sets the support action bar's title, so it
        // has to come after setSupportActionBar.
        setTitle("3G/4G");

        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");
        // Declared final because the click listener below reads it; GFragment supplies every one
        // of these keys.
        final String code = getIntent().getStringExtra("code");

        TextView titleTextView = findViewById(R.id.gg_title);
        titleTextView.setText(title);

        TextView detailTextView = findViewById(R.id.gg_detail);
        detailTextView.setText(detail);

        TextView validityText = findViewById(R.id.gg_validity);
        validityText.setText(validity);

        TextView volumeText = findViewById(R.id.gg_volume);
        volumeText.setText(volume);

        TextView chargesText = findViewById(R.id.gg_charges);
        // charges carries the item's price text, so "100+Tax" shows as "Rs.100+Tax/-", without the
        // space the grid row puts after "Rs.".
        chargesText.setText("Rs." + charges + "/-");

        TextView codeText = findViewById(R.id.gg_code);
        codeText.setText(code);

        Button btActivate = findViewById(R.id.bt_activate);
        // Placeholders such as "N/A" or "Dial:5544" are no code to dial
        btActivate.setEnabled(code.matches("[0-9*#]+"));
        btActivate.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL needs CALL_PHONE granted at runtime: ask for it first, and
                // onRequestPermissionsResult taps Activate again once it is granted.
                if (ContextCompat.checkSelfPermission(GDetailActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(GDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 0);
                    return;
                }
                // USSD codes need '*' and '#' encoded in a tel: URI
                String number = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                // ACTION_CALL places the call without opening the dialer. It requires the
                // CALL_PHONE permission checked above.
                Intent mIntent = new Intent(Intent.ACTION_CALL);
                // For "*345*481#" the '#' has become %23, so it stays part of the dialled number
                // rather than starting a URI fragment.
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
        // Only request code 0 is used in this activity, so requestCode is not checked. A denial
        // leaves the screen unchanged, and the user can tap Activate to be asked again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            findViewById(R.id.bt_activate).performClick();
        }
    }

    /**
     * Overloads Activity.setTitle(CharSequence) for String arguments and writes straight to the
     * support action bar set up in onCreate.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
