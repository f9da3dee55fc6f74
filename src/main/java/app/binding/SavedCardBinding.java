/*
 * Holds the views of a saved card item and inflates its layout. The item has two icons, an account
 * number, a due amount and a content row inside a RoundedRelativeLayout. The shorter inflate
 * overload fills in the default binding component, and both overloads reach
 * ViewDataBinding.inflateInternal with item_saved_card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class SavedCardBinding extends ViewDataBinding {

  public final ImageView ivIconPrimary;

  public final ImageView ivIconSecondary;

  public final TextView tvAccountNo;

  public final TextView tvDueAmount;

  public final LinearLayout linearContent;

  public final RoundedRelativeLayout rootCard;

  protected SavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconPrimary, ImageView ivIconSecondary, TextView tvAccountNo,
      TextView tvDueAmount, LinearLayout linearContent, RoundedRelativeLayout rootCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconPrimary = ivIconPrimary;
    this.ivIconSecondary = ivIconSecondary;
    this.tvAccountNo = tvAccountNo;
    this.tvDueAmount = tvDueAmount;
    this.linearContent = linearContent;
    this.rootCard = rootCard;
  }

  public static SavedCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return SavedCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The caller's parent and attach flag are passed straight through, so attachToRoot true adds
    // the item to root during inflation, and false only uses root for layout params.
    return ViewDataBinding.<SavedCardBinding>inflateInternal(inflater, R.layout.item_saved_card, root, attachToRoot, component);
  }
}
