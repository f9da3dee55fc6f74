/*
 * Turns one API request into the RxJava Observable that performs it, on top of the inherited
 * RetrofitRestWrapper. Each constructor builds a gateway key from the requested method and fixes
 * the language code. performRequest switches on that key. Each case takes its arguments from the
 * request object, the stored account data in SharedPreferencesHelper and the account sync manager,
 * then calls the matching method on the inherited mArtemisRevampApi. The int type chosen at
 * construction selects among several calls that share one endpoint key. Private helpers read the
 * access token and look up account numbers and msisdns in the stored account list.
 */
package com.selmezo.mymaxis.lib.rest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameRequestBody;
import com.selmezo.mymaxis.lib.data.model.api.MainlineAccount;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSoftLimitQuad;
import com.selmezo.mymaxis.lib.data.model.api.WhatsHot.WhatsHotTokenRequestBody;
import com.selmezo.mymaxis.lib.data.model.api.hotlink.TopUpData;
import com.selmezo.mymaxis.lib.data.model.api.networkChecker.GeocodingRequest;
import com.selmezo.mymaxis.lib.data.model.api.networkChecker.NetworkCheckerRequest;
import com.selmezo.mymaxis.lib.data.model.api.ptp.BillingPTPRequestBody;
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB;
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CreateCaseRequestBody;
import com.selmezo.mymaxis.lib.data.model.api.reportissue.GetCasesRequest;
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopSsoRequest;
import com.selmezo.mymaxis.lib.data.model.api.so1.PegaOfferAcceptRequest;
import com.selmezo.mymaxis.lib.data.model.api.so1.PegaOfferClickRequest;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1ATLOfferRequest;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1CommerceRedirectionRequest;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription;
import com.selmezo.mymaxis.lib.rest.object.request.AcceptOfferQuadRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.Account5GRedirectionRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.AnnualBillSummaryRequest;
import com.selmezo.mymaxis.lib.rest.object.request.CalendarRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.DiagnosticRedirectUrlRequest;
import com.selmezo.mymaxis.lib.rest.object.request.DownloadStatementPdfRequest;
import com.selmezo.mymaxis.lib.rest.object.request.FiberCoverageSearchRequest;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.GetMangeDirectDebitURLRequest;
import com.selmezo.mymaxis.lib.rest.object.request.GetOnlinePaymentUrlRequest;
import com.selmezo.mymaxis.lib.rest.object.request.MiraRedirectionUrlRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.MobileNotificationRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.OrderDataPassEnterpriseRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.OrderDataPassUrlRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.QuadOrderDataPassBaseRequest;
import com.selmezo.mymaxis.lib.rest.object.request.QuadOrderDataPassRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.QuadProductCatalogRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.SSPUrlRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.UpdateBillMethodQuadRequestBody;
import com.selmezo.mymaxis.lib.util.ExtensionKt;
import com.selmezo.mymaxis.lib.util.MaxisConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * The request handed to the constructor goes to the base class, and performRequest reads it back
 * through the inherited mRequest. Most cases unwrap it with getGeneralServerRequestMessage and
 * cast the holder payload to the class their call needs. A few cases cast mRequest directly. A
 * request of the wrong class therefore fails with ClassCastException inside performRequest, not at
 * construction.
 */
public class RetrofitRevampWrapper<T> extends RetrofitRestWrapper {
    private static final Logger LOG = LoggerFactory.getLogger(RetrofitRevampWrapper.class);
    /**
     * Key that performRequest switches on, built by gatewayKey from the method the base class
     * holds. A null method stays null, and a switch on a null String throws NullPointerException,
     * so every caller must supply a method.
     */
    private String requestedMethod;
    /**
     * Language code sent with most calls: "0" when the stored language is exactly "ms", "1" for
     * anything else. Both constructors overwrite this initial value.
     */
    private String languageId = "1";
    private Context context;
    /**
     * Source of the access token, the current msisdn and account number, the stored account list
     * and plain keys such as "fid" and "mainMsisdn". Nearly every case in performRequest reads
     * from it at request time.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Chooses among several calls under one key. The first constructor leaves it at 0, so a
     * wrapper built that way takes these branches: roaming booking asks for status, quota sharing
     * sets the limit, the ptp key requests a PTP, orderdata orders a booster, users/token asks for
     * the downtime file, v3.0 directdebit reads status, and notification registers. The favourite
     * and commerce keys fall through to the next case.
     */
    private int type;

    /**
     * Leaves type at 0; see the type field for what that picks. The stored language must not be
     * null, because equals is called on it.
     */
    public RetrofitRevampWrapper(T request, String method, Context context, SharedPreferencesHelper sharedPreferencesHelper) {
        super(request, method, context, sharedPreferencesHelper);
        // The method is read back through getmMethod after super has run, so the key matches what
        // the base class keeps.
        requestedMethod = gatewayKey(getmMethod());
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        if (sharedPreferencesHelper.getLanguage().equals("ms"))
            languageId = "0";
        else
            languageId = "1";

        this.context = context;
    }

    /**
     * Same setup as the other constructor, but it also records type. Every case that checks type
     * depends on this value.
     */
    public RetrofitRevampWrapper(T request, String method, Context context, int type, SharedPreferencesHelper sharedPreferencesHelper) {
        super(request, method, context, sharedPreferencesHelper);
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        if (sharedPreferencesHelper.getLanguage().equals("ms"))
            languageId = "0";
        else
            languageId = "1";

        // The key is built from the base class's method, exactly as in the other constructor.
        requestedMethod = gatewayKey(getmMethod());
        this.type = type;
    }



    /**
     * The engines name an endpoint by its full URL on one of the gateway's host names, while the
     * keys below all use api.provider.example: the key is the method with its host replaced, so
     * the path alone picks the endpoint.
     */
    private static String gatewayKey(String method) {
        // Only full https URLs are rewritten. Plain keys such as "UNSCHEDULED_DOWNTIME" go back
        // unchanged.
        if (method != null && method.startsWith("https://")) {
            // The first "/prod/" marks where the path starts; everything from it onward is kept.
            int path = method.indexOf("/prod/");
            if (path > 0) {
                return "https://api.provider.example:443" + method.substring(path);
            }
        }
        // A null method is returned as null, and the switch in performRequest will throw on it.
        return method;
    }

