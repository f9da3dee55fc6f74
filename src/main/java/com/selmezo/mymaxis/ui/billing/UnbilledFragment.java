/*
 * Shows the account's unbilled amount. onCreate reads a BillingDetail from the arguments.
 * onCreateView inflates and binds the layout and injects the shared helpers. onActivityCreated
 * turns the detail into a list of charge rows and inflates one view per row into the holder. The
 * row type picks the layout: multisim and msisdn rows show a formatted number with its charges,
 * and any other type is a total row coloured by whether its amount is above zero.
 */
package com.selmezo.mymaxis.ui.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.BillingUnbilledObject;
import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;

import com.selmezo.mymaxis.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.ui.ErrorDialogs;

public class UnbilledFragment extends BaseFragment {
  private static final Logger logger = LoggerFactory.getLogger(UnbilledFragment.class);
  private CompositeSubscription compositeDisposable;

  @BindView(R.id.ll_unbilled_charges_holder)
  LinearLayout llUnbilledHolder;

  @BindView(R.id.view_no_line_charges_message)
  View viewNoLineCharges;

  @BindView(R.id.lbl_unbilled_amount_description)
  TextView tvUnBilledAmountDescription;

  private BillingDetail billingDetail;

  /**
   * Requires arguments holding a BillingDetail parcelable under "billingdetail".
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mAccountSyncManager = new AccountSyncManager(getActivity());

    compositeDisposable = new CompositeSubscription();

    billingDetail = this.getArguments().getParcelable("billingdetail");

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_billing_detail_unbilled, container, false);
    ButterKnife.bind(this, v);
    // Injection runs after binding; the trace line logs the injected validate and format helpers.
    getActivityComponent().injectBaseFragment(this);
    logger.trace("dagger, mValidateUtil=[{}], mFormatUtil=[{}]", mValidateUtil, mFormatUtil);
    setHasOptionsMenu(true);
    return v;
  }

  @Override
  public void showErrorMessageDialog(ErrorObject e) {
    ErrorDialogs.showErrorMessage(getActivity(), e.getErrorUiMessage(), null);
  }

  /**
   * Rendering waits until here because it needs llUnbilledHolder bound and mFormatUtil injected,
   * both done in onCreateView.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    renderUnbilledCharges();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    compositeDisposable.unsubscribe();
  }

  @Override
  public void onStart() {
    super.onStart();

    firebaseAnalytics.trackScreen("Account Unbilled Amount");

  }

  /**
   * Builds one "total" row whose charges text is the unbilled amount formatted with pattern
   * ###,##0.00, which groups thousands and keeps two decimals, e.g. 1234.5 gives 1,234.50 in its
   * digits.
   */
  private List<BillingUnbilledObject> buildUnbilledCharges() {
    List<BillingUnbilledObject> unbilledObjectList = new ArrayList<>();

    BillingUnbilledObject totalChargesObj = new BillingUnbilledObject();
    totalChargesObj.setType("total");
    totalChargesObj.setCharges(mFormatUtil.formatMoneyWithRm(billingDetail.getAccountUnbilledAmount(), "###,##0.00", false));
    unbilledObjectList.add(totalChargesObj);

    return unbilledObjectList;
  }

  /**
   * Row types are compared ignoring case; a type that is neither "multisim" nor "msisdn" falls
   * through to the total layout.
   */
  private void renderUnbilledCharges() {
    for (BillingUnbilledObject unbilledCharge : buildUnbilledCharges()) {
      if (unbilledCharge.getType().equalsIgnoreCase("multisim")) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.view_line_charges_multisim, llUnbilledHolder, false);
        TextView tvMsisdn = (TextView) v.findViewById(R.id.tv_msisdn);
        TextView tvCharges = (TextView) v.findViewById(R.id.tv_charges);
        TextView tvMultiSim = (TextView) v.findViewById(R.id.tv_multisim);
        tvMsisdn.setText(mFormatUtil.formatMsisdnNumber(unbilledCharge.getMsisdn()));
        tvCharges.setText(unbilledCharge.getCharges());
        // lbl_sim is a format string filled with the row's SIM number.
        tvMultiSim.setText(getString(R.string.lbl_sim, unbilledCharge.getSimNo()));
        llUnbilledHolder.addView(v);

      } else if (unbilledCharge.getType().equalsIgnoreCase("msisdn")) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.view_line_charges, llUnbilledHolder, false);
        TextView tvMsisdn = (TextView) v.findViewById(R.id.tv_msisdn);
        TextView tvCharges = (TextView) v.findViewById(R.id.tv_charges);
        tvMsisdn.setText(mFormatUtil.formatMsisdnNumber(unbilledCharge.getMsisdn()));
        tvCharges.setText(unbilledCharge.getCharges());
        llUnbilledHolder.addView(v);

      } else {
        View v = getActivity().getLayoutInflater().inflate(R.layout.view_unbilled_total_charges, llUnbilledHolder, false);
        TextView tvTotalCharges = (TextView) v.findViewById(R.id.tv_total_charges);
        tvTotalCharges.setText(unbilledCharge.getCharges());

        // 0.0 is passed as the fallback. A result above zero is shown black, and zero or less is
        // shown in grey3.
        if (mFormatUtil.stringToDouble(unbilledCharge.getCharges(), 0.0) > 0.0) {
          tvTotalCharges.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
          tvTotalCharges.setTextColor(ContextCompat.getColor(getContext(), R.color.grey3));
        }

        llUnbilledHolder.addView(v);

      }
    }
  }
}
