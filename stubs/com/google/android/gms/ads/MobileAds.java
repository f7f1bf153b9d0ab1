// Stand-in for Google Mobile Ads' MobileAds, which no registry here serves; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Ignores both arguments, unlike the SDK, which starts up here.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
