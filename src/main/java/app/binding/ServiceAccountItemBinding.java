/*
 * Abstract data binding for the service account item layout: a title TextView and a RecyclerView.
 * The concrete subclass comes from inflateInternal for R.layout.item_service_account.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public abstract class ServiceAccountItemBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * Keeps the two views that the generated subclass resolves from the layout.
   */
  protected ServiceAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static ServiceAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // The cast requires the binding created for R.layout.item_service_account to extend this
    // class.
    return (ServiceAccountItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_account, root, attachToRoot, _bindingComponent);
  }
}
