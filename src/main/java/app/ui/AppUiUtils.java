/*
 * Static helpers for this app's Android screens: they set up the support action bar and status
 * bar, fill list-row views, show message dialogs, and start other screens, apps, store pages, the
 * dialer, email and web pages. Each toolbar setup goes through configureActionBar for title,
 * background colour and elevation, then changes the home indicator and status bar icons. The
 * dialog helpers build a MessageDialog only for an Activity context, take its button style from
 * stored session data, and log failures instead of rethrowing them. Most launch helpers try one
 * intent and fall back to another if it fails. Apart from the logger, nothing is shared between
 * calls.
 */
package app.ui;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.widget.Switch;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;
import com.selmezo.mymaxis.ui.scheduledowntime.ScheduleDowntimeActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppUiUtils {

    /**
     * One logger for the class, used only by the dialog helpers to record exceptions they catch
     * and contexts they reject.
     */
    private static final Logger logger = LoggerFactory.getLogger(AppUiUtils.class);

    public static void setupCloseToolbar(Activity activity, String title, Toolbar toolbar, boolean isShadown) {
        // The cast throws ClassCastException unless the activity is an AppCompatActivity. A null
        // action bar means setSupportActionBar was never called, and then nothing changes, not
        // even the status bar.
        ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
        if (ab != null) {
            configureActionBar(activity, ab, title, R.color.whitePrimary, false);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            // This uses the round close icon, which is the only difference from setupBackToolbar's
            // circular back arrow.
            ab.setHomeAsUpIndicator(R.drawable.ic_close_white_circle_bg);
            // The passed toolbar is used only for its title colour, so it should be the one
            // installed as the support action bar.
            toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.blackWhite));

            setLightStatusBar(activity.getWindow());
        }
    }

    public static void setupBackToolbar(Activity activity, String title, Toolbar toolbar, boolean isShadown) {
        ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
        if (ab != null) {
            configureActionBar(activity, ab, title, R.color.whitePrimary, false);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_left_circular_grey_revamp);
            toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.blackWhite));

            setLightStatusBar(activity.getWindow());
        }
    }

    public static void setLightStatusBar(Window window) {
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags on the
        // decor view, such as fullscreen, are cleared and only dark status bar icons remain.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    public static void setLightStatusBarWithColor(Window window, int statusBarColor) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // statusBarColor is an ARGB colour value, not a resource id, unlike the colour arguments
        // of the toolbar helpers.
        window.setStatusBarColor(statusBarColor);
    }

    public static void setupColoredToolbar(Activity activity, String title, int color, boolean isShadown) {
        ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
        if (ab != null) {
            // Here color is passed on as a colour resource id, because configureActionBar resolves
            // it with ContextCompat.getColor.
            configureActionBar(activity, ab, title, color, false);
            ab.setDisplayShowHomeEnabled(true);
            // The home area is shown but without an up arrow, so the bar has no back navigation.
            ab.setDisplayHomeAsUpEnabled(false);
        }
    }

    public static void setupBackActionBar(Activity activity, String title, boolean isShadown) {
        ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
        if (ab != null) {
            configureActionBar(activity, ab, title, R.color.whitePrimary, false);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_left_circular_grey_revamp);
            // No toolbar is passed, so unlike setupBackToolbar the title colour keeps its theme
            // value.
            setLightStatusBar(activity.getWindow());
        }
    }

    public static void setupBackActionBarPlain(Activity activity, String title, boolean isShadown) {
        ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
        if (ab != null) {
            configureActionBar(activity, ab, title, R.color.whitePrimary, false);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_left_circular_grey_revamp);
            setLightStatusBar(activity.getWindow());
        }
    }

    public static void bindNoDeviceItem(View itemView, boolean isAttached, View.OnClickListener clickListener){
        TextView tvDetail = itemView.findViewById(R.id.tv_item_detail);
        // When the device is attached, the detail text is left unchanged, so the caller must set
        // it.
        if (!isAttached)
            tvDetail.setText(itemView.getContext().getString(R.string.no_device_connected_label));

        // With a null listener, neither the ripple background nor a click handler is set, so the
        // row stays non-clickable unless an earlier bind made it clickable.
        if (clickListener != null) {
            itemView.setBackgroundResource(R.drawable.recyclerview_row_selector);
            itemView.setOnClickListener(clickListener);
        }
    }

    public static void bindHeaderDetailItem(View itemView, String header, String detail, View.OnClickListener clickListener, boolean showForward){
        TextView tvHeader = itemView.findViewById(R.id.tv_item_header);
        TextView tvDetail = itemView.findViewById(R.id.tv_item_detail);
        ImageView ivArrow = itemView.findViewById(R.id.iv_arrow);
        tvHeader.setText(header);

        // isEmpty already returns true for null, so a null or "" detail hides the view instead of
        // leaving an empty gap.
        if (TextUtils.isEmpty(detail) || detail == null){
            tvDetail.setVisibility(View.GONE);
        } else {
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(detail);
        }

        if (clickListener != null) {
            itemView.setBackgroundResource(R.drawable.recyclerview_row_selector);
            itemView.setOnClickListener(clickListener);
        }

        // The arrow view may be absent from the layout, which is why it is checked for null while
        // the header and detail views are not.
        if (ivArrow != null) {
            ivArrow.setVisibility(showForward ? View.VISIBLE : View.GONE );
        }
    }

    public static void bindHeaderDetailButtonItem(View itemView, String header, String detail, View.OnClickListener clickListener, String btnTxt, View.OnClickListener btnClick){
        TextView tvHeader = itemView.findViewById(R.id.tv_item_header);
        TextView tvDetail = itemView.findViewById(R.id.tv_item_detail);
        Button btnButton = itemView.findViewById(R.id.btn_action);

        tvHeader.setText(header);

        if (TextUtils.isEmpty(detail) || detail == null){
            tvDetail.setVisibility(View.GONE);
        } else {
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(detail);
        }

        if (clickListener != null) {
            itemView.setBackgroundResource(R.drawable.recyclerview_row_selector);
            itemView.setOnClickListener(clickListener);
        }

        // The button is shown only when it has text. For example, btnTxt "" hides it, while
        // "Renew" shows it with that label.
        if (!TextUtils.isEmpty(btnTxt) && btnTxt != null) {
            btnButton.setVisibility(View.VISIBLE);
            btnButton.setText(btnTxt);
        } else {
            btnButton.setVisibility(View.GONE);
        }

        // The button listener is attached even when the button is hidden, so it takes effect if
        // the button is shown later.
        if (btnClick != null){
            btnButton.setOnClickListener(btnClick);
        }
    }

    public static void bindIconItem(View itemView, int iconId, String name, String info, View.OnClickListener clickListener, boolean showArrow, boolean showBottomLine){
        ImageView ivIcon = itemView.findViewById(R.id.iv_item_icon);
        TextView tvName = itemView.findViewById(R.id.tv_item_name);
        TextView tvDesc = itemView.findViewById(R.id.tv_item_info);
        ImageView ivForward = itemView.findViewById(R.id.iv_item_indicator);
        View viewDivider = itemView.findViewById(R.id.view_divider);
        TextView tvError = itemView.findViewById(R.id.tv_report_app_bug);

        // A resource id of 0 never names a drawable, so 0 means "no icon" and the icon view
        // collapses.
        if (iconId == 0)
            ivIcon.setVisibility(View.GONE);
        else {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(iconId);
        }

        tvName.setText(name);

        // Only null hides the info line. An empty string keeps it visible with no text, unlike the
        // isEmpty check in bindHeaderDetailItem.
        if (info == null) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(info);
        }

        if (clickListener != null) {
            // Clickable icon rows use dark_grey_selector, not recyclerview_row_selector like the
            // other row binders.
            itemView.setBackgroundResource(R.drawable.dark_grey_selector);
            itemView.setOnClickListener(clickListener);
        }

        // The indicator and divider are optional in the layout, so each is changed only if the
        // layout has it.
        if (ivForward != null)
            ivForward.setVisibility(showArrow ? View.VISIBLE : View.GONE);

        if (viewDivider != null)
            viewDivider.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);
    }


    @Deprecated
    private static void showDownloadBrowserDialog2(Context context, int resource){
        try {
            // A dialog offering to install a browser from the store. openUrlOrFallback shows it
            // when no app can open a URL.
            MessageDialog messageDialog = new MessageDialog(context, context.getString(R.string.alert_message_no_browser), 2, R.drawable.emoticon_smile);
            messageDialog.setOnPositiveClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The positive button opens the store page for this fixed browser package
                    // through a market URI.
                    final String appPackageName_tmp = "com.android.chrome";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + appPackageName_tmp));
                    context.startActivity(intent);
                    messageDialog.dismiss();
                }
            });

            messageDialog.setOnNegativeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messageDialog.dismiss();
                }
            });

            // resource is used as the dialog's button style, which openUrlOrFallback fills with
            // its emoticonId.
            messageDialog.setButtonStyle(resource);
            messageDialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged, and the caller gets
            // no signal.
            logger.error("showDownloadBrowserDialog()", e);
        }
    }

    public static void openScheduleDowntime(Activity fromActivity){
        if (fromActivity != null) {
            Intent intent = new Intent(fromActivity, ScheduleDowntimeActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the schedule screen
            // becomes the only activity and Back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            fromActivity.startActivity(intent);
            // Finishing the caller as well ensures it leaves the back stack even if the flags are
            // ignored.
            fromActivity.finish();
        }
    }

    public static void setBottomMargin(View view, int bottomMargin) {
        // Only width and height are copied from the current params, which must not be null.
        // Calling setMargins then sets the left, top and right margins to zero.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        layoutParams.setMargins(0, 0, 0, bottomMargin);
        // The result is a RelativeLayout.LayoutParams with no rules, so any layout rules the view
        // had are dropped. The parent is expected to be a RelativeLayout.
        view.setLayoutParams(new RelativeLayout.LayoutParams(layoutParams));
    }

    public static void showOneButtonDialog(Context context, String message, int icon)  {
        AccountSyncManager aManager = new AccountSyncManager(context);
        MessageDialog messageDialog;
        // Dialogs need an Activity window, so any other context is rejected and only logged.
        if (context instanceof Activity) {
            try {
                messageDialog = new MessageDialog(context, message, 1, icon);
                // The button style is read from the session user data stored by AccountSyncManager
                // under session_buttonStyleId.
                messageDialog.setButtonStyle(aManager.getUserDataAsInteger("session_buttonStyleId"));
                messageDialog.show();
            } catch (Exception e) {
                logger.error("alertDialog1Button(context, message, emoticonId), " + e);
            }
        } else {
            logger.error("Invalid Context using for MessageDialog!");
        }
    }

    public static void showOneButtonDialogThen(Context context, String message, int icon, Class toClass)  {
        AccountSyncManager aManager = new AccountSyncManager(context);
        MessageDialog messageDialog;
        if (context instanceof Activity) {
            try {
                messageDialog = new MessageDialog(context, message, 1, icon);
                // The single button starts toClass as the root of a new, cleared task, then
                // dismisses the dialog, so the current screen stack is discarded.
                messageDialog.setOnPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, toClass);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        messageDialog.dismiss();
                    }
                });
                messageDialog.setButtonStyle(aManager.getUserDataAsInteger("session_buttonStyleId"));
                messageDialog.show();
            } catch (Exception e) {
                logger.error("alertDialog1Button(context, message, emoticonId, toClass), " + e);
            }

        }  else {
            logger.error("Invalid Context using for MessageDialog!");
        }
    }

    public static void showDigitalIdDialog(Context context, String message, int icon) {
        // This always ends by navigating to DigitalIDLandingScreenActivity when the user confirms.
        showOneButtonDialogThen(context, message, icon, DigitalIDLandingScreenActivity.class);
    }

    public static void showGenericErrorDialog(Context context) {
        // The generic error therefore goes through showDigitalIdDialog, and confirming it opens
        // DigitalIDLandingScreenActivity.
        String message = context.getResources().getString(R.string.error_msg_opps_something_not_working);
        showDigitalIdDialog(context, message, R.drawable.error_name);
    }

    public static int getSizeAtLeastOne(List list){
        // A null or empty list gives 1, and a list of 3 gives 3. This suits counts such as item
        // totals that must reserve at least one slot.
        int size = list != null ? list.size() : 0;
        return (size > 0) ? size : 1;
    }

    public static String formatAmount(String amount) {
        // parseDouble throws NumberFormatException for non-numeric text and NullPointerException
        // for null. The caller sees both.
        double amountDouble = Double.parseDouble(amount);
        // The pattern gives at least one integer digit and exactly two decimals, with no grouping.
        // For example, "5" becomes "5.00", ".5" becomes "0.50" and "1234.567" becomes "1234.57".
        // The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(amountDouble);
    }

    public static String buildAppTag(Context context) {
        String style = "G";
        String versionCode = "-";
        // The tag joins "G", the SDK level, "-", the version name without dots, "-", and the
        // two-digit month, day, hour and minute. For example, SDK 33 and version 4.12.0 at 09:05
        // give "G33-4120-" followed by the month and day digits and "0905".
        int osVersion = Build.VERSION.SDK_INT;
        String version = "000";
        try {
            // If the package lookup throws NameNotFoundException, version keeps its default of
            // 000.
            version = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
            version = version.replace(".", "");
        } catch (NullPointerException | PackageManager.NameNotFoundException ignore) {
        }
        Calendar cal = Calendar.getInstance();

        // add 1 to month because month index starts at 0 in calendar
        String month = String.format("%1$02d", cal.get(Calendar.MONTH) + 1);
        String date = String.format("%1$02d", cal.get(Calendar.DATE));
        String hour = String.format("%1$02d", cal.get(Calendar.HOUR_OF_DAY));
        String minute = String.format("%1$02d", cal.get(Calendar.MINUTE));

        return style + osVersion + "-" + version + versionCode + month + date + hour + minute;
    }

    public static Spanned toHtmlSpanned(String htmlText) {
        // The literal two-character sequence backslash-n is replaced as well as real newlines,
        // because Html.fromHtml treats newlines as plain whitespace and only br makes a line
        // break.
        htmlText = htmlText.replace("\\n", "<br>");
        htmlText = htmlText.replace("\n", "<br>");
        return Html.fromHtml(htmlText);
    }

    public static String replacePlaceholders(Context context, String text) {
        AccountSyncManager aManager = new AccountSyncManager(context);
        SharedPreferencesHelper pref = new SharedPreferencesHelper(context.getApplicationContext());
        String newText = text;

        // Each placeholder is replaced only if it appears, so session values are read only when
        // needed. Every occurrence of a found placeholder is replaced.
        if (text.contains("{msisdn}")) {
            newText = newText.replace("{msisdn}",
                    aManager.getUserDataAsString("session_msisdn"));
        }
        if (text.contains("{rateplan}")) {
            newText = newText.replace("{rateplan}",
                    aManager.getUserDataAsString("session_rate_plan_name"));
        }
        if (text.contains("{customername}")) {
            newText = newText.replace("{customername}",
                    "" + aManager.getUserDataAsString("customerName"));
        }
        if (text.contains("{uuid}")) {
            // {uuid} is taken from app SharedPreferences under key fid, not from the account
            // session data.
            newText = newText.replace("{uuid}", pref.getString("fid"));
        }

        return newText;

    }

    public static String getGreeting(Context context) {
        int timeHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 0 to 11 give morning, 12 to 17 afternoon and 18 to 23 evening. For example, 17
        // gives afternoon and 18 gives evening.
        if (timeHour >= 0 && timeHour < 12) {
            return context.getString(R.string.greet_morning);
        } else if (timeHour >= 12 && timeHour < 18) {
            return context.getString(R.string.greet_afternoon);
        } else {
            return context.getString(R.string.greet_evening);
        }
    }

    public static void openPlayStore(Activity activity) {
        String appName = "com.selmezo.mymaxis";

        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            // The market URI opens the store app. If no app handles that scheme,
            // ActivityNotFoundException sends the same package to the store's https page in a
            // browser.
            intent.setData(Uri.parse("market://details?id=" + appName));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignore) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appName));
            activity.startActivity(intent);
        }
    }

    public static boolean isBothUnset(String emailSwitch, String smsSwitch) {
        // "-1" marks a switch that was never set. emailSwitch must not be null, while smsSwitch is
        // read only when the email value is "-1".
        return emailSwitch.equals("-1") && smsSwitch.equals("-1");
    }

    /**
     * Function to check Google Play service availability.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS counts as unavailable, including states the user could
        // fix, such as an update being required.
        return resultCode == ConnectionResult.SUCCESS;
    }

    public static void openHotlinkFlex(Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and then its store page opens instead.
        Intent launchIntent = pm.getLaunchIntentForPackage("my.com.selmezo.hotlinkflex");

        if (launchIntent != null) {
            context.startActivity(launchIntent);
        } else
            openStoreForPackage(context, "my.com.selmezo.hotlinkflex");
    }

    public static void openHotlinkProduction(Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage("my.com.selmezo.hotlink.production");

        if (launchIntent != null) {
            context.startActivity(launchIntent);
        } else
            openStoreForPackage(context, "my.com.selmezo.hotlink.production");
    }

    public static void openMyMaxis(Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage("com.selmezo.mymaxis");

        if (launchIntent != null) {
            context.startActivity(launchIntent);
        } else
            openStoreForPackage(context, "com.selmezo.mymaxis");
    }

    public static void openStoreForPackage(Context context, String appPackageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // The web store page is the fallback when no app handles market URIs. This second
            // start is not guarded.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void dialNumber(Activity activity, String number) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. Uri.encode escapes characters such as #, so "*100#" becomes "*100%23" and is not
        // cut off as a URI fragment.
        callIntent.setData(Uri.parse("tel:" + Uri.encode(number)));

        activity.startActivity(callIntent);
    }

    public static void sendEmail(Activity activity, String email) {
        // ACTION_SENDTO with a mailto URI limits the choice to email apps. If none is installed,
        // startActivity throws ActivityNotFoundException to the caller.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", email, null));
        activity.startActivity(intent);
    }


    public static void openWebPage(Context context, String url, String title) {
        // This is the same as openWebPageWithFlag with isInternal set to false.
        Intent intent = DefaultWebViewActivity.Companion.newIntent(
                context,
                title,
                url,
                null,
                false,
                false
        );

        context.startActivity(intent);
    }

    public static void openWebPageWithFlag(Context context, String url, String title, Boolean isInternal) {
        Intent intent = DefaultWebViewActivity.Companion.newIntent(
                context,
                title,
                url,
                null,
                false,
                isInternal
        );

        context.startActivity(intent);
    }

    public static void openUrlOrFallback(Context context, String url, int emoticonId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Any app that can view this URI may handle it. If none can, the get-a-browser dialog is
        // shown, with emoticonId used as its button style.
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUiUtils.showDownloadBrowserDialog2(context, emoticonId);
        }
    }

    public static void openCustomTab(Context context, String url, String title) {
      try {
          CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
          // The custom tab uses the light colour scheme, shows the page title, slides up on
          // opening and slides down on closing.
          builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT);
          builder.setShowTitle(true);
          builder.setStartAnimations(context, R.anim.slide_in_up, R.anim.stay);
          builder.setExitAnimations(context, R.anim.stay, R.anim.slide_in_down);
          CustomTabsIntent customTabsIntent = builder.build();
          customTabsIntent.launchUrl(context, Uri.parse(url));
      } catch (Exception e) {
          Intent intent = DefaultWebViewActivity.Companion.newIntent(
                  context,
                  title,
                  url,
                  null,
                  false,
                  false
          );
          context.startActivity(intent);
      }
    }

    /**
     * Configure action bar
     */
    private static void configureActionBar(Context context, ActionBar actionBar, String title, int colorId, boolean isShadown) {
        // A null title keeps whatever title the action bar already has.
        if (title != null) {
            actionBar.setTitle(title);
        }

        // colorId must be a colour resource id. It is resolved here against the context's theme.
        actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, colorId)));

        // Shadow only when requested
        if (isShadown){
            actionBar.setElevation(context.getResources().getDimensionPixelSize(R.dimen.material_component_toolbar_elevation));
        } else {
            // Every caller in this class passes false, so these toolbars always get the
            // no-elevation dimension.
            actionBar.setElevation(context.getResources().getDimensionPixelSize(R.dimen.material_component_toolbar_no_elevation));
        }
    }

    public static void setupTransparentToolbar(Activity activity, String title, Toolbar toolbar) {
        ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
        if (ab != null) {
            configureActionBar(activity, ab, title, R.color.whitePrimary, false);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_left_circular_grey_revamp);
            // Elevation is forced to zero after configureActionBar, so no shadow shows whatever
            // the no-elevation dimension holds.
            ab.setElevation(0.0F);
            toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.blackWhite));
            // The toolbar's own background is also set, because the toolbar can draw a background
            // apart from the action bar drawable.
            toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.whitePrimary));
            setLightStatusBar(activity.getWindow());
        }
    }

    /** The width of the activity's display in pixels. */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics reports the area the app can use on the default display, which can be smaller
        // than the physical screen.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * The size in KB of an in-memory cache for the given items: an eighth of the memory the app
     * may use, the share an LruCache of images usually takes; 0 when there are no items.
     */
    public static int calculateLruCacheSize(List<?> items) {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        // maxMemory is in bytes, so it is divided by 1024 to get KB and then by 8. For example, a
        // 256 MiB heap gives 268435456 / 1024 / 8 = 32768.
        return (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
    }

    /** Tells the user the request took too long. */
    public static void showTimeoutDialog(Activity activity) {
        // The message is the request-timeout string resource. The third argument is passed as
        // null.
        ErrorDialogs.showErrorMessage(activity, activity.getString(R.string.error_msg_request_timeout), null);
    }

    /** Colours the switch's track and thumb with the colour resource colorRes. */
    public static void tintSwitch(Switch switchView, Context context, int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        // SRC_IN keeps each drawable's shape and alpha but replaces its colours, so the track and
        // thumb both become a single flat colour.
        switchView.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        switchView.getThumbDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** Gives the switch back its own track and thumb colours. */
    public static void clearSwitchTint(Switch switchView) {
        // Removing the filters undoes tintSwitch and brings back the drawables' own state colours.
        switchView.getTrackDrawable().clearColorFilter();
        switchView.getThumbDrawable().clearColorFilter();
    }
}
