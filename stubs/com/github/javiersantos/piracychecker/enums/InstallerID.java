// Stand-in for the PiracyChecker library, which is not served here: the calls the app makes, doing the real checks.
package com.github.javiersantos.piracychecker.enums;

import java.util.Arrays;
import java.util.List;

/** A store, with the installer package names it installs under. */
public enum InstallerID {
    GOOGLE_PLAY("com.android.vending", "com.google.android.feedback");

    private final List<String> packages;

    InstallerID(String... packages) {
        this.packages = Arrays.asList(packages);
    }

    public List<String> toIDs() {
        return packages;
    }
}
