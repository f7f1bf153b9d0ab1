/*
 * Displays one chapter's verses, passed in through the static verses array, in a text view. A
 * button shares the first verse with a store link through the system share sheet. The array
 * survives process death through onSaveInstanceState and is read back in onCreate.
 */
package com.prideria.Gurucharitra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DetailActivity extends MainActivity {
    /**
     * Holds verses[0] for the share text; it stays null if the array is empty.
     */
    String firstVerse;

    /**
     * Set by GurucharitraMain just before starting this activity, and kept in the saved state so
     * that a screen restored in a new process still has its chapter.
     */
    public static String[] verses;
    TextView shlokView;

    /**
     * Builds a plain-text ACTION_SEND intent and wraps it in a chooser so the user picks the
     * target app; the view argument is not read.
     */
    private void shareApp(View v){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.setType("text/plain");
        String shareBody = " \nhttps://play.google.com/store/apps/details?id=com.prideria.gurucharitra" +
                " \n " + firstVerse + "\n " +
                "पूर्ण अभंग वाचण्यासाठी अँप्लिकेशन डाउनलोड करा" +
                " \n https://play.google.com/store/apps/details?id=com.prideria.gurucharitra ";

        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar action = getSupportActionBar();
        action.setTitle(getString(R.string.app_name));
        getLayoutInflater().inflate(R.layout.activity_item_detail, contentFrame);
        menuList.setItemChecked(selectedPosition, true);
        shlokView = findViewById(R.id.shlok_details);
        // On a fresh start the bundle is null, and the static value set by the caller is used as
        // is.
        if (savedInstanceState != null) {
            verses = savedInstanceState.getStringArray("verses");
        }

        // Verses are appended with no separator, so any line breaks must already be inside the
        // strings.
        for (String verse : verses){
            shlokView.append(verse);
            firstVerse = verses[0];
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener((view) -> shareApp(view) );


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("verses", verses);
    }
}
