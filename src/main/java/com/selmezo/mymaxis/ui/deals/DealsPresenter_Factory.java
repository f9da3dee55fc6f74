package com.selmezo.mymaxis.ui.deals;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import qn.c_2;

/**
 * Builds a new DealsPresenter on every get(), fetching all three dependencies at that moment. No
 * instance is cached here.
 */
public final class DealsPresenter_Factory implements c_2<DealsPresenter> {
    private final c_2<Context> contextProvider;

    private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final c_2<AccountSyncManager> accountSyncManagerProvider;

    /**
     * The three sources are stored and read only when get() runs, not when the factory is made.
     */
    private DealsPresenter_Factory(c_2<Context> contextProvider,
            c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            c_2<AccountSyncManager> accountSyncManagerProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
    }

    @Override
    public DealsPresenter get() {
        return newInstance(contextProvider.get(), sharedPreferencesHelperProvider.get(), accountSyncManagerProvider.get());
    }

    public static DealsPresenter_Factory create(c_2<Context> contextProvider,
            c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            c_2<AccountSyncManager> accountSyncManagerProvider) {
        return new DealsPresenter_Factory(contextProvider, sharedPreferencesHelperProvider, accountSyncManagerProvider);
    }

    /**
     * Builds a presenter straight from dependencies the caller already has, without using any
     * stored sources.
     */
    public static DealsPresenter newInstance(Context context, SharedPreferencesHelper sharedPreferencesHelper,
            AccountSyncManager accountSyncManager) {
        return new DealsPresenter(context, sharedPreferencesHelper, accountSyncManager);
    }
}
