package com.jalvator.tech.unlockanydevice.utilits;

public class FacebookAdsUtils {
    /** Logged by MethodAdapter on each method tap. */
    public static int counter = 0;
}
