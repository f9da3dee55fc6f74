/*
 * Holds one account line's details as read from JSON through Jackson, and turns them into lists
 * for display. Jackson fills the annotated fields from their capitalized keys. getHomeProductList
 * builds label/value rows from serviceInfo's plan type. getReorganizedPlanSubscription walks
 * planSubscriptions in order and passes a copy of each element through six type checks; a matching
 * check tags the copy with an item view type and appends it, sometimes with one extra copy.
 * serviceInfo and supplementaryLinesCount are read while these lists are built, so they should be
 * set first.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.object.HomeListItem;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullDoubleDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Unknown JSON keys are skipped instead of failing the read, and NON_NULL keeps null fields out of
 * written JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Data {

    /**
     * Key under which supplementaryLinesCount is stored in a PlanSubscription's additional
     * properties when a view type 2 row is built. It is static but not final, so reassigning it
     * changes the key for every later call.
     */
    public static String SUPPLEMENTARY_LINES_COUNT = "supplementaryLinesCount";

    @JsonProperty("AccountStatus")
    private Integer accountStatus;
    @JsonProperty("AccountStatusMetadata")
    private AccountStatusMetadata accountStatusMetadata;
    @JsonProperty("BillAmount")
    @JsonDeserialize(using = NullDoubleDeserializer.class)
    private Double billAmount;
    @JsonProperty("BillAmountType")
    private Integer billAmountType;
    @JsonProperty("BillDateString")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String billDateString;
    @JsonProperty("DisplayName")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String displayName;
    @JsonProperty("HideGetMoreData")
    private Boolean hideGetMoreData;
    @JsonProperty("IsPPU")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private Boolean isPPU;
    @JsonProperty("IsPrincipal")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private Boolean isPrincipal;
    @JsonProperty("MSISDN")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String mSISDN;
    @JsonProperty("Nickname")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String nickname;
    @JsonProperty("PlanName")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String planName;
    @JsonProperty("PlanSubscriptions")
    private ArrayList<PlanSubscription> planSubscriptions;
    @JsonProperty("ServiceInfo")
    private ServiceInfo serviceInfo;
    @JsonProperty("ShowEplBanner")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private Boolean showEplBanner = null;
    @JsonProperty("SSP")
    private SSP ssp;
    @JsonProperty("SupplementaryLinesCount")
    private Integer supplementaryLinesCount;
    /**
     * Jackson ignores this field, so after a read it starts empty and only gains entries through
     * setAdditionalProperty.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();


    /**
     * Returns the raw Boolean, which stays null when the key was absent, so a caller that unboxes
     * it must handle null.
     */
    public Boolean IsShowEplBanner() {
        return showEplBanner;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public AccountStatusMetadata getAccountStatusMetadata() {
        return accountStatusMetadata;
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes also show up in toString.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    /**
     * Resolves to String.valueOf(Object), so a null amount gives the text "null" and 12.5 gives
     * "12.5"; no currency or decimal formatting is applied.
     */
    public String getBillAmountString() {
        return String.valueOf(billAmount);
    }

    public Integer getBillAmountType() {
        return billAmountType;
    }

    public String getBillDateString() {
        return billDateString;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Boolean getHideGetMoreData() {
        return hideGetMoreData;
    }

    /**
     * Requires serviceInfo to be set. Plan types 9 and 11 give Contact Number and Modem ID rows,
     * plan type 10 gives Contact Number and Registered Number rows, and any other plan type
     * returns an empty list. The "" + prefix turns a null value into the text "null" instead of
     * failing.
     */
    public ArrayList<HomeListItem> getHomeProductList() {
        ArrayList<HomeListItem> homeListItems = new ArrayList<>();
        if (serviceInfo.getPlanType() == 9 || serviceInfo.getPlanType() == 11) {
            homeListItems.add(new HomeListItem("Contact Number", "" + serviceInfo.getContactNo(), 4));
            homeListItems.add(new HomeListItem("Modem ID", "" + serviceInfo.getModemId(), 4));
        } else if (serviceInfo.getPlanType() == 10) {
            homeListItems.add(new HomeListItem("Contact Number", "" + serviceInfo.getContactNo(), 4));
            homeListItems.add(new HomeListItem("Registered Number", "" + serviceInfo.getRegisteredNumber(), 4));
        }
        return homeListItems;
    }

    public Boolean getIsPPU() {
        return isPPU;
    }

    public Boolean getIsPrincipal() {
        return isPrincipal;
    }

    public String getMSISDN() {
        return mSISDN;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlanName() {
        return planName;
    }

    public ArrayList<PlanSubscription> getPlanSubscriptions() {
        return planSubscriptions;
    }

    /**
     * Example: a non-primary type 1, then a non-primary type 3, with supplementaryLinesCount 2 and
     * plan type 8. This gives four entries: the first copy with view 1, a fresh copy with view 2
     * carrying the count 2, the second copy with view 0, then a fresh copy with view 5. Types
     * outside the checked groups add nothing, and so do primary elements of every type except 1
     * and 3. A null or empty source list returns an empty list.
     */
    public ArrayList<PlanSubscription> getReorganizedPlanSubscription() {
        ArrayList<PlanSubscription> subscriptions = new ArrayList<>();
        if (planSubscriptions != null && planSubscriptions.size() > 0) {
            for (int i = 0; i < planSubscriptions.size(); i++) {
                int type = planSubscriptions.get(i).getType();
                boolean hasPrimary = planSubscriptions.get(i).getIsPrimary();
                // A separate object per element, so the view type and extra property set by the
                // checks land on the copy.
                PlanSubscription eachSubscription = new PlanSubscription(planSubscriptions.get(i));
                // The type groups tested by the six checks do not overlap, so at most one of them
                // acts on a given element, and the calls behave like a switch on type.
                checkForMOPOnly(i, type, hasPrimary, eachSubscription, subscriptions);
                checkForMOPAndSupplementatry(type, hasPrimary, eachSubscription, subscriptions);
                checkForMOSSupplementary(type, hasPrimary, eachSubscription, subscriptions);
                checkForWBBPeak(i, type, hasPrimary, eachSubscription, subscriptions);
                checkForWBBOffpeak(type, hasPrimary, eachSubscription, subscriptions);
                checkForOthers(type, hasPrimary, eachSubscription, subscriptions);
            }
        }
        return subscriptions;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public SSP getSsp() {
        return ssp;
    }

    public Integer getSupplementaryLinesCount() {
        return supplementaryLinesCount;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountStatusMetadata(AccountStatusMetadata accountStatusMetadata) {
        this.accountStatusMetadata = accountStatusMetadata;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillAmountType(Integer billAmountType) {
        this.billAmountType = billAmountType;
    }

    public void setBillDateString(String billDateString) {
        this.billDateString = billDateString;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHideGetMoreData(Boolean hideGetMoreData) {
        this.hideGetMoreData = hideGetMoreData;
    }

    public void setIsPPU(Boolean isPPU) {
        this.isPPU = isPPU;
    }

    public void setIsPrincipal(Boolean isPrincipal) {
        this.isPrincipal = isPrincipal;
    }

    public void setMSISDN(String mSISDN) {
        this.mSISDN = mSISDN;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanSubscriptions(ArrayList<PlanSubscription> planSubscriptions) {
        this.planSubscriptions = planSubscriptions;
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setShowEplBanner(Boolean showEplBanner) {
        this.showEplBanner = showEplBanner;
    }

    public void setSupplementaryLinesCount(Integer supplementaryLinesCount) {
        this.supplementaryLinesCount = supplementaryLinesCount;
    }

    /**
     * Leaves out serviceInfo, ssp, accountStatusMetadata and hideGetMoreData, and prints the live
     * additional-properties map.
     */
    @Override
    public String toString() {
        return "Data{" +
                "showEplBanner='" + showEplBanner + '\'' +
                "mSISDN='" + mSISDN + '\'' +
                ", nickname='" + nickname + '\'' +
                ", displayName='" + displayName + '\'' +
                ", accountStatus =" + accountStatus +
                ", isPrincipal=" + isPrincipal +
                ", supplementaryLinesCount=" + supplementaryLinesCount +
                ", billAmount=" + billAmount +
                ", billAmountType=" + billAmountType +
                ", billDateString='" + billDateString + '\'' +
                ", planName='" + planName + '\'' +
                ", isPPU=" + isPPU +
                ", planSubscriptions=" + planSubscriptions +
                ", additionalProperties=" + additionalProperties +
                '}';
    }


    /**
     * Types 9, 8, 0 and 7 get view type 0, but only when not primary; primary elements of these
     * types are left out.
     */
    private void checkForOthers(int type, boolean hasPrimary, PlanSubscription eachSubscription, ArrayList<PlanSubscription> subscriptions) {
        if (type == 9 || type == 8 || type == 0 || type == 7) {
            if (!hasPrimary) {
                eachSubscription.setItemViewType(0);
                subscriptions.add(eachSubscription);
            }
        }
    }


    /**
     * Takes the index so that the second row is built fresh from the source element instead of
     * reusing eachSubscription, which already carries view 1. For a non-primary type 1 with
     * supplementaryLinesCount 3, it adds the view 1 row and then a view 2 row carrying 3 under
     * SUPPLEMENTARY_LINES_COUNT. A null or non-positive count adds only the first row.
     */
    private void checkForMOPOnly(int i, int type, boolean hasPrimary, PlanSubscription eachSubscription, ArrayList<PlanSubscription> subscriptions) {
        if (type == 1) {
            if (!hasPrimary) {
                eachSubscription.setItemViewType(1);
                subscriptions.add(eachSubscription);
                if (supplementaryLinesCount != null && supplementaryLinesCount > 0) {
                    PlanSubscription newPlanSubscription = new PlanSubscription(planSubscriptions.get(i));
                    newPlanSubscription.setItemViewType(2);
                    newPlanSubscription.setAdditionalProperty(SUPPLEMENTARY_LINES_COUNT, supplementaryLinesCount);
                    subscriptions.add(newPlanSubscription);
                }
            }

        }
    }

    /**
     * A primary type 1 appears only as the view 2 row with the count. When the count is null or
     * not positive, it is dropped entirely.
     */
    private void checkForMOPAndSupplementatry(int type, boolean hasPrimary, PlanSubscription eachSubscription, ArrayList<PlanSubscription> subscriptions) {
        if (type == 1 && hasPrimary) {
            if (supplementaryLinesCount != null && supplementaryLinesCount > 0) {
                eachSubscription.setItemViewType(2);
                eachSubscription.setAdditionalProperty(SUPPLEMENTARY_LINES_COUNT, supplementaryLinesCount);
                subscriptions.add(eachSubscription);
            }
        }
    }

    /**
     * Type 2 gets view type 0, but only when not primary.
     */
    private void checkForMOSSupplementary(int type, boolean hasPrimary, PlanSubscription eachSubscription, ArrayList<PlanSubscription> subscriptions) {
        if ( type == 2) {
            if (!hasPrimary) {
                eachSubscription.setItemViewType(0);
                subscriptions.add(eachSubscription);
            }
        }
    }

    /**
     * Type 3 always yields a row built fresh from the source element: view 5 when serviceInfo's
     * plan type is 8, otherwise view 3. serviceInfo must therefore be set whenever a type 3
     * element exists. The view 0 row comes first, and only for non-primary elements, so a primary
     * type 3 gives one row and a non-primary one gives two.
     */
    private void checkForWBBPeak(int i, int type, boolean hasPrimary, PlanSubscription eachSubscription, ArrayList<PlanSubscription> subscriptions) {
        if (type == 3) {
            if(!hasPrimary) {
                eachSubscription.setItemViewType(0);
                subscriptions.add(eachSubscription);
            }
            if (serviceInfo.getPlanType() == 8) {
                PlanSubscription newPlanSubscription = new PlanSubscription(planSubscriptions.get(i));
                newPlanSubscription.setItemViewType(5);
                subscriptions.add(newPlanSubscription);
            } else {
                PlanSubscription newPlanSubscription = new PlanSubscription(planSubscriptions.get(i));
                newPlanSubscription.setItemViewType(3);
                subscriptions.add(newPlanSubscription);
            }
        }
    }

    /**
     * Types 4, 5 and 11 get view type 0, but only when not primary.
     */
    private void checkForWBBOffpeak(int type, boolean hasPrimary, PlanSubscription eachSubscription, ArrayList<PlanSubscription> subscriptions) {
        if (type == 4 || type == 5 || type == 11) {
            if(!hasPrimary) {
                eachSubscription.setItemViewType(0);
                subscriptions.add(eachSubscription);
            }
        }
    }
}
