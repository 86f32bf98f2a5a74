/*
 * Home screen: it starts the ad SDK, shows a banner, preloads a full-screen interstitial and lists
 * the names from Algo_Data. Tapping a row shows the interstitial if one is loaded, then opens
 * FragAct_1 with the tapped position and the whole names array, so the pager can move through
 * every entry. The activity is its own interstitial listener: a successful load resets the retry
 * counter, a failed load schedules a reload with a growing delay, and a hidden or failed display
 * loads the next ad at once.
 */
package com.dallabex.tigrinya.proverb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dallabex.tigrinya.proverb.algo_cell.A_Home_adapter;
import com.dallabex.tigrinya.proverb.algo_cell.Algo_Data;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

public class Home_1 extends AppCompatActivity implements MaxAdListener {


    private ListView listview;
    private A_Home_adapter listAdapter;


    /**
     * Built when the activity object is constructed, before onCreate; one array feeds both the
     * list and the pager, so row index and page index match.
     */
    final Algo_Data algoData = new Algo_Data();
    final String[] names = algoData.names();
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts load failures in a row; onAdLoaded resets it to zero and onAdLoadFailed uses it as
     * the exponent of the retry delay.
     */
    private int retryAttempt = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        // Set before initializeSdk is called; the init callback is empty, so the banner and
        // interstitial loads below go out without waiting for initialisation to finish.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

            }
        });

        final MaxAdView adView = findViewById(R.id.banner_ad_view);
        adView.loadAd();
        adView.startAutoRefresh();

        createInterstitialAd();

        listview = findViewById(R.id.listView_for_app);
        listAdapter = new A_Home_adapter(this, names);
        listview.setAdapter(listAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int post, long id) {

                // The ad shows only when already loaded, and the detail screen opens either way,
                // so a missing ad never blocks navigation.
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                }

                Intent i = new Intent(getApplicationContext(), FragAct_1.class);
                Bundle b = new Bundle();
                // post is the tapped row's position, which FragAct_1 uses as its starting page.
                b.putInt("post", post);
                b.putStringArray("post_array", names);
                i.putExtras(b);
                startActivity(i);
            }
        });


    }

    void createInterstitialAd() {
        // The listener is set before loadAd so the result of the first load reaches the callbacks
        // below.
        interstitialAd = new MaxInterstitialAd(getString(R.string.max_inter), this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Retry with exponential backoff, capped at 64 seconds
        retryAttempt++;
        // The delay is 2 to the power min(6, retryAttempt) seconds: the first failure waits 2 s,
        // the third 8 s, and the sixth or any later one 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // A Handler made this way uses the calling thread's looper, so the reload runs on that
        // thread once the delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinflater = this.getMenuInflater();
        menuinflater.inflate(R.menu.mymenu, menu);
        return true;
    }

    /**
     * Same menu handling as FragAct_1; here exitmenu finishes the home screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.shareapp:
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "This is very useful App, please download and install it, thank you! " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, getText(R.string.app_name)));
                break;

            case R.id.rateapp:
                Uri storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, storePage));
                break;
            case R.id.moreapp:
                Uri moreapp = Uri.parse(getString(R.string.action_settings));
                startActivity(new Intent(Intent.ACTION_VIEW, moreapp));
                break;

            case R.id.topinfo:
                startActivity(new Intent(getApplicationContext(), About_Us.class));
                break;

            case R.id.aboutmenu:
                startActivity(new Intent(getApplicationContext(), About_Us.class));
                break;

            case R.id.privacy:
                startActivity(new Intent(getApplicationContext(), About_Us_Privacy.class));
                break;

            case R.id.exitmenu:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        ((MaxAdView) findViewById(R.id.banner_ad_view)).destroy();
        // The banner is destroyed before super.onDestroy, while it can still be found by id.
        super.onDestroy();
    }
}
