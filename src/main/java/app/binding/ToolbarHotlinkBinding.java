/*
 * Holds the views of a toolbar whose root is a RelativeLayout. bind checks five child ids in order
 * and throws a NullPointerException naming the first one missing. Otherwise it constructs the
 * binding with the root cast to RelativeLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class ToolbarHotlinkBinding {

  private final RelativeLayout rootLayout;

  public final ImageView btnBack;

  public final LinearLayout btnClose;

  public final ImageView layoutChannelBadge;

  public final TextView tvToolbarTitle;

  public final TextView btnDone;

  private ToolbarHotlinkBinding(RelativeLayout rootLayout, ImageView btnBack,
      LinearLayout btnClose, ImageView layoutChannelBadge, TextView tvToolbarTitle, TextView btnDone) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.layoutChannelBadge = layoutChannelBadge;
    this.tvToolbarTitle = tvToolbarTitle;
    this.btnDone = btnDone;
  }

  /**
   * Throws NullPointerException for the first missing view, and ClassCastException if a found view
   * or the root has another type.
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

      // Field names differ from ids here: btnClose is found under btn_cancel_right,
      // layoutChannelBadge under iv_hotlink, and btnDone under tv_right.
      id = R.id.btn_cancel_right;
      LinearLayout btnClose = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (btnClose == null) {
        break missing;
      }

      id = R.id.iv_hotlink;
      ImageView layoutChannelBadge = (ImageView) ViewBindings.findChildViewById(view, id);
      if (layoutChannelBadge == null) {
        break missing;
      }

      id = R.id.tv_bar_title;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvToolbarTitle == null) {
        break missing;
      }

      id = R.id.tv_right;
      TextView btnDone = (TextView) ViewBindings.findChildViewById(view, id);
      if (btnDone == null) {
        break missing;
      }

      // The root is cast only after all five lookups succeed.
      return new ToolbarHotlinkBinding((RelativeLayout) view, btnBack, btnClose, layoutChannelBadge,
          tvToolbarTitle, btnDone);
    }
    // For example, when only tv_bar_title is missing, the first three lookups succeed and id is
    // left at R.id.tv_bar_title, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
