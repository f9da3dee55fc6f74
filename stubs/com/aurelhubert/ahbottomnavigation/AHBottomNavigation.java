// Stand-in for com.aurelhubert:ahbottomnavigation's AHBottomNavigation (the served 2.x needs the old support
// library): the code only binds it as a view, so it is a horizontal bar that lays out the items put in it.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AHBottomNavigation extends LinearLayout {

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
