/*
 * Clicks the dial buttons of the other-codes screen and checks that each starts ACTION_DIAL with
 * its URI-encoded code and toasts the raw code. It then checks that the two format buttons only
 * toast a template and start nothing.
 */
package com.welmevex.alltelenorpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelenorOtherTest {

    /**
     * JUnit creates a new instance per test method, so each test clicks on a freshly set-up
     * screen.
     */
    private final TelenorOther other = Robolectric.buildActivity(TelenorOther.class).setup().get();

    @Test
    public void dialButtonsDialTheirEncodedCodeAndToastIt() {
        int[] buttons = {R.id.Acheck, R.id.Aloan, R.id.AchkNum, R.id.AsimLagao, R.id.Ahelpline};
        String[] codes = {"*444#", "*0#", "*8888#", "*2222#", "111 345 100"};
        // URI escaping turns # into %23 and a space into %20, so "111 345 100" is dialed as
        // tel:111%20345%20100.
        String[] uris = {"tel:*444%23", "tel:*0%23", "tel:*8888%23", "tel:*2222%23",
                "tel:111%20345%20100"};
        for (int i = 0; i < buttons.length; i++) {
            other.findViewById(buttons[i]).performClick();
            Intent dial = shadowOf(other).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(uris[i], dial.getData().toString());
            assertEquals(codes[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void formatButtonsOnlyToastTheFormat() {
        other.findViewById(R.id.Aload).performClick();
        assertEquals("*555*scrached number#", ShadowToast.getTextOfLatestToast());
        other.findViewById(R.id.Ashare).performClick();
        assertEquals("*1*1*923xxxxxxxxx*Amount#", ShadowToast.getTextOfLatestToast());
        // A null after both clicks shows that neither button started an activity.
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
