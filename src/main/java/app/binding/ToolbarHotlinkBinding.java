package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

/**
 * View holder for a toolbar whose root is a RelativeLayout. Instances are created only through
 * bind.
 */
public final class ToolbarHotlinkBinding {

  private final RelativeLayout rootLayout;

  public final ImageView btnBack;

  public final LinearLayout btnCancelRight;

  public final ImageView ivHotlink;

  public final TextView tvBarTitle;

  public final TextView tvRight;

  private ToolbarHotlinkBinding(RelativeLayout rootLayout, ImageView btnBack,
      LinearLayout btnCancelRight, ImageView ivHotlink, TextView tvBarTitle, TextView tvRight) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnCancelRight = btnCancelRight;
    this.ivHotlink = ivHotlink;
    this.tvBarTitle = tvBarTitle;
    this.tvRight = tvRight;
  }

  /**
   * Checks each required child in a fixed order and stops at the first null. The exception names
   * only that id, so later missing views go unreported.
   */
  public static ToolbarHotlinkBinding bind(View view) {
    // id holds the view looked up last; it is reported when that view is missing
    int id;
    missing:
    {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
      if (btnBack == null) {
        break missing;
      }

      id = R.id.btn_cancel_right;
      LinearLayout btnCancelRight = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (btnCancelRight == null) {
        break missing;
      }

      id = R.id.iv_hotlink;
      ImageView ivHotlink = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivHotlink == null) {
        break missing;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBarTitle == null) {
        break missing;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRight == null) {
        break missing;
      }

      // The root is cast only after every child is found. A root of the wrong type therefore fails
      // with ClassCastException, not the missing-view message.
      return new ToolbarHotlinkBinding((RelativeLayout) view, btnBack, btnCancelRight, ivHotlink,
          tvBarTitle, tvRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
