/*
 * Shows an app-open ad whenever the app comes back to the foreground, using activity lifecycle
 * callbacks. A counter of started activities detects the foreground change. One ad is held at a
 * time. It is cleared when shown and reloaded after dismissal or failure, and fetchAd is guarded
 * so that only one load runs at a time.
 */
package com.jalvator.tech.unlockanydevice.utilits;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalvator.tech.unlockanydevice.Prefferences.AppConstants;
import com.jalvator.tech.unlockanydevice.R;

/**
 * Shows an app-open ad each time the app comes to the foreground, that is when an activity starts
 * while none was started, and then loads the next one. Without a Google Play install it asks for
 * nothing.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isLoading;
    /**
     * Number of activities started but not yet stopped; 0 means the app is in the background.
     */
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        // Nothing loads while an ad is already held or a load is running, or unless AppConstants
        // confirms a Google Play install.
        if (appOpenAd != null || isLoading || !AppConstants.verifyInstallerId(application)) {
            return;
        }
        // Set before the load starts, so calls made while the request is pending return early.
        isLoading = true;
        AppOpenAd.load(application, application.getString(R.string.AppOpenAdID), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure appOpenAd stays null, so the next foreground start calls
                        // fetchAd again.
                        isLoading = false;
                    }
                });
    }

    private void showAdIfAvailable(Activity activity) {
        // With no ad ready, nothing is shown this time; a load starts so that a later foreground
        // start can show one.
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Cleared as soon as the ad appears, so one ad is shown at most once and the later
                // fetchAd call is not blocked.
                appOpenAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // appOpenAd is already null here, so this load goes ahead.
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                appOpenAd = null;
                fetchAd();
            }
        });
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Post-increment compares the old count. Going from 0 to 1 shows an ad. Moving from
        // activity A to B starts B before A stops, so the count goes from 1 to 2 and no ad shows.
        if (startedActivities++ == 0) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
