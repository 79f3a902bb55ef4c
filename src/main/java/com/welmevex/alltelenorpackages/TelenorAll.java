/*
 * Lists a fixed set of packages and opens the detail screen for the one tapped. onCreate builds
 * eight hard-coded PackageList entries and hands that same list to PackageListAdapter, so a tapped
 * row position indexes straight into mPackageList. The click handler copies the item's eleven
 * fields into intent extras under the keys PackageDetail reads and starts it, then shows the
 * interstitial ad if one is ready. A banner ad and one interstitial request are loaded at startup,
 * and the options menu matches PackageDetail's.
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

public class TelenorAll extends AppCompatActivity {

    private List<PackageList> mPackageList;
    private ListView lvPackage;
    private AdView mAdView1;
    private InterstitialAd mInterstitialAd;
    private PackageListAdapter packageListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telenor_all);

        // Runs once the layout is set; onBackPressed makes the matching call when the screen is
        // left.
        Animation.animateSwipeLeft(this);


        mAdView1 = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);

        //mInterstitialAd
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

        lvPackage = findViewById(R.id.calllistview);

        // Row order in the list view follows the insertion order below, and the adapter reads this
        // same list object.
        mPackageList = new ArrayList<>();

        //Weekly
        mPackageList.add(new PackageList("*5*7#", "N/A", "7 Days", "1", "Included in Call", "N/A", "RS 95/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/haftawar-sahulat-offer", "Haftawar Sahulat Offer(Telenor)", "Offnet: 70 Min, Onnet: 1000 Min, SMS:700, 100MB internet along with 350MB Social Pack."));

        //3Days
        mPackageList.add(new PackageList("*5*3#", "N/A", "3 Days", "2", "Included in Call", "N/A", "RS 40/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/3-din-sahulat-offer", "3 Din Sahulat Offer(Telenor)", "25 Offnet Minutes, 250(SMS, Onnet min), 50MB Internet along with 100MB for WhatsApp, Twitter &amp; Facebook"));

        //Packages
        mPackageList.add(new PackageList("*345*75#", "N/A", "7 Days", "3", "Included in Internet", "N/A", "RS 100/-", "*999#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/weekly-offer", "WEEKLY INTERNET ALL IN ONE OFFER", "Get 1,500 MB 4G Internet for the week and Rs. 100 for ALL NETWORK calls and SMS."));

        // Fields given as "N/A" are the sentinel PackageDetail tests before dialing. Any field a
        // button dials must be either a dialable code or exactly "N/A".
        mPackageList.add(new PackageList("*345*88#", "N/A", "7 Days", "4", "Included in Internet", "N/A", "RS 160/-", "*999#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/weekly-internet-all-in-one-plus-offer", "WEEKLY INTERNET ALL IN ONE PLUS OFFER", "Get 3,500MB(4G + 3G + 2G) Internet for the week, 150 Telenor minutes and Rs. 50 for ALL NETWORK calls and SMS."));

        mPackageList.add(new PackageList("*345*246#", "N/A", "30 Days", "5", "Included in Internet", "N/A", "RS 350/-", "*999#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/monthly-all-in-one", "MONTHLY ALL IN ONE", "Get 5,000 MB 4G Internet and Rs. 150 for ALL NETWORK calls and SMS."));

        mPackageList.add(new PackageList("*2*20#", "N/A", "3 Days", "6", "Included in Call", "N/A", "RS 50/-", "*222#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/all-in-one-offer", "All in One Offer(djuice)", "Get Rs.75 balance for calls and SMS to any network for 3 days, along with 500MB* 4G interne"));

        mPackageList.add(new PackageList("*345*210#", "N/A", "3 Days", "7", "Included in Call", "N/A", "RS 30/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/3-days-all-in-one-offer", "3 Days All-In-One Offer (Telenor)", "On net: 150 min, 15 Other Network min, SMS: 150, 150 MB"));

        mPackageList.add(new PackageList("N/A", "N/A", "30 Days", "8", "Included in Call", "N/A", "RS 600/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/telenor-easycard", "Telenor EasyCard", "Telenor EasyCard offers convenience and great value that lasts the entire month. Enjoy all network calls, SMS and internet without any additional charges. \nOn net: 2000 Telenor &amp; PTCL min, 150 off-net min, SMS: 2000, 2000 MB"));

        // The adapter gets the application context, which it only uses to inflate each row.
        packageListAdapter = new PackageListAdapter(getApplicationContext(), mPackageList);
        lvPackage.setAdapter(packageListAdapter);

        lvPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

        // A ListView keeps one item click listener, so this one replaces the empty listener set
        // just above and is the one that runs.
        lvPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // getting values from selected ListItem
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

                //Add Intent
                Intent mIntent = new Intent(TelenorAll.this, PackageDetail.class);
                // These keys are the ones PackageDetail reads with getString; adding a field means
                // adding a key on both sides with identical spelling.
                mIntent.putExtra("ACTIVATION", activation);
                mIntent.putExtra("DEACTIVATION", deactivation);
                mIntent.putExtra("DURATION", duration);
                mIntent.putExtra("INFO", info);
                mIntent.putExtra("PRICE", price);
                mIntent.putExtra("REMAINING", remaining);
                mIntent.putExtra("TITLE", title);
                mIntent.putExtra("VOLUME", volume);
                mIntent.putExtra("INCLUDE", include);
                mIntent.putExtra("SOURCE", source);
                mIntent.putExtra("ID", id);

                // The detail screen is started first and the interstitial shown afterwards. When
                // the ad has not finished loading, only the detail screen opens.
                startActivity(mIntent);
                showInterstitial();
            }
        });

    }

    /**
     * Inflates the shared menu_main resource, which provides the about and rate items handled
     * below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens AboutActivity for the about item; the rate item builds the dialog below, and any
        // other id only reaches the superclass.
        if (id == R.id.action_about) {
            Intent about = new Intent(getApplicationContext(), AboutActivity.class);
            startActivity(about);
        } else if (id == R.id.rateus) {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
            alertDialogBuilder.setTitle(R.string.app_name);
            // With cancelable set to false, the dialog closes only through its buttons: Yes views
            // the store listing URL, and No cancels it.
            alertDialogBuilder.setMessage("Please Rate Us 5 Stars!")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.alltelenorpackages"));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //just close the dialog box
                            dialog.cancel();

                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and the Animation call then follows
        // it, mirroring the one made in onCreate.
        super.onBackPressed();

        Animation.animateSwipeRight(this);
    }

    /**
     * Shows the interstitial only when isLoaded reports a finished load; otherwise the call does
     * nothing, so a tap never waits for an ad.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }
}
