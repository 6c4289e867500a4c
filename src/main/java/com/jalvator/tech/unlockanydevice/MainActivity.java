/*
 * Runs the app's home screen: it starts a piracy check, and only when the installer check in
 * AppConstants passes does it initialize both ad SDKs, request a banner and preload one
 * interstitial. It then reads the saved network name from YourPreference, wires the home cards,
 * and opens the network picker dialog while the first-run flag is still false. The start and codes
 * cards share one flow: if an interstitial is loaded it is shown and navigation waits for its
 * dismiss or show-failure callback, otherwise navigation happens at once. The back key opens an
 * exit dialog rather than closing the screen directly.
 */
package com.jalvator.tech.unlockanydevice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalvator.tech.unlockanydevice.Models.Network;
import com.jalvator.tech.unlockanydevice.Prefferences.AppConstants;
import com.jalvator.tech.unlockanydevice.Prefferences.YourPreference;
import com.jalvator.tech.unlockanydevice.utilits.Tools;

public class MainActivity extends AppCompatActivity {

    CardView start_cardView, shareApp_cardView, codes_cardView, rateUs_CardView, exitApp_CardView, privacy, terms, about_us, more_apps;
    TextView networkName, changeNetwork;
    /**
     * Holds "unlock" or "code", set by the start and codes taps; doAfterAdClosed is the only
     * reader.
     */
    String check;
    /**
     * Assigned in onCreate before any listener is wired, so showDialog and its option listeners
     * can rely on it being non-null.
     */
    YourPreference preference;
    /**
     * Assigned only inside the installer-check branch of onCreate, so it stays null when that
     * check fails; onDestroy guards for that.
     */
    private AdView mAdView;
    /**
     * Null until the load callback delivers an ad, and reset to null once the ad shows or fails to
     * show; nothing here loads another, so after one display every later tap navigates directly.
     */
    private InterstitialAd mInterstitialAd;
    private final String TAG = MainActivity.class.getSimpleName();
    PiracyChecker checker;

