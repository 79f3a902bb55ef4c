/*
 * Drives the options menu of the SMS list screen. The about item must start AboutActivity. The
 * rate-us item must show an AlertDialog that ignores back, starts an ACTION_VIEW intent for the
 * store page on yes, and closes on no.
 */
package com.welmevex.alltelenorpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly set-up
     * screen.
     */
    private final TelenorSms screen = Robolectric.buildActivity(TelenorSms.class).setup().get();

    @Test
    public void aboutOpensTheAboutScreen() {
        shadowOf(screen).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateUsStaysOpenOnBackAndYesOpensTheStorePage() {
        AlertDialog dialog = openRateUs();
        // Back must not dismiss the dialog, so it is still showing and its buttons can still be
        // clicked.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the assertions read the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.alltelenorpackages",
                store.getDataString());
    }

    @Test
    public void rateUsNoClosesTheDialog() {
        AlertDialog dialog = openRateUs();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private AlertDialog openRateUs() {
        shadowOf(screen).clickMenuItem(R.id.rateus);
        // The latest dialog is the one the menu click just created; the cast fails if it is not an
        // AlertDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }
}
