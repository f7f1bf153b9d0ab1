// Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves. No ad network is reached:
// loadAd answers on the main looper's next turn, as the real SDK answers asynchronously; with no ad unit id
// the request is invalid (error code 1), else a blank ad counts as loaded, and show() opens it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdListener listener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a missing id fails here; the SDK can also fail for other reasons, such as no
            // network.
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls onAdOpened even when nothing loaded, and never calls onAdClosed. The SDK shows only a
     * loaded ad and calls onAdClosed when it is dismissed.
     */
    public void show() {
        listener.onAdOpened();
    }
}
