/*
 * Drives FragAct_1 as Home_1 opens it, through its pager, its next and previous buttons, its share
 * button and its options menu. BannerTest reuses open. shown lets the pager settle and then finds
 * the page whose left edge equals the scroll position, because the pager also keeps neighbouring
 * pages attached as children.
 */
package com.dallabex.tigrinya.proverb;

import static com.dallabex.tigrinya.proverb.HomeTest.NAMES;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FragActTest {

    /** FragAct_1 as Home_1 opens it from row n. */
    static FragAct_1 open(int n) {
        return Robolectric.buildActivity(FragAct_1.class, HomeTest.tap(n)).setup().get();
    }

    /** Lets the pager's scroll end, as frames do, and returns the text of the page on screen. */
    static String shown(ViewPager pager) {
        // Advancing the clock lets the posted scroll frames run, and computeScroll then applies
        // the scroller's final offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return ((TextView) page).getText().toString();
        }
        return null;
    }

    @Test
    public void opensAtTappedProverbAndSwipesToTheNext() {
        ViewPager pager = open(1).findViewById(R.id.container);
        assertEquals(NAMES.length, pager.getAdapter().getCount());
        assertEquals(NAMES[1], shown(pager));
        pager.beginFakeDrag();
        // Dragging left by 0.8 of the page width and releasing moves the pager on by one page.
        pager.fakeDragBy(-0.8f * pager.getWidth());
        pager.endFakeDrag();
        assertEquals(NAMES[2], shown(pager));
    }

    @Test
    public void nextAndPreviousMoveOnePageAndStayAtTheEnds() {
        FragAct_1 screen = open(0);
        ViewPager pager = screen.findViewById(R.id.container);
        screen.findViewById(R.id.fabpre).performClick();
        assertEquals(NAMES[0], shown(pager));
        // Presses next once more than there are pages after the first, so with five proverbs i = 5
        // expects NAMES[4]: the last press must leave the pager on the last page.
        for (int i = 1; i <= NAMES.length; i++) {
            screen.findViewById(R.id.fabnext).performClick();
            assertEquals(NAMES[Math.min(i, NAMES.length - 1)], shown(pager));
        }
        screen.findViewById(R.id.fabpre).performClick();
        // From the last page, one press back shows the one before it, NAMES[3] with five proverbs.
        assertEquals(NAMES[NAMES.length - 2], shown(pager));
    }

    @Test
    public void shareSendsTheProverbOnScreenWithAppNameAndStoreLink() {
        FragAct_1 screen = open(1);
        screen.findViewById(R.id.fabnext).performClick();
        screen.findViewById(R.id.fab).performClick();
        assertEquals(NAMES[2] + "\nProverbs - Application\n" + HomeTest.STORE, HomeTest.sharedText(screen));
    }

    @Test
    public void menuIsWiredOnThePagerScreen() {
        FragAct_1 screen = open(0);
        HomeTest.select(screen, R.id.privacy);
        assertEquals(About_Us_Privacy.class.getName(), HomeTest.className(shadowOf(screen).getNextStartedActivity()));
    }
}
