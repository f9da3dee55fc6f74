/*
 * Holds the views of the item_select_main_line_account layout, a list and a title, as a
 * data-binding object, and inflates that layout. Subclasses supply both views through the
 * protected constructor. The static inflate methods pass the layout id to the data binding
 * runtime, which builds the concrete instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public abstract class AccountSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  protected AccountSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil. The root of the new binding
   * is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static AccountSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSelectItemBinding>inflateInternal(inflater, R.layout.item_select_main_line_account, root, attachToRoot, component);
  }
}
