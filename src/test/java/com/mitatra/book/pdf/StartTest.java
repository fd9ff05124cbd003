/*
 * Robolectric tests of startup and navigation: the splash gives way to the home list of device
 * PDFs, the drawer entries switch screens or open the app's store page, and back closes an open
 * drawer before popping a screen. A private BaseActivity method is invoked by reflection to check
 * that it starts the given intent and finishes the screen only when its flag is true.
 */
package com.mitatra.book.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.activity.BaseActivity;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.fragments.HomeAllBooks;
import com.mitatra.book.pdf.fragments.HomeFavBooks;
import com.mitatra.book.pdf.fragments.MyWhishList;
import com.mitatra.book.pdf.fragments.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Robolectric draws no frames, so the drawer's slide is stepped here as drawing would step it. */
    private static void settle(MainActivity activity) {
        // 60 steps of 16 ms give about 960 ms of looper time; computeScroll after each step
        // advances the drawer's scroller, so the open or close animation reaches its end.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.binding.drawerLayout.computeScroll();
        }
    }

    @Test
    public void splashThenHomeListsTheDevicePdfs() throws Exception {
        TestSupport.makePdf("start.pdf", "First page");
        MainActivity activity = TestSupport.launch();
        // Right after launch, before any delay has run, the splash screen is the one on top.
        assertTrue(MainActivity.getVisibleFragment() instanceof Splash);

        // The splash is passed only by advancing the looper clock.
        TestSupport.waitForHome();
        HomeAllBooks home = (HomeAllBooks) MainActivity.getVisibleFragment();
        RecyclerView list = home.binding.allBooksRecycler;
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("start.pdf", ((TextView) TestSupport.row(list, 0).findViewById(R.id.bookTitle)).getText().toString());
        // Passing the splash replaces its screen without finishing the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerEntriesShowTheirScreensAndBackClosesTheDrawerFirst() throws Exception {
        MainActivity activity = TestSupport.launchHome();
        HomeAllBooks home = (HomeAllBooks) MainActivity.getVisibleFragment();

        // The home screen's navigation card opens the drawer from the start edge.
        home.binding.navigationCard.performClick();
        settle(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // A drawer entry both switches the screen and closes the drawer.
        activity.binding.favouriteDrawer.performClick();
        settle(activity);
        assertTrue(MainActivity.getVisibleFragment() instanceof HomeFavBooks);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Only the screen switch is checked here, so no drawer settling is needed.
        activity.binding.whishlistDrawer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof MyWhishList);
        activity.binding.homeDrawer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof HomeAllBooks);

        // Opens the store listing by a VIEW intent whose URL carries the app's own package name.
        activity.binding.allAppsDrawer.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.mitatra.book.pdf", store.getDataString());

        // Back: an open drawer closes first; then the back stack pops (home -> favourites).
        home.binding.favouriteBooksBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof HomeFavBooks);
        // The drawer opens on top of the favourites screen.
        activity.binding.drawerLayout.open();
        settle(activity);
        // The first back only closes the drawer; the favourites screen stays.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(MainActivity.getVisibleFragment() instanceof HomeFavBooks);
        // The second back pops the stack and returns to home.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof HomeAllBooks);

        // An intent shown after the ad starts; the screen finishes only when asked to.
        Method showAct = BaseActivity.class.getDeclaredMethod("showAppBrainAdAct", Intent.class, Boolean.class);
        showAct.setAccessible(true);
        Intent next = new Intent(activity, MainActivity.class);
        showAct.invoke(activity, next, false);
        // filterEquals compares action, data, type, component and categories but not extras.
        assertTrue(next.filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertFalse(activity.isFinishing());
        // With true, the same intent starts and the activity is also finishing.
        showAct.invoke(activity, next, true);
        assertTrue(next.filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }
}
