/*
 * Parses a downloaded reward or shop JSON file on a background thread, drops entries whose end or
 * expiry date has passed, writes what remains through the injected database helpers, and reports
 * the outcome to a Callback. The constructor takes the file name that selects the parser and runs
 * injection, so the helpers are ready before execute. doInBackground hands each path to the
 * matching process method. Each one returns a map whose "status" is "success" or "fail", plus
 * either the kept objects and an image map, or an ErrorObject. onPostExecute reads that status on
 * the main thread and routes the map to onComplete or the error to onFail.
 */
package com.selmezo.mymaxis.lib.staticfile;

import android.content.Context;
import android.os.AsyncTask;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantDetails;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocations;
import com.selmezo.mymaxis.lib.data.model.reward.RewardAds;
import com.selmezo.mymaxis.lib.data.model.reward.RewardAdsModel;
import com.selmezo.mymaxis.lib.data.model.reward.RewardBanners;
import com.selmezo.mymaxis.lib.data.model.reward.RewardCategory;
import com.selmezo.mymaxis.lib.data.model.reward.RewardCategoryAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.RewardCategoryModel;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDescriptionList;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDetail;
import com.selmezo.mymaxis.lib.data.model.reward.RewardKeywords;
import com.selmezo.mymaxis.lib.data.model.reward.RewardMerchantAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.Shop;
import com.selmezo.mymaxis.lib.data.model.reward.ShopCategory;
import com.selmezo.mymaxis.lib.data.model.reward.ShopCategoryAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.ShopCategoryListModel;
import com.selmezo.mymaxis.lib.data.model.reward.ShopSummary;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.DateUtil;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The execute arguments are file paths; the result is the status map built by one of the process
 * methods.
 */
public class JsonProcessTask extends AsyncTask<String, Void, Map<String, Object>> {

    private final Logger LOG = LoggerFactory.getLogger(JsonProcessTask.class);
    /**
     * Result-map key for the list of non-expired objects that were written to the database.
     */
    private final String KEY_OBJECTLIST = "objectList";
    /**
     * Result-map key for a map whose keys are the distinct thumbnail or banner values seen; every
     * value is null, so the map acts as a set.
     */
    private final String KEY_IMAGEMAP = "imageMap";
    /**
     * Prefix for error log lines; each process method closes it with "]" after the path.
     */
    private final String LOG_TAG_FILEPATH = "filePath=[";
    /**
     * The three injected fields are null until the constructor's inject call runs.
     */
    @Inject RewardDatabaseHelper mRewardDatabaseHelper;
    @Inject DatabaseHelper mDatabaseHelper;
    @Inject DateUtil mDateUtil;
    /**
     * Compared case-insensitively against fixed names to choose the parser; the actual file
     * location comes separately through execute.
     */
    private String mFileName;
    private LibApplication mApplication;
    private Callback mCallback;
    /**
     * Shared by the category, reward and ad parsers; the two shop parsers create their own local
     * mapper instead.
     */
    private ObjectMapper mapper;

    /**
     * Called from onPostExecute on the main thread; with a non-null callback each run ends in
     * exactly one of these two calls.
     */
    public interface Callback {
        void onComplete(Map<String, Object> resp);

        void onFail(ErrorObject error);
    }

    /**
     * The context's application context must be a LibApplication, otherwise the cast throws
     * ClassCastException before injection.
     */
    public JsonProcessTask(Callback callback, Context context, String fileName){
        this.mCallback = callback;
        this.mFileName = fileName;
        mapper = new ObjectMapper();
        mApplication = (LibApplication)context.getApplicationContext();
        mApplication.getComponent().inject(this);
    }

    @Override
    protected void onPreExecute() {}

