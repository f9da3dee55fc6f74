/*
 * Looks up the consent screen's checkbox, button and WebView in a root view and stores them in
 * PDPAActivity's fields. It also routes checkbox changes and button clicks to the activity's
 * handler methods. unbind undoes all of this and may run only once.
 */
package com.selmezo.mymaxis.ui.pdpa;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class PDPAActivity_ViewBinding implements Unbinder {
  private PDPAActivity target;

  private View viewCbTerms;

  private View viewProceed;

  public PDPAActivity_ViewBinding(PDPAActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PDPAActivity_ViewBinding(final PDPAActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.cb_terms_pdpa, "field 'cbterms' and method 'onCheckedChanged'");
    target.cbterms = Utils.castView(view, R.id.cb_terms_pdpa, "field 'cbterms'", CheckBox.class);
    viewCbTerms = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.procced, "field 'btnProceed' and method 'onClick'");
    target.btnProceed = Utils.castView(view, R.id.procced, "field 'btnProceed'", Button.class);
    viewProceed = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a handled one, which limits
    // repeat accept requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_pdpa, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PDPAActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbterms = null;
    target.btnProceed = null;
    target.mWebView = null;

    ((CompoundButton) viewCbTerms).setOnCheckedChangeListener(null);
    viewCbTerms = null;
    viewProceed.setOnClickListener(null);
    viewProceed = null;
  }
}
