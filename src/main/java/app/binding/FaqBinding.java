/*
 * Binds a web page screen: a toolbar include, a WebView and a progress bar under a LinearLayout
 * root. mapBindings fills four slots. The toolbar slot goes through ToolbarBinding2 only when it
 * is present. Pending work is tracked by one flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class FaqBinding extends WebPageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // View id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.faqWebView, 2);
    sViewsWithIds.put(R.id.pb_webview, 3);
  }

  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public FaqBinding(androidx.databinding.DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }

  private FaqBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
    super(component, view, 0
        , (WebView) objects[2]
        , (ProgressBar) objects[3]
        , objects[1] != null ? ToolbarBinding2.bind((View) objects[1]) : null
    );
    this.rootLayout = (LinearLayout) objects[0];
    // Slot 0 must be present, since setTag is called on it without a check.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so changes are never reported and only invalidateAll marks the
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
