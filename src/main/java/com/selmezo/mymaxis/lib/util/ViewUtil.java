/*
 * Static view helpers for dp and pixel conversion, vertical gaps between views, and hiding the
 * soft keyboard.
 */
package com.selmezo.mymaxis.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewUtil {
  /**
   * Convert given dp into pixel.
   */
  public static int dpToPx(int dpSize) {
    // Uses system display metrics rather than the app's resources; at density 2.0, 10 dp becomes
    // 20 px.
    return Math.round(dpSize * Resources.getSystem().getDisplayMetrics().density);
  }

  /**
   * Convert given pixel into dp.
   */
  public static float pxToDp(float px)
  {
    // densityDpi divided by the 160 dpi baseline gives pixels per dp: at 320 dpi that is 2, so 30
    // px is 15 dp.
    float pxPerDpi = (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
    return (px / pxPerDpi);
  }

  /**
   * Calculate distance between two views.
   */
  public static int getDistanceBetweenViews(View v1, View v2) {
    int t1[] = new int[2];
    int t2[] = new int[2];

    // A measure spec of 0 is UNSPECIFIED, so the measured height is the height v1 wants rather
    // than its laid-out height.
    v1.measure(0, 0);
    v1.getLocationOnScreen(t1);
    v2.getLocationOnScreen(t2);

    // Gap from v1's bottom edge to v2's top edge: v1 at y 100 with height 50 and v2 at y 200 give
    // |150 - 200| = 50.
    return (Math.abs(v1.getMeasuredHeight() + t1[1] - t2[1]));
  }

  public static void hideKeyboard(Activity activity) {
    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // The decor view's token identifies the activity window, so the keyboard is hidden whichever
    // view has focus; flag 0 requests no special handling.
    inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
        0);
  }
}
