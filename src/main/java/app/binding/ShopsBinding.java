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

/**
 * Abstract base for the shops screen binding. It holds only view references and the presenter
 * variable. The concrete subclass implements setPresenter and runs the bindings.
 */
public abstract class ShopsBinding extends ViewDataBinding {
    /**
     * Never assigned in this class; only a subclass stores a value here.
     */
    protected ShopsPresenter presenter;
    /**
     * Declared first but passed as the 30th view argument. Field order and parameter order differ
     * throughout, so match fields by name, not by position.
     */
    public final LottieAnimationView loadingAnimation;
    /**
     * Arrives as the 18th view argument, between relativeLayout6 and relativeLayout7.
     */
    public final StickyNestedScrollView nestedScrollView;
    public final RelativeLayout shopsHeader;
    public final LinearLayout shopsSearchBar;
    public final ImageView ivOfy;
    public final LinearLayout layoutBottomContent;
    public final LinearLayout layoutCategoriesHeader;
    public final RelativeLayout shopsTabRoot;
    public final RelativeLayout shopsTabLeft;
    public final RelativeLayout shopsTabRight;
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
     * These three fields hold included child bindings rather than plain views.
     */
    public final FrameLayoutBinding layoutBottomLoading;
    public final FrameLayoutBinding2 layoutMiddleLoading;
    public final SimpleRootBinding layoutTopLoading;
    public final RelativeLayout shopsItemRootA;
    public final RelativeLayout shopsItemRootB;
    public final RelativeLayout rlOfy;
    public final RelativeLayout layoutOffersContainer;
    public final RelativeLayout shopsItemRootE;
    public final LinearLayout layoutRoot;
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
    public final TextView shopsLabelH;
    public final TextView tvToolbarTitle;
    public final RoundedRelativeLayout viewHeader;
    public final RoundedRelativeLayout viewHeaderBackground;
    public final LinearLayout shopsFooterA;
    public final LinearLayout layoutDiscoverMoreHeader;
    public final LinearLayout layoutDiscoverMore;
    public final LinearLayout layoutToolbar;

    /**
     * All views are passed by position. Many neighbouring parameters share a type, such as the
     * runs of LinearLayout, RelativeLayout and TextView. A swapped pair therefore still compiles
     * but wires the wrong view. Any reorder here must be mirrored in every subclass call.
     * localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ShopsBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, View view2, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, SwipeRefreshLayout swipeRefreshLayout, RoundedRelativeLayout roundedRelativeLayout, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, StickyNestedScrollView stickyNestedScrollView, RelativeLayout relativeLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14, FrameLayoutBinding frameLayoutBinding, FrameLayoutBinding2 frameLayoutBinding2, SimpleRootBinding simpleRootBinding, LottieAnimationView lottieAnimationView, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, LinearLayout linearLayout15, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, RoundedRelativeLayout roundedRelativeLayout2, LinearLayout linearLayout16, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, RoundedRelativeLayout roundedRelativeLayout3, RoundedRelativeLayout roundedRelativeLayout4, LinearLayout linearLayout17, LinearLayout linearLayout18, LinearLayout linearLayout19, LinearLayout linearLayout20) {
        super(bindingComponent, view, localFieldCount);
        this.shopsHeader = relativeLayout;
        this.shopsSearchBar = linearLayout;
        this.ivOfy = imageView;
        this.layoutBottomContent = linearLayout2;
        this.layoutCategoriesHeader = linearLayout3;
        this.shopsTabRoot = relativeLayout2;
        this.shopsTabLeft = relativeLayout3;
        this.shopsTabRight = relativeLayout4;
        this.layoutError = view2;
        this.shopsBannerRoot = linearLayout4;
        this.layoutMiddleContent = linearLayout5;
        this.layoutTwoOffers = linearLayout6;
        this.layoutNoOffers = linearLayout7;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.layoutSo1AtlOffers = roundedRelativeLayout;
        this.layoutTopContent = relativeLayout5;
        this.layoutTopBackground = relativeLayout6;
        // Assigned out of declaration order to follow the parameter list.
        this.nestedScrollView = stickyNestedScrollView;
        this.layoutMultipleOffers = relativeLayout7;
        this.shopsContentTop = linearLayout8;
        this.llDevicePrice = linearLayout9;
        this.shopsContentBottom = linearLayout10;
        this.shopsEmptyState = linearLayout11;
        this.layoutSingleOffer = linearLayout12;
        this.llPrice = linearLayout13;
        this.layoutSwitchLine = linearLayout14;
        this.layoutBottomLoading = frameLayoutBinding;
        this.layoutMiddleLoading = frameLayoutBinding2;
        this.layoutTopLoading = simpleRootBinding;
        // The animation view comes right after the three child bindings, not with the other views.
        this.loadingAnimation = lottieAnimationView;
        this.shopsItemRootA = relativeLayout8;
        this.shopsItemRootB = relativeLayout9;
        this.rlOfy = relativeLayout10;
        this.layoutOffersContainer = relativeLayout11;
        this.shopsItemRootE = relativeLayout12;
        this.layoutRoot = linearLayout15;
        this.rvCategories = recyclerView;
        this.rvDiscoverMore = recyclerView2;
        this.rvLifestyleCategories = recyclerView3;
        this.rvSwitchLine = recyclerView4;
        this.rvOffers = recyclerView5;
        this.viewTopOfferBackground = roundedRelativeLayout2;
        this.llOffersIndicator = linearLayout16;
        // textView to textView8 feed the eight titles and textView9 to textView17 the nine labels,
        // both in letter order.
        this.tvDeviceOfferPrice = textView;
        this.tvDevicePrice = textView2;
        this.shopsTitleC = textView3;
        this.shopsTitleD = textView4;
        this.shopsTitleE = textView5;
        this.shopsTitleF = textView6;
        this.tvGreeting = textView7;
        this.tvGreetingCompact = textView8;
        this.tvOfferDesc = textView9;
        this.tvOfferExclusive = textView10;
        this.tvOfferName = textView11;
        this.tvOfferPrice = textView12;
        this.tvOfyLabel = textView13;
        this.tvPrice = textView14;
        this.tvShopTitle = textView15;
        this.shopsLabelH = textView16;
        this.tvToolbarTitle = textView17;
        this.viewHeader = roundedRelativeLayout3;
        this.viewHeaderBackground = roundedRelativeLayout4;
        this.shopsFooterA = linearLayout17;
        this.layoutDiscoverMoreHeader = linearLayout18;
        this.layoutDiscoverMore = linearLayout19;
        this.layoutToolbar = linearLayout20;
    }

    /**
     * Implemented by the concrete binding; nothing in this class reads presenter.
     */
    public abstract void setPresenter(ShopsPresenter shopsPresenter);
}
