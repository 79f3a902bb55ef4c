package com.welmevex.alltelenorpackages;

import android.app.Activity;

/**
 * The screen transitions. Each method overrides the pending transition of the activity passed in,
 * so it is called right after that activity is started (in onCreate) or finished (on back).
 */
public class Animation {

    // The new screen comes in from the right while the old one leaves to the left.
    public static void animateSwipeLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    // The reverse of animateSwipeLeft.
    public static void animateSwipeRight(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    // The new screen comes down from the top, pushing the old one down.
    public static void animateSlideDown(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    // The reverse of animateSlideDown: the closing screen goes back up.
    public static void animateSlideUp(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }
}
