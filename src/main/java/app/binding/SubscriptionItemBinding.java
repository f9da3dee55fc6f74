/*
 * Binds a subscription list row with three icons, the texts nameText, msisdnText, statusText and
 * dataText, and a relative layout, and inflates item_subscription. inflate passes the default
 * binding component to inflateInternal, which hands the layout resource to ViewDataBinding and
 * casts the result to this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class SubscriptionItemBinding extends ViewDataBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final TextView nameText;

  public final TextView msisdnText;

  public final TextView statusText;

  public final TextView dataText;

  public final RelativeLayout rootLayout;

  /**
   * Three ImageView and four TextView parameters are matched by position, so reordering the
   * subclass call swaps icons or texts with no compile error.
   */
  protected SubscriptionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView nameText, TextView msisdnText, TextView statusText, TextView dataText, RelativeLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.nameText = nameText;
    this.msisdnText = msisdnText;
    this.statusText = statusText;
    this.dataText = dataText;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToParent false the returned root is not yet in parent, which is how RecyclerView
   * adapters must inflate their rows.
   */
  public static SubscriptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (SubscriptionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription, parent, attachToParent, bindingComponent);
  }
}
