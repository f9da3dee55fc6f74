/*
 * Holds two linear layouts and three nested bindings, of types RootViewBinding, BaseLayoutBinding
 * and ToolbarBinding2, each stored once by the protected constructor from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SectionFooterBinding extends ViewDataBinding {

  public final LinearLayout containerLayout;

  public final LinearLayout footerLayout;

  public final RootViewBinding serviceHeader;

  public final BaseLayoutBinding loadingState;

  public final ToolbarBinding2 errorState;

  /**
   * The nested bindings sit between the two layouts in the parameter list; containerLayout and
   * footerLayout share a type, so only their order guards against a swap.
   */
  protected SectionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, RootViewBinding serviceHeader, BaseLayoutBinding loadingState,
      ToolbarBinding2 errorState, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.serviceHeader = serviceHeader;
    this.loadingState = loadingState;
    this.errorState = errorState;
    this.footerLayout = footerLayout;
  }
}
