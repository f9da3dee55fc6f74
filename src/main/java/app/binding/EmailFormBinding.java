/*
 * Binds the email entry form: a header layout, title and message texts, an email field, a
 * clear-input image and a save button. Views are mapped by id into binding slots and handed to the
 * superclass. A dirty flag tracks pending rebinds, but executeBindings only clears that flag and
 * writes no values into the views, so all content must be set by callers through the inherited
 * fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class EmailFormBinding extends SearchInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The six form views take slots 1 to 6, and slot 0 stays for the root. That is why mapBindings
    // is asked for seven slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(R.id.et_email, 4);
    sViewsWithIds.put(R.id.btn_clear_input, 5);
    sViewsWithIds.put(R.id.btn_save, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public EmailFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts slots to the superclass's positional parameters. The order (5, 6, 4, 1, 3, 2) differs
    // from the id order above, so a new view needs both an id entry and the right argument
    // position.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (Button) bindings[6]
        , (EditText) bindings[4]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag now that the root is held, because the tag was needed only
    // during mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers the whole binding, because no variable exists to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is read or written here. Clearing the flag is what makes hasPendingBindings return
    // false after a rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
