/*
 * Opens the detail screen with the intent that a real tap on the first all-in-one row sends, then
 * checks what it does with those extras. Each text view shows its extra, and the activate and
 * remaining buttons dial their codes. A field of "N/A" is only toasted, share wraps the package
 * text in a chooser, copy puts it on the clipboard, and send dials the info code. assertDialed and
 * assertOnlyToasted consume the next started activity, so each checks only what the last click
 * did.
 */
package com.welmevex.alltelenorpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PackageDetailTest {

    /** The first all-in-one offer: activation "*5*7#", deactivation and info "N/A". */
    private static PackageDetail openFirstAllInOne() {
        // Row 0 of the eight-row all-in-one list; the dial tests rely on its activation *5*7#,
        // remaining *222#, and deactivation and info both "N/A".
        Intent detail = PackageListsTest.tapRow(TelenorAll.class, 8, 0);
        return Robolectric.buildActivity(PackageDetail.class, detail).setup().get();
    }

    private static void assertDialed(PackageDetail detail, String uri, String toast) {
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The URI is compared in encoded form and the toast in raw form: *5*7# appears as
        // tel:*5*7%23 because # is escaped in the URI.
        assertEquals(uri, dial.getData().toString());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void assertOnlyToasted(PackageDetail detail, String toast) {
        // A null here means the click started nothing, which is the "N/A" case.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Each field once under its own label, the info after the duration on its own line. */
    private static void assertPackageText(PackageDetail detail, String text) {
        assertTrue(text, text.startsWith("ACTIVATION: *5*7#\nDEACTIVATION: N/A"));
        // The duration comes from the intent rather than a literal, and the check requires INFO on
        // the very next line with PRICE right after it.
        assertTrue(text, text.contains("\nDURATION: " + detail.getIntent().getStringExtra("DURATION")
                + "\nINFO: N/A\nPRICE: "));
        // Equal first and last indexes mean INCLUDE appears at most once; with no INCLUDE both are
        // -1 and the check still passes.
        assertEquals(text, text.indexOf("INCLUDE: "), text.lastIndexOf("INCLUDE: "));
        assertTrue(text, text.contains("\nTITLE: Haftawar Sahulat Offer(Telenor)\n"));
    }

    @Test
    public void showsTheFieldsItReceives() {
        PackageDetail detail = openFirstAllInOne();
        int[] views = {R.id.detailactivationTv, R.id.detaildeactivationTv, R.id.detaildurationTv,
                R.id.detailidTv, R.id.detailincludeTv, R.id.detailinfoTv, R.id.detailpriceTv,
                R.id.detailremainingTv, R.id.detailsourceTv, R.id.detailtitleTv,
                R.id.detailvolumeTv};
        for (int i = 0; i < views.length; i++) {
            // KEYS and views share one order, so view i must show extra KEYS[i] exactly.
            assertEquals(detail.getIntent().getStringExtra(PackageListsTest.KEYS[i]),
                    ((TextView) detail.findViewById(views[i])).getText().toString());
        }
        // Pins the title to a literal as well, so the test fails even if the intent itself carried
        // the wrong title.
        assertEquals("Haftawar Sahulat Offer(Telenor)",
                ((TextView) detail.findViewById(R.id.detailtitleTv)).getText().toString());
    }

    @Test
    public void codeButtonsDialTheirFieldAndNotApplicableIsOnlyToasted() {
        PackageDetail detail = openFirstAllInOne();
        detail.findViewById(R.id.activateBtn).performClick();
        assertDialed(detail, "tel:*5*7%23", "*5*7#");
        detail.findViewById(R.id.remainingBtn).performClick();
        assertDialed(detail, "tel:*222%23", "*222#");
        detail.findViewById(R.id.deactivateBtn).performClick();
        // Deactivation is "N/A" for this row, so the click toasts and starts nothing.
        assertOnlyToasted(detail, "N/A");
    }

    @Test
    public void shareOffersThePackageThroughAChooser() {
        PackageDetail detail = openFirstAllInOne();
        detail.findViewById(R.id.action_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via... ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertPackageText(detail, text);
    }

    @Test
    public void copyPutsThePackageOnTheClipboard() {
        PackageDetail detail = openFirstAllInOne();
        detail.findViewById(R.id.action_copy).performClick();
        ClipboardManager clipboard =
                (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertPackageText(detail, text);
        assertEquals("Text copied to clipboard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendDialsTheInfoCodeUnlessNotApplicable() {
        PackageDetail detail = openFirstAllInOne();
        detail.findViewById(R.id.action_send).performClick();
        assertOnlyToasted(detail, "N/A");

        // Copying the original intent keeps every other extra and replaces only INFO, so the
        // second screen differs from the first in that one field.
        Intent withInfo = new Intent(detail.getIntent()).putExtra("INFO", "*345#");
        detail = Robolectric.buildActivity(PackageDetail.class, withInfo).setup().get();
        detail.findViewById(R.id.action_send).performClick();
        // *345# is dialed as tel:*345%23, and the toast shows the raw code.
        assertDialed(detail, "tel:*345%23", "*345#");
    }
}
