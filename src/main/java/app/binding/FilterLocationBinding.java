/*
 * Abstract binding for the filter-location item layout that holds an icon, a label and a divider.
 * Subclasses pass the views into the constructor. The static inflate methods build a concrete
 * binding from R.layout.item_filter_location.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class FilterLocationBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView label;
  public final View divider;

  protected FilterLocationBinding(Object component, View view, int fieldId, ImageView icon, TextView label, View divider) {
    // The int goes to ViewDataBinding as its count of observed local fields.
    super(component, view, fieldId);
    this.icon = icon;
    this.label = label;
    this.divider = divider;
  }

  public static FilterLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for it; the cast fails if that
    // layout maps to a different binding class.
    return ((FilterLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_location, root, attachToRoot, bindingComponent));
  }
}
