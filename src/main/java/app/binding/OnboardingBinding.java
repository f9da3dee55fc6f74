/*
 * Binds a layout that has no variables to ProgressPagerBinding. The constructor maps twenty slots,
 * binds the optional language include with LanguageSelectBinding, and passes pager, animation,
 * indicator, text, sheet and progress views to the superclass. It then clears the tags on the
 * inherited contentLayout and the CoordinatorLayout root, tags the root with this binding, and
 * calls invalidateAll() last. The only state is dirtyFlags, which is guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import me.grantland.widget.AutofitTextView;

public class OnboardingBinding extends ProgressPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Eighteen ids map to slots 2 through 19. Slots 0 and 1 (the CoordinatorLayout root and the
   * ConstraintLayout passed to the superclass) are read without an id entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutLanguage, 2);
    sViewsWithIds.put(R.id.lottieAnimationView, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
    sViewsWithIds.put(R.id.btn_logout, 5);
    sViewsWithIds.put(R.id.linLayoutIndicator, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.layout_bottom, 8);
    sViewsWithIds.put(R.id.tvOnboardingTitle, 9);
    sViewsWithIds.put(R.id.tvOnboardingDescription, 10);
    sViewsWithIds.put(R.id.button_get_started, 11);
    sViewsWithIds.put(R.id.tv_button_get_started, 12);
    sViewsWithIds.put(R.id.bs_noj, 13);
    sViewsWithIds.put(R.id.v_noj_progress, 14);
    sViewsWithIds.put(R.id.root_noj, 15);
    sViewsWithIds.put(R.id.layout_header, 16);
    sViewsWithIds.put(R.id.tv_bs_title, 17);
    sViewsWithIds.put(R.id.rv_noj_action, 18);
    sViewsWithIds.put(R.id.v_swipe_indicator, 19);
  }

  private final CoordinatorLayout rootView;
  private long dirtyFlags = -1L;

  public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nineteen values go up in superclass order, not slot order, starting with the bs_noj
    // NestedScrollView in slot 13. The language include in slot 2 is bound only when present;
    // otherwise null is passed.
    super(bindingComponent, root, 0, (NestedScrollView) bindings[13], (TextView) bindings[5],
        (RoundedRelativeLayout) bindings[11], (Guideline) bindings[7],
        (ConstraintLayout) bindings[1], (LinearLayout) bindings[8], (RelativeLayout) bindings[16],
        (bindings[2] != null) ? LanguageSelectBinding.bind((View) bindings[2]) : null,
        (LinearLayout) bindings[6], (LottieAnimationView) bindings[3],
        (LinearLayout) bindings[15], (RecyclerView) bindings[18], (TextView) bindings[17],
        (TextView) bindings[12], (AutofitTextView) bindings[10], (AutofitTextView) bindings[9],
        (ProgressBar) bindings[14], (TextView) bindings[19], (ViewPager2) bindings[4]);
    // contentLayout is an inherited field, so it can only be used after super(...) returns. Its
    // binding tag is cleared the same way as the root's.
    this.contentLayout.setTag(null);
    rootView = (CoordinatorLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // This is the last step, so all fields are assigned before the dirty flags are set and requestRebind() is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change report is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all that happens here. hasPendingBindings() then returns false until
      // invalidateAll() runs again.
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
