/*
 * Abstract data-binding base that holds fourteen public, final references to a deal layout's
 * views, fixed once in the constructor. Two of them, header and includeInfo, are bindings of
 * included layouts rather than views.
 */
package app.binding;

import android.view.View;

public abstract class DealBaseBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.Button button;
  public final android.widget.ImageView ivFirst;
  public final android.widget.ImageView ivSecond;
  public final android.widget.ImageView ivThird;
  public final android.widget.LinearLayout layoutFirst;
  public final android.widget.LinearLayout layoutSecond;
  public final android.widget.TextView tvFirst;
  public final android.widget.TextView tvSecond;
  public final android.widget.TextView tvThird;
  public final android.widget.TextView tvFourth;
  /**
   * header is a ToolbarBinding3, not a view; its views are reached through that binding.
   */
  public final app.binding.ToolbarBinding3 header;
  public final android.widget.TextView tvFifth;
  public final android.widget.TextView tvSixth;
  public final app.binding.RootViewBinding includeInfo;
  /**
   * Subclasses pass the views positionally; because many parameters share a type, swapping two
   * TextView or ImageView arguments still compiles but wires the wrong views. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observable fields tracked.
   */
  protected DealBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button button
    , android.widget.ImageView ivFirst
    , android.widget.ImageView ivSecond
    , android.widget.ImageView ivThird
    , android.widget.LinearLayout layoutFirst
    , android.widget.LinearLayout layoutSecond
    , android.widget.TextView tvFirst
    , android.widget.TextView tvSecond
    , android.widget.TextView tvThird
    , android.widget.TextView tvFourth
    , app.binding.ToolbarBinding3 header
    , android.widget.TextView tvFifth
    , android.widget.TextView tvSixth
    , app.binding.RootViewBinding includeInfo
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.header = header;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.includeInfo = includeInfo;
  }
}
