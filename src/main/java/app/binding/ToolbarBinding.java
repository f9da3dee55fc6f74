package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * Base for a toolbar layout with left and right areas, a list, and an included PdfToolbarBinding
 * held as its binding object.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final Button button;
    public final LinearLayout headerLayout;
    public final ImageView imageView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RecyclerView recyclerView;
    public final PdfToolbarBinding pdfToolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RoundedRelativeLayout rootLayout;

    /**
     * rootLayout is passed separately from root, and nothing here checks that they are the same
     * view. The three LinearLayouts share a type, so keep their argument order.
     */
    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , LinearLayout headerLayout
            , ImageView imageView
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , RecyclerView recyclerView
            , PdfToolbarBinding pdfToolbar
            , TextView titleView
            , TextView subtitleView
            , RoundedRelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.pdfToolbar = pdfToolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
