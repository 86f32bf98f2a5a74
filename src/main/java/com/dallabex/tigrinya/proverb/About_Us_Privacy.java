/*
 * Shows a fixed privacy-policy screen. onCreate inflates the layout, starts the banner ad loading
 * and refreshing, then sets the window title and fills two text views with text written in code;
 * onDestroy releases the banner. Both methods find the banner by the same view id, so the layout
 * must keep that id for as long as the activity lives.
 */
package com.dallabex.tigrinya.proverb;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;

/**
 * Reads nothing from its intent: all text shown is set in code, so every menu entry that opens it
 * gets the same screen.
 */
public class About_Us_Privacy extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, or they return null because
        // no layout has been inflated yet.
        setContentView(R.layout.about__privacy);

        final MaxAdView adView = findViewById(R.id.banner_ad_view);
        // loadAd fetches the first banner and startAutoRefresh keeps replacing it; both act on the
        // same view that onDestroy destroys.
        adView.loadAd();
        adView.startAutoRefresh();


        // Only textView1 and textView5 are filled here; any other views in the layout keep the
        // text the layout gives them.
        final TextView textview_1 = findViewById(R.id.textView1);
        final TextView textview_5 = findViewById(R.id.textView5);
        // Setting the title in code replaces the label the activity would otherwise show in its
        // action bar.
        setTitle("Privacy Policy");
        textview_1.setText("Privacy Policy");
        // The policy is one concatenated string, not a resource, with two newlines between
        // paragraphs; changing the policy means editing this string.
        textview_5.setText("Your privacy is very important to us. Accordingly, we have developed this Policy in order for you to understand how the App collect, use, communicate, disclose and make use of personal information.\n\n"
                + "This privacy policy governs your use of the Android Translator application (“Application”) for mobile devices that was created by Examplesoft (www.examplesoft.example).\n\n"
                + "This is our privacy policy and content to make you aware of the proper conditions of the use of this application.  We reserve the right to modify this Privacy Statement at any time. Your continued use of any portion of this application following notification or posting of such modifications will constitute your acceptance of such changes.\n\n"
                + "What information do we collect?\n\n"
                + "This App will not collect any information from user. The App sends your text directly to Google Translation machines, which then returns the equivalent translation of the word directly to your phone.\n\n"
                + "What personal information do we collect from the people that use our app?\n\n"
                + "Examplesoft does not ask for any personal or sensitive user data. We never ask any of the following: personally identifiable information, financial and payment information, authentication information, phonebook or contact data, microphone and camera sensor data, and sensitive device data.\n\n"
                + "We do NOT collect any Personal Information about you. \"Personal Information\" means personally identifiable information, such as your name, email address, physical address, calendar entries, contact entries, files, photos, etc.\n\n"
                + "Links to third-party websites and services\n\n"
                + "The Apps may contain links to third-party advertisements. If you choose to click through to one of these advertisement websites or online services, please note that any information you may provide will be subject to the privacy policy and other terms and conditions of that websites or service, and not to this Privacy Policy.\n\n"
                + "We do not control third-party websites or services, and the fact that a link to such a website or service appears in the Apps does not mean that we endorse them or have approved their policies or practices relating to user information.\n\n"
                + "Before providing any information to any third-party website or service, we encourage you to review the privacy policy and other terms and conditions of that website or service.\n\n"
                + "You agree that Examplesoft will have no liability for any matters relating to a third-party website or service that you provide information to, including their collection and handling of that information.\n\n"
                + "Changes to Privacy Policy\n" + "We reserve the right to modify this Privacy Statement at any time. We may revise the Privacy Policy from time to time. Changes may be posted to our blog or within our Apps, so please check that regularly. The most current version will always be posted on our Privacy Policy page.\n\n"
                + "Contact Us\n\n"
                + "If there are any questions regarding this privacy policy, you may contact us using the information below.\n\n"
                + "Examplesoft\n\n" + "contact@examplesoft.example\n\n"
                + "Last Edited on 18-08-2017");

    }

    @Override
    protected void onDestroy()
    {
        ((MaxAdView) findViewById(R.id.banner_ad_view)).destroy();
        // The banner is destroyed before super.onDestroy, while the view can still be found by id,
        // so its ad resources are released first.
        super.onDestroy();
    }
}
