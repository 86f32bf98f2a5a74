package com.dallabex.tigrinya.proverb;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launch screen that opens Home_1 after about 1.5 s.
 */
public class Splash extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Show the splash screen briefly, then open the home screen
        Thread t = new Thread() {
            public void run() {
                try {
                    sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block opens Home_1 even if the sleep is interrupted, unless the user
                    // has left the splash already (onPause finished it).
                    Intent i1 = new Intent(getApplicationContext(), Home_1.class);
                    if (!isFinishing()) startActivity(i1);
                }
            }
        };
        t.start();
    }

    protected void onPause() {
        super.onPause();
        // Finishing on pause takes the splash off the back stack, so Back from Home_1 does not
        // return here.
        finish();
    }
}
