/*
 * Opens both text pager screens and reads the text on their first and last pages. One screen fills
 * its adapter with ready fragments and the other with only a page count, yet both must give three
 * pages. The expected texts show that the list pager keeps its fragments' titles while the count
 * pager titles each page by position.
 */
package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextPagersTest {

    // Opens page 0 and then the last page, returning the text each one shows.
    private static String[] firstAndLastPage(FragmentActivity activity, int pagerId) {
        // Lets pending main-thread work run, so the pager has attached its first page before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = activity.findViewById(pagerId);
        assertEquals(3, pager.getAdapter().getItemCount());
        String first = pageText(activity, 0);
        // Jumping to page 2 and idling makes that page's fragment exist before it is looked up.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        return new String[] {first, pageText(activity, 2)};
    }

    private static String pageText(FragmentActivity activity, int page) {
        // Finds the fragment by the tag f plus its position, the tag ViewPager2's
        // FragmentStateAdapter gives its fragments by default. The page's root view must be a
        // TextView.
        return ((TextView) activity.getSupportFragmentManager().findFragmentByTag("f" + page).getView()).getText().toString();
    }

    @Test
    public void listPagerShowsItsFragments() {
        TextTwoActivity activity = Robolectric.setupActivity(TextTwoActivity.class);
        String[] shown = firstAndLastPage(activity, R.id.textTwo_viewPager2);
        assertEquals("第一页", shown[0]);
        assertEquals("第三页", shown[1]);
    }

    @Test
    public void countPagerTitlesPagesByPosition() {
        TextThreeActivity activity = Robolectric.setupActivity(TextThreeActivity.class);
        String[] shown = firstAndLastPage(activity, R.id.textThree_viewPager2);
        assertEquals("页面0", shown[0]);
        assertEquals("页面2", shown[1]);
    }
}
