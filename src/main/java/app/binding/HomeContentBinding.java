/*
 * Abstract base binding for a home content layout. It holds references to refresh and scroll
 * containers, recycler lists, shimmer frames, text views and three nested bindings of included
 * layouts. The protected constructor is the only place these fields are set. A subclass passes in
 * each view it found and the count of observable fields, and every reference is stored exactly as
 * given, so a null argument stays null in the public field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class HomeContentBinding extends androidx.databinding.ViewDataBinding {

  public final RoundedRelativeLayout btnAccountsOpen;

  public final ImageView iconImage;

  public final TextView btnLineCharges;

  public final Button actionButton;

  public final ImageView closeIcon;

  public final RelativeLayout relativeContainer;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  /**
   * A nested binding rather than a view; the views of that included layout are reached through its
   * own fields.
   */
  public final ShimmerBinding5 carouselView;

  /**
   * Three separate shimmer frames, each held as a distinct reference, so each can be handled on
   * its own.
   */
  public final ShimmerFrameLayout loadingShimmer;

  public final ShimmerFrameLayout loadingShimmerMiddle;

  public final ShimmerFrameLayout loadingShimmerBottom;

  /**
   * Another nested binding of an included layout, of a different binding type from carouselView.
   */
  public final ShimmerBinding bannerView;

  public final SwipeRefreshLayout refreshLayout;

  public final NestedScrollView scrollContainer;

  public final TextView greetingText;

  public final TextView amountDueText;

  public final TextView priceText;

  public final TextView offerPriceText;

  public final TextView offerNameText;

  public final TextView descriptionText;

  public final TextView exclusiveText;

  public final LinearLayout contentLayout;

  /**
   * Nested binding for an included list layout; like the other two, it is exposed as the binding
   * object rather than its root view.
   */
  public final ListLayoutBinding quickLinksView;

  public final RoundedRelativeLayout topCard;

  public final RelativeLayout errorLayout;

  public final LinearLayout offersLayout;

  public final LinearLayout emptyLayout;

  public final RoundedLinearLayout roundedBanner;

  public final RelativeLayout dummyLayout;

  public final LinearLayout footerLayout;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  public final View spacerView;

  protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedRelativeLayout btnAccountsOpen, ImageView iconImage, TextView btnLineCharges,
      Button actionButton, ImageView closeIcon, RelativeLayout relativeContainer,
      RecyclerView primaryList, RecyclerView secondaryList, ShimmerBinding5 carouselView,
      ShimmerFrameLayout loadingShimmer, ShimmerFrameLayout loadingShimmerMiddle,
      ShimmerFrameLayout loadingShimmerBottom, ShimmerBinding bannerView,
      SwipeRefreshLayout refreshLayout, NestedScrollView scrollContainer, TextView greetingText,
      TextView amountDueText, TextView priceText, TextView offerPriceText, TextView offerNameText,
      TextView descriptionText, TextView exclusiveText, LinearLayout contentLayout,
      ListLayoutBinding quickLinksView, RoundedRelativeLayout topCard,
      RelativeLayout errorLayout, LinearLayout offersLayout, LinearLayout emptyLayout,
      RoundedLinearLayout roundedBanner, RelativeLayout dummyLayout, LinearLayout footerLayout,
      View spacerView) {
    // The field count tells ViewDataBinding how many observable objects the subclass tracks by
    // local id; it must cover the ids the subclass handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments only: no null checks are made and no listeners are attached here.
    this.btnAccountsOpen = btnAccountsOpen;
    this.iconImage = iconImage;
    this.btnLineCharges = btnLineCharges;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.relativeContainer = relativeContainer;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.carouselView = carouselView;
    this.loadingShimmer = loadingShimmer;
    this.loadingShimmerMiddle = loadingShimmerMiddle;
    this.loadingShimmerBottom = loadingShimmerBottom;
    this.bannerView = bannerView;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.greetingText = greetingText;
    this.amountDueText = amountDueText;
    this.priceText = priceText;
    this.offerPriceText = offerPriceText;
    this.offerNameText = offerNameText;
    this.descriptionText = descriptionText;
    this.exclusiveText = exclusiveText;
    this.contentLayout = contentLayout;
    this.quickLinksView = quickLinksView;
    this.topCard = topCard;
    this.errorLayout = errorLayout;
    this.offersLayout = offersLayout;
    this.emptyLayout = emptyLayout;
    this.roundedBanner = roundedBanner;
    this.dummyLayout = dummyLayout;
    this.footerLayout = footerLayout;
    this.spacerView = spacerView;
  }
}
