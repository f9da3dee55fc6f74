/*
 * Declares three text views, a LinearLayout and an included layout held as RootViewBinding for a
 * single manage-datapool view, and inflates that layout. The three-argument inflate supplies the
 * default binding component, and the four-argument overload has inflateInternal build the concrete
 * subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ManageDatapoolBinding extends ViewDataBinding {
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  /**
   * The footer is a nested binding, so its own views and root come from that object, not from this
   * one.
   */
  public final RootViewBinding footerBinding;

  public final LinearLayout rootLayout;

  protected ManageDatapoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, RootViewBinding footerBinding,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.footerBinding = footerBinding;
    this.rootLayout = rootLayout;
  }

  public static ManageDatapoolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageDatapoolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_single_manage_datapool, root, attachToRoot, component);
  }
}
