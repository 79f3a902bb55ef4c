/*
 * Serves as the launcher screen and routes each button tap to a category screen. The layout binds
 * open as the click handler; open maps the tapped view's id to an activity class and starts it.
 * The class keeps no state, so each tap starts one new screen.
 */
package com.welmevex.alltelenorpackages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher screen: one button per category screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // Click handler bound from the layout; opens the category screen of the tapped button.
    public void open(View v) {
        // This default covers every id that no case below matches, so the other button, or any
        // view wired to open without a matching case, opens the other-codes screen.
        Class<?> screen = TelenorOther.class;
        switch (v.getId()) {
            case R.id.allBtn:
                screen = TelenorAll.class;
                break;
            case R.id.callBtn:
                screen = TelenorCall.class;
                break;
            case R.id.internetBtn:
                screen = TelenorInternet.class;
                break;
            case R.id.smsBtn:
                screen = TelenorSms.class;
                break;
            case R.id.broadbandBtn:
                screen = TelenorBroadband.class;
                break;
        }
        startActivity(new Intent(this, screen));
    }
}
