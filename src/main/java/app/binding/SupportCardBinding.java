/*
 * Declares the four views of a support card and two static inflate methods for the
 * item_support_card layout. The three-argument inflate passes the default binding component to the
 * deprecated four-argument one, which inflates through ViewDataBinding.inflateInternal. The
 * concrete binding returned is chosen there, since this class is abstract.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class SupportCardBinding extends ViewDataBinding {

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  /**
   * Stores the four views after the base class records the root and the local field count.
   */
  protected SupportCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public static SupportCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding
        .inflateInternal(inflater, R.layout.item_support_card, root, attachToRoot, component);
  }
}
