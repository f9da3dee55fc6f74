/*
 * Holds a screen's PDF viewer from the com.pdfview library and its included toolbar binding; as an
 * abstract base, a subclass supplies both.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pdfview.PDFView;

public abstract class PdfViewBinding2 extends ViewDataBinding {
  public final PDFView pdfView;

  public final ToolbarBinding2 toolbar;

  protected PdfViewBinding2(Object bindingComponent, View root, int localFieldCount, PDFView pdfView, ToolbarBinding2 toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }
}
