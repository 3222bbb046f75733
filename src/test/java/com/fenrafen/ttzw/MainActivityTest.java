/*
 * Taps each of the three entries on MainActivity and checks the activity each one starts, read
 * from Robolectric's queue of started intents.
 */
package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryStartsItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Each check removes the intent just started, so the next getNextStartedActivity sees only
        // the following tap's intent.
        activity.findViewById(R.id.main_tOne).performClick();
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.main_tTwo).performClick();
        assertEquals(TextTwoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.main_tThree).performClick();
        assertEquals(TextThreeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
