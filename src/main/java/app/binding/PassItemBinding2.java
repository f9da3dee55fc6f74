/*
 * Finds the twelve required child views of a pass card by id and wraps them with the card's
 * RoundedRelativeLayout root. Lookups run in a fixed order, and the first one that fails ends the
 * search with a NullPointerException naming that id. The root view is stored twice, as rootLayout
 * and as passBackground, while the child with id rl_pass_background is stored as passBackground2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public final class PassItemBinding2 {
    private final RoundedRelativeLayout rootLayout;

    /**
     * Held as a plain View; its lookup does no cast.
     */
    public final View divider;

    public final ImageView bgAirplane;

    public final ImageView boosterPass;

    /**
     * Receives the root view itself, the same object as rootLayout.
     */
    public final RoundedRelativeLayout passBackground;

    /**
     * Receives the child with id rl_pass_background.
     */
    public final RoundedRelativeLayout passBackground2;

    public final TextView passName;

    public final TextView price;

    public final TextView quota;

    public final TextView roamingDescription;

    public final TextView roamingDetail;

    public final TextView roamingDetailTitle;

    public final RoundedRelativeLayout details;

    public final LinearLayout priceLayout;

    private PassItemBinding2(RoundedRelativeLayout rootLayout, View divider, ImageView bgAirplane,
            ImageView boosterPass, RoundedRelativeLayout passBackground,
            RoundedRelativeLayout passBackground2, TextView passName, TextView price,
            TextView quota, TextView roamingDescription, TextView roamingDetail,
            TextView roamingDetailTitle, RoundedRelativeLayout details, LinearLayout priceLayout) {
      this.rootLayout = rootLayout;
      this.divider = divider;
      this.bgAirplane = bgAirplane;
      this.boosterPass = boosterPass;
      this.passBackground = passBackground;
      this.passBackground2 = passBackground2;
      this.passName = passName;
      this.price = price;
      this.quota = quota;
      this.roamingDescription = roamingDescription;
      this.roamingDetail = roamingDetail;
      this.roamingDetailTitle = roamingDetailTitle;
      this.details = details;
      this.priceLayout = priceLayout;
    }

    public static PassItemBinding2 bind(View view) {
      View divider;
      int id;
      // Each step stores its id before searching, so id names the failing view when the block is
      // left by break.
      missingId: {
        id = R.id.divider;
        // With no cast, any view type that has this id is accepted.
        divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
          break missingId;
        }
        id = R.id.iv_bg_airplane;
        ImageView bgAirplane = (ImageView) ViewBindings.findChildViewById(view, id);
        if (bgAirplane == null) {
          break missingId;
        }
        id = R.id.iv_booster_pass;
        ImageView boosterPass = (ImageView) ViewBindings.findChildViewById(view, id);
        if (boosterPass == null) {
          break missingId;
        }
        // The root is cast only after the first three lookups succeed; a root of another type
        // throws ClassCastException here, before the remaining lookups run.
        RoundedRelativeLayout rootView = (RoundedRelativeLayout) view;
        id = R.id.rl_pass_background;
        // Each cast also requires the found view to have the expected type; a mismatch throws
        // ClassCastException rather than the missing-view exception.
        RoundedRelativeLayout rlPassBackground = (RoundedRelativeLayout) ViewBindings.findChildViewById(view, id);
        if (rlPassBackground == null) {
          break missingId;
        }
        id = R.id.tv_pass_name;
        TextView passName = (TextView) ViewBindings.findChildViewById(view, id);
        if (passName == null) {
          break missingId;
        }
        id = R.id.tv_price;
        TextView price = (TextView) ViewBindings.findChildViewById(view, id);
        if (price == null) {
          break missingId;
        }
        id = R.id.tv_quota;
        TextView quota = (TextView) ViewBindings.findChildViewById(view, id);
        if (quota == null) {
          break missingId;
        }
        id = R.id.tv_roaming_pass_description;
        TextView roamingDescription = (TextView) ViewBindings.findChildViewById(view, id);
        if (roamingDescription == null) {
          break missingId;
        }
        id = R.id.tv_roaming_pass_detail;
        TextView roamingPassDetail = (TextView) ViewBindings.findChildViewById(view, id);
        if (roamingPassDetail == null) {
          break missingId;
        }
        id = R.id.tv_roaming_pass_detail_title;
        TextView roamingPassDetailTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (roamingPassDetailTitle == null) {
          break missingId;
        }
        id = R.id.v_details;
        RoundedRelativeLayout vDetails = (RoundedRelativeLayout) ViewBindings.findChildViewById(view, id);
        if (vDetails == null) {
          break missingId;
        }
        id = R.id.v_price;
        LinearLayout vPrice = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (vPrice == null) {
          break missingId;
        }

        // rootView fills both the first and fifth parameters, so rootLayout and passBackground
        // refer to the same view.
        return new PassItemBinding2(rootView, divider, bgAirplane, boosterPass, rootView,
            rlPassBackground, passName, price, quota, roamingDescription, roamingPassDetail,
            roamingPassDetailTitle, vDetails, vPrice);
      }
      // Reached only by break; getResourceName turns the failing id into its resource name for the
      // message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
