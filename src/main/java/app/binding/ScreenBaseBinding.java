/*
 * Abstract data-binding base keeping 18 public, final references for a scrolling screen. They are
 * eleven text views, a button, an icon, three linear layouts, a nested scroll view and the binding
 * of an included toolbar. Each is assigned once in the constructor after the ViewDataBinding
 * constructor returns.
 */
package app.binding;

import android.view.View;

public abstract class ScreenBaseBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The TextViews carry ordinal names only, so which text each holds is decided by the order in
   * which a subclass passes its views.
   */
  public final android.widget.TextView tvFirst;
  public final android.widget.Button button;
  public final android.widget.ImageView ivIcon;
  /**
   * toolbar is a ToolbarBinding2, not a view; its own views are reached through it.
   */
  public final app.binding.ToolbarBinding2 toolbar;
  public final android.widget.TextView tvSecond;
  public final android.widget.TextView tvThird;
  public final android.widget.TextView tvFourth;
  public final android.widget.TextView tvFifth;
  public final android.widget.TextView tvSixth;
  public final android.widget.TextView tvSeventh;
  public final android.widget.TextView tvEighth;
  public final android.widget.TextView tvNinth;
  public final android.widget.TextView tvTenth;
  public final android.widget.TextView tvEleventh;
  public final android.widget.LinearLayout layoutFirst;
  public final android.widget.LinearLayout layoutSecond;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final android.widget.LinearLayout layoutThird;
  /**
   * Parameter order interleaves types: tvFirst comes before button and ivIcon, while tvSecond to
   * tvEleventh come after toolbar. Swapping two TextView arguments still compiles but binds the
   * wrong views.
   */
  protected ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView tvFirst
    , android.widget.Button button
    , android.widget.ImageView ivIcon
    , app.binding.ToolbarBinding2 toolbar
    , android.widget.TextView tvSecond
    , android.widget.TextView tvThird
    , android.widget.TextView tvFourth
    , android.widget.TextView tvFifth
    , android.widget.TextView tvSixth
    , android.widget.TextView tvSeventh
    , android.widget.TextView tvEighth
    , android.widget.TextView tvNinth
    , android.widget.TextView tvTenth
    , android.widget.TextView tvEleventh
    , android.widget.LinearLayout layoutFirst
    , android.widget.LinearLayout layoutSecond
    , androidx.core.widget.NestedScrollView scrollView
    , android.widget.LinearLayout layoutThird
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.button = button;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.tvTenth = tvTenth;
    this.tvEleventh = tvEleventh;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.scrollView = scrollView;
    this.layoutThird = layoutThird;
  }
}
