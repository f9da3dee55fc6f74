/*
 * Holds a plan selection screen's views: an action button, two radio options, five text views, an
 * AutofitTextView plan name, five linear layout rows and three nested bindings of types
 * ToolbarBinding2, RootViewBinding and NeedHelpBinding. A subclass passes them all once to the
 * protected constructor, which copies each into its same-named final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

public abstract class PlanSelectionBinding extends ViewDataBinding {

  public final LinearLayout benefitRow;

  public final LinearLayout detailRow;

  public final LinearLayout footerRow;

  public final LinearLayout planRow;

  public final LinearLayout priceRow;

  public final Button actionButton;

  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  public final ToolbarBinding2 errorState;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView validityText;

  public final TextView usageText;

  public final NeedHelpBinding needHelp;

  public final AutofitTextView planName;

  public final RootViewBinding serviceHeader;

  /**
   * needHelp is last, after the five rows, and serviceHeader sits between planName and planRow;
   * the two RadioButtons, the five TextViews and the five rows are same-typed runs where a swap
   * compiles unnoticed.
   */
  protected PlanSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RadioButton optionOne, RadioButton optionTwo, ToolbarBinding2 errorState,
      TextView titleText, TextView subtitleText, TextView priceText, TextView validityText,
      TextView usageText, AutofitTextView planName, RootViewBinding serviceHeader,
      LinearLayout planRow, LinearLayout detailRow, LinearLayout benefitRow, LinearLayout priceRow,
      LinearLayout footerRow, NeedHelpBinding needHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.errorState = errorState;
    this.planRow = planRow;
    this.titleText = titleText;
    this.detailRow = detailRow;
    this.benefitRow = benefitRow;
    this.priceRow = priceRow;
    this.subtitleText = subtitleText;
    this.footerRow = footerRow;
    this.priceText = priceText;
    this.validityText = validityText;
    this.usageText = usageText;
    this.needHelp = needHelp;
    this.planName = planName;
    this.serviceHeader = serviceHeader;
  }
}
