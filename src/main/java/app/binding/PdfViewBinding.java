/*
 * Binds a PDF viewer screen: a PDFView and a toolbar include bound through PdfToolbarBinding,
 * under a RelativeLayout root. mapBindings fills three slots. Slot 1 becomes the toolbar binding
 * when it is present. One dirty flag tracks pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.pdfview.PDFView;

public class PdfViewBinding extends PdfViewerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // View id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.pdf_image, 2);
  }

  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1L;

  public PdfViewBinding(androidx.databinding.DataBindingComponent component, View view) {
    // Three slots: the root plus the ids at 1 and 2.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  private PdfViewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
    // The toolbar slot is bound with PdfToolbarBinding and yields null if the include is absent.
    super(component, view, 0
        , (PDFView) objects[2]
        , objects[1] != null ? PdfToolbarBinding.bind((View) objects[1]) : null
    );
    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Queues the first rebind after the root tag is set.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag so hasPendingBindings returns false; no views are updated.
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
