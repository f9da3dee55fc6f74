/*
 * Shows an account's last three payments and up to three PDF bill statements, and opens or
 * downloads a statement when its row is tapped. The billing detail and payment list arrive as
 * Parcelable arguments from newInstance and are read in onCreate. They are drawn once in
 * onActivityCreated, after onCreateView has bound the views and injected the presenter. A tapped
 * statement row opens the cached PDF if its file exists; otherwise it asks the presenter to
 * download the file, and the presenter reports back through onDownloadSuccess or onError. When the
 * PDF viewer started with request code 52 returns, an event carrying the last bound account number
 * is posted on the RxBus.
 */
package com.selmezo.mymaxis.ui.billing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.OnSuccessOrFailBillsPayment;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.GetLastPaidPaymentListModel;
import com.selmezo.mymaxis.lib.data.model.api.PaymentList;
import com.selmezo.mymaxis.lib.data.model.api.StatementList;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.util.DialogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import r.t.a;

public class PastBillFragment extends BaseFragment implements DownloadListener {

    private static final Logger logger = LoggerFactory.getLogger(PastBillFragment.class);

    /**
     * Hidden by showLastPayments as soon as one payment exists; otherwise left as the layout sets
     * it.
     */
    @BindView(R.id.tv_no_payment_message)
    TextView tvNoPaymentInlineMessage;
    @BindView(R.id.tv_billing_detail_past_no_ebill)
    TextView tvNoEbillInlineMessage;

    /**
     * Each payment slot has a row container plus date and amount views, and slots 01 to 03 hold
     * list indexes 0 to 2.
     */
    @BindView(R.id.tv_billing_detail_past_date_one)
    TextView tvLastPaymentDate01;
    @BindView(R.id.tv_billing_detail_past_date_two)
    TextView tvLastPaymentDate02;
    @BindView(R.id.tv_billing_detail_past_date_three)
    TextView tvLastPaymentDate03;
    @BindView(R.id.tv_billing_detail_past_amount_one)
    TextView tvLastPaymentAmount01;
    @BindView(R.id.tv_billing_detail_past_amount_two)
    TextView tvLastPaymentAmount02;
    @BindView(R.id.tv_billing_detail_past_amount_three)
    TextView tvLastPaymentAmount03;
    @BindView(R.id.ll_billing_detail_past_charges_one)
    LinearLayout trLastPayment01;
    @BindView(R.id.ll_billing_detail_past_charges_two)
    LinearLayout trLastPayment02;
    @BindView(R.id.ll_billing_detail_past_charges_three)
    LinearLayout trLastPayment03;

    /**
     * Statement slots 01 to 03 likewise match statement list indexes 0 to 2; each row container
     * gets the click listener and the tag map.
     */
    @BindView(R.id.tv_billing_detail_past_pdf_date_one)
    TextView tvLastPdfBillDate01;
    @BindView(R.id.tv_billing_detail_past_pdf_date_two)
    TextView tvLastPdfBillDate02;
    @BindView(R.id.tv_billing_detail_past_pdf_date_three)
    TextView tvLastPdfBillDate03;
    @BindView(R.id.rl_billing_detail_past_pdf_one)
    LinearLayout llLastPdfBill01;
    @BindView(R.id.rl_billing_detail_past_pdf_two)
    LinearLayout llLastPdfBill02;
    @BindView(R.id.rl_billing_detail_past_pdf_three)
    LinearLayout llLastPdfBill03;
    
    /**
     * Injected in onCreateView, so it is still null before then, which is why onDestroy checks it.
     */
    @Inject
    BillPresenter presenter;


    private BillingDetail billingDetail;
    /**
     * Statement date as yyyyMMdd, set when a statement row is tapped and sent with the download
     * analytics events; null until the first tap.
     */
    private String billDate;
    /**
     * Created in onCreate and called in onDestroy only when the presenter is set.
     */
    private a disposables;
    private GetLastPaidPaymentListModel paymentListModel;

    /**
     * Account number of the most recently bound statement row, used by the posted download event;
     * stays empty when no statement is bound.
     */
    private String accountNo = "";



