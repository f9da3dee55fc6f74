/*
 * Binds the place search screen, which embeds an item_place_prediction_main layout as a child
 * binding, and keeps the dirty state of the two in step. mapBindings uses INCLUDES to bind the
 * included layout into slot 6 and VIEW_IDS for the other id-based slots. The private constructor
 * passes the slots to the superclass and registers footerBinding as a contained binding.
 * invalidateAll() and executeBindings() also act on footerBinding, hasPendingBindings() asks it
 * too, and onFieldChange() sends local field 0 to onChangeIncludeLayout(), which sets bit 1 of the
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class ActivityPlaceSearchBinding extends SearchInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Include info is sized for 13 slots; setIncludes records that the view in slot 2 holds an
        // include, bound into slot 6 from R.layout.item_place_prediction_main.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(2, new String[]{"item_place_prediction_main"}, new int[]{6},
            new int[]{R.layout.item_place_prediction_main});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.iv_search, 7);
        VIEW_IDS.put(R.id.et_search, 8);
        VIEW_IDS.put(R.id.btn_clear_input, 9);
        VIEW_IDS.put(R.id.rv_place_predictions, 10);
        VIEW_IDS.put(R.id.iv_by_google, 11);
        VIEW_IDS.put(R.id.v_no_result, 12);
    }

    private final RootViewBinding includeOne;
    private final RootViewBinding includeTwo;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout searchLayout;

    // Marks the included prediction layout dirty when all of its fields change
    private boolean onChangeIncludeLayout(PlacePredictionBinding includeBinding, int
        fieldId) {
        // Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                // Uses bit value 1. invalidateAll() sets value 2, so a change in the include and a full rebind
                // stay distinguishable.
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, matching the 1 passed to super; other ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeLayout((PlacePredictionBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The flags are zeroed first, then executeBindingsOn runs the included binding's pending
        // pass, so one pass brings both up to date.
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's lock is released before footer.hasPendingBindings() is called, so two binding locks
            // are never held at once.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the footer counts as pending here: flags at 0 with a dirty footer still
        // returns true.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 2 here, a later include change ORs in 1 and gives 3, so both causes stay
            // visible in the bits.
            this.dirtyFlags = 2L;
        }
        // The footer is marked before requestRebind() runs on this binding.
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    public ActivityPlaceSearchBinding(DataBindingComponent _bindingComponent, View _root) {
        // 13 slots cover indices 0 to 12, the same size given to INCLUDES.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13,
            INCLUDES, VIEW_IDS));
    }

    private ActivityPlaceSearchBinding(DataBindingComponent _bindingComponent, View _root,
        Object[] bindings) {
        // The 1 reserves the single local field that onFieldChange() treats as id 0; slot 6
        // already holds a PlacePredictionBinding because INCLUDES had mapBindings bind it.
        super(_bindingComponent, _root, 1, (ImageView) bindings[9], (EditText) bindings[8],
            (ImageView) bindings[11], (ImageView) bindings[7], (RecyclerView) bindings[10],
            bindings[3] != null ? ToolbarBinding2.bind((View) bindings[3]) : null,
            (PlacePredictionBinding) bindings[6],
            (LinearLayout) bindings[12], (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.searchLayout = (LinearLayout) bindings[1];
        this.searchLayout.setTag((Object) null);
        this.includeOne = bindings[4] != null ? RootViewBinding.bind((View) bindings[4]) : null;
        this.includeTwo = bindings[5] != null ? RootViewBinding.bind((View) bindings[5]) : null;
        // Makes this the containing binding of footerBinding, so rebind requests from the footer
        // are routed through this binding.
        this.setContainedBinding(this.footerBinding);
        this.bottomLayout.setTag((Object) null);
        this.setRootTag(_root);
        // Runs after setContainedBinding, so the footer's invalidateAll() inside it already
        // reports to this binding.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
