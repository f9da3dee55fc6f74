/*
 * Looks up the dialog's four views by id in the inflated layout and stores them in the fragment's
 * fields. unbind nulls those fields and this binding's own reference, so a second unbind fails.
 */
package com.selmezo.mymaxis.ui.billing;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class CXMDialogFragment_ViewBinding implements Unbinder {
  private CXMDialogFragment target;

  public CXMDialogFragment_ViewBinding(CXMDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error message.
    target.tvCXMDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_cxm_dialog_title, "field 'tvCXMDialogTitle'", TextView.class);
    target.ivCXMDialogicon = Utils.findRequiredViewAsType(source, R.id.iv_cxm_dialog_icon, "field 'ivCXMDialogicon'", ImageView.class);
    target.btnFeedBack = Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'btnFeedBack'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    CXMDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tvCXMDialogTitle = null;
    target.ivCXMDialogicon = null;
    target.btnFeedBack = null;
    target.btnCancel = null;
  }
}
