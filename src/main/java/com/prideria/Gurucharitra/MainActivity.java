package com.prideria.Gurucharitra;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The frame every screen shares: a drawer menu beside the frame each screen inflates its layout into.
 */
public class MainActivity extends AppCompatActivity {

    /** The drawer row last picked, kept across screens. */
    static int selectedPosition;

    protected FrameLayout contentFrame;
    protected ListView menuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        contentFrame = (FrameLayout) findViewById(R.id.contentFrame);
        menuList = (ListView) findViewById(R.id.menuList);
    }
}
