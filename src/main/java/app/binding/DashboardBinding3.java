/*
 * Holds typed references to the views of a large screen layout with refresh, scrolling, pager,
 * shimmer and several included sub-layouts, each sub-layout reached through its own binding object
 * such as ShimmerBinding5 or ProductListBinding. The class has no logic of its own: a subclass
 * constructor passes every view to the protected constructor, which stores each in a public final
 * field once, and callers then read the fields directly. No inflate or bind method exists here, so
 * instances come only from subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class DashboardBinding3 extends ViewDataBinding {

    /**
     * Stored exactly as given; neither this field nor any other is null-checked, so a null
     * argument reaches callers as a null field.
     */
    public final RoundedRelativeLayout roundedRootLayout;

    /**
     * The four banner ImageViews are consecutive parameters of one type, so swapping two of them
     * in a subclass call still compiles but exposes the wrong view under each name.
     */
    public final ImageView bannerImageOne;

    public final ImageView bannerImageTwo;

    public final ImageView bannerImageThree;

    public final ImageView bannerImageFour;

    public final TextView titleText;

    public final ConstraintLayout shortcutLayout;

    public final Button actionButton;

    public final ImageView cornerImage;

    public final RoundedRelativeLayout roundedSectionLayout;

    /**
     * Same pattern for the four icon ImageViews: which view is which depends only on its position
     * in the constructor call.
     */
    public final ImageView iconImageOne;

    public final ImageView iconImageTwo;

    public final ImageView iconImageThree;

    public final ImageView iconImageFour;

    public final RelativeLayout offerPagerLayout;

    /**
     * A RecyclerView, followed by a DiscreteScrollView from the discretescrollview library; the
     * two are held as independent fields and this class links neither to the other.
     */
    public final RecyclerView offerRecyclerView;

    public final DiscreteScrollView offerPager;

    public final RecyclerView quickLinkRecyclerView;

    public final DiscreteScrollView quickLinkScroller;

    /**
     * An included layout's binding rather than a View; the views inside that include are reached
     * through its own fields.
     */
    public final ShimmerBinding5 headerBinding;

    public final WhatsHotLoadingBinding contentBinding;

    /**
     * SwipeRefreshLayout from AndroidX; this class sets no refresh listener or spinner state on
     * it.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final NestedScrollView scrollView;

    /**
     * primaryText through nonaryText are nine TextViews taken in that order; their names carry
     * only position, so the layout alone decides which text view each one is.
     */
    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final TextView quaternaryText;

    public final TextView quinaryText;

    public final TextView senaryText;

    public final TextView septenaryText;

    public final TextView octonaryText;

    public final TextView nonaryText;

    public final RelativeLayout topLayout;

    public final LinearLayout bottomLayout;

    /**
     * ShimmerFrameLayout comes from the Facebook Shimmer library; this class never starts or stops
     * its animation.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final LinearLayout sectionOneLayout;

    public final View dividerOne;

    public final LinearLayout sectionTwoLayout;

    public final RoundedRelativeLayout roundedSectionTwo;

    /**
     * Like headerBinding and contentBinding, footerBinding, sectionBinding and gridBinding hold
     * bindings of included layouts, not views.
     */
    public final ProductListBinding footerBinding;

    public final View dividerTwo;

    public final LinearLayout sectionThreeLayout;

    public final LinearLayout sectionFourLayout;

    public final RelativeLayout sectionFiveLayout;

    public final LinearLayout sectionSixLayout;

    public final RelativeLayout sectionSevenLayout;

    public final RelativeLayout sectionEightLayout;

    public final LinearLayout sectionNineLayout;

    public final OfferDetailBinding2 sectionBinding;

    /**
     * A custom view from the app's quicklinks package, held alongside the quick link RecyclerView
     * and DiscreteScrollView fields above.
     */
    public final QuickLinkLayout quickLinkLayout;

    /**
     * A third rounded type, from the same customroundedlayout package as the RoundedRelativeLayout
     * fields.
     */
    public final RoundedLinearLayout roundedLinearLayout;

    public final LinearLayout bottomSectionLayout;

    public final LinearLayoutBinding2 gridBinding;

    public final LinearLayout footerLayoutOne;

    public final LinearLayout footerLayoutTwo;

    public final RelativeLayout footerLayoutThree;

    public final View footerDivider;

    /**
     * Arguments are purely positional: a subclass must pass views in exactly this order, and
     * because many neighbours share a type, a reordering is not caught by the compiler.
     */
    protected DashboardBinding3(Object bindingComponent, View root, int localFieldCount,
                                RoundedRelativeLayout roundedRootLayout, ImageView bannerImageOne, ImageView bannerImageTwo, ImageView bannerImageThree, ImageView bannerImageFour,
                                TextView titleText, ConstraintLayout shortcutLayout, Button actionButton, ImageView cornerImage, RoundedRelativeLayout roundedSectionLayout, ImageView iconImageOne, ImageView iconImageTwo, ImageView iconImageThree, ImageView iconImageFour, RelativeLayout offerPagerLayout, RecyclerView offerRecyclerView, DiscreteScrollView offerPager, RecyclerView quickLinkRecyclerView, DiscreteScrollView quickLinkScroller,
                                ShimmerBinding5 headerBinding, WhatsHotLoadingBinding contentBinding, SwipeRefreshLayout refreshLayout, NestedScrollView scrollView,
                                TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText, TextView quinaryText, TextView senaryText, TextView septenaryText, TextView octonaryText, TextView nonaryText,
                                RelativeLayout topLayout, LinearLayout bottomLayout, ShimmerFrameLayout shimmerLayout, RelativeLayout leftLayout, RelativeLayout rightLayout, LinearLayout sectionOneLayout, View dividerOne, LinearLayout sectionTwoLayout, RoundedRelativeLayout roundedSectionTwo, ProductListBinding footerBinding,
                                View dividerTwo, LinearLayout sectionThreeLayout, LinearLayout sectionFourLayout, RelativeLayout sectionFiveLayout, LinearLayout sectionSixLayout, RelativeLayout sectionSevenLayout, RelativeLayout sectionEightLayout, LinearLayout sectionNineLayout, OfferDetailBinding2 sectionBinding,
                                QuickLinkLayout quickLinkLayout, RoundedLinearLayout roundedLinearLayout, LinearLayout bottomSectionLayout, LinearLayoutBinding2 gridBinding,
                                LinearLayout footerLayoutOne, LinearLayout footerLayoutTwo, RelativeLayout footerLayoutThree, View footerDivider) {
        // The superclass must be built before any field assignment; the remaining lines copy each
        // argument into the field of the same name and do nothing else.
        super(bindingComponent, root, localFieldCount);
        this.roundedRootLayout = roundedRootLayout;
        this.bannerImageOne = bannerImageOne;
        this.bannerImageTwo = bannerImageTwo;
        this.bannerImageThree = bannerImageThree;
        this.bannerImageFour = bannerImageFour;
        this.titleText = titleText;
        this.shortcutLayout = shortcutLayout;
        this.actionButton = actionButton;
        this.cornerImage = cornerImage;
        this.roundedSectionLayout = roundedSectionLayout;
        this.iconImageOne = iconImageOne;
        this.iconImageTwo = iconImageTwo;
        this.iconImageThree = iconImageThree;
        this.iconImageFour = iconImageFour;
        this.offerPagerLayout = offerPagerLayout;
        this.offerRecyclerView = offerRecyclerView;
        this.offerPager = offerPager;
        this.quickLinkRecyclerView = quickLinkRecyclerView;
        this.quickLinkScroller = quickLinkScroller;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.senaryText = senaryText;
        this.septenaryText = septenaryText;
        this.octonaryText = octonaryText;
        this.nonaryText = nonaryText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.shimmerLayout = shimmerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.sectionOneLayout = sectionOneLayout;
        this.dividerOne = dividerOne;
        this.sectionTwoLayout = sectionTwoLayout;
        this.roundedSectionTwo = roundedSectionTwo;
        this.footerBinding = footerBinding;
        this.dividerTwo = dividerTwo;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionFourLayout = sectionFourLayout;
        this.sectionFiveLayout = sectionFiveLayout;
        this.sectionSixLayout = sectionSixLayout;
        this.sectionSevenLayout = sectionSevenLayout;
        this.sectionEightLayout = sectionEightLayout;
        this.sectionNineLayout = sectionNineLayout;
        this.sectionBinding = sectionBinding;
        this.quickLinkLayout = quickLinkLayout;
        this.roundedLinearLayout = roundedLinearLayout;
        this.bottomSectionLayout = bottomSectionLayout;
        this.gridBinding = gridBinding;
        this.footerLayoutOne = footerLayoutOne;
        this.footerLayoutTwo = footerLayoutTwo;
        this.footerLayoutThree = footerLayoutThree;
        this.footerDivider = footerDivider;
    }

}
