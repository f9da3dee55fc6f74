/*
 * Base fragment that carries the collaborators the screen graph injects and routes MVP error and
 * session calls to its host. A fresh NetworkChangeReceiver is registered in each onResume and
 * unregistered in onPause. That receiver calls onNetworkConnected or onNetworkDisconnected, which
 * subclasses override. The error, kick-out and progress methods act only through the host activity
 * or the static progress dialog.
 */
package com.selmezo.mymaxis.ui.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.broadcastreceiver.NetworkChangeReceiver;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.FullScreenProgressDialog;

/**
 * Base for the older fragments: holds the fields the screen graph injects (see
 * BaseFragment_MembersInjector), hands out that graph, reports network changes while resumed and
 * passes the MvpView calls on to the host activity.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    @Inject
    public SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    public SettingDataManager mSettingDataManager;

    @Inject
    public ValidateUtil mValidateUtil;

    @Inject
    public FormatUtil mFormatUtil;

    @Inject
    public CacheUtil mCacheUtil;

    @Inject
    public NetworkUtil mNetworkUtil;

    @Inject
    public QuotaSharingUtil mQuotaSharingUtil;

    @Inject
    public DeviceUtil mDeviceUtil;

    @Inject
    public CustomByteTextUtility mCustomByteTextUtil;

    /**
     * A second SharedPreferencesHelper field, injected separately from sharedPreferencesHelper
     * above.
     */
    @Inject
    public SharedPreferencesHelper mSharePreferencesHelper;

    @Inject
    public GoogleAnalyticsHelper mGoogleAnalyticsApp;

    @Inject
    public AnalyticsTracker firebaseAnalytics;

    @Inject
    public AccountSyncManager mAccountSyncManager;

    private NetworkChangeReceiver networkChangeReceiver;

    /** A dialog or a string needs a host activity: true while the fragment has one. */
    protected boolean isFragmentAttached() {
        return isAdded() && getActivity() != null;
    }

    protected ActivityInjector getActivityComponent() {
        // requireActivity throws IllegalStateException when the fragment has no host, so call this
        // only while attached.
        return AppApplication.appComponentFrom(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is made on each resume, and the field keeps it so that onPause can
        // unregister the same instance.
        networkChangeReceiver = new NetworkChangeReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs on the main thread, because no handler is passed to registerReceiver; both
                // hooks do nothing unless a subclass overrides them.
                if (hasNetworkConnection(context)) {
                    onNetworkConnected();
                } else {
                    onNetworkDisconnected();
                }
            }
        };
        requireContext().registerReceiver(networkChangeReceiver, networkChangeReceiver.getIntentFilter());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check and the reset keep register and unregister paired, since unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        if (networkChangeReceiver != null) {
            requireContext().unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
    }

    protected void onNetworkConnected() {
    }

    protected void onNetworkDisconnected() {
    }

    protected void showProgressDialog() {
        // getActivity is passed as it is and may be null once the fragment is detached.
        FullScreenProgressDialog.showProgress(getActivity());
    }

    protected void hideProgressDialog() {
        // Takes no activity, so it does not depend on the fragment being attached.
        FullScreenProgressDialog.hideProgress();
    }

    @Override
    public void showDefaultErrorMessage() {
        FragmentActivity activity = getActivity();
        // When the host is not an MvpView, or the fragment is detached and getActivity is null,
        // the call is dropped without notice; the next two methods do the same.
        if (activity instanceof MvpView) {
            ((MvpView) activity).showDefaultErrorMessage();
        }
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MvpView) {
            ((MvpView) activity).showErrorMessageDialog(errorObject);
        }
    }

    @Override
    public void kickOutUser(String access, String refresh) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MvpView) {
            ((MvpView) activity).kickOutUser(access, refresh);
        }
    }

    @Override
    public void showScheduleDowntime() {
        // Unlike the calls above, the host is passed here without an MvpView check or a null
        // check.
        AppUiUtils.openScheduleDowntime(getActivity());
    }
}
