package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data-binding base with the same shape as RecyclerListBinding5: a RecyclerView plus an
 * included ToolbarBinding2.
 */
public abstract class ListContentBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding2 toolbar;

  protected ListContentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding2 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
