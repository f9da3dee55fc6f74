/*
 * Declares the icon and text of a bill-statement list item and inflates that item layout. The
 * short inflate passes the default binding component to the deprecated overload, which asks
 * inflateInternal to build the binding.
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

public abstract class ItemBillStatementBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  protected ItemBillStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view, which is the usual choice for list items.
   */
  public static ItemBillStatementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillStatementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_statement, root, attachToRoot, component);
  }
}
