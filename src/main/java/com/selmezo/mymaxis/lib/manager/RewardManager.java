/*
 * Answers questions for reward screens: whether a reward counts as MOC for the signed-in account,
 * and whether a deal is online, at one merchant location or at several. A location whose latitude
 * and longitude are both 0.0 is treated as online in every check. The application component fills
 * the dependencies, including AccountSyncManager and RewardDatabaseHelper, in the constructor,
 * before any method can use them.
 */
package com.selmezo.mymaxis.lib.manager;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocations;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDescriptionList;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDetail;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reward checks based on user type and merchant locations.
 */
public class RewardManager {
    private static final Logger LOG = LoggerFactory.getLogger(RewardManager.class);
    protected final Context context;
    private final LibApplication mApplication;
    ValidateUtil mValidateUtil;
    RewardDatabaseHelper rewardDatabaseHelper;
    SharedPreferencesHelper sharedPreferencesHelper;
    AccountSyncManager mAccountSyncManager;

    public RewardManager(Context context) {
        this.context = context;
        mApplication = (LibApplication) context.getApplicationContext();
        mApplication.getComponent().inject(this);

        // Logged after injection, so the trace shows the values that were just set.
        LOG.trace("dagger, mValidateUtil=[{}], rewardDatabaseHelper=[{}]", mValidateUtil, rewardDatabaseHelper);
    }

    /**
     * Non-MOC accounts always get false. For a MOC account, more than one description row for the
     * reward gives true whatever their user types are. A single row gives true only if its user
     * type is "MOC". A list that mValidateUtil reports as empty gives false.
     */
    public boolean checkIsMocRewardById(String rewardID) {
        String accountNumber = mAccountSyncManager.getUserDataAsString("session_accountNo");
        boolean isMocAccount = mAccountSyncManager.isMocAccount(accountNumber);
        List<RewardDescriptionList> rewardDescriptionListList = null;
        boolean isMocReward = false;

        if(isMocAccount) {
            rewardDescriptionListList = rewardDatabaseHelper.getRewardDescriptionListByRewardId(rewardID);

            if (!mValidateUtil.isEmpty(rewardDescriptionListList)) {
                if(rewardDescriptionListList.size() > 1) {
                    isMocReward = true;
                }
                else {
                    if(rewardDescriptionListList.get(0).getUserType().equals("MOC")) {
                        isMocReward = true;
                    }
                }
            }
        }

        return isMocReward;
    }


    public MerchantLocationType checkMerchantLocationType(List<MerchantLocations> merchantLocationsList) {
        MerchantLocationType merchantLocationType = MerchantLocationType.MULTIPLE_MERCHANT_LOCATION;

        // A null list is treated as size 0, which makes it ONLINE_DEALS.
        int merchantLocationListSize = merchantLocationsList != null ? merchantLocationsList.size() : 0;

        if (merchantLocationListSize == 0) {
            merchantLocationType = MerchantLocationType.ONLINE_DEALS;
        } else if (merchantLocationListSize > 1) {
            merchantLocationType = MerchantLocationType.MULTIPLE_MERCHANT_LOCATION;
        } else {
            // With exactly one location, a location at (0.0, 0.0) still counts as ONLINE_DEALS
            // rather than SINGLE_MERCHANT_LOCATION.
            if (isOnlineDeal(merchantLocationsList.get(0).getLatitude(), merchantLocationsList.get(0).getLongitude())) {
                merchantLocationType = MerchantLocationType.ONLINE_DEALS;
            } else {
                merchantLocationType = MerchantLocationType.SINGLE_MERCHANT_LOCATION;
            }
        }

        return merchantLocationType;
    }

    public boolean isOnlineDeal(RewardDetail rewardDetail){
        boolean isOnlineDeal = false;
        if (rewardDetail != null) {
            // The assignment inside the condition records each location's result and stops at the
            // first online one. So one online location among several makes the whole reward
            // online, and a reward with no locations gives false.
            for(MerchantLocations merchantLocation : rewardDetail.getMerchantLocations()){
                if(isOnlineDeal = isOnlineDeal(merchantLocation))
                    break;
            }
        }

        return isOnlineDeal;
    }

    public boolean isOnlineDeal(MerchantLocations merchantLocation) {
        return isOnlineDeal(merchantLocation.getLatitude(), merchantLocation.getLongitude());
    }

    public boolean isOnlineDeal(double lat, double lng) {
        // This is an exact comparison: -0.0 also matches, but a coordinate of 0.0001 does not.
        return  lat == 0.0 &&  lng == 0.0 ;
    }

    public enum MerchantLocationType {
        ONLINE_DEALS,
        MULTIPLE_MERCHANT_LOCATION,
        SINGLE_MERCHANT_LOCATION
    }
}
