/*
 * Declares typed view fields for a dashboard layout so callers reach its views directly instead of
 * searching the view tree. A subclass passes every view in one constructor call, in the order of
 * the parameter list, and each value is stored unchanged in a final field. Besides plain widgets
 * such as lists, cards and circular progress bars, six fields hold bindings of included layouts,
 * which give access to those layouts' own views. No binding logic lives here; dirty tracking and
 * rebinding are left to subclasses and ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class DashboardBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final Button actionButton;

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout detailedHeader;

  public final LinearLayout simplifiedHeader;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final LinearLayout llMainContent;

  public final FrameLayout frameContainer;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final NestedScrollView scrollView;

  /**
   * Binding of an included status layout; its views are reached through this object, not as fields
   * of this class.
   */
  public final ServiceDetailToolbarBinding includedStatus;

  public final TextView titleOne;

  public final TextView titleTwo;

  public final TextView titleThree;

  public final TextView titleFour;

  public final TextView titleFive;

  public final TextView titleSix;

  public final CircularProgressBar firstProgress;

  public final CircularProgressBar secondProgress;

  public final CardView firstCardView;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final CardView secondCardView;

  /**
   * This field and the four after it hold bindings of included layouts; the declared type, not the
   * name, fixes which layout class each one is.
   */
  public final BillCardBinding2 mapWidget;

  public final DatawheelBinding chartWidget;

  public final DetailsViewBinding listWidget;

  /**
   * DataWheelBinding here and DatawheelBinding above are two distinct types that differ only in
   * letter case.
   */
  public final DataWheelBinding bannerWidget;

  public final ShimmerCardBinding footerWidget;

  /**
   * Arguments must come in exactly this order; many neighbours share a type, so a swapped pair
   * still compiles but wires the wrong view.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Button actionButton, CoordinatorLayout coordinatorLayout,
      LinearLayout detailedHeader, LinearLayout simplifiedHeader, ImageView firstImage, ImageView secondImage,
      LinearLayout llMainContent, FrameLayout frameContainer, RecyclerView firstList,
      RecyclerView secondList, NestedScrollView scrollView, ServiceDetailToolbarBinding includedStatus,
      TextView titleOne, TextView titleTwo, TextView titleThree, TextView titleFour,
      TextView titleFive, TextView titleSix, CircularProgressBar firstProgress,
      CircularProgressBar secondProgress, CardView firstCardView, LinearLayout fourthLayout,
      LinearLayout fifthLayout, CardView secondCardView, BillCardBinding2 mapWidget,
      DatawheelBinding chartWidget, DetailsViewBinding listWidget, DataWheelBinding bannerWidget,
      ShimmerCardBinding footerWidget) {
    // _localFieldCount tells the base class how many observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.coordinatorLayout = coordinatorLayout;
    this.detailedHeader = detailedHeader;
    this.simplifiedHeader = simplifiedHeader;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.llMainContent = llMainContent;
    this.frameContainer = frameContainer;
    this.firstList = firstList;
    this.secondList = secondList;
    this.scrollView = scrollView;
    this.includedStatus = includedStatus;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
    this.titleSix = titleSix;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.firstCardView = firstCardView;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.secondCardView = secondCardView;
    this.mapWidget = mapWidget;
    this.chartWidget = chartWidget;
    this.listWidget = listWidget;
    this.bannerWidget = bannerWidget;
    this.footerWidget = footerWidget;
  }
}
