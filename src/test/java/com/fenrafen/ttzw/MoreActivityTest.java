/*
 * Checks that each entry on MoreActivity starts its own page and that its back control finishes
 * it. Also checks that each of the three static pages finishes from its own back control.
 */
package com.fenrafen.ttzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void entriesOpenTheirPagesAndBackFinishes() {
        MoreActivity activity = Robolectric.setupActivity(MoreActivity.class);
        // entries[i] must open pages[i], so the two arrays must keep the same length and order.
        int[] entries = {R.id.more_latest_features_btn, R.id.more_privacy_policy_btn, R.id.more_service_agreement_btn};
        Class<?>[] pages = {LatestFeaturesActivity.class, set_privacy_policyActivity.class, set_service_agreementActivity.class};

        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes one intent per tap, so each check sees only the
            // intent from this pass of the loop.
            assertEquals(pages[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.more_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachStaticPageBackControlFinishesIt() {
        // Three separate activities are set up, so finishing one does not affect the checks on the
        // others.
        Activity latest = Robolectric.setupActivity(LatestFeaturesActivity.class);
        Activity privacy = Robolectric.setupActivity(set_privacy_policyActivity.class);
        Activity service = Robolectric.setupActivity(set_service_agreementActivity.class);

        latest.findViewById(R.id.latest_features_back).performClick();
        privacy.findViewById(R.id.privacy_policy_back).performClick();
        service.findViewById(R.id.service_agreement_back).performClick();
        assertTrue(latest.isFinishing());
        assertTrue(privacy.isFinishing());
        assertTrue(service.isFinishing());
    }
}
