/*
 * Abstract data-binding base holding public, final references for a screen with a TextSwitch
 * toggle, a button, two text views, a linear layout and the binding of an included toolbar, each
 * set once in the constructor.
 */
package app.binding;

import android.view.View;

public abstract class ToggleBaseBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.Button button;
  public final com.selmezo.mymaxis.util.TextSwitch switchToggle;
  public final app.binding.ToolbarBinding2 toolbar;
  public final android.widget.TextView tvFirst;
  public final android.widget.TextView tvSecond;
  public final android.widget.LinearLayout layoutFirst;
  /**
   * tvFirst and tvSecond share a type, so passing them in swapped order still compiles.
   */
  protected ToggleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button button
    , com.selmezo.mymaxis.util.TextSwitch switchToggle
    , app.binding.ToolbarBinding2 toolbar
    , android.widget.TextView tvFirst
    , android.widget.TextView tvSecond
    , android.widget.LinearLayout layoutFirst
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.switchToggle = switchToggle;
    this.toolbar = toolbar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.layoutFirst = layoutFirst;
  }
}
