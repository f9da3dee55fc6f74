/*
 * Looks up the views of a barred-account card and keeps typed references to them. bind() searches
 * the given root for each required child by id, in a fixed order. The first view not found aborts
 * the search and is reported by its resource name in a NullPointerException, so a binding is built
 * only when every view is present. The root itself must be a RoundedRelativeLayout, and it serves
 * as both the stored root and the rounded container.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public final class BarredSectionBinding {
  /**
   * The view passed to bind(). It is the same object as roundedContainer.
   */
  @NonNull
  private final RoundedRelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSection;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final Button refreshButton;

  /**
   * Looked up as a plain View, so any view type under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final RoundedRelativeLayout roundedContainer;

  @NonNull
  public final RelativeLayout topSection;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView barredDescription;

  @NonNull
  public final TextView barredTitle;

  @NonNull
  public final TextView dueText;

  private BarredSectionBinding(@NonNull RoundedRelativeLayout rootView,
      @NonNull RelativeLayout bottomSection, @NonNull Button payNowButton,
      @NonNull Button refreshButton, @NonNull View divider, @NonNull ImageView speakerIcon,
      @NonNull RoundedRelativeLayout roundedContainer, @NonNull RelativeLayout topSection,
      @NonNull TextView accountText, @NonNull TextView amountText,
      @NonNull TextView barredDescription, @NonNull TextView barredTitle,
      @NonNull TextView dueText) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.payNowButton = payNowButton;
    this.refreshButton = refreshButton;
    this.divider = divider;
    this.speakerIcon = speakerIcon;
    this.roundedContainer = roundedContainer;
    this.topSection = topSection;
    this.accountText = accountText;
    this.amountText = amountText;
    this.barredDescription = barredDescription;
    this.barredTitle = barredTitle;
    this.dueText = dueText;
  }

  @NonNull
  public static BarredSectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each id is assigned before its lookup, so after a break it
    // names the view that was missing.
    int id;
    // Any break leaves this labelled block and falls through to the error path below. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.bottom_section;
      RelativeLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      Button payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_barred_speaker;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      // No lookup is done here. The root is cast directly, which throws ClassCastException if it
      // is not a RoundedRelativeLayout.
      RoundedRelativeLayout roundedContainer = (RoundedRelativeLayout) rootView;

      id = R.id.top_section;
      RelativeLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_barred_description;
      TextView barredDescription = ViewBindings.findChildViewById(rootView, id);
      if (barredDescription == null) {
        break missingId;
      }

      id = R.id.tv_barred_title;
      TextView barredTitle = ViewBindings.findChildViewById(rootView, id);
      if (barredTitle == null) {
        break missingId;
      }

      id = R.id.tv_due;
      TextView dueText = ViewBindings.findChildViewById(rootView, id);
      if (dueText == null) {
        break missingId;
      }

      return new BarredSectionBinding((RoundedRelativeLayout) rootView, bottomSection, payNowButton,
          refreshButton, divider, speakerIcon, roundedContainer, topSection, accountText,
          amountText, barredDescription, barredTitle, dueText);
    }
    // Example: if tv_amount is absent, id is R.id.tv_amount when the block is left, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
