/*
 * Holds the views of a long scrolling detail screen: plain widgets for a header, several text
 * values, an icon and a primary button, plus eleven nested bindings for included layouts, one
 * toolbar and ten numbered sections. A subclass supplies every reference through the protected
 * constructor, which passes the binding component, root and local field count to ViewDataBinding
 * before storing them; none of the fields change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonPrimary;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Nested toolbar binding; its views are reached through ToolbarBinding2's fields, not from
     * this class.
     */
    @NonNull
    public final ToolbarBinding2 includeToolbar;

    @NonNull
    public final TextView textViewHeader;

    @NonNull
    public final TextView textViewBody;

    @NonNull
    public final TextView textViewAmount;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewStatus;

    @NonNull
    public final TextView textViewNote;

    @NonNull
    public final LinearLayout layoutRow;

    @NonNull
    public final LinearLayout layoutColumn;

    @NonNull
    public final LinearLayout layoutFooter;

    /**
     * The ten section fields are nested bindings of included layouts, each with its own binding
     * class, and are named by position, from includeSectionOne to includeSectionTen, rather than
     * by content.
     */
    @NonNull
    public final InstallationAddressBinding includeSectionOne;

    @NonNull
    public final ContactInfoBinding includeSectionTwo;

    @NonNull
    public final InstallationDateBinding includeSectionThree;

    @NonNull
    public final FiberDetailBinding includeSectionFour;

    @NonNull
    public final OfferCardBinding2 includeSectionFive;

    @NonNull
    public final RouterOptionBinding includeSectionSix;

    @NonNull
    public final WifiOptionBinding2 includeSectionSeven;

    @NonNull
    public final NeedHelpBinding includeSectionEight;

    @NonNull
    public final ContractPeriodBinding includeSectionNine;

    @NonNull
    public final TermsConditionsBinding includeSectionTen;

    /**
     * The 23 view and binding parameters follow the field order exactly, after the three
     * ViewDataBinding arguments, so a subclass must pass them in this sequence.
     */
    protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonPrimary,
                                  ImageView imageViewIcon, NestedScrollView scrollView, ToolbarBinding2 includeToolbar,
                                  TextView textViewHeader, TextView textViewBody, TextView textViewAmount, TextView textViewDate,
                                  TextView textViewStatus, TextView textViewNote, LinearLayout layoutRow, LinearLayout layoutColumn,
                                  LinearLayout layoutFooter, InstallationAddressBinding includeSectionOne,
                                  ContactInfoBinding includeSectionTwo, InstallationDateBinding includeSectionThree,
                                  FiberDetailBinding includeSectionFour, OfferCardBinding2 includeSectionFive,
                                  RouterOptionBinding includeSectionSix, WifiOptionBinding2 includeSectionSeven,
                                  NeedHelpBinding includeSectionEight, ContractPeriodBinding includeSectionNine,
                                  TermsConditionsBinding includeSectionTen) {
        // Must come first as Java requires; afterwards each final field is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.imageViewIcon = imageViewIcon;
        this.scrollView = scrollView;
        this.includeToolbar = includeToolbar;
        this.textViewHeader = textViewHeader;
        this.textViewBody = textViewBody;
        this.textViewAmount = textViewAmount;
        this.textViewDate = textViewDate;
        this.textViewStatus = textViewStatus;
        this.textViewNote = textViewNote;
        this.layoutRow = layoutRow;
        this.layoutColumn = layoutColumn;
        this.layoutFooter = layoutFooter;
        this.includeSectionOne = includeSectionOne;
        this.includeSectionTwo = includeSectionTwo;
        this.includeSectionThree = includeSectionThree;
        this.includeSectionFour = includeSectionFour;
        this.includeSectionFive = includeSectionFive;
        this.includeSectionSix = includeSectionSix;
        this.includeSectionSeven = includeSectionSeven;
        this.includeSectionEight = includeSectionEight;
        this.includeSectionNine = includeSectionNine;
        this.includeSectionTen = includeSectionTen;
    }
}
