/*
 * Supplies the shared plumbing for screens that extend it. It injects dependencies, wraps the
 * context for font scaling, applies the stored language, inflates the layout and sets up the
 * toolbar. It also listens for app-wide events that force navigation. The RxBus subscriptions for
 * unscheduled downtime, expired sessions, refresh-token downtime and app updates open in onCreate
 * and close together in onDestroy. EventBus registration runs from onStart/onResume to onPause.
 * Each start installs a process-wide uncaught-exception handler tied to this screen, and
 * destruction restores the earlier default if this screen's handler is still in place.
 */
package com.selmezo.mymaxis.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.AppUpdateEvent;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.UnscheduledDowntimeEvent;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.ValidateRefreshTokenDownTimeEvent;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.ValidateTokenSessionExpiredEvent;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.data.model.api.Action;
import com.selmezo.mymaxis.lib.event.ScheduleDowntimeEvent;
import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;
import com.selmezo.mymaxis.ui.forceupdate.ForceNOptionalUpdateActivity;
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimeActivity;
import com.qualtrics.digital.IQualtricsCallback;
import com.qualtrics.digital.Qualtrics;
import com.qualtrics.digital.TargetingResult;
import com.pelteno.insider.Insider;

import rx.subscriptions.CompositeSubscription;

import app.event.PaymentEvent;

import handler.UncaughtCallbackHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.schedulers.Schedulers;

import rx.functions.Action1;

