/*
 * Declares an input row made of an icon, an edit text and an included layout held as a
 * ToolbarBinding4. The subclass sets each one once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final EditText editText;

  public final ToolbarBinding4 innerBinding;

  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EditText editText, ToolbarBinding4 innerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.editText = editText;
    this.innerBinding = innerBinding;
  }
}
