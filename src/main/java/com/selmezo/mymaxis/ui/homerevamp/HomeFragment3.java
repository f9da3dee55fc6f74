/*
 * Builds the home screen as the view half of HomePresenter: it asks the presenter for account
 * detail, bills, campaigns, plan subscriptions and offers, then turns each callback into cards,
 * shimmer placeholders, error cards or dialogs. onCreateView binds the views, injects
 * dependencies, attaches the presenter and starts the first loads, while onResume loads campaigns
 * and unread notifications each time the screen returns. onAccountDetailLoaded is the hub: it
 * picks a fixed-line status card, the subscription carousel or a no-subscription card, and picks
 * which offer source to request. Account detail, subscriptions and billing details from earlier
 * callbacks stay in fields for later handlers, so account detail must arrive before subscriptions.
 * Pull-to-refresh and a switch-account bus event restart the loads, and onDestroyView detaches the
 * presenter.
 */
package com.selmezo.mymaxis.ui.homerevamp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.adapter.BillCardAdapter;
import com.selmezo.mymaxis.adapter.HomeRevampWhatsHotAdapter;
import com.selmezo.mymaxis.adapter.OfferCardAdapter;
import com.selmezo.mymaxis.adapter.PlanSubscriptionAdapter;
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.OnHomeSharelineBillCardEvent;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.OnSwitchAccountEvent;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.BillingInfoAdapterObject;
import com.selmezo.mymaxis.lib.data.model.RoamingCountry;
import com.selmezo.mymaxis.lib.data.model.RoamingCountryList;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails;
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.PlanSubscription;
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.SubscriptionQuota;
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.DeepLinkManager;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.ui.billing.QuadBillingDetailActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.inbox.InboxActivity;
import com.selmezo.mymaxis.ui.inbox.OfferDetailActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsActivity;
import com.selmezo.mymaxis.ui.roaming.QuadRoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.roaming.RoamingRatesCountriesActivity;
import com.selmezo.mymaxis.ui.roaming.RoamingSpecificCountry;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsActivity;
import com.selmezo.mymaxis.ui.switchaccount.SwitchAccountActivity;
import com.selmezo.mymaxis.util.CrashReporter;
import com.selmezo.mymaxis.util.DevicePriceHelper;
import com.selmezo.mymaxis.util.RefreshHeaders;
import com.selmezo.mymaxis.util.SubscriptionUtil;
import com.selmezo.mymaxis.util.UiUtil;
import app.ui.AppUiUtils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import e.h.l.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import r.t.a;

/**
 * Besides implementing HomeView, it handles taps on the what's hot campaign cards, because
 * onCampaignsLoaded passes this fragment to HomeRevampWhatsHotAdapter as its listener.
 */
