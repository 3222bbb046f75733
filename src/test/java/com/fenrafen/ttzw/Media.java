/*
 * Test helper shared by the media tests. install must run before an activity is created, because
 * it sets the clip info and the descriptor transform that every later data source passes through.
 */
package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets Robolectric's MediaPlayer take the app's sound assets and tells which one a player was
 * given (every asset descriptor points into res.apk at its own start offset), and which card an
 * ImageView shows (each card is one colour).
 */
final class Media {

    private Media() {
    }

    static void install() throws Exception {
        // Gives every data source a 1000 ms length and no preparation delay, so prepare succeeds
        // for any asset and start reaches STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        Map<Long, String> pathByOffset = new HashMap<>();
        // Only these two asset folders are scanned, so a sound outside them maps to null and
        // cannot equal any expected path.
        for (String folder : new String[] {"sounds", "sounds/effect"}) {
            for (String name : assets.list(folder)) {
                if (name.endsWith(".mp3")) {
                    try (AssetFileDescriptor afd = assets.openFd(folder + "/" + name)) {
                        // Keyed by start offset alone, which relies on each asset having its own
                        // offset; two assets sharing an offset would keep only the last path.
                        pathByOffset.put(afd.getStartOffset(), folder + "/" + name);
                    }
                }
            }
        }
        // From here on, a data source made from an asset descriptor is named by its asset path,
        // such as sounds/a3.mp3. toDataSource(path) builds the same name, so assertPlaying can
        // compare the two.
        DataSource.setFileDescriptorTransform((fd, offset) -> pathByOffset.get(offset));
    }

    static void assertPlaying(String path, MediaPlayer player) {
        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    static int cardOn(ImageView view) throws Exception {
        // Samples the pixel at (48, 48), so the shown bitmap and every card image must be at least
        // 49 pixels wide and high.
        int colour = ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(48, 48);
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Returns the first card from 1 to 47 with the same colour at that pixel, or 0 when none
        // matches. Each call decodes up to 47 images.
        for (int n = 1; n <= 47; n++) {
            if (BitmapFactory.decodeStream(assets.open("cards/c" + n + ".jpg")).getPixel(48, 48) == colour) {
                return n;
            }
        }
        return 0;
    }
}
