/*
 * Turns incoming GCM push messages into status-bar notifications. onMessageReceived reads the
 * payload and injects dependencies. It drops the message when no refresh token is stored, when its
 * fid differs from the stored one, or when its uid is already known; otherwise it records the
 * group id and calls notifyIfSubscribed. That method forwards only the R, P, CAMPAIGN and
 * GENERALNOTIFICATION types, and only while the subscribe-all flag is set, to createNotification.
 * createNotification appends the message to a stack held in SharedPreferencesHelper, builds an
 * inbox-style summary from it, and posts it under a fixed id per branch, so a new message replaces
 * that branch's earlier notification.
 */
package com.selmezo.mymaxis.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.gcm.GcmListenerService;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.object.ForwardTag;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Inject;

public class GCMIntentService extends GcmListenerService {
    // constants
    private static final Logger logger = LoggerFactory.getLogger(GCMIntentService.class);

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    ValidateUtil validateUtil;

    @Inject
    FormatUtil formatUtil;

    @Inject
    DeviceUtil deviceUtil;

    @Inject
    RewardDatabaseHelper rewardDatabaseHelper;

    @Inject
    CampaignEngine campaignEngine;

    @Inject
    DatabaseHelper databaseHelper;

    @Inject
    AccountSyncManager accountSyncManager;

    /**
     * requestID is used both as the PendingIntent request code and as the notification id, so each
     * branch (0, 10, 20, 30) replaces its own earlier notification rather than adding another. Any
     * exception, such as an unparsable stacked-message JSON or a missing resource, is caught
     * below; it is logged and nothing is posted.
     */
    private void createNotification(Context context, String msg, String topicKey, String campaignId) {
        sharedPreferencesHelper = new SharedPreferencesHelper(context);
        int requestID = 0;
        try {
            // The small icon resource comes from DeviceUtil; the platform will not post a
            // notification that has no small icon.
            int id = deviceUtil.getNotificationSmallIcon();
            Resources resources = context.getResources();
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String appName = context.getString(R.string.app_name_config);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context);
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

            // The back stack and the target intent use the application context, while strings,
            // resources and the NotificationManager come from the passed context.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
            // Every branch opens LandingPageActivity; the ForwardTag extra carries the target
            // activity name, topic key and campaign id for that screen.
            Intent resultIntent = new Intent(getApplicationContext(), LandingPageActivity.class);

            mBuilder.setSmallIcon(id);
            // Only the default sound is requested; no vibration or light defaults are set.
            mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND);

            if ("newReward".equalsIgnoreCase(topicKey)) {
                // 00 is an octal literal equal to 0, the id used for newReward notifications.
                requestID = 00;
                ForwardTag forwardTag = new ForwardTag("com.selmezo.mymaxis.ui.inbox.InboxActivity", true);
                forwardTag.setTopicKey(topicKey);
                forwardTag.setCampaignId(campaignId);
                resultIntent.putExtra("forwardtag", forwardTag);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mBuilder.setContentTitle(appName);
                mBuilder.setContentText(msg);
                inboxStyle.setBigContentTitle(appName);
                inboxStyle.addLine(msg);
            }

            else if ("R".equalsIgnoreCase(topicKey)) {
                requestID = 10;
                ForwardTag forwardTag = new ForwardTag("com.selmezo.mymaxis.ui.inbox.InboxActivity", true);
                forwardTag.setTopicKey(topicKey);
                forwardTag.setCampaignId(campaignId);
                resultIntent.putExtra("forwardtag", forwardTag);

                // The message is appended before the stack is read back, so length already counts
                // it; a third reward message, for example, gives length 3 and the plural title for
                // 3.
                sharedPreferencesHelper.addStackedRewardMessage(msg);
                // The stack is read as a JSON object whose keys addInboxLines expects to be "1" to
                // "n"; a parse failure jumps to the catch, and no notification is shown.
                JSONObject jsonObject = new JSONObject(sharedPreferencesHelper.getStackedRewardMessage());

                int length = jsonObject.length();
                // getQuantityString chooses the plural form from length and also passes length as
                // the format argument.
                mBuilder.setContentTitle(resources.getQuantityString(R.plurals.notification_reward_message_title, length, length));
                mBuilder.setContentText(resources.getQuantityString(R.plurals.notification_message_content, length, length));
                inboxStyle.setBigContentTitle(resources.getQuantityString(R.plurals.notification_reward_message_title, length, length));
                addInboxLines(inboxStyle, jsonObject);
            }

