package app.binding;

import android.view.View;

/**
 * Abstract holder for the plan-detail views. Subclasses map the layout and call the constructor
 * with every view already cast.
 */
public abstract class PlanDetailBaseBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Included layouts are held as RootViewBinding objects, not as plain views.
   */
  public final app.binding.RootViewBinding includeHeader;
  public final android.widget.ImageView ivFirst;
  public final android.widget.ImageView ivSecond;
  public final android.widget.ImageView ivThird;
  public final android.widget.ImageView ivFourth;
  public final android.widget.ImageView ivFifth;
  public final android.widget.TextView tvFirst;
  public final android.widget.TextView tvSecond;
  public final android.widget.TextView tvThird;
  public final android.widget.TextView tvFourth;
  public final android.widget.TextView tvFifth;
  public final android.widget.LinearLayout layoutFirst;
  public final android.widget.TextView tvSixth;
  public final android.widget.TextView tvSeventh;
  public final android.widget.TextView tvEighth;
  public final android.widget.TextView tvNinth;
  public final android.widget.TextView tvTenth;
  public final android.widget.TextView tvEleventh;
  public final android.widget.TextView tvTwelfth;
  public final android.widget.TextView tvThirteenth;
  public final android.widget.TextView tvFourteenth;
  public final android.widget.TextView tvFifteenth;
  public final android.widget.TextView tvSixteenth;
  /**
   * layoutSecond, layoutFourth and layoutNinth are ConstraintLayout, while the other layoutN
   * fields are RelativeLayout or LinearLayout. The ordinal names do not tell the types apart.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSecond;
  public final android.widget.RelativeLayout layoutThird;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFourth;
  public final android.widget.RelativeLayout layoutFifth;
  public final android.widget.LinearLayout layoutSixth;
  public final android.widget.RelativeLayout layoutSeventh;
  public final android.widget.RelativeLayout layoutEighth;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutNinth;
  public final app.binding.RootViewBinding includeFooter;
  public final android.widget.RelativeLayout layoutTenth;
  public final android.widget.RelativeLayout layoutEleventh;
  public final android.widget.RelativeLayout layoutTwelfth;
  public final android.widget.LinearLayout layoutThirteenth;
  public final app.binding.RootViewBinding includeFirst;
  public final app.binding.RootViewBinding includeSecond;
  /**
   * Parameters are positional and many share a type. Swapping two TextView or RelativeLayout
   * arguments still compiles but points the fields at the wrong views. The declared types also fix
   * the cast a subclass must use for each slot, so a different view class in the layout throws
   * ClassCastException at construction. _localFieldCount goes straight to ViewDataBinding as the
   * number of observed fields.
   */
  protected PlanDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , app.binding.RootViewBinding includeHeader
    , android.widget.ImageView ivFirst
    , android.widget.ImageView ivSecond
    , android.widget.ImageView ivThird
    , android.widget.ImageView ivFourth
    , android.widget.ImageView ivFifth
    , android.widget.TextView tvFirst
    , android.widget.TextView tvSecond
    , android.widget.TextView tvThird
    , android.widget.TextView tvFourth
    , android.widget.TextView tvFifth
    , android.widget.LinearLayout layoutFirst
    , android.widget.TextView tvSixth
    , android.widget.TextView tvSeventh
    , android.widget.TextView tvEighth
    , android.widget.TextView tvNinth
    , android.widget.TextView tvTenth
    , android.widget.TextView tvEleventh
    , android.widget.TextView tvTwelfth
    , android.widget.TextView tvThirteenth
    , android.widget.TextView tvFourteenth
    , android.widget.TextView tvFifteenth
    , android.widget.TextView tvSixteenth
    , androidx.constraintlayout.widget.ConstraintLayout layoutSecond
    , android.widget.RelativeLayout layoutThird
    , androidx.constraintlayout.widget.ConstraintLayout layoutFourth
    , android.widget.RelativeLayout layoutFifth
    , android.widget.LinearLayout layoutSixth
    , android.widget.RelativeLayout layoutSeventh
    , android.widget.RelativeLayout layoutEighth
    , androidx.constraintlayout.widget.ConstraintLayout layoutNinth
    , app.binding.RootViewBinding includeFooter
    , android.widget.RelativeLayout layoutTenth
    , android.widget.RelativeLayout layoutEleventh
    , android.widget.RelativeLayout layoutTwelfth
    , android.widget.LinearLayout layoutThirteenth
    , app.binding.RootViewBinding includeFirst
    , app.binding.RootViewBinding includeSecond
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.ivFifth = ivFifth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.layoutFirst = layoutFirst;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.tvTenth = tvTenth;
    this.tvEleventh = tvEleventh;
    this.tvTwelfth = tvTwelfth;
    this.tvThirteenth = tvThirteenth;
    this.tvFourteenth = tvFourteenth;
    this.tvFifteenth = tvFifteenth;
    this.tvSixteenth = tvSixteenth;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.layoutNinth = layoutNinth;
    this.includeFooter = includeFooter;
    this.layoutTenth = layoutTenth;
    this.layoutEleventh = layoutEleventh;
    this.layoutTwelfth = layoutTwelfth;
    this.layoutThirteenth = layoutThirteenth;
    this.includeFirst = includeFirst;
    this.includeSecond = includeSecond;
  }
}
