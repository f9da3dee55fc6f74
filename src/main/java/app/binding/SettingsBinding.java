/*
 * Connects a settings screen to Java references, with no data variables: a push-notification
 * switch, current language and version texts, and a log-out button. mapBindings fills an 11-slot
 * array. The switch, texts, button, toolbar and one layout go to ToggleBaseBinding, with the
 * toolbar wrapped by ToolbarBinding2. The root, a second layout and three includes stay in local
 * fields. invalidateAll and executeBindings only set and clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.TextSwitch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding extends ToggleBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0, 1, 2, 4, 5 and 6 have no id entry and are filled from binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.s_push_notification, 7);
    sViewsWithIds.put(R.id.tv_current_language, 8);
    sViewsWithIds.put(R.id.tv_version, 9);
    sViewsWithIds.put(R.id.btn_log_out, 10);
  }

  // views
  private final LinearLayout layoutRoot;

  private final RootViewBinding includedFirst;

  private final LinearLayout layoutSecond;

  private final RootViewBinding includedSecond;

  private final RootViewBinding includedThird;

  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is the highest slot plus one: btn_log_out sits at 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The TextSwitch at slot 7 is cast directly from the mapped view. The toolbar at slot 3 is
    // wrapped only when present, and the tagged LinearLayout in slot 2 goes to the base.
    super(bindingComponent, root, 0
        , (Button) bindings[10]
        , (TextSwitch) bindings[7]
        , (bindings[3] != null) ? ToolbarBinding2.bind((View) bindings[3]) : null
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[2]
        );
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    // Includes at tagged slots 4, 5 and 6 are each null when their view is absent.
    this.includedFirst = (bindings[4] != null) ? RootViewBinding.bind((View) bindings[4]) : null;
    this.layoutSecond = (LinearLayout) bindings[1];
    this.layoutSecond.setTag(null);
    this.includedSecond = (bindings[5] != null) ? RootViewBinding.bind((View) bindings[5]) : null;
    this.includedThird = (bindings[6] != null) ? RootViewBinding.bind((View) bindings[6]) : null;
    this.layoutFirst.setTag(null);
    setRootTag(root);
    // Requests the first rebind. Until executeBindings runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    // Only resets the flag, because no expression writes to these views.
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
