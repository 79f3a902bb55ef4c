/*
 * Clicks each launcher button in turn and checks that the next started activity is the matching
 * category screen. The two arrays must stay in the same order, pairing each button with its
 * screen.
 */
package com.welmevex.alltelenorpackages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsCategoryScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.allBtn, R.id.callBtn, R.id.internetBtn, R.id.smsBtn,
                R.id.broadbandBtn, R.id.otherBtn};
        Class<?>[] screens = {TelenorAll.class, TelenorCall.class, TelenorInternet.class,
                TelenorSms.class, TelenorBroadband.class, TelenorOther.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity consumes the intent, so each pass sees only the start caused
            // by its own click; the last pair exercises the default branch of open.
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
