/*
 * Holds the views of a step-based screen: a scroll container, header and footer layouts, a nested
 * language-selector binding, a progress bar with a step text, an animation view, a list, a
 * horizontal pager, plain and auto-fitting text pairs, and an overlay. The constructor stores each
 * reference once. Callers and subclasses read the fields to drive the steps and their content.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import me.grantland.widget.AutofitTextView;

public abstract class ProgressPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding of an included layout, so the header's own views are reached through this
   * field.
   */
  @NonNull
  public final LanguageSelectBinding headerInclude;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout overlayLayout;

  /**
   * An auto-fitting twin of primaryText. The two kinds are different classes, so each is held in
   * its own field.
   */
  @NonNull
  public final AutofitTextView primaryAutofitText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Likewise an auto-fitting twin of secondaryText, kept apart from it for the same reason.
   */
  @NonNull
  public final AutofitTextView secondaryAutofitText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final RoundedRelativeLayout roundedLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView titleText;

  /**
   * Held alongside recyclerView, so one screen can show paged steps and a list together.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are passed by position, and several TextViews and LinearLayouts share a type.
   * Swapping them compiles but binds the wrong view, so a caller must keep to this exact order.
   */
  protected ProgressPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView titleText, RoundedRelativeLayout roundedLayout,
      Guideline guideline, ConstraintLayout contentLayout, LinearLayout bodyLayout,
      RelativeLayout overlayLayout, LanguageSelectBinding headerInclude, LinearLayout headerLayout,
      LottieAnimationView lottieView, LinearLayout footerLayout, RecyclerView recyclerView,
      TextView primaryText, TextView secondaryText, AutofitTextView primaryAutofitText,
      AutofitTextView secondaryAutofitText, ProgressBar progressBar, TextView stepText,
      ViewPager2 viewPager) {
    // Only the component, root and field count go to the superclass. Every view reference stays in
    // this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.roundedLayout = roundedLayout;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.overlayLayout = overlayLayout;
    this.headerInclude = headerInclude;
    this.headerLayout = headerLayout;
    this.lottieView = lottieView;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.primaryAutofitText = primaryAutofitText;
    this.secondaryAutofitText = secondaryAutofitText;
    this.progressBar = progressBar;
    this.stepText = stepText;
    this.viewPager = viewPager;
  }
}
