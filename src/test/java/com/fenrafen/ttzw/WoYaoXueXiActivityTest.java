/*
 * Steps through the learning cards in WoYaoXueXiActivity and checks both the picture, found by
 * colour through Media.cardOn, and the name sound. Starting from card 1, up wraps to 47, two downs
 * then go through 1 to 2, and replay must release the old player and start a new one on the same
 * sound.
 */
package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WoYaoXueXiActivityTest {

    @Test
    public void cardsStepWrapAtBothEndsAndReplayTheName() throws Exception {
        Media.install();
        WoYaoXueXiActivity activity = Robolectric.setupActivity(WoYaoXueXiActivity.class);
        ImageView card = activity.findViewById(R.id.kkn1_iv);
        assertEquals(1, Media.cardOn(card));
        Media.assertPlaying("sounds/a1.mp3", activity.mMediaPlayer);

        activity.findViewById(R.id.up_page_btn).performClick();
        assertEquals(47, Media.cardOn(card));
        Media.assertPlaying("sounds/a47.mp3", activity.mMediaPlayer);
        activity.findViewById(R.id.down_page_btn).performClick();
        activity.findViewById(R.id.down_page_btn).performClick();
        assertEquals(2, Media.cardOn(card));
        Media.assertPlaying("sounds/a2.mp3", activity.mMediaPlayer);

        // Replay builds a new player, so the old reference must end in END state while the field
        // holds a started one.
        MediaPlayer before = activity.mMediaPlayer;
        activity.findViewById(R.id.play_voice_btn).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        Media.assertPlaying("sounds/a2.mp3", activity.mMediaPlayer);
    }
}
