/*
 * Declares the abstract base binding for a screen with a TextSwitch toggle, two lists, a submit
 * button, and several text and layout containers. It holds fourteen references that a generated
 * subclass passes in once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.util.TextSwitch;

public abstract class SwitchListBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView optionList;
    /**
     * A TextSwitch from the app's util package rather than a framework widget; its behaviour is
     * defined in that class.
     */
    @NonNull
    public final TextSwitch switchView;
    /**
     * Binding of an included toolbar layout, typed ToolbarBinding5, unlike the ToolbarBinding2
     * used by the other bindings in this package.
     */
    @NonNull
    public final ToolbarBinding5 toolbarBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout rootPanel;
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;

    /**
     * Parameters are positional, and several share a type: four TextViews, two RecyclerViews and
     * four LinearLayouts. A swapped pair therefore compiles and binds the wrong view.
     */
    protected SwitchListBinding(Object bindingComponent, View root, int localFieldCount
            , Button submitButton
            , RecyclerView itemList
            , RecyclerView optionList
            , TextSwitch switchView
            , ToolbarBinding5 toolbarBinding
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
            , TextView hintText
            , LinearLayout containerLayout
            , RelativeLayout rootPanel
            , LinearLayout sectionOne
            , LinearLayout sectionTwo
            , LinearLayout sectionThree
    ) {
        // localFieldCount is handed to ViewDataBinding to size tracking of observable fields; this
        // class declares none of its own.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.itemList = itemList;
        this.optionList = optionList;
        this.switchView = switchView;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.containerLayout = containerLayout;
        this.rootPanel = rootPanel;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
    }
}
