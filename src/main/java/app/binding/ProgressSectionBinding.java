/*
 * Holds the views of a layout with four LinearLayouts, a progress bar, four text views and two
 * included layout bindings, all passed in once by a subclass and kept in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressSectionBinding extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final ProgressBar progressBar;

  /**
   * Binding of an included toolbar layout, of the same type used by the other screen bindings in
   * this package.
   */
  public final ToolbarBinding2 includedBar;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  /**
   * Second included layout; unlike includedBar its type is RootViewBinding.
   */
  public final RootViewBinding includedEmpty;

  /**
   * Arguments are assigned in order; the four LinearLayouts and the four TextViews can be swapped
   * without a compile error, so keep the subclass's call matched to this list.
   */
  protected ProgressSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, ProgressBar progressBar, ToolbarBinding2 includedBar,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      RootViewBinding includedEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.progressBar = progressBar;
    this.includedBar = includedBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.includedEmpty = includedEmpty;
  }
}
