/*
 * Holds a header's views: an AppBarLayout with a collapsing toolbar and toolbar, four images, four
 * AutofitTextViews plus a notification count, four section rows, a RecyclerView, a nested scroll
 * view and two rounded layouts. The protected constructor stores each argument in its same-named
 * final field exactly once, so a subclass fixes every view when it is built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import me.grantland.widget.AutofitTextView;

public abstract class HomeHeaderBinding extends ViewDataBinding {

  public final LinearLayout sectionFour;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionTwo;

  public final RoundedRelativeLayout rlQuickLinks;

  public final RoundedRelativeLayout rootCard;

  public final RecyclerView serviceList;

  public final AutofitTextView footerText;

  public final AutofitTextView greetingText;

  public final AutofitTextView subtitleText;

  public final AutofitTextView titleText;

  public final NestedScrollView scrollView;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView backgroundImage;

  public final ImageView bannerImage;

  public final ImageView logoImage;

  public final ImageView profileImage;

  public final Toolbar toolbar;

  /**
   * Declared as a plain TextView, unlike the four AutofitTextView fields, and takes its own
   * parameter slot between toolbar and titleText.
   */
  public final TextView notificationCount;

  /**
   * Arguments follow this parameter order. Four ImageViews, four AutofitTextViews and four
   * LinearLayouts each sit in a row, so swapping two within a group compiles and binds the wrong
   * view. appBar comes after the text views though it is assigned first. rootCard is last and
   * shares its type with rlQuickLinks.
   */
  protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, ImageView bannerImage, ImageView logoImage,
      ImageView backgroundImage, ImageView profileImage, RoundedRelativeLayout rlQuickLinks,
      RecyclerView serviceList, NestedScrollView scrollView,Toolbar toolbar, TextView notificationCount, AutofitTextView titleText, AutofitTextView subtitleText,
      AutofitTextView greetingText, AutofitTextView footerText, AppBarLayout appBar,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, RoundedRelativeLayout rootCard) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order does not follow parameter order, here or with sectionFour before
    // sectionThree; this has no effect, since each final field reads only its same-named
    // parameter.
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.profileImage = profileImage;
    this.rlQuickLinks = rlQuickLinks;
    this.serviceList = serviceList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.notificationCount = notificationCount;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.greetingText = greetingText;
    this.footerText = footerText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionFour = sectionFour;
    this.sectionThree = sectionThree;
    this.rootCard = rootCard;
  }
}