    @Override
    protected Map<String, Object> doInBackground(String... filePaths) {
        Map<String, Object> results = null;
        for (String filePath : filePaths) {
            if ("Category.json".equalsIgnoreCase(mFileName)) {
                results = processRewardCategory(filePath);
            } else if ("Rewards.json".equalsIgnoreCase(mFileName)) {
                results = processRewardDetail(filePath);
            } else if ("RewardAds.json".equalsIgnoreCase(mFileName)) {
                results = processRewardAds(filePath);
            } else if ("ShopList.json".equalsIgnoreCase(mFileName)) {
                results = processShopList(filePath);
            } else if ("ShopCategory.json".equalsIgnoreCase(mFileName)) {
                results = processShopCategory(filePath);
            }
        }
        return results;
    }

    @Override
    protected void onPostExecute(Map<String, Object> results) {
        if (mCallback != null) {
            String status = (String) results.get("status");
            if ("success".equalsIgnoreCase(status)) {
                mCallback.onComplete(results);
            } else {
                ErrorObject errorObject = (ErrorObject) results.get("errorobject");
                mCallback.onFail(errorObject);
            }
        }
    }

    /**
     * Example: a category file with C1 (expired) and C2 holding rewards R1 and R2 writes C2, R1
     * and R2, plus associations (C2,R1) and (C2,R2), and returns [C2] with the thumbnails of C2,
     * R1 and R2 as image keys.
     */
    private Map<String, Object> processRewardCategory(String filePath) {
        long start = System.currentTimeMillis();
        Map<String, Object> results = new HashMap<>();
        List<RewardDetail> rewards = new ArrayList<>();
        List<RewardCategoryAssociates> categoryAssociates = new ArrayList<>();
        Map<String, RewardDetail> rewardMap = new HashMap<>();
        Map<String, String> imageMap = new HashMap<>();
        try {
            RewardCategoryModel model = mapper.readValue(new FileReader(filePath),
                    RewardCategoryModel.class);
            List<RewardCategory> categories = model.getRewardCategories();

            //Delete expired categories
            Iterator<RewardCategory> cate_iter = categories.iterator();
            // Removing through the iterator means both the database write and the returned object
            // list contain only the non-expired categories.
            while (cate_iter.hasNext()) {
                RewardCategory category = cate_iter.next();
                if (mDateUtil.isExpired(category.getEndDate())) {
                    cate_iter.remove();
                } else {
                    imageMap.put(category.getThumbnail(), null);
                    List<RewardDetail> detailList = category.getRewards();
                    for (int i = 0; i < detailList.size(); i++) {
                        RewardDetail detail = detailList.get(i);
                        // When a reward appears in two categories, rewardMap keeps the object from
                        // the later category, so its category id is that later one; the
                        // association list still gets one row for each category.
                        detail.setRewardCategoryId(category.getRewardCategoryId());
                        // maybe has duplicated reward_detail in different category
                        rewardMap.put(detail.getRewardId(), detail);
                        imageMap.put(detail.getThumbnail(), null);

                        // Setup RewardCategoryAssociates
                        RewardCategoryAssociates cateAssociate = new RewardCategoryAssociates();
                        cateAssociate.setRewardCategoryId(category.getRewardCategoryId());
                        cateAssociate.setRewardId(detail.getRewardId());
                        categoryAssociates.add(cateAssociate);
                    }
                }
            }

            // The deduplicated rewards come out in HashMap order, not file order.
            for (Map.Entry<String, RewardDetail> entry : rewardMap.entrySet()) {
                rewards.add(entry.getValue());
            }

            // Writes run categories, then rewards, then associations; an exception in any of them
            // jumps to the catch, and this method does not undo writes that already finished.
            deleteInsertRewardCategory(categories);
            deleteInsertRewardDetails(rewards);
            deleteInsertRewardCategoryAssociate(categoryAssociates);

            results.put("status", "success");
            results.put(KEY_OBJECTLIST, categories);
            results.put(KEY_IMAGEMAP, imageMap);
        } catch (Exception e) {
            LOG.error(LOG_TAG_FILEPATH + filePath + "], " + e);
            results.put("status", "fail");
            results.put("errorobject", ErrorObject.createUknownError()
                    .setMethodName(filePath).setErrorDescription(e.getMessage()));
        } finally {
            // Runs on both the success and the failure path, so the timing is always logged.
            LOG.debug("processRewardCategory() used " + (System.currentTimeMillis() - start) + " ms]");
        }
        return results;
    }