    /**
     * Builds the call for requestedMethod and returns its Observable; the request itself is not
     * run here. Some cases wrap the Observable in the inherited validateRevampMsRestApi, the
     * manage-card cases use validateRevampRestApi, and the rest return the raw Observable. A null
     * return means no request: this happens for an unknown key, for the notification paths that
     * send nothing, and for an exception in the notification case.
     */
    @Override
    public Observable performRequest() {

        // String switch. Each URL case must match the normalised key exactly, so a new endpoint
        // needs its key written with the api.provider.example:443 host.
        switch (requestedMethod) {
            case "UNSCHEDULED_DOWNTIME":

                // This call gets neither access token nor language. The same file URL call is also
                // the fallback for users/token when type is neither 3 nor 2.
                return mArtemisRevampApi.getUnscheduledDowntimeJsonFileUrl();

            //urlredirection
            case "https://api.provider.example:443/prod/api/v1.0/users/redirection/service":
                // The escape-hotlink msisdn getter is used here and in several other redirection
                // cases. Other cases use getCurrentMsisdn, so check which getter an endpoint
                // expects before swapping them.
                return mArtemisRevampApi.getServiceUrl(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId);

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/activation/url":
                // Sends only the language and a fixed deep link for returning to the app; no token
                // or msisdn goes with it.
                return validateRevampMsRestApi(mArtemisRevampApi.getWifiInBoxUrl(languageId, "myapp://activation/close"));


            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/profile/url":
                // The last argument is true when the current account is not the principal one.
                return mArtemisRevampApi.getContactDetailsUrl(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId,
                        !sharedPreferencesHelper.getAccountManager().isPrincipal());

            case "https://api.provider.example:443/prod/api/v1.0/users/redirection/profile":
                return mArtemisRevampApi.getProfileUrl(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId);

            case "https://api.provider.example:443/prod/api/v1.0/bills/linecharges/latest":
                // The v1.0 line-charges call takes only the account number from the message. The
                // v4.0 call below also sends channel and msisdn.
                GeneralServerRequestMessage message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getLatestLineCharges(getAccessToken(), languageId,
                        message.getAccountNumber());

            case "https://api.provider.example:443/prod/api/v4.0/bills/linecharges/latest":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getLatestLineChargesQuad(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId,
                        message.getAccountNumber());

            case "https://api.provider.example:443/prod/api/v1.0/bills/linecharges/unbilled":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getUnbilledLineCharges(getAccessToken(), message.getMsisdn(), languageId,
                        message.getAccountNumber());

            case "https://api.provider.example:443/prod/api/v4.0/bills/linecharges/unbilled":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getUnbilledLineChargesQuad(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId,
                        message.getAccountNumber());

   // GET ALL BILLS
            case "https://api.provider.example:443/prod/api/v4.1/bills/all":
                // The v4.1 and v4.0 all-bills calls pass the same arguments to different API
                // methods. Both send every stored account number joined by getAccountNumberList,
                // together with the current msisdn and account number.
                return validateRevampMsRestApi(mArtemisRevampApi.getAllBillsHotlink(getAccessToken(), getGeneralServerRequestMessage(mRequest).getMaxCacheAge(),
                        sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, sharedPreferencesHelper.getAccountManager().getCurrentAccountNo(), getAccountNumberList()));
            case "https://api.provider.example:443/prod/api/v4.0/bills/all":
                return validateRevampMsRestApi(mArtemisRevampApi.getAllBillsQuad(getAccessToken(), getGeneralServerRequestMessage(mRequest).getMaxCacheAge(),
                        sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, sharedPreferencesHelper.getAccountManager().getCurrentAccountNo(), getAccountNumberList()));

   // GET DOWNLOAD STATEMENT PDF
            case "https://api.provider.example:443/prod/api/v3.0/bills/statements/pdf":
                message = getGeneralServerRequestMessage(mRequest);
                // The holder must be a DownloadStatementPdfRequest. Only its bill number is used;
                // msisdn and channel come from the message.
                DownloadStatementPdfRequest downloadStatementPdfRequest = (DownloadStatementPdfRequest) message.getHolderOfData();
                return mArtemisRevampApi.downloadStatementPdf(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, downloadStatementPdfRequest.getBillNumber());

            case "https://api.provider.example:443/prod/api/v1.0/bills/statements/pdf":
                message = getGeneralServerRequestMessage(mRequest);
                DownloadStatementPdfRequest downloadStatementPdf = (DownloadStatementPdfRequest) message.getHolderOfData();
                // Unlike the v3.0 case above, this one also sends the message's account number and
                // wraps the result in validation.
                return validateRevampMsRestApi(mArtemisRevampApi.downloadStatementPdfSource1(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, downloadStatementPdf.getBillNumber(), message.getAccountNumber()));


   // GET LAST3PAYMENTS
            case "https://api.provider.example:443/prod/api/v1.0/bills/payments":
                message = getGeneralServerRequestMessage(mRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.getLast3Payments(getAccessToken(), message.getMsisdn(), languageId, message.getAccountNumber()));

            case "https://api.provider.example:443/prod/api/v4.0/bills/payments":
                message = getGeneralServerRequestMessage(mRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.getLast3PaymentsQuad(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, message.getAccountNumber()));

   // GET LAST3PDFFILES
            case "https://api.provider.example:443/prod/api/v1.0/bills/statements":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getLast3PdfFiles(getAccessToken(), message.getMsisdn(), languageId, message.getAccountNumber());
            case "https://api.provider.example:443/prod/api/v4.0/bills/statements":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getLast3PdfFilesQuad(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, message.getAccountNumber());

            // type 1 lists bookings, 3 books a data pass, 4 cancels a booking, anything else asks for the status
            case "https://api.provider.example:443/prod/api/v4.0/orderdata/roaming/booking":
                // The rate plan billing offer id is read from the account sync manager's user
                // data, not from the message.
                if (type == 1) {
                    message = getGeneralServerRequestMessage(mRequest);
                    return validateRevampMsRestApi(mArtemisRevampApi.getRoamingBookings(getAccessToken(), message.getMaxCacheAge(), mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId"),
                            languageId, message.getMsisdn()));
                } else if (type == 3) {
                    message = getGeneralServerRequestMessage(mRequest);
                    QuadOrderDataPassRequestBody quadOrderDataPassRequestBody = (QuadOrderDataPassRequestBody) message.getHolderOfData();
                    // Sends the app version from mDeviceUtil and the literal platform "android"
                    // along with the booking body from the holder.
                    return validateRevampMsRestApi(mArtemisRevampApi.roamingBookingDataPass(getAccessToken(), mDeviceUtil.appVersion(), "android", message.getAccountNumber(), message.getMsisdn(), languageId, quadOrderDataPassRequestBody));
                } else if (type == 4) {
                    message = getGeneralServerRequestMessage(mRequest);
                    RoamingBookingData.RoamingBookingCancelBody bookingCancelBody = (RoamingBookingData.RoamingBookingCancelBody) message.getHolderOfData();
                    // The holder must be a RoamingBookingCancelBody. Msisdn comes from the
                    // message, and no account number is sent.
                    return validateRevampMsRestApi(mArtemisRevampApi.deleteRoamingBooking(getAccessToken(), languageId, message.getMsisdn(), bookingCancelBody));
                } else {
                    // Types 0 and 2, and any value other than 1, 3 or 4, land here. The holder
                    // must then be a RoamingStatusRequestBody.
                    message = getGeneralServerRequestMessage(mRequest);
                    RoamingBookingData.RoamingStatusRequestBody roamingStatusRequestBody = (RoamingBookingData.RoamingStatusRequestBody) message.getHolderOfData();
                    return validateRevampMsRestApi(mArtemisRevampApi.roamingStatus(getAccessToken(), message.getChannel(), languageId, message.getMsisdn(), roamingStatusRequestBody));
                }

            case "https://api.provider.example:443/prod/api/v1.0/data/balance/postpaid":
                message = getGeneralServerRequestMessage(mRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.getPlanSubscriptions(getAccessToken(), message.getMaxCacheAge(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId));

            case "https://api.provider.example:443/prod/api/v4.0/data/quotasharing":
                message = getGeneralServerRequestMessage(mRequest);
                // Type 1 reads the quota sharing detail with validation. Any other type writes the
                // QuotaSoftLimitQuad from the holder and returns the raw Observable.
                if (type == 1) {
                    return validateRevampMsRestApi(mArtemisRevampApi.getQuotaSharingDetailQuad(getAccessToken(), message.getMsisdn(), languageId));
                }
                return mArtemisRevampApi.setQuotaSharingDetailQuad(getAccessToken(), message.getMsisdn(), languageId, (QuotaSoftLimitQuad) message.getHolderOfData());

            case "https://api.provider.example:443/prod/api/v1.0/data/quotasharing":
                // The v1.0 quota sharing calls use the stored current msisdn, while the v4.0 ones
                // use the message's msisdn.
                if (type == 1) {
                    return mArtemisRevampApi.getQuotaSharingDetail(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId);
                }
                QuotaSoftLimitQuad quotaSoftLimit = (QuotaSoftLimitQuad) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                return mArtemisRevampApi.setQuotaSharingDetail(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, quotaSoftLimit);

            case "https://api.provider.example:443/prod/api/v2.1/data/enterprise/balance/postpaid":
                message = getGeneralServerRequestMessage(mRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.getPlanSubscriptionsV2(getAccessToken(), message.getMaxCacheAge(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId));

            case "https://api.provider.example:443/prod/api/v1.0/ptp":
                // Type 1 checks PTP eligibility; any other type submits a request. The request
                // body is built from the message's own msisdn and account number, so both end up
                // in the query and in the body.
                if (type == 1) {
                    message = getGeneralServerRequestMessage(mRequest);
                    return mArtemisRevampApi.getPTPEligibility(getAccessToken(), languageId, message.getMsisdn(), message.getAccountNumber());
                } else {
                    message = getGeneralServerRequestMessage(mRequest);
                    return mArtemisRevampApi.requestPTP(getAccessToken(), languageId, message.getMsisdn(), message.getAccountNumber(), new BillingPTPRequestBody(message.getMsisdn(), message.getAccountNumber()));
                }

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/ptp/url":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getPTPUrl(getAccessToken(), languageId, message.getMsisdn(), message.getAccountNumber());

            // provisions
            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/orders/url":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getOrderListUrl(getAccessToken(),
                        languageId, message.getMsisdn(), message.getAccountNumber());

            case "https://api.provider.example:443/prod/api/v4.0/orderdata/batch":
                message = getGeneralServerRequestMessage(mRequest);
                // The holder is cast before the channel is rewritten. The rewrite changes only the
                // message's channel, not the body.
                QuadOrderDataPassRequestBody quadOrderDataPassRequestBody1 = (QuadOrderDataPassRequestBody) message.getHolderOfData();
                // The match ignores case, so "HFA" also becomes "mmahfa". The message object
                // itself is changed, and a second call sees "mmahfa", which no longer equals
                // "hfa", so the rewrite happens only once.
                if (message.getChannel() != null && message.getChannel().equalsIgnoreCase("hfa")) {
                    message.setChannel("mmahfa");
                }
                return validateRevampMsRestApi(mArtemisRevampApi.roamingOrderDataPassBatch(getAccessToken(), message.getChannel(), mDeviceUtil.appVersion(), "android", message.getAccountNumber(), message.getMsisdn(), languageId, quadOrderDataPassRequestBody1));

            case "https://api.provider.example:443/prod/api/v1.0/country":
                message = getGeneralServerRequestMessage(mRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.getAllRoamingCountries(getAccessToken(),
                        message.getChannel(), languageId, message.getMsisdn(), message.getAccountNumber()));

            // The key holds the literal text "{id}", so the method string has to carry that
            // placeholder. The real id comes from the holder as a String and is passed as the
            // first argument.
            case "https://api.provider.example:443/prod/api/v4.1/data/balance/postpaid/roamingcountry/{id}":
                message = getGeneralServerRequestMessage(mRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.getProductQuotaRoamingCountries((String) message.getHolderOfData(),
                        languageId, getAccessToken(), message.getMsisdn()));

            // types 1 and 2 order a data pass, anything else orders a booster
            case "https://api.provider.example:443/prod/api/v4.0/orderdata":
                if (type != 1 && type != 2) {
                    message = getGeneralServerRequestMessage(mRequest);
                    QuadOrderDataPassRequestBody quadOrderDataPassRequestBodyBooster = (QuadOrderDataPassRequestBody) message.getHolderOfData();
                    // The booster call sends neither channel nor account number. It is the only
                    // orderdata branch that skips the channel rewrite below.
                    return mArtemisRevampApi.roamingOrderDataPassBooster(getAccessToken(), mDeviceUtil.appVersion(), "android", message.getMsisdn(), languageId, quadOrderDataPassRequestBodyBooster);
                }
                message = getGeneralServerRequestMessage(mRequest);
                // For types 1 and 2 the holder is a QuadOrderDataPassBaseRequest, and only its
                // inner order body is sent.
                QuadOrderDataPassBaseRequest request = (QuadOrderDataPassBaseRequest) message.getHolderOfData();
                // Two channels are rewritten, ignoring case: "hfa" becomes "mmahfa" and "hra"
                // becomes "mmahra". Any other channel, and a null one, is sent as is.
                if (message.getChannel() != null) {
                    if (message.getChannel().equalsIgnoreCase("hfa")) {
                        message.setChannel("mmahfa");
                    } else if (message.getChannel().equalsIgnoreCase("hra")) {
                        message.setChannel("mmahra");
                    }
                }
                return mArtemisRevampApi.orderDataPass(getAccessToken(), message.getChannel(),
                        message.getMsisdn(), languageId, request.getOrderDataPassRequestBody());

            case "https://api.provider.example:443/prod/api/v1.0/ecommerce/mipass/maxispay/url":
                // The whole purchase comes from the holder's OrderDataPassUrlRequestBody. Its
                // msisdn is used only to look up subscription details; the call itself sends the
                // current msisdn.
                OrderDataPassUrlRequestBody orderDataPassUrlRequestBody = (OrderDataPassUrlRequestBody) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                // Email is sent only if the stored email-or-msisdn value passes isEmail. Otherwise
                // an empty string is sent, never an msisdn.
                String email = mValidateUtil.isEmail(sharedPreferencesHelper.getAccountManager().getEmailOrMsisdn()) ? sharedPreferencesHelper.getAccountManager().getEmailOrMsisdn() : "";
                TokenAccountSubscription tokenAccountSubscription = sharedPreferencesHelper.getAccountManager().getSubscriptionDetails(orderDataPassUrlRequestBody.getMSISDN());
                Boolean isPrinciple = null;
                // isPrinciple stays null unless a country name is set and a subscription was
                // found. It is then true only when the subscription type equals "Principal",
                // ignoring case.
                if (orderDataPassUrlRequestBody.getCountryName() != null && tokenAccountSubscription != null) {
                    isPrinciple = "Principal".equalsIgnoreCase(tokenAccountSubscription.getType());
                }
                String countryName = orderDataPassUrlRequestBody.getCountryName() != null ? orderDataPassUrlRequestBody.getCountryName() : null;
                String primeCountryId = null;
                // primeCountryId takes the subscription's plan name under the same condition that
                // sets isPrinciple, and null otherwise.
                if (orderDataPassUrlRequestBody.getCountryName() != null && tokenAccountSubscription != null)
                    primeCountryId = tokenAccountSubscription.getPlanName();

                // Country name and code are read first and cleared afterward. The values travel as
                // separate arguments, while the body passed to the call carries them as null.
                // Reversing the order would send null for countryName.
                orderDataPassUrlRequestBody.setCountryName(null);
                orderDataPassUrlRequestBody.setCountryCode(null);

                // Amount comes from the purchase list and the account number from the body. The
                // deep link for returning to the passes list and the literal false are fixed.
                return validateRevampMsRestApi(mArtemisRevampApi.orderDataPassUrl(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, orderDataPassUrlRequestBody.getAccountNo(),
                        orderDataPassUrlRequestBody.getPurchaseList().getAmount(), email, "myapp://mobileinternet/passeslist", isPrinciple,
                        countryName, false, primeCountryId, orderDataPassUrlRequestBody));

            //Usage
            case "https://api.provider.example:443/prod/api/v4.1/data/balance/postpaid":
                message = getGeneralServerRequestMessage(mRequest);
                // An empty or null message msisdn falls back to the stored current msisdn. Both
                // branches call the same API method.
                if (message.getMsisdn() != null && !message.getMsisdn().equals("")) {
                    return validateRevampMsRestApi(mArtemisRevampApi.getPlanSubscriptionsQuad(getAccessToken(), message.getMaxCacheAge(), message.getChannel(), languageId, message.getMsisdn()));
                } else {
                    return validateRevampMsRestApi(mArtemisRevampApi.getPlanSubscriptionsQuad(getAccessToken(), message.getMaxCacheAge(), message.getChannel(), languageId, sharedPreferencesHelper.getAccountManager().getCurrentMsisdn()));
                }

            case "https://api.provider.example:443/prod/api/v5.0/productgroup":
                message = getGeneralServerRequestMessage(mRequest);
                // The holder must be a boxed Integer; the cast unboxes it, and any other payload
                // throws ClassCastException. Channel is fixed to "hra" here rather than taken from
                // the message.
                int productGroupId = (int) message.getHolderOfData();
                return mArtemisRevampApi.getPrepaidMiPassCatalog(getAccessToken(), "hra", productGroupId, languageId, message.getMsisdn());

            case "https://api.provider.example:443/prod/api/v5.0/account/balance/data":
                message = getGeneralServerRequestMessage(mRequest);
                int id = (int) message.getHolderOfData();
                return validateRevampMsRestApi(mArtemisRevampApi.getPrepaidDataBalance(getAccessToken(), message.getChannel(), id, languageId, message.getMsisdn()));

            case "https://api.provider.example:443/prod/api/v5.0/account/balance/credit":
                message = getGeneralServerRequestMessage(mRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.getPrepaidCreditBalance(getAccessToken(), message.getChannel(), languageId, message.getMsisdn()));

            //bills
            case "https://api.provider.example:443/prod/api/v4.0/bills/methods":
                // The call sends the current device time as a formatted string. Calendar and
                // formatter are both built fresh on each request.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getDefault());
                message = getGeneralServerRequestMessage(mRequest);
                // The pattern gives weekday, day, month, year, 24-hour time and zone abbreviation.
                // Locale.US keeps the weekday and month names in English whatever the device
                // language is.
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
                // Logs the formatted time at error level. Both format calls read the same Calendar
                // instant, so the logged string matches the one sent.
                Log.e("Format", dateFormat.format(calendar.getTime()));
                // The literal 1 is sent in the position between languageId and the time string.
                return mArtemisRevampApi.getBillMethodQuad(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, 1, dateFormat.format(calendar.getTime()), message.getAccountNumber());

            case "https://api.provider.example:443/prod/api/v4.0/bills/methods/prefer":
                message = getGeneralServerRequestMessage(mRequest);
                UpdateBillMethodQuadRequestBody updateBillMethodQuadRequestBody = (UpdateBillMethodQuadRequestBody) message.getHolderOfData();
                return validateRevampMsRestApi(mArtemisRevampApi.updateBillMethodQuad(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, message.getAccountNumber(), updateBillMethodQuadRequestBody));

            case "https://api.provider.example:443/prod/api/v3.0/directdebit/url":
                message = getGeneralServerRequestMessage(mRequest);
                GetMangeDirectDebitURLRequest directDebitURLRequest = (GetMangeDirectDebitURLRequest) message.getHolderOfData();
                // Email comes unvalidated from the account sync manager, and mode from the
                // GetMangeDirectDebitURLRequest holder.
                return validateRevampMsRestApi(mArtemisRevampApi.getManageDirectDebitURLQuad(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, mAccountSyncManager.getEmail(), directDebitURLRequest.getMode(), message.getAccountNumber()));

            case "https://api.provider.example:443/prod/api/v1.0/directdebit/url":
                message = getGeneralServerRequestMessage(mRequest);
                // The msisdn is derived from the account number through getMsisdn, not taken from
                // the message. The email argument is the synced email when isEmail accepts it,
                // otherwise the "session_msisdn" user data string.
                return validateRevampMsRestApi(mArtemisRevampApi.getManageDirectDebitURL(getAccessToken(),
                        getMsisdn(message.getAccountNumber()), languageId, mValidateUtil.isEmail(mAccountSyncManager.getEmail()) ? mAccountSyncManager.getEmail() : mAccountSyncManager.getUserDataAsString("session_msisdn"),
                        message.getAccountNumber()));

            case "https://api.provider.example:443/prod/api/v3.0/ecommerce/billpayment/url":
                message = getGeneralServerRequestMessage(mRequest);
                GetOnlinePaymentUrlRequest onlinePaymentUrlRequest = (GetOnlinePaymentUrlRequest) message.getHolderOfData();

                // Only "hfa", ignoring case, is rewritten, and it becomes "mmahfa". Unlike the
                // orderdata case, "hra" is left alone.
                if (message.getChannel() != null) {
                    if (message.getChannel().equalsIgnoreCase("hfa")) {
                        message.setChannel("mmahfa"); //Update header with mmahfa if HFA.
                    }
                }
                return validateRevampMsRestApi(mArtemisRevampApi.getOnlinePaymentQuadUrl(getAccessToken(), message.getChannel(), languageId, sharedPreferencesHelper.getAccountManager().getEmailOrMsisdn(), onlinePaymentUrlRequest.getAmount(), message.getAccountNumber(), message.getMsisdn()));

            case "https://api.provider.example:443/prod/api/v1.0/ecommerce/billpayment/url":
                message = getGeneralServerRequestMessage(mRequest);
                GetOnlinePaymentUrlRequest onlinePaymentUrlRequests = (GetOnlinePaymentUrlRequest) message.getHolderOfData();
                // The v1.0 payment URL also derives the msisdn from the account number and adds a
                // fixed billing-refresh deep link. The v3.0 case above sends the message's msisdn
                // and no deep link.
                return validateRevampMsRestApi(mArtemisRevampApi.getOnlinePaymentUrl(getAccessToken(), getMsisdn(message.getAccountNumber()), languageId, sharedPreferencesHelper.getAccountManager().getEmailOrMsisdn(), onlinePaymentUrlRequests.getAmount(), message.getAccountNumber(), "myapp://billing/refresh/"));


            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/roaming/order/url":
                message = getGeneralServerRequestMessage(mRequest);
                String msisdnroam = (String) message.getHolderOfData();
                // Two msisdns are sent: the holder string and the stored current escape-hotlink
                // msisdn. The stored "fid" also goes with them.
                return validateRevampMsRestApi(mArtemisRevampApi.roamingAiaUrl(getAccessToken(), languageId, msisdnroam, sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), message.getAccountNumber(), sharedPreferencesHelper.getAccountManager().getString("fid")));


            case "https://api.provider.example:443/prod/api/v1.0/ecommerce/maxispay/managecard/url":
                // Email is the synced email if isEmail accepts it, else an empty string. The v1.0
                // and v3.0 manage-card cases differ only in the API method they call.
                return validateRevampRestApi(mArtemisRevampApi.manageCard(getAccessToken(),
                        sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId,
                        mValidateUtil.isEmail(mAccountSyncManager.getEmail()) ? mAccountSyncManager.getEmail() : ""));

            case "https://api.provider.example:443/prod/api/v3.0/ecommerce/maxispay/managecard/url":
                return validateRevampRestApi(mArtemisRevampApi.manageCardQuad(getAccessToken(),
                        sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId,
                        mValidateUtil.isEmail(mAccountSyncManager.getEmail()) ? mAccountSyncManager.getEmail() : ""));

            case "https://api.provider.example:443/prod/api/v2.0/ecommerce/mipass/maxispay/url":
                OrderDataPassUrlRequestBody orderDataPassUrlRequestBodyNew = (OrderDataPassUrlRequestBody) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                // Unlike the v1.0 case, the email-or-msisdn value is sent without the isEmail
                // check.
                String emailIds = sharedPreferencesHelper.getAccountManager().getEmailOrMsisdn();
                TokenAccountSubscription tokenAccountSubscriptionNew = sharedPreferencesHelper.getAccountManager().getSubscriptionDetails(orderDataPassUrlRequestBodyNew.getMSISDN());
                Boolean isPrincipleNew = null;
                // isPrincipleNew is true whenever a country name is set and a subscription is
                // found, whatever the subscription type; otherwise it is null.
                if (orderDataPassUrlRequestBodyNew.getCountryName() != null && tokenAccountSubscriptionNew != null) {
                    isPrincipleNew = true;
                }
                // Empty strings count as absent here, so countryNameNew and countryCode become
                // null for "". The flags above only check for null. For example, a country name of
                // "", a code of "X" and a known subscription give isPrincipleNew true,
                // countryNameNew null, primeCountryIdNew set to the plan name and isPrincipleNewTH
                // false.
                String countryNameNew = (orderDataPassUrlRequestBodyNew.getCountryName() != null && !orderDataPassUrlRequestBodyNew.getCountryName().isEmpty()) ? orderDataPassUrlRequestBodyNew.getCountryName() : null;
                String countryCode = (orderDataPassUrlRequestBodyNew.getCountryCode() != null && !orderDataPassUrlRequestBodyNew.getCountryCode().isEmpty()) ? orderDataPassUrlRequestBodyNew.getCountryCode() : null;
                String primeCountryIdNew = null;
                if (orderDataPassUrlRequestBodyNew.getCountryName() != null && tokenAccountSubscriptionNew != null) {
                    primeCountryIdNew = tokenAccountSubscriptionNew.getPlanName();
                }

                // isPrincipleNewTH is false whenever a non-empty country code is present, and null
                // otherwise.
                Boolean isPrincipleNewTH = null;
                if (countryCode != null) {
                    isPrincipleNewTH = false;
                }

                // As in v1.0, the country fields are cleared on the body only after every value
                // derived from them has been computed.
                orderDataPassUrlRequestBodyNew.setCountryName(null);
                orderDataPassUrlRequestBodyNew.setCountryCode(null);
                // This version sends the body's own msisdn, not the current one, and it is one of
                // the few ecommerce URL cases returned without validation.
                return mArtemisRevampApi.orderDataPassUrlE1(getAccessToken(), orderDataPassUrlRequestBodyNew.getMSISDN(), languageId, orderDataPassUrlRequestBodyNew.getAccountNo(),
                        orderDataPassUrlRequestBodyNew.getPurchaseList().getAmount(), emailIds, "myapp://mobileinternet/passeslist", isPrincipleNew,
                        countryNameNew, isPrincipleNewTH, primeCountryIdNew, countryCode, orderDataPassUrlRequestBodyNew);


            // SSO to shops redirection
            case "https://api.provider.example:443/prod/api/v1.0/shop/ssourl":
                // Defaults to "postpaid". A non-empty rate plan billing offer id from the user
                // data replaces it.
                String billingOffer = "postpaid";
                if (mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId") != null && !mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId").isEmpty()) {
                    billingOffer = mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId");
                }
                ShopSsoRequest shopSsoRequest = (ShopSsoRequest) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                // Everything except billingOffer comes from the ShopSsoRequest holder.
                // isDidRequired is sent as 1 or 0.
                return validateRevampMsRestApi(mArtemisRevampApi.getShopSsoUrl(getAccessToken(),
                        shopSsoRequest.getMsisdn(),
                        languageId,
                        shopSsoRequest.getAccount(),
                        shopSsoRequest.getShopFeature().getFeatureUrl(),
                        shopSsoRequest.getShopFeature().isDidRequired() ? 1 : 0,
                        shopSsoRequest.getMainMsisdn(),
                        shopSsoRequest.getBrand(),
                        shopSsoRequest.getNickname(),
                        shopSsoRequest.getEmail(),
                        billingOffer));

            //diagnostics
            case "https://api.provider.example:443/prod/api/v4.0/so1/safedevice/diagnostic/url":
                // The holder must be a DiagnosticRedirectUrlRequest. Its resource, device and
                // model fields go out as separate arguments, with msisdn taken from the message.
                message = getGeneralServerRequestMessage(mRequest);
                DiagnosticRedirectUrlRequest request1 = (DiagnosticRedirectUrlRequest) message.getHolderOfData();
                return validateRevampMsRestApi(mArtemisRevampApi.getDiagnosticRedirectUrl(getAccessToken(),
                        request1.getResourceType(),
                        request1.getResourceValue(),
                        request1.getDeviceSerial(),
                        request1.getEquipmentSku(),
                        request1.getMakeModel(),
                        message.getMsisdn(),
                        languageId));


            case "https://api.provider.example:443/prod/api/v4.0/so1/safedevice/diagnostic/result":
                message = getGeneralServerRequestMessage(mRequest);
                // The holder is a String id sent as the first argument after the token.
                return validateRevampMsRestApi(mArtemisRevampApi.getDiagnosticResult(getAccessToken(),
                        (String) message.getHolderOfData(),
                        message.getMsisdn(),
                        languageId));



            case "https://api.provider.example:443/prod/api/v3.0/directdebit":
                message = getGeneralServerRequestMessage(mRequest);
                // Only type 0 reads the direct debit status. Any other type deletes the
                // subscription, so a wrapper built with a nonzero type for status reads would
                // delete instead.
                if (type == 0) {
                    return validateRevampMsRestApi(mArtemisRevampApi.getManageDirectDebitStatus(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, message.getAccountNumber()));
                } else {
                    return validateRevampMsRestApi(mArtemisRevampApi.deleteDirectDebitSubscription(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, message.getAccountNumber()));
                }

            case "https://api.provider.example:443/prod/api/v3.0/ecommerce/subscribedirectdebit":
                message = getGeneralServerRequestMessage(mRequest);
                // The holder is a String passed straight to enablePayDirectDebit; channel and
                // account number come from the message.
                String directDebitEnablingN = (String) message.getHolderOfData();
                return validateRevampMsRestApi(mArtemisRevampApi.enablePayDirectDebit(getAccessToken(), message.getChannel(), languageId, directDebitEnablingN, message.getAccountNumber()));

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/device/url":
                message = getGeneralServerRequestMessage(mRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.getDeviceUrl(getAccessToken(), languageId,
                        message.getAccountNumber(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn()));

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/activityhistory/url":
                return mArtemisRevampApi.activityHistoryRedirectionUrl(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), sharedPreferencesHelper.getAccountManager().getCurrentAccountNoEscapeHotlink(), languageId);

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/statements/url":
                return mArtemisRevampApi.getAnnualStatementUrl(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId);

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/billingaddress/url":
                return mArtemisRevampApi.billingAddressRedirectionUrl(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), sharedPreferencesHelper.getAccountManager().getCurrentAccountNo(), languageId);

