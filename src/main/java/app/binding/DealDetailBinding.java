/*
 * Holds a deal detail screen's views as public final fields: two buttons, an icon, eleven text
 * views, seven linear layout rows, a relative layout bottom bar and a nested binding of type
 * ToolbarBinding2. The protected constructor takes them all at once and stores each in the field
 * of the same name, so a subclass must pass them in exactly the parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DealDetailBinding extends ViewDataBinding {
  public final LinearLayout readyRow;

  public final RelativeLayout bottomBar;

  public final TextView tvAssuranceMessage;

  public final LinearLayout detailRow;

  public final LinearLayout footerRow;

  public final LinearLayout headerRow;

  public final LinearLayout priceRow;

  public final LinearLayout usageRow;

  public final LinearLayout validityRow;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView iconImage;

  /**
   * A nested binding of type ToolbarBinding2, not a view.
   */
  public final ToolbarBinding2 errorState;

  public final TextView amountText;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView priceText;

  public final TextView validityText;

  public final TextView dataText;

  public final TextView expiryText;

  public final TextView usageText;

  public final TextView statusText;

  public final TextView footerText;

  /**
   * Ten TextView parameters come in one run and the seven LinearLayout rows in another, so
   * swapping two of the same type compiles but binds the wrong view. tvAssuranceMessage comes
   * last, after bottomBar, though it is stored second.
   */
  protected DealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ImageView iconImage, ToolbarBinding2 errorState,
      TextView titleText, TextView descriptionText, TextView priceText, TextView validityText,
      TextView dataText, TextView expiryText, TextView usageText, TextView amountText,
      TextView statusText, TextView footerText, LinearLayout headerRow, LinearLayout detailRow,
      LinearLayout readyRow, LinearLayout priceRow, LinearLayout validityRow,
      LinearLayout usageRow, LinearLayout footerRow, RelativeLayout bottomBar,
      TextView tvAssuranceMessage) {
    // The assignment order below differs from the parameter order; this has no effect, because
    // each final field is written exactly once from its same-named parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.tvAssuranceMessage = tvAssuranceMessage;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.headerRow = headerRow;
    this.errorState = errorState;
    this.titleText = titleText;
    this.detailRow = detailRow;
    this.readyRow = readyRow;
    this.priceRow = priceRow;
    this.validityRow = validityRow;
    this.usageRow = usageRow;
    this.footerRow = footerRow;
    this.bottomBar = bottomBar;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.validityText = validityText;
    this.dataText = dataText;
    this.expiryText = expiryText;
    this.usageText = usageText;
    this.statusText = statusText;
    this.footerText = footerText;
  }
}