    /**
     * The file is a JSON array of RewardDetail. Expired rewards are removed from the list but kept
     * in expRewards so their ids can be deleted from the database at the end; each kept reward's
     * merchant, locations, banners, descriptions and keywords are split out into separate lists
     * for their own tables.
     */
    private Map<String, Object> processRewardDetail(String filePath) {
        long start = System.currentTimeMillis();
        Map<String, Object> results = new HashMap<>();
        List<RewardDetail> expRewards = new ArrayList<>();
        List<RewardMerchantAssociates> merchantAssociates = new ArrayList<>();
        List<MerchantDetails> merchantDetailList = new ArrayList<>();
        List<MerchantLocations> merchantLocationList = new ArrayList<>();
        List<RewardBanners> bannerList = new ArrayList<>();
        // The maps deduplicate: merchants by merchant id, locations by the composite key built in
        // insertMerchantLocation, and banners by banner value.
        Map<String, MerchantDetails> merchantDetailMap = new HashMap<>();
        Map<String, MerchantLocations> merchantLocationMap = new HashMap<>();
        Map<String, String> bannerMap = new HashMap<>();
        List<RewardDescriptionList> descriptionLists = new ArrayList<>();
        // try-with-resources closes the reader whether parsing succeeds or throws.
        try (FileReader reader = new FileReader(filePath)) {
            CollectionType type = mapper.getTypeFactory().constructCollectionType(List.class, RewardDetail.class);
            List<RewardDetail> rewards = mapper.readValue(reader, type);
            Iterator<RewardDetail> detail_iter = rewards.iterator();
            while (detail_iter.hasNext()) {
                //Delete expired RewardDetail
                RewardDetail rewardDetail = detail_iter.next();
                if (mDateUtil.isExpired(rewardDetail.getValidUntil())) {
                    expRewards.add(rewardDetail);
                    detail_iter.remove();
                } else {
                    List<RewardDescriptionList> descList = rewardDetail.getDescriptionList();
                    List<RewardBanners> banners = rewardDetail.getBanners();
                    List<RewardKeywords> keywordses = rewardDetail.getKeywordList();

                    MerchantDetails merchantDetails = rewardDetail.getMerchantDetails();
                    List<MerchantLocations> locationsList = merchantDetails.getLocations();
                    // A merchant shared by several rewards is stored once, with the last object
                    // read winning, while each reward still gets its own association row below.
                    merchantDetailMap.put(merchantDetails.getMerchantId(), merchantDetails);
                    // Setup merchant associates
                    RewardMerchantAssociates merchantAssociate = new RewardMerchantAssociates();
                    merchantAssociate.setMerchantId(merchantDetails.getMerchantId());
                    merchantAssociate.setRewardId(rewardDetail.getRewardId());
                    merchantAssociates.add(merchantAssociate);

                    // locations are keyed by rewardId|merchantId|merchantLocationId
                    insertMerchantLocation(locationsList, rewardDetail, merchantDetails.getMerchantId(), merchantDetails, merchantLocationMap);

                    insertImageMap(banners, rewardDetail, bannerList, bannerMap);

                    insertRewardDescription(rewardDetail, descList, descriptionLists);

                    setKeyword(rewardDetail, keywordses);
                }
            }

            // The deduplicated maps are flattened to lists only after every reward has been
            // visited, so the last duplicate seen is the one written.
            insertMerchantDetailList(merchantDetailMap, merchantDetailList);

            insertMerchantLocationList(merchantLocationMap, merchantLocationList);

            // Child tables are written first and updateRewardDetails runs last; a failure partway
            // leaves earlier writes in place and reports "fail".
            deleteInsertRewardMerchantAssociates(merchantAssociates);

            deleteInsertMerchantDetails(merchantDetailList);

            deleteInsertMerchantLocations(merchantLocationList);

            deleteInsertRewardBanners(bannerList);

            deleteInsertRewardDescriptionList(descriptionLists);

            updateRewardDetails(rewards, expRewards);

            results.put("status", "success");
            results.put(KEY_OBJECTLIST, rewards);
            // The image map here holds banner values, not thumbnails, unlike the other parsers.
            results.put(KEY_IMAGEMAP, bannerMap);

        } catch (Exception e) {
            LOG.error(LOG_TAG_FILEPATH + filePath + "], " + e);
            results.put("status", "fail");
            results.put("errorobject", ErrorObject.createUknownError()
                    .setMethodName(filePath).setErrorDescription(e.getMessage()));
        } finally {
            LOG.debug("processRewardDetail() used " + (System.currentTimeMillis() - start) + " ms]");
        }
        return results;
    }

