/*
 * Declares the view fields shared by bindings of a home screen layout. These cover a toolbar in an
 * app bar, a header with title and subtitle texts, a banner and an icon, a carousel, two sections,
 * empty and error panels, and a pull-to-refresh container with a scrolling content frame. They
 * also cover action, footer and bottom areas, plus a nested quick-link binding. The class holds no
 * logic: a subclass maps the view tree and passes every view to the protected constructor in
 * parameter order, and the constructor stores each one as a final public field.
 */
package app.binding;

import android.view.View;

public abstract class HomeBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is a nested binding for an included layout; every other field here is a plain view.
   */
  @androidx.annotation.NonNull
  public final app.binding.QuickLinkBinding3 contentBinding;


  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBanner;


  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout layoutEmpty;


  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout layoutError;


  @androidx.annotation.NonNull
  public final com.yarolegovich.discretescrollview.DiscreteScrollView carousel;


  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;


  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;


  @androidx.annotation.NonNull
  public final android.widget.TextView tvSubtitle;


  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSection1;


  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSection2;


  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;


  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameContent;


  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutActions;


  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout layoutHeader;


  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView scrollContent;


  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout layoutFooter;


  /**
   * This is the pull-to-refresh container. The class sets no refresh listener, so callers must
   * attach their own.
   */
  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;


  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutBottom;


  @androidx.annotation.NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * Parameter order is the contract that subclasses rely on. Several neighbours share a type (four
   * RelativeLayout, four LinearLayout, two ImageView, two TextView), so a misordered argument
   * compiles and silently puts a view in the wrong field.
   */
  protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , app.binding.QuickLinkBinding3 contentBinding
      , android.widget.ImageView ivBanner
      , android.widget.RelativeLayout layoutEmpty
      , android.widget.RelativeLayout layoutError
      , com.yarolegovich.discretescrollview.DiscreteScrollView carousel
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView tvTitle
      , android.widget.TextView tvSubtitle
      , android.widget.LinearLayout layoutSection1
      , android.widget.LinearLayout layoutSection2
      , com.google.android.material.appbar.AppBarLayout appBar
      , android.widget.FrameLayout frameContent
      , android.widget.LinearLayout layoutActions
      , android.widget.RelativeLayout layoutHeader
      , androidx.core.widget.NestedScrollView scrollContent
      , android.widget.RelativeLayout layoutFooter
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
      , android.widget.LinearLayout layoutBottom
      , android.widget.ImageView ivIcon
  ) {
    // The base binding must be constructed first, and the fields are assigned only after it.
    // _localFieldCount tells the base how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    this.ivBanner = ivBanner;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.carousel = carousel;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.appBar = appBar;
    this.frameContent = frameContent;
    this.layoutActions = layoutActions;
    this.layoutHeader = layoutHeader;
    this.scrollContent = scrollContent;
    this.layoutFooter = layoutFooter;
    this.swipeRefresh = swipeRefresh;
    this.layoutBottom = layoutBottom;
    this.ivIcon = ivIcon;
  }

}
