/*
 * Binds a list-item layout made of a text view inside a rounded relative layout, and provides
 * static factories that inflate item_noti_centre_current_country and return its typed binding.
 * inflate delegates to inflateInternal with the default binding component, and inflateInternal
 * passes the resource to ViewDataBinding and casts the generic result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class CurrentCountryNotiItemBinding extends ViewDataBinding {
  public final TextView countryText;

  public final RoundedRelativeLayout countryLayout;

  protected CurrentCountryNotiItemBinding(Object bindingComponent, View root, int localFieldCount, TextView countryText, RoundedRelativeLayout countryLayout) {
    super(bindingComponent, root, localFieldCount);
    this.countryText = countryText;
    this.countryLayout = countryLayout;
  }

  /**
   * With attachToParent true the root is added to parent at once; with false, parent only supplies
   * layout parameters and the caller attaches the root later.
   */
  public static CurrentCountryNotiItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentCountryNotiItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (CurrentCountryNotiItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_noti_centre_current_country, parent, attachToParent, bindingComponent);
  }
}
