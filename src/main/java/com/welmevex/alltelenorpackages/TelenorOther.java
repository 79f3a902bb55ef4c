/*
 * Gives one-tap shortcuts that open the phone dialer with fixed service codes, handled by the
 * layout-bound method A. The tapped view is matched by identity against views in
 * activity_telenor_other. Most branches encode a code and pre-fill the dialer with it, while two
 * branches only show a toast with a text pattern. The options menu and the back animation behave
 * as in TelenorInternet.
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
import android.widget.Toast;

public class TelenorOther extends AppCompatActivity {

    /**
     * Holds the code from the most recent dialing branch. It is shared across clicks but only read
     * within the same branch that sets it.
     */
    private String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telenor_other);
        // Entry animation, matched by the exit animation in onBackPressed.
        Animation.animateSwipeLeft(TelenorOther.this);
    }


    // Click handler bound from the layout; opens the dialer with the chosen code.
    public void A(View v) {
            // Compares object identity with views in the current layout. A view that matches none
            // of the branches falls through and nothing happens.
            if (v == findViewById(R.id.Acheck)) {
                code = "*444#";
                // Uri.encode turns '#' into %23. Without this, the dialer URI would treat
                // everything after '#' as a fragment and drop it from the number.
                String ussdCode = Uri.encode(code);
                // ACTION_DIAL only pre-fills the dialer and the user must press call, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ussdCode));
                startActivity(intent);
                // The toast shows the raw, unencoded code alongside the dialer.
                Toast.makeText(getApplicationContext(), code, Toast.LENGTH_SHORT).show();
            } else if (v == findViewById(R.id.Aload)) {

                // This branch opens no dialer and only shows the pattern text.
                Toast.makeText(this, "*555*scrached number#", Toast.LENGTH_SHORT).show();

            } else if (v == findViewById(R.id.Ashare)) {
                Toast.makeText(this, "*1*1*923xxxxxxxxx*Amount#", Toast.LENGTH_SHORT).show();

            }
             else if (v == findViewById(R.id.Aloan)) {
                // Same dial-and-toast steps as the first branch, with a different code.
                code = "*0#";
                String ussdCode = Uri.encode(code);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ussdCode));
                startActivity(intent);
                Toast.makeText(getApplicationContext(), code, Toast.LENGTH_SHORT).show();

            }else if (v == findViewById(R.id.AchkNum)) {

                code = "*8888#";
                String ussdCode = Uri.encode(code);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ussdCode));
                startActivity(intent);
                Toast.makeText(getApplicationContext(), code, Toast.LENGTH_SHORT).show();

            }else if (v == findViewById(R.id.AsimLagao)) {

                code = "*2222#";
                String ussdCode = Uri.encode(code);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ussdCode));
                startActivity(intent);
                Toast.makeText(getApplicationContext(), code, Toast.LENGTH_SHORT).show();

            }
            else if (v == findViewById(R.id.Ahelpline)) {

                // Uri.encode also turns the spaces into %20, so the whole string reaches the
                // dialer as one number.
                code = "111 345 100";
                String ussdCode = Uri.encode(code);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ussdCode));
                startActivity(intent);
                Toast.makeText(getApplicationContext(), code, Toast.LENGTH_SHORT).show();

            }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the same menu used by TelenorInternet.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {
            startActivity(new Intent(getApplicationContext(), AboutActivity.class));
        } else if(id == R.id.rateus) {

            // Same non-cancelable rating dialog as in TelenorInternet. Yes opens the store page
            // and No closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);

            builder.setTitle(R.string.app_name);
            builder.setMessage("Please Rate Us 5 Stars!")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.alltelenorpackages"));
                            startActivity(shareIntent);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();

        }

        // Every menu selection ends here, so the return value always comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // The exit animation runs after finishing begins, mirroring the entry animation in
        // onCreate.
        super.onBackPressed();
        Animation.animateSwipeRight(TelenorOther.this);
    }
}
