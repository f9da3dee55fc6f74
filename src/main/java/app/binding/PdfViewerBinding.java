/*
 * Abstract data binding for a screen that shows a PDFView with a nested toolbar binding; the
 * constructor passes the base arguments to ViewDataBinding and stores the two references a
 * concrete subclass supplies.
 */
package app.binding;

import android.view.View;

import com.pdfview.PDFView;

public abstract class PdfViewerBinding extends androidx.databinding.ViewDataBinding {

    public final PDFView pdfView;

    public final PdfToolbarBinding toolbarBinding;

    protected PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, PDFView pdfView,
                               PdfToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
        this.toolbarBinding = toolbarBinding;
    }

}