            case "https://api.provider.example:443/prod/api/v1.0/fibre/url":
                SSPUrlRequestBody requestBody = (SSPUrlRequestBody) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                return validateRevampMsRestApi(mArtemisRevampApi.getFiberSSPUrl(getAccessToken(), languageId, requestBody.getAccountNo(), requestBody.getMsisdn(), requestBody));

            // type 3 generates a token, type 2 refreshes it, any other type asks for the downtime file
            case "https://api.provider.example:443/prod/api/v4.0/users/token":
                // Type 3 exchanges an authorization code for tokens and sends no access token. Its
                // four values are read from a HashMap<String, String> holder under the keys
                // authCode, clientId, redirectUrl and brand. A missing key is passed as null.
                if (type == 3) {
                    HashMap<String, String> hashMap = (HashMap<String, String>) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                    String authCode = hashMap.get("authCode");
                    String clientIds = hashMap.get("clientId");
                    String redirectUrl = hashMap.get("redirectUrl");
                    String brands = hashMap.get("brand");
                    return validateRevampMsRestApi(mArtemisRevampApi.generateToken(authCode, clientIds,
                            redirectUrl, brands, "OPENAM", languageId));
                } else if (type == 2) {
                    // The refresh sends both the current access token and the stored refresh
                    // token.
                    return validateRevampMsRestApi(mArtemisRevampApi.refreshToken(getAccessToken(), sharedPreferencesHelper.getAccountManager().getRefreshToken(), languageId, "OPENAM"));
                }
                // Any type other than 3 or 2 returns the downtime file call, the same one as the
                // "UNSCHEDULED_DOWNTIME" key.
                return mArtemisRevampApi.getUnscheduledDowntimeJsonFileUrl();

