/*
 * Hosts the app's main screen: one activity swaps tab fragments into a single container, turns
 * incoming deep links and notification extras into tab switches or other screens, and serves an
 * embedded Flutter module over a method channel. Deep links arrive as an intent extra, a stored
 * preference or a saved branch link. onStart resolves them, and deeplinkForward matches the link's
 * host and path against a long ordered chain. Each match either acts at once, stores a flag for a
 * fragment to read later, or posts a sticky DeepLinkEvent that onDeeplinkTriggered hands to
 * DeeplinkManager. Tab changes all end in switchFragment, which tracks currentFragment and reuses
 * the instances in fragmentInstanceMap for Home and Bills. The Flutter engine is built in onCreate
 * and cached under the id that navigateGenai launches; Dart calls go to handleMethodCall, whose
 * permission prompts are answered later in onRequestPermissionsResult.
 */
package com.selmezo.mymaxis.ui.container;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bumptech.glide.Glide;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.OnHomeSharelineBillCardEvent;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.SO1CloseDialogEvent;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoType;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature;
import com.selmezo.mymaxis.lib.data.model.api.so1.DeviceProtection;
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.object.ForwardTag;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.KotlinExtensionUtilKt;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.model.esim.ESimStatus;
import com.selmezo.mymaxis.model.esim.SimInfo;
import com.selmezo.mymaxis.singleton.SessionPreferences;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.billing.revamp.BillsFragment;
import com.selmezo.mymaxis.ui.billing.revamp.preferences.BillPreferencesActivity;
import com.selmezo.mymaxis.ui.deals.revamp.landing.DealsLandingFragment;
import com.selmezo.mymaxis.ui.home.HomeSO1AndWhatsHotFragment;
import com.selmezo.mymaxis.ui.home.SSPActivity;
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampFragment;
import com.selmezo.mymaxis.ui.inbox.InboxActivity;
import com.selmezo.mymaxis.ui.inbox.OfferDetailActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationDetailsActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsActivity;
import com.selmezo.mymaxis.ui.profile.ProfileActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountriesBottomSheetFragment;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity;
import com.selmezo.mymaxis.ui.setting.SettingFragment;
import com.selmezo.mymaxis.ui.setting.esim.ESimActivationActivity;
import com.selmezo.mymaxis.ui.setting.esim.ESimUtil;
import com.selmezo.mymaxis.ui.setting.esim.ManageESimActivity;
import com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentWebView;
import com.selmezo.mymaxis.ui.setting.networkoutage.NetworkOutageCheckerActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerMapActivity;
import com.selmezo.mymaxis.ui.shop.ShopsFragment;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;
import com.selmezo.mymaxis.util.deeplink.BranchDeeplink;
import com.selmezo.mymaxis.util.navigationbar.NavigationBar;
import com.selmezo.mymaxis.util.showcase.ShowcaseLauncher;
import com.pelteno.insider.Insider;

import app.alert.AlertBottomSheetFragment;
import app.deeplink.DeeplinkManager;
import app.event.DeepLinkEvent;
import app.event.LanguageChangedEvent;
import app.injection.ActivityInjector;
import navigation.NavigationListener;
import showcase.ShowcaseItem;
import showcase.ShowcasePosition;
import app.ui.AnalyticsEventSender;
import app.ui.AppExtensionsKt;
import app.ui.AppUiUtils;
import app.ui.CrashLogger;
import app.ui.DialogHelper;
import app.ui.ErrorDialogs;
import app.ui.InsiderTracker;
import app.ui.LanguageHelper;
import app.ui.SO1Helper;

