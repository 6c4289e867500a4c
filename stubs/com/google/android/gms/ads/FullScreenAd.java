// Stand-in for Google Mobile Ads, which cannot be had here: no ad server, only the members the app calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A full-screen ad with no content: show reports it shown at once and dismissed on the main
 * looper's next turn, as if the user closed it. Once its lifetime since loading has passed, the
 * ad has expired and show reports a failure instead.
 */
public abstract class FullScreenAd {
    private final long loadedAt = SystemClock.elapsedRealtime();
    private final long lifetimeMillis;
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    protected FullScreenAd(long lifetimeMillis) {
        this.lifetimeMillis = lifetimeMillis;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback shown = callback;
        if (SystemClock.elapsedRealtime() - loadedAt > lifetimeMillis) {
            shown.onAdFailedToShowFullScreenContent(new AdError("The ad has expired."));
            return;
        }
        shown.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
    }
}
