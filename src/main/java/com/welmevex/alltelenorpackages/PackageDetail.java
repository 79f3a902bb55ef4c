/*
 * Shows the details of one package that the list screen passes in as eleven string extras, and
 * lets the user act on them. onCreate copies each extra into a String field and a matching
 * TextView. The click handlers registered there read those same fields later, to build share or
 * clipboard text or to open the dialer with a code. Dialing is skipped when a value is the "N/A"
 * sentinel, and a toast shows that value instead. The options menu opens the about screen or a
 * rating dialog.
 */
package com.welmevex.alltelenorpackages;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PackageDetail extends AppCompatActivity {

    /**
     * Each TextView pairs with the String field of the same topic. The strings are filled from the
     * launching intent and read later by the click handlers, so they must stay fields rather than
     * locals.
     */
    TextView mActivationTv, mDeactivationTv, mDurationTv, mId, mInfoTv, mPriceTv, mRemainingTv,
            mTitleTv, mVolumeTv, mInclude, mSource;
    String activation, deactivation, duration, info, price, remaining, title,
            volume, include, source, id;
    private AdView mAdView1;
    Button activateBtn, deactivateBtn, remainingBtn;
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_detail);

        // Called right after setContentView so it runs as the screen first appears; the matching
        // call on leaving is in onBackPressed.
        Animation.animateSlideDown(this);

        // Requests a banner ad with a default AdRequest for the adView1 view in this layout.
        mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);

        //Button
        activateBtn = findViewById(R.id.activateBtn);
        deactivateBtn = findViewById(R.id.deactivateBtn);
        remainingBtn = findViewById(R.id.remainingBtn);

        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // One handler serves all bottom navigation items; it returns true for every item,
        // including ids it does not handle, so each tap counts as handled.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_share:
                        // Builds a plain-text summary of ten of the fields, one "LABEL: value" per
                        // line, and lets the user pick the target app through a chooser; id is not
                        // included.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT,
                                "ACTIVATION: " + activation +
                                "\nDEACTIVATION: " + deactivation + "\nDURATION: " + duration +
                                "\nINFO: " + info + "\nPRICE: " + price + "\nREMAINING: " + remaining +
                                "\nTITLE: " + title + "\nVOLUME: " + volume +
                                "\nINCLUDE: " + include + "\nSOURCR: " + source);
                        startActivity(Intent.createChooser(intent, "Share Via... "));
                        break;
                    case R.id.action_copy:
                        // The system clipboard service is android.content.ClipboardManager, which
                        // extends this text-only class, so the cast succeeds and setText stores
                        // the same summary the share action sends.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText("ACTIVATION: " + activation +
                                "\nDEACTIVATION: " + deactivation + "\nDURATION: " + duration +
                                "\nINFO: " + info + "\nPRICE: " + price + "\nREMAINING: " + remaining +
                                "\nTITLE: " + title + "\nVOLUME: " + volume +
                                "\nINCLUDE: " + include + "\nSOURCR: " + source);
                        Toast.makeText(getApplicationContext(), "Text copied to clipboard.", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.action_send:

                        // "N/A" marks a package with no dial code, so the value is only shown as a
                        // toast; the same check guards each of the three buttons below.
                        if (info.equals("N/A")) {
                            Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
                        } else {
                            // Encoding keeps '#' from being read as a URI fragment and dropped,
                            // while '*' passes through unchanged, so "*5*7#" becomes
                            // "tel:*5*7%23". ACTION_DIAL only opens the dialer with the number
                            // filled in and does not place the call.
                            String makeCall = Uri.encode(info);
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + makeCall)));
                            Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
                        }
                }
                return true;
            }
        });

        // Dials the activation code with the same sentinel check and encoding as the send item;
        // the deactivate and remaining buttons below repeat this pattern with their own fields.
        activateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activation.equals("N/A")) {
                    Toast.makeText(getApplicationContext(), activation, Toast.LENGTH_SHORT).show();
                } else {
                    String makeCall = Uri.encode(activation);
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + makeCall)));
                    Toast.makeText(getApplicationContext(), activation, Toast.LENGTH_SHORT).show();
                }

            }
        });

        deactivateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deactivation.equals("N/A")) {
                    Toast.makeText(getApplicationContext(), deactivation, Toast.LENGTH_SHORT).show();
                } else {
                    String makeCall = Uri.encode(deactivation);
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + makeCall)));
                    Toast.makeText(getApplicationContext(), deactivation, Toast.LENGTH_SHORT).show();
                }

            }
        });

        remainingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remaining.equals("N/A")) {
                    Toast.makeText(getApplicationContext(), remaining, Toast.LENGTH_SHORT).show();
                } else {
                    String makeCall = Uri.encode(remaining);
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + makeCall)));
                    Toast.makeText(getApplicationContext(), remaining, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The fields are assigned after the listeners are registered. This works because the
        // handlers only run on user taps once onCreate has finished.
        mActivationTv = findViewById(R.id.detailactivationTv);
        // These extra keys must match the putExtra keys used by TelenorAll exactly; a renamed key
        // on either side leaves the field null.
        activation = getIntent().getExtras().getString("ACTIVATION");
        mActivationTv.setText(activation);

        mDeactivationTv = findViewById(R.id.detaildeactivationTv);
        deactivation = getIntent().getExtras().getString("DEACTIVATION");
        mDeactivationTv.setText(deactivation);

        mDurationTv = findViewById(R.id.detaildurationTv);
        duration = getIntent().getExtras().getString("DURATION");
        mDurationTv.setText(duration);

        mInfoTv = findViewById(R.id.detailinfoTv);
        info = getIntent().getExtras().getString("INFO");
        mInfoTv.setText(info);

        mPriceTv = findViewById(R.id.detailpriceTv);
        price = getIntent().getExtras().getString("PRICE");
        mPriceTv.setText(price);

        mRemainingTv = findViewById(R.id.detailremainingTv);
        remaining = getIntent().getExtras().getString("REMAINING");
        mRemainingTv.setText(remaining);

        mTitleTv = findViewById(R.id.detailtitleTv);
        title = getIntent().getExtras().getString("TITLE");
        mTitleTv.setText(title);

        mVolumeTv = findViewById(R.id.detailvolumeTv);
        volume = getIntent().getExtras().getString("VOLUME");
        mVolumeTv.setText(volume);

        mInclude = findViewById(R.id.detailincludeTv);
        include = getIntent().getExtras().getString("INCLUDE");
        mInclude.setText(include);

        mSource = findViewById(R.id.detailsourceTv);
        source = getIntent().getExtras().getString("SOURCE");
        mSource.setText(source);

        mId = findViewById(R.id.detailidTv);
        id = getIntent().getExtras().getString("ID");
        mId.setText(id);
    }

    /**
     * Uses the same menu resource as TelenorAll, so both screens offer the about and rate items.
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

        // The about item opens AboutActivity; the rate item shows a confirmation dialog first.
        // Other ids fall through to the superclass.
        if (id == R.id.action_about) {
            Intent about = new Intent(getApplicationContext(), AboutActivity.class);
            startActivity(about);
        } else if (id == R.id.rateus) {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
            alertDialogBuilder.setTitle(R.string.app_name);
            // Because the dialog is not cancelable, back presses and outside taps do not close it,
            // so the user must choose Yes, which opens the store listing through ACTION_VIEW, or
            // No, which cancels it.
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
        // The superclass result is returned even for the handled ids, so this method does not
        // itself mark the item as consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity by default; the Animation call comes after it,
        // pairing with the call in onCreate.
        super.onBackPressed();

        Animation.animateSlideUp(this);
    }
}
