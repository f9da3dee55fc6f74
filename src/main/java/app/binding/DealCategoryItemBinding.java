/*
 * Binds a deal category list item with a name text and a divider view, and inflates
 * item_deal_category through inflate or inflateInternal, which casts the ViewDataBinding result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class DealCategoryItemBinding extends ViewDataBinding {
  public final TextView tvDealCategoryName;

  /**
   * Typed as a plain View, so only generic View operations such as visibility apply without a
   * cast.
   */
  public final View divider;

  protected DealCategoryItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDealCategoryName, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.tvDealCategoryName = tvDealCategoryName;
    this.divider = divider;
  }

  public static DealCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that need a non-default binding component; inflate reaches this same path with
   * DataBindingUtil's default component.
   */
  @Deprecated
  public static DealCategoryItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (DealCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_deal_category, parent, attachToParent, bindingComponent);
  }
}
