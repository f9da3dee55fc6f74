/*
 * Holds typed references to the card, content layout, two image views and three text views of the
 * deal banner item layout. It offers inflate helpers that create the binding from that layout. The
 * constructor sets every field once, and callers fill the views after inflate returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class DealBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView ivDeal;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters are matched by position, not by type. imageOne and ivDeal are both ImageViews,
   * and titleText, subtitleText and descText are all TextViews, so swapping arguments of the same
   * type compiles silently.
   */
  protected DealBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout contentLayout, ImageView imageOne, ImageView ivDeal,
      TextView titleText, TextView subtitleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.contentLayout = contentLayout;
    this.imageOne = imageOne;
    this.ivDeal = ivDeal;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descText = descText;
  }

  @NonNull
  public static DealBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the deal banner item layout through inflateInternal, attaching it to root only when
    // attachToRoot is true. The result is cast to this binding type.
    return (DealBannerBinding)inflateInternal(inflater, R.layout.item_deal_banner, root, attachToRoot, bindingComponent);
  }
}
