// Stand-in for Chucker's HTTP inspector screen (com.github.chuckerteam.chucker:library is served, but there
// this class and its logger are Kotlin-internal, out of reach of the app's Kotlin code): the debug helper
// only opens it with an Intent; this screen says that no captured traffic is kept.
package com.chuckerteam.chucker.internal.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("No HTTP traffic captured");
        setContentView(text);
    }
}
