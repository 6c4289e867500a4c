/*
 * Shows a grid of phone-brand cards. A tap on a card stores a brand string and starts the code
 * activity with that string as the "brand" extra. A banner ad and a native ad are requested only
 * when AppConstants.verifyInstallerId returns true. The native ad is kept in a field so that
 * onDestroy can release it together with the banner. An interstitial loader and a method that
 * starts the code activity from the stored brand sit beside the click listeners, but the listeners
 * start the code activity directly themselves.
 */
package com.jalvator.tech.unlockanydevice;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.jalvator.tech.unlockanydevice.Prefferences.AppConstants;
import com.jalvator.tech.unlockanydevice.utilits.NativeTemplateStyle;
import com.jalvator.tech.unlockanydevice.utilits.TemplateView;

public class selectproduct extends AppCompatActivity {
    CardView btnsamsung, btnipone, btnqmobile, btnlenovo, btnhtc, btnblackberry, btnmicrosoft, btnmotrolo, btngeneric, btnchina, btnlg, btnsony, btnnokia, btnhuwave, btnoppo;
    /**
     * Holds the last brand chosen by a card tap; doAfterAdClosed reads it, so it is null until
     * some card has been tapped.
     */
    String brand;
    Toolbar toolbar;
    /**
     * Assigned only in loadInterstitial's callbacks: the loaded ad on success, null on failure.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Kept so that onDestroy can release the native ad that is currently shown.
     */
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectproduct);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Select Phone");
        setSupportActionBar(toolbar);

        // When verifyInstallerId returns false, mAdView is never looked up and stays null, which
        // is why onDestroy checks it before destroying.
        if (AppConstants.verifyInstallerId(this) == true) {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            loadNativeAd();
        }

        btnsamsung = findViewById(R.id.btnsamsung);
        btnipone = findViewById(R.id.btniphone);
        btnqmobile = findViewById(R.id.btnqmobile);
        btnlenovo = findViewById(R.id.btnlenovo);
        btnhtc = findViewById(R.id.btnhtc);
        btnblackberry = findViewById(R.id.btnblackberry);
        btnmicrosoft = findViewById(R.id.btnmicrosoft);
        btnmotrolo = findViewById(R.id.btnmotrola);
        btngeneric = findViewById(R.id.btngeneric);
        btnchina = findViewById(R.id.btnchina);
        btnlg = findViewById(R.id.btnlg);
        btnsony = findViewById(R.id.btnsony);
        btnnokia = findViewById(R.id.btnnokia);
        btnhuwave = findViewById(R.id.btnhuawei);
        btnoppo = findViewById(R.id.btnoppo);
        // Every card follows the same pattern: set brand, build an Intent for the code activity,
        // put brand under "brand", then start it. The exact string is what the code activity
        // receives.
        btnsamsung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "samsung";
                // Only the Samsung card also changes this screen's title before leaving; the other
                // cards leave the title unchanged.
                setTitle("Samsung Secret Codes");
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);
                startActivity(intent);
            }
        });

        btnipone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "iphone";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);
                startActivity(intent);
            }
        });
        btnqmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "qmobile";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);
                startActivity(intent);
            }
        });
        btnlenovo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "lenovo";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);
                startActivity(intent);
            }
        });

        btnhtc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "htc";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);

                startActivity(intent);
            }
        });

        btnblackberry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "blackberry";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);

                startActivity(intent);
            }
        });

        btnmicrosoft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "microsoft";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);

                startActivity(intent);
            }
        });

        btnmotrolo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand string is passed exactly as written, with this spelling, so whatever
                // reads the extra must match it.
                brand = "motrolo";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);

                startActivity(intent);
            }
        });

        btngeneric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "generic";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);

                startActivity(intent);
            }
        });

        btnchina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "china";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);

                startActivity(intent);
            }
        });

        btnlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "lg";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);

                startActivity(intent);
            }
        });

        btnsony.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "sony";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);
                startActivity(intent);
            }
        });

        btnnokia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "nokia";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);
                startActivity(intent);
            }
        });

        btnhuwave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passed exactly as written, like the other brand strings; changing the spelling
                // changes the value the code activity receives.
                brand = "huwave";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);
                startActivity(intent);
            }
        });

        btnoppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "oppo";
                Intent intent = new Intent(selectproduct.this, code.class);
                intent.putExtra("brand", brand);
                startActivity(intent);
            }
        });


    }


    /**
     * Starts the same activity as the card listeners, but uses the stored brand field, so it
     * carries a null extra if it runs before any card has been tapped.
     */
    private void doAfterAdClosed() {
        Intent intent = new Intent(selectproduct.this, code.class);
        intent.putExtra("brand", brand);

        startActivity(intent);
    }

    /**
     * Requests an interstitial under the select-product ad unit id string; the result is delivered
     * asynchronously to the callback below.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.InterstitalAdSelectProduct), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Requests one native ad and, when it arrives, shows it in the my_template view with the
     * default template style.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(
                this,
                getString(R.string.Admob_native_id_selectproduct));

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Show the ad.

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Stored before display so that onDestroy can release this ad later.
                        selectproduct.this.nativeAd = nativeAd;
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        // The template is made visible only here, on success, so a failed load
                        // leaves it as the layout defines it.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);

                    }
                });
        // A failed native load is ignored: nothing is logged and nothing is retried.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Both ads are released before super.onDestroy; each check skips an ad that was never
        // created, for example when ads were turned off or the native ad never arrived.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
