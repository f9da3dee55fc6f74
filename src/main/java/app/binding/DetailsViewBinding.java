/*
 * Binds a details screen whose root is a LinearLayout. bind() looks up a fixed set of child views
 * by resource ID and wraps each included row in its own nested binding. It then hands everything
 * to a private constructor, which stores it in public final fields. The lookups run in a set order
 * inside one labeled block, and the first ID not found makes the method throw a
 * NullPointerException naming that ID. So a binding that is returned has every field filled, and
 * nothing changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds three kinds of reference from one layout: plain divider Views, the LinearLayout container
 * of each section, and nested bindings for the rows inside those containers. Field names do not
 * always match the IDs they are filled from, so check bind() before wiring a field to a section.
 */
public final class DetailsViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from divider_5G_status. Like the other dividers it is typed as a plain View, so its
   * lookup involves no cast and cannot fail on class.
   */
  @NonNull
  public final View divider5GStatus;

  @NonNull
  public final View dividerAccountNo;

  @NonNull
  public final View dividerConnectPlan;

  @NonNull
  public final View dividerContactNo;

  /**
   * Filled from divider_contract. bind() has no lookup for a divider_contract_end ID.
   */
  @NonNull
  public final View dividerContractEnd;

  @NonNull
  public final View dividerDevice;

  @NonNull
  public final View dividerHomeAddOns;

  @NonNull
  public final View dividerPhoneModemId;

  /**
   * Filled from divider_shareline, in the same section as viewManageDataPool (ll_sharelines) and
   * rowManageDataPool (view_sharelines).
   */
  @NonNull
  public final View dividerManageDataPool;

  /**
   * Filled from divider_sim_management, in the same section as viewESim and simManagement.
   */
  @NonNull
  public final View dividerSimManagement;

  @NonNull
  public final View dividerValueAddedServices;

  /**
   * The containers from here to viewValueAddedServices come from ll_ IDs and are cast to
   * LinearLayout. If the layout uses another ViewGroup class for any of them, bind() throws
   * ClassCastException instead of the missing-ID NullPointerException.
   */
  @NonNull
  public final LinearLayout layout5gStatus;

  @NonNull
  public final LinearLayout layoutAccountNo;

  /**
   * Filled from ll_connect_plan. Its row is rowManageConnectPlan, from view_connect_plan.
   */
  @NonNull
  public final LinearLayout layoutManageConnectPlan;

  @NonNull
  public final LinearLayout layoutContactNo;

  /**
   * Filled from ll_contract. The contract end row has its own container, layoutContractEnd, from
   * ll_contract_end.
   */
  @NonNull
  public final LinearLayout viewContract;

  @NonNull
  public final LinearLayout layoutContractEnd;

  @NonNull
  public final LinearLayout layoutDevices;

  @NonNull
  public final LinearLayout viewHomeAddOns;

  @NonNull
  public final LinearLayout layoutPhoneModemId;

  @NonNull
  public final LinearLayout layoutRoaming;

  /**
   * Filled from ll_share_number, the container of rowWatch (view_share_number).
   */
  @NonNull
  public final LinearLayout layoutWatch;

  /**
   * Filled from ll_sharelines.
   */
  @NonNull
  public final LinearLayout viewManageDataPool;

  /**
   * Filled from ll_sim_management, the container of simManagement.
   */
  @NonNull
  public final LinearLayout viewESim;

  @NonNull
  public final LinearLayout viewValueAddedServices;

  /**
   * Nested bindings for included rows. Most use ItemDetailBinding2, but rowRatePlan uses
   * ItemDetailBinding and rowWatch uses ArrowItemBinding. Each type must match the layout it
   * binds.
   */
  @NonNull
  public final ItemDetailBinding2 row5gStatus;

  /**
   * Each row below is built by passing the View found for its view_ ID to that row type's own
   * bind(). So this binding exposes the rows' bindings rather than their root views.
   */
  @NonNull
  public final ItemDetailBinding2 rowAccountNo;

  @NonNull
  public final ItemDetailBinding2 rowManageConnectPlan;

  @NonNull
  public final ItemDetailBinding2 rowContactNo;

  @NonNull
  public final ItemDetailBinding2 rowContract;

  /**
   * Filled from view_contract_end and paired with layoutContractEnd. Unlike most rows, its name
   * has no row prefix.
   */
  @NonNull
  public final ItemDetailBinding2 contractEnd;

  @NonNull
  public final ItemDetailBinding2 rowDevices;

  @NonNull
  public final ItemDetailBinding2 rowHomeAddOns;

  /**
   * Filled from view_phone_modem_no, while its container and divider come from phone_modemid IDs.
   */
  @NonNull
  public final ItemDetailBinding2 rowPhoneModemId;

  /**
   * Filled from view_rate_plan_name. Unlike the other rows, it has no matching ll_ container or
   * divider in this binding.
   */
  @NonNull
  public final ItemDetailBinding rowRatePlan;

  @NonNull
  public final ItemDetailBinding2 rowRoaming;

  /**
   * Filled from view_share_number, the row inside layoutWatch.
   */
  @NonNull
  public final ArrowItemBinding rowWatch;

  @NonNull
  public final ItemDetailBinding2 rowManageDataPool;

  /**
   * Filled from view_sim_management. Its name has no row prefix.
   */
  @NonNull
  public final ItemDetailBinding2 simManagement;

  @NonNull
  public final ItemDetailBinding2 rowValueAddedServices;

  /**
   * Private, so bind() is the only way to create an instance. The 40 arguments after rootView are
   * positional, and many share a type: eleven Views, fourteen LinearLayouts and thirteen
   * ItemDetailBinding2. Swapping two of the same type in the call at the end of bind() still
   * compiles but wires fields to the wrong views.
   */
  private DetailsViewBinding(@NonNull LinearLayout rootView, @NonNull View divider5GStatus,
      @NonNull View dividerAccountNo, @NonNull View dividerConnectPlan,
      @NonNull View dividerContactNo, @NonNull View dividerContractEnd, @NonNull View dividerDevice,
      @NonNull View dividerHomeAddOns, @NonNull View dividerPhoneModemId,
      @NonNull View dividerManageDataPool, @NonNull View dividerSimManagement,
      @NonNull View dividerValueAddedServices, @NonNull LinearLayout layout5gStatus,
      @NonNull LinearLayout layoutAccountNo, @NonNull LinearLayout layoutManageConnectPlan,
      @NonNull LinearLayout layoutContactNo, @NonNull LinearLayout viewContract,
      @NonNull LinearLayout layoutContractEnd, @NonNull LinearLayout layoutDevices,
      @NonNull LinearLayout viewHomeAddOns, @NonNull LinearLayout layoutPhoneModemId,
      @NonNull LinearLayout layoutRoaming, @NonNull LinearLayout layoutWatch,
      @NonNull LinearLayout viewManageDataPool, @NonNull LinearLayout viewESim,
      @NonNull LinearLayout viewValueAddedServices,
      @NonNull ItemDetailBinding2 row5gStatus, @NonNull ItemDetailBinding2 rowAccountNo,
      @NonNull ItemDetailBinding2 rowManageConnectPlan, @NonNull ItemDetailBinding2 rowContactNo,
      @NonNull ItemDetailBinding2 rowContract, @NonNull ItemDetailBinding2 contractEnd,
      @NonNull ItemDetailBinding2 rowDevices, @NonNull ItemDetailBinding2 rowHomeAddOns,
      @NonNull ItemDetailBinding2 rowPhoneModemId, @NonNull ItemDetailBinding rowRatePlan,
      @NonNull ItemDetailBinding2 rowRoaming, @NonNull ArrowItemBinding rowWatch,
      @NonNull ItemDetailBinding2 rowManageDataPool, @NonNull ItemDetailBinding2 simManagement,
      @NonNull ItemDetailBinding2 rowValueAddedServices) {
    // Plain assignments with no checks. The non-null guarantee comes from bind(), which stops
    // before this call if any lookup fails.
    this.rootView = rootView;
    this.divider5GStatus = divider5GStatus;
    this.dividerAccountNo = dividerAccountNo;
    this.dividerConnectPlan = dividerConnectPlan;
    this.dividerContactNo = dividerContactNo;
    this.dividerContractEnd = dividerContractEnd;
    this.dividerDevice = dividerDevice;
    this.dividerHomeAddOns = dividerHomeAddOns;
    this.dividerPhoneModemId = dividerPhoneModemId;
    this.dividerManageDataPool = dividerManageDataPool;
    this.dividerSimManagement = dividerSimManagement;
    this.dividerValueAddedServices = dividerValueAddedServices;
    this.layout5gStatus = layout5gStatus;
    this.layoutAccountNo = layoutAccountNo;
    this.layoutManageConnectPlan = layoutManageConnectPlan;
    this.layoutContactNo = layoutContactNo;
    this.viewContract = viewContract;
    this.layoutContractEnd = layoutContractEnd;
    this.layoutDevices = layoutDevices;
    this.viewHomeAddOns = viewHomeAddOns;
    this.layoutPhoneModemId = layoutPhoneModemId;
    this.layoutRoaming = layoutRoaming;
    this.layoutWatch = layoutWatch;
    this.viewManageDataPool = viewManageDataPool;
    this.viewESim = viewESim;
    this.viewValueAddedServices = viewValueAddedServices;
    this.row5gStatus = row5gStatus;
    this.rowAccountNo = rowAccountNo;
    this.rowManageConnectPlan = rowManageConnectPlan;
    this.rowContactNo = rowContactNo;
    this.rowContract = rowContract;
    this.contractEnd = contractEnd;
    this.rowDevices = rowDevices;
    this.rowHomeAddOns = rowHomeAddOns;
    this.rowPhoneModemId = rowPhoneModemId;
    this.rowRatePlan = rowRatePlan;
    this.rowRoaming = rowRoaming;
    this.rowWatch = rowWatch;
    this.rowManageDataPool = rowManageDataPool;
    this.simManagement = simManagement;
    this.rowValueAddedServices = rowValueAddedServices;
  }

  /**
   * Each step stores the ID in id before its lookup, so when a lookup returns null and breaks out
   * of missingId, id still holds the view that was not found. For example, if divider_5G_status is
   * found but divider_account_no is not, the block exits at the second check. The message then
   * ends with the resource name of divider_account_no, in the package:id/entry form that
   * getResourceName returns. Views after the first missing one are never looked up, so each call
   * reports one missing ID at most.
   */
  @NonNull
  public static DetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a forward jump. It ends in a return, so the code after it runs
    // only after a break.
    missingId: {
      id = R.id.divider_5G_status;
      // findChildViewById searches the root's children and their descendants. A null result means
      // the ID is absent from the inflated layout.
      View divider5GStatus = ViewBindings.findChildViewById(rootView, id);
      if (divider5GStatus == null) {
        break missingId;
      }

      id = R.id.divider_account_no;
      View dividerAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (dividerAccountNo == null) {
        break missingId;
      }

      id = R.id.divider_connect_plan;
      View dividerConnectPlan = ViewBindings.findChildViewById(rootView, id);
      if (dividerConnectPlan == null) {
        break missingId;
      }

      id = R.id.divider_contactno;
      View dividerContactNo = ViewBindings.findChildViewById(rootView, id);
      if (dividerContactNo == null) {
        break missingId;
      }

      id = R.id.divider_contract;
      View dividerContractEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerContractEnd == null) {
        break missingId;
      }

      id = R.id.divider_device;
      View dividerDevice = ViewBindings.findChildViewById(rootView, id);
      if (dividerDevice == null) {
        break missingId;
      }

      id = R.id.divider_home_add_ons;
      View dividerHomeAddOns = ViewBindings.findChildViewById(rootView, id);
      if (dividerHomeAddOns == null) {
        break missingId;
      }

      id = R.id.divider_phone_modemid;
      View dividerPhoneModemId = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoneModemId == null) {
        break missingId;
      }

      id = R.id.divider_shareline;
      View dividerManageDataPool = ViewBindings.findChildViewById(rootView, id);
      if (dividerManageDataPool == null) {
        break missingId;
      }

      id = R.id.divider_sim_management;
      View dividerSimManagement = ViewBindings.findChildViewById(rootView, id);
      if (dividerSimManagement == null) {
        break missingId;
      }

      id = R.id.divider_value_added_services;
      View dividerValueAddedServices = ViewBindings.findChildViewById(rootView, id);
      if (dividerValueAddedServices == null) {
        break missingId;
      }

      id = R.id.ll_5G_status;
      // The cast comes before the null check. Casting null is allowed in Java, so a missing view
      // still reaches the break, while a view of another class throws ClassCastException here.
      LinearLayout layout5gStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout5gStatus == null) {
        break missingId;
      }

      id = R.id.ll_account_no;
      LinearLayout layoutAccountNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountNo == null) {
        break missingId;
      }

      id = R.id.ll_connect_plan;
      LinearLayout layoutManageConnectPlan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutManageConnectPlan == null) {
        break missingId;
      }

      id = R.id.ll_contact_no;
      LinearLayout layoutContactNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContactNo == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout viewContract = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContract == null) {
        break missingId;
      }

      id = R.id.ll_contract_end;
      LinearLayout layoutContractEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContractEnd == null) {
        break missingId;
      }

      id = R.id.ll_devices;
      LinearLayout layoutDevices = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDevices == null) {
        break missingId;
      }

      id = R.id.ll_home_add_ons;
      LinearLayout viewHomeAddOns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAddOns == null) {
        break missingId;
      }

      id = R.id.ll_phone_modemid;
      LinearLayout layoutPhoneModemId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneModemId == null) {
        break missingId;
      }

      id = R.id.ll_roaming;
      LinearLayout layoutRoaming = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRoaming == null) {
        break missingId;
      }

      id = R.id.ll_share_number;
      LinearLayout layoutWatch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      id = R.id.ll_sharelines;
      LinearLayout viewManageDataPool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewManageDataPool == null) {
        break missingId;
      }

      id = R.id.ll_sim_management;
      LinearLayout viewESim = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewESim == null) {
        break missingId;
      }

      id = R.id.ll_value_added_services;
      LinearLayout viewValueAddedServices = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewValueAddedServices == null) {
        break missingId;
      }

      // From here on, each row is found as a plain View and then passed to its row binding's
      // bind(). The null check must come first, or the nested bind would receive null.
      id = R.id.view_5G_status;
      View view5GStatus = ViewBindings.findChildViewById(rootView, id);
      if (view5GStatus == null) {
        break missingId;
      }
      // Each nested bind() runs as soon as its row is found. So a row's own lookups happen before
      // the IDs later in this method are checked.
      ItemDetailBinding2 row5gStatus = ItemDetailBinding2.bind(view5GStatus);

      id = R.id.view_account_no;
      View viewAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountNo == null) {
        break missingId;
      }
      ItemDetailBinding2 rowAccountNo = ItemDetailBinding2.bind(viewAccountNo);

      id = R.id.view_connect_plan;
      View viewConnectPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectPlan == null) {
        break missingId;
      }
      ItemDetailBinding2 rowManageConnectPlan = ItemDetailBinding2.bind(viewConnectPlan);

      id = R.id.view_contact_no;
      View viewContactNo = ViewBindings.findChildViewById(rootView, id);
      if (viewContactNo == null) {
        break missingId;
      }
      ItemDetailBinding2 rowContactNo = ItemDetailBinding2.bind(viewContactNo);

      id = R.id.view_contract;
      View viewContractItem = ViewBindings.findChildViewById(rootView, id);
      if (viewContractItem == null) {
        break missingId;
      }
      ItemDetailBinding2 rowContract = ItemDetailBinding2.bind(viewContractItem);

      id = R.id.view_contract_end;
      View viewContractEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewContractEnd == null) {
        break missingId;
      }
      ItemDetailBinding2 contractEnd = ItemDetailBinding2.bind(viewContractEnd);

      id = R.id.view_device;
      View viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }
      ItemDetailBinding2 rowDevices = ItemDetailBinding2.bind(viewDevice);

      id = R.id.view_home_add_ons;
      View viewHomeAddOnsItem = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAddOnsItem == null) {
        break missingId;
      }
      ItemDetailBinding2 rowHomeAddOns = ItemDetailBinding2.bind(viewHomeAddOnsItem);

      id = R.id.view_phone_modem_no;
      View viewPhoneModemNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneModemNo == null) {
        break missingId;
      }
      ItemDetailBinding2 rowPhoneModemId = ItemDetailBinding2.bind(viewPhoneModemNo);

      id = R.id.view_rate_plan_name;
      View viewRatePlanName = ViewBindings.findChildViewById(rootView, id);
      if (viewRatePlanName == null) {
        break missingId;
      }
      ItemDetailBinding rowRatePlan = ItemDetailBinding.bind(viewRatePlanName);

      id = R.id.view_roaming;
      View viewRoaming = ViewBindings.findChildViewById(rootView, id);
      if (viewRoaming == null) {
        break missingId;
      }
      ItemDetailBinding2 rowRoaming = ItemDetailBinding2.bind(viewRoaming);

      id = R.id.view_share_number;
      View viewShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewShareNumber == null) {
        break missingId;
      }
      ArrowItemBinding rowWatch = ArrowItemBinding.bind(viewShareNumber);

      id = R.id.view_sharelines;
      View viewSharelines = ViewBindings.findChildViewById(rootView, id);
      if (viewSharelines == null) {
        break missingId;
      }
      ItemDetailBinding2 rowManageDataPool = ItemDetailBinding2.bind(viewSharelines);

      id = R.id.view_sim_management;
      View viewSimManagement = ViewBindings.findChildViewById(rootView, id);
      if (viewSimManagement == null) {
        break missingId;
      }
      ItemDetailBinding2 simManagement = ItemDetailBinding2.bind(viewSimManagement);

      id = R.id.view_value_added_services;
      View viewValueAddedServicesItem = ViewBindings.findChildViewById(rootView, id);
      if (viewValueAddedServicesItem == null) {
        break missingId;
      }
      ItemDetailBinding2 rowValueAddedServices = ItemDetailBinding2.bind(viewValueAddedServicesItem);

      // Every lookup has succeeded at this point. The root is cast to LinearLayout here, so a root
      // of another class throws ClassCastException even though all its children were found. The
      // arguments must follow the constructor's parameter order exactly.
      return new DetailsViewBinding((LinearLayout) rootView, divider5GStatus, dividerAccountNo,
          dividerConnectPlan, dividerContactNo, dividerContractEnd, dividerDevice, dividerHomeAddOns,
          dividerPhoneModemId, dividerManageDataPool, dividerSimManagement, dividerValueAddedServices,
          layout5gStatus, layoutAccountNo, layoutManageConnectPlan, layoutContactNo, viewContract,
          layoutContractEnd, layoutDevices, viewHomeAddOns, layoutPhoneModemId, layoutRoaming,
          layoutWatch, viewManageDataPool, viewESim, viewValueAddedServices,
          row5gStatus, rowAccountNo, rowManageConnectPlan, rowContactNo, rowContract, contractEnd, rowDevices, rowHomeAddOns,
          rowPhoneModemId, rowRatePlan, rowRoaming, rowWatch, rowManageDataPool, simManagement, rowValueAddedServices);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
