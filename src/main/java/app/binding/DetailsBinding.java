/*
 * Abstract data-binding holder for a details screen. A subclass passes in one button, a scroll
 * view, five image views, ten text views, three linear layouts and five nested binding objects,
 * and each is kept in a public final field. toolbarBinding, rootViewBinding, fiberDetail, needHelp
 * and termsConditions hold bindings, not views, so their views are reached through those objects.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {

    public final Button button;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final NestedScrollView scrollView;
    public final ToolbarBinding2 toolbarBinding;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final RootViewBinding rootViewBinding;
    public final FiberDetailBinding fiberDetail;
    public final NeedHelpBinding needHelp;
    public final TermsConditionsBinding termsConditions;

    /**
     * Arguments are positional, and many share a type: ten TextViews, five ImageViews and three
     * LinearLayouts. A subclass that shifts one still compiles but fills the wrong field. Nothing
     * here checks for null, so any argument may be stored as null.
     */
    protected DetailsBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , ImageView imageView1
            , ImageView imageView2
            , ImageView imageView3
            , ImageView imageView4
            , ImageView imageView5
            , NestedScrollView scrollView
            , ToolbarBinding2 toolbarBinding
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7
            , TextView textView8
            , TextView textView9
            , TextView textView10
            , LinearLayout linearLayout1
            , LinearLayout linearLayout2
            , LinearLayout linearLayout3
            , RootViewBinding rootViewBinding
            , FiberDetailBinding fiberDetail
            , NeedHelpBinding needHelp
            , TermsConditionsBinding termsConditions
    ) {
        // super records the root and reserves localFieldCount observed slots before the fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.rootViewBinding = rootViewBinding;
        this.fiberDetail = fiberDetail;
        this.needHelp = needHelp;
        this.termsConditions = termsConditions;
    }
}