    /**
     * Same filter-then-write pattern as the category parser, but ads have no children and no
     * timing is logged.
     */
    private Map<String, Object> processRewardAds(String filePath) {
        Map<String, Object> results = new HashMap<>();
        Map<String, String> imageMap = new HashMap<>();
        try {
            RewardAdsModel rewardAdsModel = mapper.readValue(new FileReader(filePath),
                    RewardAdsModel.class);
            List<RewardAds> rewardAds = rewardAdsModel.getRewardAdsList();

            Iterator<RewardAds> cate_iter = rewardAds.iterator();
            while (cate_iter.hasNext()) {
                RewardAds rewardAd = cate_iter.next();
                if (mDateUtil.isExpired(rewardAd.getEndDate())) {
                    cate_iter.remove();
                } else {
                    imageMap.put(rewardAd.getThumbnail(), null);
                }
            }
            deleteInsertRewardAds(rewardAds);

            results.put("status", "success");
            results.put(KEY_OBJECTLIST, rewardAds);
            results.put(KEY_IMAGEMAP, imageMap);
        } catch (Exception e) {
            LOG.error(LOG_TAG_FILEPATH + filePath + "], " + e);
            results.put("status", "fail");
            results.put("errorobject", ErrorObject.createUknownError()
                    .setMethodName(filePath).setErrorDescription(e.getMessage()));
        }
        return results;
    }

    /**
     * The file is a JSON array of Shop; on success the result holds only the status and the image
     * map, with no object list.
     */
    private Map<String, Object> processShopList(String filePath) {
        Map<String, Object> results = new HashMap<>();
        Map<String, String> imageMap = new HashMap<>();
        LOG.debug("downloadShopList onNext: [{}]", filePath);

        ObjectMapper mapper = new ObjectMapper();
        CollectionType type =
                mapper.getTypeFactory().constructCollectionType(List.class, Shop.class);
        try {
            List<Shop> shops = mapper.readValue(new FileReader(filePath), type);

            Iterator<Shop> shop_iter = shops.iterator();
            while (shop_iter.hasNext()) {
                Shop shop = shop_iter.next();
                if (mDateUtil.isExpired(shop.getEndDate())) {
                    shop_iter.remove();
                } else {
                    imageMap.put(shop.getThumbnail(), null);
                }
            }

            // Only the non-expired shops reach the database helper.
            mDatabaseHelper.insertShopList(shops);
            results.put("status", "success");
            results.put(KEY_IMAGEMAP, imageMap);
        } catch (Exception e) {
            LOG.error("downloadShopList:", e);
            results.put("status", "fail");
            results.put("errorobject", ErrorObject.createUknownError()
                    .setMethodName(filePath).setErrorDescription(e.getMessage()));
        }
        return results;
    }

