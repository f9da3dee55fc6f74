/*
 * Finds an item row's arrow image, header text and detail text inside a given RelativeLayout and
 * returns them as a typed holder. getRoot returns that same root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailBinding2 {
   public final ImageView ivArrow;
   private final RelativeLayout rootView;
   public final TextView tvItemDetail;
   public final TextView tvItemHeader;

   private ItemDetailBinding2(RelativeLayout rootView, ImageView ivArrow, TextView tvItemDetail, TextView tvItemHeader) {
      this.rootView = rootView;
      this.ivArrow = ivArrow;
      this.tvItemDetail = tvItemDetail;
      this.tvItemHeader = tvItemHeader;
   }

   /**
    * The three IDs are checked in order, and id keeps the last one tried, so the thrown
    * NullPointerException names the first child that was not found. The root cast throws
    * ClassCastException if view is not a RelativeLayout.
    */
   public static ItemDetailBinding2 bind(View view) {
      int id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView)ViewBindings.findChildViewById(view, id);
      if (ivArrow != null) {
         id = R.id.tv_item_detail;
         TextView tvItemDetail = (TextView)ViewBindings.findChildViewById(view, id);
         if (tvItemDetail != null) {
            id = R.id.tv_item_header;
            TextView tvItemHeader = (TextView)ViewBindings.findChildViewById(view, id);
            if (tvItemHeader != null) {
               return new ItemDetailBinding2((RelativeLayout)view, ivArrow, tvItemDetail, tvItemHeader);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
