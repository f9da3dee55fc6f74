/*
 * Binds a passes section with three text views, a header layout and a RecyclerView list, and
 * inflates fragment_quad_domestic_passes. inflate fills in the default binding component, and
 * inflateInternal hands the layout resource to ViewDataBinding and casts the result back to this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public abstract class QuadDomesticPassesBinding extends ViewDataBinding {
  public final TextView totalText;

  public final TextView countText;

  public final TextView titleText;

  public final LinearLayout headerLayout;

  public final RecyclerView passesList;

  /**
   * The three TextView parameters come first and share a type, so the call must keep the total,
   * count, title order or the texts swap without a compile error.
   */
  protected QuadDomesticPassesBinding(Object bindingComponent, View root, int localFieldCount, TextView totalText, TextView countText, TextView titleText, LinearLayout headerLayout, RecyclerView passesList) {
    super(bindingComponent, root, localFieldCount);
    this.totalText = totalText;
    this.countText = countText;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.passesList = passesList;
  }

  public static QuadDomesticPassesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuadDomesticPassesBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (QuadDomesticPassesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quad_domestic_passes, parent, attachToParent, bindingComponent);
  }
}
