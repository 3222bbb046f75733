package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiandiankanActivityTest {

    @Test
    public void opensAnEmptyThreeColumnGridAndPlaysTheIntro() throws Exception {
        Media.install();
        DiandiankanActivity activity = Robolectric.setupActivity(DiandiankanActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        StaggeredGridLayoutManager layout = (StaggeredGridLayoutManager) grid.getLayoutManager();

        assertEquals(3, layout.getSpanCount());
        assertEquals(StaggeredGridLayoutManager.VERTICAL, layout.getOrientation());
        assertEquals(0, grid.getAdapter().getItemCount());
        Media.assertPlaying("sounds/effect/studycard1.mp3", activity.mMediaPlayer);
    }
}
