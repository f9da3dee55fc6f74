/*
 * Dagger-style factory that builds PastBillDataManager from seven injected providers, one for each
 * constructor argument. get() asks every provider for a value and passes them to newInstance in
 * constructor order, so each get() call builds a new manager. The static create and newInstance
 * let generated component code obtain the factory, or build an instance directly, without calling
 * the constructors.
 */
package com.selmezo.mymaxis.lib.data.manager;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.BillingEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.FileUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;



/**
 * Provider fields are final and set once; they are resolved lazily, only when get() is called.
 */
public final class PastBillDataManager_Factory implements Factory<PastBillDataManager> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferencesHelper> preferencesHelperProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<AccountSyncManager> accountSyncManagerProvider;
    private final Provider<BillingEngine> billingEngineProvider;
    private final Provider<FormatUtil> formatUtilProvider;
    private final Provider<FileUtil> fileUtilProvider;

    /**
     * The parameters must keep the same order as create and as the manager's constructor, since
     * every call passes them by position.
     */
    public PastBillDataManager_Factory(Provider<Context> contextProvider,
                                       Provider<SharedPreferencesHelper> preferencesHelperProvider,
                                       Provider<DatabaseHelper> databaseHelperProvider,
                                       Provider<AccountSyncManager> accountSyncManagerProvider,
                                       Provider<BillingEngine> billingEngineProvider,
                                       Provider<FormatUtil> formatUtilProvider,
                                       Provider<FileUtil> fileUtilProvider) {
        this.contextProvider = contextProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.databaseHelperProvider = databaseHelperProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
        this.billingEngineProvider = billingEngineProvider;
        this.formatUtilProvider = formatUtilProvider;
        this.fileUtilProvider = fileUtilProvider;
    }

    /**
     * Static entry point that only wraps the providers; no dependency is resolved yet.
     */
    public static PastBillDataManager_Factory create(Provider<Context> contextProvider,
                                                     Provider<SharedPreferencesHelper> preferencesHelperProvider, Provider<DatabaseHelper> databaseHelperProvider,
                                                     Provider<AccountSyncManager> accountSyncManagerProvider,
                                                     Provider<BillingEngine> billingEngineProvider, Provider<FormatUtil> formatUtilProvider, Provider<FileUtil> fileUtilProvider){
        return new PastBillDataManager_Factory(contextProvider, preferencesHelperProvider,
                databaseHelperProvider, accountSyncManagerProvider, billingEngineProvider,
                formatUtilProvider,fileUtilProvider);
    }

    /**
     * Builds a manager from already-resolved values, so it can be called without any Provider; all
     * seven arguments are forwarded unchanged.
     */
    public static PastBillDataManager newInstance(Context context, SharedPreferencesHelper preferencesHelper, DatabaseHelper databaseHelper, AccountSyncManager accountSyncManager, BillingEngine billingEngine, FormatUtil formatUtil, FileUtil fileUtil){
        return new PastBillDataManager(context, preferencesHelper, databaseHelper, accountSyncManager, billingEngine, formatUtil, fileUtil);
    }

    @Override
    public PastBillDataManager get() {
        // Each call resolves all seven providers again and returns a new PastBillDataManager, so
        // no instance is cached here.
        return newInstance(contextProvider.get(), preferencesHelperProvider.get(), databaseHelperProvider.get(), accountSyncManagerProvider.get(), billingEngineProvider.get(), formatUtilProvider.get(),fileUtilProvider.get());
    }
}
