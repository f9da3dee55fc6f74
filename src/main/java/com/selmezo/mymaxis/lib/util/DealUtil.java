/*
 * Prepares deal and category data from an AllDeals response for display. It prefixes image paths
 * with the response's CDN URL, filters deals by category, sorts deals, categories and near-me
 * entries, and classifies a single deal as MOC or online. Every method is static, but the
 * three-argument category filter stores its fallback category through a helper held in a static
 * field that only the constructor sets. A DealUtil must therefore be created before that path can
 * save the choice. The sort helpers sort a new list, so the caller's list keeps its order.
 */
package com.selmezo.mymaxis.lib.util;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.NearMeDealsAdapterObject;
import com.selmezo.mymaxis.lib.data.model.api.Deals.AllDeals;
import com.selmezo.mymaxis.lib.data.model.api.Deals.CategoryResponse;
import com.selmezo.mymaxis.lib.data.model.api.Deals.objects.CategoryObject;
import com.selmezo.mymaxis.lib.data.model.api.Deals.objects.DealObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DealUtil {
    /**
     * Static and shared by every caller; each new DealUtil replaces it.
     */
    static SharedPreferencesHelper mSharedPreferenceHelper;

    public DealUtil(Context context) {
        mSharedPreferenceHelper = new SharedPreferencesHelper(context);
    }

    public static ArrayList<DealObject> filterByCategoryAndSort(ArrayList<DealObject> dealsList, String query) {
        ArrayList<DealObject> dealsFiltered = new ArrayList<>();
        for (DealObject d : dealsList) {
            // Matches on the text of the whole category list, so a query of 1 also matches a deal
            // whose categories print as [12].
            if (d.getCat().toString().contains(query)) {
                dealsFiltered.add(d);
            }
        }
        return sortDeals(dealsFiltered);
    }

    /**
     * Determine whether deal is MOC or not by its privileges.
     *
     * @param deal
     * @param lineStatus
     * @return true if the deal has privileges and none of them matches the line status.
     */
    public static boolean isDealMOC(DealObject deal, String lineStatus) {
        // By default, deals with no privilege will be discarded.
        if (deal != null && deal.getPrivilege().size() > 0) {
            String privilege = deal.getPrivilege().toString();
            // The privilege list's text is matched case-insensitively: with privileges [Postpaid]
            // and line status prepaid there is no match, so the result is true (MOC).
            return !privilege.toLowerCase().contains(lineStatus.toLowerCase());
        }

        return false;
    }

    /**
     * Determine whether deal is ONLINE or not by comparing the lat and lon of locations.
     *
     * @param deal
     * @return true if deal is ONLINE and vice versa.
     */
    public static boolean isDealOnline(DealObject deal) {
        if (deal != null) {
            // More than one merchant location means the deal is treated as not online.
            if (deal.getMerchant().getLocations().size() > 1) {
                return false;
            } else {
                try {
                    String Lat = deal.getMerchant().getLocations().get(0).getLat();
                    String Lon = deal.getMerchant().getLocations().get(0).getLon();

                    // A single location counts as online only when both coordinates are the string
                    // 0; any other pair returns false.
                    return (Lat.equals("0") && Lon.equals("0"));
                } catch (Exception e) {
                    logCrashLyticsException(e.getMessage());

                    return true;
                }

            }
        }

        // A null deal is also reported as online.
        return true;
    }

    public static ArrayList<CategoryObject> resolveCategoriesCDNUrl(AllDeals allDeals) {
        ArrayList<CategoryObject> categoriesList = new ArrayList<>();
        try
        {
            categoriesList.addAll(allDeals.getCategoryResponse().getCategoryObjects());
            for(int i = 0; i < categoriesList.size(); i++)
            {
                String catImgUrl = categoriesList.get(i).getImg();
                // The path is concatenated directly, so a CDN prefix P and an image a.png give
                // Pa.png.
                categoriesList.get(i).setImg(allDeals.getCDNUrl() + catImgUrl);
            }

        }
        catch (Exception e)
        {
        }

        return sortCategory(categoriesList);
    }

    public static ArrayList<DealObject> resolveDealCDNUrl(AllDeals allDeals) {
        ArrayList<DealObject> dealsList = new ArrayList<>();
        try
        {
            dealsList.addAll(allDeals.getDealResponse().getDealObjects());

            for(int i = 0; i < dealsList.size() ; i++)
            {
                String dealImg = dealsList.get(i).getImg();
                String dealImgThumb = dealsList.get(i).getThumb();

                // Both the full image and the thumbnail get the same CDN prefix.
                dealsList.get(i).setImg(allDeals.getCDNUrl() + dealImg);
                dealsList.get(i).setThumb(allDeals.getCDNUrl() + dealImgThumb);
            }
        }
        catch (Exception e)
        {
        }

        return dealsList;
    }

    public static ArrayList<DealObject> resolveDownloadedDealCDNUrl(AllDeals allDeals) {
        ArrayList<DealObject> dealsList = new ArrayList<>();
        try
        {
            // Same prefixing as resolveDealCDNUrl, but applied to the downloaded-deals list of the
            // response.
            dealsList.addAll(allDeals.getDownloadedDealsResponse().getDealList());

            for(int i = 0; i < dealsList.size() ; i++)
            {
                String dealImg = dealsList.get(i).getImg();
                String dealImgThumb = dealsList.get(i).getThumb();

                dealsList.get(i).setImg(allDeals.getCDNUrl() + dealImg);
                dealsList.get(i).setThumb(allDeals.getCDNUrl() + dealImgThumb);
            }
        }
        catch (Exception e)
        {
        }

        return dealsList;
    }

    private static void logCrashLyticsException(String message) {
    }


    /**
     * Returns a new list in ascending getOrder; because Collections.sort is stable, equal orders
     * keep their input sequence.
     */
    public static ArrayList<CategoryObject> sortCategory(ArrayList<CategoryObject> categoryObjects) {
        ArrayList<CategoryObject> categories = new ArrayList<>();

        categories.addAll(categoryObjects);

        Collections.sort(categories, new Comparator<CategoryObject>() {
            @Override
            public int compare(final CategoryObject object1, final CategoryObject object2) {
                return object1.getOrder() - object2.getOrder();
            }
        });

        return categories;
    }

    /**
     * Same ascending-order sort as sortCategory, for deals; used by both category filters.
     */
    private static ArrayList<DealObject> sortDeals(ArrayList<DealObject> dealObjects) {
        ArrayList<DealObject> deals = new ArrayList<>();

        deals.addAll(dealObjects);

        Collections.sort(deals, new Comparator<DealObject>() {
            @Override
            public int compare(final DealObject object1, final DealObject object2) {
                return object1.getOrder() - object2.getOrder();
            }
        });

        return deals;
    }

    public static List<NearMeDealsAdapterObject> sortNearMeDeals(List<NearMeDealsAdapterObject> nearMeDealObjects) {
        List<NearMeDealsAdapterObject> nearMeDeals = new ArrayList<>();

        nearMeDeals.addAll(nearMeDealObjects);

        Collections.sort(nearMeDeals, new Comparator<NearMeDealsAdapterObject>() {
            @Override
            public int compare(final NearMeDealsAdapterObject a, final NearMeDealsAdapterObject b) {
                // Compares with < and > instead of subtracting, giving nearest first, for example
                // distances 3.5, 1.2, 2.0 become 1.2, 2.0, 3.5.
                return a.getDistance() < b.getDistance() ? -1 : a.getDistance() > b.getDistance() ? 1 : 0;
            }
        });

        return nearMeDeals;
    }

    public static ArrayList<DealObject> filterByCategoryAndSort(ArrayList<DealObject> dealsList, String categoryId, CategoryResponse categoryResponse) {
        // With no category id given, the first category in the response is used and saved as the
        // current preference.
        if(categoryId.equals(""))
        {
            try {
                categoryId = categoryResponse.getCategoryObjects().get(0).getId();
                String categoryName = categoryResponse.getCategoryObjects().get(0).getName();


                // If no DealUtil has been constructed, the helper is null and this throws; the
                // catch swallows it, but categoryId has already been replaced.
                mSharedPreferenceHelper.setDealCategoryPreferences(categoryId, categoryName);
            }
            catch (Exception e)
            {

            }
        }

        ArrayList<DealObject> dealsFiltered = new ArrayList<>();
        for (DealObject d : dealsList) {
            for (int i = 0; i < d.getCat().size() ; i++)
            {
                // Unlike the two-argument overload, each category id is compared exactly, so 1
                // does not match 12.
                if (d.getCat().get(i).toString().equals(categoryId))
                {
                    dealsFiltered.add(d);
                    // Stops at the first matching category so a deal is added at most once.
                    break;
                }
            }
        }
        return sortDeals(dealsFiltered);
    }
}
