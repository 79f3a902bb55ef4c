/*
 * Shows a fixed list of mobile internet bundles, each built in onCreate as a PackageList and bound
 * to a ListView through PackageListAdapter. Tapping a row copies that entry's fields into Intent
 * extras, starts PackageDetail, and then shows a full-screen interstitial ad if one has finished
 * loading. The banner and the interstitial are each requested once during onCreate, so the check
 * at tap time depends on that earlier load. The options menu opens an about screen or a rating
 * dialog. Entering and leaving play swipe animations through the Animation helper.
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

public class TelenorInternet extends AppCompatActivity {

    private ListView lvPackage;
    private PackageListAdapter packageListAdapter;
    /**
     * Backing data for the list. The click handler indexes it by row position, so it must keep the
     * order it had when handed to the adapter.
     */
    private List<PackageList> mPackageList;
    private AdView mAdView1;
    /**
     * Created and loaded in onCreate and read by showInterstitial, which therefore must not run
     * before onCreate has assigned it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telenor_internet);
        // Entry animation, paired with the exit animation in onBackPressed.
        Animation.animateSwipeLeft(TelenorInternet.this);
        // Banner view from this layout, loaded with a default request that has no targeting
        // options.
        mAdView1 = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView1.loadAd(adRequest);
        // The ad unit id must be set before loadAd, which is why it is assigned before the request
        // below is issued.
        mInterstitialAd = new InterstitialAd(TelenorInternet.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();

        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest1);
        // Set the ad listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

        lvPackage = findViewById(R.id.calllistview);
        // Filled once per onCreate, so a recreated activity rebuilds the same list from scratch.
        mPackageList = new ArrayList<>();
        // Each entry passes eleven strings in the order the PackageList constructor declares. The
        // adapter and the click handler read them back through getters, so swapping arguments here
        // moves values into the wrong fields.
        mPackageList.add(new PackageList("*336#", "N/A", "7 Days", "1", " ", "N/A", "RS 160/-", "*999#", "https://www.telenor.com.pk/personal/telenor/offers/internet-offers/4g-weekly-ultra", "4G WEEKLY ULTRA", "Volume: 4000 MB + 1000 MB Goonj/GameBox"));
        mPackageList.add(new PackageList("*288#", "N/A", "7 Days", "2", " ", "N/A", "RS 100/-", "*999#", "https://www.telenor.com.pk/personal/telenor/offers/internet-offers/4g-weekly-super", "4G WEEKLY SUPER", "Volume: 1500 MB + 500 MB (WhatApp/Goonj/GameBox)"));
        mPackageList.add(new PackageList("*60#", "N/A", "1 Hour", "3", " ", "N/A", "RS 8/-", "*999#", "https://www.telenor.com.pk/personal/djuice/internet/telenor-video-bundle", "Telenor Video Bundle", "500 MB \nWatch as many videos as you want on YouTube, Daily Motion and Pocket TV for one hour with Telenor Video Bundle"));
        mPackageList.add(new PackageList("*72#", "N/A", "7 Days", "4", " ", "N/A", "RS 75/-", "*999#", "https://www.telenor.com.pk/personal/telenor/offers/internet-offers/4g-weekly-bundle", "4G Weekly Bundle", "750MB"));
        mPackageList.add(new PackageList("*345*144#", "N/A", "Weekly (1AM - 7PM)", "5", " ", "N/A", "RS 85/-", "*999#", "https://www.telenor.com.pk/personal/internet/special-internet-offers/4g-weekly-unlimited-daytime", "4G Weekly Unlimited Internet Bundle", "2500MB  (1AM - 7PM)"));
        mPackageList.add(new PackageList("*10#", "N/A", "Daily  (1AM - 7PM)", "6", " ", "N/A", "RS 16/-", "*999#", "https://www.telenor.com.pk/personal/djuice/internet/4g-daily-unlimited-internet-bundle", "4G Daily Unlimited Internet Bundle [May be not available]", "350 MB  (1AM - 7PM)"));
        mPackageList.add(new PackageList("*12#", "N/A", "Daily", "7", " ", "N/A", "RS 12/-", "*999#", "https://www.telenor.com.pk/personal/djuice/internet/4g-daily-lite-bundle", "4G Daily Lite Bundle", "50MB"));
        mPackageList.add(new PackageList("*32#", "N/A", "3 Days", "8", " ", "N/A", "RS 42/-", "*999#", "https://www.telenor.com.pk/personal/internet/special-internet-offers/4g-3day-bundle", "Talkshawk - 4G 3 Day Bundle", "200MB + Free 200MB for Facebook"));
        mPackageList.add(new PackageList("*301#", "N/A", "30 Days", "9", " ", "N/A", "RS 170/-", "*999#", "https://www.telenor.com.pk/personal/djuice/internet/monthly-data-offer", "Monthly Data Offer", "Volume: 2000 MB + 1000 MB WhatsApp/Goonj/GameBox"));
        mPackageList.add(new PackageList("*303#", "N/A", "30 Days", "10", " ", "N/A", "RS 500/-", "*999#", "https://www.telenor.com.pk/personal/djuice/internet/4g-monthly-bundle", "4G Monthly Bundle", "9000MB"));
        mPackageList.add(new PackageList("*345*136#", "N/A", "30 Days", "11", " ", "N/A", "RS 750/-", "*999#", "https://www.telenor.com.pk/personal/djuice/internet/4gmonthlyplus-bundle", "4G Monthly Plus Bundle", "10,000MB"));
        mPackageList.add(new PackageList("*620#", "N/A", "7 Days", "12", " ", "N/A", "RS 120/-", "*999#", "https://www.telenor.com.pk/personal/telenor/offers/internet-offers/mehran-internet-offer", "Mehran Internet Offer", "Rs. 50 Balance, 3000 MB \nOffer is available in all cities of Sindh Only, excluding Karachi"));
        mPackageList.add(new PackageList("*150#", "N/A", "12 Hours (12AM - 12PM)", "13", " ", "N/A", "RS 15/-", "*999#", "https://www.telenor.com.pk/personal/telenor/offers/internet-offers/raat-din-offer-1", "Talkshawk - Raat Din Offer", "1.5GB"));
        mPackageList.add(new PackageList("*345*75#", "N/A", "7 Days", "14", "Included in All In One", "N/A", "RS 100/-", "*999#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/weekly-offer", "WEEKLY INTERNET ALL IN ONE OFFER", "Get 1,500 MB 4G Internet for the week and Rs. 100 for ALL NETWORK calls and SMS."));
        mPackageList.add(new PackageList("*345*88#", "N/A", "7 Days", "15", "Included in All In One", "N/A", "RS 160/-", "*999#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/weekly-internet-all-in-one-plus-offer", "WEEKLY INTERNET ALL IN ONE PLUS OFFER", "Get 3,500MB(4G + 3G + 2G) Internet for the week, 150 Telenor minutes and Rs. 50 for ALL NETWORK calls and SMS."));
        mPackageList.add(new PackageList("*73#", "N/A", "7 Days", "16", " ", "N/A", "RS 120/-", "*999#", "https://www.telenor.com.pk/personal/telenor/offers/internet-offers/weekly-plus-bundle", "Weekly Plus Bundle", "1500MB"));
        mPackageList.add(new PackageList("*345*246#", "N/A", "30 Days", "17", "Included in All In One", "N/A", "RS 350/-", "*999#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/monthly-all-in-one", "MONTHLY ALL IN ONE", "Get 5,000 MB 4G Internet and Rs. 150 for ALL NETWORK calls and SMS."));
        mPackageList.add(new PackageList("*302#", "N/A", "30 Days", "18", " ", "N/A", "RS 250/-", "*999#", "https://www.telenor.com.pk/personal/internet/special-internet-offers/4g-monthly-starter-bundle", "4G Monthly Starter Bundle", "4,000 MB + 4,000 MB (1 AM - 7 AM)"));
        mPackageList.add(new PackageList("*812#", "N/A", "7 Days", "19", " ", "N/A", "RS 85/-", "*999#", "https://www.telenor.com.pk/personal/telenor/offers/internet-offers/dhamal-internet-offer", "DHAMAL INTERNET OFFER", "2000MB \nCheck Availability: https://www.telenor.com.pk/personal/telenor/offers/internet-offers/dhamal-internet-offer"));
        mPackageList.add(new PackageList("*946#", "N/A", "7 Days", "20", " ", "N/A", "RS 150/-", "*999#", "https://www.telenor.com.pk/personal/telenor/offers/internet-offers/super-dhamal-internet-offer", "SUPER DHAMAL INTERNET OFFER", "5000MB \nCheck Availability: https://www.telenor.com.pk/personal/telenor/offers/internet-offers/super-dhamal-internet-offer"));
        mPackageList.add(new PackageList("*954#", "N/A", "2 Days", "21", " ", "N/A", "1 Paisa (Not sure about this) \n Check: https://www.telenor.com.pk/personal/telenor/offers/internet-offers/free-2gb-offer", "*999#", "https://www.telenor.com.pk/personal/telenor/offers/internet-offers/free-2gb-offer", "FREE 2GB OFFER", "2GB"));
        mPackageList.add(new PackageList("*345*981#", "N/A", "1 Hour", "22", " ", "N/A", "RS 12/-", "*999#", "https://www.telenor.com.pk/about/media-center/press-release/2017/3g-hourly-bundle-will-be-revised-from-29th-march-2017", "3G Hourly Bundle", "500 MBs"));


        // The adapter gets the application context and the same list instance, so rows appear in
        // the order the entries were added above.
        packageListAdapter = new PackageListAdapter(getApplicationContext(), mPackageList);
        lvPackage.setAdapter(packageListAdapter);
        lvPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
            }
        });

        // The row position indexes straight into mPackageList. For example, tapping the third row
        // (position 2) sends the third entry added above.
        lvPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long rowId) {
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
                // The extra keys below must match the keys PackageDetail uses to read them, or
                // that screen receives null for the missing ones.
                Intent intent = new Intent(TelenorInternet.this, PackageDetail.class);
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
                startActivity(intent);
                // This runs after startActivity, so the ad opens over the detail screen that is
                // being started. If no interstitial has loaded, the detail screen opens with no
                // ad.
                showInterstitial();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {
            // Uses the application context with an explicit class, so the about screen opens
            // inside this app.
            startActivity(new Intent(getApplicationContext(), AboutActivity.class));
        } else if(id == R.id.rateus) {

            // The dialog is built anew on each selection of the rating item.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);

            builder.setTitle(R.string.app_name);
            // With setCancelable(false), back presses and outside touches cannot dismiss the
            // dialog, so only Yes or No closes it.
            builder.setMessage("Please Rate Us 5 Stars!")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // ACTION_VIEW on an https URI is handled by a browser or a store app.
                            // If no app can handle it, startActivity throws
                            // ActivityNotFoundException.
                            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.alltelenorpackages"));
                            startActivity(shareIntent);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Closing the dialog is the only effect of No.
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();

        }

        // Every item reaches this line, including the two handled above, so the result always
        // comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // The activity starts finishing before the exit animation runs, so the animation applies
        // to this transition away.
        super.onBackPressed();
        Animation.animateSwipeRight(TelenorInternet.this);
    }

    /**
     * Does nothing when the single load from onCreate has not completed or failed, so a tap made
     * too early simply shows no ad.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