    /**
     * Unlike the other parsers, no expiry check is made here, so every category in the file is
     * written and returned.
     */
    private Map<String, Object> processShopCategory(String filePath) {
        Map<String, Object> results = new HashMap<>();
        List<ShopCategoryAssociates> shopCategoryAssociates = new ArrayList<>();
        Map<String, String> imageMap = new HashMap<>();
        LOG.debug("downloadShopCategoryList onNext: [{}]", filePath);

        ObjectMapper mapper = new ObjectMapper();
        try {
            ShopCategoryListModel categoryListModel = mapper.readValue(new FileReader(filePath),
                    ShopCategoryListModel.class);
            List<ShopCategory> categories = categoryListModel.getCategories();
            // One association row is produced for each (category, shop summary) pair, so a shop
            // listed in two categories yields two rows.
            for (ShopCategory category : categories) {
                imageMap.put(category.getThumbnail(), null);

                List<ShopSummary> shopSummaryList = category.getShopList();
                for (ShopSummary shopSummary : shopSummaryList) {
                    ShopCategoryAssociates shopAssociate = new ShopCategoryAssociates();
                    shopAssociate.setShopId(shopSummary.getShopId());
                    shopAssociate.setShopCategoryId(category.getShopCategoryId());
                    shopCategoryAssociates.add(shopAssociate);
                }
            }
            mDatabaseHelper.insertShopCategoryList(categories);
            mDatabaseHelper.insertAllShopCategoryAssociates(shopCategoryAssociates);
            results.put("status", "success");
            results.put(KEY_OBJECTLIST, categories);
            results.put(KEY_IMAGEMAP, imageMap);
        } catch (Exception e) {
            LOG.error("downloadShopCategoryList:", e);
            results.put("status", "fail");
            results.put("errorobject", ErrorObject.createUknownError()
                    .setMethodName(filePath).setErrorDescription(e.getMessage()));
        }
        return results;
    }

    /**
     * Every banner is tagged with its reward id and appended, duplicates included, while the map
     * records each distinct banner value once for the image keys.
     */
    private void insertImageMap(List<RewardBanners> sourceBanners, RewardDetail rewardDetail,
                                List<RewardBanners> resultBanners,  Map<String, String> bannerMap) {
        for (RewardBanners banners : sourceBanners) {
            banners.setRewardId(rewardDetail.getRewardId());
            resultBanners.add(banners);
            bannerMap.put(banners.getBanner(), null);
        }
    }

    /**
     * Copies the deduplicated locations into the list that is written; order follows the HashMap,
     * not the file.
     */
    private void insertMerchantLocationList(Map<String, MerchantLocations> merchantLocationMap, List<MerchantLocations> merchantLocationList) {
        for (Map.Entry<String, MerchantLocations> entry : merchantLocationMap.entrySet()) {
            merchantLocationList.add(entry.getValue());
        }
    }

    /**
     * Copies the deduplicated merchants into the list that is written; order follows the HashMap,
     * not the file.
     */
    private void insertMerchantDetailList(Map<String, MerchantDetails> merchantDetailMap, List<MerchantDetails> merchantDetailList) {
        for (Map.Entry<String, MerchantDetails> entry : merchantDetailMap.entrySet()) {
            merchantDetailList.add(entry.getValue());
        }
    }

    /**
     * Example: reward "R1", merchant "M2", location "L3" gives the key "R1|M2|L3", so the same
     * location under two rewards is kept twice, while a repeat of the same triple replaces the
     * earlier entry.
     */
    private void insertMerchantLocation(List<MerchantLocations> locationsList,
                                        RewardDetail rewardDetail, String merchantId,
                                        MerchantDetails merchantDetails,
                                        Map<String, MerchantLocations> merchantLocationMap) {
        for (MerchantLocations locations : locationsList) {
            locations.setRewardId(rewardDetail.getRewardId());
            locations.setMerchantId(merchantId);
            // Copying the merchant name onto each location lets a location row carry it alongside
            // its merchant id.
            locations.setMerchantName(merchantDetails.getName());
            merchantLocationMap.put(locations.getRewardId() + "|" + locations.getMerchantId()
                            + "|" + locations.getMerchantLocationId(), locations);
        }
    }

