/*
 * Abstract binding that exposes the account item's list of services and its title. The concrete
 * subclass, chosen by data binding for item_edit_account, passes both views to the constructor.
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

/**
 * Base binding for the edit-services account item (item_edit_account): the account title and the
 * list of its services. AccountGroupBinding supplies the views.
 */
public abstract class ItemEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * uses.
   */
  protected ItemEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through DataBindingUtil with the default binding component. The returned object is
    // the subclass registered for this layout, cast to this type.
    return ViewDataBinding.<ItemEditAccountBinding>inflateInternal(inflater, R.layout.item_edit_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
