/*
 * Shows the user's linked lines and accounts in a pull-to-refresh list and lets them switch the
 * active account or edit nicknames. The injected presenter drives it: onCreate attaches this
 * activity as the presenter's view and asks it to load accounts, and the SwitchAccountView methods
 * here (showAccounts, showAccountOptions, showEditNickNameDialog, onAccountSwitched, showError and
 * the loading hooks) are how the presenter reaches the screen. Row taps go through
 * AccountActionListener to the presenter. The adapter field is set only in showAccounts, so the
 * row listener and the dialog callbacks depend on that having run first. The caller gets RESULT_OK
 * after a switch or when a detail was passed to setMsisdnDetail, and RESULT_CANCELED otherwise.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.MsisdnDetailObject;
import com.selmezo.mymaxis.lib.data.model.SwitchAccountAdapterObject;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity;
import app.ui.ErrorDialogs;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.ui.AppUiUtils;
import main.app.core.data.reload.state.LoadingHelper;
import app.injection.ActivityInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SwitchAccountActivity extends BaseActivity implements SwitchAccountView, SwipeRefreshLayout.OnRefreshListener {
    @Inject SwitchAccountPresenter presenter;
    @Inject AccountSyncManager accountSyncManager;
    @Inject SharedPreferencesHelper sharedPreferencesHelper;

    @BindView(R.id.rv_switch_account) RecyclerView recyclerViewSwitchAccount;
    @BindView(R.id.tb_switch_account) Toolbar toolbar;
    @BindView(R.id.cl_switch_account) CoordinatorLayout clSwitchAccount;
    @BindView(R.id.srl_switch_account) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_link_them_now) TextView tvLinkThemNow;

    private AccountDetailAdapter adapter;
    /**
     * The last detail passed to setMsisdnDetail; onBackPressed returns it to the caller under the
     * "msisdnDetail" extra when it is set.
     */
    private MSISDNDetails msisdnDetail;
    /**
     * 0 means a failed save may still offer a RETRY snackbar. 1 means that offer has already been
     * shown since the options sheet opened, so later failures show nothing.
     */
    private int retryState = 0;


    /**
     * Gathers the detail rows under the account header at position. It walks forward from position
     * + 1 and stops at the next ACCOUNT row or at the end of the list, pairing each row with its
     * index so callers can replace it in the adapter later. For example, with rows [ACCOUNT, line,
     * line, ACCOUNT] and position 0 it returns entries for indexes 1 and 2; if position is the
     * last row it returns an empty list.
     */
    private List<MsisdnDetailObject> collectAccountDetails(int position, List<SwitchAccountAdapterObject> accountList) {
        List<MsisdnDetailObject> details = new ArrayList<>();
        int currentPos = position;

        // Collect the rows after the given position until the next account row.
        while (++currentPos < accountList.size() &&
                SwitchAccountAdapterObject.RowType.ACCOUNT != accountList.get(currentPos).getRowType()) {

            details.add(new MsisdnDetailObject(currentPos, accountList.get(currentPos).getMsisdnDetails()));
        }

        return details;
    }


    private void openDigitalId(String s) {
        Intent urlIntent = new Intent(SwitchAccountActivity.this, DigitalIDCUIActivity.class);
        urlIntent.putExtra("ACTIONTYPE", s);
        startActivity(urlIntent);
    }


    private void updateLinkVisibility() {

        // The link prompt is hidden only for SUPPLEMENTARY logins; any other login type, including
        // a null result, shows it.
        if(accountSyncManager.getUserDataAsLoginType("session_loginType") != AccountSyncManager.LoginType.SUPPLEMENTARY) {
            tvLinkThemNow.setVisibility(View.VISIBLE);
        } else {
            tvLinkThemNow.setVisibility(View.GONE);
        }
    }


    @Override
    public void onAccountSwitched() {
        hideLoading();
        // Flags that data must be reloaded for the new account. ContainerActivity is then started
        // and this screen finished, so back does not return to the old list.
        LoadingHelper.setReloadRequired(true);
        sharedPreferencesHelper.setIsComingFromSwitchActivity(true);

        // The result is set before finish() so the caller receives RESULT_OK.
        setResult(RESULT_OK, new Intent());
        Intent intent = new Intent(this, ContainerActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void showEditNickNameDialog(List<SwitchAccountAdapterObject> accountList, int position) {

        // Only the detail rows under the tapped account header are passed to the dialog.
        EditNickNameDialogFragment editDialog = EditNickNameDialogFragment.newInstance(collectAccountDetails(position, accountList));

        editDialog.setListener(new EditNickNameDialogFragment.NickNameEditListener() {
            @Override
            public void onNicknamesEdited(boolean isSuccess, List<MsisdnDetailObject> accounts) {
                String message ="";
                if (isSuccess) {
                    firebaseAnalytics.trackEvent("Switch Line/Account", "Account Information", "Success", "Edit Name");

                    // Each edited row is replaced in place. Removing and then inserting at the
                    // same stored index leaves every other row's index unchanged, and the stored
                    // positions depend on that.
                    for (int i = 0; i < accounts.size(); i++) {
                        adapter.removeAccount(accounts.get(i).getmPosition());
                        adapter.insertAccount(accounts.get(i).getmPosition(), accounts.get(i).getmMsisdnDetail());
                    }
                    message = getString(R.string.nickname_save_success);

                } else {
                    message =getString(R.string.nickname_save_failed);
                }

                Snackbar.make(clSwitchAccount, message, Snackbar.LENGTH_LONG).show();
            }
        });

        editDialog.show(SwitchAccountActivity.this.getSupportFragmentManager(), "showEditNickName");
    }


    @Override
    public void hideLoading() {
        hideProgressDialog();
    }


    @Override
    public void stopRefreshing() {
        // Turns the spinner off only if a pull-to-refresh started it, so this can be called after
        // any load.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }


    @OnClick(R.id.tv_link_them_now)
    public void clickLinkThemNow() {
        openDigitalId("ManageService");
    }


    @Override
    public void showError(ErrorObject errorObject) {
        // An error whose method name equals this one fixed endpoint string gets a one-button
        // dialog with an icon; every other error uses the standard error dialog.
        if(errorObject.getMethodName().equalsIgnoreCase("https://api.example:4463/prod/api/v4.0/users/token")){
            AppUiUtils.showOneButtonDialog(this, errorObject.getErrorUiMessage(), R.drawable.error_name);
        }else {
            ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
        }
        // Every error is logged as a failed Edit Name event with its description, whatever request
        // failed.
        firebaseAnalytics.trackEvent("Switch Line/Account", "Account Information", "Failure",
                "Edit Name" + " - " + errorObject.getErrorDescription());
    }


    @Override
    public void showLoading() {
        showProgressDialog();
    }


    @Override
    public void showAccountOptions(List<SwitchAccountAdapterObject> accountList, int position) {
        List<MsisdnDetailObject> accounts = collectAccountDetails(position, accountList);

        // Resets the retry flag so each newly opened sheet can offer RETRY once.
        retryState = 0;

        ModalBottomSheetFragment bottomDialog = ModalBottomSheetFragment.newInstance(accounts);
        // Set listener when saving has completed.
        bottomDialog.setListener(new ModalBottomSheetFragment.ModalSheetListener() {

            @Override
            public void onEditResult(boolean isSuccess, List<MsisdnDetailObject> accounts) {

                if (isSuccess) {
                    firebaseAnalytics.trackEvent("Switch Line/Account", "Account Information", "Success", "Edit Name");

                    for (int i = 0; i < accounts.size(); i++) {
                        adapter.removeAccount(accounts.get(i).getmPosition());
                        adapter.insertAccount(accounts.get(i).getmPosition(), accounts.get(i).getmMsisdnDetail());

                        // onNicknameSaved is called once for each edited row, not once per save.
                        presenter.onNicknameSaved();
                    }

                    Snackbar successSnackbar = Snackbar.make(clSwitchAccount, getString(R.string.nickname_save_success), Snackbar.LENGTH_LONG);
                    TextView tv = (TextView) successSnackbar.getView().findViewById(R.id.snackbar_text);
                    // The snackbar text is restyled with the bundled regular font asset, which is
                    // loaded again on every success.
                    tv.setTypeface(Typeface.createFromAsset(getAssets(), "font/maxis_regular.otf"));
                    successSnackbar.show();
                } else {
                    // Only the first failure reported since the sheet opened offers RETRY, and
                    // RETRY re-runs editNickname for the same header position. While retryState is
                    // 1, failures reported to this listener show nothing.
                    if(retryState != 1) {
                        Snackbar retrySnackbar = Snackbar.make(clSwitchAccount, getString(R.string.nickname_save_failed), Snackbar.LENGTH_LONG)
                                .setAction("RETRY", view -> {
                                    presenter.editNickname(position);
                                });

                        TextView tv = (TextView) retrySnackbar.getView().findViewById(R.id.snackbar_text);

                        tv.setTypeface(Typeface.createFromAsset(getAssets(), "font/maxis_regular.otf"));
                        retrySnackbar.show();

                        retryState = 1;
                    }
                }
            }
        });

        bottomDialog.show(getSupportFragmentManager(), "showBottomSheet");
    }


    @Override
    public void setMsisdnDetail(MSISDNDetails msisdnDetail) {
        this.msisdnDetail = msisdnDetail;
    }


    @Override
    protected void injectActivity(ActivityInjector injector) {
        injector.injectSwitchAccountActivity(this);
    }


    @Override
    public void onBackPressed() {

        // Back returns RESULT_OK with the stored detail when one was set, otherwise
        // RESULT_CANCELED; both branches finish the screen.
        if (msisdnDetail != null) {
            Intent intent = new Intent();
            intent.putExtra("msisdnDetail", msisdnDetail);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is attached before loadAccounts so the load has a view to report to.
        presenter.attachView(this);
        presenter.loadAccounts();

        swipeRefreshLayout.setOnRefreshListener(this);
        updateLinkVisibility();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerViewSwitchAccount.setLayoutManager(layoutManager);
        // 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked rows.
        recyclerViewSwitchAccount.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerViewSwitchAccount.setHasFixedSize(true);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_switch_account, menu);
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing, then detaches the view from the presenter,
        // reversing attachView in onCreate.
        hideLoading();
        presenter.detachView();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar's up arrow uses the same result logic as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onStart() {
        super.onStart();
        firebaseAnalytics.trackScreen("All Accounts");
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Pending presenter requests are cancelled whenever the screen stops, not only when it is
        // destroyed.
        presenter.cancelRequests();
    }


    @Override
    public void onRefresh() {
        Log.d("SwitchLine", "OnRefresh");
        // The spinner started by the pull is cleared later through stopRefreshing.
        presenter.refreshAccounts();
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_switch_account;
    }


    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupBackToolbar(this, getString(R.string.switchaccount_selectline_title), toolbar, true);
    }


    @Override
    public void showAccounts(List<SwitchAccountAdapterObject> accountList) {
        // Each load or refresh builds a new adapter over the given list. Positions taken from the
        // previous list no longer match its rows.
        adapter = new AccountDetailAdapter(this, accountList, mFormatUtil, new AccountActionListener());
        recyclerViewSwitchAccount.setAdapter(adapter);
        recyclerViewSwitchAccount.invalidate();
    }


   /**
    * Routes row actions to the presenter: a row tap asks it to switch to that account, and the
    * more button asks it to start nickname editing for that position.
    */
   private class AccountActionListener implements AccountDetailAdapter.AccountRowListener {

       @Override
       public void onRowClick(int position, View v) {

           SwitchAccountAdapterObject account =  adapter.getAccount(position);
           // Track account selected
           firebaseAnalytics.trackEvent("Switch Line/Account", "Account Information", "Switch Line/Account");
           presenter.switchAccount(account, position);
       }

       @Override
       public void onMoreClick(int position, View v) {
           firebaseAnalytics.trackEvent("Switch Line/Account", "Account Information", "View More", "Edit Name");
            presenter.editNickname(position);
       }
   }

}
