// Stand-in for Google Mobile Ads' banner AdView, which no registry here serves: a plain view that layouts hold;
// no ad network is reached, so it shows only its own background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, unlike the SDK's AdView, which requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
