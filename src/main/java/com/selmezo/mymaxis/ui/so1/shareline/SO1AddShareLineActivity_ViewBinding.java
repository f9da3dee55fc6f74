/*
 * Wires SO1AddShareLineActivity's fields and click handling to views found in the given source
 * view. Six views are assigned to fields and given a debouncing listener that forwards to
 * onViewClicks; the remaining ten are only looked up and cast to their field types. The six
 * clickable views are also kept here so unbind can remove their listeners after nulling every
 * bound field. unbind works once; a second call throws IllegalStateException.
 */
package com.selmezo.mymaxis.ui.so1.shareline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SO1AddShareLineActivity_ViewBinding implements Unbinder {
  private SO1AddShareLineActivity target;

  /**
   * These views are held only so unbind can detach their listeners after the target's fields have
   * been nulled.
   */
  private View newNumberHeaderView;

  private View continueButtonView;

  private View existingNumberHeaderView;

  private View newNumberInputView;

  private View existingNumberInputView;

  private View continueLayoutView;

  /**
   * findRequiredView and findRequiredViewAsType fail, quoting the given text, when an id is
   * missing from source, and castView fails when the view is not of the named class, so the layout
   * must supply every id with a matching view type.
   */
  public SO1AddShareLineActivity_ViewBinding(final SO1AddShareLineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_newnumber_header, "field 'rlNewNumberHeader' and method 'onViewClicks'");
    target.rlNewNumberHeader = Utils.castView(view, R.id.rl_newnumber_header, "field 'rlNewNumberHeader'", RelativeLayout.class);
    newNumberHeaderView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap on a header or on
    // Continue is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_existingnumber_header, "field 'rlExistingNumberHeader' and method 'onViewClicks'");
    target.rlExistingNumberHeader = Utils.castView(view, R.id.rl_existingnumber_header, "field 'rlExistingNumberHeader'", RelativeLayout.class);
    existingNumberHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // These views only need a typed field reference, so no listener is attached and nothing is
    // kept for unbind.
    target.llNewNumberInput = Utils.findRequiredViewAsType(source, R.id.LL_newnumberinput, "field 'llNewNumberInput'", LinearLayout.class);
    target.llExistingNumberInput = Utils.findRequiredViewAsType(source, R.id.LL_inputexitingnumber, "field 'llExistingNumberInput'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgNewNumberArrowRight = Utils.findRequiredViewAsType(source, R.id.img_newnumber_arrow_right, "field 'imgNewNumberArrowRight'", ImageView.class);
    target.imgNewNumberArrowDown = Utils.findRequiredViewAsType(source, R.id.img_newnumber_arrow_down, "field 'imgNewNumberArrowDown'", ImageView.class);
    target.imgExistingNumberArrowRight = Utils.findRequiredViewAsType(source, R.id.img_existingnumber_arrow_right, "field 'imgExistingNumberArrowRight'", ImageView.class);
    target.imgExistingNumberArrowDown = Utils.findRequiredViewAsType(source, R.id.img_existingnumber_arrow_down, "field 'imgExistingNumberArrowDown'", ImageView.class);
    target.radiogroup_networks = Utils.findRequiredViewAsType(source, R.id.radiogroup_networks, "field 'radiogroup_networks'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.et_new_number, "field 'et_new_number' and method 'onViewClicks'");
    target.et_new_number = Utils.castView(view, R.id.et_new_number, "field 'et_new_number'", EditText.class);
    newNumberInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_existing_number, "field 'et_existing_number' and method 'onViewClicks'");
    target.et_existing_number = Utils.castView(view, R.id.et_existing_number, "field 'et_existing_number'", EditText.class);
    existingNumberInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_continue, "field 'llContinue' and method 'onViewClicks'");
    target.llContinue = Utils.castView(view, R.id.ll_continue, "field 'llContinue'", LinearLayout.class);
    continueLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // Only two network buttons are bound; the activity reaches the group's first child by index.
    target.radiobtn_hotlink = Utils.findRequiredViewAsType(source, R.id.radiobtn_hotlink, "field 'radiobtn_hotlink'", RadioButton.class);
    target.radiobtn_other_network = Utils.findRequiredViewAsType(source, R.id.radiobtn_other_network, "field 'radiobtn_other_network'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicks'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SO1AddShareLineActivity target = this.target;
    // target is null once unbind has run, so this guard turns a repeat call into an explicit
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the sixteen fields bound in the constructor is nulled, including those that also got
    // a click listener.
    target.rlNewNumberHeader = null;
    target.rlExistingNumberHeader = null;
    target.llNewNumberInput = null;
    target.llExistingNumberInput = null;
    target.toolbar = null;
    target.imgNewNumberArrowRight = null;
    target.imgNewNumberArrowDown = null;
    target.imgExistingNumberArrowRight = null;
    target.imgExistingNumberArrowDown = null;
    target.radiogroup_networks = null;
    target.et_new_number = null;
    target.et_existing_number = null;
    target.llContinue = null;
    target.radiobtn_hotlink = null;
    target.radiobtn_other_network = null;
    target.btnContinue = null;

    // Listeners are removed through the views stored in this class, because the target's
    // references were nulled above.
    newNumberHeaderView.setOnClickListener(null);
    newNumberHeaderView = null;
    existingNumberHeaderView.setOnClickListener(null);
    existingNumberHeaderView = null;
    newNumberInputView.setOnClickListener(null);
    newNumberInputView = null;
    existingNumberInputView.setOnClickListener(null);
    existingNumberInputView = null;
    continueLayoutView.setOnClickListener(null);
    continueLayoutView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
