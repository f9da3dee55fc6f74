/*
 * Binds an in-progress request screen. mapBindings fills twenty-six view slots from the inflated
 * root, and most of them go to the superclass in its own argument order. The root, an included
 * header and one description view are kept here. The single dirty bit is set by invalidateAll
 * during construction, and it makes executeBindings fill the kept description view and the
 * superclass's titleText with the same string resource through setHtmlText. With no variables or
 * observed fields, the bit is set again only by a later invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.TextViewHtmlKt;

import com.selmezo.mymaxis.R;

public class EsimProgressBinding extends DealDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Twenty-six slots. Slots 0, 1, 2 and 4 have no entry in this table and are filled by
   * mapBindings from the layout itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.v_root, 5);
    sViewsWithIds.put(R.id.v_esim_in_progress, 6);
    sViewsWithIds.put(R.id.tv_progress_title, 7);
    sViewsWithIds.put(R.id.tv_timer, 8);
    sViewsWithIds.put(R.id.tv_progress_message, 9);
    sViewsWithIds.put(R.id.v_esim_ready, 10);
    sViewsWithIds.put(R.id.tv_esim_ready_description, 11);
    sViewsWithIds.put(R.id.v_activation_code_failed, 12);
    sViewsWithIds.put(R.id.iv_error, 13);
    sViewsWithIds.put(R.id.tv_error_title, 14);
    sViewsWithIds.put(R.id.tv_error_message, 15);
    sViewsWithIds.put(R.id.v_progress_content, 16);
    sViewsWithIds.put(R.id.tv_assurance_title, 17);
    sViewsWithIds.put(R.id.tv_step_2, 18);
    sViewsWithIds.put(R.id.v_failed_content, 19);
    sViewsWithIds.put(R.id.v_max_retry_content, 20);
    sViewsWithIds.put(R.id.tv_stores, 21);
    sViewsWithIds.put(R.id.v_footer, 22);
    sViewsWithIds.put(R.id.btn_primary, 23);
    sViewsWithIds.put(R.id.btn_secondary, 24);
    sViewsWithIds.put(R.id.tv_assurance_message, 25);
  }

  private final LinearLayout rootLayout;

  private final RootViewBinding includedHeader;

  /**
   * Slot 2 is filled from the layout rather than by id lookup, and it receives text in
   * executeBindings.
   */
  private final TextView tvInProgressDescription;

  /**
   * Starts at -1 so that a rebind is pending until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public EsimProgressBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding
        .mapBindings(_bindingComponent, _root, 26, sIncludes, sViewsWithIds));
  }

  private EsimProgressBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The argument order follows the superclass constructor, not slot order. For example, slot 13
    // comes third and slot 25 comes last.
    super(_bindingComponent, _root, 0, (Button) _bindings[23], (Button) _bindings[24],
        (ImageView) _bindings[13],
        _bindings[3] != null ? ToolbarBinding2.bind((View) _bindings[3]) : null,
        (TextView) _bindings[1],
        (TextView) _bindings[17], (TextView) _bindings[15], (TextView) _bindings[14],
        (TextView) _bindings[11], (TextView) _bindings[9], (TextView) _bindings[7],
        (TextView) _bindings[18], (TextView) _bindings[21],
        (TextView) _bindings[8], (LinearLayout) _bindings[12], (LinearLayout) _bindings[6],
        (LinearLayout) _bindings[10], (LinearLayout) _bindings[19],
        (LinearLayout) _bindings[22],
        (LinearLayout) _bindings[20], (LinearLayout) _bindings[16],
        (RelativeLayout) _bindings[5], (TextView) _bindings[25]);
    this.rootLayout = (LinearLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.includedHeader = _bindings[4] != null ? RootViewBinding
        .bind((View) _bindings[4]) : null;
    // Slot 2 is not among the superclass arguments, so this class holds it.
    this.tvInProgressDescription = (TextView) _bindings[2];
    this.tvInProgressDescription.setTag(null);
    // titleText comes from the superclass and is written in executeBindings, so its tag is cleared
    // like those of the views held here.
    this.titleText.setTag(null);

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
    // The flags are copied and cleared under the lock. An invalidateAll that arrives during the
    // bind then sets a fresh bit and requests another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so the text is applied on the first bind and after
    // each later invalidateAll. Each view reads the string through its own Resources.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewHtmlKt.setHtmlText(this.tvInProgressDescription, tvInProgressDescription.getResources().getString(R.string.esim_request_in_progress_description));
      TextViewHtmlKt.setHtmlText(this.titleText, titleText.getResources().getString(R.string.esim_request_in_progress_description));
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
