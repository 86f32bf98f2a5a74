/*
 * Checks that every screen's banner requests the ad unit held in the max_banner string. An
 * app-wide lifecycle callback puts a listener on each screen's banner. No ad server is reachable,
 * so each load fails, and the failure callback records the unit it names against its screen. The
 * test builds all four screens, waits until each has reported, and compares each recorded unit
 * with the string.
 */
package com.dallabex.tigrinya.proverb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * Every call on the returned object goes to the one handler with its method and arguments, so
     * a single lambda can stand in for a whole callback interface.
     */
    static <T> T listener(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(BannerTest.class.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /**
     * No ad server is reachable here, so a banner that loads ends in onAdLoadFailed. The listener
     * goes on each banner right after its screen's onCreate, before that callback can come.
     */
    @Test
    public void everyScreensBannerLoadsItsAdUnit() throws Exception {
        final Map<Activity, String> failedUnit = new HashMap<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(listener(
                Application.ActivityLifecycleCallbacks.class, (callbacks, event, created) -> {
                    MaxAdView banner;
                    // Only onActivityPostCreated matters here, because onCreate has run by then
                    // and the banner is in the layout; activities without a banner view are
                    // skipped.
                    if (event.getName().equals("onActivityPostCreated")
                            && (banner = ((Activity) created[0]).findViewById(R.id.banner_ad_view)) != null) {
                        banner.setListener(listener(MaxAdViewAdListener.class, (ads, method, args) -> {
                            // The first argument of onAdLoadFailed is the ad unit id the banner
                            // asked for.
                            if (method.getName().equals("onAdLoadFailed")) failedUnit.put((Activity) created[0], (String) args[0]);
                            return null;
                        }));
                    }
                    return null;
                }));
        List<Activity> screens = Arrays.asList(
                Robolectric.buildActivity(Home_1.class).setup().get(),
                FragActTest.open(0),
                Robolectric.buildActivity(About_Us.class).setup().get(),
                Robolectric.buildActivity(About_Us_Privacy.class).setup().get());
        // Polls rather than asserting at once, because the failures arrive later on the SDK's own
        // threads.
        HomeTest.waitFor(() -> failedUnit.keySet().containsAll(screens));
        for (Activity screen : screens) {
            assertEquals(screen.getString(R.string.max_banner), failedUnit.get(screen));
        }
    }
}
