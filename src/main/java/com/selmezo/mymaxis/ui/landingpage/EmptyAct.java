/*
 * Shows the emty layout and sets up no state, listeners or navigation of its own.
 */
package com.selmezo.mymaxis.ui.landingpage;

import android.os.Bundle;

import com.selmezo.mymaxis.R;

public class EmptyAct extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emty);
    }
}
