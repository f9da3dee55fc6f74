/*
 * Binds a notice layout with a title text and a material circular progress indicator, and inflates
 * dialog_face_id_notice without any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selmezo.mymaxis.R;

public abstract class FaceIdNoticeDialogBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CircularProgressIndicator progressIndicator;

  protected FaceIdNoticeDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, CircularProgressIndicator progressIndicator) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.progressIndicator = progressIndicator;
  }

  public static FaceIdNoticeDialogBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceIdNoticeDialogBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
    // Because no parent is given and attachment is off, the root comes back detached and the
    // caller must place it, for example as dialog content; the root's XML layout parameters are
    // not applied without a parent.
    return (FaceIdNoticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_face_id_notice, null, false, bindingComponent);
  }
}
