// Stand-in for Chucker's HTTP inspector screen (com.chuckerteam.chucker:library, not on the class path here):
// the debug helper only opens it with an Intent; this screen says that no captured traffic is kept.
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
