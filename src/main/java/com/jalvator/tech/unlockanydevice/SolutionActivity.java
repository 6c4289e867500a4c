/*
 * Shows a single solution text under a heading. Both values come from the launching intent extras
 * "solution_key" and "company_name_key". The toolbar title comes from the stored "network"
 * preference. A banner ad is loaded only when AppConstants.verifyInstallerId passes.
 */
package com.jalvator.tech.unlockanydevice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalvator.tech.unlockanydevice.Prefferences.AppConstants;
import com.jalvator.tech.unlockanydevice.Prefferences.YourPreference;

public class SolutionActivity extends AppCompatActivity {
    TextViewWithImages txtsolution;
    Toolbar toolbar;
    TextView txttitle;
    YourPreference preference;
    private AdView mAdView;
    String solution;
    String heading;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution);
        toolbar = findViewById(R.id.toolbar);
        // When this check fails, mAdView is never looked up, and the banner view keeps whatever
        // state the layout gives it.
        if (AppConstants.verifyInstallerId(SolutionActivity.this)) {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }
        txtsolution=findViewById(R.id.txtsolution);
        txttitle=findViewById(R.id.title);
        preference=YourPreference.getInstance(getString(R.string.app_name),this);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so both fields may be null here.
        solution = intent.getStringExtra("solution_key");
        heading = intent.getStringExtra("company_name_key");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(preference.getNetwork("network"));
        setSupportActionBar(toolbar);
        // Java string concatenation turns a null heading into the text "null:". A heading "Net"
        // shows as "Net:".
        txttitle.setText(heading + ":");
        txtsolution.setText(solution);



    }
}
