// Stand-in for the PiracyChecker library, which is not served here: the calls the app makes, doing the real checks.
package com.github.javiersantos.piracychecker.enums;

/** How a failed check is shown: ACTIVITY opens the licence screen. */
public enum Display {
    ACTIVITY
}
