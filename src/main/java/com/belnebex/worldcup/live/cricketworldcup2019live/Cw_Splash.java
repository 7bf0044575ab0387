/*
 * Shows a full-screen splash layout and, after a fixed delay, opens the start screen and closes
 * itself.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

public class Cw_Splash extends AppCompatActivity {
    /**
     * Delay in milliseconds before the start screen opens, so 3000 means three seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order matters.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cw__splash);


        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent mainIntent = new Intent(Cw_Splash.this, Cw_Starts.class);
                Cw_Splash.this.startActivity(mainIntent);
                // Finishing takes the splash off the back stack, so Back from the start screen
                // does not return here.
                Cw_Splash.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