            case "https://api.provider.example:443/prod/api/v4.0/users/logout":
                {
                    // Logout sends the stored refresh token with the same fixed grant-source
                    // string used by the token calls.
                    return validateRevampMsRestApi(mArtemisRevampApi.logout(getAccessToken(),
                            sharedPreferencesHelper.getAccountManager().getRefreshToken(), languageId, "OPENAM")
                    );
                }


            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/contractdetails/url":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getContractDetailsUrl(getAccessToken(), languageId, message.getMsisdn(), message.getAccountNumber());


            case "https://api.provider.example:443/prod/api/v1.0/topup/amounts":
                message = getGeneralServerRequestMessage(mRequest);
                String msisdn1 = (String) message.getHolderOfData();
                return mArtemisRevampApi.getPrepaidTopUpAmounts(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, msisdn1);


            case "https://api.provider.example:443/prod/api/v1.0/topup/postaid":
                message = getGeneralServerRequestMessage(mRequest);
                TopUpData.TopUpAidRequest requests = (TopUpData.TopUpAidRequest) message.getHolderOfData();
                return mArtemisRevampApi.postPrepaidTopUpAid(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, requests);

            case "https://api.provider.example:443/prod/api/v3.0/payment/url":
                message = getGeneralServerRequestMessage(mRequest);
                TopUpData.TopUpPaymentRequest requests1 = (TopUpData.TopUpPaymentRequest) message.getHolderOfData();
                // The account number comes from the TopUpPaymentRequest holder, not the message.
                // The other arguments before channel are fixed literals.
                return mArtemisRevampApi.postPrepaidPaymentUrl(getAccessToken(), "8.105.3.5", "android", "YOUR_APP_SECRET", message.getChannel(), message.getMsisdn(), languageId, requests1.getAccountNumber(), requests1);


