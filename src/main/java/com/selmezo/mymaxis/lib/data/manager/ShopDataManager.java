/*
 * Serves shop category and shop lists from ShopEngine's offline sources, choosing which list to
 * serve from the category saved in SharedPreferencesHelper. AccountEngine is stored but none of
 * the methods here use it.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngine;
import com.selmezo.mymaxis.lib.logic.ShopEngine;


public class ShopDataManager {
    private ShopEngine shopEngine;
    private AccountEngine mAccountEngine;
    private SharedPreferencesHelper sharedPreferencesHelper;

    public ShopDataManager(ShopEngine shopEngine, AccountEngine mAccountEngine, SharedPreferencesHelper sharedPreferencesHelper) {
        this.shopEngine = shopEngine;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.mAccountEngine = mAccountEngine;
    }

    public Observable getShopCategoryListOffline(){
        return shopEngine.getShopCategoryListOffline();
    }

    /**
     * "Deals" is matched case-sensitively and returns the unfiltered offline list; any other saved
     * category is passed on as a filter. The saved category must not be null, because equals is
     * called on it.
     */
    public Observable getShopList(){
        String category = sharedPreferencesHelper.getSelectedShopCategory();
        if(category.equals("Deals")){
            return shopEngine.getShopListOffline();
        }else{
            return shopEngine.getShopListOfflineByCategory(category);
        }
    }

    public Observable getShopListByCategoryId(String categoryId){
        return shopEngine.getShopListOfflineByCategory(categoryId);
    }
}
