/*
 * Holds the views of a bottom sheet layout with two lists, a tab bar, and top, bottom and footer
 * sections, and inflates that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with fragment_line_charges_bottom_sheet, no parent and no
 * attachment, so the caller must add the returned root to a container itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public abstract class LineChargesBottomSheetBinding extends ViewDataBinding {

  public final RecyclerView recyclerPrimary;

  public final RecyclerView recyclerSecondary;

  public final LinearLayout linearContent;

  public final RelativeLayout relativeTop;

  public final RelativeLayout relativeBottom;

  public final TabLayout tabLayout;

  public final RelativeLayout relativeFooter;

  protected LineChargesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPrimary, RecyclerView recyclerSecondary, LinearLayout linearContent,
      RelativeLayout relativeTop, RelativeLayout relativeBottom, TabLayout tabLayout,
      RelativeLayout relativeFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPrimary = recyclerPrimary;
    this.recyclerSecondary = recyclerSecondary;
    this.linearContent = linearContent;
    this.relativeTop = relativeTop;
    this.relativeBottom = relativeBottom;
    this.tabLayout = tabLayout;
    this.relativeFooter = relativeFooter;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  public static LineChargesBottomSheetBinding inflate(LayoutInflater inflater) {
    return LineChargesBottomSheetBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineChargesBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, no parent layout params are applied to the root at inflation.
    return ViewDataBinding.<LineChargesBottomSheetBinding>inflateInternal(
        inflater,
        R.layout.fragment_line_charges_bottom_sheet,
        null,
        false,
        component);
  }
}
