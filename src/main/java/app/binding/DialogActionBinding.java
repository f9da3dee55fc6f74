/*
 * Abstract data-binding base for a dialog layout with a message, positive and negative buttons,
 * and an included toolbar binding. A subclass constructor passes these up, and they are stored
 * after the ViewDataBinding super call.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView messageText;

  protected DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button positiveButton, Button negativeButton, @NonNull ToolbarBinding2 toolbar,
      @NonNull TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.toolbar = toolbar;
    this.messageText = messageText;
  }
}