public class HomeFragment3 extends BaseFragment implements HomeView, HomeRevampWhatsHotAdapter.OnCampaignClickListener {

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_whats_hot)
    ImageView ivWhatsHot;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.view_home_nondatawheel_circular_progress_bar)
    CircularProgressBar nonDataWheelCircularProgressBar;
    @BindView(R.id.rl_switch_line)
    RelativeLayout rl_switch_line;
    @BindView(R.id.tv_view_all_offers_for_you)
    TextView tvViewAllOffersForYou;
    @BindView(R.id.tv_view_all_whats_hot)
    TextView tvWhatsHotViewAll;
    @BindView(R.id.tv_greeting)
    TextView tv_greeting;
    @BindView(R.id.tv_switch_line)
    TextView tv_switch_line;
    @BindView(R.id.shimmer_subscription_card)
    ShimmerFrameLayout shimmerSubscriptionCard;
    @BindView(R.id.view_home_card_offers_for_you)
    View viewOfferForYouCards;
    @BindView(R.id.shimmer_offer_card_layout)
    View shimmerOfferCard;
    @BindView(R.id.view_home_card_whats_hot)
    View viewHomeCardWhatsHot;
    @BindView(R.id.rv_whats_hot_campaign)
    RecyclerView rvWhatsHot;
    @BindView(R.id.view_homecard_empty_campaign)
    View viewHomeCardEmptyCampaign;
    @BindView(R.id.shimmer_card_layout)
    View shimmerCampaignCardLayout;
    @BindView(R.id.smoothRefreshLayout)
    SmoothRefreshLayout smoothRefreshLayout;
    /**
     * One instance, created in onCreateView, is used for every card list. It is attached to the
     * plan and bill lists at creation and to the offer and campaign lists as those load, so it
     * must exist before any offer or campaign callback runs.
     */
    SnapHelper snapHelper;

    @BindView(R.id.rv_plans)
    RecyclerView rvPlans;
    /**
     * Replaced with a new adapter on every non-empty subscriptions callback.
     */
    PlanSubscriptionAdapter planAdapter;

    @BindView(R.id.rv_bill_cards)
    RecyclerView rvBillCards;
    @BindView(R.id.rv_offers_for_you)
    RecyclerView rvOffersForYou;
    /**
     * Holds whichever offer adapter was built last, whether it came from the roaming banners, the
     * plain offer list or the SO1 offer list.
     */
    OfferCardAdapter offerAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreateView just before observeRxBusEvents adds the bus subscription to it, and
     * used again in onDestroyView.
     */
    protected a disposables;

    @BindView(R.id.view_non_data_wheel_card)
    View viewNonDataWheelCard;
    @BindView(R.id.view_error_account_status_bg)
    View viewNonDataWheelBackground;
    @BindView(R.id.tv_nickname_nondatawheel)
    TextView tvNicknameNonDataWheel;
    @BindView(R.id.tv_plan_name_nondatawheel)
    TextView tvRatePlanNameNonDataWheel;
    @BindView(R.id.tv_quotaname_nondatawheel)
    TextView tvQuotaNameNonDataWheel;
    @BindView(R.id.iv_service_card_icon)
    ImageView ivServiceCardIconNonDataWheel;
    @BindView(R.id.view_home_important_notice)
    View viewHomeImportantNotice;
    @BindView(R.id.tv_important_notice_title)
    TextView getTvImportantNoticeTitle;
    @BindView(R.id.tv_important_notice_message)
    TextView tvImportantNoticeMessage;
    @BindView(R.id.btn_dismiss_important_notice)
    TextView btnDismissImportantNotice;
    @BindView(R.id.view_home_subscription_error_card)
    View viewHomeCardErrorSubsription;

    /**
     * Filled from the "session_msisdn" user data by the status card methods. It stays null until
     * one of them runs, which is why showServiceLoadError guards its lookup with a try.
     */
    String msisdn;
    /**
     * Set by onAccountDetailLoaded, possibly to null. Service details, roaming, tutorial,
     * subscription and error handlers all read it later.
     */
    AccountDetailRevamp accountDetail;
    /**
     * Stored as received, even when null, and cast to ArrayList when it is passed to the service
     * details screen.
     */
    List<PlanSubscription> planSubscriptions;
    /**
     * Always an ArrayList copy of the unfiltered bill list, because showBillCards later removes
     * zero-amount entries from the list it is given.
     */
    List<BillingDetails> billingDetails;
    /**
     * Not assigned in this class; it is used only after the inject call in onCreateView.
     */
    HomePresenter presenter;

    /**
     * Only read when a deep-link campaign is opened, where it is passed to DeepLinkManager.
     */
    SharedPreferencesHelper prefsHelper;

    public HomeFragment3() {
        // Two handlers are created on construction but not kept
        new Handler();
        new Handler();
    }

    /**
     * Sizes the buffer from available() and fills it with one read, then decodes the bytes with
     * the platform default charset. A missing asset throws IOException to the caller, which
     * openRoamingCountry catches.
     */
    private String readAssetFile(String file, Context context) throws IOException {
        InputStream inputStream = context.getAssets().open(file);
        byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();
        String fileContent = new String(buffer);
        return fileContent;
    }

    /**
     * Opens SubscriptionAccountDetailsActivity with the subscriptions, the billing details and the
     * account detail gathered by earlier callbacks. Any exception, such as a null accountDetail
     * before the first load, is logged through CrashReporter and no screen opens.
     */
    private void openServiceDetails() {
        try {
            analytics.trackEvent("Home", "Home", "View Service", accountDetail.getRatePlanName());
            Intent intent = new Intent(getHostActivity(), SubscriptionAccountDetailsActivity.class);
            // Both casts need the runtime lists to be ArrayLists. billingDetails always is one
            // because onBillingDetailsLoaded copies into an ArrayList, and it is null if bills
            // have not loaded yet.
            intent.putParcelableArrayListExtra("subscriptionsList", (ArrayList<? extends Parcelable>) planSubscriptions);
            intent.putParcelableArrayListExtra("billingDetailsList", (ArrayList<? extends Parcelable>) billingDetails);

            Bundle mBundle = new Bundle();
            mBundle.putParcelable("accountdetail", accountDetail);
            intent.putExtras(mBundle);
            startScreen(intent);
        } catch (Exception e) {
            CrashReporter.logHandledException(e);
        }
    }

    /**
     * Parses the bundled country list with Jackson and looks for the first country whose code
     * equals the account's current country. It opens a country screen only on a match; no match, a
     * parse failure or a null account all end in the empty catch with no screen shown.
     */
    private void openRoamingCountry() {
        try {
            String jsonObject = readAssetFile("roaming_countrylist.json", getContextSafe());
            ObjectMapper objectMapper = new ObjectMapper();
            RoamingCountryList countryList = objectMapper.readValue(jsonObject, objectMapper.getTypeFactory().constructType(RoamingCountryList.class));

            List<RoamingCountry> roamingCountries = countryList.getCountries();
            RoamingCountry selectedCountry = null;
            for (int i = 0; i < roamingCountries.size(); i++) {
                // The match is a case-sensitive equals on the country code. A null code on a list
                // entry throws and ends the search through the catch.
                if (roamingCountries.get(i).getCountryCode().equals(accountDetail.getCurrentCountry())) {
                    selectedCountry = roamingCountries.get(i);
                    break;
                }
            }
            if(selectedCountry != null){

                Intent intent = new Intent(getHostActivity(), RoamingSpecificCountry.class);
                // Migrated users get the newer country activity. Both targets receive the same
                // three extras taken from the matched country.
                if(userDataHelper.getUserDataAsBoolean("isMigrated")){
                    intent = new Intent(getHostActivity(), QuadRoamingSpecificCountryActivity.class);
                }
                intent.putExtra("webviewcountry", selectedCountry.getWebViewCountry());
                intent.putExtra("webviewcountryid", selectedCountry.getWebViewCountryId());
                intent.putExtra("webmethodname", selectedCountry.getWebmethodname());
                startScreen(intent);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Shows a single banner card whose image URL is stored in preferences; onAccountDetailLoaded
     * calls this only when that URL is non-empty. Tapping the card opens the roaming rates country
     * list.
     */
    private void showRoamingDiscoveryOffer() {
        shimmerOfferCard.setVisibility(View.GONE);
        String roamingDiscoveryBannerURL = preferences.getRoamingDiscoveryBannerURL();

        OfferList offer = new OfferList();
        offer.setSo1BannerUrl(roamingDiscoveryBannerURL);

        List<OfferList> cards = new ArrayList<>();
        cards.add(offer);

        // The shimmer is hidden above even when no host activity is attached, but in that case the
        // section stays in its previous visibility and no adapter is set.
        if (getHostActivity() != null) {
            viewOfferForYouCards.setVisibility(View.VISIBLE);
            offerAdapter = new OfferCardAdapter(getHostActivity(), cards, new OfferCardAdapter.OnOfferClickListener() {
                @Override
                public void onOfferClick(OfferList offer, int position) {
                    analytics.trackEvent("Home", "Home", "View Offer", "Roaming Offers");
                    Intent mIntent = new Intent(getContextSafe(), RoamingRatesCountriesActivity.class);
                    startScreen(mIntent);
                }
            });
            rvOffersForYou.setAdapter(offerAdapter);
            disableNestedScrolling(rvOffersForYou);
            snapHelper.attachToRecyclerView(rvOffersForYou);
            // The reported count is always 1, because this path builds exactly one card.
            analytics.trackEventWithValue("Home", "Home", "Cards Loaded", "Offers", cards.size());
        }
    }

    /**
     * Builds the banner image URL by appending the current country code and a .jpg suffix to a
     * fixed image path. onAccountDetailLoaded calls this only for migrated accounts with a
     * non-null current country.
     */
    private void showRoamingBannerOffer() {
        shimmerOfferCard.setVisibility(View.GONE);
        String roamingBannerURL = "http://images-digital.example/d/roamingbanner/" + accountDetail.getCurrentCountry() + ".jpg";

        OfferList offer = new OfferList();
        offer.setSo1BannerUrl(roamingBannerURL);

        List<OfferList> cards = new ArrayList<>();
        cards.add(offer);

        if (getHostActivity() != null) {
            viewOfferForYouCards.setVisibility(View.VISIBLE);
            offerAdapter = new OfferCardAdapter(getHostActivity(), cards, new OfferCardAdapter.OnOfferClickListener() {
                @Override
                public void onOfferClick(OfferList offer, int position) {
                    // The card carries no data of its own; openRoamingCountry matches the country
                    // again from accountDetail when it is tapped.
                    openRoamingCountry();
                }
            });
            rvOffersForYou.setAdapter(offerAdapter);
            disableNestedScrolling(rvOffersForYou);
            snapHelper.attachToRecyclerView(rvOffersForYou);
            analytics.trackEventWithValue("Home", "Home", "Cards Loaded", "Offers", cards.size());
        }
    }

    /**
     * Used for null account detail and failed subscription loads. The analytics label needs the
     * msisdn details; if that lookup fails it is only logged, and the UI below still switches to
     * the error card.
     */
    private void showServiceLoadError() {
        try {
            analytics.trackEvent("Home", "Home", "Error Loading", "Service - " + userDataHelper.getMsisdnDetails(msisdn).getPlanName());
        } catch (Exception e) {
            CrashReporter.logHandledException(e);
        }

        smoothRefreshLayout.V0();
        shimmerOfferCard.setVisibility(View.GONE);
        // Both shimmers are hidden so that the error card does not sit next to a loading
        // placeholder.
        shimmerSubscriptionCard.setVisibility(View.GONE);
        viewHomeCardErrorSubsription.setVisibility(View.VISIBLE);
    }

    /**
     * Listens on the shared RxBus and reacts only to OnSwitchAccountEvent; events of every other
     * type are ignored. The subscription goes into disposables, so that field must be created
     * before this runs.
     */
    private void observeRxBusEvents() {
        disposables.a(RxBus.getInstance().toObserverable()
                .y(r.l.b.a.b())
                .L(event -> {
                    if (event instanceof OnSwitchAccountEvent) {
                        // Refresh data

                        if (getHostActivity() != null) {
                            // Only account detail is reloaded here. Subscriptions and offers
                            // follow from onAccountDetailLoaded, while bills and campaigns keep
                            // their previous content.
                            presenter.loadAccountDetail();
                        }
                    }
                }));
    }

    /**
     * Drops every bill whose amount due is not above zero, removing it from the list the caller
     * passed in, then shows the rest as cards or hides the bill list. For amounts "120.50", "0.00"
     * and "-5" only the first bill stays and one card is shown.
     */
    private void showBillCards(List<BillingDetails> billCards) {
        if (billCards.size() > 0) {
            // The loop walks a copy because removing from the list being iterated would throw
            // ConcurrentModificationException.
            List<BillingDetails> copyBillCards = new ArrayList<>(billCards);
            for (BillingDetails billingDetails : copyBillCards) {
                double amountDue = stringHelper.stringToDouble(billingDetails.getBillAmountDue(), 0d);
                if (amountDue <= 0) {
                    billCards.remove(billingDetails);
                }
            }
        }
        if (billCards.size() > 0) {
            if (billCards.size() > 1) {
                // Scroll tracking is only worth adding when there is something to scroll to,
                // meaning two or more cards.
                trackCardScroll(rvBillCards, billCards.size());
            }

            analytics.trackEventWithValue("Home", "Home", "Cards Loaded", "Bills", billCards.size());

            if (getHostActivity() != null) {
                // The false second argument keeps setBillCardsVisible from logging an error event.
                setBillCardsVisible(true, false);

                BillCardAdapter adapter = new BillCardAdapter(getHostActivity(), billCards, stringHelper, new BillCardAdapter.OnBillClickListener() {
                    @Override
                    public void onBillClick(BillingDetails bill, int position) {
                        // The event value is the amount in hundredths, cast to int, so "25.50"
                        // becomes 2550. Bill type 3 is labelled Overdue and every other type Due
                        // Now.
                        analytics.trackEventWithValue("Home", "Home", "View Bill", bill.getBillAmountType() == 3 ? "Overdue" : "Due Now", (int) (Double.parseDouble(bill.getBillAmountDue()) * 100));

                        // Supplementary logins post a bus event instead of opening the bill
                        // detail. This fragment's own bus observer ignores that event type.
                        if(userDataHelper.getUserDataAsLoginType("session_loginType").equals(AccountSyncManager.LoginType.SUPPLEMENTARY)){
                            RxBus.getInstance().post(new OnHomeSharelineBillCardEvent());
                        }else{
                            CrashReporter.logMessage(
                                    "setBillCardAdapter",
                                    bill.toString());
                            // The bill is logged as a message first, so a later crash report
                            // carries the bill that was opened.
                            startScreen(QuadBillingDetailActivity.Companion.newIntent(getHostActivity(), toBillingInfoObject(bill)));
                        }
                    }
                });
                rvBillCards.setAdapter(adapter);
            }
        } else {
            // A list that is empty after filtering hides the bill cards and sends no Cards Loaded
            // event.
            setBillCardsVisible(false, false);
        }
        // Runs in both branches, so the list is configured even while hidden.
        disableNestedScrolling(rvBillCards);
    }

    /**
     * Maps bill types 1 and 2 to DUE_BILL and type 3 to OVER_DUE_BILL, copying the same six fields
     * in each case. Any other type returns a fresh object with no type and no fields set.
     */
    private BillingInfoAdapterObject toBillingInfoObject(BillingDetails billingDetails){
        BillingInfoAdapterObject billingInfoAdapterObject = new BillingInfoAdapterObject();
        switch (billingDetails.getBillAmountType()) {
            case 1:
            case 2:
                billingInfoAdapterObject.setBillingInfoType(BillingInfoAdapterObject.BillingInfoType.DUE_BILL);
                billingInfoAdapterObject.setAccountNo(billingDetails.getAccountNo());
                billingInfoAdapterObject.setAmountDue(billingDetails.getBillAmountDue());
                billingInfoAdapterObject.setDueDate(billingDetails.getBillDueDateText());
                billingInfoAdapterObject.setBillDate(billingDetails.getCurrentBillDate());
                billingInfoAdapterObject.setMigrated(billingDetails.isMigrated());
                billingInfoAdapterObject.setBillCreditLimit(billingDetails.getBillCreditLimit());
                break;

            case 3:
                billingInfoAdapterObject.setBillingInfoType(BillingInfoAdapterObject.BillingInfoType.OVER_DUE_BILL);
                billingInfoAdapterObject.setAccountNo(billingDetails.getAccountNo());
                billingInfoAdapterObject.setAmountDue(billingDetails.getBillAmountDue());
                billingInfoAdapterObject.setDueDate(billingDetails.getBillDueDateText());
                billingInfoAdapterObject.setBillDate(billingDetails.getCurrentBillDate());
                billingInfoAdapterObject.setMigrated(billingDetails.isMigrated());
                billingInfoAdapterObject.setBillCreditLimit(billingDetails.getBillCreditLimit());
                break;

        }
        return billingInfoAdapterObject;
    }

    private void disableNestedScrolling(RecyclerView recyclerView) {
        v.x0(recyclerView, false);
    }

    /**
     * Sends an analytics event when the user scrolls a horizontal card list
     */
    private void trackCardScroll(RecyclerView cardRecyclerView, int listItemSize) {
        // The cast assumes a LinearLayoutManager. Any other manager throws, and the catch below
        // logs it without adding a listener.
        try {
            LinearLayoutManager llm = (LinearLayoutManager) cardRecyclerView.getLayoutManager();
            // An Integer tag marks a list that already has a listener. Each call still stores the
            // newest size, so the one listener reports current counts. For example, a first call
            // with 3 sets the tag to 3 and adds the listener, and a later call with 5 only changes
            // the tag to 5.
            boolean listenerAdded = cardRecyclerView.getTag() instanceof Integer;
            cardRecyclerView.setTag(listItemSize);
            if (listenerAdded) {
                return;
            }
            cardRecyclerView.l(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The event is sent on every scroll callback while this check passes, so one
                    // gesture can report many times. The size is read from the view's tag, which
                    // each call updates.
                    if (llm.c2() > 0) {
                        // The count is read from the tag at scroll time, not captured when the
                        // listener is built.
                        int currentSize = (Integer) recyclerView.getTag();
                        // The list is identified by searching its toString() text for a resource
                        // name. Any list that matches neither name, rvPlans included, is reported
                        // as Campaigns.
                        if (recyclerView.toString().contains("rv_bill_cards")) {
                            analytics.trackEventWithValue("Home", "Home", "Scroll Cards", "Bills", currentSize);
                        } else if (recyclerView.toString().contains("rv_offers_for_you")) {
                            analytics.trackEventWithValue("Home", "Home", "Scroll Cards", "Offers", currentSize);
                        } else {
                            analytics.trackEventWithValue("Home", "Home", "Scroll Cards", "Campaigns", currentSize);
                        }
                    }
                }
            });
        } catch (Exception e) {
            CrashReporter.logHandledException(e);
        }
    }

    /**
     * Initialise pull-to-refresh for the home cards
     */
    private void setupSwipeRefresh() {
        // The header shows the loading and pull-down strings. Load-more is switched off, so only
        // the pull-down refresh is active.
        RefreshHeaders.RefreshHeaderView header = new RefreshHeaders.RefreshHeaderView<>(getHostActivity());
        header.setRefreshingRes(R.string.sr_loading);
        header.setPullDownRes(R.string.sr_pull_to_refresh);
        smoothRefreshLayout.setHeaderView(header);
        smoothRefreshLayout.setNestedScrollingEnabled(false);
        smoothRefreshLayout.setDisableLoadMore(true);
        smoothRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        smoothRefreshLayout.setDisableWhenAnotherDirectionMove(true);
        smoothRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            // On refresh it shows the subscription and campaign shimmers and hides the status,
            // offer and campaign cards, then reloads account detail, bills and campaigns. Offers
            // and subscriptions are requested again through onAccountDetailLoaded, and the bill
            // list is not hidden during the reload.
            @Override
            public void a() {
                shimmerSubscriptionCard.setVisibility(View.VISIBLE);
                viewNonDataWheelCard.setVisibility(View.GONE);
                viewOfferForYouCards.setVisibility(View.GONE);
                viewHomeCardWhatsHot.setVisibility(View.GONE);
                viewHomeCardEmptyCampaign.setVisibility(View.GONE);
                shimmerCampaignCardLayout.setVisibility(View.VISIBLE);
                presenter.loadAccountDetail();
                presenter.loadBills();
                presenter.loadCampaigns();
            }

            @Override
            public void b() {

            }
        });
    }

    /**
     * Called once from onCreateView. The notice shows only when preferences say one is available
     * and it has not been dismissed.
     */
    private void showImportantNotice() {
        if (preferences.isImportantNoticeAvailable()) {
            if (!preferences.isImportantNoticeDismissed()) {
                viewHomeImportantNotice.setVisibility(View.VISIBLE);
                getTvImportantNoticeTitle.setText(preferences.getImportantNoticeTitle());
                tvImportantNoticeMessage.setText(preferences.getImportantNoticeMessage());

                // When dismissing is allowed, a tap hides the card and records the dismissal in
                // preferences, so later screens keep it hidden. Otherwise the dismiss button is
                // removed.
                if (preferences.getImportantNoticeEnableDismiss()) {
                    btnDismissImportantNotice.setOnClickListener(v -> {
                        viewHomeImportantNotice.setVisibility(View.GONE);
                        preferences.dismissImportantNotice();
                    });
                } else {
                    btnDismissImportantNotice.setVisibility(View.GONE);
                }
            } else {
                viewHomeImportantNotice.setVisibility(View.GONE);
            }
        } else {
            viewHomeImportantNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every resume, so the time-based greeting and the stored "greetingName" title stay
     * current after the app returns from the background.
     */
    private void showGreeting() {
        tv_greeting.setVisibility(View.VISIBLE);
        tv_greeting.setText(AppUiUtils.getGreeting(getHostActivity()));
        collapsingToolbar.setTitle(preferences.getString("greetingName"));
    }

    /**
     * Shows the non-data-wheel card in its no-subscription form and removes the shimmer and the
     * error card. It is used for accounts without GPRS and for empty subscription lists.
     */
    private void showNoSubscriptionState() {
        smoothRefreshLayout.V0();
        shimmerSubscriptionCard.setVisibility(View.GONE);
        viewHomeCardErrorSubsription.setVisibility(View.GONE);
        viewNonDataWheelCard.setVisibility(View.VISIBLE);
        viewNonDataWheelBackground.setVisibility(View.VISIBLE);
        nonDataWheelCircularProgressBar.setVisibility(View.GONE);
        // Refreshes the field from the session, so it matches the line shown on the card.
        msisdn = userDataHelper.getUserDataAsString("session_msisdn");
        // A failed nickname or plan lookup, for example with a null accountDetail, leaves the
        // earlier text in place instead of stopping the method.
        try {
            tvNicknameNonDataWheel.setText(userDataHelper.getMsisdnDetails(msisdn).getNickname());
            tvRatePlanNameNonDataWheel.setText(accountDetail.getRatePlanName());
        } catch (Exception e) {
        }
        tvQuotaNameNonDataWheel.setVisibility(View.VISIBLE);
        // getHostActivity() is dereferenced directly, so this needs an attached activity.
        tvQuotaNameNonDataWheel.setText(getHostActivity().getResources().getString(R.string.account_line_nosubscription));
        ivServiceCardIconNonDataWheel.setImageResource(R.drawable.ic_revamp_nosubscription);
    }

    /**
     * Used for fixed-line services, whose card shows a status instead of a data wheel. Status "A"
     * hides the status line and picks an icon by line type. "B", "S" and "D" first reset the card
     * and then set their own icon, text and colour. Any other status leaves the label and icon as
     * they were.
     */
    private void showServiceStatusCard() {
        smoothRefreshLayout.V0();
        shimmerSubscriptionCard.setVisibility(View.GONE);
        viewHomeCardErrorSubsription.setVisibility(View.GONE);
        viewNonDataWheelCard.setVisibility(View.VISIBLE);
        msisdn = userDataHelper.getUserDataAsString("session_msisdn");
        try {
            tvNicknameNonDataWheel.setText(userDataHelper.getMsisdnDetails(msisdn).getNickname());
            tvRatePlanNameNonDataWheel.setText(accountDetail.getRatePlanName());
        } catch (Exception e) {
        }
        switch (accountDetail.getServiceStatus()) {
            case "A":
                tvQuotaNameNonDataWheel.setVisibility(View.GONE);
                // Upper-casing makes the match case-insensitive, so "Fiber" becomes "FIBER". Any
                // other line type keeps the icon already on the card.
                switch (accountDetail.getLob().toUpperCase()) {
                    case "FTTH":
                    case "ADSL":
                    case "FIBER":
                        ivServiceCardIconNonDataWheel.setImageResource(R.drawable.ic_revamp_ftth);
                        break;
                    case "VOIP":
                    case "FIXED VOICE":
                        ivServiceCardIconNonDataWheel.setImageResource(R.drawable.ic_revamp_voip);
                        break;
                }
                break;
            case "B":
                // Each non-active branch calls resetNonDataWheel first, so the status label shows
                // with the background visible and the icon at wrap-content size.
                resetNonDataWheel();
                ivServiceCardIconNonDataWheel.setImageResource(R.drawable.ic_revamp_barred);
                tvQuotaNameNonDataWheel.setText(getHostActivity().getResources().getString(R.string.account_line_barred));
                tvQuotaNameNonDataWheel.setTextColor(ContextCompat.d(getHostActivity(), R.color.warningPrimary));
                break;
            case "S":
                resetNonDataWheel();
                ivServiceCardIconNonDataWheel.setImageResource(R.drawable.ic_revamp_suspended);
                tvQuotaNameNonDataWheel.setText(getHostActivity().getResources().getString(R.string.account_line_suspended));
                tvQuotaNameNonDataWheel.setTextColor(ContextCompat.d(getHostActivity(), R.color.danger));
                break;
            case "D":
                resetNonDataWheel();
                ivServiceCardIconNonDataWheel.setImageResource(R.drawable.ic_revamp_nosubscription);
                tvQuotaNameNonDataWheel.setText(getHostActivity().getResources().getString(R.string.account_line_nosubscription));
                tvQuotaNameNonDataWheel.setTextColor(ContextCompat.d(getHostActivity(), R.color.greyish_brown));
                break;
        }
    }

    /**
     * Shows a full-screen, non-cancelable walkthrough of the service card, built with the same
     * parts as the real card. It runs only while the preference check reports the tutorial as
     * unseen, and only the Got it button closes it.
     */
    private void showTutorialDialog() {
        // This local shadows the field, so the field keeps its earlier value.
        String msisdn = userDataHelper.getUserDataAsString("session_msisdn");

        if (!preferences.isTutorialHomeServiceCardSeen(true)) {
            try {

                Dialog dialogHomeCard = new Dialog(getHostActivity());
                dialogHomeCard.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogHomeCard.setContentView(R.layout.dialog_home_card_tutorial);
                dialogHomeCard.setCancelable(false);
                Window window = dialogHomeCard.getWindow();

                Button btnGotIt = dialogHomeCard.findViewById(R.id.btn_got_it);
                CircularProgressBar circularProgressBar = dialogHomeCard.findViewById(R.id.view_home_mobile_internet_circular_progress_bar);
                TextView tvTitle = dialogHomeCard.findViewById(R.id.tv_msisdn);
                TextView tvPlanName = dialogHomeCard.findViewById(R.id.tv_plan_name);
                ImageView ivServiceIcon = dialogHomeCard.findViewById(R.id.iv_service_card_icon);
                TextView tvDataLeft = dialogHomeCard.findViewById(R.id.tv_data_left);
                TextView tvDataLeftLabel = dialogHomeCard.findViewById(R.id.tv_data_left_label);
                TextView tvQuotaTagline = dialogHomeCard.findViewById(R.id.tv_tagline);

                tvTitle.setText(userDataHelper.getMsisdnDetails(msisdn).getNickname());
                tvPlanName.setText(userDataHelper.getMsisdnDetails(msisdn).getPlanName());

                btnGotIt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHomeCard.dismiss();
                    }
                });

                // Fixed-line types hide the quota tagline and show a service icon. Every other
                // line type fills the data wheel from the first quota of the primary subscription.
                switch (accountDetail.getLob().toUpperCase()) {
                    case "FTTH":
                    case "ADSL":
                    case "FIBER":
                        tvQuotaTagline.setVisibility(View.GONE);
                        ivServiceIcon.setImageResource(R.drawable.ic_revamp_ftth);
                        break;
                    case "VOIP":
                    case "FIXED VOICE":
                        tvQuotaTagline.setVisibility(View.GONE);
                        ivServiceIcon.setImageResource(R.drawable.ic_revamp_voip);
                        break;
                    default:
                        // get(0) needs at least one quota. With none, the exception reaches the
                        // catch at the end, and the dialog is not shown.
                        SubscriptionQuota dataLeft = SubscriptionUtil.getPrimarySubscription(planSubscriptions).getSubscriptionQuotas().get(0);

                        // The unlimited flag is stored as true only when the limit is 0. A limit
                        // of 10240 stores false.
                        userDataHelper.setUserDataAsBoolean("isUnlimited", (dataLeft.getLimitInMB() != 0 ? false : true));

                        tvQuotaTagline.setText(dataLeft.getName());

                        // Pay-per-use subscriptions always get the dedicated wheel binding,
                        // whatever their badge.
                        if (SubscriptionUtil.getPrimarySubscription(planSubscriptions).isPpu()) {
                            SubscriptionUtil.bindPpuDataWheel(getHostActivity(), dataLeft, circularProgressBar, tvDataLeft, tvDataLeftLabel);
                        }
                        else if (Objects.requireNonNull(dataLeft.getBadgeURL()).isEmpty()) {
                            // A null badge URL makes requireNonNull throw, which also skips the
                            // dialog. An empty one hides the icon and binds a normal wheel.
                            ivServiceIcon.setVisibility(View.GONE);
                            SubscriptionUtil.bindDataWheel(getHostActivity(), dataLeft, circularProgressBar, tvDataLeft, tvDataLeftLabel);
                        } else {
                            // A non-empty badge keeps the icon visible and hands its URL to the
                            // image request below.
                            ivServiceIcon.setVisibility(View.VISIBLE);
                            g.a.a.a badgeRequest = g.a.a.e_2.s(getHostActivity()).u(dataLeft.getBadgeURL());
                            badgeRequest.D();
                            badgeRequest.o(ivServiceIcon);
                        }

                        break;
                }

                // The window is made full-size, undimmed and transparent after the content is set
                // and before show, so only the dialog layout itself is visible.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialogHomeCard.show();
            } catch (Exception ex) {
                CrashReporter.logHandledException(ex);
            }
        }
    }

    /**
     * Sends the SO1 view-offer event for a tapped offer. The rebate and plan name come from the
     * first recommended plan of the first eligible offer, and stay empty strings when either list
     * is empty.
     */
    private void trackSo1OfferView(SO1Offer selectedOffer) {
        String rebateComponent = "", planName = "";
        if (!selectedOffer.getEligibleOffer().isEmpty() && !selectedOffer.getEligibleOffer().get(0).getRecommendedPlan().isEmpty()) {
            rebateComponent = selectedOffer.getEligibleOffer().get(0).getRecommendedPlan().get(0).getCpRebateCompDesc();
            planName = selectedOffer.getEligibleOffer().get(0).getRecommendedPlan().get(0).getRatePlanName();
        }
        // These copies exist because the anonymous map initialisers below can only capture
        // effectively final locals, and the two strings above are reassigned.
        String finalRebateComponent = rebateComponent;
        String finalPlanName = planName;
        // FIBRE, SHARELINE and CRP each send four parameters under the SO1 category, with the same
        // fixed label at key 6. Any other category sends only the offer id under the Home
        // category, labelled Mobile SO1.
        switch (selectedOffer.getOfferInfo().getOfferCategory()) {
            case "FIBRE":
                // The double-brace form builds an anonymous HashMap subclass and fills it in its
                // instance initialiser.
                Map<Integer, String> fibreParams = new HashMap<Integer, String>() {{
                    put(2, selectedOffer.getOfferInfo().getCoID());
                    put(6, "Acme Fibre");
                    put(7, finalRebateComponent);
                    put(8, finalPlanName);
                }};
                analytics.trackEventWithParams("Home", "SO1", "View Offer", "Fibre SO1", fibreParams);
                break;
            case "SHARELINE":
                Map<Integer, String> aslParams = new HashMap<Integer, String>() {{
                    put(2, selectedOffer.getOfferInfo().getCoID());
                    put(6, "Acme Fibre");
                    put(7, finalRebateComponent);
                    put(8, finalPlanName);
                }};
                analytics.trackEventWithParams("Home", "SO1", "View Offer", "ASL SO1", aslParams);
                break;
            case "CRP":
                Map<Integer, String> crpParams = new HashMap<Integer, String>() {{
                    put(2, selectedOffer.getOfferInfo().getCoID());
                    put(6, "Acme Fibre");
                    put(7, finalRebateComponent);
                    put(8, finalPlanName);
                }};
                analytics.trackEventWithParams("Home", "SO1", "View Offer", "CRP SO1", crpParams);
                break;
            default:
                Map<Integer, String> mobileParams = new HashMap<Integer, String>() {{
                    put(2, selectedOffer.getOfferInfo().getCoID());
                }};
                analytics.trackEventWithParams("Home", "Home", "View Offer", "Mobile SO1", mobileParams);
                break;
        }
    }

    /**
     * The host must be a ContainerActivity with a support action bar, or the casts and
     * requireNonNull calls throw. The first campaign load also comes from here, because
     * onCreateView does not request campaigns.
     */
    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(((AppCompatActivity) Objects.requireNonNull(getHostActivity())).getSupportActionBar()).l();
        ((ContainerActivity) getHostActivity()).setToolbarVisible(false);

        UiUtil.styleStatusBar(getHostActivity(), getHostActivity().getWindow());

        showGreeting();
        presenter.loadCampaigns();
        // Unread state comes back through setWhatsHotUnread.
        presenter.checkUnreadNotifications();
    }

    /**
     * The copy keeps every bill for the service details screen, because showBillCards removes
     * zero-amount bills from the list it receives.
     */
    @Override
    public void onBillingDetailsLoaded(List<BillingDetails> billCards) {
        billingDetails = new ArrayList<>(billCards);
        showBillCards(billCards);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(((AppCompatActivity) Objects.requireNonNull(getHostActivity())).getSupportActionBar()).E();
        ((ContainerActivity) getHostActivity()).setToolbarVisible(true);
    }

    /**
     * A null list goes to the error path, an empty list to the no-subscription card, and anything
     * else to the plan carousel. accountDetail must already be set, because its status is read
     * with requireNonNull.
     */
    @Override
    public void onPlanSubscriptionsLoaded(List<PlanSubscription> subscriptions) {
        // The error card and the non-data card are cleared first, so a retry after an error does
        // not leave them showing beside the carousel.
        viewHomeCardErrorSubsription.setVisibility(View.GONE);
        smoothRefreshLayout.V0();
        viewNonDataWheelCard.setVisibility(View.GONE);
        planSubscriptions = subscriptions;
        if (subscriptions != null) {
            if (subscriptions.size() > 0) {

                if (subscriptions.size() > 1) {
                    trackCardScroll(rvPlans, subscriptions.size());
                }

                // Mobile lines show the tutorial only when the status is "A", compared without
                // regard to case.
                if (Objects.requireNonNull(accountDetail.getServiceStatus()).equalsIgnoreCase("A")) {
                    showTutorialDialog();
                }

                if (getHostActivity() != null) {
                    planAdapter = new PlanSubscriptionAdapter(getHostActivity(), subscriptions, accountDetail.getServiceStatus(), accountDetail.getRatePlanName(),
                            new PlanSubscriptionAdapter.OnPlanClickListener() {
                                @Override
                                public void onPlanClick(PlanSubscription planSubscription) {
                                    openServiceDetails();
                                }
                            });
                    rvPlans.setAdapter(planAdapter);
                    // The shimmer is hidden only once an adapter is in place. With no host
                    // activity it keeps showing.
                    shimmerSubscriptionCard.setVisibility(View.GONE);
                    disableNestedScrolling(rvPlans);
                }
            } else {
                showNoSubscriptionState();
            }
        } else {
            // The true argument lets onPlanSubscriptionsError show the error card.
            onPlanSubscriptionsError(true);
        }
    }

    /**
     * The base class handles the UI first; this override only adds the analytics event.
     */
    @Override
    public void onCampaignsError() {
        super.onCampaignsError();
        analytics.trackEvent("Home", "Home", "Error Loading", "Campaigns");
    }

    /**
     * runOnUiThread lets the presenter call this from any thread. Without a host activity the bell
     * icon is left unchanged.
     */
    @Override
    public void setWhatsHotUnread(boolean unread) {
        if (getHostActivity() != null) {
            getHostActivity().runOnUiThread(() -> {
                if (unread) {
                    ivWhatsHot.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), R.drawable.ic_notifications_bell_unread));
                } else {
                    ivWhatsHot.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), R.drawable.ic_notifications_bell));
                }
            });
        }
    }

    /**
     * Only the list's visibility changes. isFromError adds an analytics event, so success paths
     * pass false.
     */
    @Override
    public void setBillCardsVisible(boolean visible, boolean isFromError) {
        if (isFromError) {
            analytics.trackEvent("Home", "Home", "Error Loading", "Bills");
        }
        rvBillCards.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps only offers whose status is "new", ignoring case, removing the rest from the caller's
     * list. It then shows them in the offer list, reports counts, may open the offer popup, and
     * publishes the list to ContainerActivity.offers.
     */
    @Override
    public void onOffersLoaded(boolean success, List<OfferList> cards, boolean isFromHome) {
        shimmerOfferCard.setVisibility(View.GONE);
        if (success) {
            if (cards.size() > 0) {
                // Removal walks a copy to avoid ConcurrentModificationException on the list being
                // changed.
                List<OfferList> copyOfferCards = new ArrayList<>(cards);
                for (OfferList offerList : copyOfferCards) {
                    if (!offerList.getOfferStatus().equalsIgnoreCase("new")) {
                        cards.remove(offerList);
                    }
                }
            }
            if (getHostActivity() != null) {
                viewOfferForYouCards.setVisibility(View.VISIBLE);
                offerAdapter = new OfferCardAdapter(getHostActivity(), cards, new OfferCardAdapter.OnOfferClickListener() {
                    @Override
                    public void onOfferClick(OfferList offer, int position) {
                        // FIBRE offers send the four-parameter SO1 event, adding the first target
                        // plan name only when that list is non-empty. A null or any other category
                        // falls back to the Mobile SO1 event with just the offer id.
                        if (offer.getCategory() != null) {
                            if (offer.getCategory().equalsIgnoreCase("FIBRE")) {
                                Map<Integer, String> fibreParams = new HashMap<Integer, String>() {{
                                    put(2, offer.getOfferId());
                                    put(6, "Acme Fibre");
                                    put(7, offer.getRebateComponentDesc());
                                    if (offer.getTargetRatePlanList() != null && offer.getTargetRatePlanList().size() > 0) {
                                        put(8, offer.getTargetRatePlanList().get(0).getRatePlanName());
                                    }
                                }};
                                analytics.trackEventWithParams("Home", "SO1", "View Offer", "Fibre SO1", fibreParams);
                            } else {
                                Map<Integer, String> mobileParams = new HashMap<Integer, String>() {{
                                    put(2, offer.getOfferId());
                                }};
                                analytics.trackEventWithParams("Home", "Home", "View Offer", "Mobile SO1", mobileParams);
                            }
                        } else {
                            Map<Integer, String> mobileParams = new HashMap<Integer, String>() {{
                                put(2, offer.getOfferId());
                            }};
                            analytics.trackEventWithParams("Home", "Home", "View Offer", "Mobile SO1", mobileParams);
                        }

                        //Open Dialog Here
                        List<OfferList> cards = new ArrayList<>();
                        // The dialog gets a one-item list with the tapped offer, not the whole
                        // filtered set.
                        cards.add(offer);
                        DevicePriceHelper.showOfferListDialog(getFragManager(), cards);
                    }
                });
                // The adapter is set even for an empty list, and that section is hidden further
                // down.
                rvOffersForYou.setAdapter(offerAdapter);
                disableNestedScrolling(rvOffersForYou);
                snapHelper.attachToRecyclerView(rvOffersForYou);
            }
            if (cards.size() > 0) {
                analytics.trackEventWithValue("Home", "Home", "Cards Loaded", "Offers", cards.size());

                if (cards.size() > 1) {
                    trackCardScroll(rvOffersForYou, cards.size());
                }

                if(cards.get(0).getOfferStatus().equalsIgnoreCase("new")) {
                    // State 1 opens the popup at once. The delayed check below covers state 2, but
                    // only when no fragment tagged "onboarding" is present after 250 ms.
                    if(ContainerActivity.onboardingState == 1) {
                        showOfferOnboarding();
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(ContainerActivity.onboardingState == 2) {
                                try {
                                    // A detached fragment or missing activity throws here, and the
                                    // empty catch skips the popup.
                                    if (Objects.requireNonNull(getHostActivity()).getSupportFragmentManager().findFragmentByTag("onboarding") == null) {
                                        showOfferOnboarding();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }, 250);

                }

            } else {
                viewOfferForYouCards.setVisibility(View.GONE);
            }
            // Static and shared with showOfferOnboarding, which reads it to decide which dialog to
            // open. It holds the filtered list, possibly empty, so a stale list from an earlier
            // load is replaced.
            ContainerActivity.offers = cards;
        } else {
            // A failed load is reported only when the request came from home, but the section is
            // hidden either way.
            if (isFromHome) {
                analytics.trackEvent("Home", "Home", "Error Loading", "Offers");
            }
            viewOfferForYouCards.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the non-data card into status mode: no progress ring, background shown, and the icon
     * sized to its content.
     */
    public void resetNonDataWheel() {
        nonDataWheelCircularProgressBar.setVisibility(View.GONE);
        viewNonDataWheelBackground.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams param = ivServiceCardIconNonDataWheel.getLayoutParams();
        param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        param.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        ivServiceCardIconNonDataWheel.setLayoutParams(param);
    }

    public void showOfferOnboarding(){
        // Opens the popup only for a non-empty shared offer list, and only if the popup has not
        // yet been shown for the current session line.
        if(ContainerActivity.offers != null  && (! DevicePriceHelper.isOfferPopupShown(preferences, userDataHelper.getUserDataAsString("session_msisdn"))) && ContainerActivity.offers.size() > 0) {
            Object obj = ContainerActivity.offers.get(0);
            // The type of the first element decides the dialog, and the whole list is cast to
            // match. Each offer callback stores one type only, so the list is uniform.
            if(obj instanceof OfferList) {
                Map<Integer, String> so1Params = new HashMap<Integer, String>() {{
                    put(2, ((OfferList) obj).getOfferId());
                }};
                analytics.trackEventWithParams("SO1 - Offer Popup", "SO1", "Offer Popup Opens", "Automatic", so1Params);
                DevicePriceHelper.showOfferListDialog(getFragManager(), (List<OfferList>) ContainerActivity.offers);
            }else if(obj instanceof SO1Offer){
                Map<Integer, String> so1Params = new HashMap<Integer, String>() {{
                    put(2, ((SO1Offer) obj).getOfferInfo().getCoID());
                }};
                analytics.trackEventWithParams("SO1 - Offer Popup", "SO1", "Offer Popup Opens", "Automatic", so1Params);
                DevicePriceHelper.showSo1OfferDialog(getFragManager(), (List<SO1Offer>) ContainerActivity.offers);
            }
        }
    }

    /**
     * Stores the account, then routes by line type. Fixed-line types get the status card and the
     * tutorial, mobile lines without GPRS get the no-subscription card, and mobile lines with GPRS
     * trigger loadPlanSubscriptions. Separately it decides the offer source, and a null account
     * goes to the service error card.
     */
    @Override
    public void onAccountDetailLoaded(AccountDetailRevamp accountDetailRevamp) {
        accountDetail = accountDetailRevamp;
        if (accountDetailRevamp != null) {
            switch (accountDetailRevamp.getLob().toUpperCase()) {
                case "FTTH":
                case "ADSL":
                case "FIBER":
                case "VOIP":
                case "FIXED VOICE":
                    showServiceStatusCard();
                    // Fixed-line accounts see the tutorial whatever their status, unlike mobile
                    // lines, which need status "A".
                    showTutorialDialog();
                    break;
                default:
                    if (!accountDetailRevamp.isGprs()) {
                        showNoSubscriptionState();
                    } else {
                        presenter.loadPlanSubscriptions();
                    }
                    break;
            }


            //Request SO1 offers only if so1 enabled at prefs level
            if(!accountDetailRevamp.isMigrated()) {
                // For accounts that are not migrated, roaming with access and a configured
                // discovery banner wins over the preference-gated offer list.
                if (accountDetailRevamp.isRoaming() && accountDetailRevamp.getCanAccessRoaming() && !preferences.getRoamingDiscoveryBannerURL().isEmpty()){
                    showRoamingDiscoveryOffer();
                }else if (preferences.getIsShowSO1()) {
                    // Only this path shows the offer shimmer before the request. The migrated SO1
                    // path below does not.
                    shimmerOfferCard.setVisibility(View.VISIBLE);
                    presenter.loadOffers();
                } else {
                    viewOfferForYouCards.setVisibility(View.GONE);
                    shimmerOfferCard.setVisibility(View.GONE);
                }
            }else{
                //Show roaming banner when a current country is known
                if (accountDetailRevamp.getCurrentCountry() != null) {
                    // For migrated accounts any known current country shows the roaming banner.
                    // Otherwise SO1 offers load, answered by onSo1OffersLoaded instead of
                    // onOffersLoaded.
                    showRoamingBannerOffer();
                } else if (preferences.getIsShowSO1()) {
                    presenter.loadSo1Offers();
                } else {
                    viewOfferForYouCards.setVisibility(View.GONE);
                    shimmerOfferCard.setVisibility(View.GONE);
                }
            }
        } else {
            showServiceLoadError();
        }
    }

    /**
     * Handles the five bound clickable views. View all offers only records analytics and opens
     * nothing.
     */
    @OnClick({R.id.tv_view_all_whats_hot, R.id.tv_view_all_offers_for_you, R.id.rl_switch_line, R.id.iv_whats_hot, R.id.view_non_data_wheel_card})
    void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_view_all_whats_hot:
                analytics.trackEvent("Home", "Home", "View All Campaigns", "View All");
                startScreen(new Intent(getHostActivity(), InboxActivity.class).putExtra("fromScreen", "Home"));
                break;
            case R.id.tv_view_all_offers_for_you:
                analytics.trackEvent("Home", "Home", "View All Offers", "View All");
                break;
            case R.id.rl_switch_line:
                analytics.trackEvent("Home", "Home", "Switch Line", "Switch Line");
                Intent intent = new Intent(getHostActivity(), SwitchAccountActivity.class);
                // Switching lines is started for a result under request code 3302, unlike the
                // other targets, which use startScreen.
                startActivityForResult(intent, 3302);
                break;
            case R.id.iv_whats_hot:
                analytics.trackEvent("Home", "Home", "View Notifications", "View Notifications");
                startScreen(new Intent(getHostActivity(), NotificationsActivity.class));
                break;
            case R.id.view_non_data_wheel_card:
                // The non-data card opens the same service details screen as a tap on a plan card.
                openServiceDetails();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: views are bound before use, disposables exists before
        // observeRxBusEvents adds to it, injection comes before the presenter is used, and
        // attachView comes before the first loads.
        View view = inflater.inflate(R.layout.fragment_home_revamp, container, false);
        disposables = new r.t.a();
        ButterKnife.bind(this, view);
        getFragmentComponent().inject(this);
        presenter.attachView(this);
        observeRxBusEvents();
        presenter.loadAccountDetail();
        // Only account detail and bills are requested here; campaigns come from onResume.
        presenter.loadBills();
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setCollapsedTitleTypeface(ResourcesCompat.getFont(getThemeContext(), R.font.maxis_extrabold));
        collapsingToolbar.setExpandedTitleTypeface(ResourcesCompat.getFont(getThemeContext(), R.font.maxis_extrabold));
        appBarLayout.b((appBarLayout, offset) -> {
            // Alpha fades from 1 with the app bar expanded to 0 with it fully collapsed. With a
            // scroll range of 200, an offset of -100 gives 0.5, and -200 gives 0, which also
            // removes the switch-line text.
            float alpha = 1.0f - Math.abs(offset / (float) appBarLayout.getTotalScrollRange());
            tv_greeting.setAlpha(1.0f - Math.abs(offset / (float) appBarLayout.getTotalScrollRange()));
            tv_switch_line.setAlpha(1.0f - Math.abs(offset / (float) appBarLayout.getTotalScrollRange()));
            if (alpha == 0.0f)
                tv_switch_line.setVisibility(View.GONE);
            else
                tv_switch_line.setVisibility(View.VISIBLE);

            // Pull-to-refresh only works with the app bar fully expanded, so collapsing the header
            // does not start a refresh.
            smoothRefreshLayout.setEnabled(offset == 0);
        });
        // The same helper is reused by the offer and campaign lists once they load.
        snapHelper = new androidx.recyclerview.widget.s_2();
        snapHelper.attachToRecyclerView(rvPlans);
        snapHelper.attachToRecyclerView(rvBillCards);

        try {
            // Supplementary logins cannot switch lines, so the switch row is hidden and the
            // toolbar padding is cleared. If the login type lookup throws, it is logged and the
            // row stays visible.
            if (userDataHelper.getUserDataAsLoginType("session_loginType").equals(AccountSyncManager.LoginType.SUPPLEMENTARY)) {
                rl_switch_line.setVisibility(View.GONE);
                toolbar.setPadding(0, 0, 0, 0);
            }
        } catch (Exception e) {
            CrashReporter.logHandledException(e);
        }
        setupSwipeRefresh();

        // The notice is set up once per view creation, not on each resume.
        showImportantNotice();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with onCreateView by undoing attachView on the presenter and calling on the
        // disposables that hold the bus subscription.
        super.onDestroyView();
        presenter.detachView();
        disposables.j();
    }

    @Override
    public void onCampaignClick(Campaign campaign) {
        // An empty long name means the campaign is a plain link. Deep links go through
        // DeepLinkManager into ContainerActivity, and other links open the URL built by AppUiUtils.
        if (campaign.getLongName().isEmpty()) {
            if (campaign.isDeepLink()) {
                Intent intent = new Intent(getHostActivity(), ContainerActivity.class);
                // DeepLinkManager fills the ContainerActivity intent from the parsed campaign URL
                // before it is started.
                DeepLinkManager deepLinkManager = new DeepLinkManager(getHostActivity(), prefsHelper);
                deepLinkManager.manageDeepLink(intent, Uri.parse(campaign.getCampaignUrl()));
                startScreen(intent);
            } else {
                UiUtil.openUrl(getHostActivity(), AppUiUtils.replacePlaceholders(getHostActivity(), campaign.getCampaignUrl()), null);
            }
        } else {
            // Campaigns with a long name open the detail screen with OBJECT_TYPE 0 and the
            // campaign as a parcel, after tracking the campaign code.
            analytics.trackEvent("Home", "Home", "View Campaign", campaign.getCampaignCode());
            Bundle mBundle = new Bundle();
            mBundle.putInt("OBJECT_TYPE", 0);
            mBundle.putParcelable("OBJECT", campaign);
            Intent intent = new Intent(getHostActivity(), OfferDetailActivity.class);
            intent.putExtras(mBundle);
            startScreen(intent);
        }
    }

    /**
     * Works like onOffersLoaded for SO1 offers, but an offer must both have status "new" and
     * belong to a category that DevicePriceHelper supports. Filtering removes entries from the
     * caller's list, which then goes to the adapter, the analytics counts and
     * ContainerActivity.offers.
     */
    @Override
    public void onSo1OffersLoaded(boolean success, List<SO1Offer> offers, boolean isFromHome) {
        shimmerOfferCard.setVisibility(View.GONE);
        if(success){
            if (offers.size() > 0) {
                // Iterating a copy lets the loop remove from offers safely.
                for (SO1Offer newOffer : new ArrayList<>(offers)) {
                    if (!(newOffer.getOfferInfo().getOfferStatus().equalsIgnoreCase("new") && DevicePriceHelper.isSupportedCategory(newOffer.getOfferInfo().getOfferCategory()))) {
                        offers.remove(newOffer);
                    }
                }
            }
            if(getHostActivity() != null) {
                viewOfferForYouCards.setVisibility(View.VISIBLE);
                offerAdapter = new OfferCardAdapter(getHostActivity(), offers, new OfferCardAdapter.OnOfferClickListener() {
                    // A tap sends the category-specific SO1 event, then opens the SO1 dialog for
                    // the tapped offer alone.
                    @Override
                    public void onSo1OfferClick(SO1Offer offer, int position) {
                        //Analytic
                        trackSo1OfferView(offer);

                        List<SO1Offer> cards = new ArrayList<>();
                        cards.add(offer);
                        DevicePriceHelper.showSo1OfferDialog(getFragManager(), cards);
                    }
                });
                rvOffersForYou.setAdapter(offerAdapter);
                disableNestedScrolling(rvOffersForYou);
                snapHelper.attachToRecyclerView(rvOffersForYou);
            }

            if (offers.size() > 0) {
                analytics.trackEventWithValue("Home", "Home", "Cards Loaded", "Offers", offers.size());

                if (offers.size() > 1) {
                    trackCardScroll(rvOffersForYou, offers.size());
                }

                // Same popup timing as onOffersLoaded: state 1 opens it now, and state 2 retries
                // after 250 ms if no onboarding fragment is showing.
                if (offers.get(0).getOfferInfo().getOfferStatus().equalsIgnoreCase("new")) {
                    if (ContainerActivity.onboardingState == 1) {
                        showOfferOnboarding();
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ContainerActivity.onboardingState == 2) {
                                try {
                                    if (Objects.requireNonNull(getHostActivity()).getSupportFragmentManager().findFragmentByTag("onboarding") == null) {
                                        showOfferOnboarding();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }, 250);

                }

            } else {
                viewOfferForYouCards.setVisibility(View.GONE);
            }
            // Stores SO1Offer objects, so showOfferOnboarding opens the SO1 dialog for them.
            ContainerActivity.offers = offers;
        } else {
            if (isFromHome) {
                analytics.trackEvent("Home", "Home", "Error Loading", "Offers");
            }
            viewOfferForYouCards.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlanSubscriptionsError(boolean isFromHome) {
        try {
            // Any status other than "S" shows the error state. A null accountDetail throws, and
            // the catch shows the same error card.
            if (!accountDetail.getServiceStatus().equalsIgnoreCase("S")) {

                smoothRefreshLayout.V0();
                shimmerSubscriptionCard.setVisibility(View.GONE);
                shimmerOfferCard.setVisibility(View.GONE);
                viewHomeCardErrorSubsription.setVisibility(isFromHome ? View.VISIBLE : View.GONE);
                showServiceLoadError();
            } else { //show a placeholder subscription so the suspended state is displayed
                // Sending a non-null, one-item list through onPlanSubscriptionsLoaded goes to its
                // carousel branch, so it never calls back into this method. The "S" status also
                // keeps the tutorial from running there.
                PlanSubscription planSubscription = new PlanSubscription("", "", "", "", "0", false, new ArrayList<SubscriptionQuota>(), false);
                List<PlanSubscription> planSubscriptions = new ArrayList<PlanSubscription>();
                planSubscriptions.add(planSubscription);
                onPlanSubscriptionsLoaded(planSubscriptions);
            }
        } catch (Exception e) {
            showServiceLoadError();
        }
    }

    @Override
    public void onCampaignsLoaded(List<Object> campaigns) {
        // Shows up to the configured maximum of campaigns and a View All link when there are more.
        // A null or empty list shows the empty-campaign card, and this method never hides that
        // card again; the refresh handler does.
        shimmerCampaignCardLayout.setVisibility(View.GONE);
        List<Object> campaignList = new ArrayList<>();
        if (campaigns != null) {
            if (campaigns.size() > 0) {

                // Scroll tracking and the Cards Loaded count use the full campaign count, not the
                // capped one.
                if (campaigns.size() > 1) {
                    trackCardScroll(rvWhatsHot, campaigns.size());
                }

                analytics.trackEventWithValue("Home", "Home", "Cards Loaded", "Campaigns", campaigns.size());

                // The cap is parsed from a preference string on each call. With a cap of "3", five
                // campaigns show the first three and the link, while three campaigns show all of
                // them with the link hidden.
                if(campaigns.size() <= Integer.parseInt(preferences.getWhatsHotMaxItemCount())) {
                    tvWhatsHotViewAll.setVisibility(View.GONE);
                    // Here the adapter receives the callback's own list instead of a copy.
                    campaignList = campaigns;
                }else{
                    tvWhatsHotViewAll.setVisibility(View.VISIBLE);
                    for(int i = 0; i < Integer.parseInt(preferences.getWhatsHotMaxItemCount()); i++){
                        campaignList.add(campaigns.get(i));
                    }
                }


                viewHomeCardWhatsHot.setVisibility(View.VISIBLE);
                // Passing this as the listener sends card taps to onCampaignClick.
                HomeRevampWhatsHotAdapter campaginAdapter = new HomeRevampWhatsHotAdapter(campaignList, stringHelper, validateUtil, this, getHostActivity());
                rvWhatsHot.setAdapter(campaginAdapter);
                disableNestedScrolling(rvWhatsHot);
                snapHelper.attachToRecyclerView(rvWhatsHot);
            } else {
                viewHomeCardEmptyCampaign.setVisibility(View.VISIBLE);
            }
        } else {
            viewHomeCardEmptyCampaign.setVisibility(View.VISIBLE);
        }
    }
}
