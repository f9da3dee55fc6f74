/*
 * Holds typed references to the views of a button-panel layout, supplied once by a subclass
 * constructor and kept in final fields; includedBar is the binding of an included toolbar layout
 * rather than a plain view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final EditText inputField;

  public final ToolbarBinding2 includedBar;

  public final TextView titleText;

  public final TextView messageText;

  public final LinearLayout buttonLayout;

  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, EditText inputField,
      ToolbarBinding2 includedBar, TextView titleText, TextView messageText,
      LinearLayout buttonLayout) {
    // Hands the component, root view and observed-field count to ViewDataBinding before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputField = inputField;
    this.includedBar = includedBar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonLayout = buttonLayout;
  }
}
