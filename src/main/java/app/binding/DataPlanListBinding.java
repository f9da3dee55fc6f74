/*
 * Exposes a plan list screen made of a toolbar, a plan header and eight entries, each an included
 * ContentBaseBinding, arranged in a container and in left and right columns. All nine
 * ContentBaseBinding fields share one type, so the subclass tells them apart only by argument
 * position. The class stores references and adds no behaviour of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DataPlanListBinding extends ViewDataBinding {
  public final ToolbarBinding2 toolbar;

  public final ContentBaseBinding planHeader;

  public final LinearLayout planContainer;

  public final ContentBaseBinding itemOne;

  public final ContentBaseBinding itemTwo;

  public final ContentBaseBinding itemThree;

  public final ContentBaseBinding itemFour;

  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public final ContentBaseBinding itemFive;

  public final ContentBaseBinding itemSix;

  public final ContentBaseBinding itemSeven;

  public final ContentBaseBinding itemEight;

  /**
   * Nine parameters are ContentBaseBinding and three are LinearLayout, so swapping two of the same
   * type still compiles and silently binds the wrong section; keep planHeader, itemOne to
   * itemFour, leftColumn, rightColumn, then itemFive to itemEight in this order.
   */
  protected DataPlanListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding2 toolbar, ContentBaseBinding planHeader, LinearLayout planContainer, ContentBaseBinding itemOne, ContentBaseBinding itemTwo, ContentBaseBinding itemThree, ContentBaseBinding itemFour, LinearLayout leftColumn, LinearLayout rightColumn, ContentBaseBinding itemFive, ContentBaseBinding itemSix, ContentBaseBinding itemSeven, ContentBaseBinding itemEight) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.planHeader = planHeader;
    this.planContainer = planContainer;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
  }
}
