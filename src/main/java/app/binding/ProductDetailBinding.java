/*
 * Declares an abstract data-binding holder for 27 views and the binding of one included layout,
 * all public final fields that a subclass fills once through the constructor. The constructor
 * takes its arguments in an order unlike the field declarations and assigns each of the 28 fields
 * exactly once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public final Button btnAction;
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    public final ImageView ivIconOne;
    public final ImageView ivIconTwo;
    public final ImageView ivBannerIcon;
    public final LinearLayout layoutBody;
    public final LinearLayout layoutDetailOne;
    public final LinearLayout layoutDetailTwo;
    public final LinearLayout layoutDetailThree;
    public final LinearLayout layoutDetailFour;
    /**
     * These three fields use a custom rounded layout class; the constructor takes background and
     * header first, and footer after the button.
     */
    public final RoundedRelativeLayout layoutBackground;
    public final RoundedRelativeLayout layoutHeader;
    public final RoundedRelativeLayout layoutFooter;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollContent;
    /**
     * Holds the binding object of an included layout rather than a view; that layout's own views
     * are reached through it.
     */
    public final ToolbarHotlinkBinding includeSummary;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvPrice;
    public final TextView tvDiscount;
    public final TextView tvValidity;
    public final TextView tvStatus;
    public final TextView tvBannerSubtitle;
    public final TextView tvLabelTwo;
    public final TextView tvLabelThree;
    public final TextView tvTerms;
    public final View viewDivider;

    /**
     * Types repeat heavily (ten TextViews, five LinearLayouts, three RoundedRelativeLayouts, three
     * ImageViews and two CardViews), so a subclass that passes two views of the same type in the
     * wrong order compiles and binds the wrong fields; for example, swapping tvTerms and
     * tvBannerSubtitle, which sit side by side, gives no error.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RoundedRelativeLayout layoutBackground, RoundedRelativeLayout layoutHeader,
                                   Button btnAction, RoundedRelativeLayout layoutFooter, ImageView ivIconOne,
                                   ImageView ivIconTwo, ImageView ivBannerIcon, LinearLayout layoutBody,
                                   RecyclerView recyclerView, NestedScrollView scrollContent,
                                   ToolbarHotlinkBinding includeSummary, TextView tvTitle, TextView tvSubtitle,
                                   TextView tvPrice, TextView tvDiscount, TextView tvValidity, TextView tvStatus,
                                   TextView tvTerms, TextView tvBannerSubtitle, TextView tvLabelTwo, TextView tvLabelThree,
                                   LinearLayout layoutDetailOne, View viewDivider, LinearLayout layoutDetailTwo,
                                   LinearLayout layoutDetailThree, LinearLayout layoutDetailFour,
                                   CardView cardPrimary, CardView cardSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBackground = layoutBackground;
        this.layoutHeader = layoutHeader;
        this.btnAction = btnAction;
        this.layoutFooter = layoutFooter;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivBannerIcon = ivBannerIcon;
        this.layoutBody = layoutBody;
        this.recyclerView = recyclerView;
        this.scrollContent = scrollContent;
        this.includeSummary = includeSummary;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvDiscount = tvDiscount;
        this.tvValidity = tvValidity;
        this.tvStatus = tvStatus;
        this.tvTerms = tvTerms;
        // The cards are assigned mid-list although they are the last two parameters; assignment
        // order has no effect, since no statement reads another field.
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.tvBannerSubtitle = tvBannerSubtitle;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        // The four detail rows are assigned together here, although viewDivider splits them in the
        // parameter list.
        this.layoutDetailOne = layoutDetailOne;
        this.layoutDetailTwo = layoutDetailTwo;
        this.layoutDetailThree = layoutDetailThree;
        this.layoutDetailFour = layoutDetailFour;
        this.viewDivider = viewDivider;
    }
}
