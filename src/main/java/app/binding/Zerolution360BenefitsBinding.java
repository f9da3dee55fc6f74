/*
 * Binds a benefits screen made of a LinearLayout root holding one WebView, found by ID in bind.
 * bind either builds the holder or throws, naming the missing ID.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class Zerolution360BenefitsBinding {
  private final LinearLayout rootView;

  public final WebView webViewBenefits;

  private Zerolution360BenefitsBinding(LinearLayout rootView, WebView webViewBenefits) {
    this.rootView = rootView;
    this.webViewBenefits = webViewBenefits;
  }

  /**
   * Returns the view passed to bind, already cast to LinearLayout.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Zerolution360BenefitsBinding bind(View rootView) {

    int id;
    missingId: {
      id = R.id.wv_zerolution360_benefits;
      // If the ID resolves to a view that is not a WebView, the cast throws ClassCastException
      // instead of breaking out.
      WebView webViewBenefits = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewBenefits == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new Zerolution360BenefitsBinding((LinearLayout) rootView, webViewBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view's resource name in a NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