            else if ("P".equalsIgnoreCase(topicKey)) {
                requestID = 20;
                ForwardTag forwardTag = new ForwardTag("com.selmezo.mymaxis.ui.inbox.InboxActivity", true);
                forwardTag.setTopicKey(topicKey);
                forwardTag.setCampaignId(campaignId);
                resultIntent.putExtra("forwardtag", forwardTag);

                sharedPreferencesHelper.addStackedPromotionMessage(msg);
                JSONObject jsonObject = new JSONObject(sharedPreferencesHelper.getStackedPromotionMessage());

                int length = jsonObject.length();
                mBuilder.setContentTitle(resources.getQuantityString(R.plurals.notification_promotion_message_title, length, length));
                mBuilder.setContentText(resources.getQuantityString(R.plurals.notification_message_content, length, length));
                inboxStyle.setBigContentTitle(resources.getQuantityString(R.plurals.notification_promotion_message_title, length, length));
                addInboxLines(inboxStyle, jsonObject);
            } else if ("CAMPAIGN".equalsIgnoreCase(topicKey) || "GENERALNOTIFICATION".equalsIgnoreCase(topicKey)) {
                requestID = 30;
                ForwardTag forwardTag = new ForwardTag("com.selmezo.mymaxis.ui.inbox.OfferDetailActivity", true);
                forwardTag.setTopicKey(topicKey);
                forwardTag.setCampaignId(campaignId);
                resultIntent.putExtra("forwardtag", forwardTag);
                resultIntent.putExtra("fireGetCampaignList", true);

                // stack the new campaign message
                sharedPreferencesHelper.addStackedCampaignMessage(msg);
                JSONObject jsonObject = new JSONObject(sharedPreferencesHelper.getStackedCampaignMessage());

                int jsonLength = jsonObject.length();
                // a single offer shows its message, several offers show their count
                Object contentArg = msg;
                if (jsonLength == 1) {
                    resultIntent.putExtra("campaignCode", campaignId);
                } else {
                    contentArg = jsonLength;
                }

                mBuilder.setContentTitle(appName);
                // The plural form is still chosen by jsonLength while the format argument is
                // contentArg, so one resource covers both the single-message wording and the count
                // wording.
                mBuilder.setContentText(resources.getQuantityString(R.plurals.notification_message_content_maxis_offer, jsonLength, contentArg));
                inboxStyle.setBigContentTitle(appName);
                addInboxLines(inboxStyle, jsonObject);
            }

            // The parents declared for ContainerActivity are placed beneath resultIntent, so Back
            // from the opened screen returns through that chain.
            stackBuilder.addParentStack(ContainerActivity.class);
            stackBuilder.addNextIntent(resultIntent);

            // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take
            // the new extras. Tapping an updated notification therefore uses the latest forward
            // tag and campaign code.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(requestID, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setStyle(inboxStyle);
            mBuilder.setContentIntent(resultPendingIntent);
            // Tapping the notification also dismisses it.
            mBuilder.setAutoCancel(true);
            mNotificationManager.notify(requestID, mBuilder.build());
        } catch (Exception e) {
            logger.error("exception on create notification", e);
        }
    }

    /**
     * Adds at most five stacked messages, highest key first. Keys run from "1" to length, so with
     * 8 entries startIndex is 3 and lines come from keys "8" down to "4". With 3 entries
     * startIndex stays 0 and keys "3", "2", "1" are used. A missing key throws JSONException,
     * which the caller's catch logs.
     */
    private void addInboxLines(NotificationCompat.InboxStyle inboxStyle, JSONObject jsonObject) throws JSONException {
        int startIndex = 0;
        if (jsonObject.length() > 5) {
            startIndex = jsonObject.length() - 5;
        }
        for (int i = jsonObject.length(); i > startIndex; i--) {
            inboxStyle.addLine(jsonObject.getString(String.valueOf(i)));
        }
    }

    /**
     * Every payload value is read from the bundle as a string and is null when its key is absent.
     */
    @Override
    public void onMessageReceived(String from, Bundle bundle) {

        // extract push key/value
        logger.debug("Received message in GCMIntentService");

        String uid = bundle.getString("uid");
        String msg = bundle.getString("message");

        String groupId = bundle.getString("groupid");
        String topicKey = bundle.getString("type");
        String fid = bundle.getString("fid");
        String campaignId = bundle.getString("campaignid");

        // Injection has to happen before the checks below, because they all go through the
        // injected sharedPreferencesHelper and validateUtil.
        AppApplication.getComponent(this).inject(this);

        logger.trace("dagger, mValidateUtil=[{}], mFormatUtil=[{}], mDeviceUtil=[{}]",
                validateUtil, formatUtil, deviceUtil);

        logger.debug("Push parameters: " +
                "\ngroupid : " + groupId +
                "\ntopickey : " + topicKey +
                "\nfid : " + fid +
                "\ncampaignId : " + campaignId +
                "\nmsg : " + msg);

        // Messages are ignored while no refresh token is stored for the account.
        if (validateUtil.isEmpty(sharedPreferencesHelper.getAccountManager().getRefreshToken()))
            return;

        // The fid filter applies only when both the incoming and the stored fid are non-empty.
        // Incoming "a" with nothing stored passes; incoming "a" with stored "b" is dropped.
        if (!validateUtil.isEmpty(fid)) {
            String storedFid = sharedPreferencesHelper.getString("fid");
            if (!validateUtil.isEmpty(storedFid))  {
                if(!fid.equals(storedFid))
                    return;
            }
        }

        // A uid that checkIsNotificationUidExist already knows is treated as a duplicate and
        // ignored. Only for a new uid is the group id saved, or cleared to an empty string when
        // absent.
        if (!sharedPreferencesHelper.checkIsNotificationUidExist(uid)) {
            logger.debug("uid is not duplicated, calling API");

            if (!TextUtils.isEmpty(groupId)) {
                sharedPreferencesHelper.setPushNotificationGroupId(String.valueOf(groupId));
            } else {
                sharedPreferencesHelper.setPushNotificationGroupId("");
            }

            notifyIfSubscribed(GCMIntentService.this, groupId, topicKey, msg, campaignId);
        }
    }

    /**
     * Posts nothing unless the subscribe-all preference is on. Types other than R, P, CAMPAIGN and
     * GENERALNOTIFICATION, matched case-insensitively, are ignored.
     */
    public void notifyIfSubscribed(Context context, String groupId, String topicKey, String msg, String campaignId) {
        if (sharedPreferencesHelper.getIsSubscribeAll()) {
            if ("R".equalsIgnoreCase(topicKey) ||
                    "P".equalsIgnoreCase(topicKey) ||
                    "CAMPAIGN".equalsIgnoreCase(topicKey) ||
                    "GENERALNOTIFICATION".equalsIgnoreCase(topicKey))
                createNotification(context, msg, topicKey, campaignId);
        }
    }
}
