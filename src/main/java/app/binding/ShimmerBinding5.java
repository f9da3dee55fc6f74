/*
 * Abstract binding that exposes its layout's single ShimmerFrameLayout as a final field, set once
 * by a subclass through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding5 extends ViewDataBinding {
  public final ShimmerFrameLayout shimmer;

  protected ShimmerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmer = shimmer;
  }
}
