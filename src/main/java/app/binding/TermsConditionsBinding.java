/*
 * Wraps a terms-and-conditions notice whose RelativeLayout root contains a checkbox and a text
 * view. bind looks up those two by ID, throwing NullPointerException with the resource name when
 * either is absent, and returns a holder exposing them and the root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.selmezo.mymaxis.R;

public final class TermsConditionsBinding {
  private final RelativeLayout rootView;

  public final AppCompatCheckBox cbAcceptTnc;

  public final TextView tvAcceptTnc;

  public final RelativeLayout layoutTncNotice;

  private TermsConditionsBinding(RelativeLayout rootView,
      AppCompatCheckBox cbAcceptTnc, TextView tvAcceptTnc,
      RelativeLayout layoutTncNotice) {
    this.rootView = rootView;
    this.cbAcceptTnc = cbAcceptTnc;
    this.tvAcceptTnc = tvAcceptTnc;
    this.layoutTncNotice = layoutTncNotice;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TermsConditionsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run checkbox first, then text, so if both are missing only the checkbox ID appears
      // in the message.
      id = R.id.cb_so1_tnc;
      AppCompatCheckBox cbAcceptTnc = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTnc == null) {
        break missingId;
      }

      id = R.id.tv_show_terms_and_conditions;
      TextView tvAcceptTnc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTnc == null) {
        break missingId;
      }

      // The notice layout needs no child lookup: it is the root itself, so layoutTncNotice and
      // getRoot return the same object.
      RelativeLayout layoutTncNotice = (RelativeLayout) rootView;

      return new TermsConditionsBinding((RelativeLayout) rootView, cbAcceptTnc, tvAcceptTnc,
          layoutTncNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