    /**
     * Builds the network picker from an inflated layout; each of the six options saves its choice,
     * marks the first run done, updates the label on the home screen and closes the dialog.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_network, null);
        TextView samsung = view.findViewById(R.id.samsung);
        TextView huwaei = view.findViewById(R.id.huwaei);
        TextView oppo = view.findViewById(R.id.oppo);
        TextView infinix = view.findViewById(R.id.infinix);
        TextView acer = view.findViewById(R.id.acer);
        TextView generalsolution = view.findViewById(R.id.generalsolution);
        builder.setView(view);
        // Created before the listeners are attached so every listener captures and dismisses this
        // same final instance.
        final Dialog dialog = builder.create();

        samsung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the enum's text under the "network" key that onCreate reads back into the
                // label, and sets the first-run flag so the check in onCreate does not reopen this
                // dialog on the next launch.
                preference.setNetwork("network", Network.Samsung.toString());
                preference.setFirstRun("first_run_key", true);
                networkName.setText(Network.Samsung.toString());
                dialog.dismiss();
            }
        });

        huwaei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setNetwork("network", Network.Huawei.toString());
                preference.setFirstRun("first_run_key", true);
                networkName.setText(Network.Huawei.toString());
                dialog.dismiss();
            }
        });

        oppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setNetwork("network", Network.Oppo.toString());
                preference.setFirstRun("first_run_key", true);
                networkName.setText(Network.Oppo.toString());
                dialog.dismiss();
            }
        });

        infinix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setNetwork("network", Network.Infinix.toString());
                preference.setFirstRun("first_run_key", true);
                networkName.setText(Network.Infinix.toString());
                dialog.dismiss();
            }
        });

        acer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setNetwork("network", Network.Acer.toString());
                preference.setFirstRun("first_run_key", true);
                networkName.setText(Network.Acer.toString());
                dialog.dismiss();
            }
        });

        generalsolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setNetwork("network", Network.General.toString());
                preference.setFirstRun("first_run_key", true);
                networkName.setText(Network.General.toString());
                dialog.dismiss();
            }
        });

        // A transparent window background leaves only the inflated layout's own background visible
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // mAdView is null when the installer check failed in onCreate, so destroy is only called
        // on a banner that was actually looked up.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registers a device identifier string with the Audience Network settings before that SDK
        // is initialized below.
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

         // Configures the check to require a Play Store installer, look for unauthorized apps and
         // detect a debuggable build, showing its result as an activity; start runs it without
         // blocking the rest of onCreate.
         checker = new PiracyChecker(this)
                 .enableInstallerId(InstallerID.GOOGLE_PLAY)
                .enableUnauthorizedAppsCheck()
                .enableDebugCheck()
                .display(Display.ACTIVITY);
         checker.start();

        // Both ad SDKs, the interstitial preload and the banner request run only when this returns
        // true; otherwise no ad is ever loaded and the card taps fall through to direct
        // navigation.
        if (AppConstants.verifyInstallerId(this)) {

            AudienceNetworkAds.initialize(MainActivity.this);
            MobileAds.initialize(MainActivity.this);
            // Loading is asynchronous: mInterstitialAd stays null until the load callback fires,
            // so a tap made before then takes the no-ad branch.
            loadInterstitial();

            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // setStatusBarColor and setNavigationBarColor need API 21, so both bar helpers are skipped
        // on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setActivateStatusBarColor();
            setSystemBarLight();
        }
        // The preference store is keyed by the app name string, so the saved network and first-run
        // flag are read from the same store that showDialog writes.
        preference = YourPreference.getInstance(getString(R.string.app_name), this);
        // Must run before the next line, which dereferences networkName, and before any listener
        // below is attached to a view.
        initializeViews();
        networkName.setText(preference.getNetwork("network"));
        changeNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // Goes to the method list, showing the preloaded interstitial first when one is ready.
        start_cardView.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                // Records the destination even though the callbacks below call startListActivity
                // directly rather than reading this field.
                check="unlock";
                // A non-null ad means it loaded and has not yet been shown, since showing it
                // clears the reference in onAdShowedFullScreenContent.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            // By the time the user dismisses the ad, onAdShowedFullScreenContent
                            // has already cleared the reference, so this only navigates.
                            startListActivity();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when fullscreen content failed to show, for example after it expired.
                            mInterstitialAd = null;
                            // Clearing the reference means the next tap skips straight to
                            // navigation instead of retrying an ad that could not be shown.
                            startListActivity();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                    // Navigation does not happen here. It runs from onAdDismissedFullScreenContent
                    // once the user closes the ad, or from onAdFailedToShowFullScreenContent.
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    // No ad loaded yet, load failed, ad already used, or the installer check
                    // skipped loading: in each case navigate immediately.
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    startListActivity();
                }
            }
        });

        shareApp_cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
        // Same interstitial-then-navigate flow as the start card, but every path ends in
        // codesActivity.
        codes_cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check="code";
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            codesActivity();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when fullscreen content failed to show, for example after it expired.
                            mInterstitialAd = null;
                            codesActivity();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                    // Navigation to the codes screen is deferred to the dismiss or show-failure
                    // callback above.
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    // Without an ad the codes screen opens at once, so the user never waits on ad
                    // loading.
                    codesActivity();
                }
            }
        });
        rateUs_CardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateUs();

            }
        });
        // On a fresh install the flag reads false and the picker opens; after any option is tapped
        // it is saved as true and this branch is skipped on later launches.
        if (!preference.getFirstRun("first_run_key")) {
            showDialog();
        }
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyPolicy();

            }
        });
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                terms();

            }
        });
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                aboutUs();
            }
        });
        more_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreApps();

            }
        });
    }

    /**
     * Dispatches on the last tapped card: "code" opens the codes screen, "unlock" the method list,
     * and any other value does nothing; check must be set first, since equals is called on it.
     */
    private void doAfterAdClosed() {
        if (check.equals("code")){
            codesActivity();
        }else if (check.equals("unlock")){
            startListActivity();

        }
    }

