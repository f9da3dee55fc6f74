/*
 * Shows a dialog listing lines whose nicknames can be edited and sends the changed ones to
 * EditNickNamePresenter. The list arrives in the arguments Bundle and is read in onCreate;
 * onCreateView binds the views and attaches the presenter, and onActivityCreated then builds the
 * list adapter. Done collects the changed entries, sends them in one request and keeps them in
 * editedDetails, and onEditFinished, the view callback for the outcome, hands the result and that
 * list to the NickNameEditListener. The other EditNickNameView methods show and hide loading,
 * timeout and error dialogs.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.adapter.EditNickNameDialogAdapter;
import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.model.MsisdnDetailObject;
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import app.ui.FullScreenProgressDialog;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

import app.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EditNickNameDialogFragment extends AppCompatDialogFragment implements EditNickNameView {

    private final Logger logger = LoggerFactory.getLogger(EditNickNameDialogFragment.class);
    AnalyticsTracker analytics;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_done)
    public Button btnDone;
    AccountSyncManager accountSyncManager;
    EditNickNamePresenter presenter;
    FormatUtil formatUtil;
    private View rootView;
    @BindView(R.id.rv_editnickname)
    RecyclerView rvEditNickName;
    private EditNickNameDialogAdapter adapter;
    private List<MsisdnDetailObject> msisdnList;
    private NickNameEditListener listener = null;

    /**
     * The cast throws ClassCastException unless the caller passes an ArrayList; the entries travel
     * as Parcelables.
     */
    public static EditNickNameDialogFragment newInstance(List<MsisdnDetailObject> msisdnDetailObjects) {

        EditNickNameDialogFragment fragment = new EditNickNameDialogFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putParcelableArrayList("editNickNameDialogParam", (ArrayList<? extends Parcelable>) msisdnDetailObjects);
        fragment.setArguments(args);

        return fragment;
    }

    public void setListener(NickNameEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void showNetworkError() {
        ErrorDialogs.showNetworkErrorDialog(getActivity());
    }

    @Override
    public void hideLoading() {
        FullScreenProgressDialog.hideProgress();
    }

    @Override
    public void showError(ErrorObject errorObject) {
        // Only a failure whose method name equals this one fixed value, ignoring case, gets the
        // one-button dialog with the error image; every other failure uses the generic error
        // message dialog. getMethodName must not return null here.
        if (errorObject.getMethodName().equalsIgnoreCase("https://api-digital.telco.example:4463/prod/api/v4.0/users/token"))
            AppUiUtils.showOneButtonDialog(getActivity(), errorObject.getErrorUiMessage(), R.drawable.error_name);
        else
            ErrorDialogs.showErrorMessage(getActivity(), errorObject.getErrorUiMessage(), null);
    }

    @Override
    public void showLoading() {
        FullScreenProgressDialog.showProgress(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // msisdnList was read in onCreate and rvEditNickName bound in onCreateView, both earlier
        // in the lifecycle, so both are ready here.
        adapter = new EditNickNameDialogAdapter(msisdnList, formatUtil);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvEditNickName.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip a full
        // relayout on updates.
        rvEditNickName.setHasFixedSize(true);
        rvEditNickName.setAdapter(adapter);
    }

    @Override
    public void onEditFinished(boolean success) {
        // Without a listener the result is dropped and dismiss is not called. editedDetails is the list
        // captured in onClickDone.
        if (listener != null) {
            listener.onNicknamesEdited(success, editedDetails);
            EditNickNameDialogFragment.this.dismiss();
        }
    }

    /**
     * Changed entries from the last Done tap, passed back to the listener in onEditFinished.
     */
    private List<MsisdnDetailObject> editedDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments msisdnList stays null and the adapter is built with null.
        if (getArguments() != null)
            msisdnList = getArguments().getParcelableArrayList("editNickNameDialogParam");

    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        analytics.trackEvent("Switch Line/Account", "Account Information", "Cancel", "Edit Name");
        EditNickNameDialogFragment.this.dismiss();
    }

    @OnClick(R.id.btn_done)
    public void onClickDone() {

        analytics.trackEvent("Switch Line/Account", "Account Information", "Done", "Edit Name");
        new ArrayList<>();
        // Only nicknames the adapter reports as changed are collected. An empty result skips the
        // request and goes straight to dismiss.
        editedDetails = adapter.getChangedNickNames();
        // Each changed entry becomes one EditNickNameDetails of its number and new nickname; with
        // two changed lines the presenter gets one list of two pairs in a single call.
        ArrayList<EditNickNameDetails> mEditNickNameList = new ArrayList<EditNickNameDetails>();
        logger.warn("mMsisdnDetailObjectArrayList: [{}]", editedDetails.size());
        if (editedDetails.size() != 0) {
            for (int i = 0; i < editedDetails.size(); i++) {
                MSISDNDetails msisdnDetails = editedDetails.get(i).getmMsisdnDetail();
                mEditNickNameList.add(new EditNickNameDetails(msisdnDetails.getMsisdn(), msisdnDetails.getNickName()));
            }
            // Dismiss is left to onEditFinished on this path, so the dialog stays open while the
            // request runs.
            presenter.editNickNames(mEditNickNameList);
        } else {
            EditNickNameDialogFragment.this.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_nick_name_dialog, container, false);
        // Binding and injection both run before attachView, so the presenter is attached only
        // after the views are set; onDestroy detaches it.
        ButterKnife.bind(this, view);
        this.rootView = view;
        AppApplication.getComponent(getActivity()).inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showTimeout() {
        AppUiUtils.showTimeoutDialog(getActivity());
    }

    @Override
    public void showAlert(String title, String message) {
        // requireActivity throws IllegalStateException when the fragment is not attached, unlike
        // the getActivity calls in the other dialog methods.
        ErrorDialogs.showErrorWithTitle(requireActivity(), title, message, null);
    }

    /**
     * Receives the outcome flag and the list of changed entries; ModalBottomSheetFragment passes
     * both on as given.
     */
    public interface NickNameEditListener {
        public void onNicknamesEdited(boolean result, List<MsisdnDetailObject> mList);
    }
}
