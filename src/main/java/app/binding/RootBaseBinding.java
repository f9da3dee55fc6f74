/*
 * Abstract data-binding base holding one public, final reference to a layout's ConstraintLayout,
 * set in the constructor after the ViewDataBinding constructor runs.
 */
package app.binding;

import android.view.View;

public abstract class RootBaseBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout root;
  protected RootBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout root
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
