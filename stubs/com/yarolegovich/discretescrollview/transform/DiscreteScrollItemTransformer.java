// Stand-in for com.yarolegovich:discrete-scrollview's item transformer interface (not served here).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** @param position the item's distance from the centre in item widths, from -1 (left) to 1 (right) */
    void transformItem(View item, float position);
}
