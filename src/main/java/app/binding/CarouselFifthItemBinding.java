package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout that the enclosing bindings only wrap (they call bind and
 * keep the result); it exposes the included root.
 */
public final class CarouselFifthItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CarouselFifthItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselFifthItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CarouselFifthItemBinding(rootView);
  }
}