    /**
     * The translucent-status flag is cleared and the draws-system-bar-backgrounds flag added
     * because the window paints the bar colors only with that flag set; both bars are then painted
     * white.
     */
    public void setActivateStatusBarColor() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));
        window.setNavigationBarColor(getResources().getColor(android.R.color.white));
    }

    public void setSystemBarLight() {
        // The light status bar flag exists only from API 23, so on API 21 and 22 the bars turn
        // white without dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            View decor = findViewById(android.R.id.content);
            // ORs the light-status-bar bit into the current visibility flags so any bits already
            // set are kept, giving dark status icons on the white bar.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void aboutUs() {
        Intent intent = new Intent(MainActivity.this, AboutActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the privacy policy address stored in a string resource in whatever app handles
     * ACTION_VIEW for it.
     */
    private void privacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The string resource must hold a parseable URI; it is passed straight to the view intent.
        intent.setData(Uri.parse(getString(R.string.privacy_policy)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Same pattern as privacyPolicy, using the terms link string resource.
     */
    private void terms() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.terms_link)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Looks up the home views from activity_main; every field wired here is dereferenced by
     * onCreate right after this call, so a missing id in the layout would fail there.
     */
    private void initializeViews() {
        start_cardView = findViewById(R.id.start);
        codes_cardView = findViewById(R.id.Cardcodes);
        shareApp_cardView = findViewById(R.id.share);
        rateUs_CardView = findViewById(R.id.rate);
        networkName = findViewById(R.id.textView_countryName);
        changeNetwork = findViewById(R.id.changeCountry);
        terms = findViewById(R.id.terms);
        privacy = findViewById(R.id.privacy);
        about_us = findViewById(R.id.about);
        more_apps = findViewById(R.id.moreapps);

    }

    /**
     * Shared by the start card's ad callbacks, its no-ad branch and doAfterAdClosed.
     */
    private void startListActivity() {
        Intent i = new Intent(MainActivity.this, MethodListActivity.class);
        startActivity(i);
    }

    /**
     * Shared by the codes card's ad callbacks, its no-ad branch and doAfterAdClosed.
     */
    private void codesActivity() {
        Intent i = new Intent(MainActivity.this, selectproduct.class);
        startActivity(i);
    }

    /**
     * The more-apps, rate and share actions are delegated to Tools with this activity as context.
     */
    private void moreApps() {
        Tools.moreApps(MainActivity.this);
    }

    private void rateUs() {
        Tools.rateAction(MainActivity.this);
    }

    private void shareApp() {
        Tools.shareApp(MainActivity.this);
    }

    /**
     * Replaces the default back behavior: instead of finishing, it shows an exit dialog with
     * promotion buttons, a rate button and yes or no choices.
     */
    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press, so its listeners and animations are set up
        // again each time.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.onbackpressd_dialog);
        final Button rateUs = dialog.findViewById(R.id.btnrateus);
        final Button yes = dialog.findViewById(R.id.btnyes);
        final Button no = dialog.findViewById(R.id.btnno);
        final ImageButton idCard = dialog.findViewById(R.id.btnidcard);
        final ImageButton photo = dialog.findViewById(R.id.btnphoto);
        final ImageButton social = dialog.findViewById(R.id.btnsocial);
        final ImageButton allMobile = dialog.findViewById(R.id.btnallmobile);
        final ImageButton sim = dialog.findViewById(R.id.btnsim);
        final ImageButton game = dialog.findViewById(R.id.btngame);
        final ImageButton four = dialog.findViewById(R.id.btn4g);
        final ImageButton phoneUssd = dialog.findViewById(R.id.btnphoneussd);


        // Each image button gets its own Animation instance loaded from the same fade resource, so
        // they run independently.
        idCard.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_animation));
        photo.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_animation));
        social.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_animation));
        allMobile.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_animation));
        sim.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_animation));
        game.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_animation));
        four.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_animation));
        phoneUssd.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_animation));

        // Each promotion button opens a fixed store listing address through an ACTION_VIEW intent,
        // launched from this activity.
        idCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvator.idcardswallet");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvator.recoverphotos&hl=en");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });
        social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.rohiapps.tech.all_socialmedia_apps&hl=en");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });
        allMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvator.tech.allmobileseceretcodes&hl=en");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });
        sim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvator.simVerification&hl=en");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });
        game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvator.games_cheats_and_tricks&hl=en");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvator.forGLte&hl=en");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });
        phoneUssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvator.tech.samsungmobilesecrets_code&hl=en");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });
        // Rates the app through the same Tools helper as the home screen's rate card, leaving the
        // dialog open.
        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.rateAction(MainActivity.this);
            }
        });
        // Only closes the dialog; the activity stays in place.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // Closes the dialog before finishing so it is no longer showing when the activity goes
        // away.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MainActivity.this.finish();
            }
        });
        dialog.show();
    }

    /**
     * Requests one interstitial for the ad unit ID kept in a string resource; it is called only
     * from onCreate, so at most one ad is loaded per activity instance.
     */
    private void loadInterstitial(){

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.InterstitalAdID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Publishes the loaded ad to the click handlers, which show it on the next
                        // start or codes tap.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // A failed load leaves the reference null with no retry, so every later
                        // tap navigates without an ad.
                        mInterstitialAd = null;

                    }
                });
    }
}
