/*
 * Abstract binding of the new-order action row that exposes two image views and a text view. A
 * subclass built for item_noj_action supplies them, and inflate returns that subclass through data
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Base binding of a new-order action row (item_noj_action): the arrow, the action's icon and its
 * title, in the order IconTitleRowBinding passes them.
 */
public abstract class ItemNojActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView messageView;

  /**
   * The two ImageView parameters share a type, so a subclass that passes them in the wrong order
   * still compiles but binds the wrong views.
   */
  protected ItemNojActionBinding(Object bindingComponent, View root, int localFieldCount, ImageView leadingIcon, ImageView trailingIcon, TextView messageView) {
    super(bindingComponent, root, localFieldCount);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.messageView = messageView;
  }

  @NonNull
  public static ItemNojActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through DataBindingUtil with its default binding component, which picks the
    // subclass registered for this layout.
    return ViewDataBinding.<ItemNojActionBinding>inflateInternal(inflater, R.layout.item_noj_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
