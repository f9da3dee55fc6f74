/*
 * Holds final references to the views of a product list layout, for code that drives the screen
 * through them. These are header, bottom and footer containers, an action button, a promo card,
 * four images, two RecyclerViews, a SwipeRefreshLayout, a title, row and column containers, and
 * two dividers. The class is abstract and declares no inflate or bind method. A subclass must find
 * the views and pass them to the constructor, and after that the references cannot change.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ProductListBinding extends ViewDataBinding {
  public final RelativeLayout layoutTop;

  public final RelativeLayout layoutBottom;

  public final Button btnAction;

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final CardView cardPromo;

  public final ImageView ivThird;

  public final ImageView ivFourth;

  public final LinearLayout layoutList;

  public final RecyclerView rvPrimary;

  public final RecyclerView rvSecondary;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView tvTitle;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutMiddle;

  public final LinearLayout layoutRight;

  public final View dividerTop;

  public final LinearLayout layoutFirstRow;

  public final LinearLayout layoutSecondRow;

  public final RelativeLayout layoutFooter;

  public final View dividerBottom;

  /**
   * Parameters are stored in the order the fields are declared. Swapping two views of the same
   * type, such as rvPrimary and rvSecondary or the four ImageViews, compiles but points the fields
   * at the wrong views.
   */
  protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTop, RelativeLayout layoutBottom, Button btnAction, ImageView ivFirst,
      ImageView ivSecond, CardView cardPromo, ImageView ivThird, ImageView ivFourth,
      LinearLayout layoutList, RecyclerView rvPrimary, RecyclerView rvSecondary,
      SwipeRefreshLayout refreshLayout, TextView tvTitle, LinearLayout layoutLeft,
      LinearLayout layoutMiddle, LinearLayout layoutRight, View dividerTop,
      LinearLayout layoutFirstRow, LinearLayout layoutSecondRow, RelativeLayout layoutFooter,
      View dividerBottom) {
    // The base class is built first from the root and local field count. The view fields are
    // assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.btnAction = btnAction;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.cardPromo = cardPromo;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.layoutList = layoutList;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.layoutLeft = layoutLeft;
    this.layoutMiddle = layoutMiddle;
    this.layoutRight = layoutRight;
    this.dividerTop = dividerTop;
    this.layoutFirstRow = layoutFirstRow;
    this.layoutSecondRow = layoutSecondRow;
    this.layoutFooter = layoutFooter;
    this.dividerBottom = dividerBottom;
  }
}
