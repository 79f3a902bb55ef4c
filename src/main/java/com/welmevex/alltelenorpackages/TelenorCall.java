/*
 * Shows a fixed catalogue of 31 call and bundle offers in a ListView, with a banner ad and a
 * full-screen interstitial ad loaded when the screen is created. onCreate builds every PackageList
 * entry in code, hands the list to PackageListAdapter and installs a row-click handler. That
 * handler reads the tapped entry by its list position, copies each of its fields into Intent
 * extras and opens PackageDetail, then shows the interstitial if it has finished loading. The
 * options menu opens an about screen or a rating dialog, and the back key plays a swipe animation
 * after the activity closes.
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

public class TelenorCall extends AppCompatActivity {
    /**
     * Filled once in onCreate and never changed afterwards, so the adapter's rows and the click
     * handler's position lookups always refer to the same entries in the same order.
     */
    private List<PackageList> mPackageList;
    private ListView lvPackage;
    private PackageListAdapter packageListAdapter;
    private AdView mAdView1;
    /**
     * Created and loaded in onCreate but only shown from showInterstitial, so it must exist before
     * any row can be clicked.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telenor_call);
        // Runs right after the layout is set, so the entry animation applies to the screen just
        // inflated.
        Animation.animateSwipeLeft(this);
        // The banner view comes from the layout, so the resource id must match a view in
        // activity_telenor_call or loadAd on the next lines fails on a null reference.
        mAdView1 = findViewById(R.id.adView2);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // The ad unit id must be set before loadAd is called, which is why the setter comes first
        // and the load request follows.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest_interstitial = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest_interstitial);

        // The listener is attached after loadAd has already been called; its onAdLoaded does
        // nothing, so readiness is checked later through isLoaded instead.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });


        lvPackage = findViewById(R.id.calllistview);
        // A new list is created on each onCreate, so a recreated activity rebuilds all entries
        // rather than keeping earlier ones.
        mPackageList = new ArrayList<>();


        // Each entry is one constructor call with string fields only; values that do not apply are
        // given as "N/A" or a single space rather than null. The order of these add calls is the
        // display order and also the index used on click: tapping the third row, position 2, reads
        // the entry built by the third add call.
        mPackageList.add(new PackageList("*5*250#", "*340*4#", "1 Day","1"," ","N/A", "RS 13/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/full-day-offer-2", "Full Day Offer(Telenor)", "Unlimited Telenor Calls, 60MB+15MB"));
        mPackageList.add(new PackageList("*345*20#","*340*4#","1 Day","2", " ","N/A",  "RS 6/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/telenor-good-time-offer", "Telenor Good Time Offer", "Unlimited on-net minutes for 2 hours (except 6pm to 9pm) 200 MB + 50 MB for facebook for 2 hours."));
        mPackageList.add(new PackageList("Offer can only be activated through the website and My Telenor App.","N/A","7 Days","3"," ","N/A", "RS 50/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/haftawaar-chhappar-phaar-offer", "Haftawaar Chappar Phaar Offer(Telenor)", "1200 + 800 Onnet Mins 70 MB."));
        mPackageList.add(new PackageList("*5*7#","N/A","7 Days","4","Icluded in All In One","N/A", "RS 95/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/haftawar-sahulat-offer", "Haftawar Sahulat Offer(Telenor)", "Offnet: 70 Min, Onnet: 1000 Min, SMS:700, 100MB internet along with 350MB Social Pack."));
        mPackageList.add(new PackageList("*5*3#","N/A","3 Days","5","Icluded in All In One","N/A", "RS 40/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/3-din-sahulat-offer", "3 Din Sahulat Offer(Telenor)", "25 Offnet Minutes, 250(SMS, Onnet min), 50MB Internet along with 100MB for WhatsApp, Twitter & Facebook"));
        mPackageList.add(new PackageList("*345*227#","N/A","7 Days","6", " ","N/A",  "RS 4.78/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/telenor-2paisa-weekly", "Telenor 2 Paisa Weekly Offer", "2paisa/sec for all network"));
        mPackageList.add(new PackageList("*020#","N/A","1 Day","7", " ","N/A",  "RS 1.20/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/telenor-2paisa-daily", "Telenor 2 Paisa Daily", "Rs. 0.02/Sec (incl. Tax)"));
        mPackageList.add(new PackageList("*345*626#","N/A","3 Days","8", " ","N/A",  "RS 24.50/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/3day-din-bhar-offer", "3 Day Din Bhar Offer(Telenor)", "Make unlimited calls to any Telenor number for 3 Days from 6 AM to 6 PM."));
        mPackageList.add(new PackageList("*345*299#","N/A","3 Days","9", " ","N/A",  "RS 34/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/telenor-3-day-super-hit", "3 Day Super hit(Telenor)", "Make unlimited FREE on-net calls to your friends and family with the Telenor Superhit Offer. except 7pm-10pm"));
        mPackageList.add(new PackageList("*5*100#","N/A","1 Day","10", " ","N/A",  "RS 0.50/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/telenor-superload-offer", "TELENOR Superload Offer", "20 All Networks \nGet 20 free minutes for all networks upon recharge of Rs.100 or more. Just dial *5*100# before recharge of Rs100 or more."));
        mPackageList.add(new PackageList("*345*24#","N/A","1 Day","11", " ","N/A",  "RS 16.73/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/call-offers/24-hr-poora-pakistan-offer", "24 hr Poora Pakistan Offer(Telenor)", "75 Minutes \nEnjoy unlimited Telenor mins for the entire day with the 24 hour offer"));
        mPackageList.add(new PackageList("*345*700#","N/A","1 Day","12", " ","N/A",  "RS 10/-", "*222#", "https://www.telenor.com.pk/50-minutes-bundle", "Daily Hybrid Bundle", "50 Telenor Minutes, 10 MB \ndjuice brings you the best 50 Minutes Bundle, so you can make Telenor calls with tension-free convenience."));
        mPackageList.add(new PackageList("*730#","N/A","3 Days","13", " ","N/A",  "RS 30/-", "*222#", "https://www.telenor.com.pk/3-day-onnet-offer-1", "3 Day Onnet Offer", "250 Telenor Minutes, 500 SMS, 15 MB (3G)"));
        mPackageList.add(new PackageList("*345*11#","N/A","1 Day","14", " ","N/A",  "RS 6/-", "*222#", "https://www.telenor.com.pk/team-offer", "djuice Team Offer", "Free djuice and on-net FNF calls, Free Facebook, WhatsApp, Twitter, line, Instagram."));
        mPackageList.add(new PackageList("*345*031#","N/A","1 Day","15", " ","N/A",  "RS 13/-", "*222#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/daily-3-ka-scene-offer", "Daily 3 Ka Scene Offer (djuice)", "Free onnet FNF calls, SMS: 200 local SMS free, 5 MB free"));
        mPackageList.add(new PackageList("*030#","N/A","3 Days","16", " ","N/A",  "RS 34/-", "*222#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/daily-3-ka-scene-offer", "3 Day 3 Ka Scene Offer (djuice)", "Free on-net FNF calls , SMS: 500, 50 MB"));
        mPackageList.add(new PackageList("*345*105#","N/A","7 Days","17", " ","N/A",  "RS 11.95", "*222#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/djuice-sms-bundle-offer", "SMS MINUTES BUNDLE", "Get 12 onnet mins and 700 local sms on subscription"));
        mPackageList.add(new PackageList("*556#","N/A","1 Day","18", " ","N/A",  "RS 13/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/lagataar-calls-offer", "Lagataar Calls Offer", "On net: Unlimited Telenor Calls, 60MB"));
        mPackageList.add(new PackageList("*345*243#","N/A","3 Days","19", " ","N/A",  "RS 36/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/telenor-3-3-offer", "Telenor 3/3 Offer", "600 on-net minutes, SMS: 300, 50 MB (2G, 3G &amp; 4G)"));
        mPackageList.add(new PackageList("*345*30#","N/A","30 Days","20", " ","N/A",  "RS 418/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/telenor-mahana-rakhwala-offer", "Telenor Mahana Rakhwala Offer", "Onnet: 3000 Min, SMS: 3000, 300 MB Free Internet"));
        mPackageList.add(new PackageList("*345*21#","N/A","1 Day","21", " ","N/A",  "RS 10/-", "*222#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/daily-karachi-city-offer-djuice", "Karachi Offer", "Free Telenor Calls, SMS:1000 (For Karachi only)"));
        mPackageList.add(new PackageList("*345*247#","N/A","7 Days","22", " ","N/A",  "RS 86/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/7-day-mini-budget-offer", "7 Day Mini Budget Offer", "500 on-net minutes, SMS: 1000, 50 MB"));
        mPackageList.add(new PackageList("*050#","N/A","1 Day","23", " ","N/A",  "RS 18/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/100-minutes-mini-budget-offer", "100 Minutes Mini Budget Offer", "100 on-net minutes, SMS: 300"));
        mPackageList.add(new PackageList("*240#","N/A","1 Day","24", " ","N/A",  "RS 15/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/telenor-mini-budget-offer", "50 Minutes Mini Budget Offer", "50 on-net minutes, SMS: 300, 4 MB"));
        mPackageList.add(new PackageList("*345*210#","*340*4#","3 Days","25","Icluded in All In One","N/A",  "RS 30/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/3-days-all-in-one-offer", "3 DAYS ALL-IN-ONE OFFER", "On net: 150 min, 15 Other Network min, SMS: 150, 150 MB"));
        mPackageList.add(new PackageList("*2*20#","*340*4#","3 Days","26","Icluded in All In One","N/A",  "RS 50/-", "*222#", "https://www.telenor.com.pk/personal/djuice/offers/all-usage-offers/all-in-one-offer", "All in One Offer(djuice)", "Get Rs.75 balance for calls and SMS to any network for 3 days, along with 500MB* 4G interne"));
        mPackageList.add(new PackageList("N/A","N/A","30 Days","27","Icluded in All In One","N/A",  "RS 600/-", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/all-usage-offers/telenor-easycard", "Telenor EasyCard", "Telenor EasyCard offers convenience and great value that lasts the entire month. Enjoy all network calls, SMS and internet without any additional charges. \nOn net: 2000 Telenor &amp; PTCL min, 150 off-net min, SMS: 2000, 2000 MB"));
        mPackageList.add(new PackageList("Dial:111 before the number","N/A","Unlimited","28", " ","N/A",  "Rs.4.77/20 Sec", "N/A", "https://www.telenor.com.pk/personal/telenor/offers/international-dialing/telenor-afghanistan-offer-1", "AFGHANISTAN OFFER [International Offer]", "Rs. 4.77/20 Sec \nWhether it’s an International business call or a leisure talk, no one can beat the affordability that Telenor offers. That too without any subscription or hidden charges"));
        mPackageList.add(new PackageList("Dial:111 before the number","N/A","Unlimited","29", " ","N/A",  "Rs.4.18/20 Sec", "N/A", "https://www.telenor.com.pk/personal/telenor/offers/international-dialing/uae-offer", "UAE OFFER [International Offer]", "Rs. 4.18/20 Sec \nWhether it’s an International business call or a leisure talk, no one can beat the affordability that Telenor offers. That too without any subscription or hidden charges"));
        mPackageList.add(new PackageList("Dial:999 before the number","N/A","Unlimited","30", " ","N/A",  "Rs. 5.96/15 Min", "N/A", "https://www.telenor.com.pk/personal/telenor/offers/international-dialing/telenor-usa-canada-uk-offer", "USA, CANADA AND UK OFFER [International Offer]", "Rs. 5.96/15 Min \nNow call any land line or mobile number in USA / Canada, and land line number in UK for the most affordable rates ever. No subscription required"));
        mPackageList.add(new PackageList("*345*6#","N/A","Unlimited","31", " ","N/A",  "RS 3.59/20 Sec", "*222#", "https://www.telenor.com.pk/personal/telenor/offers/international-dialing/international-discount-offer", "INTERNATIONAL DISCOUNT OFFER-KSA [International Offer]", "RS. 3.59/20 Sec \nCall your loved ones in Saudi Arabia and get 10 free Telenor Bonus minutes with every call"));

        // The adapter receives this same list object, so row positions in the ListView map one to
        // one onto list indices.
        packageListAdapter = new PackageListAdapter(getApplicationContext(),mPackageList);
        lvPackage.setAdapter(packageListAdapter);
        lvPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // Every field is read through its getter and forwarded under a fixed key; PackageDetail
        // gets these values only under these exact key strings, so renaming a key here means
        // changing the reader too.
        lvPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as a list index, which holds only while the adapter
                // shows this list unfiltered and with no header rows.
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
                String id_num = mPackageList.get(position).getId();

                // The explicit target class means the detail screen is opened inside this app
                // only.
                Intent intent = new Intent(TelenorCall.this,PackageDetail.class);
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
                intent.putExtra("ID", id_num);
                // The detail activity is started before the ad is asked to show, so the ad, if
                // ready, appears as the user moves on to the details.
                startActivity(intent);
                showInterstitial();
            }
        });

    }


    /**
     * Returning true makes the menu visible; the inflated menu supplies the action_about and
     * rateus items handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The id is checked against the two known items only; any other item falls straight
        // through to the superclass call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {
            // The about screen is opened with the application context, which works here because
            // the intent names its target class explicitly.
            Intent i = new Intent(getApplicationContext(), AboutActivity.class);
            startActivity(i);

        }else if (id == R.id.rateus ){
            // The builder takes the activity itself, since a dialog needs an activity context to
            // attach to the window.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(R.string.app_name);
            // setCancelable(false) means the back key and outside touches do not dismiss the
            // dialog, so it closes only through Yes or No.
            builder.setMessage("Please Rate Us 5 Stars!")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // ACTION_VIEW with a web address lets the system pick a handler, such
                            // as the store app or a browser, to show the app's listing.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.alltelenorpackages"));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener()  {
                        public void onClick(DialogInterface dialog, int id) {
                            // cancel only dismisses the dialog; nothing else happens on No.
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
       // Both handled branches still reach this line, so the result is whatever the superclass
       // returns, not a forced true.
       return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first, then the swipe animation is applied to
        // that closing transition.
        super.onBackPressed();
        Animation.animateSwipeRight(this);
    }

    /**
     * Shows the interstitial only when a loaded ad is ready; if it is still loading or failed to
     * load, nothing happens and the tap leads only to the detail screen.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
