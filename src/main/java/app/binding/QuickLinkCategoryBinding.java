/*
 * Abstract data binding for the quick link category item layout: a title TextView above a
 * RecyclerView. Instances come from inflateInternal for R.layout.item_quick_link_category, which
 * builds the concrete subclass.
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

public abstract class QuickLinkCategoryBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * Stores the two views that the generated subclass resolves from the layout.
   */
  protected QuickLinkCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static QuickLinkCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickLinkCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // Inflates R.layout.item_quick_link_category; the cast requires the binding created for that
    // layout to extend this class.
    return (QuickLinkCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_link_category, root, attachToRoot, _bindingComponent);
  }
}
