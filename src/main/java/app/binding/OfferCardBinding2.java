/*
 * Holds typed references to the views of an offer card whose root is a LinearLayout. bind looks up
 * eighteen child views by id in a fixed order and stops at the first one that is missing, throwing
 * a NullPointerException that names that id's resource. Only when all of them are found does it
 * call the private constructor, which stores them. No dirty state or rebind cycle exists here,
 * unlike the ViewDataBinding subclasses.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class OfferCardBinding2 {

  private final LinearLayout rootLayout;

  /**
   * Every public field is non-null once bind returns, because bind throws before construction if
   * any lookup fails.
   */
  public final TextView btnChangePlan;

  public final ImageView ivOfferBanner;

  public final LinearLayout llHeader;

  public final LinearLayout llHeaderSafeDevicePlan;

  public final LinearLayout llRatePlanHomeDevicePrice;

  public final LinearLayout llRatePlanHomeZerolution;

  public final TextView tvOfferDesc;

  public final TextView tvOfferDescSd;

  public final TextView tvOfferDeviceBrandModelSd;

  public final TextView tvOfferDeviceSpecSd;

  public final TextView tvOfferPriceSd;

  public final TextView tvOfferTitleSd;

  public final TextView tvRatePlanHomeDeviceName;

  public final TextView tvRatePlanHomeDeviceOfferPrice;

  public final TextView tvRatePlanHomeDevicePrice;

  public final TextView tvRatePlanName;

  public final TextView tvRatePlanPrice;

  public final TextView tvRatePlanPriceRebate;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so it makes no checks of
   * its own.
   */
  private OfferCardBinding2(LinearLayout rootLayout, TextView btnChangePlan, ImageView ivOfferBanner,
      LinearLayout llHeader, LinearLayout llHeaderSafeDevicePlan,
      LinearLayout llRatePlanHomeDevicePrice, LinearLayout llRatePlanHomeZerolution,
      TextView tvOfferDesc, TextView tvOfferDescSd, TextView tvOfferDeviceBrandModelSd,
      TextView tvOfferDeviceSpecSd, TextView tvOfferPriceSd, TextView tvOfferTitleSd,
      TextView tvRatePlanHomeDeviceName, TextView tvRatePlanHomeDeviceOfferPrice,
      TextView tvRatePlanHomeDevicePrice, TextView tvRatePlanName, TextView tvRatePlanPrice,
      TextView tvRatePlanPriceRebate) {
    this.rootLayout = rootLayout;
    this.btnChangePlan = btnChangePlan;
    this.ivOfferBanner = ivOfferBanner;
    this.llHeader = llHeader;
    this.llHeaderSafeDevicePlan = llHeaderSafeDevicePlan;
    this.llRatePlanHomeDevicePrice = llRatePlanHomeDevicePrice;
    this.llRatePlanHomeZerolution = llRatePlanHomeZerolution;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferDescSd = tvOfferDescSd;
    this.tvOfferDeviceBrandModelSd = tvOfferDeviceBrandModelSd;
    this.tvOfferDeviceSpecSd = tvOfferDeviceSpecSd;
    this.tvOfferPriceSd = tvOfferPriceSd;
    this.tvOfferTitleSd = tvOfferTitleSd;
    this.tvRatePlanHomeDeviceName = tvRatePlanHomeDeviceName;
    this.tvRatePlanHomeDeviceOfferPrice = tvRatePlanHomeDeviceOfferPrice;
    this.tvRatePlanHomeDevicePrice = tvRatePlanHomeDevicePrice;
    this.tvRatePlanName = tvRatePlanName;
    this.tvRatePlanPrice = tvRatePlanPrice;
    this.tvRatePlanPriceRebate = tvRatePlanPriceRebate;
  }

  /**
   * Throws NullPointerException for the first missing view. Each cast runs before its null check,
   * so a found view of another type throws ClassCastException instead.
   */
  public static OfferCardBinding2 bind(View view) {
    // id holds the view looked up last; it is reported when that view is missing
    int id;
    // A labeled block: each failed lookup breaks out to the throw below and skips the return, and
    // the block cannot finish normally because it ends in a return.
    missing:
    {
      id = R.id.btn_change_plan;
      // findChildViewById searches the descendants of view, not view itself, for the id.
      TextView btnChangePlan = (TextView) ViewBindings.findChildViewById(view, id);
      if (btnChangePlan == null) {
        break missing;
      }

      id = R.id.iv_offer_banner_image;
      ImageView ivOfferBanner = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivOfferBanner == null) {
        break missing;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llHeader == null) {
        break missing;
      }

      id = R.id.ll_header_safe_device_plan;
      LinearLayout llHeaderSafeDevicePlan = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llHeaderSafeDevicePlan == null) {
        break missing;
      }

      id = R.id.ll_rate_plan_home_device_price;
      LinearLayout llRatePlanHomeDevicePrice = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llRatePlanHomeDevicePrice == null) {
        break missing;
      }

      id = R.id.ll_rate_plan_home_zerolution;
      LinearLayout llRatePlanHomeZerolution = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llRatePlanHomeZerolution == null) {
        break missing;
      }

      // The lookup order decides which id is reported when several are missing. For example, if
      // both tv_offer_desc and tv_rate_plan_name are absent, tv_offer_desc is named.
      id = R.id.tv_offer_desc;
      TextView tvOfferDesc = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOfferDesc == null) {
        break missing;
      }

      id = R.id.tv_offer_desc_sd;
      TextView tvOfferDescSd = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOfferDescSd == null) {
        break missing;
      }

      id = R.id.tv_offer_device_brand_model_sd;
      TextView tvOfferDeviceBrandModelSd = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOfferDeviceBrandModelSd == null) {
        break missing;
      }

      id = R.id.tv_offer_device_spec_sd;
      TextView tvOfferDeviceSpecSd = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOfferDeviceSpecSd == null) {
        break missing;
      }

      id = R.id.tv_offer_price_sd;
      TextView tvOfferPriceSd = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOfferPriceSd == null) {
        break missing;
      }

      id = R.id.tv_offer_title_sd;
      TextView tvOfferTitleSd = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOfferTitleSd == null) {
        break missing;
      }

      id = R.id.tv_rate_plan_home_device_name;
      TextView tvRatePlanHomeDeviceName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRatePlanHomeDeviceName == null) {
        break missing;
      }

      id = R.id.tv_rate_plan_home_device_offer_price;
      TextView tvRatePlanHomeDeviceOfferPrice = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRatePlanHomeDeviceOfferPrice == null) {
        break missing;
      }

      id = R.id.tv_rate_plan_home_device_price;
      TextView tvRatePlanHomeDevicePrice = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRatePlanHomeDevicePrice == null) {
        break missing;
      }

      id = R.id.tv_rate_plan_name;
      TextView tvRatePlanName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRatePlanName == null) {
        break missing;
      }

      id = R.id.tv_rate_plan_price;
      TextView tvRatePlanPrice = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRatePlanPrice == null) {
        break missing;
      }

      id = R.id.tv_rate_plan_price_rebate;
      TextView tvRatePlanPriceRebate = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRatePlanPriceRebate == null) {
        break missing;
      }

      // The root is cast only here, after all children were found. A root that is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view message.
      return new OfferCardBinding2((LinearLayout) view, btnChangePlan, ivOfferBanner, llHeader,
          llHeaderSafeDevicePlan, llRatePlanHomeDevicePrice, llRatePlanHomeZerolution, tvOfferDesc,
          tvOfferDescSd, tvOfferDeviceBrandModelSd, tvOfferDeviceSpecSd, tvOfferPriceSd, tvOfferTitleSd,
          tvRatePlanHomeDeviceName, tvRatePlanHomeDeviceOfferPrice, tvRatePlanHomeDevicePrice,
          tvRatePlanName, tvRatePlanPrice, tvRatePlanPriceRebate);
    }
    // id still holds the lookup that failed; for example, it is R.id.tv_offer_price_sd when the
    // eleventh lookup returns null. getResourceName turns it into the full resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
