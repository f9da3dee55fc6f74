/*
 * Declares a scrolling progress screen: a button, an image, a progress bar, a scroll view, four
 * text views and four included layouts kept as nested bindings. The nested bindings are
 * ToolbarBinding2, FiberDetailBinding, TimeOfferHeaderBinding and NeedHelpBinding. A subclass
 * passes every one through the protected constructor, which stores each in its final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressContentBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final ScrollView scrollView;

  public final ToolbarBinding2 footerBinding;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final FiberDetailBinding headerBinding;

  public final TimeOfferHeaderBinding detailBinding;

  public final NeedHelpBinding statusBinding;

  /**
   * The four TextView parameters sit together in order, textOne to textFour. Because they share a
   * type, a misordered argument still compiles and shows text in the wrong view.
   */
  protected ProgressContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, ProgressBar progressBar, ScrollView scrollView,
      ToolbarBinding2 footerBinding, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, FiberDetailBinding headerBinding, TimeOfferHeaderBinding detailBinding,
      NeedHelpBinding statusBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.footerBinding = footerBinding;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.headerBinding = headerBinding;
    this.detailBinding = detailBinding;
    this.statusBinding = statusBinding;
  }
}
