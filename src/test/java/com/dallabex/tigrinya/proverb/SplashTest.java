/*
 * Follows the launch path: the package's launch intent must resolve to Splash, which shows the app
 * name as its content view. Splash then starts Home_1 after a wait and finishes once it is paused.
 */
package com.dallabex.tigrinya.proverb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsSplashThenOpensHomeAndFinishesWhenPaused() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dallabex.tigrinya.proverb");
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, launch).setup();
        ViewGroup content = splash.get().findViewById(android.R.id.content);
        // The first child of android.R.id.content is the view Splash set as its content.
        assertEquals("Proverbs", ((TextView) content.getChildAt(0)).getText().toString());
        // Waits in real time and then idles the main looper, so the hand-off to Home_1 must be
        // ready within two seconds of wall-clock time.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(Home_1.class.getName(), HomeTest.className(next));
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }
}
