/*
 * Connects a pass detail screen to Java references, with no data variables: an image, name,
 * description, regular and slashed price, details and terms sections, and a buy button.
 * mapBindings fills an 18-slot array. Most slots go to DealBaseBinding, with the toolbar wrapped
 * by ToolbarBinding3 and the terms divider by RootViewBinding. Two layouts, the root container and
 * one include stay in local fields. The dirty flag tracks only whether a rebind is due.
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

import com.selmezo.mymaxis.R;

public class MiPassDetailsBinding extends DealBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0, 1, 2 and 4 have no id entry and are filled from binding tags during mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.view_divider_terms, 5);
    sViewsWithIds.put(R.id.layout_mi_pass_image, 6);
    sViewsWithIds.put(R.id.iv_mi_pass, 7);
    sViewsWithIds.put(R.id.lbl_mi_pass_name, 8);
    sViewsWithIds.put(R.id.lbl_mi_pass_description, 9);
    sViewsWithIds.put(R.id.lbl_mi_pass_slash_price, 10);
    sViewsWithIds.put(R.id.lbl_mi_pass_price, 11);
    sViewsWithIds.put(R.id.iv_icon_details, 12);
    sViewsWithIds.put(R.id.tv_details_description, 13);
    sViewsWithIds.put(R.id.layout_product_terms, 14);
    sViewsWithIds.put(R.id.iv_icon_terms, 15);
    sViewsWithIds.put(R.id.tv_terms_description, 16);
    sViewsWithIds.put(R.id.btn_buy_now, 17);
  }

  // views
  private final RelativeLayout layoutMiPass;

  private final LinearLayout layoutProductTerms;

  private final RootViewBinding includedTerms;

  private final LinearLayout layoutRoot;

  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public MiPassDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // 18 is the highest slot plus one: btn_buy_now sits at 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MiPassDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match DealBaseBinding's constructor. The includes at slots 3 and 5 are
    // wrapped only when present, and are otherwise passed as null.
    super(bindingComponent, root, 0
        , (Button) bindings[17]
        , (ImageView) bindings[12]
        , (ImageView) bindings[15]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (bindings[3] != null) ? ToolbarBinding3.bind((View) bindings[3]) : null
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (bindings[5] != null) ? RootViewBinding.bind((View) bindings[5]) : null
        );
    // Tagged views at slots 0, 1 and 2 have their binding tags cleared after mapping.
    this.layoutMiPass = (RelativeLayout) bindings[0];
    this.layoutMiPass.setTag(null);
    this.layoutProductTerms = (LinearLayout) bindings[1];
    this.layoutProductTerms.setTag(null);
    // Include at tagged slot 4, null when absent.
    this.includedTerms = (bindings[4] != null) ? RootViewBinding.bind((View) bindings[4]) : null;
    this.layoutRoot = (LinearLayout) bindings[2];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind, after the root tag has been set.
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
        // True from construction until executeBindings resets the flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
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
