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

/**
 * Holds the three views of the item_top_up_aid layout. Each field is final and is set once, by the
 * constructor.
 */
public abstract class ItemTopUpAidBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout container;

  public final TextView title;

  protected ItemTopUpAidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  public static ItemTopUpAidBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopUpAidBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // With attachToParent true, the inflated view is added to parent. With false, parent only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_top_up_aid, parent, attachToParent, component);
  }
}
