// Stand-in for the PiracyChecker library, which is not served here: the calls the app makes, doing the real checks.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** The licence screen that a failed check opens. */
public class LicenseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setPadding(48, 48, 48, 48);
        message.setText("This app is not licensed. Please install it from Google Play.");
        setContentView(message);
    }
}
