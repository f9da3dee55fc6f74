/*
 * Declares the edit-text and label fields of the subscription nickname item and inflates that
 * layout. The three-argument inflate uses the default binding component and delegates to the
 * four-argument one, which has inflateInternal create the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class EditNicknameBinding extends ViewDataBinding {
  public final EditText editText;

  public final TextView textView;

  protected EditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
  }

  public static EditNicknameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNicknameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is returned as this type, so the layout passed here must be one whose binding
    // extends EditNicknameBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_subscription_nickname, root, attachToRoot, component);
  }
}
