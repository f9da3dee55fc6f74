/*
 * Declares the view fields of a switch-line card item and the inflate entry points for it. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * form, which inflates R.layout.item_shop_switch_line through inflateInternal. The constructor is
 * protected, so instances come from a concrete subclass that supplies the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class ShopSwitchLineItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedRelativeLayout card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  protected ShopSwitchLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedRelativeLayout card, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ShopSwitchLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSwitchLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The deprecated overload still does the actual inflation; the layout id fixes which item this
    // binding represents.
    return inflateInternal(inflater, R.layout.item_shop_switch_line, parent, attachToParent, bindingComponent);
  }
}
