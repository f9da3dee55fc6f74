/*
 * Connects a contact-details activity to its layout. The constructor looks up a toolbar, three
 * text views, a linear layout and a button by id and stores them in the activity's fields. Taps on
 * every view except the toolbar go to the activity's single onViewClicks handler. It keeps its own
 * reference to each clickable view so that unbind can later detach the listeners and clear every
 * field it set.
 */
package com.selmezo.mymaxis.ui.so1;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SO1ContactDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SO1ContactDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other view fields below serve the same
   * purpose.
   */
  private View view7f0a07cb;

  private View view7f0a07cd;

  private View view7f0a07ca;

  private View view7f0a045f;

  private View view7f0a00f1;

  public SO1ContactDetailsActivity_ViewBinding(SO1ContactDetailsActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // current view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SO1ContactDetailsActivity_ViewBinding(final SO1ContactDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Butter Knife's findRequiredView throws if the id is absent, and castView throws if the view
    // is not a TextView; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_contact_email, "field 'tvContactEmail' and method 'onViewClicks'");
    target.tvContactEmail = Utils.castView(view, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    view7f0a07cb = view;
    // DebouncingOnClickListener drops further taps until the main thread re-enables it, so a rapid
    // double tap runs onViewClicks once; the handler gets the tapped view and must tell the five
    // sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_number, "field 'tvContactNumber' and method 'onViewClicks'");
    target.tvContactNumber = Utils.castView(view, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    view7f0a07cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_delivery_address, "field 'tvDeliveryAddress' and method 'onViewClicks'");
    target.tvDeliveryAddress = Utils.castView(view, R.id.tv_contact_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    view7f0a07ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_continue, "field 'llContactDetailContinue' and method 'onViewClicks'");
    target.llContactDetailContinue = Utils.castView(view, R.id.ll_contact_continue, "field 'llContactDetailContinue'", LinearLayout.class);
    view7f0a045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_continue, "field 'btnContactContinue' and method 'onViewClicks'");
    target.btnContactContinue = Utils.castView(view, R.id.btn_contact_continue, "field 'btnContactContinue'", Button.class);
    view7f0a00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SO1ContactDetailsActivity target = this.target;
    // Clearing target before the fields means a repeated call throws here instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvContactEmail = null;
    target.tvContactNumber = null;
    target.tvDeliveryAddress = null;
    target.llContactDetailContinue = null;
    target.btnContactContinue = null;

    // Listeners are removed as well as references, since each anonymous listener still holds the
    // activity.
    view7f0a07cb.setOnClickListener(null);
    view7f0a07cb = null;
    view7f0a07cd.setOnClickListener(null);
    view7f0a07cd = null;
    view7f0a07ca.setOnClickListener(null);
    view7f0a07ca = null;
    view7f0a045f.setOnClickListener(null);
    view7f0a045f = null;
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
  }
}
