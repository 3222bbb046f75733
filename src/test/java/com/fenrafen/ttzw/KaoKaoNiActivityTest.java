/*
 * Checks the KaoKaoNiActivity quiz. On start the ask effect plays; 1500 ms later that player has
 * been released and the name of one of four shown cards is playing. The four cards must be
 * distinct known cards, identified by Media.cardOn through pixel colour, and the card whose name
 * is playing counts as asked. Tapping it plays the yes effect and tapping the others plays the
 * wrong effect. Replay repeats the name, and both page buttons play the ask effect again.
 */
package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class KaoKaoNiActivityTest {

    @Test
    public void asksForOneOfFourCardsAndJudgesEachTap() throws Exception {
        Media.install();
        ActivityController<KaoKaoNiActivity> controller = Robolectric.buildActivity(KaoKaoNiActivity.class);
        // Captured before setup, so the test can check that onCreate released the player made with
        // the activity object.
        MediaPlayer first = controller.get().mMediaPlayer;
        KaoKaoNiActivity activity = controller.setup().get();
        int[] cards = {R.id.kkn1_iv, R.id.kkn2_iv, R.id.kkn3_iv, R.id.kkn4_iv};
        Media.assertPlaying("sounds/effect/ask.mp3", activity.mMediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer ask = activity.mMediaPlayer;
        // Advancing the clock 1500 ms runs the delayed step, which must release the ask player and
        // start a card name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ask).getState());

        Set<Integer> shown = new HashSet<>();
        int asked = -1;
        String name = null;
        for (int i = 0; i < 4; i++) {
            int n = Media.cardOn(activity.findViewById(cards[i]));
            shown.add(n);
            // Compares data sources rather than file names, because Media.install maps each asset
            // descriptor back to its path.
            if (DataSource.toDataSource("sounds/a" + n + ".mp3").equals(shadowOf(activity.mMediaPlayer).getDataSource())) {
                asked = i;
                name = "sounds/a" + n + ".mp3";
            }
        }
        assertEquals(4, shown.size());
        // cardOn returns 0 when no card image matches, so 0 being absent means every picture is a
        // known card.
        assertFalse(shown.contains(0));
        assertTrue(asked >= 0);
        Media.assertPlaying(name, activity.mMediaPlayer);

        activity.findViewById(R.id.play_voice_btn).performClick();
        Media.assertPlaying(name, activity.mMediaPlayer);
        for (int i = 0; i < 4; i++) {
            activity.findViewById(cards[i]).performClick();
            // The cards are tapped in turn, and only the asked position may play the yes effect.
            Media.assertPlaying(i == asked ? "sounds/effect/yes.mp3" : "sounds/effect/wrong.mp3", activity.mMediaPlayer);
        }
        activity.findViewById(R.id.up_page_btn).performClick();
        Media.assertPlaying("sounds/effect/ask.mp3", activity.mMediaPlayer);
        activity.findViewById(R.id.down_page_btn).performClick();
        Media.assertPlaying("sounds/effect/ask.mp3", activity.mMediaPlayer);
    }
}
