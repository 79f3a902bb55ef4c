/*
 * Shows a fixed list of five broadband bundles and opens a detail screen for the tapped one, with
 * a banner ad and a full-screen ad that are both requested when the screen is created. onCreate
 * builds the list, the adapter and the full-screen ad, and stores them in fields. The row click
 * listener later reads those fields, copies every field of the chosen PackageList into Intent
 * extras, starts PackageDetail, and then calls showInterstitial. The options menu opens an about
 * screen or a rating dialog, and swipe animations play on entry and on back navigation.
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

public class TelenorBroadband extends AppCompatActivity {


    private ListView lvPackage;
    private PackageListAdapter packageListAdapter;
    /**
     * Backing data for the adapter. The click handler looks up entries by row position, so entries
     * must be added in the order the rows should appear.
     */
    private List<PackageList> mPackageList;
    private AdView mAdView2;
    /**
     * Created and loaded once in onCreate. showInterstitial reads it, so it must exist before any
     * row can be tapped.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telenor_broadband);
        // Plays the entry animation once the layout is set. onBackPressed plays the matching exit
        // animation.
        Animation.animateSwipeLeft(this);


        mAdView2 = findViewById(R.id.adView2);
        // The banner request uses default settings, and loading starts at once without holding up
        // the list setup below.
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mAdView2.loadAd(adRequest2);


        // Create the interstitial ad and set it up.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and is set before loadAd, so the request
        // goes to that unit.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so a quick tap may find the ad not ready yet, and
        // showInterstitial then skips it.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });


        lvPackage = findViewById(R.id.calllistview);

        // Product List
        mPackageList = new ArrayList<PackageList>();
        // Each entry takes eleven strings in constructor order. The click handler reads them back
        // through named getters rather than by argument position.
        mPackageList.add(new PackageList("*345*1001#", "N/A", "30 Days","1"," ", "N/A", "RS 1500/-", "*999#", "https://www.telenor.com.pk/personal/internet/4g-mobile-broadband", "4G Monthly Lite", "36 GB + 100 GB (Free Nights from 1AM to 7AM)"));
        mPackageList.add(new PackageList("*345*1002#", "N/A", "30 Days","2"," ", "N/A", "RS 2200/-", "*999#", "https://www.telenor.com.pk/personal/internet/4g-mobile-broadband", "4G Monthly Smart", "85 GB + 100 GB (Free Nights from 1AM to 7AM)"));
        mPackageList.add(new PackageList("*345*1003#", "N/A", "30 Days","3"," ", "N/A", "RS 3800/-", "*999#", "https://www.telenor.com.pk/personal/internet/4g-mobile-broadband", "4G Monthly Value","150 GB (Limited Time Offer)"));
        mPackageList.add(new PackageList("*345*1004#", "N/A", "30 Days","4"," ", "N/A", "RS 6000/-", "*999#", "https://www.telenor.com.pk/personal/internet/4g-mobile-broadband", "4G Monthly Unlimited","275 GB"));
        mPackageList.add(new PackageList("*345*1005#", "N/A", "90 Days","5"," ", "N/A", "RS 4000/-", "*999#", "https://www.telenor.com.pk/personal/internet/4g-mobile-broadband", "4G 3 Month Bundle","108 GB (36 GB/ 30 days)"));


        // The adapter renders rows from the same list object that the click handler indexes.
        packageListAdapter = new PackageListAdapter(getApplicationContext(), mPackageList);
        lvPackage.setAdapter(packageListAdapter);

        lvPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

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


                // Starting new intent

                Intent in = new Intent(TelenorBroadband.this, PackageDetail.class);
                // The receiving screen has to read each extra with these exact keys. A key that
                // does not match yields null from getStringExtra.
                in.putExtra("ACTIVATION", activation);
                in.putExtra("DEACTIVATION", deactivation);
                in.putExtra("DURATION", duration);
                in.putExtra("INFO", info);
                in.putExtra("PRICE", price);
                in.putExtra("REMAINING", remaining);
                in.putExtra("TITLE", title);
                in.putExtra("VOLUME", volume);
                in.putExtra("INCLUDE", include);
                in.putExtra("SOURCE", source);
                in.putExtra("ID", id);

                // The detail screen is started first, so navigation happens whether or not the ad
                // is ready.
                startActivity(in);

                showInterstitial();

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //respond to menu item selection
        switch (item.getItemId()) {

            case R.id.action_about:
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                break;

            case R.id.rateus:


                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle(R.string.app_name);
                // Because setCancelable is false, back or an outside tap cannot dismiss the
                // dialog, and the user has to pick Yes or No.
                builder.setMessage("Please Rate Us 5 Stars!").setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // ACTION_VIEW with a web URL lets the system choose an app that
                                // can handle the link.
                                Intent playStore = new Intent(Intent.ACTION_VIEW);
                                playStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.alltelenorpackages"));
                                startActivity(playStore);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // No closes the dialog and takes no further action.
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                break;


        }
        // Both handled cases break out of the switch and still return the superclass result, as
        // any other item does.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first, and the exit animation then replaces
        // the default transition.
        super.onBackPressed();
        Animation.animateSwipeRight(this);
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }

}
