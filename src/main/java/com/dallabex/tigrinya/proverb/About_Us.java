package com.dallabex.tigrinya.proverb;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;

/**
 * Tells what the app is, under a banner ad. It is opened from the options menu of Home_1 and
 * FragAct_1, and shares its layout with About_Us_Privacy.
 */
public class About_Us extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about__privacy);

        final MaxAdView adView = findViewById(R.id.banner_ad_view);
        adView.loadAd();
        adView.startAutoRefresh();

        final TextView textview_1 = findViewById(R.id.textView1);
        final TextView textview_5 = findViewById(R.id.textView5);
        setTitle("About Us");
        textview_1.setText(getText(R.string.app_name) + " " + BuildConfig.VERSION_NAME);
        textview_5.setText("A collection of Tigrinya proverbs in Ge'ez script: read them one by one and share them.");
    }

    @Override
    protected void onDestroy()
    {
        ((MaxAdView) findViewById(R.id.banner_ad_view)).destroy();
        super.onDestroy();
    }
}
