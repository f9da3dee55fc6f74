/*
 * Typed view holder for a dropdown row layout, with an included layout binding, an icon and two
 * text views. The static inflate methods inflate the layout resource and return its binding; the
 * three-argument form forwards to the four-argument one with the default DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDropdownAccountMsisdnBinding extends ViewDataBinding {
  public final RootViewBinding includedAccount;

  public final ImageView iconView;

  public final TextView msisdnText;

  public final TextView nameText;

  protected ItemDropdownAccountMsisdnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RootViewBinding includedAccount, ImageView iconView,
      TextView msisdnText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedAccount = includedAccount;
    this.iconView = iconView;
    this.msisdnText = msisdnText;
    this.nameText = nameText;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  public static ItemDropdownAccountMsisdnBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component; new code uses the three-argument form.
   */
  @Deprecated
  public static ItemDropdownAccountMsisdnBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_dropdown_account_msisdn and returns the binding created for
    // it; the explicit type argument fixes the return type.
    return ViewDataBinding.<ItemDropdownAccountMsisdnBinding>inflateInternal(inflater, com.selmezo.mymaxis.R.layout.item_dropdown_account_msisdn, root, attachToRoot, component);
  }
}
