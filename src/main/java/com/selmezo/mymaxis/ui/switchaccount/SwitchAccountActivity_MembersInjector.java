package com.selmezo.mymaxis.ui.switchaccount;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

/** Sets the injected fields of a SwitchAccountActivity (they are package-private). */
public final class SwitchAccountActivity_MembersInjector {

    private SwitchAccountActivity_MembersInjector() {
    }

    public static void injectAll(SwitchAccountActivity instance, SwitchAccountPresenter presenter,
            AccountSyncManager accountSyncManager, SharedPreferencesHelper sharedPreferencesHelper) {
        instance.presenter = presenter;
        instance.accountSyncManager = accountSyncManager;
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }
}