import esim.ESimPreferences;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import com.selmezo.mymaxis.ui.deals.revamp.dealsearch.DealsSearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import survey.ViewMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class ContainerActivity extends BaseActivity
    implements ShowcaseLauncher.Builder.ReadyCallback,
        ContainerActivityMvpView,
        NavigationListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * Request code for the Flutter camera cases. It differs from PERMISSION_REQUEST (1000) and
   * AUDIO_PERMISSION_REQUEST (2000), so its answer lands in the default branch of
   * onRequestPermissionsResult, which completes pendingResult.
   */
  private static final int CAMERA_PERMISSION_CODE = 1001;
  /**
   * Intent extra key under which newIntent stores the fromLogin flag.
   */
  private static final String FROM_LOGIN = "fromLogin";
  /**
   * Public extra key; switchToInboxActivity puts currentScreen under it.
   */
  public static final String FROM_SCREEN = "fromScreen";

  private static final Logger LOG = LoggerFactory.getLogger(ContainerActivity.class);
  /**
   * Request code for the gallery permission cases; like CAMERA_PERMISSION_CODE it falls to the
   * default branch of onRequestPermissionsResult.
   */
  private static final int STORAGE_PERMISSION_CODE = 1002;

  /**
   * Bundle key holding the class name of the shown fragment; onSaveInstanceState writes it and
   * handleFirstComeInContainerActivity reads it to restore the same tab.
   */
  private static final String LAST_FRAGMENT_TAG =
      "mymaxis.container.cfragment";
  /**
   * Request code used only by manageMiraRedirection; its branch in onRequestPermissionsResult
   * checks the camera permission again instead of reading grantResults.
   */
  private final int PERMISSION_REQUEST = 1000;
  /**
   * Request code for the microphone prompt; its branch in onRequestPermissionsResult does nothing,
   * because the Flutter call was already answered with the state from before the prompt.
   */
  private final int AUDIO_PERMISSION_REQUEST = 2000;
  /**
   * Static SO1 offer list shared by every instance; navigateHome and showSO1PopupDialog read it
   * when deciding whether to show the offer popup.
   */
  public static List<SO1Offer> offerList;
  public static List<OfferList> selectedOffers;
  public static List<DeviceProtection> deviceProtections;
  public static Dialog highPriorityInboxDialog;
  /**
   * When true, the next navigateHome shows the SO1 popup and sets this back to false.
   */
  private boolean isRedDotShowing = false;
  /**
   * Set when manageMiraRedirection has to ask for the camera, so a grant in
   * onRequestPermissionsResult continues to the redirection URL fetch; cleared as soon as that
   * fetch starts.
   */
  private boolean isPermissionMira = false;
  /**
   * Set in onCreate from setSO1PopupTriggerFlag to 1, 2 or 3, depending on SO1 onboarding and
   * whether a switch-app alert is pending.
   */
  public static int SO1PopupTriggerFlag = 1;
  /**
   * Read by onOptionsItemSelected and onHomeItemSelected to decide what the search and home menu
   * items do.
   */
  private TAB_INDEX selectedTab = TAB_INDEX.HOME;
  /**
   * Label of the visible tab; each switchTo method updates it, and it is passed to the inbox as
   * FROM_SCREEN.
   */
  private String currentScreen = "Home";
  /**
   * Fragment last committed to fl_container by switchFragment. It stays null until the first
   * switch, which is why startup forces home only while it is null.
   */
  private Fragment currentFragment;
  /**
   * One instance per fragment class, built in the constructor. Home and Bills switches and state
   * restore by class name look fragments up here, so those tabs keep the same instance across
   * switches.
   */
  private final Map<Class<? extends Fragment>, Fragment> fragmentInstanceMap = new HashMap<>();

  RelativeLayout rootView;

  AHBottomNavigation bottomNavigation;

  View navigationBarRoot;

  NavigationBar navigationBar;

  View aiFloatieView;

  CampaignEngine mCampaignEngine;

  /**
   * Home fragment for wide screens; showHomeServicesFragment sets it and getHomeFragment returns
   * it.
   */
  private Fragment primaryFragment;

  ContainerActivityPresenter mContainerActivityPresenter;

  private ShowcaseLauncher.Builder showcaseBuilder;

  private CompositeSubscription mSubscription;

  private SessionPreferences sphV2;

  /**
   * Callback built in onSimInfoCompleted and kept so that onDeleteESimCache can remove a local
   * eSIM status later; null until SIM info has arrived.
   */
  private ESimUtil.OnDeleteCache eSimDeleteCacheCallback;

  /**
   * Engine started in onCreate and put in FlutterEngineCache under the id navigateGenai launches;
   * onDestroy destroys it.
   */
  private FlutterEngine flutterEngine;

  /**
   * Channel on the engine's binary messenger. Calls from Dart go to handleMethodCall, and
   * navigateGenai uses it to send validateSession.
   */
  private MethodChannel methodChannel;

  /**
   * Holds at most one Flutter result that is waiting for a permission answer. A later gallery or
   * camera request replaces it, and onRequestPermissionsResult completes it and clears it.
   */
  private MethodChannel.Result pendingResult;

  /**
   * Last account detail passed to updateHomeFold on a wide screen while the SO1 and what's hot
   * fragment was shown.
   */
  public AccountDetailRevamp accountDetailFoldTemp;

  /**
   * Builds the fragments up front so the map can hand back the same instance on every switch and
   * on state restore by class name.
   */
  public ContainerActivity() {
    fragmentInstanceMap.put(HomeRevampFragment.class, new HomeRevampFragment());
    fragmentInstanceMap.put(BillsFragment.class, new BillsFragment());
    fragmentInstanceMap.put(HomeSO1AndWhatsHotFragment.class, new HomeSO1AndWhatsHotFragment());
    fragmentInstanceMap.put(DealsLandingFragment.class, new DealsLandingFragment());
    fragmentInstanceMap.put(ShopsFragment.class, new ShopsFragment());
    fragmentInstanceMap.put(SettingFragment.class, new SettingFragment());
  }

  /**
   * Switches to home only when the launching intent carries goToDashboard set to true; a missing
   * extra counts as false.
   */
  private void checkIfGoToHomeFragment(Intent intent) {
    boolean goToDashboard = intent.getBooleanExtra("goToDashboard", false);
    if (goToDashboard) {
      switchToHomeFragment();
    }
  }

  /**
   * Routes one deep link. Hosts and paths are matched with contains in a fixed order, so the first
   * matching branch wins. Each branch either acts now, stores a preference flag, posts a sticky
   * DeepLinkEvent for onDeeplinkTriggered, or posts a delayed runnable on the main looper. Most
   * branches end at the final clear of the stored deep link. The early returns for the mmb billing
   * alert and for a my-activities redirect skip that clear.
   */
  private void deeplinkForward(Uri uri) {
    String uriStr = uri.toString();

    CrashLogger.INSTANCE.logKeyValue("URI", uriStr);
    // Links carrying campaign tracking parameters are kept under forwardtag;
    // switchToBillingInfoFragment later sends this value with its screen event.
    if (uriStr.contains("utm_source")) {
      sharedPreferencesHelper.setString("forwardtag", uriStr);
    }

    // A link goes on if the whole string is a web URL by Patterns.WEB_URL or it contains the app's
    // custom scheme prefix. Anything else is dropped, and the stored link is cleared so it is not
    // replayed.
    if (!isValidUrl(uri.toString()) && !uri.toString().contains("maxis://")) {

      Log.e("DEEPLINK", "deep link forward invalid url -> " + uri);
      // clean sharedPref for unhandled deeplink
      sharedPreferencesHelper.setDeepLink(null);
      return;
    }

    String scheme = uri.getScheme();
    String host = uri.getHost();
    String path = uri.getPath();
    List<String> params = uri.getPathSegments();
    // The first path segment is the action that several branches test. With no segments it is
    // empty, and those branches fall back to their contains checks on params.
    String action = mValidateUtil.isEmpty(params) ? "" : params.get(0);

    Log.e(
        "DEEPLINK",
        "deep link forward \n scheme -> "
            + scheme
            + " \n host -> "
            + host
            + "\n params -> "
            + params
            + "\n action -> "
            + action
            + "\n path -> "
            + path);
    // Every delayed branch posts to this main-looper handler, so its runnable runs after this
    // method, including the final clear, has returned.
    Handler handler = new Handler(Looper.getMainLooper());
    // Read once up front for the fibre care portal branch and its delayed runnable.
    String user_segment = mAccountSyncManager.getUserDataAsString("lob");
    String rate_plan_name = mAccountSyncManager.getUserDataAsString("session_rate_plan_name");
    String Wifi_modem_no = mAccountSyncManager.getUserDataAsString("modemNo");
    String contact_mobile = mAccountSyncManager.getUserDataAsString("contactNo");
    boolean canTestMyWifi = mAccountSyncManager.getUserDataAsBoolean("canTestMyHomeWifi");

    // Only the two app schemes, matched exactly and case-sensitively, and https in any case go on;
    // any other scheme shows home and clears the stored link.
    if (!"mymaxis".equals(scheme) && !"hotlinkflex".equals(scheme) && !scheme.equalsIgnoreCase("https")) {
      // unsupported url scheme
      switchToHomeFragment();
      sharedPreferencesHelper.setDeepLink(null);
      return;
    }

    // The tutorial hosts are tested before the plain home check because a host such as
    // tutorial-home also contains home; the same ordering puts billing-address before billing.
    if (host.contains("tutorial-home")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("tutorial-bills")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("tutorial-deals")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("home")) {
      // Any other host containing home only opens the home tab.
      switchToHomeFragment();
    }
    // DEEPLINK HOST = my-activities
    else if (host.contains("my-activities") || path.contains("my-activities")) {
      // With a redirect parameter the link goes to DeeplinkManager through the sticky event and
      // the method returns early. Without one, setDeeplinkGoToMyActivity(true) is stored one
      // second later.
      if (uri.getQueryParameter("redirect") != null) {

        EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
        return;
      } else {
        handler.postDelayed(() -> sharedPreferencesHelper.setDeeplinkGoToMyActivity(true), 1000);
      }

    }
    else if (path.contains("esim-activation") && params.size() > 2 && params.get(1).contains("esim-activation")) {
      // Needs at least three path segments with the second naming esim-activation; the third
      // segment is passed on, so segments a, esim-activation, X pass X to the activation screen.
      startActivity(ESimActivationActivity.Companion.newIntent(ContainerActivity.this, params.get(2), true));
    }
    else if (host.contains("servicedetail") || path.contains("servicedetail")) {
      // The flag is stored at once and the home switch follows one second later.
      sharedPreferencesHelper.setDeeplinkGoToServiceDetail(true);
      handler.postDelayed(() -> switchToHomeFragment(), 1000);
    }
    else if (host.contains("billing-address")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("billing") || path.contains("billing")) {
      // On the mmb channel, billing links only show home with a not-supported alert and return
      // before the stored link is cleared.
      if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
        switchToHomeFragment();
        ErrorDialogs.createAlertDialog(
                    this,
                    getString(R.string.alert_title_feature_not_supported),
                    getString(R.string.alert_msg_feature_not_supported),
                    getString(R.string.btn_ok),
                (dialog, which) -> dialog.dismiss())
            .show();
        return;
      }
      handler.postDelayed(
          new Runnable() {
            @Override
            public void run() {
              // An account query parameter is stored for direct debit, e-billing or both,
              // depending on which words the path contains. A missing account stores nothing, and
              // the bills tab opens in every case.
              String accountno = uri.getQueryParameter("account");
              if (accountno != null) {
                if (path.contains("directdebit")) {
                  sharedPreferencesHelper.setDeeplinkGoToDirectDebit(accountno);
                }
                if (path.contains("ebilling")) {
                  sharedPreferencesHelper.setDeeplinkGoToEBill(accountno);
                }
              }
              switchToBillingInfoFragment();
            }
          },
          1000);
    }
    else if (host.contains("shop") || path.contains("shop")) {
      handler.postDelayed(
          new Runnable() {
            @Override
            public void run() {
              // A featureid query wins. Otherwise a last path segment made only of digits is
              // stored as the feature, so a path ending in 37 stores 37; a non-numeric or missing
              // segment just opens the shop tab.
              String featureId = uri.getQueryParameter("featureid");
              String featurePath = uri.getLastPathSegment();
              if (featureId != null) {
                sharedPreferencesHelper.setDeeplinkGoToShop(featureId);
                switchToShopFragment();
              } else {
                if (featurePath != null) {
                  if (TextUtils.isDigitsOnly(featurePath)) {
                    sharedPreferencesHelper.setDeeplinkGoToShop(featurePath);
                    switchToShopFragment();
                  } else {
                    switchToShopFragment();

                  }
                } else {
                  switchToShopFragment();

                }
              }
            }
          },
          1000);
    }
    else if (host.contains("mobileinternet") || path.contains("mobileinternet")) {
      // Eligibility comes from isMIPassEligible; users who are not eligible see home with a
      // not-eligible alert.
      if (isMIPassEligible()) {
        if ("passeslist".equals(action) || params.toString().contains("passeslist")) {
          // The passes list variant depends on a 2 anywhere in the path: a path containing 2
          // stores 2, and any other path stores 1.
          if (path.contains("2")) {
            sharedPreferencesHelper.setDeeplinkGoToPassesList("2");
          } else {
            sharedPreferencesHelper.setDeeplinkGoToPassesList("1");
          }
          handler.postDelayed(() -> switchToHomeFragment(), 1000);
        } else if ("passdetail".equals(action) || params.toString().contains("passdetail")) {
          switchToHomeFragment();
          // The last path segment is taken as the pass id for the purchase screen, which opens on
          // top of home.
          startActivity(QuadPurchaseDomesticPassActivity.newIntentDeeplink(getApplicationContext(), uri.getLastPathSegment()));

        } else {
          // unknown action, display home screen
          switchToHomeFragment();
        }
      } else {
        switchToHomeFragment();
        ErrorDialogs.createAlertDialog(
                    this,
                    getString(R.string.alert_title_service_not_eligible),
                    getString(R.string.alert_msg_service_not_eligible),
                    getString(R.string.btn_ok),
                (dialog, which) -> dialog.dismiss())
            .show();
      }
    }
    else if (host.contains("rewards") || path.contains("rewards")) {
      handler.postDelayed(
          new Runnable() {
            @Override
            public void run() {
              // Rewards links map onto switchToDealDeeplinkFragment arguments. featuregroup with
              // exactly four segments parses the fourth as the category index; downloaded selects
              // tab 1; category with four segments parses the fourth as a category id; anything
              // else opens tab 0. Other segment counts open nothing, and a non-numeric fourth
              // segment is recorded as an exception with nothing opened.
              if (!"detail".equals(action) && !params.toString().contains("detail")) {
                if ("featuregroup".equals(action) || params.toString().contains("featuregroup")) {
                  if (params.size() == 4) {
                    try {
                      int categoryName = Integer.parseInt(params.get(3));
                      switchToDealDeeplinkFragment("deals", 0, categoryName, null, null);
                    } catch (Exception e) {
                      CrashLogger.INSTANCE.recordException(e);
                    }
                  }
                } else if ("downloaded".equals(action) || params.toString().contains("downloaded")) {
                  switchToDealDeeplinkFragment("deals", 1, 0, null, null);
                } else if (params.toString().contains("category")) {
                  if (params.size() == 4) {
                    try {
                      int categoryId = Integer.parseInt(params.get(3));
                      switchToDealDeeplinkFragment("deals", 0, 0, categoryId, null);
                    } catch (Exception e) {
                      CrashLogger.INSTANCE.recordException(e);
                    }
                  }
                } else {
                  switchToDealDeeplinkFragment("deals", 0, 0, null, null);
                }
                // deals details page
              } else {
                // Detail links need a rewardid query. For example, rewardid=15 opens the deals tab
                // with SELECTED_DEAL_KEY 15, while an empty or non-numeric value opens nothing.
                String rewardid = uri.getQueryParameter("rewardid");
                if (!mValidateUtil.isEmpty(rewardid)) {
                  try {
                    switchToDealDeeplinkFragment("deals", 0, 0, null, Integer.parseInt(rewardid));
                  } catch (Exception e) {
                    CrashLogger.INSTANCE.recordException(e);
                  }
                }
              }
            }
          },
          1000);
    }
    else if (host.contains("resume-instant-roaming-purchase")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("resume-schedule-roaming-purchase")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("bill-statement")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("e-invoice")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("ptp")){
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("store-locator")){
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("miya")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("track-order")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }
    else if (host.contains("annual-summary-invoice")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }

    else if (host.contains("roamingcataloguelist") || path.contains("roamingcataloguelist")) {
      // Eligible users get the roaming country list after 300 ms. Others get an error analytics
      // event and a not-eligible alert, with no tab switch.
      if (isRoamingPassEligible()) {
        handler.postDelayed(
            new Runnable() {
              @Override
              public void run() {
                startActivity(RoamingCountryListActivity.Companion.newIntent(ContainerActivity.this, null, null, true));
              }
            },
            300);
      } else {
        firebaseAnalytics.trackEvent("trigger_error",
                "Error",
                "Roaming",
                getString(R.string.alert_title_service_not_eligible),
                null,
                null);

        ErrorDialogs.createAlertDialog(
                    this,
                    getString(R.string.alert_title_service_not_eligible),
                    getString(R.string.alert_msg_service_not_eligible),
                    getString(R.string.btn_ok),
                (dialog, which) -> dialog.dismiss())
            .show();
      }
    }

    else if (host.contains("scheduleroamlist") || path.contains("scheduleroamlist")) {
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));
    }

    else if (host.contains("scmspromotions") || path.contains("scmspromotions")) {
      switchToHomeFragment();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Only detail links act. A campaignurl query is opened in a custom tab after
          // placeholders are filled; without it, the campaigncode query goes to
          // manageSCMSCampaignCodeRedirection.
          if ("detail".equals(action) || params.toString().contains("detail")) {
            String campaignurl = uri.getQueryParameter("campaignurl");
            if (campaignurl != null) {
              // Only the carrier's own https pages get the session values filled in and open.
              Uri campaign = Uri.parse(campaignurl);
              // The pattern must match the whole authority, ignoring case: either the fixed domain
              // alone or the domain with dot-separated labels of letters, digits and hyphens in
              // front. Text joined to the domain without a dot does not match, and neither does an
              // authority with a port or user part.
              if ("https".equalsIgnoreCase(campaign.getScheme()) && campaign.getAuthority() != null
                  && campaign.getAuthority().matches("(?i)([a-z0-9-]+\\.)*carrier\\.example")) {
                String url = AppUiUtils.replacePlaceholders(ContainerActivity.this, campaignurl);
                AppUiUtils.openCustomTab(ContainerActivity.this, url, null);
              }
            } else {
              String campaigncode = uri.getQueryParameter("campaigncode");
              manageSCMSCampaignCodeRedirection(campaigncode);
            }
          }
        }
      }, 100);

    }
    else if (host.contains("fibrecareportal") || path.contains("fibrecareportal")) {
      switchToHomeFragment();
      // A null lob skips every dialog. FIBER or MOBILE can go on; any other segment gets the
      // fibre-only alert.
      if (user_segment != null) {
        if (!user_segment.equalsIgnoreCase("FIBER") && !user_segment.equalsIgnoreCase("MOBILE")) {
          ErrorDialogs.createAlertDialog(
                  this,
                  getString(R.string.alert_title_fibre_service_only),
                  getString(R.string.alert_msg_fibre_service_only),
                  getString(R.string.btn_ok),
                  (dialog, which) -> dialog.dismiss())
              .show();
        } else {
          // The home wifi test opens when canTestMyHomeWifi is set. Without it, FIBER users see
          // the not-available alert and MOBILE users the fibre-only alert.
          if (canTestMyWifi) {
            handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                try {
                  mGoogleAnalyticsApp.sendScreenEvent("Service", "Service", "Test My Home Wifi", rate_plan_name);
                  Intent intent = SSPActivity.newIntent(ContainerActivity.this,
                          null, null, null, Wifi_modem_no, contact_mobile,
                          null, "");
                  startActivity(intent);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                } catch (Exception e) {
                  CrashLogger.INSTANCE.recordException(e);
                }
              }
            }, 1000);

          } else if (user_segment.equalsIgnoreCase("FIBER")) {
            ErrorDialogs.createAlertDialog(
                        this,
                        getString(R.string.alert_title_service_not_available),
                        getString(R.string.alert_msg_service_not_available),
                        getString(R.string.btn_ok),
                    (dialog, which) -> dialog.dismiss())
                .show();
          } else {
            ErrorDialogs.createAlertDialog(
                        this,
                        getString(R.string.alert_title_fibre_service_only),
                        getString(R.string.alert_msg_fibre_service_only),
                        getString(R.string.btn_ok),
                    (dialog, which) -> dialog.dismiss())
                .show();
          }
        }
      }

    }
    else if (host.contains("contactdetails") || path.contains("contactdetails")) {
      manageContactDetailsRedirection();
    }
    else if (host.contains("so1details") || path.contains("so1details")) {
      // Only stores the coID. showSO1Details later compares offers against it, and
      // navigateToSO1Offer clears it.
      String coId = uri.getQueryParameter("coID");
      if (coId != null) {
        sharedPreferencesHelper.setDeeplinkGoToSO1OfferDetail(uri.getQueryParameter("coID"));
      }
    }

    else if (host.contains("5gnetwork") || path.contains("5gnetwork")) {
      // The answer comes back through account5GRedirectionUrl.
      mContainerActivityPresenter.get5GRedirectionUrl(
          mAccountSyncManager.getUserDataAsString("session_msisdn"),
          mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId"),
          sharedPreferencesHelper.getAccountManager().getCurrentAccountNo());
    }
    else if ((params.size() == 2 && params.get(1).equals("me"))
        || (host.length() == 2 && host.contains("me"))) {
      // go to profile
      handler.postDelayed(() -> startActivity(ProfileActivity.Companion.newIntent(this, null)), 1000);
    } else if (path.contains("mira") || host.contains("mira")) {
      // Reached only when the profile test above fails. That test needs exactly two path segments
      // ending in me, or a two-character host containing me, which can only be me itself. Mira
      // links check the camera after one second.
      handler.postDelayed(() -> manageMiraRedirection(), 1000);
    } else if (path.contains("vas") || host.contains("vas")) {
      // The VAS flag is stored now; home is shown one second later.
      sharedPreferencesHelper.setDeeplinkGoToVAS(true);
      handler.postDelayed(() -> switchToHomeFragment(), 1000);

    } else if (path.contains("managedatapool") || host.contains("managedatapool")) {
      // Stores datapool as the manage data pool target before showing home.
      sharedPreferencesHelper.setDeeplinkGoToManageDataPool("datapool");
      handler.postDelayed(() -> switchToHomeFragment(), 1000);
    }
    else if (path.contains("paymentmethod") || host.contains("paymentmethod")) {
      // Opens the bills tab first and then the payment methods web screen on top of it.
      handler.postDelayed(()->
          {
            switchToBillingInfoFragment();
            mGoogleAnalyticsApp.sendScreenEvent("Me", "Me", "Payment Methods", "Payment Methods");
            Intent manageDPIntent = new Intent(ContainerActivity.this, ManagePaymentWebView.class);
            ContainerActivity.this.startActivity(manageDPIntent);
          }, 1000);
    }
    else if (path.contains("digitalspendlimit") | host.contains("digitalspendlimit")) {
      // The account query, possibly null, is stored as the digital spend limit account before the
      // bills tab opens.
      sharedPreferencesHelper.setDeeplinkDigitalSpendLimit(uri.getQueryParameter("account"));
      handler.postDelayed(() -> switchToBillingInfoFragment(), 1000);
    }
    else if (host.contains("mobilenetworkchecker") || path.contains("mobilenetworkchecker")) {
      manageMobileNetworkCheckerRedirection();
    }
    else if (host.contains("notificationdetail") || path.contains("notificationdetail")) {
      handler.postDelayed(() -> {
        // Opens notification details only when a CTA, a title and a message have all been stored;
        // otherwise shows home.
        if (sharedPreferencesHelper.getDeepLinkCta() == null
                || sharedPreferencesHelper.getDeepLinkTitle() == null
                || sharedPreferencesHelper.getDeepLinkMessage() == null) {
          switchToHomeFragment();
        }
        else {
          startActivity(NotificationDetailsActivity.Companion.newIntent(ContainerActivity.this));
        }
      }, 1000);
    }
    else if (host.contains("deliverytracker") || path.contains("deliverytracker")) {
      handler.postDelayed(() -> {
        // Uses the tracker URL already stored in preferences, not anything from the link; an empty
        // URL opens nothing.
        String deliveryTrackerUrl = sharedPreferencesHelper.getDeliveryTrackerUrl();
        if (!AppExtensionsKt.isNullOrEmpty(deliveryTrackerUrl)) {
          startActivity(DefaultWebViewActivity.Companion.newIntent(ContainerActivity.this, getString(R.string.delivery_tracker), deliveryTrackerUrl, null, false, false));

          mGoogleAnalyticsApp.sendScreenEvent("Me", "Me", "Delivery Tracker", "Delivery Tracker");
        }
      }, 1000);
    }

    else if (host.contains("networktroubleguide") || path.contains("networktroubleguide")) {
      handler.postDelayed(() -> {
        // The map checker needs Play services and the MMA channel; otherwise the outage checker
        // opens. This branch and the favourite-location branch differ only in the two booleans
        // passed to the map screen.
        if (AppUiUtils.isGooglePlayServicesAvailable(ContainerActivity.this)
                && MaxisConfig.CHANNEL_NAME.equalsIgnoreCase("MMA")) {
          startActivity(NetworkCheckerMapActivity.Companion.newIntent(this, true, false));
        } else {
          startActivity(NetworkOutageCheckerActivity.Companion.newIntent(ContainerActivity.this));

        }
      }, 1000);

    }
    else if (host.contains("networkfavlocation") || path.contains("networkfavlocation")) {
      handler.postDelayed(() -> {
        if (AppUiUtils.isGooglePlayServicesAvailable(ContainerActivity.this)
                && MaxisConfig.CHANNEL_NAME.equalsIgnoreCase("MMA")) {
          startActivity(NetworkCheckerMapActivity.Companion.newIntent(this, false, true));
        } else {
          startActivity(NetworkOutageCheckerActivity.Companion.newIntent(ContainerActivity.this));

        }
      }, 1000);
    }

    else if (host.contains("esim-download-ready") || path.contains("esim-download-ready")){

      handler.postDelayed(() -> {
        try {
          // The registration id is the third path segment. Fewer segments throw into the catch,
          // which shows the same deeplink error dialog as an unknown id.
          String regId = params.get(2);
          ESimStatus status = new ESimPreferences(ContainerActivity.this).findStatusByRegId(regId);
          if (status != null) {
            // SIM info comes back through onSimInfoCompleted.
            mContainerActivityPresenter.getSimInfo(ContainerActivity.this, status);
          } else {
            handler.postDelayed(() -> DialogHelper.INSTANCE.showInfoDialog(this, getString(R.string.so1_error_title), getString(R.string.deeplink_error_message)), 1000);
          }
        } catch (Exception e) {
          CrashLogger.INSTANCE.recordException(e);
          DialogHelper.INSTANCE.showInfoDialog(this, getString(R.string.so1_error_title), getString(R.string.deeplink_error_message));
        }
      }, 1000);

    }

    else if (host.contains("manage-esim") || path.contains("manage-esim")){

      handler.postDelayed(() -> startActivity(ManageESimActivity.Companion.newIntent(ContainerActivity.this)), 1000);

    }

    else if (host.contains("deals") || path.contains("deals") || host.contains("carrier.example")){
      // Checked last, so a host containing the web domain that matched no earlier branch is handed
      // to DeeplinkManager through the sticky event.
      EventBus.getDefault().postSticky(new DeepLinkEvent(uri, null));

    }

    // Clear handled deeplink
    sharedPreferencesHelper.setDeepLink(null);
  }

  //handle uri scheme
  public boolean isValidUrl(String url) {
    // Patterns.WEB_URL must match the whole string; a plain https link matches, while a link in an
    // app scheme does not.
    Pattern pattern = Patterns.WEB_URL;
    return pattern.matcher(url).matches();
  }

  /**
   * The MMA channel opens the profile at contact details after one second. Other channels get an
   * invalid-link bottom sheet whose callbacks do nothing.
   */
  public void manageContactDetailsRedirection() {
    if (MaxisConfig.isMMA()) {
      new Handler(Looper.getMainLooper())
          .postDelayed(() -> startActivity(ProfileActivity.Companion.newIntent(
              ContainerActivity.this,
              ProfileActivity.Redirect.CONTACT_DETAILS)), 1000);
    } else {
      new AlertBottomSheetFragment(
              R.drawable.ic_alert_revamp,
              getString(R.string.alert_title_invalid_link),
              getString(R.string.alert_msg_invalid_link),
              null,
              null,
              getString(R.string.btn_ok),
              null,
              () -> null,
              () -> null,
              () -> null,
              false,
              false)
          .show(getSupportFragmentManager(), null);
    }
  }

  /**
   * Looks up the AI button inside the navigation bar; readyToShowcase points its showcase item at
   * the same view.
   */
  public View buttonGenai() {
    return navigationBar.findViewById(R.id.btn_genai);
  }

  /**
   * Forwards the urlscheme extra of the current intent and reports whether there was one. Short
   * links load in an off-screen WebView. If the loaded page is an intent URI, the real link is the
   * url query parameter of its browser_fallback_url extra; otherwise the extra itself is
   * forwarded. The finally block runs before the WebView finishes, so the extra, stored link and
   * timestamp are already cleared when forwarding happens.
   */
  public boolean deeplinkForwardFromIntent() {
    Intent intent = getIntent();
    Uri urlscheme = intent.getParcelableExtra("urlscheme");
    boolean actTyp = (urlscheme != null);
    Log.e("[INSIDER]", "[INAPP_CONTAINER_INTENT]: " + urlscheme);

    if (actTyp) {
      try {
        if (urlscheme.toString().contains("page.link")) {
          final WebView wv = new WebView(this);
          wv.loadUrl(urlscheme.toString());
          wv.setWebViewClient(
              new WebViewClient() {
                @Override
                public void onPageFinished(WebView web, final String url) {
                  if (Uri.parse(url).toString().contains("intent")) {
                    Uri redir;
                    try {
                      redir =
                          Uri.parse(
                              Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                  .getStringExtra("browser_fallback_url"));
                      redir = Uri.parse(redir.getQueryParameter("url"));
                      deeplinkForward(redir);
                    } catch (URISyntaxException | NullPointerException ignored) {
                    }
                  } else {
                    deeplinkForward(urlscheme);
                  }
                }
              });
        } else {
          deeplinkForward(urlscheme);
        }

      } catch (NullPointerException ignored) {

      } finally {
        // Clearing the extra keeps a later onStart on the same intent from forwarding the link
        // again.
        intent.putExtra("urlscheme", (Parcelable) null);
        sharedPreferencesHelper.setDeepLink(null);
        sharedPreferencesHelper.setPreviousTimeStamp(0L);
      }
    }
    return actTyp;
  }

  /**
   * Resolves links the same way as deeplinkForwardFromIntent, but for the link stored in
   * preferences, and it clears nothing itself; deeplinkForward clears the stored link when it
   * runs. A stored campaign id opens notifications instead of forwarding.
   */
  public boolean deeplinkForwardFromSession() {
    Uri uri = sharedPreferencesHelper.getDeepLink();
    Log.e("[INSIDER]", "[INAPP_CONTAINER_SESSION]: " + uri);
    sharedPreferencesHelper.getPreviousTimeStamp();

    boolean actTyp = (uri != null);

    if (actTyp) {
      if (uri.toString().contains("page.link")) {
        final WebView wv = new WebView(this);
        wv.loadUrl(uri.toString());
        wv.setWebViewClient(
            new WebViewClient() {
              @Override
              public void onPageFinished(WebView web, final String url) {
                if (Uri.parse(url).toString().contains("intent")) {
                  Uri redir;
                  try {
                    redir =
                        Uri.parse(
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                .getStringExtra("browser_fallback_url"));
                    redir = Uri.parse(redir.getQueryParameter("url"));
                    deeplinkForward(redir);
                  } catch (URISyntaxException | NullPointerException ignored) {
                  }
                } else {
                  deeplinkForward(uri);
                }
              }
            });
      } else {
        if (sharedPreferencesHelper.getDeepLinkCampId() != null) {
          startActivity(NotificationsActivity.Companion.newIntent(this));
        } else {
          deeplinkForward(uri);
        }
      }
    }
    return actTyp;
  }

  /**
   * Each touch while the floatie is visible schedules a slide-down fade after the configured
   * delay, ending with the view gone. Repeated touches schedule repeated runs of the same
   * animation. The event always goes on to super.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (aiFloatieView != null && aiFloatieView.getVisibility() == View.VISIBLE)
      try {
        new Handler()
            .postDelayed(
                new Runnable() {
                  @Override
                  public void run() {
                    aiFloatieView
                        .animate()
                        .translationY(aiFloatieView.getHeight())
                        .alpha(0.0f)
                        .withEndAction(() -> aiFloatieView.setVisibility(View.GONE));
                  }
                },
                sphV2.getAiFloatieDismissMillis());
      } catch (Exception e) {
        // no op
      }
    return super.dispatchTouchEvent(event);
  }

  /**
   * Returns the fragment in fl_container when it is a DealsLandingFragment, else null;
   * switchToDealDeeplinkFragment uses this to reuse the open deals screen.
   */
  public DealsLandingFragment getActiveDealsFragment() {
    Fragment ActiveFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
    if (ActiveFragment instanceof DealsLandingFragment) {
      return (DealsLandingFragment) ActiveFragment;
    }
    return null;
  }

  /**
   * Only wide screens have a primaryFragment; on standard screens this returns null.
   */
  public HomeRevampFragment getHomeFragment() {
    if (!isStandardView()) {
      return (HomeRevampFragment) primaryFragment;
    }
    return null;
  }

  @Override
  public Intent getIntentFromContainerActivity() {
    return getIntent();
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.activity_container;
  }

  /**
   * Wide screens only: forwards to the side fragment when it is the one shown, and otherwise drops
   * the call.
   */
  public void getSO1AndWhatsHotFold(AccountDetailRevamp accountDetailRevamp) {
    if (!isStandardView()) {
      if (currentFragment instanceof HomeSO1AndWhatsHotFragment) {
        ((HomeSO1AndWhatsHotFragment) currentFragment).getSO1AndWhatsHotFold(accountDetailRevamp);
      }
    }
  }

  /**
   * The result comes back through onSimInfoCompleted.
   */
  public void getSimInfo(ESimStatus status) {
    mContainerActivityPresenter.getSimInfo(this, status);
  }

  public void hideNavigationBar() {
    navigationBarRoot.setVisibility(View.GONE);
  }

  public void hideNetworkErrorTablet() {}

  @Override
  protected void injectActivity(ActivityInjector injector) {
    injector.injectContainerActivity(this);
  }

  /**
   * Standard means narrower than 670dp: a 411dp phone is standard, an 800dp tablet is not. The
   * width is read on every call, and onConfigurationChanged restarts the activity, so the layout
   * choice is rebuilt for a new size.
   */
  public boolean isStandardView() {
    return getResources().getConfiguration().screenWidthDp < 670;
  }

  /**
   * With camera permission, the Mira URL is fetched at once and arrives in redirectMiraUrl.
   * Without it, the permission is requested under PERMISSION_REQUEST, and isPermissionMira marks
   * that a grant should resume the fetch.
   */
  public void manageMiraRedirection() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED)
      mContainerActivityPresenter.getMiraRedirectionUrl(
          sharedPreferencesHelper.getAccountManager().getCurrentAccountNo(),
          sharedPreferencesHelper.getAccountManager().getCurrentMsisdn());
    else {
      isPermissionMira = true;
      requestPermissions(new String[] {Manifest.permission.CAMERA}, PERMISSION_REQUEST);
    }
  }

  /**
   * Waits one second, then opens the map checker when Play services are present on the MMA
   * channel, and the checker web page otherwise.
   */
  public void manageMobileNetworkCheckerRedirection() {
    new Handler(Looper.getMainLooper())
        .postDelayed(
            () -> {
              if (AppUiUtils.isGooglePlayServicesAvailable(ContainerActivity.this)
                  && MaxisConfig.CHANNEL_NAME.equalsIgnoreCase("MMA")) {
                startActivity(
                    NetworkCheckerMapActivity.Companion.newIntent(ContainerActivity.this, false, false));
              } else {
                startActivity(
                    DefaultWebViewActivity.Companion.newIntent(ContainerActivity.this, getString(R.string.network_interruption_checker), "https://www.carrier.example/en/about/network/mobile-network-checker/", null, false, false));

              }
            },
            1000);
  }

  /**
   * Does the same as the passdetail deeplink branch, with the pass id passed in directly.
   */
  public void managePassDetailRedirection(String s) {
    if (isMIPassEligible()) {
      switchToHomeFragment();
      startActivity(QuadPurchaseDomesticPassActivity.newIntentDeeplink(getApplicationContext(), s));
    } else {
      switchToHomeFragment();
      ErrorDialogs.createAlertDialog(
                  this,
                  getString(R.string.alert_title_service_not_eligible),
                  getString(R.string.alert_msg_service_not_eligible),
                  getString(R.string.btn_ok),
              (dialog, which) -> dialog.dismiss())
          .show();
    }
  }

  /**
   * Starts the campaign list fetch and opens the inbox without waiting for it.
   */
  public void manageSCMSCampaignCodeRedirection(String campaigncode) {
    mContainerActivityPresenter.getCampaignListCallFromPushNotification(campaigncode);
    switchToInboxActivity();
  }

  /**
   * Offers come back through showSO1Details.
   */
  public void manageSO1DetailsRedirection() {
    mContainerActivityPresenter.getPostPaidOfferQuad();
  }

  @Override
  public void account5GRedirectionUrl(BaseUrlResponse response, boolean isError) {
    // Errors show the default message and stop. Otherwise an inAppType of custom opens an in-app
    // web page, and any other value or none opens a custom tab; placeholders in the URL are
    // replaced first either way. This check is case-sensitive, unlike the one in shopOpenUrlInApp.
    if (isError) {
      showDefaultErrorMessage();
      return;
    }
    if (response.getResponseData().getInAppType() != null) {
      if (response.getResponseData().getInAppType().equals("custom")) {
        AppUiUtils.openWebPage(this, AppUiUtils.replacePlaceholders(this, response.getResponseData().getUrl()), getString(R.string.maxis_5g));
      } else {
        AppUiUtils.openCustomTab(this, AppUiUtils.replacePlaceholders(this, response.getResponseData().getUrl()), getString(R.string.maxis_5g));
      }
    } else {
      AppUiUtils.openCustomTab(this, AppUiUtils.replacePlaceholders(this, response.getResponseData().getUrl()), getString(R.string.maxis_5g));
    }
  }

  @Override
  public void navigateBills() {
    firebaseAnalytics.trackEvent("footer_menu", "Menu", "Home Footer Menu", "Bills", null, null);
    switchToBillingInfoFragment();
  }

  @Override
  public void navigateDeals() {
    firebaseAnalytics.trackEvent("footer_menu", "Menu", "Home Footer Menu", "Deals", null, null);
    switchToDealFragment();
  }

  @Override
  public void navigateGenai() {
    // The isolate listener sends validateSession over the channel once the engine reports its
    // service id. The activity launches from the cached engine id, which must match the id used in
    // onCreate and onResume.
    flutterEngine.getDartExecutor().setIsolateServiceIdListener(new DartExecutor.IsolateServiceIdListener() {
      @Override
      public void onIsolateServiceIdAvailable(String isolateServiceId) {
        methodChannel.invokeMethod("validateSession", Boolean.TRUE);
      }
    });
    startActivity(FlutterActivity.withCachedEngine("mymaxis_engine_id").build(this));
    firebaseAnalytics.trackEvent(
        "footer_menu",
        "Home",
        "Home Footer Menu",
        "AI Chatbot",
        null,
        sharedPreferencesHelper.getAccountManager().getCurrentHomeAccountDetail());
    firebaseAnalytics.trackScreen(
        "AI Chatbot",
        null,
        sharedPreferencesHelper.getAccountManager().getCurrentHomeAccountDetail());
  }

  @Override
  public void navigateHome() {
    firebaseAnalytics.trackEvent("footer_menu", "Menu", "Home Footer Menu", "Home", null, null);
    switchToHomeFragment();
    // Shows the SO1 popup once when the red-dot flag is set, then clears the flag.
    if (isRedDotShowing) {
      showSO1PopupDialog(offerList);
      isRedDotShowing = false;
    }
  }

  public void navigateMe() {}

  @Override
  public void navigateShop() {
    firebaseAnalytics.trackEvent("footer_menu", "Menu", "Home Footer Menu", "Shop", null, null);
    switchToShopFragment();
  }

  /**
   * Builds a launch intent carrying fromLogin under FROM_LOGIN.
   */
  public Intent newIntent(Context context, Boolean fromLogin) {
    Intent intent = new Intent(context, ContainerActivity.class);
    intent.putExtra(FROM_LOGIN, fromLogin);
    return intent;
  }

  @Override
  public void onBackPressed() {
    // Back never finishes this activity. On home it first closes the service picker, then the
    // more-details panel, and only after that moves to the device launcher; on any other tab it
    // goes to the launcher straight away.
    if (currentFragment instanceof HomeRevampFragment) {

      if (((HomeRevampFragment) currentFragment).isServiceSelectVisible()) {
        ((HomeRevampFragment) currentFragment).closeServiceSelect();
      }
      else if (((HomeRevampFragment) currentFragment).isMoreDetailsVisible()) {
        ((HomeRevampFragment) currentFragment).closeMoreDetails();
      }
      else {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
      }
    }
    else {
      Intent homeIntent = new Intent(Intent.ACTION_MAIN);
      homeIntent.addCategory(Intent.CATEGORY_HOME);
      homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(homeIntent);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // A configuration change delivered here restarts the activity with the same intent and no
    // transition, so views and the wide-or-standard layout are rebuilt from scratch.
    super.onConfigurationChanged(newConfig);
    finish();
    overridePendingTransition(0, 0);
    startActivity(getIntent());
    overridePendingTransition(0, 0);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Lifts every StrictMode thread check for the main thread.
    StrictMode.setThreadPolicy(
        new StrictMode.ThreadPolicy.Builder()
            .permitAll()
            .build());

    // Lays content out behind a transparent status bar.
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    getWindow().setStatusBarColor(Color.TRANSPARENT);

    rootView = (RelativeLayout) findViewById(R.id.v_root);

    navigationBarRoot = findViewById(R.id.v_navigation_bar);
    navigationBar = (NavigationBar) findViewById(R.id.navigation_bar);

    aiFloatieView = findViewById(R.id.v_ai_floatie);

    // Session preferences for this instance; they are handed to the presenter and read by the
    // floatie, tutorial and survey code.
    sphV2 = new SessionPreferences(this, this.mValidateUtil, this.mDeviceUtil, new DateUtil(this.mValidateUtil, this.mFormatUtil));

    // The MMB channel hides the marked views and the AI floatie.
    if (MaxisConfig.isMMB()) {
      findViewById(R.id.v_remove_if_mmb).setVisibility(View.GONE);
      aiFloatieView.setVisibility(View.GONE);
    }


    LanguageHelper.INSTANCE.applyLanguage(this, sharedPreferencesHelper.getLanguage());

    mSubscription = new CompositeSubscription();
    // mSubscription must exist first, because the RxBus subscription is added to it.
    onHomeSharelineBillCardEvent();

    // Attached before the preference listener is registered, since onSharedPreferenceChanged acts
    // only while the view is attached.
    mContainerActivityPresenter.attachView(this);

    // Attach Listener for scmsCampaignDeeplink
    sharedPreferencesHelper.registerOnSharedPreferenceChangeListener(this);

    mContainerActivityPresenter.setSphV2(sphV2);


    // A first real login tracks Login, and any later start tracks Login Virtual; both report
    // is_notifications_enabled as TRUE.
    if (sharedPreferencesHelper.isFirstTimeLogin()) {
      // Do First Time Task
      sharedPreferencesHelper.setFirstTimeLogin(false);
      firebaseAnalytics.trackEvent(
          "login",
          "User",
          "Login",
          "Success",
          new HashMap<String, String>() {
            {
              put("is_notifications_enabled", "TRUE");
            }
          },
              null);
    }
    else {
      firebaseAnalytics.trackEvent("login", "User", "Login Virtual", "Success", new HashMap<String, String>() {
            {
              put("is_notifications_enabled", "TRUE");
            }
          },
              null);
    }
    firebaseAnalytics.updateUserIdentity();

    // Must run before handleMultipleAccountAppDownloadDialog, which clears the first-time
    // switch-app flag that this method reads.
    SO1PopupTriggerFlag = setSO1PopupTriggerFlag();
    handleMultipleAccountAppDownloadDialog();
    setupBottomNavigation();

    // Startup routing runs on a background thread and posts its fragment switches to the UI
    // thread.
    Thread handleFirstComeInContainerActivity = new Thread(() -> handleFirstComeInContainerActivity(savedInstanceState));
    handleFirstComeInContainerActivity.start();


    // set userId
    if (sharedPreferencesHelper.getString("mainMsisdn") != null) {
      // Crash reports are tagged with the main MSISDN. When it is missing, setUserIdentifier is
      // set to the text null and a throwable is recorded instead.
      CrashLogger.INSTANCE.setUserId(sharedPreferencesHelper.getString("mainMsisdn"));
    }
    else {
      CrashLogger.INSTANCE.setCustomKey("setUserIdentifier", "null");
      CrashLogger.INSTANCE.recordThrowable(new Throwable("mainMsisdn is missing (ContainerActivity.onCreate())"));

    }

    // register insider custom attributes
    sendInsiderCustomAttributes();

    // The engine runs the default Dart entrypoint and registers plugins before it is cached, so a
    // FlutterActivity built from the cache gets an engine that is already running.
    flutterEngine =
            new FlutterEngine(this);

    flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
    GeneratedPluginRegistrant.registerWith(flutterEngine);

    FlutterEngineCache
            .getInstance()
            .put("mymaxis_engine_id", flutterEngine);

    methodChannel =
            new MethodChannel(
                    flutterEngine.getDartExecutor().getBinaryMessenger(),
                    "com.mymaxis/methodChannel");

    // Every Dart call on this channel is handed to handleMethodCall.
    methodChannel.setMethodCallHandler(
            new MethodChannel.MethodCallHandler() {
              @Override
              public void onMethodCall(
                      MethodCall call, MethodChannel.Result result) {
                handleMethodCall(call, result);
              }
            });

    TextView tvFloatie = findViewById(R.id.tv_floatie_message);

    // A non-empty floatie message is shown as compact HTML and slides up from below after 3
    // seconds; an empty message hides the floatie.
    String aiFloatieMessage = sphV2.getAiFloatieMessage();

    try {
      if (KotlinExtensionUtilKt.isNotNullOrEmpty(aiFloatieMessage)) {
        tvFloatie.setText(Html.fromHtml(aiFloatieMessage, Html.FROM_HTML_MODE_COMPACT));
        new Handler()
                .postDelayed(
                        new Runnable() {
                          @Override
                          public void run() {
                            aiFloatieView.setTranslationY(aiFloatieView.getHeight());
                            aiFloatieView.animate().translationY(0).alpha(1.0f);
                          }
                        },
                        3000);
      } else {
        aiFloatieView.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      // no op
    }

    // The builder gets this activity as its ready callback and is cleared. onResume sets the
    // callback again, and readyToShowcase detaches it.
    showcaseBuilder = new ShowcaseLauncher.Builder(this, 1, this, false);
    showcaseBuilder.clear();
  }

  /**
   * Picks the first fragment. Without saved state, it shows home only for the default start or for
   * a forwardtag with an empty extra that is marked as an activity; a notification extra or
   * urlscheme extra is left to onStart. With saved state, it restores the saved class from
   * fragmentInstanceMap. It shows home instead for that deeplink tag or for an unknown class, and
   * does nothing for a notification tag. Wide screens also get showHomeServicesFragment.
   */
  private void handleFirstComeInContainerActivity(Bundle savedInstanceState) {

    ForwardTag forwardTag = getIntent().getParcelableExtra("forwardtag");
    boolean hasNotificationTag = forwardTag != null && !mValidateUtil.isEmpty(forwardTag.getExtra());
    Uri uriSchemeFromBranch = getIntent().getParcelableExtra("urlscheme");

    boolean hasDeepLinkTriggered = forwardTag != null && mValidateUtil.isEmpty(forwardTag.getExtra()) && forwardTag.isActivity();
    if (savedInstanceState == null) {
      // First time load. No savedInstanceState

      if (hasDeepLinkTriggered
          || (!hasNotificationTag && uriSchemeFromBranch == null)) { // -> default and deeplink case
        runOnUiThread(
            () -> {
              // onStart may already have switched tabs for a deep link by the time this runs, so
              // home is forced only when nothing is shown yet.
              if (currentFragment == null) {
                switchToHomeFragment();
              }
            });
      }
    } else {
      // has savedInstanceState.
      boolean restored = false;
      String pFargClassName = savedInstanceState.getString(LAST_FRAGMENT_TAG);
      Fragment pFarg = null;
      if (pFargClassName != null) {
        try {
          // A saved home maps to the wide-screen home fragment when the activity now runs wide,
          // the reverse of onSaveInstanceState, which saves the wide one as HomeRevampFragment.
          if (pFargClassName.equals(HomeRevampFragment.class.getName()) && !isStandardView()) {
            pFargClassName = HomeSO1AndWhatsHotFragment.class.getName();
          }
          Class<?> fragmentClass = Class.forName(pFargClassName);
          // A class that is not in the map gives null and is treated as not restored.
          pFarg = fragmentInstanceMap.get(fragmentClass);
        } catch (Exception e) {
          LOG.error("pFargClassName=[" + pFargClassName + "]", e);
        }
      }

      if (hasDeepLinkTriggered) {
        runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                switchToHomeFragment();
              }
            });
      } else {
        if (!hasNotificationTag) {
          // Restore normally
          if (pFarg != null) {
            final Fragment pFragment = pFarg;
            runOnUiThread(
                new Runnable() {
                  @Override
                  public void run() {
                    switchFragment(pFragment);
                  }
                });
            restored = true;
          }
          if (!restored) {
            runOnUiThread(
                new Runnable() {
                  @Override
                  public void run() {
                    switchToHomeFragment();
                  }
                });
          }
        }
      }
    }
    if (!isStandardView()) {
      runOnUiThread(this::showHomeServicesFragment);
    }
  }

  /**
   * Answers calls from the Flutter module. Each case answers result directly, except the gallery
   * and camera cases that prompt: they park it in pendingResult to be answered from
   * onRequestPermissionsResult.
   */
  private void handleMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "triggerLanraliaSurvey":
        // Check halt flag
        if (sphV2.shouldHaltLanralia()) {
          result.success(false);
          break;
        }

        Object pizza = call.arguments;
        if (pizza instanceof Map) {
          Map<String, Object> pizzaData = (Map<String, Object>) pizza;
          String surveyType = (String) pizzaData.get("surveyType");
          String lanraliaCode = (String) pizzaData.get("lanraliaCode");
          Object delayMsValue = pizzaData.get("delayMs");

          // delayMs is used only when Dart sent an Integer. For example, a delayMs of 1500 waits
          // 1.5 s, while a missing or non-integer value means no delay. The runnable skips the
          // survey if the activity is finishing or destroyed by then, and the call is answered
          // true straight away.
          int delayMs = 0;
          if (delayMsValue instanceof Integer) {
            delayMs = (int) delayMsValue;
          }
          HashMap<String, String> eventProperties = new HashMap<>();
          Handler handler = new Handler(Looper.getMainLooper());
          final int finalDelayMs = delayMs;
          handler.postDelayed(
              () -> {
                if (!isFinishing() && !isDestroyed()) {
                  AnalyticsEventSender analyticsEventSender =
                      new AnalyticsEventSender(ContainerActivity.this);
                  analyticsEventSender.trackEvent(
                      surveyType,
                      null,
                      null,
                      ViewMode.BOTTOM_SHEET,
                      lanraliaCode,
                      eventProperties);
                }
              },
              finalDelayMs);
          result.success(true);
          break;
        } else {
          result.success(false);
          break;
        }
      case "checkGalleryPermission":
        // From Android 10 (Q) on, the answer is true without any check; below that,
        // READ_EXTERNAL_STORAGE is checked and requested if missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          // Android 10 and above: report granted
          result.success(true);
          break;
        }

        // Check if the READ_EXTERNAL_STORAGE permission is granted
        boolean isGranted =
            ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;

        if (!isGranted) {
          // Store the result so we can pass it after the permission callback
          pendingResult = result;
          // If permission is not granted, request it
          ActivityCompat.requestPermissions(
              this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        } else {
          // Permission is already granted
          result.success(true);
        }
        break;

      // Always prompts, even when the permission is already granted, and answers later.
      case "requestGalleryPermission":
        // Store the pendingResult so that we can respond after permission is granted/denied
        pendingResult = result;

        // Request  permission from the user
        ActivityCompat.requestPermissions(
            this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        break;
      case "checkMicrophonePermission":
        {
          // Answers with the current state straight away. A missing permission is requested, but
          // the outcome of that prompt is not sent back.
          boolean hasMicrophonePermission =
              ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                  == PackageManager.PERMISSION_GRANTED;

          // If permission is not granted, request it
          if (!hasMicrophonePermission) {
            ActivityCompat.requestPermissions(
                this,
                new String[] {Manifest.permission.RECORD_AUDIO},
                AUDIO_PERMISSION_REQUEST);
          }

          result.success(hasMicrophonePermission);
          break;
        }
      case "checkCameraPermission":
        {
          boolean isPermissionGranted =
              ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                  == PackageManager.PERMISSION_GRANTED;
          // Already granted answers true now; otherwise the outcome of the prompt answers later.
          if (!isPermissionGranted) {
            pendingResult = result;
            ActivityCompat.requestPermissions(
                this, new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
          } else {
            // Permission is already granted
            result.success(isPermissionGranted);
          }
          break;
        }
      case "requestCameraPermission":
        {
          // Store the pendingResult so that we can respond after permission is granted/denied
          pendingResult = result;

          // Request Camera permission from the user
          ActivityCompat.requestPermissions(
              this, new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
          break;
        }
      // Both names log the user out through the presenter and answer true.
      case "logout":
      case "navigateLogin":
        mContainerActivityPresenter.logoutUser();
        result.success(true);
        break;
      case "tagGAEvents":
        try {
          // Each item with an event name is sent to analytics with its category, action, label and
          // parameter map, and items without one are skipped. A malformed list stops the loop
          // silently, and the call still answers true.
          ArrayList eventsList = call.argument("events");
          if (eventsList!=null) {
            Iterator hashMapIterator = eventsList.iterator();
            while (hashMapIterator.hasNext()) {
              HashMap item = (HashMap) hashMapIterator.next();
              String event = (String) item.get("event");
              if (event != null) {
                String category = (String) item.get("category");
                String action = (String) item.get("action");
                String label = (String) item.get("label");
                HashMap<String, String> params = (HashMap) item.get("parameter");
                firebaseAnalytics.trackEvent(
                    event,
                    category,
                    action,
                    label,
                    params,
                    sharedPreferencesHelper.getAccountManager().getCurrentHomeAccountDetail());
              }
            }
          }
          } catch (Exception e) {
          // ignored
        }
        result.success(true);
        break;
      case "getAccessToken":
        String accessToken = sharedPreferencesHelper.getAccountManager().getAccessToken();
        Log.i("jdoe", "getAccessToken called");
        result.success(accessToken);
        break;
      case "getRefreshToken":
        result.notImplemented();
        break;
      case "getUuid":
        String fid = sharedPreferencesHelper.getString("fid");
        Log.i("jdoe", "uuid : " + fid);
        result.success(fid);

        break;
      case "getAppLanguage":
        // The language index is sent as text, so index 1 becomes the string 1.
        int languageIndex = sphV2.getLanguageIndex();
        String language = String.valueOf(languageIndex);
        result.success(language);

        break;
      case "getMsisdn":
        String currentMsisdn = sharedPreferencesHelper.getAccountManager().getCurrentMsisdn();
        Log.i("jdoe", "msisdn: " + currentMsisdn);
        result.success(currentMsisdn);

        break;
      case "getClientVersion":
        result.success(mDeviceUtil.appVersion());
        break;
      case "getAccountNumber":
        String accountNumber = sharedPreferencesHelper.getAccountManager().getString("session_accountNo");
        Log.i("jdoe", "accountNumber: " + accountNumber);
        result.success(accountNumber);
        break;
      // The country list arrives later through showCountryList; the call is answered true before
      // that.
      case "openCountryList":
        String boId = call.argument("boid");
        String countryName = call.argument("countryName");
        String msisdn = call.argument("msisdn");
        mContainerActivityPresenter.getRoamingCountries("", msisdn, boId);
        result.success(true);
        break;
      case "closeModule":
        result.success(true);
        break;
      // A non-null access_token is stored through storeTokenDetails and a toast is shown; the call
      // answers true either way.
      case "saveNewToken":
        String accessTokenValue = call.argument("access_token");
        if (accessTokenValue != null) {
          AppExtensionsKt.storeTokenDetails(accessTokenValue, sharedPreferencesHelper);
          Toast.makeText(ContainerActivity.this, "Refresh Token from AI successfully saved", Toast.LENGTH_LONG).show();
        }
        result.success(true);
        break;
      // The tutorial counts as enabled while the home-to-Miya tutorial is unseen;
      // isTutorialCompleted marks it seen.
      case "isTutorialEnabled":
        result.success(!sphV2.isTutorialHomeToMiya());
        break;
      case "isTutorialCompleted":
        sphV2.setTutorialHomeToMiyaSeen(true);
        result.success(null);
        break;
      // Expects a map argument with a shouldHalt Boolean; triggerLanraliaSurvey checks the stored
      // value first.
      case "haltLanraliaSurvey":
        Object boolPizza = call.arguments;
        Map<String, Object> pizzaData = (Map<String, Object>) boolPizza;
        Boolean shouldHalt = (Boolean) pizzaData.get("shouldHalt");
        sphV2.setShouldHaltLanralia(shouldHalt);
        result.success(true);
        break;
      // Stores the link with a $deeplink_path parameter through DeeplinkManager, then relaunches
      // this activity so that onStart runs handleDeepLink. Errors are only logged, and the call
      // still answers true.
      case "openDeeplink":
        String url = call.argument("link");
        try {
          Intent intent = new Intent(ContainerActivity.this,
                  ContainerActivity.class);
          JSONObject branchReferringParams = new JSONObject();
          branchReferringParams.put("$deeplink_path", url);
          DeeplinkManager.INSTANCE.storeBranchDeeplink(sharedPreferencesHelper,
                  Uri.parse(url), branchReferringParams);
          startActivity(intent);
        } catch (Exception e) {
          Log.e("container", "openDeeplink exception -> " +
                  e.getLocalizedMessage());
        }
        result.success(true);
        break;
      default:
        result.notImplemented();
    }
  }

  /**
   * Sticky MAIN-thread subscriber for the events that deeplinkForward posts. The sticky event is
   * removed first, so it is not delivered again on the next register in onResume. The URI goes to
   * DeeplinkManager as the $deeplink_path of a BranchDeeplink.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onDeeplinkTriggered(DeepLinkEvent event) throws JSONException {
    Log.e("branch", "non-branch Container " + "onDeeplinkTriggered");
    EventBus.getDefault().removeStickyEvent(event);
    JSONObject referringParams = new JSONObject();
    referringParams.put("$deeplink_path", String.valueOf(event.getUri()));
    BranchDeeplink deeplink = new BranchDeeplink(referringParams);
    DeeplinkManager.INSTANCE.executeBranchDeeplink(deeplink,
            this, null);
  }

  @Override
  public void onDeleteESimCache(String regId) {
    // Does nothing until onSimInfoCompleted has built the callback.
    if (eSimDeleteCacheCallback != null) {
      eSimDeleteCacheCallback.deleteLocalCache(this, regId);
    }
  }

  /**
   * Shows the switch-app dialog once at most: the first-time flag is cleared whether or not one of
   * the three error codes matched.
   */
  private void handleMultipleAccountAppDownloadDialog() {
    if (sharedPreferencesHelper.isFirstTimeSwitchAppDialog()) {
      int errorCode = mAccountSyncManager.getsErrorCode();
      if (errorCode == Constants.AccountErrorCodes.ERROR_05
          || errorCode == Constants.AccountErrorCodes.ERROR_02
          || errorCode == Constants.AccountErrorCodes.ERROR_08) {
        showDialogForAppChange(errorCode);
      }
      sharedPreferencesHelper.setFirstTimeSwitchAppDialog(false);
    }
  }

  /**
   * A forwardtag with a non-empty extra means a notification opened the activity. Home is shown,
   * and the extra must load as a class. Only the offer detail case with fireGetCampaignList
   * fetches the campaign list and opens the inbox. The extra is cleared in finally, so a later
   * onStart does not handle it again, and the same intent is returned on every path.
   */
  private Intent handleNotification(Intent intent) {
    ForwardTag forwardTag = intent.getParcelableExtra("forwardtag");
    if (forwardTag != null && !mValidateUtil.isEmpty(forwardTag.getExtra())) {
      try {
        switchToHomeFragment();
        LOG.debug("Handling Intent, extra:" + forwardTag.getExtra() + ", activity:"
            + forwardTag.isActivity());
        Class.forName(forwardTag.getExtra());
        if (forwardTag.isActivity()
            && "com.selmezo.mymaxis.ui.inbox.OfferDetailActivity".equalsIgnoreCase(forwardTag.getExtra())
            && getIntent().getBooleanExtra("fireGetCampaignList", false)) {
          mContainerActivityPresenter.getCampaignListCallFromPushNotification(
              getIntent().getStringExtra("campaignCode"));
          switchToInboxActivity();
        }
      } catch (ClassNotFoundException e) {
        LOG.error(e.getMessage(), e);
        return intent;
      } finally {
        intent.putExtra("forwardtag", (Parcelable) null);
      }
      return intent;
    }
    return intent;
  }

  /**
   * The mmb channel is always eligible. Otherwise lob must be set, isGprs and canGetMoreData must
   * both be true, and lob must be none of the fixed-line values; lob FIBER is refused even with
   * both flags set.
   */
  private boolean isMIPassEligible() {
    if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
      return true;
    }
    if (mAccountSyncManager.getUserDataAsString("lob") != null) {
      String lob = mAccountSyncManager.getUserDataAsString("lob");
      boolean isGprs = mAccountSyncManager.getUserDataAsBoolean("isGprs");
      boolean canGetMoreData = mAccountSyncManager.getUserDataAsBoolean("canGetMoreData");
      if (isGprs && canGetMoreData && (!lob.equals("FTTH")
          && !lob.equals("FIBER") && !lob.equals("ADSL")
          && !lob.equals("FIXED VOICE") && !lob.equals("VOIP"))) {
        return true;
      }
    }
    return false;
  }

  private boolean isRoamingPassEligible() {
    return mAccountSyncManager.getUserDataAsBoolean("canAccessRoaming");
  }

  /**
   * Clears the stored SO1 deeplink coID first, then routes. An offer with a payload goes to the
   * generic info screen. Fibre-type categories, and CRP or SHARELINE, open their own screens only
   * when the status is new, so other statuses open nothing. Any other category falls back to the
   * generic screen.
   */
  public void navigateToSO1Offer(SO1Offer so1Offer) {
    sharedPreferencesHelper.setDeeplinkGoToSO1OfferDetail(null);
    if (so1Offer.getSo1Payload() != null) {
      CrashLogger.INSTANCE.setCustomKey("Offer", so1Offer.toString());
      startActivity(SO1OfferInfoActivity.Companion.newIntent(this, so1Offer, true));
      return;
    }
    String offerCategory = so1Offer.getOfferInfo().getOfferCategory();
    if (offerCategory.equalsIgnoreCase("FIBRE")
        || offerCategory.equalsIgnoreCase("FWBB")
        || offerCategory.equalsIgnoreCase("HF_CRP")
        || offerCategory.equalsIgnoreCase("HF_RATE_PLAN_CONTRACT")
        || offerCategory.equalsIgnoreCase("HF_MOBILE")
        || offerCategory.equalsIgnoreCase("HUF_CRP")
        || offerCategory.equalsIgnoreCase("HUF_FIBRE")
        || offerCategory.equalsIgnoreCase("HUF_MOBILE")
        || offerCategory.equalsIgnoreCase("HUF_ROUTER")
        || offerCategory.equalsIgnoreCase("FIBRE_HD")
        || offerCategory.equalsIgnoreCase("FWBB_HD")) {
      if (so1Offer.getOfferInfo().getOfferStatus().equalsIgnoreCase("new")) {
        startActivity(SO1FiberOfferInfoActivity.Companion.newIntent(this, so1Offer, null, false, true));
      }
    } else if (offerCategory.equalsIgnoreCase("CRP")
        || offerCategory.equalsIgnoreCase("SHARELINE")) {
      if (so1Offer.getOfferInfo().getOfferStatus().equalsIgnoreCase("new")) {
        startActivity(SO1LineInfoActivity.Companion.newIntent(this, so1Offer, true));
      }
    } else {
      CrashLogger.INSTANCE.setCustomKey("Offer", so1Offer.toString());
      startActivity(SO1OfferInfoActivity.Companion.newIntent(this, so1Offer, true));
    }
  }

  /**
   * Detaches the presenter and the preference listener, resets the deal and shop preferences and
   * flags, ends the RxBus subscription and the showcase callback, and destroys the engine. The
   * cache entry is removed only while it still points at this engine, so an instance that has put
   * its own engine there, as after a configuration restart, keeps it.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    mContainerActivityPresenter.detachView();
    sharedPreferencesHelper.unregisterOnSharedPreferenceChangeListener(this);

    // Delete Category Preferences
    sharedPreferencesHelper.clearDealCategoryPreferences();
    sharedPreferencesHelper.clearShopCategoryPreferences();
    sharedPreferencesHelper.setDisplayDealHintPullToRefresh(false);
    mSubscription.unsubscribe();
    sharedPreferencesHelper.setHasMobileInternet(false);
    sharedPreferencesHelper.setIsCallAppUpdateApi(true);
    showcaseBuilder.setCallback(null);
    if (FlutterEngineCache.getInstance().get("mymaxis_engine_id") == flutterEngine) {
      FlutterEngineCache.getInstance().remove("mymaxis_engine_id");
    }
    if (flutterEngine != null) {
      flutterEngine.destroy();
    }
  }

  /**
   * Recreates the activity so the new language applies; the sticky event is removed first so the
   * recreated instance does not receive it again.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onLanguageChanged(LanguageChangedEvent languageChangedEvent) {
    EventBus.getDefault().removeStickyEvent(languageChangedEvent);
    recreate();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Stores the new intent so that the deep-link and notification checks in onStart read its
    // extras instead of the first launch intent; the home tab also refreshes.
    super.onNewIntent(intent);
    setIntent(intent);
    if (currentFragment instanceof HomeRevampFragment) {
      ((HomeRevampFragment) currentFragment).refreshHome();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Search opens the deals search with languageId 1 only while selectedTab is DEALS, but the
    // item is consumed on any tab.
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      onHomeItemSelected();
      return true;
    } else if (itemId == R.id.actionbar_search) {
      if (selectedTab.equals(TAB_INDEX.DEALS)) {
        Intent intent = new Intent(this, DealsSearchActivity.class);
        intent.putExtra("languageId", "1");
        intent.putExtra("searchDeal", true);
        startActivity(intent);
      }
      return true;
    }

    return super.onOptionsItemSelected(item);
  }


  @Override
  public void onRequestPermissionsResult(
          int requestCode, String[] permissions, int[] grantResults) {
    // PERMISSION_REQUEST checks the camera again: a grant while isPermissionMira is set resumes
    // the Mira fetch, and a denial shows a dialog. Microphone answers are ignored. The gallery and
    // camera codes fall to default, which completes pendingResult with the first grant result; a
    // cancelled prompt has empty arrays and answers false.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case PERMISSION_REQUEST:
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

          ErrorDialogs.createAlertDialog(
                          this,
                          getString(R.string.generic_permission_needed_label),
                          "We need camera permission for this feature.",
                          getString(R.string.btn_ok), (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss())
                  .show();

        } else {
          if (isPermissionMira) {
            isPermissionMira = false;
            mContainerActivityPresenter.getMiraRedirectionUrl(
                sharedPreferencesHelper.getAccountManager().getCurrentAccountNo(),
                sharedPreferencesHelper.getAccountManager().getCurrentMsisdn());
          }
        }
        break;
      case AUDIO_PERMISSION_REQUEST:
        // No op
        break;
      default:
        // If request is cancelled, the result arrays are empty.
        boolean isGranted =
            grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Complete the pending method channel result
        if (pendingResult != null) {
          pendingResult.success(isGranted);
          pendingResult = null;
        }
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Puts this instance's engine back under the shared id so that navigateGenai launches it.
    if (flutterEngine != null) {
      FlutterEngineCache.getInstance().put("mymaxis_engine_id", flutterEngine);
    }
    // The OS version check is skipped when the activity was reached from the landing page.
    if (!LandingPageActivity.Companion.getCOMING_FROM_LANDING())
      mContainerActivityPresenter.checkRemoteConfigOsVersion();

    // Registering here delivers any sticky deep-link or language event that was posted while
    // unregistered since onStop.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

    showcaseBuilder.setCallback(this);

    // On the first resume while the Miya tutorial flag is unset, the flag is set, the home-to-Miya
    // tutorial is marked unseen and the chatbot opens.
    if (!sphV2.isTutorialMiya()) {
      sphV2.getAndSetTutorialMiya(true);
      sphV2.setTutorialHomeToMiyaSeen(false);
      navigateGenai();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saves the class of the visible fragment. The wide-screen home fragment is saved as
    // HomeRevampFragment, so a restore on a narrow screen still finds home.
    if (outState != null) {
      if (currentFragment != null) {
        if (currentFragment
            .getClass()
            .getName()
            .equalsIgnoreCase(HomeSO1AndWhatsHotFragment.class.getName())) {
          outState.putString(LAST_FRAGMENT_TAG, HomeRevampFragment.class.getName());
        } else {
          outState.putString(LAST_FRAGMENT_TAG, currentFragment.getClass().getName());
        }
      }
    }
    super.onSaveInstanceState(outState);
  }

  public void onServiceChanged() {
    // Wide screens only: runs the switch again for the current home side fragment, Deals tab or
    // Shop tab so it reloads for the new service; other tabs stay as they are.
    if (!isStandardView()) {
      if (currentFragment
              .getClass()
              .getName()
              .equalsIgnoreCase(HomeSO1AndWhatsHotFragment.class.getName()) || currentFragment
              .getClass()
              .getName()
              .equalsIgnoreCase(DealsLandingFragment.class.getName()) || currentFragment
              .getClass()
              .getName()
              .equalsIgnoreCase(ShopsFragment.class.getName())) {
        if (currentFragment
                .getClass()
                .getName()
                .equalsIgnoreCase(HomeSO1AndWhatsHotFragment.class.getName())) {
          switchToHomeFragment();
        } else if (currentFragment
                .getClass()
                .getName()
                .equalsIgnoreCase(DealsLandingFragment.class.getName())) {
          switchToDealFragment();
        } else if (currentFragment
                .getClass()
                .getName()
                .equalsIgnoreCase(ShopsFragment.class.getName())) {
          switchToShopFragment();
        }
      }
    }
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences pSharedPreferences, String pKey) {
    // Listens on the preferences registered in onCreate. A change to uri_schema while the view is
    // attached opens notifications when a campaign id is stored, and forwards the stored link
    // otherwise. Exceptions are recorded, not thrown.
    try {
      if (mContainerActivityPresenter.isViewAttached()) {
        if (pKey != null && pKey.equalsIgnoreCase("uri_schema")) {
          if (sharedPreferencesHelper.getDeepLinkCampId() != null) {
            startActivity(NotificationsActivity.Companion.newIntent(this));
          } else {
            deeplinkForwardFromSession();
          }
        }
      }
    } catch (Exception e) {
      CrashLogger.INSTANCE.recordException(e);
    }
  }

  @Override
  public void onSimInfoCompleted(SimInfo simInfo) {
    // A null SimInfo does nothing. Otherwise the callback is kept in a field so onDeleteESimCache
    // can use it later, and ESimUtil acts on the info with it.
    if (simInfo != null) {
      eSimDeleteCacheCallback = new ESimUtil.OnDeleteCache() {
        @Override
        public void callCancellation() {
          mContainerActivityPresenter.cancelESimRequest(ContainerActivity.this);
        }

        @Override
        public void deleteLocalCache(Activity activity, String regId) {
          new ESimPreferences(ContainerActivity.this).removeStatus(regId);
        }
      };
      ESimUtil.INSTANCE.simInfoAction(this, simInfo, eSimDeleteCacheCallback);
    }
  }

  @Override
  protected void onStart() {
    // Each start checks the session, then the dashboard extra, stored deep links and notification
    // extras, in that order, and clears the backend caching tracker. An invalid session starts the
    // landing page and finishes, but the rest of the method still runs.
    super.onStart();
    kickUserOutIfNoValidSessionMsisdnSelected();

    Intent intent = getIntent();

    checkIfGoToHomeFragment(intent);

    handleDeepLink();

    // Handling notification if it's opening ContainerActivity
    handleNotification(intent);

    sharedPreferencesHelper.getAccountManager().clearBackendCachingTracker();
  }

  private void handleDeepLink() {
    // A stored campaign id takes priority and nothing else runs. Otherwise a saved branch deeplink
    // is executed, and a stored URI is resolved by DeeplinkManager asynchronously. A non-null
    // result only clears the stored link; a null result tries the intent extra and then the stored
    // link.
    Uri uri = sharedPreferencesHelper.getDeepLink();

    if (sharedPreferencesHelper.getDeepLinkCampId() != null) {
      startActivity(NotificationsActivity.Companion.newIntent(this));
      return;
    }

    if (sharedPreferencesHelper.getBranchDeeplink() != null){
      DeeplinkManager.INSTANCE.executeSavedBranchDeeplink(this);
    }

    if (uri != null) {

        DeeplinkManager.INSTANCE
                .resolveDeeplink(this, uri.toString())
                .addOnCompleteListener((result) -> {
                  if (result.getResult() != null){
                    sharedPreferencesHelper.setDeepLink(null);
                  }else if (!deeplinkForwardFromIntent()) {
                    deeplinkForwardFromSession();
                  }
                });
    }
  }

  @Override
  protected void onStop() {
    super.onStop();

    if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
  }

  public void populateHomeChildFoldSO1(List<SO1Offer> list) {
    if (!isStandardView()) {
      if (currentFragment instanceof HomeSO1AndWhatsHotFragment) {
        ((HomeSO1AndWhatsHotFragment) currentFragment).populateHomeChildFoldSO1(list);
      }
    }
  }

  public void populateHomeChildFoldWhatsHot(List<Campaign> list) {
    if (!isStandardView()) {
      if (currentFragment instanceof HomeSO1AndWhatsHotFragment) {
        ((HomeSO1AndWhatsHotFragment) currentFragment).populateHomeChildFoldWhatsHot(list);
      }
    }
  }

  private void kickUserOutIfNoValidSessionMsisdnSelected() {
    // An invalid session sends the user to the landing page and finishes this activity.
    boolean valid = mAccountSyncManager.isSessionValid();
    if (!valid) {
      // invalid session, back to landing
      LOG.debug("Invalid session, back to landing");
      startActivity(LandingPageActivity.Companion.newIntent(this,null));
      finish();
    }
  }

  @Override
  public void readyToShowcase() {
    // Called by the showcase builder when it is ready. The callback is detached first so it fires
    // once per onResume. After 100 ms, MMA builds add one item pointing at the AI button and show
    // it.
    showcaseBuilder.clear();
    showcaseBuilder.setCallback(null);
    try {
      new Handler()
          .postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  if (MaxisConfig.isMMA()) {
                    showcaseBuilder.addItem(
                        new ShowcaseItem(
                            navigationBar.findViewById(R.id.btn_genai),
                            getString(R.string.miya_assistant_label),
                            0,
                            ShowcasePosition.TOP,
                            36,
                            1,
                            "Miya"));

                    showcaseBuilder.showSorted();
                    showcaseBuilder.clear();
                  }
                }
              },
              100);
    } catch (Exception e) {
      // no op
    }
  }

  @Override
  public void redirectMiraUrl(BaseUrlResponse response) {
    // Opens the Mira URL in a custom tab after filling placeholders.
    AppUiUtils.openCustomTab(this, AppUiUtils.replacePlaceholders(this, response.getResponseData().getUrl()), null);
  }

  @Override
  protected void setToolBar() {}

  private void setupBottomNavigation() {
    navigationBar.setNavigationBarListener(this);
  }

  @Override
  public void shopHandleDeepLink(String deepLink) {
    // Relaunches this activity with the link as the urlscheme extra, which
    // deeplinkForwardFromIntent reads.
    Intent intent = new Intent(this, ContainerActivity.class);
    intent.putExtra("urlscheme", Uri.parse(deepLink));
    startActivity(intent);
  }

  @Override
  public void shopOpenUrl(String url) {
    String decrypt = AppUiUtils.replacePlaceholders(this, url);
    AppUiUtils.openCustomTab(this, decrypt, null);
  }

  @Override
  public void shopOpenUrlInApp(ShopFeature feature, String url) {
    // Makes the same custom-or-tab choice as account5GRedirectionUrl, but custom is matched
    // ignoring case and the feature title becomes the page title.
    if (feature.getInAppType() != null) {
      if (feature.getInAppType().equalsIgnoreCase("custom")) {
        AppUiUtils.openWebPage(this, AppUiUtils.replacePlaceholders(this, url), feature.getTitle());
      } else {
        AppUiUtils.openCustomTab(this, AppUiUtils.replacePlaceholders(this, url), feature.getTitle());
      }
    } else {
      AppUiUtils.openCustomTab(this, AppUiUtils.replacePlaceholders(this, url), feature.getTitle());
    }
  }

  @Override
  public void shopShowEligibilityDialog(ShopFeature feature) {
    // Upgrade opens the store page for the app's package; cancel has no listener.
    ErrorDialogs.createTwoButtonAlertDialog(
            this,
            feature.getAppUpdateTitle(),
            feature.getAppUpdateMsg(),
            getString(R.string.generic_upgrade),
            getString(R.string.btn_cancel),
        (dialog, which) -> AppUiUtils.openStoreForPackage(this, "com.selmezo.mymaxis"),
        null)
        .show();
  }

  @Override
  public void showCountryList(String planName, ArrayList<String> roamCountryList) {

    // The bottom sheet opens only for a non-null, non-empty country list.
    if (roamCountryList != null && !roamCountryList.isEmpty()) {
      RoamingCountriesBottomSheetFragment.Companion.getInstance(roamCountryList, null, planName).show(getSupportFragmentManager(), null);
    }
  }

  @Override
  public void showErrorMessageDialog(ErrorObject errorData) {
    ErrorDialogs.showErrorMessage(this, errorData.getErrorUiMessage(), null);
  }

  private void showHomeServicesFragment() {
    // Creates the wide-screen home fragment kept in primaryFragment and commits a transaction
    // synchronously; errors are only logged.
    primaryFragment = new HomeRevampFragment();
    try {
      getSupportFragmentManager().beginTransaction().commitNow();
    } catch (Exception e) {
      LOG.error("fragment[" + primaryFragment + "]", e);
    }
  }

  public void showNavigationBar() {
    navigationBarRoot.setVisibility(View.VISIBLE);
  }

  public void showNetworkErrorTablet() {}

  public void showNotifications(View view) {
    firebaseAnalytics.trackEvent(
        "top_menu",
        "Menu",
        "Click Home Top Menu",
        "Notifications",
        null,
        sharedPreferencesHelper.getAccountManager().getCurrentHomeAccountDetail());
    startActivity(new Intent(this, NotificationsActivity.class));
  }

  @Override
  public void showSO1Details(List<SO1Offer> list) {
    // Empty lists do nothing. With a stored SO1 deeplink coID, each offer's coID is taken from its
    // payload when present, or else from its own info. A match is passed to navigateToSO1Offer,
    // which clears the stored coID; no match shows the not-available dialog. Without a stored
    // coID, the first offer opens.
    if (!list.isEmpty()) {
      if (sharedPreferencesHelper.getDeeplinkGoToSO1OfferDetail() != null) {
        List<String> coIdList = new ArrayList<>();
        for (SO1Offer so1Offer : list) {
          if (so1Offer.getSo1Payload() != null) {
            coIdList.add(so1Offer.getSo1Payload().getOfferInfo().getCoID());
          } else {
            coIdList.add(so1Offer.getOfferInfo().getCoID());
          }
        }

        if (coIdList.contains(sharedPreferencesHelper.getDeeplinkGoToSO1OfferDetail())) {
          for (SO1Offer so1Offer : list) {
            if (so1Offer.getSo1Payload() != null) {
              if (so1Offer
                  .getSo1Payload()
                  .getOfferInfo()
                  .getCoID()
                  .equals(sharedPreferencesHelper.getDeeplinkGoToSO1OfferDetail())) {
                navigateToSO1Offer(so1Offer);
              }
            } else {
              if (so1Offer
                  .getOfferInfo()
                  .getCoID()
                  .equals(sharedPreferencesHelper.getDeeplinkGoToSO1OfferDetail())) {
                navigateToSO1Offer(so1Offer);
              }
            }
          }
        } else {
          showSO1NotAvailable();
        }
      } else {
        navigateToSO1Offer(list.get(0));
      }
    }
  }

  @Override
  public void showSO1NotAvailable() {
    String message;
    message = getString(R.string.offer_not_valid_title);
    // The call-to-action switches to the shop tab.
    ErrorDialogs.createAlertDialog(
            this,
            message,
            getString(R.string.offer_not_valid_message),
            getString(R.string.offer_not_valid_cta),
        (dialog, which) -> switchToShopFragment())
        .show();
  }

  public void showSO1PopupDialog(List<SO1Offer> list) {
    // Works from the static offerList. When SO1 is enabled and the list is non-empty, the list
    // dialog is shown if no offer has been viewed for the session MSISDN; otherwise a close event
    // is posted on RxBus after 250 ms.
    if (sharedPreferencesHelper.getIsShowSO1()) {
      if (offerList != null && offerList.size() > 0) {
        boolean isShow =
                SO1Helper.hasViewedOfferInList(
                sharedPreferencesHelper, mAccountSyncManager.getUserDataAsString("session_msisdn"));
        if (!isShow) {

              SO1Helper.showOfferListDialog(getSupportFragmentManager(), offerList);

        } else {
          final Handler handler = new Handler();
          handler.postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  RxBus.getInstance().post(new SO1CloseDialogEvent());
                }
              },
              250);
        }
      }
    }
  }

  @Override
  public void startProgressDialog() {
    showProgressDialog();
  }

  @Override
  public void stopProgressDialog() {
    hideProgressDialog();
  }

  /**
   * The single path for changing tabs. Wide screens first toggle the network error view. Asking
   * for the fragment already shown runs its pending deeplink check again instead of a transaction.
   * Any other fragment clears the back stack, replaces fl_container, removes the old fragment and
   * commits synchronously, so currentFragment is correct as soon as this returns. Errors are only
   * logged.
   */
  public void switchFragment(Fragment pFragment) {
    if (!isStandardView()) {
      if (!mNetworkUtil.hasNetworkConnection(this)) {
        if (pFragment == HomeSO1AndWhatsHotFragment.Companion.newInstance(false)) {
          showNetworkErrorTablet();
        } else {
          hideNetworkErrorTablet();
        }
      } else {
        hideNetworkErrorTablet();
      }
    }

    try {
      FragmentManager fragmentManager = getSupportFragmentManager();
      // Once state is saved, a commit would throw, so the switch is skipped entirely.
      if (!fragmentManager.isStateSaved()) {
        /*
         * If current fragment is not the same as the target fragment,
         * create a transaction to replace them.
         */
        if (pFragment.getArguments() != null && pFragment != currentFragment) {
          pFragment.setArguments(pFragment.getArguments());
        }
        if (pFragment == currentFragment) {
          // Let the current fragment handle any pending deeplink
          if (currentFragment instanceof HomeRevampFragment) {
            ((HomeRevampFragment) currentFragment).checkTriggerDeeplink();
          }
          else if (currentFragment instanceof DealsLandingFragment) {
            ((DealsLandingFragment) currentFragment).checkTriggerDeeplink();
          }
        } else {
          try {
            // Clears any back stack so that the new tab starts at its root.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
          } catch (Exception e) {
            LOG.error("popBackStack exception");
          }

          FragmentTransaction transaction = fragmentManager.beginTransaction();

          transaction.replace(R.id.fl_container, pFragment);
          if (currentFragment != null) {
            transaction.remove(currentFragment);
          }
          transaction.commitNow();
          currentFragment = pFragment;
        }
      }
    } catch (Exception e) {
      LOG.error("fragment[" + pFragment + "]", e);
    }
  }

  /**
   * Selects the Bills tab, sends the screen event with the stored forwardtag link, switches to the
   * shared Bills instance and sets the tablet background. In-app messages are turned off while the
   * bills tutorial is unseen, and the tab view is tagged.
   */
  public void switchToBillingInfoFragment() {
    navigationBar.selectBills();
    mGoogleAnalyticsApp.sendScreenWithUrl("Billing Information", sharedPreferencesHelper.getString("forwardtag"));
    currentScreen = "Bills";
    switchFragment(fragmentInstanceMap.get(BillsFragment.class));
    updateTabletLayout(false);
    SessionPreferences sessionPreferences =
        new SessionPreferences(this, mValidateUtil, mDeviceUtil, new DateUtil(mValidateUtil, mFormatUtil));
    if (!sessionPreferences.isTutorialBills()) {
      Insider.Instance.disableInAppMessages();
    }
    Insider.Instance.tagEvent("viewed_bills_tab").build();
  }

  private void switchToDealFragment() {
    navigationBar.selectDeals();
    currentScreen = "Deals";
    // Unlike Home and Bills, Deals gets a new fragment each time, so its state is not kept between
    // visits.
    switchFragment(DealsLandingFragment.Companion.newInstance());
    updateTabletLayout(false);
    SessionPreferences sessionPreferences =
        new SessionPreferences(this,mValidateUtil, mDeviceUtil, new DateUtil(mValidateUtil, mFormatUtil));
    if (!sessionPreferences.isTutorialDeals()) {
      Insider.Instance.disableInAppMessages();
    }
    Insider.Instance.tagEvent("viewed_deals").build();
  }

  /**
   * Builds the tab position, item position and optional category and deal keys, merges them into
   * the arguments of the open deals fragment or a new one, and switches to it. For example, the
   * downloaded link gives tab 1, item 0 and no optional keys; argument keys that are not in the
   * new bundle survive the merge.
   */
  public void switchToDealDeeplinkFragment(
      String pFragmentId,
      int index,
      int categoryIndex,
      Integer categoryId,
      Integer dealId) {
    try {
      Bundle bundle = new Bundle();
      bundle.putInt("SELECTED_TAB_POSITION_KEY", index);
      bundle.putInt("SELECTED_ITEM_POSITION_KEY", categoryIndex);
      if (categoryId != null) {
        bundle.putInt("SELECTED_ITEM_CATEGORY_KEY", categoryId);
      }
      if (dealId != null) bundle.putInt("SELECTED_DEAL_KEY", dealId);

      Fragment activeDealsFragment = getActiveDealsFragment();

      if (activeDealsFragment == null) activeDealsFragment = new DealsLandingFragment();

      Bundle arguments = activeDealsFragment.getArguments();
      if (arguments != null) {
        arguments.putAll(bundle);
        bundle = arguments;
      }

      activeDealsFragment.setArguments(bundle);

      navigationBar.selectDeals();
      currentScreen = "Deals";
      switchFragment(activeDealsFragment);
    } catch (Exception e) {
      e.printStackTrace();
      CrashLogger.INSTANCE.recordException(e);
    }
  }

  public void switchToHomeFragment() {
    navigationBar.selectHome();
    currentScreen = "Home";
    // Always uses the shared HomeRevampFragment, even on wide screens.
    switchFragment(fragmentInstanceMap.get(HomeRevampFragment.class));
    SessionPreferences sessionPreferences =
            new SessionPreferences(this, mValidateUtil, mDeviceUtil, new DateUtil(mValidateUtil, mFormatUtil));
    if (!sessionPreferences.isTutorialHomeServiceCardV3()) {
      Insider.Instance.disableInAppMessages();
    }
    Insider.Instance.tagEvent("viewed_home").build();
  }

  @Override
  public void switchToInboxActivity() {
    Intent intent = new Intent(this, InboxActivity.class);
    intent.putExtra(FROM_SCREEN, currentScreen);
    startActivity(intent);
  }

  @Override
  public void switchToInboxCampaignDetailActivity(Campaign campaign) {
    openOfferDetail(0, campaign);
  }

  @Override
  public void switchToShop(Boolean isShopList) {
    switchToShopFragment();
  }

  public void switchToShopFragment() {
    navigationBar.selectShop();
    mGoogleAnalyticsApp.sendScreen("Shop");
    currentScreen = "Shop";
    InsiderTracker.INSTANCE.trackEvent("viewed_shop");
    // Both layouts get a new ShopsFragment; wide screens also make the container background
    // transparent.
    if (isStandardView()) {
      switchFragment(ShopsFragment.Companion.newInstance());
    } else {
      switchFragment(ShopsFragment.Companion.newInstance());
      updateTabletLayout(true);
    }
  }

  public void updateHomeFold(AccountDetailRevamp accountDetailRevamp) {
    if (!isStandardView()) {
      if (currentFragment instanceof HomeSO1AndWhatsHotFragment) {
        // Also keeps the detail in accountDetailFoldTemp before passing it on.
        accountDetailFoldTemp = accountDetailRevamp;
        ((HomeSO1AndWhatsHotFragment) currentFragment).update(accountDetailRevamp);
      }
    }
  }

  public void updateHomeFoldError() {
    if (!isStandardView()) {
      if (currentFragment instanceof HomeSO1AndWhatsHotFragment) {
        ((HomeSO1AndWhatsHotFragment) currentFragment).updateAccountError();
      }
    }
  }

  private void updateTabletLayout(Boolean isShop) {
    // Wide screens only: the Shop tab gets a transparent container background, and other tabs get
    // white.
    if (!isStandardView()) {
      if (isShop) {
        findViewById(R.id.fl_container).setBackground(ContextCompat.getDrawable(this, R.color.transparent));
      } else {
        findViewById(R.id.fl_container)
            .setBackground(ContextCompat.getDrawable(this, R.color.white));
      }
    }
  }

  public enum TAB_INDEX {
    HOME,
    BILLINGS,
    DEALS,
    SHOP,
    SETTING
  }

  private void onHomeItemSelected() {
    // The toolbar home item opens bill preferences only on the Bills tab.
    if (selectedTab != TAB_INDEX.BILLINGS) {
      return;
    }
    startActivity(new Intent(this, BillPreferencesActivity.class));
  }

  private void openOfferDetail(int type, Parcelable object) {
    // Packs the type and object under OBJECT_TYPE and OBJECT for the offer detail screen;
    // campaigns use type 0.
    Bundle bundle = new Bundle();
    bundle.putInt("OBJECT_TYPE", type);
    bundle.putParcelable("OBJECT", object);
    Intent intent = new Intent(this, OfferDetailActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  private void onHomeSharelineBillCardEvent() {
    // Any OnHomeSharelineBillCardEvent on RxBus opens the bills tab on the main thread, and other
    // event types are ignored; the subscription ends in onDestroy.
    mSubscription.add(
        RxBus.getInstance()
            .toObserverable()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                event -> {
                  if (event instanceof OnHomeSharelineBillCardEvent)
                    switchToBillingInfoFragment();
                }));
  }

  private BillingInfoAdapterObject setBillingInfoCardRevamp(BillingDetails billingDetails) {
    BillingInfoAdapterObject billingInfo = new BillingInfoAdapterObject();
    // Bill amount types 1 and 2 give a DUE_BILL card and 3 gives an OVER_DUE_BILL card, each
    // filled with the same account, amount, dates, migration and credit limit fields. Any other
    // type returns a card with none of these set.
    switch (billingDetails.getBillAmountType()) {
      case 1:
      case 2:
        billingInfo.setBillingInfoType(BillingInfoType.DUE_BILL);
        billingInfo.setAccountNo(billingDetails.getAccountNo());
        billingInfo.setAmountDue(billingDetails.getBillAmountDue());
        billingInfo.setDueDate(billingDetails.getBillDueDateText());
        billingInfo.setBillDate(billingDetails.getCurrentBillDate());
        billingInfo.setMigrated(billingDetails.isMigrated());
        billingInfo.setBillCreditLimit(billingDetails.getBillCreditLimit());
        break;
      case 3:
        billingInfo.setBillingInfoType(BillingInfoType.OVER_DUE_BILL);
        billingInfo.setAccountNo(billingDetails.getAccountNo());
        billingInfo.setAmountDue(billingDetails.getBillAmountDue());
        billingInfo.setDueDate(billingDetails.getBillDueDateText());
        billingInfo.setBillDate(billingDetails.getCurrentBillDate());
        billingInfo.setMigrated(billingDetails.isMigrated());
        billingInfo.setBillCreditLimit(billingDetails.getBillCreditLimit());
        break;
    }
    return billingInfo;
  }

  // validate SO1 popup flag setup
  private int setSO1PopupTriggerFlag() {
    // A switch-app alert is pending when the first-time flag is set and the error code is one of
    // the three that handleMultipleAccountAppDownloadDialog shows. The result is 1 when onboarding
    // is read and no alert is pending, 2 when it is not read and no alert is pending, and 3
    // whenever an alert is pending.
    boolean isAnyUpdateAlertShow = false;
    if (sharedPreferencesHelper.isFirstTimeSwitchAppDialog()) {
      int lob = mAccountSyncManager.getsErrorCode();
      if (lob == Constants.AccountErrorCodes.ERROR_05
          || lob == Constants.AccountErrorCodes.ERROR_02
          || lob == Constants.AccountErrorCodes.ERROR_08) {
        isAnyUpdateAlertShow = true;
      }
    }
    boolean onBoardingReadForSO1 = sharedPreferencesHelper.isOnBoardingReadForSO1();
    if (onBoardingReadForSO1 && !isAnyUpdateAlertShow) {
      return 1;
    } else if (!onBoardingReadForSO1 && !isAnyUpdateAlertShow) {
      return 2;
    } else if (isAnyUpdateAlertShow) {
      return 3;
    } else {
      return 1;
    }
  }

  private void showDialogForAppChange(int errorCode) {
    // Builds a switch-app dialog that is not cancelable, so back and outside taps do not close it;
    // dismissBtn is wired to dismiss it.
    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_switch_app);

    ImageView image = dialog.findViewById(R.id.image);
    TextView textview1 = dialog.findViewById(R.id.textview1);
    TextView textview2 = dialog.findViewById(R.id.textview2);
    Button btn_one = dialog.findViewById(R.id.btn_one);
    Button btn_two = dialog.findViewById(R.id.btn_two);
    final Button dismissBtn = dialog.findViewById(R.id.dismissBtn);

    Glide
            .with(this)
            .load(R.drawable.hotlink)
            .into(image);

    // Code 5 shows two buttons that open the two other apps, while codes 2 and 8 show one button
    // each. Any other code leaves the layout's default texts and buttons.
    switch (errorCode) {
      case 5:
        btn_one.setVisibility(View.VISIBLE);
        btn_two.setVisibility(View.VISIBLE);
        textview1.setText(getString(R.string.switchapp_dialog_error_code_5_text1));
        textview2.setText(getString(R.string.switchapp_dialog_error_code_5_text2));
        btn_one.setText(getString(R.string.switchapp_dialog_error_code_5_button1));
        btn_two.setText(getString(R.string.switchapp_dialog_error_code_5_button2));
        btn_one.setOnClickListener(v -> AppUiUtils.openHotlinkFlex(this));
        btn_two.setOnClickListener(v -> AppUiUtils.openHotlinkProduction(this));
        break;
      case 2:
        btn_one.setVisibility(View.VISIBLE);
        btn_two.setVisibility(View.GONE);
        textview1.setText(getString(R.string.switchapp_dialog_error_code_2_text1));
        textview2.setText(getString(R.string.switchapp_dialog_error_code_2_text2));
        btn_one.setText(getString(R.string.switchapp_dialog_error_code_2_button1));
        btn_one.setOnClickListener(v -> AppUiUtils.openHotlinkProduction(this));
        break;
      case 8:
        btn_one.setVisibility(View.VISIBLE);
        btn_two.setVisibility(View.GONE);
        textview1.setText(getString(R.string.switchapp_dialog_error_code_8_text1));
        textview2.setText(getString(R.string.switchapp_dialog_error_code_8_text2));
        btn_one.setText(getString(R.string.switchapp_dialog_error_code_8_button1));
        btn_one.setOnClickListener(v -> AppUiUtils.openHotlinkFlex(this));
        break;
    }

    dismissBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialog.dismiss();
          }
        });
    dialog.show();
  }

  private void sendInsiderCustomAttributes() {
    // Sends whether the account has a fibre service as the boolean attribute has_fibre_service.
    boolean hasFibreBoolean = sharedPreferencesHelper.getAccountManager().hasFibreService();
    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("has_fibre_service",hasFibreBoolean);
  }
}
