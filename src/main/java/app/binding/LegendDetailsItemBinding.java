/*
 * Binds a card-style list item with six text views for title, subtitle, date, amount, status and
 * description, plus a content layout and a CardView, and inflates item_legend_details. inflate
 * supplies the default binding component to inflateInternal, which passes the layout resource to
 * ViewDataBinding and casts the result to this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class LegendDetailsItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView amountText;

  public final TextView statusText;

  public final TextView descriptionText;

  public final LinearLayout contentLayout;

  public final CardView cardView;

  /**
   * The first six parameters are all TextView, so the subclass must pass them in exactly this
   * order; a swap still compiles and shows, say, the date where the amount belongs.
   */
  protected LegendDetailsItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView dateText, TextView amountText, TextView statusText, TextView descriptionText, LinearLayout contentLayout, CardView cardView) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
  }

  public static LegendDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegendDetailsItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (LegendDetailsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_legend_details, parent, attachToParent, bindingComponent);
  }
}