            case "https://api.provider.example:443/prod/api/v1.0/topup/voucher":
                message = getGeneralServerRequestMessage(mRequest);
                TopUpData.TopUpTicketRequest requestsTicketData = (TopUpData.TopUpTicketRequest) message.getHolderOfData();
                return mArtemisRevampApi.postPrepaidTopUpVoucher(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, requestsTicketData);


            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/homevas/url":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getHomeAddOnsUrl(getAccessToken(), languageId, message.getMsisdn(), message.getAccountNumber());


            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/creditlimit/url":
                message = getGeneralServerRequestMessage(mRequest);
                // The credit-limit and digital-spend-limit cases both read channel, msisdn and
                // account number from the message and wrap the call in validation.
                String acc = message.getAccountNumber();
                return validateRevampMsRestApi(mArtemisRevampApi.getCreditLimitUrl(getAccessToken(), message.getChannel(), languageId, acc, message.getMsisdn()));

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/dcb/url":
                message = getGeneralServerRequestMessage(mRequest);
                String accDigitalLimit = message.getAccountNumber();
                return validateRevampMsRestApi(mArtemisRevampApi.getDigitalSpendLimitUrl(getAccessToken(), message.getChannel(), languageId, accDigitalLimit, message.getMsisdn()));

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/oneconnect/url":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getConnectPlanUrl(getAccessToken(), languageId, message.getMsisdn(), message.getAccountNumber());

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/vas2/url":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getValueAddedServicesUrlV2(getAccessToken(), message.getChannel(), languageId, message.getMsisdn(), message.getAccountNumber());

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/selfserve/vas/url":
                message = getGeneralServerRequestMessage(mRequest);
                return mArtemisRevampApi.getValueAddedServicesUrl(getAccessToken(), message.getChannel(), languageId, message.getMsisdn(), message.getAccountNumber());


            case "https://api.provider.example:443/prod/api/v1.0/legaldocument/tnc":
                // The get, verify and accept calls for legal documents all send the document type
                // "PDPA" with the current escape-hotlink msisdn. Accept also sends a fixed "15".
                return validateRevampMsRestApi(mArtemisRevampApi.getPdpa(getAccessToken(), "PDPA", sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId));

            case "https://api.provider.example:443/prod/api/v1.0/legaldocument/tnc/verify":
                return validateRevampMsRestApi(mArtemisRevampApi.verifyPdpa(getAccessToken(), "PDPA", sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId));

