// Stand-in for com.yarolegovich:discrete-scrollview's Pivot (not served here): where a scaled item is pinned.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {

    public enum X {
        CENTER;

        public Pivot create() {
            return new Pivot();
        }
    }

    public void setOn(View view) {
        view.setPivotX(view.getWidth() * 0.5f);
    }
}
