/*
 * Holds a list, a header included as a ToolbarBinding2, and a title text view for a data-binding
 * layout, all fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ToolbarBinding2 header;

  @NonNull
  public final TextView title;

  /**
   * The header is a nested binding, so its own views are reached through header, not through this
   * class.
   */
  protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ToolbarBinding2 header, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.header = header;
    this.title = title;
  }
}
