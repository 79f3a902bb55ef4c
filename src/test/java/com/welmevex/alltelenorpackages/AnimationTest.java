/*
 * Checks the pending transitions the screens set. A category screen must record the swipe-left
 * pair after setup and the swipe-right pair after back. The detail screen must record slide-down,
 * then slide-up. assertTransition reads the enter and exit ids that Robolectric records from the
 * most recent overridePendingTransition call.
 */
package com.welmevex.alltelenorpackages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    private static void assertTransition(Activity activity, int enter, int exit) {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(enter, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(exit, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void categoryScreenSwipesLeftInAndRightOut() {
        TelenorOther other = Robolectric.buildActivity(TelenorOther.class).setup().get();
        assertTransition(other, R.anim.slide_in_right, R.anim.slide_out_left);
        // Back overwrites the recorded pair, so the next check sees the transition set on
        // finishing, not the one set on start.
        other.onBackPressed();
        assertTransition(other, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Test
    public void detailSlidesDownInAndUpOut() {
        // The detail screen needs the intent that a real row tap sends; tapRow also asserts that
        // the broadband list has five rows.
        PackageDetail detail = Robolectric.buildActivity(PackageDetail.class,
                PackageListsTest.tapRow(TelenorBroadband.class, 5, 0)).setup().get();
        assertTransition(detail, R.anim.slide_in_top, R.anim.slide_out_bottom);
        detail.onBackPressed();
        assertTransition(detail, R.anim.slide_in_bottom, R.anim.slide_out_top);
    }
}
