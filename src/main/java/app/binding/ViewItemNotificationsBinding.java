/*
 * Binds a notification list item: three rounded card layouts, a container layout and title,
 * message and time text, inflated from view_item_notifications. The short inflate uses the default
 * binding component and forwards to the deprecated overload, which inflates that layout through
 * inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class ViewItemNotificationsBinding extends ViewDataBinding {

  public final RoundedRelativeLayout cardBody;

  public final RoundedRelativeLayout cardFooter;

  public final RoundedRelativeLayout cardHeader;

  public final RelativeLayout container;

  public final TextView messageText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * The three RoundedRelativeLayout parameters come in body, footer, header order and the three
   * text views as message, time, title; each run shares a type, so a swap within it compiles but
   * binds the wrong view.
   */
  protected ViewItemNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedRelativeLayout cardBody, RoundedRelativeLayout cardFooter,
      RoundedRelativeLayout cardHeader, RelativeLayout container, TextView messageText,
      TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBody = cardBody;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.container = container;
    this.messageText = messageText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public static ViewItemNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemNotificationsBinding inflate(LayoutInflater inflater, ViewGroup view,
      boolean attach, Object bindingComponent) {
    return inflateInternal(inflater,
        R.layout.view_item_notifications, view, attach, bindingComponent);
  }
}
