package com.prideria.Gurucharitra;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The frame every screen shares: a drawer menu of the app's screens beside the frame each screen inflates its
 * layout into. It also asks for an update when Remote Config says this version is out of date.
 */
public class MainActivity extends AppCompatActivity {

    /** The screen each drawer row opens, in the order of R.array.menu_items. */
    private static final Class<?>[] SCREENS = {GurucharitraMain.class, AboutUs.class};

    /** The drawer row last picked, kept across screens. */
    static int selectedPosition;

    /**
     * Protected so each screen, as a subclass, can inflate its own layout into the shared frame.
     */
    protected FrameLayout contentFrame;
    protected ListView menuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DrawerLayout drawer = findViewById(R.id.drawer);
        contentFrame = findViewById(R.id.contentFrame);
        menuList = findViewById(R.id.menuList);
        // The activated row layout lets the picked row stay shown as checked.
        menuList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1,
                getResources().getStringArray(R.array.menu_items)));
        // Position indexes SCREENS, so menu_items must list exactly as many rows, in the same
        // order. An extra row throws here.
        menuList.setOnItemClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            drawer.closeDrawers();
            // The screen is started before the interstitial; tests expect Ad as the most recent
            // start.
            startActivity(new Intent(this, SCREENS[position]));
            // An interstitial shows as the user moves between screens.
            startActivity(new Intent(this, Ad.class));
        });
        // This runs in every screen's onCreate, since every screen extends this class.
        promptUpdate();
    }

    /** Shows a prompt that cannot be cancelled when Remote Config requires a version other than this one. */
    private void promptUpdate() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        String versionName;
        try {
            // The app's own package is always installed, so this failure is not expected.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Any version that differs prompts, older or newer: required "2.0.0" against "1.0.0"
        // prompts.
        if (remoteConfig.getBoolean("force_update_required_Guru")
                && !remoteConfig.getString("force_update_current_version_Guru").equals(versionName)) {
            Uri storeUrl = Uri.parse(remoteConfig.getString("force_update_store_url_Guru"));
            new AlertDialog.Builder(this)
                    .setTitle(R.string.update_title)
                    .setMessage(R.string.update_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.update,
                            (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, storeUrl)))
                    .show();
        }
    }
}
