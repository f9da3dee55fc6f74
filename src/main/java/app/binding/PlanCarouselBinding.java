/*
 * Abstract data-binding base for the plan carousel layout that only stores the views and included
 * bindings a concrete subclass resolves. Every reference is public final, so callers reach the
 * carousel, the legend list, the scroll view and the nested include bindings directly. It has no
 * inflate or bind methods of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.util.lockablenestedscrollview.LockableNestedScrollView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class PlanCarouselBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * headerBinding, viewSubscriptionBinding, viewNoSubscriptionBinding and legendBinding hold
     * bindings of included layouts, not views; their widgets are reached through those bindings.
     */
    public final ErrorViewBinding headerBinding;
    public final RelativeLayout planRootLayout;
    public final DiscreteScrollView planCarousel;
    public final RecyclerView legendList;
    public final LinearLayout subscriptionsLayout;
    public final LinearLayoutBinding viewSubscriptionBinding;
    public final LinearLayout contentLayout;
    public final LockableNestedScrollView scrollView;
    public final ServiceBarredBinding viewNoSubscriptionBinding;
    public final LinearLayout sectionLayout1;
    public final LinearLayout sectionLayout2;
    public final LinearLayout sectionLayout3;
    public final LinearLayout sectionLayout4;
    public final RelativeLayout footerLayout;
    public final WhatsHotLoadingBinding legendBinding;

    /**
     * Passes localFieldCount to ViewDataBinding and assigns each argument to the field of the same
     * name. No argument is checked, so any null passed in stays null in its final field.
     */
    protected PlanCarouselBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, ErrorViewBinding headerBinding, RelativeLayout planRootLayout, DiscreteScrollView planCarousel, RecyclerView legendList, LinearLayout subscriptionsLayout, LinearLayoutBinding viewSubscriptionBinding, LinearLayout contentLayout, LockableNestedScrollView scrollView, ServiceBarredBinding viewNoSubscriptionBinding, LinearLayout sectionLayout1, LinearLayout sectionLayout2, LinearLayout sectionLayout3, LinearLayout sectionLayout4, RelativeLayout footerLayout, WhatsHotLoadingBinding legendBinding) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.planRootLayout = planRootLayout;
        this.planCarousel = planCarousel;
        this.legendList = legendList;
        this.subscriptionsLayout = subscriptionsLayout;
        this.viewSubscriptionBinding = viewSubscriptionBinding;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.viewNoSubscriptionBinding = viewNoSubscriptionBinding;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.footerLayout = footerLayout;
        this.legendBinding = legendBinding;
    }
}
