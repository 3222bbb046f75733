/*
 * Drives HomePageActivity through its first-run agreement, its pager and its welcome sound. Tests
 * that leave the FirstRun preference unset see the agreement screen. agreeBefore stores the agreed
 * flag, so setup goes straight to the pager. On the pager, each of the three pages makes the play
 * button start a different screen, and the more button opens MoreActivity.
 */
package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    /**
     * Returns the class name of the next activity this one started. Robolectric's shadow keeps
     * started intents in a queue and this call removes the oldest one, so calling it after each
     * click pairs each click with its own intent.
     */
    private static String nextStarted(HomePageActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Writes First=false into the FirstRun preferences before the activity exists. commit writes
     * synchronously, so onCreate reads the stored value.
     */
    private static void agreeBefore() {
        RuntimeEnvironment.getApplication().getSharedPreferences("FirstRun", Context.MODE_PRIVATE)
                .edit().putBoolean("First", false).commit();
    }

    @Test
    public void expiredVersionShowsToastAndFinishes() {
        HomePageActivity activity = Robolectric.setupActivity(HomePageActivity.class);

        // With a default launch, the activity must show this toast and be finishing once setup
        // ends.
        assertEquals("请下载最新版本！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeingStoresTheChoiceAndShowsThePager() {
        HomePageActivity activity = Robolectric.setupActivity(HomePageActivity.class);
        // Before agreement the pager is not part of the layout, so findViewById returns null.
        assertNull(activity.findViewById(R.id.homPage_viewPager2));

        activity.findViewById(R.id.firststart_agree_btn).performClick();

        assertNotNull(activity.findViewById(R.id.homPage_viewPager2));
        // The click must have stored First=false; the default of true would make this assertion
        // fail if nothing was written.
        assertFalse(activity.getSharedPreferences("FirstRun", Context.MODE_PRIVATE).getBoolean("First", true));
        // A second launch reads the stored flag and builds the pager directly, with no agree
        // button.
        HomePageActivity later = Robolectric.setupActivity(HomePageActivity.class);
        assertNotNull(later.findViewById(R.id.homPage_viewPager2));
        assertNull(later.findViewById(R.id.firststart_agree_btn));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        HomePageActivity activity = Robolectric.setupActivity(HomePageActivity.class);

        activity.findViewById(R.id.firststart_privacy_tv).performClick();
        assertEquals(set_privacy_policyActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.firststart_userservice_tv).performClick();
        assertEquals(set_service_agreementActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void playOpensTheScreenOfTheCurrentPage() {
        agreeBefore();
        HomePageActivity activity = Robolectric.setupActivity(HomePageActivity.class);
        // Lets main-thread work posted during the first 100 ms run before the pager is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewPager2 pager = activity.findViewById(R.id.homPage_viewPager2);
        assertEquals(3, pager.getAdapter().getItemCount());

        // Entry i is the screen the play button must open while page i is current.
        Class<?>[] screens = {WoYaoXueXiActivity.class, DiandiankanTwoActivity.class, KaoKaoNiActivity.class};
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            // Idling after each page change lets queued main-thread work run before the play
            // button is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.btnplay_btn).performClick();
            assertEquals(screens[page].getName(), nextStarted(activity));
        }
        activity.findViewById(R.id.more_page_btn).performClick();
        assertEquals(MoreActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void welcomeLoopsWhileResumedAndIsReleasedOnPause() throws Exception {
        Media.install();
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity activity = controller.get();

        // The welcome sound must be playing and set to loop once the activity is resumed.
        Media.assertPlaying("sounds/welcome.mp3", activity.mMediaPlayer);
        assertTrue(activity.mMediaPlayer.isLooping());
        // Pausing must release that looping player, leaving it in END state.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mMediaPlayer).getState());
    }
}
