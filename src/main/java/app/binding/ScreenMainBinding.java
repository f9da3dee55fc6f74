/*
 * Declares the views of a main account screen: a swipe-to-refresh wrapper, a scroll view, a
 * RecyclerView, a TextSwitch, a rounded message container, several LinearLayout and RelativeLayout
 * containers, two images, four texts and a button. It also holds two included layouts as
 * AccountHeaderBinding and ToolbarBinding3. The protected constructor takes all nineteen in one
 * call and stores each in a final field, so the subclass must pass them in exactly this order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmezo.mymaxis.util.TextSwitch;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class ScreenMainBinding extends ViewDataBinding {
  public final Button button;

  /**
   * This is a nested binding for the included header layout, not a view; its views are reached
   * through its own fields.
   */
  public final AccountHeaderBinding toolbarBinding;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final LinearLayout containerOne;

  public final LinearLayout containerTwo;

  public final LinearLayout containerThree;

  public final RelativeLayout relativeContainer;

  public final RecyclerView recyclerView;

  public final TextSwitch textSwitch;

  public final ScrollView scrollView;

  public final ToolbarBinding3 footerBinding;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final RoundedRelativeLayout messageContainer;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * lastContainer is the fourth LinearLayout field. It is passed at the end of the argument list,
   * apart from containerOne to containerThree, so its position must be kept whenever the
   * constructor changes.
   */
  public final LinearLayout lastContainer;

  protected ScreenMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, AccountHeaderBinding toolbarBinding, ImageView imageOne, ImageView imageTwo,
      LinearLayout containerOne, LinearLayout containerTwo, LinearLayout containerThree,
      RelativeLayout relativeContainer, RecyclerView recyclerView, TextSwitch textSwitch,
      ScrollView scrollView, ToolbarBinding3 footerBinding, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, RoundedRelativeLayout messageContainer,
      SwipeRefreshLayout refreshLayout, LinearLayout lastContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbarBinding = toolbarBinding;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.relativeContainer = relativeContainer;
    this.recyclerView = recyclerView;
    this.textSwitch = textSwitch;
    this.scrollView = scrollView;
    this.footerBinding = footerBinding;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.messageContainer = messageContainer;
    this.refreshLayout = refreshLayout;
    this.lastContainer = lastContainer;
  }
}
