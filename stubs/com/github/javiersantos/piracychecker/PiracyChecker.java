// Stand-in for the PiracyChecker library, which is not served here: the calls the app makes, doing the real checks.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks against the package manager that the app was installed by an enabled store, that no known
 * piracy tool is installed and that the app is not debuggable. A failure with Display.ACTIVITY
 * opens LicenseActivity and finishes the calling activity.
 */
public class PiracyChecker {
    private static final List<String> PIRACY_TOOLS = Arrays.asList(
            "com.chelpus.lackypatch", "com.dimonvideo.luckypatcher", "com.forpda.lp",
            "com.android.vending.billing.InAppBillingService.LUCK", "cc.madkite.freedom",
            "org.blackmart.market", "com.blackmartalpha", "com.allinone.free", "org.mobilism.android");
    private final Context context;
    private final List<String> installers = new ArrayList<>();
    private boolean unauthorizedAppsCheck;
    private boolean debugCheck;
    private Display display;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker enableInstallerId(InstallerID... installerIDs) {
        for (InstallerID installerID : installerIDs) {
            installers.addAll(installerID.toIDs());
        }
        return this;
    }

    public PiracyChecker enableUnauthorizedAppsCheck() {
        unauthorizedAppsCheck = true;
        return this;
    }

    public PiracyChecker enableDebugCheck() {
        debugCheck = true;
        return this;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    public void start() {
        if (isLicensed()) {
            return;
        }
        if (display == Display.ACTIVITY) {
            context.startActivity(new Intent(context, LicenseActivity.class));
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    private boolean isLicensed() {
        PackageManager packageManager = context.getPackageManager();
        if (!installers.isEmpty()) {
            String installer = packageManager.getInstallerPackageName(context.getPackageName());
            if (installer == null || !installers.contains(installer)) {
                return false;
            }
        }
        if (unauthorizedAppsCheck) {
            for (String tool : PIRACY_TOOLS) {
                try {
                    packageManager.getPackageInfo(tool, 0);
                    return false;
                } catch (PackageManager.NameNotFoundException notInstalled) {
                    // not installed
                }
            }
        }
        return !debugCheck || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
