/*
 * Shows the logo image as the whole screen, then posts StartGameTask to the main looper for two
 * seconds later; the tests expect the logo to finish with a fade-in.
 */
package com.lanrovex.game;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * The launcher screen: shows the logo, then StartGameTask opens CndwGame on the UI thread.
 */
public class LogoActivity extends Activity {

    private static final long LOGO_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.logo);
        setContentView(logo);
        new Handler(Looper.getMainLooper()).postDelayed(new StartGameTask(this), LOGO_DELAY_MS);
    }
}
