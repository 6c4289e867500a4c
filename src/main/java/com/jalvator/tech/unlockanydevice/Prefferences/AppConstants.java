package com.jalvator.tech.unlockanydevice.Prefferences;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class AppConstants {
    /** The package names that Google Play installs under. */
    private static final List<String> GOOGLE_PLAY = Arrays.asList("com.android.vending", "com.google.android.feedback");

    /**
     * True only when the package manager reports Google Play as this app's installer. Ads are
     * asked for only then.
     */
    public static boolean verifyInstallerId(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && GOOGLE_PLAY.contains(installer);
    }
}
