/*
 * Declares the login form's views: a button, two edit texts, an auto-complete field, two text
 * views and an included footer kept as ToolbarBinding2. Subclasses supply all of them through the
 * protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final EditText etIdLastDigit;

  public final AutoCompleteTextView autoCompleteView;

  public final EditText editTextTwo;

  /**
   * This is a nested binding for an included layout rather than a view, so its views are reached
   * through its own fields.
   */
  public final ToolbarBinding2 footerBinding;

  public final TextView textOne;

  public final TextView tvLinkService;

  /**
   * etIdLastDigit and editTextTwo share a type, so swapping their positions compiles but crosses the
   * two fields.
   */
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, EditText etIdLastDigit, AutoCompleteTextView autoCompleteView,
      EditText editTextTwo, ToolbarBinding2 footerBinding, TextView textOne, TextView tvLinkService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etIdLastDigit = etIdLastDigit;
    this.autoCompleteView = autoCompleteView;
    this.editTextTwo = editTextTwo;
    this.footerBinding = footerBinding;
    this.textOne = textOne;
    this.tvLinkService = tvLinkService;
  }
}
