/*
 * Lists the chapters by name and opens DetailActivity with the selected chapter's verses. onCreate
 * fills MainActivity's content frame, starts a banner ad, binds the chapter names to a ListView,
 * and loads the verse arrays from GurucharitraText into its shared chapterCache list. On a tap,
 * the list position indexes chapterCache and the chosen array is stored in the static
 * DetailActivity.verses before DetailActivity is started. The intent itself carries only the
 * position.
 */
package com.prideria.Gurucharitra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class GurucharitraMain extends MainActivity {

        /**
         * Fifty-two labels, one per list row. The row position is used directly as the
         * chapterCache index, so this order and the order of the adds below must match entry for
         * entry. The trailing numbers are 1-based chapter counts.
         */
        String[] chapterNames = new String[]{
            " अध्याय पहिला ",//1
            " अध्याय दुसरा ",
            " अध्याय तिसरा ",
            " अध्याय चौथा ",
            " अध्याय पाचवा ",
            " अध्याय सहावा ",//6
            " अध्याय सातवा ",
            " अध्याय आठवा ",
            " अध्याय नववा ",
            " अध्याय दहावा ",
            " अध्याय अकरावा ",
            " अध्याय बारावा ",
            " अध्याय तेरावा ", //13
            " अध्याय चौदावा ",
            " अध्याय पंधरावा ",
            " अध्याय सोळावा ",
            " अध्याय सतरावा ",
            " अध्याय अठरावा ",//18
            " अध्याय एकोणीसावा ",
            " अध्याय विसावा ",
            " अध्याय एकविसावा ",
            " अध्याय बाविसावा ",
            " अध्याय तेविसावा ",
            " अध्याय चोविसावा ",
            " अध्याय पंचविसावा ",
            " अध्याय सव्विसावा ",//26
            " अध्याय सत्ताविसावा ",
            " अध्याय अठ्ठाविसावा ",
            " अध्याय एकोणतिसावा ",
            " अध्याय तिसावा ",
            " अध्याय एकतिसावा ",//31
            " अध्याय बत्तिसावा ",
            " अध्याय तेहेतिसावा ",
            " अध्याय चौतिसावा ",
            " अध्याय पस्तीसावा ",
            " अध्याय छत्तिसावा ",//36
            " अध्याय सदतीसावा ",
            " अध्याय अडतीसावा ",
            " अध्याय एकोणचाळीसावा ",
            " अध्याय चाळीसावा ",
            " अध्याय एक्केचाळीसावा ", //41
            " अध्याय बेचाळीसावा ",
            " अध्याय त्रेचाळीसावा ",
            " अध्याय चव्वेचाळीसावा ",
            " अध्याय पंचेचाळीसावा ",
            " अध्याय सेहेचाळीसावा ",//46
            " अध्याय सत्तेचाळीसावा ",
            " अध्याय अठ्ठेचाळीसावा ",
            " अध्याय एकोणपन्नासावा ",
            " अध्याय पन्नासावा ",
            " अध्याय एक्कावन्नावा ", //51
            " अध्याय बावन्नावा "
    };


        @Override
        public void onCreate(Bundle savedInstanceState) {
            // MainActivity's onCreate sets up contentFrame, menuList and selectedPosition, which
            // are used just below, so it must run first.
            super.onCreate(savedInstanceState);
            ActionBar action = getSupportActionBar();
            action.setTitle(getString(R.string.app_name));
            getLayoutInflater().inflate(R.layout.activity_gurucharitra_index, contentFrame);
            // Keeps the navigation menu highlight on this screen's entry.
            menuList.setItemChecked(selectedPosition, true);

        // The ad SDK is initialized with the app id from resources before the banner is asked to
        // load. The request also registers a test device, so that device receives test ads.
        MobileAds.initialize(this, getString(R.string.app_id));
        AdView banner = findViewById(R.id.adView);
        AdRequest.Builder bannerReq = new AdRequest.Builder();
        bannerReq.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        banner.loadAd(bannerReq.build());

            // Each chapter name becomes one row built from the activity_listview layout. That
            // layout must have a TextView root for ArrayAdapter's single-resource constructor.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.activity_listview,
                    chapterNames);

            // The fields are added in chapter order, not in the order of their names: chapterText2
            // is chapter 1 and textChunks chapter 4, for example. The trailing numbers count
            // chapters (1-based) so a misplaced line is easier to spot.
            GurucharitraText.chapterCache.add(GurucharitraText.chapterText2);//1
            GurucharitraText.chapterCache.add(GurucharitraText.chapters16);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters17);
            GurucharitraText.chapterCache.add(GurucharitraText.textChunks);
            // Example: the fifth add (index 4) is chapters18, so tapping the fifth row, position
            // 4, opens chapters18.
            GurucharitraText.chapterCache.add(GurucharitraText.chapters18);//5
            GurucharitraText.chapterCache.add(GurucharitraText.verses7);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters19);
            GurucharitraText.chapterCache.add(GurucharitraText.verses8);
            GurucharitraText.chapterCache.add(GurucharitraText.verses9);
            GurucharitraText.chapterCache.add(GurucharitraText.chapterTexts2);//10
            GurucharitraText.chapterCache.add(GurucharitraText.chapters20);
            GurucharitraText.chapterCache.add(GurucharitraText.verses10);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters21);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters22);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters23);//15
            GurucharitraText.chapterCache.add(GurucharitraText.chapters24);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters25);
            GurucharitraText.chapterCache.add(GurucharitraText.chunks);
            GurucharitraText.chapterCache.add(GurucharitraText.verses11);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters26);//20
            GurucharitraText.chapterCache.add(GurucharitraText.chapters27);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters28);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters29);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters30);
            GurucharitraText.chapterCache.add(GurucharitraText.verses12);//25
            GurucharitraText.chapterCache.add(GurucharitraText.verses13);
            // Index 26, chapter 27.
            GurucharitraText.chapterCache.add(GurucharitraText.chapters);
            GurucharitraText.chapterCache.add(GurucharitraText.chapterTexts);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters2);
            GurucharitraText.chapterCache.add(GurucharitraText.verses);//30
            GurucharitraText.chapterCache.add(GurucharitraText.chapters3);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters4);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters5);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters6);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters7);//35
            // chapters31 sits between chapters7 and chapters8 here, because the field numbering
            // does not follow chapter order.
            GurucharitraText.chapterCache.add(GurucharitraText.chapters31);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters8);
            GurucharitraText.chapterCache.add(GurucharitraText.verses3);
            GurucharitraText.chapterCache.add(GurucharitraText.verses4);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters9);//40
            GurucharitraText.chapterCache.add(GurucharitraText.chapters32);
            GurucharitraText.chapterCache.add(GurucharitraText.verses5);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters10);
            GurucharitraText.chapterCache.add(GurucharitraText.chapterText);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters11);//45
            GurucharitraText.chapterCache.add(GurucharitraText.chapters12);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters13);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters14);
            GurucharitraText.chapterCache.add(GurucharitraText.verses6);
            GurucharitraText.chapterCache.add(GurucharitraText.chapters15);//50
            GurucharitraText.chapterCache.add(GurucharitraText.chapters33);
            // After this add, a list that started empty holds 52 arrays, indices 0 to 51, matching
            // the 52 rows.
            GurucharitraText.chapterCache.add(GurucharitraText.verses14);//52

            // The ListView must be looked up after the inflate above, since findViewById searches
            // the current view hierarchy.
            ListView listView = findViewById(R.id.listDetails);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The chapter array is handed over through a static field rather than the
                    // intent. DetailActivity reads it in onCreate and saves it into its instance
                    // state for restoration.
                    DetailActivity.verses = GurucharitraText.chapterCache.get(position);
                    Intent intent = new Intent(GurucharitraMain.this, DetailActivity.class);

                    Bundle bundle = new Bundle();
                    // The 0-based position goes in as a decimal string; for example, the third row
                    // gives "2".
                    bundle.putString("stuff", String.valueOf(position));
                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            });
        }
}
