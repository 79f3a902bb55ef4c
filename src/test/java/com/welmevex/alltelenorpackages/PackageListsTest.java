/*
 * Checks every list screen through its ListView: the row count per screen, the fields a row shows,
 * and the extras a tap puts into the PackageDetail intent. The other test classes also call tapRow
 * to get a real detail intent, so it both asserts and returns that intent. KEYS fixes the field
 * order for assertExtras and for the detail tests.
 */
package com.welmevex.alltelenorpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageListsTest {

    /** The extras PackageDetail reads, in the order PackageList takes its fields. */
    static final String[] KEYS = {"ACTIVATION", "DEACTIVATION", "DURATION", "ID", "INCLUDE",
            "INFO", "PRICE", "REMAINING", "SOURCE", "TITLE", "VOLUME"};

    /**
     * Opens the screen, checks its row count and taps a row. The tap opens PackageDetail and
     * nothing else, as no interstitial ever loads.
     */
    static Intent tapRow(Class<? extends Activity> screen, int rows, int position) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Every list screen is looked up through the same calllistview id, including the non-call
        // screens, so one helper serves them all.
        ListView list = activity.findViewById(R.id.calllistview);
        assertEquals(rows, list.getAdapter().getCount());
        // position is zero-based, while the ID extras start at "1"; for example, position 24 on
        // the call screen yields ID "25", and position 4 of five broadband rows yields "5".
        shadowOf(list).performItemClick(position);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageDetail.class.getName(), detail.getComponent().getClassName());
        // The second read must be null, which proves the tap started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return detail;
    }

    private static void assertExtras(Intent detail, String... values) {
        for (int i = 0; i < KEYS.length; i++) {
            // values must follow the KEYS order, and fewer than eleven values throws
            // ArrayIndexOutOfBoundsException; the key is the assertion message, so a mismatch
            // names the field.
            assertEquals(KEYS[i], values[i], detail.getStringExtra(KEYS[i]));
        }
    }

    @Test
    public void allInOneRowsShowEveryFieldAndOpenTheirDetail() {
        TelenorAll activity = Robolectric.buildActivity(TelenorAll.class).setup().get();
        ListView list = activity.findViewById(R.id.calllistview);
        // A null convertView makes the adapter build a fresh row view for position 0 without
        // scrolling or touching the visible list.
        View row = list.getAdapter().getView(0, null, list);
        int[] views = {R.id.activationTv, R.id.deactivationTv, R.id.durationTv, R.id.idTv,
                R.id.includeTv, R.id.infoTv, R.id.priceTv, R.id.remainingTv, R.id.sourceTv,
                R.id.titleTv, R.id.volumeTv};
        String[] shown = {"*5*7#", "N/A", "7 Days", "1", "Included in Call", "N/A", "RS 95/-",
                "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/haftawar-sahulat-offer",
                "Haftawar Sahulat Offer(Telenor)",
                "Offnet: 70 Min, Onnet: 1000 Min, SMS:700, 100MB internet along with 350MB Social Pack."};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], ((TextView) row.findViewById(views[i])).getText().toString());
        }

        // Row 2 of eight carries ID "3"; its include and the values after it differ from row 0, so
        // a tap that opened the wrong row would fail here.
        assertExtras(tapRow(TelenorAll.class, 8, 2), "*345*75#", "N/A", "7 Days", "3",
                "Included in Internet", "N/A", "RS 100/-", "*999#",
                "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/weekly-offer",
                "WEEKLY INTERNET ALL IN ONE OFFER",
                "Get 1,500 MB 4G Internet for the week and Rs. 100 for ALL NETWORK calls and SMS.");
    }

    @Test
    public void callOffersTapOpensTheTappedRow() {
        assertExtras(tapRow(TelenorCall.class, 31, 24), "*345*210#", "*340*4#", "3 Days", "25",
                "Icluded in All In One", "N/A", "RS 30/-", "*222#",
                "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/3-days-all-in-one-offer",
                "3 DAYS ALL-IN-ONE OFFER", "On net: 150 min, 15 Other Network min, SMS: 150, 150 MB");
    }

    @Test
    public void internetBundlesTapOpensTheTappedRow() {
        assertExtras(tapRow(TelenorInternet.class, 22, 13), "*345*75#", "N/A", "7 Days", "14",
                "Included in All In One", "N/A", "RS 100/-", "*999#",
                "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/weekly-offer",
                "WEEKLY INTERNET ALL IN ONE OFFER",
                "Get 1,500 MB 4G Internet for the week and Rs. 100 for ALL NETWORK calls and SMS.");
    }

    @Test
    public void smsBundlesTapOpensTheTappedRow() {
        // The include field is a single space rather than empty, and the comparison is exact.
        assertExtras(tapRow(TelenorSms.class, 10, 9), "*345*105#", "N/A", "7 Days", "10", " ",
                "N/A", "RS 11.95/-", "*111#",
                "https://www.telenor.com.pk/personal/djuice/offers/sms-offers/djuice-sms-bundle-offer",
                "SMS Minutes Bundle(djuice)", "12 Telenor Minutes, SMS:700");
    }

    @Test
    public void broadbandPackagesTapOpensTheTappedRow() {
        // Position 4 is the last of five rows, so this also checks that the final row maps
        // correctly.
        assertExtras(tapRow(TelenorBroadband.class, 5, 4), "*345*1005#", "N/A", "90 Days", "5",
                " ", "N/A", "RS 4000/-", "*999#",
                "https://www.telenor.com.pk/personal/internet/4g-mobile-broadband",
                "4G 3 Month Bundle", "108 GB (36 GB/ 30 days)");
    }
}
