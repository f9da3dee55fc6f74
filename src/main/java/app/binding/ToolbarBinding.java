/*
 * Abstract data-binding holder for a screen with a save button, an eBill control, side layouts, a
 * bill options list, a PDF toolbar and a notice area. A subclass passes ten views or nested
 * bindings, and each is stored once in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final Button btnSave;
    public final LinearLayout btnTurnOnEbill;
    public final ImageView imageView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RecyclerView rvBillOptions;
    /**
     * A PdfToolbarBinding object rather than a View, so its views are reached through it.
     */
    public final PdfToolbarBinding toolbar;
    public final TextView tvNotice;
    public final TextView tvMsisdn;
    public final RoundedRelativeLayout layoutNotice;

    /**
     * layoutNotice is passed separately from root, and nothing here checks that they are the same
     * view. The three LinearLayouts share a type, so keep their argument order.
     */
    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnSave
            , LinearLayout btnTurnOnEbill
            , ImageView imageView
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , RecyclerView rvBillOptions
            , PdfToolbarBinding toolbar
            , TextView tvNotice
            , TextView tvMsisdn
            , RoundedRelativeLayout layoutNotice
    ) {
        // tvNotice and tvMsisdn are both TextViews, so their order matters as well. Each argument
        // is stored as given, and a null one stays null.
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.btnTurnOnEbill = btnTurnOnEbill;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.rvBillOptions = rvBillOptions;
        this.toolbar = toolbar;
        this.tvNotice = tvNotice;
        this.tvMsisdn = tvMsisdn;
        this.layoutNotice = layoutNotice;
    }
}
