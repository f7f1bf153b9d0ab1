/*
 * Shows a remote about page in a WebView inside MainActivity's shared layout, with a banner ad
 * below it. onCreate inflates the layout, calls loadPage with the static URL, then starts the
 * banner request. loadPage configures the WebView and installs a progress client that puts up a
 * non-cancelable dialog on the first progress callback and dismisses it at 100%. The dialog field
 * is shared between that client and onDestroy, which dismisses any dialog still showing when the
 * activity goes away.
 */
package com.prideria.Gurucharitra;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AboutUs extends MainActivity {

    /**
     * Static, so onCreate reads whatever value is current when the screen is created.
     */
    public static String aboutUrl = "http://publisher.example/AndroidApps/AboutUs.html";
    public static String pageTitle = "About Us";
    WebView webView;
    private ProgressDialog progressDialog;

    @SuppressLint({"ResourceAsColor", "SetJavaScriptEnabled"})
    public void loadPage(String url){
        // History and cache are cleared before each load so the page is fetched afresh rather than
        // served from cache.
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.clearCache(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Together with overview mode, the wide viewport makes the page render zoomed out to fit
        // the screen width.
        webView.getSettings().setUseWideViewPort(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebChromeClient(new WebChromeClient(){

            // One title view is shared by every dialog this client creates.
            final TextView messageView = new TextView(AboutUs.this);

            @SuppressLint("ResourceAsColor")
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                // The dialog is created lazily on the first progress callback of a load, and again
                // after each 100% resets the field to null.
                if (progressDialog == null)
                {
                    progressDialog = new ProgressDialog(AboutUs.this);
                    messageView.setBackgroundColor(ContextCompat.getColor(AboutUs.this, R.color.colorAccent));
                    messageView.setPadding(20, 20, 20, 20);
                    messageView.setGravity(Gravity.CENTER);
                    messageView.setTextColor(Color.WHITE);
                    messageView.setTextSize(20.0f);
                    messageView.setText(getString(R.string.wait));
                    // A view can have only one parent, and after a previous dialog the title view
                    // is still attached to it; setCustomTitle would fail without this removal.
                    if (messageView.getParent() != null)
                    {
                        ((ViewGroup) messageView.getParent()).removeView(messageView);
                    }
                    progressDialog.setCustomTitle(messageView);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }

                // For example, a callback with 40 shows "Loading 40%".
                progressDialog.setMessage("Loading " + newProgress + "%");

                if (newProgress == 100)
                {
                    progressDialog.dismiss();
                    // Nulling the field lets the next load build a fresh dialog.
                    progressDialog = null;
                }
            }
        });

        webView.loadUrl(url);

    }
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar action = getSupportActionBar();
        action.setTitle(pageTitle);
        // contentFrame and menuList come from MainActivity, so its onCreate must run first for
        // them to exist.
        getLayoutInflater().inflate(R.layout.about_us, contentFrame);
        menuList.setItemChecked(selectedPosition, true);
        webView = findViewById(R.id.webview);
        loadPage(aboutUrl);

        MobileAds.initialize(this, getString(R.string.app_id));
        AdView banner = findViewById(R.id.adView);
        AdRequest.Builder bannerReq = new AdRequest.Builder();
        bannerReq.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        banner.loadAd(bannerReq.build());
    }

    @Override
    public void onDestroy() {
        finish();
        // A page still loading leaves its dialog up; it must not outlive this window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
