/*
 * Dagger-style factory that builds ShopDataManager from providers for ShopEngine, AccountEngine
 * and SharedPreferencesHelper. get() resolves the three providers and passes their values to
 * newInstance in constructor order, so each call yields a new manager.
 */
package com.selmezo.mymaxis.lib.data.manager;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngine;
import com.selmezo.mymaxis.lib.logic.ShopEngine;



/**
 * Each field is a final provider that is only resolved when get() runs.
 */
public final class ShopDataManager_Factory implements Factory<ShopDataManager> {
    private final Provider<ShopEngine> shopEngineProvider;
    private final Provider<AccountEngine> accountEngineProvider;
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    public ShopDataManager_Factory(Provider<ShopEngine> shopEngineProvider,
                                            Provider<AccountEngine> accountEngineProvider,
                                            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.shopEngineProvider = shopEngineProvider;
        this.accountEngineProvider = accountEngineProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    /**
     * Only wraps the three providers; nothing is resolved when the factory is created.
     */
    public static ShopDataManager_Factory create(Provider<ShopEngine> shopEngineProvider,
                                                 Provider<AccountEngine> accountEngineProvider,
                                                 Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new ShopDataManager_Factory(shopEngineProvider,
                accountEngineProvider,
                sharedPreferencesHelperProvider);
    }

    /**
     * Lets callers build a manager from ready values without providers; the argument order must
     * match the ShopDataManager constructor.
     */
    public static ShopDataManager newInstance(ShopEngine shopEngine,
                                              AccountEngine accountEngine,
                                              SharedPreferencesHelper sharedPreferencesHelper){
        return new ShopDataManager(shopEngine, accountEngine, sharedPreferencesHelper);
    }

    @Override
    public ShopDataManager get() {

        // The three providers are queried on every get() call, so no ShopDataManager is reused
        // between calls.
        return newInstance(shopEngineProvider.get(),
                accountEngineProvider.get(),
                sharedPreferencesHelperProvider.get());
    }
}
