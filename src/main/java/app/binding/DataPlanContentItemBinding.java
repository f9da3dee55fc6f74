/*
 * Binds an item layout with an icon, left and right columns, four text views and an included
 * header layout, and inflates view_item_data_plan_content_item. Callers normally use inflate,
 * which supplies the default binding component; inflateInternal accepts an explicit component and
 * casts the ViewDataBinding result to this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class DataPlanContentItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView descriptionText;

  /**
   * An included layout, held as its binding rather than as a view, so its children are reached
   * through this object.
   */
  public final RootViewBinding headerLayout;

  protected DataPlanContentItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout leftLayout, LinearLayout rightLayout, TextView titleText, TextView valueText, TextView labelText, TextView descriptionText, RootViewBinding headerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.descriptionText = descriptionText;
    this.headerLayout = headerLayout;
  }

  public static DataPlanContentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while this layout resource produces this binding class; a resource that
   * generates a different binding would throw ClassCastException here.
   */
  @Deprecated
  public static DataPlanContentItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (DataPlanContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_data_plan_content_item, parent, attachToParent, bindingComponent);
  }
}
