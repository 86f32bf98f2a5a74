/*
 * Shows one proverb per page from a string array passed in the launching intent, starting on the
 * page whose index came with it. Three buttons act on the pager's current page: share sends that
 * proverb with the app name and store link, and next and previous move one page. The options menu
 * offers sharing the app, rating it, opening a link from a string resource, the about and privacy
 * screens, and closing this screen. The banner ad is started in onCreate and destroyed in
 * onDestroy.
 */
package com.dallabex.tigrinya.proverb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallabex.tigrinya.proverb.algo_cell.ViewAdapter;
import com.applovin.mediation.ads.MaxAdView;

public class FragAct_1 extends AppCompatActivity {


    /**
     * Kept as fields so the click listeners read the pager's position at click time rather than
     * when they were created.
     */
    ViewPager mViewPager;
    PagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_act_);
        final MaxAdView adView = findViewById(R.id.banner_ad_view);
        adView.loadAd();
        adView.startAutoRefresh();
        setUpPager();
    }


    public void setUpPager() {
        // Expects extras holding an int "post" (the start page) and a string array "post_array"
        // (the pages); Home_1 puts in both.
        final Bundle b1 = getIntent().getExtras();
        final int post = b1.getInt("post");
        final String[] proverbs = b1.getStringArray("post_array");
        mViewPager = findViewById(R.id.container);
        // The pager and the share button use the same array, so page i always shows and shares
        // proverbs[i].
        adapter = new ViewAdapter(this, proverbs);
        mViewPager.setAdapter(adapter);
        // Called after setAdapter, because the pager can only move to a page its adapter knows;
        // for example post 3 opens on proverbs[3].
        mViewPager.setCurrentItem(post);
        Button shareButton = findViewById(R.id.fab);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on each click, so the shared text is the current proverb followed by a
                // newline, the app name and the store link.
                final String subject = "\n" + getText(R.string.app_name) + " - Application" + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, proverbs[mViewPager.getCurrentItem()] + subject);
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, getText(R.string.app_name)));
            }
        });
        Button nextButton = findViewById(R.id.fabnext);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the requested index to the adapter's range, so next on the last
                // page and previous on the first leave the page as it is.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            }
        });
        Button previousButton = findViewById(R.id.fabpre);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinflater = this.getMenuInflater();
        menuinflater.inflate(R.menu.mymenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case starts another activity or finishes this one; any other id goes straight to
        // the superclass call.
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
                // The more-apps target is whatever URL the action_settings string holds, parsed as
                // is and opened with ACTION_VIEW.
                Uri moreapp = Uri.parse(getString(R.string.action_settings));
                startActivity(new Intent(Intent.ACTION_VIEW, moreapp));
                break;

            // topinfo and aboutmenu both open the same About_Us screen.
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
        // The banner is destroyed first, while it can still be found by id.
        super.onDestroy();
    }
}
