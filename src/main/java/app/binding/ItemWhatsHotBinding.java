/*
 * Abstract binding of the what's-hot item that exposes its image and title views. inflate goes
 * through data binding, which returns the subclass registered for item_whats_hot with those views
 * filled in.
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
 * Base binding of a what's-hot campaign item (item_whats_hot): its image and title. ImageTitleBinding supplies the views.
 */
public abstract class ItemWhatsHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters are assigned to the fields by position. localFieldCount goes to ViewDataBinding as
   * the subclass's number of observable slots.
   */
  protected ItemWhatsHotBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemWhatsHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWhatsHotBinding>inflateInternal(inflater, R.layout.item_whats_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
