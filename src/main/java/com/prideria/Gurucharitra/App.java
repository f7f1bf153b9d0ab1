/*
 * Sets Firebase Remote Config defaults for the force-update settings when the process starts. It
 * then fetches server values in the background and activates them once the fetch succeeds.
 */
package com.prideria.Gurucharitra;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class App extends Application {
    private static final String TAG = App.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        /**
         * Set default Remote Config parameter values.
         */
        Map<String, Object> firebaseDefaultMap = new HashMap<>();
        // Until fetched values are activated, readers see these defaults: no forced update,
        // version "1.0.0", and the app's store listing.
        firebaseDefaultMap.put("force_update_required_Guru", false);
        firebaseDefaultMap.put("force_update_current_version_Guru", "1.0.0");
        firebaseDefaultMap.put("force_update_store_url_Guru", "https://play.google.com/store/apps/details?id=com.prideria.Gurucharitra");
        remoteConfig.setDefaults(firebaseDefaultMap);

        // Fetches with a 60-second cache age; activateFetched() is called only on success, so on failure the
        // defaults set above stay in use.
        remoteConfig.fetch(60)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "remote config is fetched.");
                            // Activated values apply only to reads made after this point; earlier
                            // reads got the defaults.
                            remoteConfig.activateFetched();
                        }
                    }
                });
    }
}