    /**
     * Builds the cache location a statement PDF is expected at: statement id S1 gives the cache
     * path followed by /pdf/S1.pdf. bindStatementRow checks this file to choose between opening
     * and downloading.
     */
    private String getStatementPath(String statementId) {


        String filepath = statementId + ".pdf";

        filepath = Constants.LocalPath.getCachePath(getActivity()) + "/pdf/" + filepath;

        return filepath;
    }

    /**
     * The arguments go into a Bundle so they are restored with the fragment, and the keys must
     * match the ones read in onCreate.
     */
    public static PastBillFragment newInstance(BillingDetail billingDetail, GetLastPaidPaymentListModel paymentListModel) {
        PastBillFragment fragment = new PastBillFragment();
        Bundle args = new Bundle();
        args.putParcelable("billingdetail", billingDetail);
        args.putParcelable("paymentlist", paymentListModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The progress shown here is hidden in onDownloadSuccess; the tapped row's tag map goes to the
     * presenter along with the cache target name.
     */
    private void downloadStatement(Map<String, String> map) {
        showProgress();

        presenter.download(billingDetail, map, "cache");
    }



    /**
     * Starts the viewer with request code 52, which onActivityResult matches to post the download
     * event; the account number comes from billingDetail, not from the tag map.
     */
    private void openPdfViewer(Map<String, String> map) {
        String statementId = map.get("statementId");

        startActivityForResult(PDFRenderActivity.Companion.createIntent(getContext(), statementId, billingDetail.accountNo, null),52);
    }

    /**
     * Fills at most three payment slots in list order; entries past index 2 are ignored, and a
     * null model or an empty list changes nothing.
     */
    private void showLastPayments() {


        if (null != paymentListModel) {
            List<PaymentList> paymentLists = paymentListModel.getPaymentList();
            int arSize = paymentLists.size();

            if (arSize > 0) {
                tvNoPaymentInlineMessage.setVisibility(View.GONE);
                for (int i = 0; i < arSize; i++) {
                    PaymentList paymentList = paymentLists.get(i);

                    if (i == 0) {
                        trLastPayment01.setVisibility(View.VISIBLE);
                        tvLastPaymentDate01.setText(formatUtil.formatDate(paymentList.getPaymentDate(), "yyyyMMddHHmmss", "d MMM yy"));
                        // The amount pattern groups thousands and keeps two decimals, so 1234.5
                        // shows as 1,234.50.
                        tvLastPaymentAmount01.setText(formatUtil.formatMoneyWithRm(paymentList.getPaymentAmount(), "###,##0.00", false));
                    } else if (i == 1) {
                        trLastPayment02.setVisibility(View.VISIBLE);
                        tvLastPaymentDate02.setText(formatUtil.formatDate(paymentList.getPaymentDate(), "yyyyMMddHHmmss", "d MMM yy"));
                        tvLastPaymentAmount02.setText(formatUtil.formatMoneyWithRm(paymentList.getPaymentAmount(), "###,##0.00", false));
                    } else if (i == 2) {
                        trLastPayment03.setVisibility(View.VISIBLE);
                        tvLastPaymentDate03.setText(formatUtil.formatDate(paymentList.getPaymentDate(), "yyyyMMddHHmmss", "d MMM yy"));
                        tvLastPaymentAmount03.setText(formatUtil.formatMoneyWithRm(paymentList.getPaymentAmount(), "###,##0.00", false));
                    }
                }
            }
        }
    }

    /**
     * Uses the same three-slot scheme as the payments, with statement dates parsed from ddMMyyyy.
     * It runs again after a download, so the tapped row is rebound and its listener switches to
     * opening the now cached file.
     */
    private void showStatements() {
        if (null != billingDetail) {
            List<StatementList> statementLists = billingDetail.getStatementlist();
            int arSize = statementLists.size();

            if (arSize > 0) {
                tvNoEbillInlineMessage.setVisibility(View.GONE);

                for (int i = 0; i < arSize; i++) {
                    StatementList statementList = statementLists.get(i);


                    String filePath = getStatementPath(statementList.getStatementId());
                    String statementDate = formatUtil.formatDate(statementList.getStatementDate(), "ddMMyyyy","d MMM yy");

                    if (i == 0) {
                        bindStatementRow(llLastPdfBill01, tvLastPdfBillDate01, filePath, statementDate, statementList, billingDetail.getAccountNo());
                    } else if (i == 1) {
                        bindStatementRow(llLastPdfBill02, tvLastPdfBillDate02, filePath, statementDate, statementList, billingDetail.getAccountNo());
                    } else if (i == 2) {
                        bindStatementRow(llLastPdfBill03, tvLastPdfBillDate03, filePath, statementDate, statementList, billingDetail.getAccountNo());
                    }
                }
            }
        }
    }

    /**
     * Payments first, then statements; both read fields that onCreate sets from the arguments.
     */
    private void showBillingDetails() {
        showLastPayments();
        showStatements();
    }



    /**
     * Also reached directly from a row whose file is already cached, so the successful event is
     * tracked for cached opens too.
     */
    private void onStatementDownloaded(final Map<String, String> map) {
        analyticsHelper.trackEvent("Billing Informaton", "Download Statement - successful", billDate);

        openPdfViewer(map);
    }

    /**
     * A download failure from the presenter is tracked with the tapped statement's billDate and
     * shown in a dialog.
     */
    @Override
    public void onError(ErrorObject errorObject) {
        analyticsHelper.trackEvent("Billing Informaton", "Download Statement - Unsuccessful", billDate);


        DialogUtil.showDialog(getActivity(), errorObject.getErrorUiMessage(), null);
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.trackScreen("Account History");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showBillingDetails();
    }

    /**
     * The order matters: progress is hidden, the viewer is started, and then the rows are rebound
     * from the new cache state.
     */
    @Override
    public void onDownloadSuccess(Map<String, String> map) {
        hideProgress();

        onStatementDownloaded(map);

        showStatements();
    }


    /**
     * Uses the accountNo field, which holds the account of the last row bound rather than the row
     * that was opened.
     */
    private void postDownloadEvent() {
        RxBus.getInstance()
                .post(new OnSuccessOrFailBillsPayment(accountNo,"afterDownloadBill",""));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 52) {
            postDownloadEvent();
        }
    }

    /**
     * Whether a row opens or downloads is fixed when it is bound. Both listeners turn the shown d
     * MMM yy date back into yyyyMMdd for billDate and read the statement map from the view tag at
     * tap time; the tag is set below, before any tap can happen.
     */
    private void bindStatementRow(LinearLayout layout, TextView tvDate, String filePath, final String statementDate, final StatementList statement, String accountNo) {
        layout.setVisibility(View.VISIBLE);
        this.accountNo = accountNo;

        File file = new File(filePath);

        if (file.exists()) {
            layout.setOnClickListener(view -> {
                billDate = formatUtil.formatDate(statementDate, "d MMM yy", "yyyyMMdd");
                onStatementDownloaded((HashMap<String, String>) view.getTag());
            });
        } else {
            layout.setOnClickListener(view -> {
                billDate = formatUtil.formatDate(statementDate, "d MMM yy", "yyyyMMdd");
                downloadStatement((HashMap<String, String>) view.getTag());
            });
        }

        // statementId is what openPdfViewer reads; the whole map, with date and account, is what
        // downloadStatement hands to the presenter.
        HashMap<String, String> tagMap = new HashMap<>();
        tagMap.put("statementId", statement.getStatementId());
        tagMap.put("statementDate", statement.getStatementDate());
        tagMap.put("accountNo", accountNo);
        layout.setTag(tagMap);

        tvDate.setText(statementDate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new SharedPreferencesHelper(getActivity());
        accountSyncManager = new AccountSyncManager(getActivity());
        disposables = new a();

        // getArguments() is non-null only when the fragment was built through newInstance; either
        // value may still be null, and the show methods skip a null one.
        billingDetail = getArguments().getParcelable("billingdetail");
        paymentListModel = getArguments().getParcelable("paymentlist");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container is passed only for layout parameters and not attached, since the fragment
        // manager adds the returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_billing_detail_past, container, false);

        ButterKnife.bind(this, view);

        // Views are bound before injection, and the presenter is attached here so download
        // callbacks reach this fragment.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        logger.trace("dagger, mValidateUtil=[{}], mFormatUtil=[{}]", validateUtil, formatUtil);

        //enable actionbar menu callbacks for this fragment
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();

            disposables.j();
        }
    }
}
