/*
 * Binds a notice card, a rounded card layout with title and message text, inflated from the
 * item_noti_centre_important_notice layout. The three-argument inflate fills in the default
 * binding component and forwards to the deprecated four-argument overload, which inflates that
 * layout with inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class ImportantNoticeBinding2 extends ViewDataBinding {

  public final RoundedRelativeLayout cardLayout;

  public final TextView messageText;

  public final TextView titleText;

  /**
   * Parameters come as title, message, card; titleText and messageText are both TextView, so
   * passing them swapped compiles but binds the wrong view.
   */
  protected ImportantNoticeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, RoundedRelativeLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.cardLayout = cardLayout;
  }

  public static ImportantNoticeBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportantNoticeBinding2 inflate(LayoutInflater inflater, ViewGroup view,
      boolean attach, Object bindingComponent) {
    return inflateInternal(inflater,
        R.layout.item_noti_centre_important_notice, view, attach, bindingComponent);
  }
}
