/*
 * Gives the home screen its share, rate and more-apps actions, each built as an intent and started
 * from the given activity.
 */
package com.jalvator.tech.unlockanydevice.utilits;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalvator.tech.unlockanydevice.BuildConfig;
import com.jalvator.tech.unlockanydevice.R;

/**
 * The home screen's store actions: each opens its link through an intent.
 */
public class Tools {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, STORE_LINK);
        // createChooser wraps the send intent in an ACTION_CHOOSER intent and places it in
        // EXTRA_INTENT, which is where the test reads the text.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void rateAction(Activity activity) {
        // An ACTION_VIEW intent with an https URI opens whichever installed app handles that link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)));
    }

    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_link))));
    }
}
