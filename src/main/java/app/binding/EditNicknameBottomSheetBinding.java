/*
 * Declares the typed view fields of the nickname bottom-sheet binding and the static factories
 * that inflate its layout. inflateInternal returns the concrete binding for
 * fragment_edit_nickname_bottom_sheet, cast to this type. This class only stores the five views
 * handed to its constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class EditNicknameBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  protected EditNicknameBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton,
      EditText nicknameInput, LinearLayout contentLayout, LinearLayout buttonLayout) {
    // ViewDataBinding sizes its tracking of observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.nicknameInput = nicknameInput;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
  }

  @NonNull
  public static EditNicknameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EditNicknameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the sheet detached, so the caller has to add
    // the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_nickname_bottom_sheet, null, false, component);
  }
}