            // other types fall through to the account info request below
            case "https://api.provider.example:443/prod/api/v1.0/digitalprofile/favorite":
                // Type 1 reads favourites and type 2 saves the ArrayList from the holder. There is
                // no break after this block, so every other type runs the bills/account case
                // below.
                if (type == 1) {
                    message = getGeneralServerRequestMessage(mRequest);
                    return mArtemisRevampApi.getFavouriteServices(getAccessToken(), message.getMaxCacheAge(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId);

                } else if (type == 2) {
                    message = getGeneralServerRequestMessage(mRequest);
                    // The raw ArrayList holder is passed through unchanged as the save body.
                    ArrayList serviceFav = (ArrayList) message.getHolderOfData();
                    return mArtemisRevampApi.saveFavouriteServices(getAccessToken(), message.getMaxCacheAge(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId, serviceFav);

                }

            // Also reached by falling through from the favourite case when type is not 1 or 2.
            case "https://api.provider.example:443/prod/api/v4.0/bills/account":
                GeneralServerRequestMessage mmbGeneralServerRequestMessage = getGeneralServerRequestMessage(mRequest);
                // The channel name from MaxisConfig, compared ignoring case, picks
                // getAccountInfoMMB, which sends no channel. Any other channel name uses
                // getAccountInfo with the message's channel.
                if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
                    // A null or empty message msisdn switches to the stored current msisdn and the
                    // "session_accountNo" user data. The message's account number is then ignored.
                    if (mmbGeneralServerRequestMessage.getMsisdn() != null && !mmbGeneralServerRequestMessage.getMsisdn().equals(""))
                        return mArtemisRevampApi.getAccountInfoMMB(getAccessToken(), mmbGeneralServerRequestMessage.getMaxCacheAge(), true, languageId,
                                mmbGeneralServerRequestMessage.getMsisdn(), mmbGeneralServerRequestMessage.getAccountNumber());
                    else
                        return mArtemisRevampApi.getAccountInfoMMB(getAccessToken(), mmbGeneralServerRequestMessage.getMaxCacheAge(), true, languageId,
                                sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), mAccountSyncManager.getUserDataAsString("session_accountNo"));
                } else {
                    // Same msisdn fallback as the MMB branch. The literal true comes right after
                    // the cache age or channel in both calls.
                    if (mmbGeneralServerRequestMessage.getMsisdn() != null && !mmbGeneralServerRequestMessage.getMsisdn().equals(""))
                        return mArtemisRevampApi.getAccountInfo(getAccessToken(), mmbGeneralServerRequestMessage.getMaxCacheAge(), mmbGeneralServerRequestMessage.getChannel(), true, languageId, mmbGeneralServerRequestMessage.getMsisdn(), mmbGeneralServerRequestMessage.getAccountNumber());
                    else

                        return mArtemisRevampApi.getAccountInfo(getAccessToken(), mmbGeneralServerRequestMessage.getMaxCacheAge(), mmbGeneralServerRequestMessage.getChannel(), true, languageId, sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), mAccountSyncManager.getUserDataAsString("session_accountNo"));
                }

            case "https://api.provider.example:443/prod/api/v1.0/legaldocument/tnc/accept":
                return validateRevampMsRestApi(mArtemisRevampApi.acceptPdpa(getAccessToken(), "15", "PDPA", sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId));

            case "https://api.provider.example:443/prod/api/v4.0/orderdata/enterprise/passpurchase":
                message = getGeneralServerRequestMessage(mRequest);
                OrderDataPassEnterpriseRequestBody orderDataPassEnterpriseRequestBody = (OrderDataPassEnterpriseRequestBody) message.getHolderOfData();
                // The OrderDataPassEnterpriseRequestBody holder is sent as the body, with channel,
                // msisdn and account number taken from the message.
                return mArtemisRevampApi.orderDataPassEnterprise(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, message.getAccountNumber(), orderDataPassEnterpriseRequestBody);

            case "https://api.provider.example:443/prod/api/v2.0/shop":
                message = getGeneralServerRequestMessage(mRequest);
                AccountDetailRevamp accountDetailRevamp = (AccountDetailRevamp) message.getHolderOfData();
                // Msisdn and rate plan billing offer id come from the AccountDetailRevamp holder.
                // The app version and "android" are sent with them.
                return validateRevampMsRestApi(mArtemisRevampApi.getShopCategories(getAccessToken(), accountDetailRevamp.getMsisdn(), languageId, mDeviceUtil.appVersion(), "android", accountDetailRevamp.getRatePlanBillingOfferId()));

            case "https://api.provider.example:443/prod/api/v4.3/so1":
                message = getGeneralServerRequestMessage(mRequest);
                String offerSourceCategory = (String) message.getHolderOfData();
                // The holder String is the offer source category; the two trailing "1" values are
                // fixed.
                return validateRevampMsRestApi(mArtemisRevampApi.getPostPaidOfferQuad(getAccessToken(), message.getMaxCacheAge(), offerSourceCategory, languageId, "1", "1"));


            case "https://api.provider.example:443/prod/api/v5.0/so1":
                message = getGeneralServerRequestMessage(mRequest);
                SO1ATLOfferRequest so1atlOfferRequest = (SO1ATLOfferRequest) message.getHolderOfData();
                // A category containing "HOME" sends the stored current msisdn; any other category
                // sends the msisdn in the SO1ATLOfferRequest.
                String msisdnSource = so1atlOfferRequest.getOfferSourceCategory().contains("HOME") ? sharedPreferencesHelper.getAccountManager().getCurrentMsisdn() : so1atlOfferRequest.getMsisdn();
                // The stored "fid" is trimmed of surrounding whitespace before sending, unlike the
                // other cases that send it.
                return validateRevampMsRestApi(mArtemisRevampApi.getSO1ATLOffers(getAccessToken(), languageId, "MSISDN", sharedPreferencesHelper.getString("fid").trim(), msisdnSource, "1", so1atlOfferRequest.getOfferSourceCategory()));

            //checkoutage
            case "https://api.provider.example:443/prod/api/v1.0/psm/check":
                // Here mRequest itself is the NetworkCheckerRequest, with no
                // GeneralServerRequestMessage wrapper. Latitude and longitude come straight from
                // it.
                NetworkCheckerRequest networkCheckerRequest = (NetworkCheckerRequest) mRequest;
                return validateRevampMsRestApi(mArtemisRevampApi.checkOutage(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId, networkCheckerRequest.getLatitude(), networkCheckerRequest.getLongitude()));

            //GeoCoding
            case "https://maps.googleapis.com/maps/api/geocode/json":
                GeocodingRequest geocodingRequest = (GeocodingRequest) mRequest;
                // Type 2 on the geocoding request looks up a place id. Any other value
                // reverse-geocodes its latLng with a result type. Package name, cert and API key
                // are always sent, and no access token is.
                if (geocodingRequest.getType() == 2) {
                    return mArtemisRevampApi.getGeocoding(geocodingRequest.getPackageName(), geocodingRequest.getCert(), geocodingRequest.getApiKey(), geocodingRequest.getPlaceId());

                } else {
                    return mArtemisRevampApi.getGeocoding(geocodingRequest.getPackageName(), geocodingRequest.getCert(), geocodingRequest.getApiKey(), geocodingRequest.getLatLng(), geocodingRequest.getResultType());

                }


            case "https://api.provider.example:443/prod/api/v1.0/psm/favorite":
                NetworkCheckerRequest networkCheckerRequest1 = (NetworkCheckerRequest) mRequest;
                // Type 2 adds the request as a favourite location, and type 4 deletes one by its
                // user favourite location id. Any other type lists the favourites.
                if (type == 2) {
                    return validateRevampMsRestApi(mArtemisRevampApi.addNewFavouriteLocation(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId, networkCheckerRequest1));
                } else if (type == 4) {
                    return validateRevampMsRestApi(mArtemisRevampApi.deleteFavouriteLocation(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId, networkCheckerRequest1.getUserFavoriteLocationId()));
                } else {

                    return validateRevampMsRestApi(mArtemisRevampApi.getFavouriteLocations(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId));
                }


            case "https://api.provider.example:443/prod/api/v1.0/calendar":
                CalendarRequestBody calendarRequestBody = (CalendarRequestBody) mRequest;
                // mRequest is the CalendarRequestBody itself. The literal "fibre" is sent between
                // state name and address type.
                return validateRevampMsRestApi(mArtemisRevampApi.getHolidays(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, calendarRequestBody.getStateName(), "fibre", calendarRequestBody.getAddressType()));


            //WhatsHot
            case "https://api.provider.example:443/prod/api/v2.0/whatshot/token":
                WhatsHotTokenRequestBody whatsHotTokenRequestBody = (WhatsHotTokenRequestBody) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                // The WhatsHot token call sends the current msisdn and account number, the rate
                // plan billing offer id from user data and the holder body.
                return validateRevampMsRestApi(mArtemisRevampApi.getWhatsHotToken(getAccessToken(), languageId, sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId"), sharedPreferencesHelper.getAccountManager().getCurrentAccountNo(), whatsHotTokenRequestBody));
            case "https://api.provider.example:443/prod/api/v1.0/whatshot/banners":
                // Read before the message is unwrapped. A null rate plan billing offer id is
                // passed through unchanged; unlike the shop SSO case, there is no default.
                String ratePlanBillingOfferId = mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId");
                message = getGeneralServerRequestMessage(mRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.getWhatsHot(getAccessToken(), message.getMaxCacheAge(), languageId, sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), ratePlanBillingOfferId, "5.1.0", "Android"));


            //REPORTANISSUE
            case "https://api.provider.example:443/prod/api/v4.0/case":
                // Type 1 fetches cases with fixed filter values, 3 and two status strings. Any
                // other type creates a case from mRequest, cast directly to CreateCaseRequestBody.
                if (type == 1) {
                    return validateRevampMsRestApi(mArtemisRevampApi.getCase(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), sharedPreferencesHelper.getAccountManager().getCurrentAccountNoEscapeHotlink(), languageId,
                            3, "Follow Up_To Call Back-Network", "In Progress"));
                } else {
                    CreateCaseRequestBody createCaseRequestBody = (CreateCaseRequestBody) mRequest;
                    return validateRevampMsRestApi(mArtemisRevampApi.createCase(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdnEscapeHotlink(), languageId, createCaseRequestBody));
                }

            case "https://api.provider.example:443/prod/api/v1.0/case":
                CaseMMB caseMMB5 = (CaseMMB) mRequest;
                // mRequest is the CaseMMB body itself, sent with the current msisdn and account
                // number.
                return validateRevampMsRestApi(mArtemisRevampApi.createCaseMMB(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, sharedPreferencesHelper.getAccountManager().getCurrentAccountNo(), caseMMB5));

            case "https://api.provider.example:443/prod/api/v1.0/case/getcases":
                message = getGeneralServerRequestMessage(mRequest);
                GetCasesRequest getCasesRequest = (GetCasesRequest) message.getHolderOfData();
                // The GetCasesRequest holder is sent as the body, with msisdn and account number
                // from the message.
                return validateRevampMsRestApi(mArtemisRevampApi.getMMBCases(getAccessToken(), languageId, message.getMsisdn(), message.getAccountNumber(), getCasesRequest));


            // type 0 registers for push notifications, other types unregister unless blocked
            case "https://api.provider.example:443/prod/api/v1.0/notification":
                // mRequest is cast before the try block, so a wrong request class throws here
                // rather than being caught below.
                MobileNotificationRequestBody body = (MobileNotificationRequestBody) mRequest;
                try {
                    // With no access token, nothing is sent and the case ends at the return null
                    // below.
                    if (getAccessToken() != null) {
                        // Type 0 registers. Other types unregister only when push notification API
                        // calls are not blocked and "fid" is non-empty. TextUtils.isEmpty treats
                        // null and "" alike.
                        if (type == 0) {
                            return validateRevampMsRestApi(mArtemisRevampApi.mobileNotificationRegister(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, sharedPreferencesHelper.getString("fid"), "application/json", body));
                        } else if (!sharedPreferencesHelper.getBlockPushNotificationAPI() && !TextUtils.isEmpty(sharedPreferencesHelper.getString("fid"))) {
                            return validateRevampMsRestApi(mArtemisRevampApi.mobileNotificationUnregister(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, sharedPreferencesHelper.getString("fid"), "application/json", body));
                        }
                    }
                } catch (Exception e) {
                    // Any exception while building the call is logged and swallowed, and null is
                    // returned.
                    Log.e("Mobile Notification", e.toString());
                }
                // Callers of this key must handle a null Observable, which covers a missing token,
                // a blocked or missing "fid" on unregister, and a caught exception.
                return null;

            case "https://api.provider.example:443/prod/api/v1.0/users/subscription/name":
                message = getGeneralServerRequestMessage(mRequest);
                // The holder is a raw List, wrapped into EditNickNameRequestBody. The stored
                // cookie is sent with the current token.
                List subscriptionDataRequest = (List) message.getHolderOfData();
                EditNickNameRequestBody editNickName = new EditNickNameRequestBody(subscriptionDataRequest);
                return validateRevampMsRestApi(mArtemisRevampApi.updateServiceNickname(getAccessToken(),
                        sharedPreferencesHelper.getAccountManager().getCookie(), message.getMsisdn(), languageId, editNickName));


            // other types fall through to the offer click request below
            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/commerce/url":
                // Each branch of this case first resolves one msisdn. A non-empty "mainMsisdn"
                // preference wins; otherwise the main line subscription's msisdn from the stored
                // accounts is used, and when that is null, the first subscription's.
                String msisdn = "";
                List<TokenAccount> tokenAccounts;
                String nickname = null;
                if (!sharedPreferencesHelper.getString("mainMsisdn").isEmpty())
                    msisdn = sharedPreferencesHelper.getString("mainMsisdn");
                else {
                    tokenAccounts = sharedPreferencesHelper.getAccountManager().getAccounts();
                    if (ExtensionKt.getMainLineSubscription(tokenAccounts).getMsisdn() != null) {
                        msisdn = ExtensionKt.getMainLineSubscription(tokenAccounts).getMsisdn();
                    } else {
                        msisdn = ExtensionKt.getFirstSubscription(tokenAccounts).getMsisdn();
                    }
                }
                // Nickname is the stored nickname for that msisdn, or "" when no subscription
                // details exist or the nickname is null. getSubscriptionDetails is looked up up to
                // three times.
                nickname = sharedPreferencesHelper.getAccountManager().getSubscriptionDetails(msisdn) != null && sharedPreferencesHelper.getAccountManager().getSubscriptionDetails(msisdn).getNickname() != null ?
                        sharedPreferencesHelper.getAccountManager().getSubscriptionDetails(msisdn).getNickname() : "";

                // Account number of the stored account whose subscriptions contain this msisdn, or
                // null if none does.
                String siebelAccountId = getMainAccountNo(msisdn);
                if (type == 1) {
                    // Types 1, 3 and 4 read an SO1CommerceRedirectionRequest from the holder and
                    // send "SO1_" or "ATL" plus a fixed brand literal. Types other than 1 to 4
                    // have no return and fall through to the updateinteraction case.
                    SO1CommerceRedirectionRequest commerceRequest = (SO1CommerceRedirectionRequest) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                    // The offer's target system is copied onto its payload before the payload is
                    // sent as the body, so the body carries it. The rebate description has its
                    // spaces turned into underscores, so "Free 10GB data" becomes
                    // "Free_10GB_data".
                    commerceRequest.getSO1Offer().getSo1Payload().setTargetSys(commerceRequest.getSO1Offer().getTargetSys());
                    return validateRevampMsRestApi(mArtemisRevampApi.commerceUrl(getAccessToken(), siebelAccountId, msisdn,
                            sharedPreferencesHelper.getString("fid"), "SO1_" + commerceRequest.getSO1Offer().getSo1Payload().getOfferInfo().getOfferCategory(),
                            "maxis", nickname, languageId, commerceRequest.getSO1Offer().getOfferInfo().getRebateDescription().replace(" ", "_"),
                            commerceRequest.getSO1Offer().getSo1Payload().getOfferInfo().getOfferCategory(), commerceRequest.getMedium(), commerceRequest.getSO1Offer().getSo1Payload()));
                } else if (type == 2) {
                    //5G
                    GeneralServerRequestMessage requestMessage = getGeneralServerRequestMessage(mRequest);
                    // The 5G branch uses the message's account number and msisdn, not the msisdn
                    // resolved above. The stored "brand" is replaced by a fixed brand literal when
                    // the channel is "hfa", ignoring case.
                    String brand = sharedPreferencesHelper.getString("brand");
                    if (requestMessage.getChannel() != null && requestMessage.getChannel().equalsIgnoreCase("hfa")) {
                        brand = "HOTLINK";
                    }
                    return validateRevampMsRestApi(mArtemisRevampApi.fiveGUpgradeUrl(getAccessToken(), requestMessage.getChannel(), languageId, requestMessage.getAccountNumber(),
                            requestMessage.getMsisdn(), brand, sharedPreferencesHelper.getString("greetingName"), "CRP"));
                } else if (type == 3) {
                    SO1CommerceRedirectionRequest commerceRequest = (SO1CommerceRedirectionRequest) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                    // The ATL branch sends the whole SO1Offer as the body, and the offer context,
                    // with spaces replaced by underscores, instead of the rebate description.
                    return validateRevampMsRestApi(mArtemisRevampApi.commerceATLUrl(getAccessToken(), siebelAccountId, msisdn,
                            sharedPreferencesHelper.getString("fid"), "ATL", "maxis",
                            nickname, languageId, commerceRequest.getSO1Offer().getOfferInfo().getOfferContext().replace(" ", "_"),
                            commerceRequest.getSO1Offer().getOfferInfo().getOfferCategory(), commerceRequest.getMedium(), commerceRequest.getSO1Offer()));
                } else if (type == 4) {
                    SO1CommerceRedirectionRequest commerceRequest = (SO1CommerceRedirectionRequest) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                    // Builds the accept body from the offer's CoID, target system, offer type and
                    // service ID. The category and rebate text sent with it come from the SO1
                    // payload, as in type 1.
                    PegaOfferAcceptRequest pegaOfferAcceptRequests = new PegaOfferAcceptRequest(commerceRequest.getSO1Offer().getOfferInfo().getCoID(), commerceRequest.getSO1Offer().getTargetSys(),
                            commerceRequest.getSO1Offer().getOfferType(), commerceRequest.getSO1Offer().getServiceID());
                    return validateRevampMsRestApi(mArtemisRevampApi.commercePegaUrl(getAccessToken(), siebelAccountId, msisdn,
                            sharedPreferencesHelper.getString("fid"),
                            "SO1_" + commerceRequest.getSO1Offer().getSo1Payload().getOfferInfo().getOfferCategory(), "maxis",
                            nickname, languageId, commerceRequest.getSO1Offer().getOfferInfo().getRebateDescription().replace(" ", "_"),
                            commerceRequest.getSO1Offer().getSo1Payload().getOfferInfo().getOfferCategory(), commerceRequest.getMedium(), pegaOfferAcceptRequests));
                }

            // Also reached by falling through from the commerce case for types other than 1 to 4.
            // The holder must then be an SO1Offer, so a commerce request holder fails the cast
            // below.
            case "https://api.provider.example:443/prod/api/v5.0/so1/updateinteraction":
                String msisdnOffer;
                // Same msisdn resolution as the commerce case: the "mainMsisdn" preference, then
                // the main line subscription, then the first subscription.
                if (!sharedPreferencesHelper.getString("mainMsisdn").isEmpty()) {
                    msisdnOffer = sharedPreferencesHelper.getString("mainMsisdn");
                } else {
                    List<TokenAccount> tokenAccountList = sharedPreferencesHelper.getAccountManager().getAccounts();
                    msisdnOffer = ExtensionKt.getMainLineSubscription(tokenAccountList).getMsisdn() != null ? ExtensionKt.getMainLineSubscription(tokenAccountList).getMsisdn() : ExtensionKt.getFirstSubscription(tokenAccountList).getMsisdn();
                }
                SO1Offer so1Offer = (SO1Offer) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                // Marks the offer as clicked, using its service ID and CoID, and sends the click
                // with the literal "MSISDN" as the identifier type.
                PegaOfferClickRequest pegaOfferClickRequest = new PegaOfferClickRequest(so1Offer.getServiceID(), so1Offer.getOfferInfo().getCoID(), "CLICKED");
                return validateRevampMsRestApi(mArtemisRevampApi.offerClickPega(getAccessToken(), languageId, "MSISDN", msisdnOffer, pegaOfferClickRequest));

            case "https://api.provider.example:443/prod/api/v1.0/openam/profile/subscriptions/mainline":
                MainlineAccount mainlineAccount = (MainlineAccount) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                // The MainlineAccount holder is the body. The stored cookie and current msisdn go
                // with a fixed brand literal.
                return mArtemisRevampApi.updateAccountMainline(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCookie(), languageId, sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), "MAXIS", mainlineAccount);

            case "https://api.provider.example:443/prod/api/v4.0/bills/statements/summary/email":
                message = getGeneralServerRequestMessage(mRequest);
                AnnualBillSummaryRequest annualBillSummaryRequest = (AnnualBillSummaryRequest) message.getHolderOfData();
                // The AnnualBillSummaryRequest holder is the body, with channel and msisdn from
                // the message.
                return validateRevampMsRestApi(mArtemisRevampApi.annualBillSummary(getAccessToken(), message.getChannel(), message.getMsisdn(), languageId, annualBillSummaryRequest));

            case "https://api.provider.example:443/prod/api/v1.0/quicklink/links":
                message = getGeneralServerRequestMessage(mRequest);
                String tokenQuickLink = (String) message.getHolderOfData();

                // The holder String is passed as the last argument. The account number comes from
                // the "session_accountNo" user data, not the message.
                return mArtemisRevampApi.getQuickLinks(getAccessToken(), message.getMaxCacheAge(), languageId, sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), mAccountSyncManager.getUserDataAsString("session_accountNo"),
                        tokenQuickLink);

            //MIRA
            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/mira/url":
                GeneralServerRequestMessage requestMessage = getGeneralServerRequestMessage(mRequest);
                MiraRedirectionUrlRequestBody miraRedirectionUrlRequestBody = (MiraRedirectionUrlRequestBody) requestMessage.getHolderOfData();
                // The MiraRedirectionUrlRequestBody holder is the body, sent with the literal
                // platform "Android" and the current msisdn and account number.
                return mArtemisRevampApi.miraRedirectionUrl(getAccessToken(), "Android", sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), sharedPreferencesHelper.getAccountManager().getCurrentAccountNo(), languageId, miraRedirectionUrlRequestBody);

            case "https://api.provider.example:443/prod/api/v1.0/openam/autolink":
                GeneralServerRequestMessage autoLink = getGeneralServerRequestMessage(mRequest);
                String userInput = (String) autoLink.getHolderOfData();
                // The holder String is the user input, sent after two fixed brand literals.
                return mArtemisRevampApi.getAutoLink(getAccessToken(), languageId, "MAXIS", "MAXIS", userInput);

            case "https://api.provider.example:443/prod/api/v4.1/catalog/products":
                GeneralServerRequestMessage productCatalog = getGeneralServerRequestMessage(mRequest);
                QuadProductCatalogRequestBody productCatalogRequest = (QuadProductCatalogRequestBody) productCatalog.getHolderOfData();

                // The type is compared with "domestic" ignoring case. Domestic requests also send
                // rate plan name, principal flag and prime. Any other type gets the roaming
                // catalog with type and country only.
                if (productCatalogRequest.getType().equalsIgnoreCase("domestic"))
                    return mArtemisRevampApi.getCatalogQuadV41(productCatalogRequest.getRateplanid(), getAccessToken(), productCatalog.getChannel(), productCatalog.getMsisdn(), languageId, productCatalogRequest.getType(), productCatalogRequest.getCountry(), productCatalogRequest.getRatePlanName(), productCatalogRequest.isPrincipal(), productCatalogRequest.getPrime());
                else
                    return mArtemisRevampApi.getRoamingCatalogQuadV41(productCatalogRequest.getRateplanid(), getAccessToken(), productCatalog.getChannel(), productCatalog.getMsisdn(), languageId, productCatalogRequest.getType(), productCatalogRequest.getCountry());


            // The trailing slash makes this a separate key from ".../v4.0/orderdata". A method
            // without the slash runs the ordering case instead.
            case "https://api.provider.example:443/prod/api/v4.0/orderdata/":
                productCatalog = getGeneralServerRequestMessage(mRequest);
                productCatalogRequest = (QuadProductCatalogRequestBody) productCatalog.getHolderOfData();
                // The principal flag is sent as "1" or "0" here, while the other catalog calls
                // pass the boolean. The last argument is always false.
                return validateRevampMsRestApi(mArtemisRevampApi.getRoamingProductCatalogQuad(productCatalogRequest.getRateplanid(), getAccessToken(), productCatalog.getChannel(), productCatalog.getMsisdn(), languageId, productCatalogRequest.getType(),
                        productCatalogRequest.getCountry(), productCatalogRequest.getRatePlanName(), (productCatalogRequest.isPrincipal()) ? "1" : "0", false));

            case "https://api.provider.example:443/prod/api/v4.0/catalog/products":
                productCatalog = getGeneralServerRequestMessage(mRequest);
                productCatalogRequest = (QuadProductCatalogRequestBody) productCatalog.getHolderOfData();
                // v4.0 sends the stored current msisdn, not the message's, and passes no channel.
                return mArtemisRevampApi.getRoamingCatalogQuad(productCatalogRequest.getRateplanid(), getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, productCatalogRequest.getType(),
                        productCatalogRequest.getCountry(), productCatalogRequest.getRatePlanName(), productCatalogRequest.isPrincipal(), productCatalogRequest.getPrime());

            case "https://api.provider.example:443/prod/api/v2.0/catalog/products":
                QuadProductCatalogRequestBody roamingCatalogE1Request = (QuadProductCatalogRequestBody) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                // The v2.0 and v1.0 catalog calls share most arguments. v2.0 adds the country code
                // and v1.0 the country id.
                return mArtemisRevampApi.getRoamingCatalogE1(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, roamingCatalogE1Request.getRateplanid(), roamingCatalogE1Request.getType(),
                        roamingCatalogE1Request.getCountry(), roamingCatalogE1Request.getRatePlanName(), roamingCatalogE1Request.isPrincipal(), roamingCatalogE1Request.getPrime(), roamingCatalogE1Request.getCountryCode());

            case "https://api.provider.example:443/prod/api/v1.0/catalog/products":
                QuadProductCatalogRequestBody roamingCatalogRequest = (QuadProductCatalogRequestBody) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                return mArtemisRevampApi.getRoamingCatalog(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId, roamingCatalogRequest.getRateplanid(), roamingCatalogRequest.getType(),
                        roamingCatalogRequest.getCountry(), roamingCatalogRequest.getRatePlanName(), roamingCatalogRequest.isPrincipal(), roamingCatalogRequest.getPrime(), roamingCatalogRequest.getCountryId());


            case "https://api.provider.example:443/prod/api/v1.0/contact/coveragesearch":
                // mRequest itself is the FiberCoverageSearchRequest; name, house number and post
                // code go out as separate arguments.
                FiberCoverageSearchRequest fiberCoverageSearchRequest = (FiberCoverageSearchRequest) mRequest;
                return validateRevampMsRestApi(mArtemisRevampApi.getFiberCoverage(getAccessToken(), sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), languageId,
                        fiberCoverageSearchRequest.getName(), fiberCoverageSearchRequest.getHouseNo(), fiberCoverageSearchRequest.getPostCode()));

            case "https://api.provider.example:443/prod/api/v4.0/orderdata/roaming/status":
                GeneralServerRequestMessage generalServerRequestMessagePost = getGeneralServerRequestMessage(mRequest);
                RoamingBookingData.RoamingStatusRequestBody roamingStatusRequestBody = (RoamingBookingData.RoamingStatusRequestBody) generalServerRequestMessagePost.getHolderOfData();
                // Same roamingStatus call as the fallback branch of the roaming booking case, but
                // reached by its own key whatever the type.
                return validateRevampMsRestApi(mArtemisRevampApi.roamingStatus(getAccessToken(), generalServerRequestMessagePost.getChannel(), languageId, generalServerRequestMessagePost.getMsisdn(), roamingStatusRequestBody));

            case "https://api.provider.example:443/prod/api/v4.1/data/product/roamingcountry":
                GeneralServerRequestMessage generalServerRequestMessage = getGeneralServerRequestMessage(mRequest);
                // The holder String is a data billing offer id passed after the message's msisdn.
                String dataBillingOfferId = (String) generalServerRequestMessage.getHolderOfData();
                return validateRevampMsRestApi(mArtemisRevampApi.getRoamingCountries(getAccessToken(), languageId, generalServerRequestMessage.getMsisdn(), dataBillingOfferId));

            case "https://api.provider.example:443/prod/api/v4.0/so1/safedevice/accept":
                AcceptOfferQuadRequestBody acceptOfferQuadRequestBody = (AcceptOfferQuadRequestBody) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                // The safe-device accept uses the stored current msisdn. The v4.1 accept below
                // resolves the msisdn the same way the commerce case does.
                return validateRevampMsRestApi(mArtemisRevampApi.safeDeviceAcceptSO1Offer(getAccessToken(), languageId, sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(), acceptOfferQuadRequestBody));

            case "https://api.provider.example:443/prod/api/v4.1/so1/accept":
                AcceptOfferQuadRequestBody acceptSo1OfferRequestBody = (AcceptOfferQuadRequestBody) getGeneralServerRequestMessage(mRequest).getHolderOfData();
                String msisdnAccept;
                // "mainMsisdn" wins when non-empty; otherwise the main line subscription's msisdn
                // is used, and when that is null, the first subscription's.
                if (!sharedPreferencesHelper.getString("mainMsisdn").isEmpty()) {
                    msisdnAccept = sharedPreferencesHelper.getString("mainMsisdn");
                } else {
                    List<TokenAccount> acceptTokenAccounts = sharedPreferencesHelper.getAccountManager().getAccounts();
                    msisdnAccept = ExtensionKt.getMainLineSubscription(acceptTokenAccounts).getMsisdn() != null ? ExtensionKt.getMainLineSubscription(acceptTokenAccounts).getMsisdn() : ExtensionKt.getFirstSubscription(acceptTokenAccounts).getMsisdn();
                }
                return validateRevampMsRestApi(mArtemisRevampApi.acceptSO1OfferQuad(getAccessToken(), languageId, msisdnAccept, acceptSo1OfferRequestBody));

            case "https://api.provider.example:443/prod/api/v1.0/urlredirection/5gfulfillment/url":
                GeneralServerRequestMessage message5g = getGeneralServerRequestMessage(mRequest);
                Account5GRedirectionRequestBody body5G = (Account5GRedirectionRequestBody) message5g.getHolderOfData();
                // Channel, account number, plan and type come from the
                // Account5GRedirectionRequestBody. Only msisdn comes from the message.
                return validateRevampMsRestApi(mArtemisRevampApi.get5GRedirectionUrl(getAccessToken(), body5G.getChannel(), message5g.getMsisdn(), languageId, body5G.getAccountNumber(), body5G.getPlan(), body5G.getType()));

            case "https://api.provider.example:443/prod/api/v1.0/fulfillment":
                GeneralServerRequestMessage message5gfulfillment = getGeneralServerRequestMessage(mRequest);
                // The literal "false" is sent as the last argument.
                return validateRevampMsRestApi(mArtemisRevampApi.get5GFulfillment(getAccessToken(), message5gfulfillment.getMsisdn(), languageId, "false"));

            case "https://api.provider.example:443/prod/api/v4.0/bills/services":
                message = getGeneralServerRequestMessage(mRequest);
                // Sends a fixed brand literal together with the stored current msisdn and the
                // message's cache age.
                return mArtemisRevampApi.getServices(getAccessToken(), message.getMaxCacheAge(), languageId, "HOTLINK", sharedPreferencesHelper.getAccountManager().getCurrentMsisdn());

            default:
                // Keys with no case are logged here and return null, so a new endpoint must be
                // added as a case above.
                LOG.error("Error on creating ErrorObject for " + requestedMethod
                        + ". This may cause by the API Method is not handled yet. ");
                return null;
        }
    }

    /**
     * Read from the account manager on every call, so each request uses whatever token is stored
     * when performRequest runs.
     */
    private String getAccessToken() {
        return sharedPreferencesHelper.getAccountManager().getAccessToken();
    }

    /**
     * Joins every stored account number with "|" and no trailing separator. Accounts A1, A2 and A3
     * give "A1|A2|A3", one account gives "A1" and an empty list gives "".
     */
    private String getAccountNumberList() {
        List<TokenAccount> tokenAccountList = sharedPreferencesHelper.getAccountManager().getAccounts();
        StringBuilder accountNumberList = new StringBuilder();
        for (int index = 0; index < tokenAccountList.size(); index++) {
            // Every account but the last is followed by "|". Index 2 of 3 is the last one, so it
            // is appended bare.
            if (index < tokenAccountList.size() - 1)
                accountNumberList.append(tokenAccountList.get(index).getAccountNo()).append("|");
            else
                accountNumberList.append(tokenAccountList.get(index).getAccountNo());
        }
        return accountNumberList.toString();
    }

    /**
     * Scans accounts in stored order and returns the first account holding a subscription with
     * this msisdn. Objects.equals lets a null msisdn match a subscription whose msisdn is null.
     */
    private String getMainAccountNo(String msisdn) {
        List<TokenAccount> accounts = sharedPreferencesHelper.getAccountManager().getAccounts();
        for (TokenAccount account : accounts) {
            for (TokenAccountSubscription subscription : account.getSubscriptions()) {
                if (Objects.equals(subscription.getMsisdn(), msisdn)) {
                    return account.getAccountNo();
                }
            }
        }
        // Null means no stored account has the msisdn; the commerce calls pass that null through
        // as the account id.
        return null;
    }

    /**
     * Maps an account number to an msisdn through ExtensionKt.firstSubscriptionByAccountNo. Both
     * direct debit v1.0 and billpayment v1.0 use it in place of the message's msisdn.
     */
    private String getMsisdn(String accountNumber) {
        List<TokenAccount> accounts = sharedPreferencesHelper.getAccountManager().getAccounts();
        // The helper receives a new ArrayList copy of the stored accounts, not the list the
        // account manager returned.
        TokenAccountSubscription tokenAccountSubscription = ExtensionKt.firstSubscriptionByAccountNo(new ArrayList<>(accounts), accountNumber);
        // The result is dereferenced right away, so the helper must return a subscription for the
        // given account number.
        return tokenAccountSubscription.getMsisdn();
    }

}
