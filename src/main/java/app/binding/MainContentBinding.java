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

/**
 * Base type holding the main content views. The concrete subclass passes each view into the
 * constructor in declaration order.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout topCard;
    @NonNull
    public final ConstraintLayout middleCard;
    @NonNull
    public final ConstraintLayout bottomCard;
    @NonNull
    public final ConstraintLayout footerCard;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final ImageView icon6;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * Binding of the included toolbar layout; it is declared non-null, so the include must exist
     * in every variant of the layout.
     */
    @NonNull
    public final PdfToolbarBinding includedBinding;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final View indicator;
    @NonNull
    public final WebView webView;

    /**
     * The argument order must match the subclass call exactly. Six ImageViews, six TextViews and
     * four ConstraintLayouts share types, so swapped arguments still compile but wire the wrong
     * views.
     */
    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topCard
        , ConstraintLayout middleCard
        , ConstraintLayout bottomCard
        , ConstraintLayout footerCard
        , Button actionButton
        , ImageView icon1
        , ImageView icon2
        , ImageView icon3
        , ImageView icon4
        , ImageView icon5
        , ImageView icon6
        , FrameLayout contentFrame
        , NestedScrollView scrollContent
        , LinearLayout listContainer
        , ProgressBar progressBar
        , View divider
        , LinearLayout bottomLayout
        , PdfToolbarBinding includedBinding
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        , TextView text6
        , View indicator
        , WebView webView
    ) {
        // _localFieldCount is the number of observables the subclass tracks, and it sizes the
        // parent's listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.footerCard = footerCard;
        this.actionButton = actionButton;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.contentFrame = contentFrame;
        this.scrollContent = scrollContent;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.includedBinding = includedBinding;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.indicator = indicator;
        this.webView = webView;
    }
}
