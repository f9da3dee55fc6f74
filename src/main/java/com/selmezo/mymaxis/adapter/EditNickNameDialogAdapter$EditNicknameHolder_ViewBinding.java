/*
 * Fills the four text fields of an EditNicknameHolder from the row view and clears them on unbind.
 * The holder is kept as target between the two calls, and unbind nulls it first, so a second call
 * throws IllegalStateException.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class EditNickNameDialogAdapter$EditNicknameHolder_ViewBinding implements Unbinder {
  private EditNickNameDialogAdapter.EditNicknameHolder target;

  public EditNickNameDialogAdapter$EditNicknameHolder_ViewBinding(
      EditNickNameDialogAdapter.EditNicknameHolder target, View source) {
    this.target = target;
    // An id missing from source, or one that resolves to a view that is not a TextView, throws
    // IllegalStateException naming the quoted field. This happens when the holder is created.
    target.tvMsisdnNumber = Utils.findRequiredViewAsType(source, R.id.tv_msisdn_number, "field 'tvMsisdnNumber'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", TextView.class);
    target.tvCurrentCharacter = Utils.findRequiredViewAsType(source, R.id.tv_current_character, "field 'tvCurrentCharacter'", TextView.class);
    target.tvMaxCharacter = Utils.findRequiredViewAsType(source, R.id.tv_max_character, "field 'tvMaxCharacter'", TextView.class);
  }

  @Override
  public void unbind() {
    EditNickNameDialogAdapter.EditNicknameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvMsisdnNumber = null;
    target.etNickname = null;
    target.tvCurrentCharacter = null;
    target.tvMaxCharacter = null;
  }
}
