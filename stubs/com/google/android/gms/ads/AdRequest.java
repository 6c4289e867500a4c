// Stand-in for Google Mobile Ads, which cannot be had here: no ad server, only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
