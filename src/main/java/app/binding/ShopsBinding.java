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
    public final StickyNestedScrollView stickyScroll;
    public final RelativeLayout shopsHeader;
    public final LinearLayout shopsSearchBar;
    public final ImageView shopsLogo;
    public final LinearLayout shopsFilterBar;
    public final LinearLayout shopsCategoryBar;
    public final RelativeLayout shopsTabRoot;
    public final RelativeLayout shopsTabLeft;
    public final RelativeLayout shopsTabRight;
    public final View shopsDivider;
    public final LinearLayout shopsBannerRoot;
    public final LinearLayout shopsBannerLeft;
    public final LinearLayout shopsBannerRight;
    public final LinearLayout shopsBannerFooter;
    public final SwipeRefreshLayout swipeRefresh;
    public final RoundedRelativeLayout shopsCard;
    public final RelativeLayout shopsListRoot;
    public final RelativeLayout shopsListContent;
    public final RelativeLayout shopsContentRoot;
    public final LinearLayout shopsContentTop;
    public final LinearLayout shopsContentMiddle;
    public final LinearLayout shopsContentBottom;
    public final LinearLayout shopsEmptyState;
    public final LinearLayout shopsErrorState;
    public final LinearLayout shopsLoadingState;
    public final LinearLayout shopsFooterRoot;
    /**
     * These three fields hold included child bindings rather than plain views.
     */
    public final FrameLayoutBinding shopsHeaderBinding;
    public final FrameLayoutBinding2 shopsFilterBinding;
    public final SimpleRootBinding shopsSearchBinding;
    public final RelativeLayout shopsItemRootA;
    public final RelativeLayout shopsItemRootB;
    public final RelativeLayout shopsItemRootC;
    public final RelativeLayout shopsItemRootD;
    public final RelativeLayout shopsItemRootE;
    public final LinearLayout shopsItemContainer;
    public final RecyclerView shopsRecyclerA;
    public final RecyclerView shopsRecyclerB;
    public final RecyclerView shopsRecyclerC;
    public final RecyclerView shopsRecyclerD;
    public final RecyclerView shopsRecyclerE;
    public final RoundedRelativeLayout shopsPromoCard;
    public final LinearLayout shopsPromoRoot;
    public final TextView shopsTitleA;
    public final TextView shopsTitleB;
    public final TextView shopsTitleC;
    public final TextView shopsTitleD;
    public final TextView shopsTitleE;
    public final TextView shopsTitleF;
    public final TextView shopsTitleG;
    public final TextView shopsTitleH;
    public final TextView shopsLabelA;
    public final TextView shopsLabelB;
    public final TextView shopsLabelC;
    public final TextView shopsLabelD;
    public final TextView shopsLabelE;
    public final TextView shopsLabelF;
    public final TextView shopsLabelG;
    public final TextView shopsLabelH;
    public final TextView shopsLabelI;
    public final RoundedRelativeLayout shopsOfferCard;
    public final RoundedRelativeLayout shopsInfoCard;
    public final LinearLayout shopsFooterA;
    public final LinearLayout shopsFooterB;
    public final LinearLayout shopsFooterC;
    public final LinearLayout shopsFooterD;

    /**
     * All views are passed by position. Many neighbouring parameters share a type, such as the
     * runs of LinearLayout, RelativeLayout and TextView. A swapped pair therefore still compiles
     * but wires the wrong view. Any reorder here must be mirrored in every subclass call.
     * localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ShopsBinding(Object obj, View view, int localFieldCount, RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, View view2, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, SwipeRefreshLayout swipeRefreshLayout, RoundedRelativeLayout roundedRelativeLayout, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, StickyNestedScrollView stickyNestedScrollView, RelativeLayout relativeLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14, FrameLayoutBinding frameLayoutBinding, FrameLayoutBinding2 frameLayoutBinding2, SimpleRootBinding simpleRootBinding, LottieAnimationView lottieAnimationView, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, LinearLayout linearLayout15, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, RoundedRelativeLayout roundedRelativeLayout2, LinearLayout linearLayout16, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, RoundedRelativeLayout roundedRelativeLayout3, RoundedRelativeLayout roundedRelativeLayout4, LinearLayout linearLayout17, LinearLayout linearLayout18, LinearLayout linearLayout19, LinearLayout linearLayout20) {
        super(obj, view, localFieldCount);
        this.shopsHeader = relativeLayout;
        this.shopsSearchBar = linearLayout;
        this.shopsLogo = imageView;
        this.shopsFilterBar = linearLayout2;
        this.shopsCategoryBar = linearLayout3;
        this.shopsTabRoot = relativeLayout2;
        this.shopsTabLeft = relativeLayout3;
        this.shopsTabRight = relativeLayout4;
        this.shopsDivider = view2;
        this.shopsBannerRoot = linearLayout4;
        this.shopsBannerLeft = linearLayout5;
        this.shopsBannerRight = linearLayout6;
        this.shopsBannerFooter = linearLayout7;
        this.swipeRefresh = swipeRefreshLayout;
        this.shopsCard = roundedRelativeLayout;
        this.shopsListRoot = relativeLayout5;
        this.shopsListContent = relativeLayout6;
        // Assigned out of declaration order to follow the parameter list.
        this.stickyScroll = stickyNestedScrollView;
        this.shopsContentRoot = relativeLayout7;
        this.shopsContentTop = linearLayout8;
        this.shopsContentMiddle = linearLayout9;
        this.shopsContentBottom = linearLayout10;
        this.shopsEmptyState = linearLayout11;
        this.shopsErrorState = linearLayout12;
        this.shopsLoadingState = linearLayout13;
        this.shopsFooterRoot = linearLayout14;
        this.shopsHeaderBinding = frameLayoutBinding;
        this.shopsFilterBinding = frameLayoutBinding2;
        this.shopsSearchBinding = simpleRootBinding;
        // The animation view comes right after the three child bindings, not with the other views.
        this.loadingAnimation = lottieAnimationView;
        this.shopsItemRootA = relativeLayout8;
        this.shopsItemRootB = relativeLayout9;
        this.shopsItemRootC = relativeLayout10;
        this.shopsItemRootD = relativeLayout11;
        this.shopsItemRootE = relativeLayout12;
        this.shopsItemContainer = linearLayout15;
        this.shopsRecyclerA = recyclerView;
        this.shopsRecyclerB = recyclerView2;
        this.shopsRecyclerC = recyclerView3;
        this.shopsRecyclerD = recyclerView4;
        this.shopsRecyclerE = recyclerView5;
        this.shopsPromoCard = roundedRelativeLayout2;
        this.shopsPromoRoot = linearLayout16;
        // textView to textView8 feed the eight titles and textView9 to textView17 the nine labels,
        // both in letter order.
        this.shopsTitleA = textView;
        this.shopsTitleB = textView2;
        this.shopsTitleC = textView3;
        this.shopsTitleD = textView4;
        this.shopsTitleE = textView5;
        this.shopsTitleF = textView6;
        this.shopsTitleG = textView7;
        this.shopsTitleH = textView8;
        this.shopsLabelA = textView9;
        this.shopsLabelB = textView10;
        this.shopsLabelC = textView11;
        this.shopsLabelD = textView12;
        this.shopsLabelE = textView13;
        this.shopsLabelF = textView14;
        this.shopsLabelG = textView15;
        this.shopsLabelH = textView16;
        this.shopsLabelI = textView17;
        this.shopsOfferCard = roundedRelativeLayout3;
        this.shopsInfoCard = roundedRelativeLayout4;
        this.shopsFooterA = linearLayout17;
        this.shopsFooterB = linearLayout18;
        this.shopsFooterC = linearLayout19;
        this.shopsFooterD = linearLayout20;
    }

    /**
     * Implemented by the concrete binding; nothing in this class reads presenter.
     */
    public abstract void setPresenter(ShopsPresenter shopsPresenter);
}
