/*
 * Connects a SetQuotaShareLimitDialogFragment to its inflated layout. The constructor finds three
 * views by id, stores them in the fragment's fields and routes done-button clicks to the
 * fragment's onClick. unbind undoes all of that, and it may be called only once.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SetQuotaShareLimitDialogFragment_ViewBinding implements Unbinder {
  private SetQuotaShareLimitDialogFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's own btnDone field
   * has been nulled.
   */
  private View btnDoneView;

  @UiThread
  public SetQuotaShareLimitDialogFragment_ViewBinding(final SetQuotaShareLimitDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_set_supplementary_limit_done, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.btn_set_supplementary_limit_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    // The debouncing listener drops clicks that arrive too soon after an accepted one, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.img_soft_limit_close, "field 'ivClose'", ImageView.class);
    target.tvSoftLimit = Utils.findRequiredViewAsType(source, R.id.lbl_set_supplementary_limit_value, "field 'tvSoftLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetQuotaShareLimitDialogFragment target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDone = null;
    target.ivClose = null;
    target.tvSoftLimit = null;

    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
