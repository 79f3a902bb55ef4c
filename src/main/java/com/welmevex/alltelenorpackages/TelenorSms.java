/*
 * Shows a fixed list of ten SMS bundles in a ListView and opens a detail screen for the row the
 * user taps. On creation the activity sets its layout, runs an entry transition, starts a banner
 * ad request, and starts one interstitial ad load. It then fills an in-memory list, hands that
 * list to the adapter, and installs a click handler that reads the same list by position. The
 * click handler copies the entry into Intent extras, starts PackageDetail and then tries to show
 * the interstitial. The options menu opens an about screen or a rating dialog, and the back button
 * adds an exit transition after the normal back handling.
 */
package com.welmevex.alltelenorpackages;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class TelenorSms extends AppCompatActivity {

    private ListView lvPackage;
    /**
     * Shared by the adapter and the click handler, so a row's position in the view must equal its
     * index here; reordering or filtering one without the other would open the wrong package.
     */
    private List<PackageList> mPackageList;
    private PackageListAdapter packageListAdapter;
    private AdView mAdView1;
    /**
     * Created and loaded once in onCreate and shown later by showInterstitial; no other code shown
     * here requests another ad, so at most one loaded ad is available.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, otherwise those lookups find no views.
        setContentView(R.layout.activity_telenor_sms);

        // Called on entry; onBackPressed calls the matching right-swipe helper on exit.
        Animation.animateSwipeLeft(this);

        //Admob Code
        mAdView1 = findViewById(R.id.adView2);
        AdRequest adViewRequest = new AdRequest.Builder().build();
        // The banner request is a default request with no extra targeting; loading happens in the
        // background and does not block onCreate.
        mAdView1.loadAd(adViewRequest);

        ///interstitial Ads
        //Making Code for interstitialAd
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called, because the Mobile Ads library
        // rejects a load on an interstitial with no unit id.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // The request starts here, so an ad may be ready by the time the user taps a row; a tap
        // made before loading finishes shows no ad.
        mInterstitialAd.loadAd(interstitialRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }
        });
        lvPackage = findViewById(R.id.calllistview);

        //fill the list of SMS packages
        mPackageList = new ArrayList<PackageList>();
        // Entries are appended in display order, so the first add becomes position 0 in the list
        // view and in the click handler. Every entry passes eleven strings in the same argument
        // order, which the PackageList constructor defines.
        mPackageList.add(new PackageList("*345*117#", "N/A", "7 Days", "1", " ", "N/A", "RS 11/-", "*111#", "https://www.telenor.com.pk/personal/telenor/offers/sms-offers/new-weekly-sms-bundle", "Weekly SMS Bundle(Telenor)", "1,000 + 200 sms"));
        mPackageList.add(new PackageList("*345*363#", "N/A", "30 Days", "2", " ", "N/A", "RS 40/-", "*111#", "https://www.telenor.com.pk/personal/telenor/offers/sms-offers/monthly-sms-bundle", "Monthly SMS Bundle(Telenor)", "5000 + 1000 sms"));
        mPackageList.add(new PackageList("*345*116#", "N/A", "1 Day", "3", " ", "N/A", "RS 4/-", "*111#", "https://www.telenor.com.pk/personal/telenor/offers/sms-offers/telenor-new-daily-sms-bundle", "Daily SMS Bundle(Telenor)", "200 + 40 sms"));
        mPackageList.add(new PackageList("*345*015#", "N/A", "5 Days", "4", " ", "N/A", "RS 7/-", "*111#", "https://www.telenor.com.pk/personal/telenor/offers/sms-offers/5-day-sms-bundle", "5 Day SMS Bundle(Telenor)", "300 sms"));
        mPackageList.add(new PackageList("*345*112#", "N/A", "15 Days", "5", " ", "N/A", "RS 14.50/-", "*111#", "https://www.telenor.com.pk/personal/telenor/offers/sms-offers/telenor-15day-economy-bundle", "15 Day Economy SMS Bundle(Telenor)", "800 sms"));
        mPackageList.add(new PackageList("*2*2*2#", "N/A", "7 Days", "6", " ", "N/A", "RS 10/-", "*111#", "https://www.telenor.com.pk/personal/djuice/offers/sms-offers/weekly-messaging-bundle", "Weekly Messaging Bundle(djuice)", "SMS:1200, 100 MB WhatsApp"));
        mPackageList.add(new PackageList("*2*2*1#", "N/A", "1 Day", "7", " ", "N/A", "RS 2/-", "*111#", "https://www.telenor.com.pk/personal/djuice/offers/sms-offers/daily-sms-bundle-djuice", "Daily Messaging Bundle(djuice)", "SMS:300"));
        mPackageList.add(new PackageList("*2*2*3#", "N/A", "30 Days", "8", " ", "N/A", "RS 40/-", "*111#", "https://www.telenor.com.pk/personal/djuice/offers/sms-offers/monthly-messaging-bundle", "Monthly Messaging Bundle(djuice)", "SMS:10,000, 300MB WhatsApp/Facebook"));
        mPackageList.add(new PackageList("*2*2*5#", "N/A", "15 Days", "9", " ", "N/A", "RS 35/-", "*111#", "https://www.telenor.com.pk/personal/djuice/offers/sms-offers/15-day-sms-bundle", "15 Day Messaging Bundle(djuice)", "SMS:3500, 200 MB WhatsApp"));
        mPackageList.add(new PackageList("*345*105#", "N/A", "7 Days", "10", " ", "N/A", "RS 11.95/-", "*111#", "https://www.telenor.com.pk/personal/djuice/offers/sms-offers/djuice-sms-bundle-offer", "SMS Minutes Bundle(djuice)", "12 Telenor Minutes, SMS:700"));


        //adapter object
        packageListAdapter = new PackageListAdapter(getApplicationContext(), mPackageList);

        // The adapter receives the same list object that the click handler indexes, so both read
        // the same ten entries.
        lvPackage.setAdapter(packageListAdapter);

        lvPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
            }
        });

        // A ListView keeps only one item-click listener, so this handler replaces the one set just
        // above and is the one that runs.
        lvPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // Position comes from the tapped row, and each getter below reads that same list
                // element.
                String activation = mPackageList.get(position).getActivation();
                String deactivation = mPackageList.get(position).getDeactivation();
                String duration = mPackageList.get(position).getDuration();
                String info = mPackageList.get(position).getInfo();
                String price = mPackageList.get(position).getPrice();
                String remaining = mPackageList.get(position).getRemaining();
                String title = mPackageList.get(position).getTitle();
                String volume = mPackageList.get(position).getVolume();
                String include = mPackageList.get(position).getInclude();
                String source = mPackageList.get(position).getSource();
                String id = mPackageList.get(position).getId();


                // The extra keys are plain strings, so whatever reads these extras must use
                // exactly the same spelling; renaming a key here means changing it at every place
                // it is read.
                Intent intent = new Intent(TelenorSms.this, PackageDetail.class);
                intent.putExtra("ACTIVATION", activation);
                intent.putExtra("DEACTIVATION", deactivation);
                intent.putExtra("DURATION", duration);
                intent.putExtra("INFO", info);
                intent.putExtra("PRICE", price);
                intent.putExtra("REMAINING", remaining);
                intent.putExtra("TITLE", title);
                intent.putExtra("VOLUME", volume);
                intent.putExtra("INCLUDE", include);
                intent.putExtra("SOURCE", source);
                intent.putExtra("ID", id);

                // The detail screen is started first and the ad is shown after it, so the ad
                // appears above the detail screen; if no ad is loaded, only the detail screen
                // appears.
                startActivity(intent);
                showInterstitial();

            }
        });

    }

    //Creating Menu for our APP
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes Android display the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Menu ids are compared against the resources inflated from menu_main; an unmatched id
        // skips both branches.
        if (id == R.id.action_about) {
            Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
            startActivity(intent);

        }
        //When Rateus will be pressed
        else if (id == R.id.rateus) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // set title
            alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
            alertDialogBuilder.setTitle(R.string.app_name);
            // set dialog message
            alertDialogBuilder
                    .setMessage("Please Rate Us 5 Stars!")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        // ACTION_VIEW on an https Uri lets the system pick a browser or store app;
                        // if no app can handle it, startActivity throws ActivityNotFoundException.
                        public void onClick(DialogInterface dialog, int id) {
                            // open the app's store page
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.alltelenorpackages"));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        // setCancelable(false) blocks back-press and outside-touch dismissal, so
                        // this button and the Yes button are the only ways to close the dialog.
                        public void onClick(DialogInterface dialog, int id) {
                            // if this button is clicked, just close
                            // the dialog box and do nothing
                            dialog.cancel();
                        }
                    });
            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            // show it
            alertDialog.show();
        }

        // Both handled cases also fall through to here, so the result is always the superclass's
        // return value rather than an explicit true.
        return super.onOptionsItemSelected(item);
    }

    //overriding back buttun


    @Override
    public void onBackPressed() {
        // The normal back handling runs first, and the exit transition is applied after it.
        super.onBackPressed();
        Animation.animateSwipeRight(this);
    }

    /**
     * Checking isLoaded first means a tap that comes before the load completes, or after a failed
     * load, shows nothing and does not throw.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }
}
