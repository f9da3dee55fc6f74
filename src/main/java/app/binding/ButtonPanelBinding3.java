/*
 * Holds typed references to a layout's main button, two linear sections and two included layouts,
 * the toolbar and footer, which are exposed as their own binding objects. The class is abstract,
 * so a concrete subclass must supply every view after mapping them from the inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding3 extends ViewDataBinding {
  public final Button primaryButton;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final ToolbarBinding2 toolbar;

  public final NeedHelpBinding footer;

  protected ButtonPanelBinding3(Object bindingComponent, View root, int localFieldCount, Button primaryButton, LinearLayout topLayout, LinearLayout bottomLayout, ToolbarBinding2 toolbar, NeedHelpBinding footer) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.footer = footer;
  }
}
