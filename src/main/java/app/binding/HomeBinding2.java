/*
 * Holds the views of a home screen: a header from an included language selector, three images,
 * several texts, a banner layout, a list, and top, bottom and root containers. The constructor
 * stores each reference once. Subclasses and callers read these fields to fill and show the
 * screen.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView footerText;

  /**
   * A nested binding of an included layout, so its views are reached through this field rather
   * than through fields on this class.
   */
  @NonNull
  public final LanguageSelectBinding headerInclude;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootCard;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout topCard;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order. The three ImageViews and the five TextViews
   * are each passed by position, so swapping two of the same type compiles but binds the wrong
   * view.
   */
  protected HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      LanguageSelectBinding headerInclude, LinearLayout bannerLayout, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView priceText, TextView descText,
      TextView footerText, ConstraintLayout topCard, LinearLayout bottomLayout,
      ConstraintLayout rootCard) {
    // Only the component, root and field count go to the superclass. The view references live in
    // this class alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.headerInclude = headerInclude;
    this.bannerLayout = bannerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descText = descText;
    this.footerText = footerText;
    this.topCard = topCard;
    this.bottomLayout = bottomLayout;
    this.rootCard = rootCard;
  }
}
