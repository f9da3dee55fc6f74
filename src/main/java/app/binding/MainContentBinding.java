/*
 * Abstract data binding that exposes twenty-five views of one layout, plus an included toolbar
 * binding, as public final fields. The views include containers, images, texts, a progress bar and
 * a web view. It declares no variables; a subclass passes in the views and does any binding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout divLocations;
    @NonNull
    public final ConstraintLayout divPhone;
    @NonNull
    public final ConstraintLayout bottomCard;
    @NonNull
    public final ConstraintLayout divWebsite;
    @NonNull
    public final Button btnDownloadDeal;
    @NonNull
    public final ImageView ivDeal;
    @NonNull
    public final ImageView ivDealType;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final ImageView icon6;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View phoneDivider;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * The only field that is a binding rather than a view, so the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final PdfToolbarBinding toolbar;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDurationLeft;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvWebsite;
    @NonNull
    public final TextView tvWhere;
    @NonNull
    public final View viewLocation;
    @NonNull
    public final WebView webViewTnc;

    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout divLocations
        , ConstraintLayout divPhone
        , ConstraintLayout bottomCard
        , ConstraintLayout divWebsite
        , Button btnDownloadDeal
        , ImageView ivDeal
        , ImageView ivDealType
        , ImageView icon3
        , ImageView icon4
        , ImageView icon5
        , ImageView icon6
        , FrameLayout bottomContainer
        , NestedScrollView scrollView
        , LinearLayout listContainer
        , ProgressBar progressBar
        , View phoneDivider
        , LinearLayout bottomLayout
        , PdfToolbarBinding toolbar
        , TextView tvDescription
        , TextView tvDurationLeft
        , TextView tvAddress
        , TextView tvPhone
        , TextView tvWebsite
        , TextView tvWhere
        , View viewLocation
        , WebView webViewTnc
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.divLocations = divLocations;
        this.divPhone = divPhone;
        this.bottomCard = bottomCard;
        this.divWebsite = divWebsite;
        this.btnDownloadDeal = btnDownloadDeal;
        this.ivDeal = ivDeal;
        this.ivDealType = ivDealType;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.bottomContainer = bottomContainer;
        this.scrollView = scrollView;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.phoneDivider = phoneDivider;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvDurationLeft = tvDurationLeft;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvWebsite = tvWebsite;
        this.tvWhere = tvWhere;
        this.viewLocation = viewLocation;
        this.webViewTnc = webViewTnc;
    }
}
