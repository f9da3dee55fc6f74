/*
 * Concrete binding for a notification row holding a main container, an icon, a title and a tag
 * text, built on the field set of QuickLinkItemBinding. mapBindings fills a five-slot array from
 * the static id table, and the private constructor passes the slots to the parent, clears the root
 * layout's tag, tags the root with this binding and marks everything dirty. With no variables or
 * observable fields, the dirty flag only tracks whether the empty binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class NotiItemBinding extends QuickLinkItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final RelativeLayout mRootLayout;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.v_main_normal, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_tag, 4);
  }

  public NotiItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  private NotiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order differs from slot order: iv_icon (2), tv_tag (4), tv_title (3), then
    // v_main_normal (1).
    super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (RelativeLayout)bindings[1]);
    this.mRootLayout = (RelativeLayout)bindings[0];
    this.mRootLayout.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding can find the binding
    // again from that view.
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
