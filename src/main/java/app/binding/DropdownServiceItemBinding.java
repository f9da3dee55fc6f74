/*
 * Declares the fields of a dropdown service item: a RootViewBinding named toolbar and three text
 * views for title, subtitle and value. The two inflate methods form a chain, the shorter one
 * adding the default binding component. The longer one inflates R.layout.item_dropdown_service
 * through inflateInternal.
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

public abstract class DropdownServiceItemBinding extends ViewDataBinding {
  /**
   * Held as a RootViewBinding, so its views are reached through that object rather than directly
   * from this class.
   */
  @NonNull
  public final RootViewBinding toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  protected DropdownServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RootViewBinding toolbar, TextView title, TextView subtitle, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
  }

  @NonNull
  public static DropdownServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns whatever the four-argument overload returns, so both entry points inflate the same
    // layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_dropdown_service, parent, attachToParent, bindingComponent);
  }
}
