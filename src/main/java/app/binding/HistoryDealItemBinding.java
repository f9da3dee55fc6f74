/*
 * Abstract data binding for the history deal item layout. It exposes a card, an icon and five text
 * views, and holds the DealsResponse.Deal currently shown. A concrete subclass implements setDeal,
 * and inflateInternal builds an instance of that subclass for R.layout.item_history_deal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.model.deal.DealsResponse;

public abstract class HistoryDealItemBinding extends ViewDataBinding {

  public final CardView cardView;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView textExpiryDate;

  public final TextView dateText;

  public final TextView amountText;

  public final TextView statusText;

  /**
   * Written by the subclass's setDeal; this class never reads or assigns it.
   */
  protected DealsResponse.Deal deal;

  protected HistoryDealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView icon, TextView titleText, TextView textExpiryDate,
      TextView dateText, TextView amountText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.titleText = titleText;
    this.textExpiryDate = textExpiryDate;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  /**
   * Implemented by the concrete binding, which stores the deal and schedules a rebind of the
   * views.
   */
  public abstract void setDeal(DealsResponse.Deal deal);

  public static HistoryDealItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDealItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. The cast requires that binding
    // to be a HistoryDealItemBinding subclass.
    return (HistoryDealItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_deal, root, attachToRoot, _bindingComponent);
  }
}
