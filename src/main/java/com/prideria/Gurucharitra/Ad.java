package com.prideria.Gurucharitra;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Full-screen activity that loads an interstitial and shows it from the load callback.
 */
public class Ad extends Activity {

    InterstitialAd interstitial;
public void showAd(){

        // Shows the interstitial only when isLoaded() is true; otherwise nothing happens.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window flags and requestWindowFeature must come before setContentView, which is why they
        // run before super.onCreate and the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adlayout);


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.ad_unit_id));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        requestBuilder.addTestDevice("C04B1BFFB0774708339BC273F8A43708");
        interstitial.loadAd(requestBuilder.build());
        // The listener is set after loadAd, so a load completing before this line would not reach
        // these callbacks.
        interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                // Code to be executed after an ad finishes loading.
                showAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed after an ad request fails to load.
                Toast.makeText(Ad.this.getApplicationContext(), "Ad failed to load! error code: " + errorCode, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed after an ad opens.
                Toast.makeText(Ad.this.getApplicationContext(), "Ad is opened!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed after the user has left the app.
                Toast.makeText(Ad.this.getApplicationContext(), "Ad left application!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed after an ad closes.
                Toast.makeText(Ad.this.getApplicationContext(), "Ad is closed!", Toast.LENGTH_SHORT).show();
            }
        });

        // Finishes this activity 1 ms after onCreate, so the ad listener usually outlives the
        // screen it was registered on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Ad.this.finish();
            }
        }, 1);






    }
}
