/*
 * Robolectric tests of the chapter index, the chapter screen, the About Us page, the interstitial
 * screen and the app's Remote Config defaults. The chapter tests tap an index row, then build the
 * chapter screen from the exact intent the index started. They compare its text with the matching
 * GurucharitraText array joined with no separator. The ad tests drive the main looper by hand,
 * because the ad stub answers a load only on the looper's next turn.
 */
package com.prideria.Gurucharitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Taps a row of the chapter index and opens the screen it starts. */
    private static DetailActivity openChapter(GurucharitraMain index, int position) {
        ListView rows = index.findViewById(R.id.listDetails);
        // Passing the position as the id as well means the listener gets the same value whichever
        // one it reads.
        rows.performItemClick(null, position, position);
        Intent started = shadowOf(index).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // The chapter screen is built from the intent as started, so it gets exactly the extras
        // the index put in it.
        return Robolectric.buildActivity(DetailActivity.class, started).setup().get();
    }

    private static String textOf(DetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.shlok_details)).getText().toString();
    }

    @Test
    public void indexRowsOpenTheirOwnChapter() {
        GurucharitraMain index = Robolectric.setupActivity(GurucharitraMain.class);
        ListView rows = index.findViewById(R.id.listDetails);
        // There are 52 rows, one for each chapter array.
        assertEquals(52, rows.getCount());
        assertEquals(" अध्याय पहिला ", rows.getItemAtPosition(0));
        assertEquals(" अध्याय बावन्नावा ", rows.getItemAtPosition(51));

        String first = textOf(openChapter(index, 0));
        assertEquals(String.join("", GurucharitraText.chapterText2), first);
        // The comma in the prefix matters: "अध्याय 1" alone would also match chapters 10 to 19.
        assertTrue(first.startsWith("अध्याय 1,"));
        String last = textOf(openChapter(index, 51));
        assertEquals(String.join("", GurucharitraText.verses14), last);
        assertTrue(last.startsWith("अध्याय 52,"));
    }

    @Test
    public void chapterComesBackWhenItsProcessWasKilled() {
        DetailActivity shown = openChapter(Robolectric.setupActivity(GurucharitraMain.class), 2);
        Bundle saved = new Bundle();
        // This saves the state the system keeps when it kills a process in the background.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(shown, saved);

        DetailActivity.verses = null; // a new process starts with the static field unset
        // The same intent plus the saved bundle must rebuild row 2, the array made for chapter 3,
        // even with the static field cleared.
        DetailActivity restored = Robolectric.buildActivity(DetailActivity.class, shown.getIntent()).setup(saved).get();
        assertEquals(String.join("", GurucharitraText.chapters17), textOf(restored));
    }

    @Test
    public void shareSendsTheFirstVerseThroughTheChooser() {
        // Row 4 opens chapters18, the array built for chapter 5.
        DetailActivity detail = openChapter(Robolectric.setupActivity(GurucharitraMain.class), 4);
        detail.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text need only contain the first verse, so anything around it is allowed.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(GurucharitraText.chapters18[0]));
    }

    @Test
    public void aboutUsLoadsItsPageBehindAProgressDialog() {
        AboutUs about = Robolectric.setupActivity(AboutUs.class);
        WebView page = about.findViewById(R.id.webview);
        assertEquals(AboutUs.aboutUrl, shadowOf(page).getLastLoadedUrl());
        assertEquals("About Us", about.getSupportActionBar().getTitle());

        // Calling the chrome client directly acts as the page reporting 40% loaded, which must
        // show the dialog with that percentage.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading 40%", shadowOf(dialog).getMessage().toString());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        // At 100% the same dialog must be dismissed.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void interstitialLoadsOpensAndTheScreenFinishes() {
        Ad ad = Robolectric.setupActivity(Ad.class);
        // The first turn runs the stub's posted load answer, which leads to the ad opening and its
        // toast.
        ShadowLooper.idleMainLooper();
        assertEquals("Ad is opened!", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // The screen is finishing only after one more millisecond, so its finish is delayed after
        // the open rather than run inside it.
        assertTrue(ad.isFinishing());
    }

    /** Ad with no ad unit id in its resources. */
    public static class AdWithoutUnitId extends Ad {
        @Override
        public Resources getResources() {
            Resources resources = super.getResources();
            return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                @Override
                public String getString(int id) {
                    // The stub treats an empty id as an invalid request and reports error code 1
                    // in place of a load.
                    return id == R.string.ad_unit_id ? "" : super.getString(id);
                }
            };
        }
    }

    @Test
    public void interstitialWithoutAdUnitIdFailsToLoad() {
        Robolectric.setupActivity(AdWithoutUnitId.class);
        ShadowLooper.idleMainLooper();
        assertEquals("Ad failed to load! error code: 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appSetsTheRemoteConfigDefaults() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The flag defaults to false, which is why the index opens with no prompt in the other
        // tests.
        assertFalse(remoteConfig.getBoolean("force_update_required_Guru"));
        assertEquals("1.0.0", remoteConfig.getString("force_update_current_version_Guru"));
        assertEquals("https://play.google.com/store/apps/details?id=com.prideria.Gurucharitra",
                remoteConfig.getString("force_update_store_url_Guru"));
    }
}
