/*
 * Holds references to a panel's action button, its footer layout and the toolbar binding of an
 * included layout. The constructor stores all three once for subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * This is itself a binding, so the included toolbar's views are reached through it rather than
   * through fields on this class.
   */
  @NonNull
  public final ToolbarBinding2 contentInclude;

  @NonNull
  public final LinearLayout footerLayout;

  protected ButtonPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ToolbarBinding2 contentInclude, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentInclude = contentInclude;
    this.footerLayout = footerLayout;
  }
}
