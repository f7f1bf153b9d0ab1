/*
 * Robolectric tests of the shared drawer frame and its update prompt. One test picks drawer rows
 * and replays the intents each pick starts, checking that the chosen screen and Ad both open and
 * that the row choice carries over. The prompt tests replace Remote Config's defaults on its
 * single shared instance before starting the index, so onCreate reads those values when it decides
 * whether to prompt.
 */
package com.prideria.Gurucharitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String STORE_URL = "https://store.example/gurucharitra";

    /** Picks a drawer row and returns the screen it started, checking that Ad is started too. */
    private static Intent pick(MainActivity screen, int row) {
        ListView menu = screen.findViewById(R.id.menuList);
        // The clicked view is null, and the position and id are both the row, which is all the
        // listener reads.
        menu.performItemClick(null, row, row);
        // Started last, so it comes first.
        assertEquals(Ad.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // With Ad taken off first, the next intent is the screen for this row.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void drawerRowsOpenTheirScreensAndAnInterstitial() {
        GurucharitraMain index = Robolectric.setupActivity(GurucharitraMain.class);
        Intent about = pick(index, 1);
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
        AboutUs aboutUs = Robolectric.buildActivity(AboutUs.class, about).setup().get();
        // The index's pick stored row 1 in the static selectedPosition, and the new screen's
        // drawer must show that row checked.
        assertEquals(1, ((ListView) aboutUs.findViewById(R.id.menuList)).getCheckedItemPosition());

        // Row 0 leads back to the chapter index from any screen.
        assertEquals(GurucharitraMain.class.getName(), pick(aboutUs, 0).getComponent().getClassName());
    }

    /** Starts the index with these Remote Config values. */
    private static GurucharitraMain startWith(boolean required, String version) {
        Map<String, Object> values = new HashMap<>();
        values.put("force_update_required_Guru", required);
        values.put("force_update_current_version_Guru", version);
        values.put("force_update_store_url_Guru", STORE_URL);
        // This replaces every default on the shared instance, so the three keys are the only
        // values the prompt check sees.
        FirebaseRemoteConfig.getInstance().setDefaults(values);
        return Robolectric.setupActivity(GurucharitraMain.class);
    }

    @Test
    public void noUpdatePromptWithAppDefaults() {
        Robolectric.setupActivity(GurucharitraMain.class);
        // With the app's own defaults the prompt flag is false, so no dialog is made.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noUpdatePromptWhenTheRequiredVersionIsThisOne() {
        // The flag is set, but this relies on the build's versionName being "1.0.0", so the
        // version check holds the prompt back.
        startWith(true, "1.0.0");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updatePromptOpensTheStore() {
        // "2.0.0" differs from this build's version, so the prompt must show.
        GurucharitraMain index = startWith(true, "2.0.0");
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(shadowOf(prompt).isCancelable());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click reaches its listener through a main-looper message, so the looper
        // must run before the started intent can be read.
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(index).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address from Remote Config must arrive unchanged as the intent's data.
        assertEquals(STORE_URL, store.getDataString());
    }
}
