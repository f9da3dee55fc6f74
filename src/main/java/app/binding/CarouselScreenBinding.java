/*
 * Exposes the views of a scrolling screen built around a carousel view from the DiscreteScrollView
 * library, with a logo, a next button, a linear layout of indicators and an included toolbar and
 * footer. The five item fields are bindings of separately included layouts, so their child views
 * are reached through those objects rather than through this class. Being abstract, it only stores
 * what a subclass maps from the inflated root, after the base class has recorded the root and the
 * observable-field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class CarouselScreenBinding extends ViewDataBinding {
  public final Button nextButton;

  public final ImageView logoImage;

  public final DiscreteScrollView carousel;

  public final ToolbarBinding2 toolbar;

  public final NestedScrollView scrollView;

  public final LinearLayout indicatorLayout;

  public final DeviceContractPeriodBinding firstItem;

  public final InstallationAddressBinding secondItem;

  public final FiberDetailBinding thirdItem;

  public final TimeOfferHeaderBinding fourthItem;

  public final NeedHelpBinding footer;

  public final CarouselFifthItemBinding fifthItem;

  /**
   * Every parameter after localFieldCount has a distinct type, so a misordered subclass call fails
   * to compile instead of silently wiring the wrong view.
   */
  protected CarouselScreenBinding(Object bindingComponent, View root, int localFieldCount, Button nextButton, ImageView logoImage, DiscreteScrollView carousel, ToolbarBinding2 toolbar, NestedScrollView scrollView, LinearLayout indicatorLayout, DeviceContractPeriodBinding firstItem, InstallationAddressBinding secondItem, FiberDetailBinding thirdItem, TimeOfferHeaderBinding fourthItem, NeedHelpBinding footer, CarouselFifthItemBinding fifthItem) {
    super(bindingComponent, root, localFieldCount);
    this.nextButton = nextButton;
    this.logoImage = logoImage;
    this.carousel = carousel;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.indicatorLayout = indicatorLayout;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.footer = footer;
    this.fifthItem = fifthItem;
  }
}
