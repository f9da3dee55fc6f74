/*
 * Connects a SO1AddShareLineActivity to the views under a source view. The constructor finds each
 * required view by resource id, casts it to the expected widget type and stores it in the
 * activity's fields. It also sends clicks on six of those views to the activity's single
 * onViewClicks method. The six click targets are also kept in this object's own fields so unbind
 * can detach their listeners later. Build it on the UI thread before the activity reads its view
 * fields, and call unbind at most once.
 */
package com.selmezo.mymaxis.ui.so1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SO1AddShareLineActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SO1AddShareLineActivity target;

  /**
   * The View fields keep the clickable views apart from the activity's fields, because unbind
   * nulls the activity's fields before it removes these listeners.
   */
  private View rlNewNumberHeaderView;

  private View rlExistingNumberHeaderView;

  private View etNewNumberView;

  private View etExistingNumberView;

  private View llContinueView;

  private View btnContinueView;

  /**
   * findRequiredView throws if the id is absent from source, and castView throws if the view is
   * not the given class, so a layout that does not match fails here rather than at first use. The
   * text argument names the field and method in that error.
   */
  @UiThread
  public SO1AddShareLineActivity_ViewBinding(final SO1AddShareLineActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, so the field, the kept
    // View and the listener all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.rl_newnumber_header, "field 'rlNewNumberHeader' and method 'onViewClicks'");
    target.rlNewNumberHeader = Utils.castView(view, R.id.rl_newnumber_header, "field 'rlNewNumberHeader'", RelativeLayout.class);
    rlNewNumberHeaderView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending, so a fast double tap calls onViewClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target shares onViewClicks, which gets the clicked view and must tell the
        // sources apart itself, for example by id.
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_existingnumber_header, "field 'rlExistingNumberHeader' and method 'onViewClicks'");
    target.rlExistingNumberHeader = Utils.castView(view, R.id.rl_existingnumber_header, "field 'rlExistingNumberHeader'", RelativeLayout.class);
    rlExistingNumberHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept for listener
    // cleanup.
    target.llNewNumberInput = Utils.findRequiredViewAsType(source, R.id.LL_newnumberinput, "field 'llNewNumberInput'", LinearLayout.class);
    target.llExistingNumberInput = Utils.findRequiredViewAsType(source, R.id.LL_inputexitingnumber, "field 'llExistingNumberInput'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgNewNumberArrowRight = Utils.findRequiredViewAsType(source, R.id.img_newnumber_arrow_right, "field 'imgNewNumberArrowRight'", ImageView.class);
    target.imgNewNumberArrowDown = Utils.findRequiredViewAsType(source, R.id.img_newnumber_arrow_down, "field 'imgNewNumberArrowDown'", ImageView.class);
    target.imgExistingNumberArrowRight = Utils.findRequiredViewAsType(source, R.id.img_existingnumber_arrow_right, "field 'imgExistingNumberArrowRight'", ImageView.class);
    target.imgExistingNumberArrowDown = Utils.findRequiredViewAsType(source, R.id.img_existingnumber_arrow_down, "field 'imgExistingNumberArrowDown'", ImageView.class);
    target.radiogroup_networks = Utils.findRequiredViewAsType(source, R.id.radiogroup_networks, "field 'radiogroup_networks'", RadioGroup.class);
    // Both number fields also send taps to onViewClicks, in addition to taking text input as
    // usual.
    view = Utils.findRequiredView(source, R.id.et_new_number, "field 'et_new_number' and method 'onViewClicks'");
    target.et_new_number = Utils.castView(view, R.id.et_new_number, "field 'et_new_number'", EditText.class);
    etNewNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_existing_number, "field 'et_existing_number' and method 'onViewClicks'");
    target.et_existing_number = Utils.castView(view, R.id.et_existing_number, "field 'et_existing_number'", EditText.class);
    etExistingNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_continue, "field 'llContinue' and method 'onViewClicks'");
    target.llContinue = Utils.castView(view, R.id.ll_continue, "field 'llContinue'", LinearLayout.class);
    llContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    target.radiobtn_hotlink = Utils.findRequiredViewAsType(source, R.id.radiobtn_hotlink, "field 'radiobtn_hotlink'", RadioButton.class);
    target.radiobtn_other_network = Utils.findRequiredViewAsType(source, R.id.radiobtn_other_network, "field 'radiobtn_other_network'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicks'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
  }

  /**
   * The target is copied to a local and the field is cleared before anything else, so a repeated
   * call fails with IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SO1AddShareLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from using views of a layout that is gone.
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

    // Each listener captures target, so detaching them breaks the views' link back to the
    // activity; the kept View is then dropped too.
    rlNewNumberHeaderView.setOnClickListener(null);
    rlNewNumberHeaderView = null;
    rlExistingNumberHeaderView.setOnClickListener(null);
    rlExistingNumberHeaderView = null;
    etNewNumberView.setOnClickListener(null);
    etNewNumberView = null;
    etExistingNumberView.setOnClickListener(null);
    etExistingNumberView = null;
    llContinueView.setOnClickListener(null);
    llContinueView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
