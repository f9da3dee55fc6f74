/*
 * Builds HTML-tagged price summaries for recommended offers, fills device price labels, checks
 * stored viewed-offer records, and shows the offer popup dialog. buildOfferDescription assembles
 * its text in stages, and each stage starts from the string the previous stage produced. The
 * viewed checks read a map from SharedPreferencesHelper. The list variant also compares against
 * the static offer list in ContainerActivity, and showOfferListDialog requires that list to be
 * non-empty. Both dialog methods remove any fragment tagged "so1dialog" in the same transaction
 * that shows the new popup.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedDevice;
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.so1.carousel.SO1PopupDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All methods are static and take their collaborators as arguments, so the class holds no per-call
 * state.
 */
public class SO1Helper {

    private static final Logger logger = LoggerFactory.getLogger(SO1Helper.class);

    /**
     * The text is built in a fixed order: device price, advance payment, rebate offer, plan name,
     * plan price, contract period. Each line is added only when its fields are present, ends in
     * "\n", and uses <b> or <s> tags. Every price goes through Integer.parseInt, so each non-null
     * price must be a whole-number string, or a NumberFormatException escapes.
     */
    public static String buildOfferDescription(Context context, String offerType, String purchaseItem, RecommendedPlan recommendedRevisedPlan, FormatUtil formatUtil) {

        //device
        String fullySubsidisedPriceDesc = "";
        // K2 offers show a one-time payment instead of a monthly device price.
        if (offerType.equalsIgnoreCase("K2")) {
            //K2
            if (recommendedRevisedPlan.getSo1OfferPrice() != null) {
                // A zero or negative offer price prints FREE: for "0" the line becomes
                // "<one_time_payment>: <b>FREE</b>".
                if (Integer.parseInt(recommendedRevisedPlan.getSo1OfferPrice()) <= 0) {
                    fullySubsidisedPriceDesc = context.getString(R.string.one_time_payment) + ": <b>" + "FREE" + "</b>" + "\n";
                } else if (recommendedRevisedPlan.getSo1OfferPrice() != null) {
                    // The replace strips every ".00", so a formatted "RM150.00" would show as
                    // "RM150", while "RM150.50" keeps its cents.
                    final String fullySubsidisedPrice = formatUtil.formatMoney(recommendedRevisedPlan.getSo1OfferPrice(),
                            "'RM'###,##0.00",
                            false).replace(".00", "");
                    fullySubsidisedPriceDesc = context.getString(R.string.one_time_payment) + ": <b>" + fullySubsidisedPrice + "</b>" + "\n";
                }
            }
        } else {
            // Non-K2 offers need both the device monthly price and the offer price; if either is
            // missing, the device line stays empty.
            if (recommendedRevisedPlan.getDeviceMonthPrice() != null &&
                recommendedRevisedPlan.getSo1OfferPrice() != null) {
                final String devicePaymentPrice = formatUtil.formatMoney(recommendedRevisedPlan.getDeviceMonthPrice(),
                        "'RM'###,##0.00",
                        false).replace(".00", "");
                final String fullySubsidisedPrice = formatUtil.formatMoney(recommendedRevisedPlan.getSo1OfferPrice(),
                        "'RM'###,##0.00",
                        false).replace(".00", "");

                // For these two purchase items, only the device monthly price is shown, with no
                // struck-out comparison.
                if (purchaseItem.equalsIgnoreCase("MULTIDEVICE_NEW_R") || purchaseItem.equalsIgnoreCase("TABLET_R")) {
                    fullySubsidisedPriceDesc = context.getString(R.string.so1_device_payment) + " <b>" + devicePaymentPrice + "/mth</b>" + "\n";
                } else {
                    // When the device price is above the offer price, the old price is struck out
                    // and the offer price is bolded. For example, device 100 and offer 60 give
                    // "<s>RM100/mth</s> <b>RM60/mth</b>".
                    if (Integer.parseInt(recommendedRevisedPlan.getDeviceMonthPrice()) > Integer.parseInt(recommendedRevisedPlan.getSo1OfferPrice())) {
                        fullySubsidisedPriceDesc = context.getString(R.string.so1_device_payment) + " <s>" + devicePaymentPrice + "/mth</s> <b>" + fullySubsidisedPrice + "/mth</b>" + "\n";
                    } else {
                        // When the offer is at least the device price, the device price is shown
                        // only if it is positive; a zero price leaves the line empty.
                        if (Integer.parseInt(recommendedRevisedPlan.getDeviceMonthPrice()) > 0) {
                            fullySubsidisedPriceDesc = context.getString(R.string.so1_device_payment) + " <b>" + devicePaymentPrice + "/mth</b>" + "\n";
                        }
                    }
                }
            }
        }

        // Seeded with the device line, so the later stages keep it even when there is no advance
        // payment.
        String deviceAdvancePriceDesc = fullySubsidisedPriceDesc;
        // The advance line needs a positive advance price and a non-null repayment month. A count
        // of 1 or less uses the singular "month"; 12 passes "12 months" into the rebate-period
        // string.
        if (recommendedRevisedPlan.getDeviceAdvancePrice() != null && Integer.parseInt(recommendedRevisedPlan.getDeviceAdvancePrice()) > 0) {
            final String deviceAdvancePrice = formatUtil.formatMoney(recommendedRevisedPlan.getDeviceAdvancePrice(),
                    "'RM'###,##0.00",
                    false).replace(".00", "");
            if (recommendedRevisedPlan.getRepaymentMonth() != null) {
                if (recommendedRevisedPlan.getRepaymentMonth() > 1)
                    deviceAdvancePriceDesc = fullySubsidisedPriceDesc + context.getString(R.string.device_advance_payment) + ": <b>" + deviceAdvancePrice + " " + context.getString(R.string.device_advance_payment_rebate_period, recommendedRevisedPlan.getRepaymentMonth() + " months") + "</b>" + "\n";
                else
                    deviceAdvancePriceDesc = fullySubsidisedPriceDesc + context.getString(R.string.device_advance_payment) + ": <b>" + deviceAdvancePrice + " " + context.getString(R.string.device_advance_payment_rebate_period, recommendedRevisedPlan.getRepaymentMonth() + " month") + "</b>" + "\n";
            }
        }

        String offerValue = "";
        // The rebate description is appended as an "Offer:" line only when present.
        if (recommendedRevisedPlan.getCpRebateCompDesc() != null){
            offerValue =  deviceAdvancePriceDesc + "Offer: <b>" + recommendedRevisedPlan.getCpRebateCompDesc() + "</b>" + "\n";
        } else {
            offerValue = deviceAdvancePriceDesc;
        }

        //plan
        String planName = "";
        String ratePlanPrice = "";
        String contractPeriod = "";
        if (recommendedRevisedPlan.getRatePlanName() != null) {
            // The extra "\n" before the plan name leaves a blank line between the device section
            // and the plan section.
            planName = offerValue + "\n" + "<b>" + recommendedRevisedPlan.getRatePlanName() + "</b>" + "\n";
        } else {
            planName = offerValue;
        }

        // Plan price and contract period need both the offer price and the rate plan price;
        // otherwise the result ends at the plan name.
        if (recommendedRevisedPlan.getSo1OfferPrice() != null && recommendedRevisedPlan.getRatePlanPrice() != null) {
            final String fullySubsidisedPrice = formatUtil.formatMoney(recommendedRevisedPlan.getSo1OfferPrice(),
                    "'RM'###,##0.00",
                    false).replace(".00", "");
            final String ratePlanPrice2 = formatUtil.formatMoney(recommendedRevisedPlan.getRatePlanPrice(),
                    "'RM'###,##0.00",
                    false).replace(".00", "");

            // K2 shows the rate plan price unchanged.
            if (offerType.equalsIgnoreCase("K2")) {
                ratePlanPrice = planName + context.getString(R.string.fibre_payment) + ": <b>" + ratePlanPrice2 + "/mth</b>" + "\n";
            } else if (offerType.equalsIgnoreCase("ZEROLUTION") ||
                    offerType.equalsIgnoreCase("Z360")) {
                // Zerolution and Z360 device purchases also show the plan price unchanged; other
                // purchase items compare it with the offer price.
                if (purchaseItem.equalsIgnoreCase("DEVICE") ||
                    purchaseItem.equalsIgnoreCase("MULTIDEVICE_NEW_D") ||
                    purchaseItem.equalsIgnoreCase("TABLET_D")) {
                    ratePlanPrice = planName + context.getString(R.string.fibre_payment) + ": <b>" + ratePlanPrice2 + "/mth</b>" + "\n";
                } else if (Integer.parseInt(recommendedRevisedPlan.getSo1OfferPrice()) == Integer.parseInt(recommendedRevisedPlan.getRatePlanPrice())) {
                    ratePlanPrice = planName + context.getString(R.string.fibre_payment) + ": <b>" + fullySubsidisedPrice + "/mth</b>" + "\n";
                } else if (Integer.parseInt(recommendedRevisedPlan.getSo1OfferPrice()) > 0) {
                    ratePlanPrice = planName + context.getString(R.string.fibre_payment) + ": <s>" + ratePlanPrice2 + "/mth</s> <b>" + fullySubsidisedPrice + "/mth</b>" + "\n";
                } else {
                    // A zero or negative offer price strikes out the plan price and shows FREE.
                    ratePlanPrice = planName + context.getString(R.string.fibre_payment) + ": <s>" + ratePlanPrice2 + "/mth</s> <b>FREE</b>" + "\n";
                }
            } else {
                // Other offer types add no plan price line.
                ratePlanPrice = planName;
            }

            // A tenure of 24 appends "Contract Period: <b>24 months</b>".
            if (recommendedRevisedPlan.getTenure() != null) {
                contractPeriod = ratePlanPrice + "Contract Period: <b>" + recommendedRevisedPlan.getTenure() + " months</b>" + "\n";
            } else {
                contractPeriod = ratePlanPrice;
            }

        } else {
            contractPeriod = planName;
        }

        return contractPeriod;
    }

