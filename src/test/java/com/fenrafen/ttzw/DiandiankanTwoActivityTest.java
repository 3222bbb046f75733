/*
 * Walks all 53 picture buttons of DiandiankanTwoActivity, found by resource name. Each must start
 * on its c drawable, switch to its b drawable and play its name on the first tap, and switch back
 * on the second tap. The intro effect must already be playing after setup.
 */
package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiandiankanTwoActivityTest {

    @Test
    public void eachTapPlaysThePictureNameAndFlipsBetweenBAndC() throws Exception {
        Media.install();
        DiandiankanTwoActivity activity = Robolectric.setupActivity(DiandiankanTwoActivity.class);
        Media.assertPlaying("sounds/effect/studycard1.mp3", activity.mMediaPlayer);
        Resources res = activity.getResources();

        // Ids and drawables are found with getIdentifier from names such as ddk7_btn, b7 and c7. A
        // missing name gives 0, which makes the lookup or comparison below fail.
        for (int n = 1; n <= 53; n++) {
            ImageView picture = activity.findViewById(res.getIdentifier("ddk" + n + "_btn", "id", activity.getPackageName()));
            int b = res.getIdentifier("b" + n, "drawable", activity.getPackageName());
            int c = res.getIdentifier("c" + n, "drawable", activity.getPackageName());
            assertEquals(c, shadowOf(picture.getDrawable()).getCreatedFromResId());

            picture.performClick();
            // Only the first tap's sound is checked; the second tap is checked only for the
            // picture.
            Media.assertPlaying("sounds/a" + n + ".mp3", activity.mMediaPlayer);
            assertEquals(b, shadowOf(picture.getDrawable()).getCreatedFromResId());
            picture.performClick();
            assertEquals(c, shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }
}
