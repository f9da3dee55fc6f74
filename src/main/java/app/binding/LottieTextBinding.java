/*
 * Pairs a Lottie animation view with a text view. A subclass passes both to the protected
 * constructor, and they stay fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final TextView textView;

  protected LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.textView = textView;
  }
}
