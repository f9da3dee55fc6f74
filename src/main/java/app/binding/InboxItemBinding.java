/*
 * Binds an inbox notification item. mapBindings fills seven slots, the root in slot 0 and six
 * views found by id, and all seven go to the superclass constructor. The layout has no variables
 * or observed fields, so executeBindings only clears the pending flag that invalidateAll sets in
 * the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class InboxItemBinding extends ViewItemNotificationsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes2 = null;

  /**
   * Every slot except 0 is found by id; slot 0 is the root, which needs no entry.
   */
  private static final SparseIntArray sViewsWithIds2;

  static {
    sViewsWithIds2 = new SparseIntArray();
    sViewsWithIds2.put(R.id.layout_item_inbox_content, 1);
    sViewsWithIds2.put(R.id.rl_notification_title, 2);
    sViewsWithIds2.put(R.id.tv_title, 3);
    sViewsWithIds2.put(R.id.badge_new, 4);
    sViewsWithIds2.put(R.id.tv_date_time, 5);
    sViewsWithIds2.put(R.id.tv_message, 6);
  }

  /**
   * Starts at -1 so that a bind is pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  public InboxItemBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding
        .mapBindings(_bindingComponent, _root, 7, sIncludes2, sViewsWithIds2));
  }

  private InboxItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Argument order does not follow slot order. For example, slot 4 is the first view argument
    // and slot 0, the root, is the second.
    super(_bindingComponent, _root, 0, (RoundedRelativeLayout) _bindings[4],
        (RoundedRelativeLayout) _bindings[0], (RoundedRelativeLayout) _bindings[1],
        (RelativeLayout) _bindings[2],
        (TextView) _bindings[5], (TextView) _bindings[6], (TextView) _bindings[3]);
    // cardBody comes from the superclass; its mapBindings tag is cleared once mapping is done.
    this.cardBody.setTag(null);

    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist to evaluate, so a bind only clears the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
