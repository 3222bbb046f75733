/*
 * Checks DiandiankanActivity: after setup it shows a vertical staggered grid with three columns
 * and no items, and plays the intro effect. The player made with the activity object must be
 * released by then, and the intro player must be released on destroy.
 */
package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DiandiankanActivityTest {

    @Test
    public void opensAnEmptyThreeColumnGridAndPlaysTheIntro() throws Exception {
        Media.install();
        ActivityController<DiandiankanActivity> controller = Robolectric.buildActivity(DiandiankanActivity.class);
        // Read before setup, this is the player built with the activity object. After setup it
        // must be in END state, which shows that onCreate released it and put a new one in the
        // field.
        MediaPlayer first = controller.get().mMediaPlayer;
        DiandiankanActivity activity = controller.setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        StaggeredGridLayoutManager layout = (StaggeredGridLayoutManager) grid.getLayoutManager();

        assertEquals(3, layout.getSpanCount());
        assertEquals(StaggeredGridLayoutManager.VERTICAL, layout.getOrientation());
        assertEquals(0, grid.getAdapter().getItemCount());
        // Media.install must run before this, or the data source would not be recognised by its
        // asset path.
        Media.assertPlaying("sounds/effect/studycard1.mp3", activity.mMediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer intro = activity.mMediaPlayer;
        // Destroy must release whichever player is current at that time, here the intro one.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(intro).getState());
    }
}
