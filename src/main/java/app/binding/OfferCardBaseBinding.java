/*
 * Declares the view fields of an offer card: a header with an icon and a title, three message
 * texts, and a positive and a negative button. A subclass supplies each view through the protected
 * constructor. The constructor initializes the base binding and then stores the views as final
 * public fields.
 */
package app.binding;

import android.view.View;

public abstract class OfferCardBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNegative;


  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton btnPositive;


  @androidx.annotation.NonNull
  public final android.widget.ImageView ivIcon;


  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout layoutHeader;


  @androidx.annotation.NonNull
  public final android.widget.TextView tvRoamingActivationMessage;


  @androidx.annotation.NonNull
  public final android.widget.TextView tvMessage;


  @androidx.annotation.NonNull
  public final android.widget.TextView tvMessage2;


  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Four parameters are TextView and two are AppCompatButton, so subclasses must pass them in
   * exactly this order. The compiler cannot detect a swapped pair.
   */
  protected OfferCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton btnNegative
      , androidx.appcompat.widget.AppCompatButton btnPositive
      , android.widget.ImageView ivIcon
      , android.widget.RelativeLayout layoutHeader
      , android.widget.TextView tvRoamingActivationMessage
      , android.widget.TextView tvMessage
      , android.widget.TextView tvMessage2
      , android.widget.TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivIcon = ivIcon;
    this.layoutHeader = layoutHeader;
    this.tvRoamingActivationMessage = tvRoamingActivationMessage;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
  }

}
