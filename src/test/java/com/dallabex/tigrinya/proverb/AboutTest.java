/*
 * Runs each of the two about screens through full Robolectric setup and checks the window title
 * and the texts of the views textView1 and textView5, which both screens have.
 */
package com.dallabex.tigrinya.proverb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * The cast means the id must name a TextView in the activity's layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheAppNameVersionAndWhatItHolds() {
        About_Us about = Robolectric.buildActivity(About_Us.class).setup().get();
        assertEquals("About Us", about.getTitle().toString());
        // The name and version are written out here, so changing app_name or the build's version
        // name breaks this check.
        assertEquals("Proverbs 4.2", text(about, R.id.textView1));
        assertTrue(text(about, R.id.textView5).contains("Tigrinya proverbs"));
    }

    @Test
    public void privacyShowsTitleHeadingAndPolicy() {
        About_Us_Privacy privacy = Robolectric.buildActivity(About_Us_Privacy.class).setup().get();
        assertEquals("Privacy Policy", privacy.getTitle().toString());
        assertEquals("Privacy Policy", text(privacy, R.id.textView1));
        assertTrue(text(privacy, R.id.textView5).startsWith("Your privacy is very important to us."));
    }
}
