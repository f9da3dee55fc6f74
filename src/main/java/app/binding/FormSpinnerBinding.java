/*
 * Declares the views of a form with a spinner, two icons, a title, a button, a rounded container
 * and an included footer. Subclasses set each final field exactly once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class FormSpinnerBinding extends ViewDataBinding {
  public final Button button;

  public final TextView titleText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final Spinner spinner;

  /**
   * This is a nested binding for an included layout, not a view; its views are reached through its
   * own fields.
   */
  public final ToolbarBinding2 footerBinding;

  public final RoundedRelativeLayout container;

  protected FormSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView titleText, ImageView iconOne, ImageView iconTwo, Spinner spinner,
      ToolbarBinding2 footerBinding, RoundedRelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.spinner = spinner;
    this.footerBinding = footerBinding;
    this.container = container;
  }
}