import app.analytics.AnalyticsTracker;
import app.injection.ActivityInjector;
import app.ui.AnalyticsEventSender;
import survey.ViewMode;
import app.ui.AppUiUtils;
import app.ui.CrashLogger;
import app.ui.DialogHelper;
import app.ui.ErrorDialogs;
import app.ui.FontScaleContextWrapper;
import app.ui.FullScreenProgressDialog;
import app.ui.LanguageHelper;
import app.ui.SessionCleaner;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private static final Logger LOG = LoggerFactory.getLogger(BaseActivity.class);

    /**
     * Field injection writes these directly, so they must stay non-private. They are null until
     * injectActivity runs at the top of onCreate.
     */
    @Inject
    public NotificationEngine notificationEngine;

    @Inject
    public AnalyticsTracker firebaseAnalytics;

    @Inject
    public SettingDataManager mSettingDataManager;

    @Inject
    public AccountSyncManager mAccountSyncManager;

    @Inject
    public ValidateUtil mValidateUtil;

    @Inject
    public DeviceUtil mDeviceUtil;

    @Inject
    public FormatUtil mFormatUtil;

    @Inject
    public GoogleAnalyticsHelper mGoogleAnalyticsApp;

    @Inject
    public NetworkUtil mNetworkUtil;

    @Inject
    public CustomByteTextUtility mCustomByteTextUtil;

    @Inject
    public QuotaSharingUtil mQuotaSharingUtil;

    @Inject
    public CacheUtil mCacheUtil;

    @Inject
    public SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Collects every RxBus subscription opened in onCreate so that onDestroy can end them with one
     * call. It is created before the monitor methods add to it.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * The handler this screen installed most recently. onDestroy compares it with the current
     * default to decide whether to restore appUncaughtHandler.
     */
    private Thread.UncaughtExceptionHandler uncaughtHandler;

    /**
     * The default handler that no screen set (the process's own), put back when the screen whose
     * handler is in place is destroyed. BaseActivityV2 shares it.
     */
    static Thread.UncaughtExceptionHandler appUncaughtHandler;

    /**
     * Non-null while the session-expired dialog is up, so repeated kickOutUser calls show only one
     * dialog. It is reset to null when the dialog's OK button is pressed.
     */
    private AlertDialog sessionExpiredDialog = null;

    /**
     * Called from onCreate after setContentView and ButterKnife binding, so the toolbar views
     * already exist.
     */
    protected abstract void setToolBar();

    protected abstract int getLayoutResourceId();

    protected abstract void injectActivity(ActivityInjector injector);

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context before the activity uses it, so the activity's resources
        // resolve through FontScaleContextWrapper.
        super.attachBaseContext(new FontScaleContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because setLanguageIfNeeded, the next step, reads
        // sharedPreferencesHelper.
        injectActivity(AppApplication.appComponentFrom(this));

        setLanguageIfNeeded();
        super.onCreate(savedInstanceState);
        // LAYOUT_FULLSCREEN lets content draw behind the status bar, which the following step
        // makes transparent. LAYOUT_STABLE keeps the insets fixed when the system bars show or
        // hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(flags);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        MultiDex.install(this);
        // Must exist before the monitor calls below, each of which adds a subscription to it.
        compositeSubscription = new CompositeSubscription();
        // Inflation must precede ButterKnife.bind and setToolBar, which both need the views to
        // exist.
        setContentView(getLayoutResourceId());
        ButterKnife.bind(this);

        setToolBar();

        //Event
        monitorUnscheduledDowntimeEvent();
        // Each monitor subscribes to the whole RxBus stream and acts only on its own event type.
        // One posted event therefore reaches every BaseActivity that has run onCreate and not yet
        // been destroyed.
        monitorValidateTokenSessionExpiredEvent();
        monitorValidateTokenSessionDowntimeEvent();
        monitorAppUpdateEvent();

        Qualtrics.instance().initialize("YOUR_BRAND_ID", "YOUR_ZONE_ID", "YOUR_INTERCEPT_ID", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends all four RxBus subscriptions, so a destroyed screen no longer reacts to bus events.
        compositeSubscription.unsubscribe();
        // Restores the saved default only when this screen's handler is still installed; a handler
        // installed later by another screen is left alone. Example: A starts, then B starts, then
        // A is destroyed; the default is B's handler, so nothing changes. When B is destroyed, the
        // saved default returns.
        if (Thread.getDefaultUncaughtExceptionHandler() == uncaughtHandler) {
            Thread.setDefaultUncaughtExceptionHandler(appUncaughtHandler);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered in onStart and onResume and unregistered in onPause. The isRegistered check
        // avoids registering the same instance twice.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Only a handler that is not an UncaughtCallbackHandler is saved. The kept value is
        // therefore the one in place before any screen installed its own, never another screen's
        // wrapper.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof UncaughtCallbackHandler)) {
            appUncaughtHandler = current;
        }
        // A new handler is built on every start, so after a stop and restart uncaughtHandler
        // points at the latest one. When onUncaughtCallback is invoked, the subclass hook runs
        // before this screen finishes.
        uncaughtHandler = new UncaughtCallbackHandler(getBaseContext()) {
            @Override
            public void onUncaughtCallback() {
                BaseActivity.this.onUncaughtException();
                BaseActivity.this.finish();
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Delivered on the main thread, and only while the screen is registered. The event's action is
     * stored as the downtime detail before the scheduled-downtime screen opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleDowntimeEvent(ScheduleDowntimeEvent scheduleDowntimeEvent) {
        sharedPreferencesHelper.setDowntimeDetail(scheduleDowntimeEvent.getAction());
        AppUiUtils.openScheduleDowntime(this);
    }

    /**
     * Empty hook for subclasses. It is called from this screen's uncaught-exception handler just
     * before the screen finishes.
     */
    protected void onUncaughtException() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Events posted while paused are not delivered to this screen. Sticky ones are the
        // exception: EventBus hands them over on the next register in onStart or onResume.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQualtricsBaseEvent(PaymentEvent event) {
        // Removing the sticky event first means it is handled once and not delivered again to the
        // next screen that registers.
        EventBus.getDefault().removeStickyEvent(event);
        event.getEventType();
        String eventName = event.getEventName();
        AnalyticsEventSender analyticsEventSender = new AnalyticsEventSender(this);
        // Forwards the event's name and extras to a new AnalyticsEventSender bound to this screen,
        // with the default view mode.
        analyticsEventSender.trackEvent(eventName, null, null, ViewMode.DEFAULT, "PSN-iapn9rd", event.getExtras());
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        // Shows the error object's UI message with its request id as the detail. errorObject must
        // not be null, since its getters are called directly.
        ErrorDialogs.showErrorMessageWithDetail(this, errorObject.getErrorUiMessage(), null, errorObject.getRequestId());
    }

    @Override
    public void showDefaultErrorMessage() {
        // With no connection, the no-internet message is shown; otherwise null is passed for both
        // title and message.
        if (!mNetworkUtil.hasNetworkConnection(this)) {
            DialogHelper.INSTANCE.showInfoDialog(this, null, getString(R.string.error_msg_no_internet));
        } else {
            DialogHelper.INSTANCE.showInfoDialog(this, null, null);
        }
    }

    @Override
    public void showDefaultErrorMessageWithRequestId(String value) {
        // Pairs the generic "something not working" text with the given request id.
        ErrorDialogs.showErrorMessageWithDetail(this, getString(R.string.error_msg_opps_something_not_working), null, value);
    }

    @Override
    public void showScheduleDowntime() {
        AppUiUtils.openScheduleDowntime(this);
    }

    private void monitorUnscheduledDowntimeEvent() {
        // Subscribes to every bus event; only an UnscheduledDowntimeEvent triggers navigation.
        compositeSubscription.add(RxBus.getInstance().toObserverable().subscribeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object object) {
                        try {
                            if (object instanceof UnscheduledDowntimeEvent) {
                                Intent intent = new Intent(getApplicationContext(), UnscheduleDowntimeActivity.class);
                                // NEW_TASK with CLEAR_TASK starts the downtime screen as the root
                                // of a fresh task and drops the existing back stack.
                                // finishAffinity then closes this screen and those below it in its
                                // task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finishAffinity();
                            }
                        } catch (Exception e) {
                            CrashLogger.INSTANCE.recordException(e);
                        }
                    }
                }));
    }

    private void monitorValidateTokenSessionExpiredEvent() {
        compositeSubscription.add(RxBus.getInstance().toObserverable().subscribeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object object) {
                        // On an expired session, sends the logout analytics event and clears
                        // cached data through onPreBackToLandingPage. It then starts the landing
                        // screen in a new, cleared task.
                        if (object instanceof ValidateTokenSessionExpiredEvent) {
                            Log.d("SharedPreference", "In Monitor Validate TOken Session Expired ");
                            mGoogleAnalyticsApp.sendLogoutEvent();
                            mCacheUtil.onPreBackToLandingPage(null, sharedPreferencesHelper);
                            Intent intent = new Intent(getApplicationContext(), DigitalIDLandingScreenActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }
                    }
                }));
    }

    private void monitorValidateTokenSessionDowntimeEvent() {
        compositeSubscription.add(RxBus.getInstance().toObserverable().subscribeOn(Schedulers.io())
                .subscribe(object -> {
                    if (object instanceof ValidateRefreshTokenDownTimeEvent) {
                        // The action comes from the event's violation. It is saved as the downtime
                        // detail before the scheduled-downtime screen opens, as in
                        // onScheduleDowntimeEvent.
                        Action action = ((ValidateRefreshTokenDownTimeEvent) object).violation.getAction();
                        sharedPreferencesHelper.setDowntimeDetail(action);
                        // Inside a lambda, this is the enclosing activity, whereas the anonymous
                        // Action1 classes above reach it through their outer instance.
                        AppUiUtils.openScheduleDowntime(this);
                    }
                }));
    }

    protected void setLanguageIfNeeded() {
        // getLanguage must not return null, because isEmpty is called on the result directly. An
        // empty value skips applyLanguage and leaves the current locale in place.
        String language = sharedPreferencesHelper.getLanguage();
        if (!language.isEmpty()) {
            LOG.error("Language is not empty: " + language);
            LanguageHelper.INSTANCE.applyLanguage(getApplicationContext(), language);
        } else {
            LOG.error("Language is empty");
        }
    }

    private void monitorAppUpdateEvent() {
        compositeSubscription.add(RxBus.getInstance().toObserverable().subscribeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object object) {
                        try {
                            if (object instanceof AppUpdateEvent) {
                                // The whole task finishes before the update screen starts.
                                // NEW_TASK and CLEAR_TASK then make that screen the root of a
                                // fresh task.
                                finishAffinity();
                                Intent intent = new Intent(getApplicationContext(), ForceNOptionalUpdateActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                // The event's force-update value is passed to the update screen
                                // under the key androidforceupdate.
                                intent.putExtra("androidforceupdate", ((AppUpdateEvent) object).getForceUpdate());
                                startActivity(intent);
                                finish();
                            }
                        } catch (Exception e) {
                            CrashLogger.INSTANCE.recordException(e);
                        }
                    }
                }));
    }

    protected void showProgressDialog() {
        FullScreenProgressDialog.showProgress(this);
    }

    protected void hideProgressDialog() {
        FullScreenProgressDialog.hideProgress();
    }

    @Override
    public void kickOutUser(String accessToken, String refreshToken) {
        // Records the device UUID as a crash key and as a log entry, then records a throwable
        // named kickOutUser. Each forced logout therefore appears in crash reports with the device
        // attached.
        CrashLogger.INSTANCE.setCustomKey("UUID", mAccountSyncManager.deviceUUID());
        CrashLogger.INSTANCE.logKeyValue("UUID", mAccountSyncManager.deviceUUID());

        CrashLogger.INSTANCE.recordThrowable(new Throwable("kickOutUser"));

        // Shows the dialog only when none is already up, and never on a finishing or destroyed
        // activity, where adding a window would fail.
        if (sessionExpiredDialog == null && !isFinishing() && !isDestroyed()) {
            sessionExpiredDialog = DialogHelper.INSTANCE.showBasicDialog(BaseActivity.this,
                    getString(R.string.session_expired_title),
                    getString(R.string.session_expired_message),
                    getString(R.string.btn_ok),
                    view -> {
                        // Logout runs before the field is cleared. Because logoutUser finishes the
                        // activity, any later kickOutUser on this instance is stopped by the
                        // isFinishing check.
                        logoutUser();
                        sessionExpiredDialog = null;
                    },
                    null, null, true);
            sessionExpiredDialog.show();
        }
    }

    private void logoutUser() {
        // Clears stored session and cached data, the account session and device UUID, and the
        // Insider user with its custom attributes. It also sends the logout analytics event, all
        // before leaving the screen.
        SessionCleaner.clear(sharedPreferencesHelper, mCacheUtil);

        mAccountSyncManager.clearSession();
        mAccountSyncManager.clearDeviceUUID();

        Insider.Instance.getCurrentUser().logout();

        mCacheUtil.onPreBackToLandingPage(null, sharedPreferencesHelper);

        Insider insider = Insider.Instance;
        insider.getCurrentUser().unsetCustomAttribute("maxisid_name");
        insider.getCurrentUser().unsetCustomAttribute("maxisid_uuid");
        insider.getCurrentUser().unsetCustomAttribute("customer_type");
        insider.getCurrentUser().logout();
        mGoogleAnalyticsApp.sendLogoutEvent();

        // The progress dialog is hidden before finishing so it does not outlive this screen.
        hideProgressDialog();
        finish();

        // The landing screen starts as the root of a new task with the back stack cleared, so Back
        // cannot return to signed-in screens.
        Intent i = new Intent(this, DigitalIDLandingScreenActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    private class MyCallback implements IQualtricsCallback {

        @Override
        public void run(TargetingResult targetingResult) {

            Log.i("Qualtrics (App)", "targetingResult.passed() = " + targetingResult.passed());
            Log.i("Qualtrics (App)", "targetingResult.status() = " + targetingResult.getTargetingResultStatus());
            Log.i("Qualtrics (App)", "targetingResult.error() = " + targetingResult.getError());

            if (targetingResult.passed()) {
                Qualtrics.instance().display(BaseActivity.this);
            }
        }
    }
}
