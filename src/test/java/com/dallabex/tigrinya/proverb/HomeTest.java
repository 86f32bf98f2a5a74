/*
 * Tests Home_1 and holds helpers the other tests reuse: NAMES and STORE as expected values,
 * waitFor for callbacks from the ad SDK's threads, tap for the intent that opens the pager, select
 * to pick a menu item, and sharedText to unwrap a share chooser. The interstitial test reads the
 * main looper's last scheduled task time to learn each retry delay Home_1 posts after a failed
 * load.
 */
package com.dallabex.tigrinya.proverb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.dallabex.tigrinya.proverb.algo_cell.Algo_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Read from the same data class that Home_1 uses, so the expected list follows the data
     * without copying it.
     */
    static final String[] NAMES = new Algo_Data().names();
    static final String STORE = "https://play.google.com/store/apps/details?id=com.dallabex.tigrinya.proverb";

    /** Idles the main looper until the condition holds: the SDK answers on its own threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds with a 100 ms sleep each, about ten seconds, before failing; each round
        // first idles the looper to run whatever other threads have posted to the main thread.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(100);
        }
        fail("timed out");
    }

    /** Taps row n of Home_1's list and returns the intent it starts. */
    static Intent tap(int n) {
        Home_1 home = Robolectric.buildActivity(Home_1.class).setup().get();
        shadowOf((ListView) home.findViewById(R.id.listView_for_app)).performItemClick(n);
        // Null if the click started no activity.
        return shadowOf(home).getNextStartedActivity();
    }

    static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void listShowsEveryProverbOneRowEach() {
        Home_1 home = Robolectric.buildActivity(Home_1.class).setup().get();
        ListView list = home.findViewById(R.id.listView_for_app);
        assertEquals(NAMES.length, list.getAdapter().getCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
    }

    @Test
    public void tappingRowOpensPagerAtThatProverbWhileNoAdIsReady() {
        Intent opened = tap(2);
        assertEquals(FragAct_1.class.getName(), className(opened));
        assertEquals(2, opened.getIntExtra("post", -1));
        assertArrayEquals(NAMES, opened.getStringArrayExtra("post_array"));
    }

    static Duration lastScheduled() {
        return shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime();
    }

    /** Waits for a failed interstitial load to post a retry after the one due at before. */
    static long retryDelayAfter(Duration before) throws InterruptedException {
        // The caller passes the time of the retry it has already seen, so this waits until a
        // different one is posted.
        waitFor(() -> !lastScheduled().equals(before));
        // Turns the task's absolute uptime into the delay left from now: a retry due at 12000 ms
        // while the clock reads 10000 gives 2000.
        return lastScheduled().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void failedInterstitialLoadsRetryWithDoublingDelayCappedAndResetOnLoad() throws Exception {
        Home_1 home = Robolectric.buildActivity(Home_1.class).setup().get();
        // Expected delays in seconds: doubling from 2 with each failure and held at 64 once
        // reached.
        long[] seconds = {2, 4, 8, 16, 32, 64, 64};
        for (int i = 0; i < seconds.length; i++) {
            assertEquals(seconds[i] * 1000, retryDelayAfter(Duration.ZERO));
            if (i == seconds.length - 1) {
                // A successful load on the last round should reset the doubling, so the failure
                // after it, checked below the loop, waits 2 seconds again.
                home.onAdLoaded(null);
            }
            // Runs the retry: it loads again, and that load fails too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds[i]));
        }
        assertEquals(2000, retryDelayAfter(Duration.ZERO));
        Duration pending = lastScheduled();
        // Hiding an ad and failing to display one each start another load; that load fails too,
        // and because the failure count carries on the delays go to 4 and then 8 seconds.
        home.onAdHidden(null);
        assertEquals(4000, retryDelayAfter(pending));
        pending = lastScheduled();
        home.onAdDisplayFailed(null, null);
        assertEquals(8000, retryDelayAfter(pending));
    }

    /** Picks item id from the options menu the activity inflates. */
    static void select(Activity activity, int id) {
        Menu menu = new RoboMenu(activity);
        // Does what the framework does: lets the activity inflate its menu into the fake menu,
        // then hands it the chosen item.
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    /** The text of the plain-text ACTION_SEND that the chooser the activity just opened carries. */
    static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void menuItemsShareRateMoreAboutPrivacyAndExit() {
        Home_1 home = Robolectric.buildActivity(Home_1.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        select(home, R.id.shareapp);
        assertTrue(sharedText(home).endsWith("\n" + STORE));
        select(home, R.id.rateapp);
        assertEquals(STORE, shadow.getNextStartedActivity().getDataString());
        select(home, R.id.moreapp);
        // The more-apps item opens the address kept in the action_settings string.
        assertEquals(home.getString(R.string.action_settings), shadow.getNextStartedActivity().getDataString());
        select(home, R.id.topinfo);
        assertEquals(About_Us.class.getName(), className(shadow.getNextStartedActivity()));
        // Both topinfo and aboutmenu lead to About_Us.
        select(home, R.id.aboutmenu);
        assertEquals(About_Us.class.getName(), className(shadow.getNextStartedActivity()));
        select(home, R.id.privacy);
        assertEquals(About_Us_Privacy.class.getName(), className(shadow.getNextStartedActivity()));
        select(home, R.id.exitmenu);
        assertTrue(home.isFinishing());
    }
}
