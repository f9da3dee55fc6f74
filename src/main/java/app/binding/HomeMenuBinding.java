/*
 * Binds a layout that has no variables through HomeBinding2. The constructor maps fifteen slots,
 * converts the optional language include with LanguageSelectBinding, and passes images, texts,
 * containers and a RecyclerView to the superclass before tagging the ConstraintLayout root. The
 * only state is one dirtyFlags word guarded by the instance lock: invalidateAll() sets it and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class HomeMenuBinding extends HomeBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Fourteen ids map to slots 1 through 14. Slot 0 is the ConstraintLayout root, which is read
   * without an id entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutLanguage, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.relayoutSignIn, 3);
    sViewsWithIds.put(R.id.v_personal, 4);
    sViewsWithIds.put(R.id.imageView2, 5);
    sViewsWithIds.put(R.id.textView3, 6);
    sViewsWithIds.put(R.id.textView4, 7);
    sViewsWithIds.put(R.id.v_business, 8);
    sViewsWithIds.put(R.id.imageView3, 9);
    sViewsWithIds.put(R.id.textView5, 10);
    sViewsWithIds.put(R.id.textView6, 11);
    sViewsWithIds.put(R.id.v_footer, 12);
    sViewsWithIds.put(R.id.rv_quick_link, 13);
    sViewsWithIds.put(R.id.tv_version, 14);
  }

  private final ConstraintLayout rootView;
  private long dirtyFlags = -1L;

  public HomeMenuBinding(DataBindingComponent bindingComponent, View root) {
    // 15 slots cover indices 0 through 14.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private HomeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the language include, which is bound with LanguageSelectBinding only when
    // present and passed as null otherwise. The other views follow superclass order: slot 8
    // (v_business) comes before slot 12 (v_footer), and slot 4 (v_personal) is passed last.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5],
        (ImageView) bindings[9], (bindings[1] != null) ? LanguageSelectBinding.bind((View) bindings[1])
            : null, (LinearLayout) bindings[3], (RecyclerView) bindings[13],
        (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10],
        (TextView) bindings[11], (TextView) bindings[14], (ConstraintLayout) bindings[8],
        (LinearLayout) bindings[12], (ConstraintLayout) bindings[4]);
    rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set to 1 under the lock. hasPendingBindings() stays true until m() clears it to 0.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells ViewDataBinding that no field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is cleared. No view property is written, so the layout keeps what inflation
      // gave it.
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
