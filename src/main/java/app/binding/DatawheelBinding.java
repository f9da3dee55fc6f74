/*
 * Wraps a LinearLayout root whose children include a FrameLayout and a retry TextView. bind looks
 * both up by ID and returns the holder only when both are found; otherwise it throws
 * NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class DatawheelBinding {
  private final LinearLayout rootView;

  public final FrameLayout frameLayout;

  public final TextView tvRetry;

  private DatawheelBinding(LinearLayout rootView, FrameLayout frameLayout,
      TextView tvRetry) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tvRetry = tvRetry;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DatawheelBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so when a lookup fails and breaks out of the block, id
    // still names the missing view for the exception message.
    missingId: {
      id = R.id.fl_datawheel;
      FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_tap_refresh_bill;
      TextView tvRetry = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new DatawheelBinding((LinearLayout) rootView, frameLayout, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
