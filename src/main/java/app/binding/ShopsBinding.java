/*
 * Abstract data binding for the shops screen. It holds one public final reference for each named
 * view of the layout, three included loading bindings, and a presenter variable. The constructor
 * only stores its arguments: it forwards bindingComponent, view and localFieldCount to
 * ViewDataBinding and assigns the rest to fields. setPresenter is abstract, so storing the
 * presenter and any rebind that follows are left to a subclass. Nothing here inflates the layout
 * or looks up views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selmezo.mymaxis.ui.shop.ShopsPresenter;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import me.didik.component.StickyNestedScrollView;

public abstract class ShopsBinding extends ViewDataBinding {
    /**
     * Protected and never written in this class; setPresenter is the declared way to set it.
     */
    protected ShopsPresenter presenter;
    /**
     * Declared first but passed as the 30th view argument, right after the three loading bindings.
     */
    public final LottieAnimationView loadingAnimation;
    /**
     * Arrives as the 18th view argument, between layoutTopBackground and layoutMultipleOffers.
     */
    public final StickyNestedScrollView nestedScrollView;
    /**
     * The first view argument. From here on, field order and argument order diverge in places, so
     * always match by name.
     */
    public final RelativeLayout shopsHeader;
    public final LinearLayout shopsSearchBar;
    public final ImageView ivOfy;
    public final LinearLayout layoutBottomContent;
    public final LinearLayout layoutCategoriesHeader;
    public final RelativeLayout shopsTabRoot;
    public final RelativeLayout shopsTabLeft;
    public final RelativeLayout shopsTabRight;
    /**
     * Typed as a plain View, unlike its neighbours, so only View methods are available without a
     * cast.
     */
    public final View layoutError;
    public final LinearLayout shopsBannerRoot;
    public final LinearLayout layoutMiddleContent;
    public final LinearLayout layoutTwoOffers;
    public final LinearLayout layoutNoOffers;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RoundedRelativeLayout layoutSo1AtlOffers;
    public final RelativeLayout layoutTopContent;
    public final RelativeLayout layoutTopBackground;
    public final RelativeLayout layoutMultipleOffers;
    public final LinearLayout shopsContentTop;
    public final LinearLayout llDevicePrice;
    public final LinearLayout shopsContentBottom;
    public final LinearLayout shopsEmptyState;
    public final LinearLayout layoutSingleOffer;
    public final LinearLayout llPrice;
    public final LinearLayout layoutSwitchLine;
    /**
     * This field and the next two hold included bindings rather than views. They arrive as the
     * 27th to 29th arguments, in bottom, middle, top order.
     */
    public final FrameLayoutBinding layoutBottomLoading;
    public final FrameLayoutBinding2 layoutMiddleLoading;
    public final SimpleRootBinding layoutTopLoading;
    public final RelativeLayout shopsItemRootA;
    public final RelativeLayout shopsItemRootB;
    public final RelativeLayout rlOfy;
    public final RelativeLayout layoutOffersContainer;
    public final RelativeLayout shopsItemRootE;
    /**
     * Stored separately from the view passed to ViewDataBinding, and nothing in this class checks
     * whether the two are the same.
     */
    public final LinearLayout layoutRoot;
    /**
     * The five lists arrive together as arguments 37 to 41, in their declared order.
     */
    public final RecyclerView rvCategories;
    public final RecyclerView rvDiscoverMore;
    public final RecyclerView rvLifestyleCategories;
    public final RecyclerView rvSwitchLine;
    public final RecyclerView rvOffers;
    public final RoundedRelativeLayout viewTopOfferBackground;
    public final LinearLayout llOffersIndicator;
    public final TextView tvDeviceOfferPrice;
    public final TextView tvDevicePrice;
    public final TextView shopsTitleC;
    public final TextView shopsTitleD;
    public final TextView shopsTitleE;
    public final TextView shopsTitleF;
    public final TextView tvGreeting;
    public final TextView tvGreetingCompact;
    public final TextView tvOfferDesc;
    public final TextView tvOfferExclusive;
    public final TextView tvOfferName;
    public final TextView tvOfferPrice;
    public final TextView tvOfyLabel;
    public final TextView tvPrice;
    public final TextView tvShopTitle;
    /**
     * Arrives as the 59th argument, between tvShopTitle and tvToolbarTitle.
     */
    public final TextView shopsLabelH;
    public final TextView tvToolbarTitle;
    public final RoundedRelativeLayout viewHeader;
    public final RoundedRelativeLayout viewHeaderBackground;
    /**
     * The last four arguments, 63 to 66, fill shopsFooterA through layoutToolbar in declared
     * order.
     */
    public final LinearLayout shopsFooterA;
    public final LinearLayout layoutDiscoverMoreHeader;
    public final LinearLayout layoutDiscoverMore;
    public final LinearLayout layoutToolbar;

    /**
     * Takes 66 view and binding arguments after localFieldCount, so a subclass must pass them
     * positionally exactly as listed. Many neighbours share a type, so swapping two of them
     * compiles but binds the wrong view.
     */
    protected ShopsBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout shopsHeader, LinearLayout shopsSearchBar, ImageView ivOfy, LinearLayout layoutBottomContent, LinearLayout layoutCategoriesHeader, RelativeLayout shopsTabRoot, RelativeLayout shopsTabLeft, RelativeLayout shopsTabRight, View layoutError, LinearLayout shopsBannerRoot, LinearLayout layoutMiddleContent, LinearLayout layoutTwoOffers, LinearLayout layoutNoOffers, SwipeRefreshLayout swipeRefreshLayout, RoundedRelativeLayout layoutSo1AtlOffers, RelativeLayout layoutTopContent, RelativeLayout layoutTopBackground, StickyNestedScrollView nestedScrollView, RelativeLayout layoutMultipleOffers, LinearLayout shopsContentTop, LinearLayout llDevicePrice, LinearLayout shopsContentBottom, LinearLayout shopsEmptyState, LinearLayout layoutSingleOffer, LinearLayout llPrice, LinearLayout layoutSwitchLine, FrameLayoutBinding layoutBottomLoading, FrameLayoutBinding2 frameLayoutBinding2, SimpleRootBinding layoutTopLoading, LottieAnimationView loadingAnimation, RelativeLayout shopsItemRootA, RelativeLayout shopsItemRootB, RelativeLayout rlOfy, RelativeLayout layoutOffersContainer, RelativeLayout shopsItemRootE, LinearLayout layoutRoot, RecyclerView rvCategories, RecyclerView rvDiscoverMore, RecyclerView rvLifestyleCategories, RecyclerView rvSwitchLine, RecyclerView rvOffers, RoundedRelativeLayout viewTopOfferBackground, LinearLayout llOffersIndicator, TextView tvDeviceOfferPrice, TextView tvDevicePrice, TextView shopsTitleC, TextView shopsTitleD, TextView shopsTitleE, TextView shopsTitleF, TextView tvGreeting, TextView tvGreetingCompact, TextView tvOfferDesc, TextView tvOfferExclusive, TextView tvOfferName, TextView tvOfferPrice, TextView tvOfyLabel, TextView tvPrice, TextView tvShopTitle, TextView shopsLabelH, TextView tvToolbarTitle, RoundedRelativeLayout viewHeader, RoundedRelativeLayout viewHeaderBackground, LinearLayout shopsFooterA, LinearLayout layoutDiscoverMoreHeader, LinearLayout layoutDiscoverMore, LinearLayout layoutToolbar) {
        // Each assignment below only stores a reference and does no null check, so a missing view
        // is noticed only when the field is first used.
        super(bindingComponent, view, localFieldCount);
        this.shopsHeader = shopsHeader;
        this.shopsSearchBar = shopsSearchBar;
        this.ivOfy = ivOfy;
        this.layoutBottomContent = layoutBottomContent;
        this.layoutCategoriesHeader = layoutCategoriesHeader;
        this.shopsTabRoot = shopsTabRoot;
        this.shopsTabLeft = shopsTabLeft;
        this.shopsTabRight = shopsTabRight;
        this.layoutError = layoutError;
        this.shopsBannerRoot = shopsBannerRoot;
        this.layoutMiddleContent = layoutMiddleContent;
        this.layoutTwoOffers = layoutTwoOffers;
        this.layoutNoOffers = layoutNoOffers;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.layoutSo1AtlOffers = layoutSo1AtlOffers;
        this.layoutTopContent = layoutTopContent;
        this.layoutTopBackground = layoutTopBackground;
        this.nestedScrollView = nestedScrollView;
        this.layoutMultipleOffers = layoutMultipleOffers;
        this.shopsContentTop = shopsContentTop;
        this.llDevicePrice = llDevicePrice;
        this.shopsContentBottom = shopsContentBottom;
        this.shopsEmptyState = shopsEmptyState;
        this.layoutSingleOffer = layoutSingleOffer;
        this.llPrice = llPrice;
        this.layoutSwitchLine = layoutSwitchLine;
        this.layoutBottomLoading = layoutBottomLoading;
        // The one assignment whose argument name differs from its field: frameLayoutBinding2 fills
        // layoutMiddleLoading.
        this.layoutMiddleLoading = frameLayoutBinding2;
        this.layoutTopLoading = layoutTopLoading;
        this.loadingAnimation = loadingAnimation;
        this.shopsItemRootA = shopsItemRootA;
        this.shopsItemRootB = shopsItemRootB;
        this.rlOfy = rlOfy;
        this.layoutOffersContainer = layoutOffersContainer;
        this.shopsItemRootE = shopsItemRootE;
        this.layoutRoot = layoutRoot;
        this.rvCategories = rvCategories;
        this.rvDiscoverMore = rvDiscoverMore;
        this.rvLifestyleCategories = rvLifestyleCategories;
        this.rvSwitchLine = rvSwitchLine;
        this.rvOffers = rvOffers;
        this.viewTopOfferBackground = viewTopOfferBackground;
        this.llOffersIndicator = llOffersIndicator;
        // tvDeviceOfferPrice to tvGreetingCompact feed the eight titles and tvOfferDesc to tvToolbarTitle the nine labels,
        // both in letter order.
        this.tvDeviceOfferPrice = tvDeviceOfferPrice;
        this.tvDevicePrice = tvDevicePrice;
        this.shopsTitleC = shopsTitleC;
        this.shopsTitleD = shopsTitleD;
        this.shopsTitleE = shopsTitleE;
        this.shopsTitleF = shopsTitleF;
        this.tvGreeting = tvGreeting;
        this.tvGreetingCompact = tvGreetingCompact;
        this.tvOfferDesc = tvOfferDesc;
        this.tvOfferExclusive = tvOfferExclusive;
        this.tvOfferName = tvOfferName;
        this.tvOfferPrice = tvOfferPrice;
        this.tvOfyLabel = tvOfyLabel;
        this.tvPrice = tvPrice;
        this.tvShopTitle = tvShopTitle;
        this.shopsLabelH = shopsLabelH;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewHeader = viewHeader;
        this.viewHeaderBackground = viewHeaderBackground;
        this.shopsFooterA = shopsFooterA;
        this.layoutDiscoverMoreHeader = layoutDiscoverMoreHeader;
        this.layoutDiscoverMore = layoutDiscoverMore;
        this.layoutToolbar = layoutToolbar;
    }

    /**
     * Has no body here. The subclass decides how the value reaches the presenter field and whether
     * a rebind follows.
     */
    public abstract void setPresenter(ShopsPresenter shopsPresenter);
}
