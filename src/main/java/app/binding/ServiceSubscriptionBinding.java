/*
 * Binds a subscription list item of four text views, a content layout and a footer layout,
 * inflated from item_service_subscription. The three-argument inflate supplies the default binding
 * component and forwards to the deprecated overload, whose inflateInternal call inflates that
 * layout and returns the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ServiceSubscriptionBinding extends ViewDataBinding {

  public final LinearLayout footerLayout;

  public final RelativeLayout contentLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView validityText;

  /**
   * Four TextView parameters come in a row as title, subtitle, price, validity; passing them in
   * another order compiles but binds the wrong text.
   */
  protected ServiceSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView priceText, TextView validityText,
      RelativeLayout contentLayout, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.validityText = validityText;
  }

  public static ServiceSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup view,
      boolean attach, Object bindingComponent) {
    return inflateInternal(inflater,
        R.layout.item_service_subscription, view, attach, bindingComponent);
  }
}
