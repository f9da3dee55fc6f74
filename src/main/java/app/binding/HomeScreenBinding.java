/*
 * Declares the abstract holder for the home screen's many views and nested bindings. The
 * constructor stores each reference it receives in a public final field, with no other logic.
 * Callers then reach the views directly through those fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Subclasses look up the views from the inflated layout and pass them to the protected constructor
 * in its parameter order.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    /**
     * The remaining public fields are final, so each reference is fixed when the binding is built
     * and can't be swapped later.
     */
    public final TextView greetingText;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final RelativeLayout bannerLayout;
    /**
     * Two DiscreteScrollView carousels are held separately as carouselTop and carouselBottom, and
     * they are not interchangeable.
     */
    public final DiscreteScrollView carouselTop;
    public final DiscreteScrollView carouselBottom;
    public final RecyclerView sectionList;
    /**
     * This field holds a binding object, not a view, so its own views are reached through its
     * fields.
     */
    public final ShimmerSo1Binding cardSlot;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;
    public final RelativeLayout billDueContainer;
    public final RelativeLayout esimStatusContainer;
    public final LinearLayout columnOne;
    /**
     * Like cardSlot, this and the other binding-typed fields, such as sectionBinding, dealBinding
     * and actionBinding, are nested bindings for sub-sections of the screen.
     */
    public final ShimmerLoadingBinding quickLinkBinding;
    public final LinearLayoutBinding sectionBinding;
    public final ErrorViewBinding bannerBinding;
    public final LinearLayout billDueSection;
    public final ImageTextRowBinding esimStatus;
    /**
     * QuickLinkLayout and RoundedRelativeLayout are custom view types, so a subclass must pass
     * views of exactly these classes.
     */
    public final QuickLinkLayout quickLinkLayout;
    public final CardView cardOne;
    public final RelativeLayout roamingSection;
    public final CardView cardTwo;
    public final ShimmerBinding4 dealBinding;
    public final LinearLayout columnThree;
    public final CardView cardThree;
    public final RelativeLayout panelTwo;
    public final LinearLayout columnFour;
    public final ServiceBarredBinding sectionHeaderBinding;
    public final LinearLayout columnFive;
    /**
     * ShimmerFrameLayout is a library view for shimmer loading placeholders.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout columnSix;
    public final LinearLayout columnSeven;
    public final LinearLayout columnEight;
    public final RoundedRelativeLayout roundedLayout;
    public final View dividerView;
    public final RelativeLayout whatsHotSection;
    public final LinearLayout columnNine;
    public final WhatsHotLoadingBinding offerBinding;
    public final AutoLinkCardBinding promoBinding;
    public final ImportantNoticeBinding detailBinding;
    public final BarredSectionBinding actionBinding;

    /**
     * Parameter order matches field order one to one; because many parameters share a type,
     * swapping two of them still compiles and quietly binds the wrong view.
     */
    protected HomeScreenBinding(Object bindingComponent, View root, int localFieldCount
            , TextView greetingText
            , ImageView iconOne
            , ImageView iconTwo
            , ImageView iconThree
            , ImageView iconFour
            , ImageView iconFive
            , RelativeLayout bannerLayout
            , DiscreteScrollView carouselTop
            , DiscreteScrollView carouselBottom
            , RecyclerView sectionList
            , ShimmerSo1Binding cardSlot
            , TextView titleText
            , TextView subtitleText
            , TextView detailText
            , TextView footerText
            , RelativeLayout billDueContainer
            , RelativeLayout esimStatusContainer
            , LinearLayout columnOne
            , ShimmerLoadingBinding quickLinkBinding
            , LinearLayoutBinding sectionBinding
            , ErrorViewBinding bannerBinding
            , LinearLayout billDueSection
            , ImageTextRowBinding esimStatus
            , QuickLinkLayout quickLinkLayout
            , CardView cardOne
            , RelativeLayout roamingSection
            , CardView cardTwo
            , ShimmerBinding4 dealBinding
            , LinearLayout columnThree
            , CardView cardThree
            , RelativeLayout panelTwo
            , LinearLayout columnFour
            , ServiceBarredBinding sectionHeaderBinding
            , LinearLayout columnFive
            , ShimmerFrameLayout shimmerLayout
            , LinearLayout columnSix
            , LinearLayout columnSeven
            , LinearLayout columnEight
            , RoundedRelativeLayout roundedLayout
            , View dividerView
            , RelativeLayout whatsHotSection
            , LinearLayout columnNine
            , WhatsHotLoadingBinding offerBinding
            , AutoLinkCardBinding promoBinding
            , ImportantNoticeBinding detailBinding
            , BarredSectionBinding actionBinding
    ) {
        // The superclass call must come first, and localFieldCount tells ViewDataBinding how many
        // observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        // No argument is checked for null, so a field keeps whatever value the subclass passed.
        this.greetingText = greetingText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.bannerLayout = bannerLayout;
        this.carouselTop = carouselTop;
        this.carouselBottom = carouselBottom;
        this.sectionList = sectionList;
        this.cardSlot = cardSlot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.billDueContainer = billDueContainer;
        this.esimStatusContainer = esimStatusContainer;
        this.columnOne = columnOne;
        this.quickLinkBinding = quickLinkBinding;
        this.sectionBinding = sectionBinding;
        this.bannerBinding = bannerBinding;
        this.billDueSection = billDueSection;
        this.esimStatus = esimStatus;
        this.quickLinkLayout = quickLinkLayout;
        this.cardOne = cardOne;
        this.roamingSection = roamingSection;
        this.cardTwo = cardTwo;
        this.dealBinding = dealBinding;
        this.columnThree = columnThree;
        this.cardThree = cardThree;
        this.panelTwo = panelTwo;
        this.columnFour = columnFour;
        this.sectionHeaderBinding = sectionHeaderBinding;
        this.columnFive = columnFive;
        this.shimmerLayout = shimmerLayout;
        this.columnSix = columnSix;
        this.columnSeven = columnSeven;
        this.columnEight = columnEight;
        this.roundedLayout = roundedLayout;
        this.dividerView = dividerView;
        this.whatsHotSection = whatsHotSection;
        this.columnNine = columnNine;
        this.offerBinding = offerBinding;
        this.promoBinding = promoBinding;
        this.detailBinding = detailBinding;
        this.actionBinding = actionBinding;
    }
}