    /**
     * Stored records map a key to an msisdn. Returns true when any record for this msisdn has a
     * key equal to the campaign code plus the coID of an offer in ContainerActivity.offerList, and
     * false otherwise, including when no record belongs to the msisdn.
     */
    public static boolean hasViewedOfferInList(SharedPreferencesHelper sharedPreferencesHelper, String msisdn) {
        boolean responseRecord = false;
        boolean temp = false;
        int key = 0;
        HashMap<String, String> getSO1OfferViewedRecord = sharedPreferencesHelper.getSO1OfferViewedRecord();
        // The map is wrapped in a JSONObject to iterate its keys; each value is cast to String.
        JSONObject viewedRecords = new JSONObject(getSO1OfferViewedRecord);
        Iterator iterator = viewedRecords.keys();

        try {
            while (iterator.hasNext()) {
                String recordKey = (String) iterator.next();
                String currentValue = (String) viewedRecords.get(recordKey);

                if (msisdn.equals(currentValue)){
                    // Counts the records belonging to this msisdn; a count of zero makes the
                    // method return false.
                    key++;
                    // ContainerActivity.offerList must be non-null here. The break ends only this
                    // inner loop; the outer loop keeps going, but the result stays true.
                    for (int i = 0; i < ContainerActivity.offerList.size(); i++) {
                        SO1Offer so1Offer = ContainerActivity.offerList.get(i);
                        // The key is the plain concatenation: campaign "C1" with coID "42" matches
                        // the key "C142".
                        if (recordKey.equals(so1Offer.getOfferInfo().getCampaignCd() + so1Offer.getOfferInfo().getCoID())) {
                            responseRecord = true;
                            break;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // On a JSONException, the stack trace is printed and the result found so far is
            // returned.
            e.printStackTrace();
            return responseRecord;
        }

        if (key == 0) {
            return temp;
        } else {
            return responseRecord;
        }

    }

    /**
     * Like hasViewedOfferInList, but it checks a single offer, and the record key is compared with
     * that offer's coID alone, without the campaign code.
     */
    public static boolean hasViewedOffer(SharedPreferencesHelper sharedPreferencesHelper, String msisdn, SO1Offer so1Offer) {
        boolean response = false;
        boolean temp = false;
        int key = 0;
        HashMap<String, String> getSO1OfferViewedRecord = sharedPreferencesHelper.getSO1OfferViewedRecord();
        JSONObject viewedRecords = new JSONObject(getSO1OfferViewedRecord);
        Iterator iterator = viewedRecords.keys();

        try {
            while (iterator.hasNext()) {
                String recordKey = (String) iterator.next();
                String currentValue = (String) viewedRecords.get(recordKey);

                if (msisdn.equals(currentValue)){
                    key++;
                    if (recordKey.equals(so1Offer.getOfferInfo().getCoID())) {
                        response = true;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return response;
        }

        if (key == 0) {
            return temp;
        } else {
            return response;
        }

    }

    /**
     * Null gives false; otherwise the method tests case-insensitive membership in a fixed set of
     * type codes.
     */
    public static boolean isDevicePlanType(String type) {
        if (type == null) {
            return false;
        }
        if (type.equalsIgnoreCase("DEVICE")
                || type.equalsIgnoreCase("FIBRE")
                || type.equalsIgnoreCase("CRP")
                || type.equalsIgnoreCase("SHARELINE")
                || type.equalsIgnoreCase("MULTIDEVICE_NEW_D")
                || type.equalsIgnoreCase("MULTIDEVICE_NEW_R")
                || type.equalsIgnoreCase("TABLET_D")
                || type.equalsIgnoreCase("TABLET_R")
                || type.equalsIgnoreCase("FWBB")
                || type.equalsIgnoreCase("HF_CRP")
                || type.equalsIgnoreCase("HF_RATE_PLAN_CONTRACT")
                || type.equalsIgnoreCase("HF_MOBILE")
                || type.equalsIgnoreCase("HF_HOMEDEVICE")
                || type.equalsIgnoreCase("HF_ROUTER")
                || type.equalsIgnoreCase("HUF_CRP")
                || type.equalsIgnoreCase("HUF_FIBRE")
                || type.equalsIgnoreCase("HUF_MOBILE")
                || type.equalsIgnoreCase("HUF_ROUTER")
                || type.equalsIgnoreCase("FIBRE_HD")
                || type.equalsIgnoreCase("FWBB_HD")
                || type.equalsIgnoreCase("SD")
                || type.equalsIgnoreCase("SDLITE")
                || type.equalsIgnoreCase("ACCESSORIES")
                || type.equalsIgnoreCase("BYOD")
                || type.equalsIgnoreCase("MPEBILL")) {
            return true;
        }
        return false;
    }

    /**
     * Writes the monthly price and the RRP text into the two given labels. The branch depends on
     * the offer type: K2, ZEROLUTION, or any other type.
     */
    public static void setDevicePriceText(Context context, String purchaseItem, String offerType, RecommendedDevice selectedRecommendedDevice, RecommendedPlan selectedRecommendedRevisedPlan, TextView deviceRRPPrice, TextView deviceMonthlyPrice, SharedPreferencesHelper sharedPreferencesHelper, FormatUtil formatUtil) {

        //device
        String deviceMonthPrice = "";
        String deviceRRP = "";

        if (offerType.equalsIgnoreCase("K2")) {
            // For K2, the label shows the offer price without a per-month suffix when it is
            // positive, and the free string otherwise.
            deviceMonthPrice = (selectedRecommendedRevisedPlan.getSo1OfferPrice() != null
                    && Integer.parseInt(selectedRecommendedRevisedPlan.getSo1OfferPrice()) > 0) ?
                    formatUtil.formatMoney(selectedRecommendedRevisedPlan.getSo1OfferPrice(), "'RM'###,##0.00", false).replace(".00", "") : context.getString(R.string.free);
            deviceRRP = "RRP: " + formatUtil.formatMoney(selectedRecommendedDevice.getDeviceRRP(), "'RM'###,##0.00", false).replace(".00", "");
        } else if (offerType.equalsIgnoreCase("ZEROLUTION")) {
            // For ZEROLUTION, a missing device or offer price shows free. For purchase items other
            // than MULTIDEVICE_NEW_R and TABLET_R, a device price above the offer price shows the
            // offer price per month; otherwise the device price is shown if positive, else free.
            // For example, device 120 and offer 80 show "RM80" plus the per-month text. The two
            // excluded items show the device price if positive, else free.
            deviceMonthPrice = (selectedRecommendedRevisedPlan.getDeviceMonthPrice() != null && selectedRecommendedRevisedPlan.getSo1OfferPrice() != null) ?
                    (!purchaseItem.equalsIgnoreCase("MULTIDEVICE_NEW_R") && !purchaseItem.equalsIgnoreCase("TABLET_R")) ? Integer.parseInt(selectedRecommendedRevisedPlan.getDeviceMonthPrice()) > Integer.parseInt(selectedRecommendedRevisedPlan.getSo1OfferPrice())
                            ? formatUtil.formatMoney(selectedRecommendedRevisedPlan.getSo1OfferPrice(), "'RM'###,##0.00", false).replace(".00", "") + context.getString(R.string.per_month)
                            : (Integer.parseInt(selectedRecommendedRevisedPlan.getDeviceMonthPrice()) > 0) ?
                            formatUtil.formatMoney(selectedRecommendedRevisedPlan.getDeviceMonthPrice(), "'RM'###,##0.00", false).replace(".00", "") + context.getString(R.string.per_month) : context.getString(R.string.free)
                            : Integer.parseInt(selectedRecommendedRevisedPlan.getDeviceMonthPrice()) > 0 ?
                            formatUtil.formatMoney(selectedRecommendedRevisedPlan.getDeviceMonthPrice(), "'RM'###,##0.00", false).replace(".00", "") + context.getString(R.string.per_month) : context.getString(R.string.free)
                    : context.getString(R.string.free);

            // The K2 and ZEROLUTION branches both take the RRP from the device.
            deviceRRP = "RRP: " + formatUtil.formatMoney(selectedRecommendedDevice.getDeviceRRP(), "'RM'###,##0.00", false).replace(".00", "");
        } else {
            // Other offer types show the plan's device monthly price when it is positive, and free
            // otherwise.
            deviceMonthPrice = (selectedRecommendedRevisedPlan.getDeviceMonthPrice() != null && Integer.parseInt(selectedRecommendedRevisedPlan.getDeviceMonthPrice()) > 0) ?
                    formatUtil.formatMoney(selectedRecommendedRevisedPlan.getDeviceMonthPrice(), "'RM'###,##0.00", false).replace(".00", "") + context.getString(R.string.per_month) : context.getString(R.string.free);
            // By default, the RRP label shows the plan's device monthly price per month. Any UI
            // type other than "1" replaces it with the device RRP. The preference must be
            // non-null, because equals is called on it.
            deviceRRP = "RRP: " + formatUtil.formatMoney(selectedRecommendedRevisedPlan.getDeviceMonthPrice(), "'RM'###,##0.00", false).replace(".00", "") + context.getString(R.string.per_month);
            if (!sharedPreferencesHelper.getZerolution360SO1UIType().equals("1")) {
                deviceRRP = "RRP: " + formatUtil.formatMoney(selectedRecommendedDevice.getDeviceRRP(), "'RM'###,##0.00", false).replace(".00", "");
            }
        }

        deviceMonthlyPrice.setText(deviceMonthPrice);
        deviceRRPPrice.setText(deviceRRP);
    }

    /**
     * Wraps the single offer in a list and shows it in the popup.
     */
    public static void showOfferDialog(FragmentManager fragmentManager, SO1Offer offers) {
        ArrayList<SO1Offer> offerList = new ArrayList<SO1Offer>();
        offerList.add(offers);

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Removing any existing "so1dialog" fragment in the same transaction makes the new popup
        // replace the old one instead of stacking on it.
        Fragment prev = fragmentManager.findFragmentByTag("so1dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Back-stack entry added in the same transaction as the removal and the show.
        ft.addToBackStack(null);
        SO1PopupDialogFragment.Companion.newInstanceQuad(offerList).show(ft, "so1dialog");
    }

    /**
     * Shows the given offers only when ContainerActivity.offerList is non-null and non-empty; the
     * offers argument itself is not checked, and nothing happens otherwise.
     */
    public static void showOfferListDialog(FragmentManager fragmentManager, List<SO1Offer> offers) {
        List<SO1Offer> allOffers;

        allOffers = ContainerActivity.offerList;

        if (allOffers != null && allOffers.size() > 0) {
            // Copies the offers into a new ArrayList, the same type showOfferDialog passes to
            // newInstanceQuad.
            ArrayList<SO1Offer> offerList = new ArrayList<SO1Offer>(offers);

            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment prev = fragmentManager.findFragmentByTag("so1dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            SO1PopupDialogFragment.Companion.newInstanceQuad(offerList).show(ft, "so1dialog");
        }
    }
}
