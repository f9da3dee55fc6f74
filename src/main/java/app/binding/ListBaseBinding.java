/*
 * Abstract data-binding base holding a list screen's container, its RecyclerView and the binding
 * of an included toolbar, each set once in the constructor and public for callers.
 */
package app.binding;

import android.view.View;

public abstract class ListBaseBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.LinearLayout layoutFirst;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final app.binding.ToolbarBinding2 toolbar;
  protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout layoutFirst
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , app.binding.ToolbarBinding2 toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
