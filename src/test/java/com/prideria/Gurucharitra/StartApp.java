/*
 * Starts the app in Robolectric by resolving the launcher activity from the package's manifest and
 * building that screen. It prints the screen's class and title, then one numbered line for each
 * index row.
 */
package com.prideria.Gurucharitra;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app in Robolectric as a phone's launcher would, and prints the
 * screen it opens on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // This resolves whichever activity the manifest marks for the launcher, so moving that
        // entry changes what starts.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        AppCompatActivity screen = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(AppCompatActivity.class), launcher).setup().get();
        System.out.println("Screen: " + info.activityInfo.name + " - " + screen.getSupportActionBar().getTitle());
        // This assumes the first screen holds the chapter list; with no such view, rows is null.
        ListView rows = screen.findViewById(R.id.listDetails);
        for (int i = 0; i < rows.getCount(); i++) {
            // Trimming drops the spaces around each label, so " अध्याय पहिला " prints as "1.
            // अध्याय पहिला".
            System.out.println((i + 1) + ". " + rows.getItemAtPosition(i).toString().trim());
        }
    }
}
