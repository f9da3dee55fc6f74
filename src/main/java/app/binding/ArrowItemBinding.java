/*
 * Looks up the three child views of an arrow item row by id and wraps them with their
 * RelativeLayout root, failing fast if any one is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

public final class ArrowItemBinding {
    private final RelativeLayout rootLayout;

    public final ImageView ivArrow;

    public final TextView itemDetail;

    public final TextView itemHeader;

    private ArrowItemBinding(RelativeLayout rootLayout, ImageView ivArrow, TextView itemDetail,
            TextView itemHeader) {
      this.rootLayout = rootLayout;
      this.ivArrow = ivArrow;
      this.itemDetail = itemDetail;
      this.itemHeader = itemHeader;
    }

    public static ArrowItemBinding bind(View view) {
      ImageView ivArrow;
      int id;
      // Each lookup first stores its id in id, so breaking out of this block leaves id naming the
      // first missing view; the order is iv_arrow, tv_item_detail, tv_item_header.
      missingId: {
        id = R.id.iv_arrow;
        ivArrow = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivArrow == null) {
          break missingId;
        }

        id = R.id.tv_item_detail;
        TextView itemDetail = (TextView) ViewBindings.findChildViewById(view, id);
        if (itemDetail == null) {
          break missingId;
        }

        id = R.id.tv_item_header;
        TextView itemHeader = (TextView) ViewBindings.findChildViewById(view, id);
        if (itemHeader == null) {
          break missingId;
        }

        // A root that is not a RelativeLayout throws ClassCastException here.
        return new ArrowItemBinding((RelativeLayout) view, ivArrow, itemDetail, itemHeader);
      }
      // Reached only by break; the numeric id is turned into its resource name for the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