    /**
     * Each description is tagged with its reward id and appended with no deduplication.
     */
    private void insertRewardDescription(RewardDetail rewardDetail,
                                         List<RewardDescriptionList> sourceDescrptionList,
                                         List<RewardDescriptionList> resultDescrptionList) {
        for (RewardDescriptionList desc : sourceDescrptionList) {
            desc.setRewardId(rewardDetail.getRewardId());
            resultDescrptionList.add(desc);
        }
    }

    /**
     * Flattens the keyword objects into one comma-joined string on the reward, e.g. keywords
     * "food" and "deal" become "food,deal".
     */
    private void setKeyword(RewardDetail rewardDetail, List<RewardKeywords> sourceKeywordList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sourceKeywordList.size(); i++) {
            sb.append(sourceKeywordList.get(i).getKeyword());
            // A comma is added only between entries, so the string never ends with one.
            if (i != sourceKeywordList.size() - 1) {
                sb.append(',');
            }
        }
        rewardDetail.setKeywords(sb.toString());
    }

    /**
     * The kept rewards are updated first, and only then are the ids of the expired ones passed for
     * deletion; the elapsed time covers both calls.
     */
    private void updateRewardDetails(List<RewardDetail> rewards, List<RewardDetail> expRewards) {
        long start = System.currentTimeMillis();
        mRewardDatabaseHelper.updateAllDetail(rewards);
        List<String> expRewadIds = new ArrayList<>();
        for (RewardDetail rewardDetail : expRewards) {
            expRewadIds.add(rewardDetail.getRewardId());
        }
        mRewardDatabaseHelper.deleteAllRewardDetailById(expRewadIds);

        LOG.debug("updateRewardDetails onComplete, " + (System.currentTimeMillis() - start) + " ms]");
    }

    /**
     * Each deleteInsert method below passes its list unchanged to a single RewardDatabaseHelper
     * insertAll call; any deletion of existing rows would happen inside that helper.
     */
    private void deleteInsertRewardCategory(List<RewardCategory> rewardCategories) {
        mRewardDatabaseHelper.insertAllRewardCategory(rewardCategories);
    }

    private void deleteInsertRewardAds(List<RewardAds> rewardAds) {
        mRewardDatabaseHelper.insertAllRewardAds(rewardAds);
    }

    private void deleteInsertMerchantLocations(List<MerchantLocations> merchantLocations) {
        mRewardDatabaseHelper.insertAllMerchantLocation(merchantLocations);
    }

    private void deleteInsertMerchantDetails(List<MerchantDetails> merchantDetails) {
        mRewardDatabaseHelper.insertAllMerchantDetail(merchantDetails);
    }

    private void deleteInsertRewardBanners(List<RewardBanners> rewardBanners) {
        mRewardDatabaseHelper.insertAllRewardBanner(rewardBanners);
    }

    private void deleteInsertRewardDescriptionList(List<RewardDescriptionList> rewardDescriptionLists) {
        mRewardDatabaseHelper.insertAllRewardDescription(rewardDescriptionLists);
    }

    /**
     * Called with the rewards deduplicated by id in processRewardCategory, so a reward listed in
     * several categories is passed once.
     */
    private void deleteInsertRewardDetails(List<RewardDetail> rewardDetails) {
        mRewardDatabaseHelper.insertAllRewardDetail(rewardDetails);
    }

    private void deleteInsertRewardCategoryAssociate(List<RewardCategoryAssociates> categoryAssociates) {
        mRewardDatabaseHelper.insertAllRewardCategoryAssociates(categoryAssociates);
    }

    private void deleteInsertRewardMerchantAssociates(List<RewardMerchantAssociates> merchantAssociates) {
        mRewardDatabaseHelper.insertAllRewardMerchantAssociate(merchantAssociates);
    }
}
