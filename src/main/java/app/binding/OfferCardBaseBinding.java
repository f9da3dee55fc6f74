package app.binding;

import android.view.View;

/**
 * Base for offer card bindings. Each view field is final and assigned once in the constructor.
 */
public abstract class OfferCardBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonPrimary;


  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonSecondary;


  @androidx.annotation.NonNull
  public final android.widget.ImageView imageIcon;


  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout layoutContainer;


  @androidx.annotation.NonNull
  public final android.widget.TextView textTitle;


  @androidx.annotation.NonNull
  public final android.widget.TextView textSubtitle;


  @androidx.annotation.NonNull
  public final android.widget.TextView textAmount;


  @androidx.annotation.NonNull
  public final android.widget.TextView textFooter;

  /**
   * The fields are annotated NonNull, but nothing here checks the passed views. Subclasses must
   * pass every view in this parameter order.
   */
  protected OfferCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton buttonPrimary
      , androidx.appcompat.widget.AppCompatButton buttonSecondary
      , android.widget.ImageView imageIcon
      , android.widget.RelativeLayout layoutContainer
      , android.widget.TextView textTitle
      , android.widget.TextView textSubtitle
      , android.widget.TextView textAmount
      , android.widget.TextView textFooter
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.imageIcon = imageIcon;
    this.layoutContainer = layoutContainer;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textAmount = textAmount;
    this.textFooter = textFooter;
  }

}
