/*
 * Receives Firebase Cloud Messaging callbacks for the app. A refreshed registration token is saved
 * and announced through a local broadcast. Each incoming data message is copied into a
 * NotificationPayload, applied to the launcher badge and passed to sendNotification.
 * sendNotification turns the numeric type field into a target screen wrapped in a PendingIntent,
 * then posts one system notification whose ID is that type. Two cases post nothing: a chat push
 * while the chat screen is open is forwarded as a local broadcast, and a terms update while a
 * BaseActivity is in the foreground opens the dashboard at once. Pushes that carry only a
 * notification payload are just logged.
 */
package com.pritario.payix.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.pritario.payix.R;
import com.pritario.payix.datamodel.ChatMessage;
import com.pritario.payix.notifications.badger.BadgeMaker;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.SplashActivity;
import com.pritario.payix.ui.chat.ChatActivity;
import com.pritario.payix.ui.schedule.SchedulePaymentActivity;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.PreferenceUtil;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Values of the data field "type". Each one picks a branch in sendNotification and also
     * becomes the notification ID, so a newer push of one type replaces the shown notification of
     * that type.
     */
    private static final int TYPE_CHAT = 1;
    private static final int TYPE_CARD_EXPIRED = 2;
    private static final int TYPE_PAYMENT_DUE = 3;
    private static final int TYPE_SCHEDULE_PAYMENT_CANCELLED = 4;
    private static final int TYPE_SCHEDULE_PAYMENT_COMPLETED = 5;
    private static final int TYPE_UPDATED_TERMS_AND_CONDITION = 6;

    /**
     * Keys read from RemoteMessage.getData(); the "dictionary" entry holds a JSON object that is
     * mapped onto ChatMessage.
     */
    private static final String BADGE_COUNT = "badgeCount";
    private static final String TYPE = "type";
    private static final String MESSAGE = "message";
    private static final String CHATMESSAGE = "dictionary";

    /**
     * Runs when FCM issues a new registration token. The token is stored through PreferenceUtil
     * before the local broadcast goes out, so any receiver of that broadcast finds it already
     * saved.
     */
    @Override
    public void onNewToken(String s) {

        super.onNewToken(s);
        Log.e("NEW_TOKEN", s);
        LogUtils.LOGD("FCM idservice", s);
        PreferenceUtil.setFCMToken(s);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.pritario.payix.ui.activities.SplashActivity.fcm"));

    }


    /**
     * Only a message with a non-empty data map produces a notification. Any entry may be absent,
     * so the payload setters may receive null.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        NotificationPayload pushPayload = new NotificationPayload();
        if (message.getData().size() > 0) {

            LogUtils.LOGD("data notification", "" + message.getData());
            pushPayload.setType(message.getData().get(TYPE));
            pushPayload.setBadge_count(message.getData().get(BADGE_COUNT));
            pushPayload.setMessage(message.getData().get(MESSAGE));
            // A missing or malformed dictionary leaves the payload's dictionary null, which sends
            // types 1 to 5 to the fallback branch in sendNotification.
            pushPayload.setDictionary(parseJson(message.getData().get(CHATMESSAGE)));
            // parseInt throws for a missing or non-numeric badge count, and the exception is
            // swallowed so the notification is still posted. For example, "3" sets the badge to 3.
            try {
                BadgeMaker.showBadge(this, Integer.parseInt(pushPayload.getBadge_count()));
            } catch (Exception e) {
            }
            // The body text is read again from the "message" entry rather than from the payload
            // copy; both hold the same value.
            sendNotification(message.getData().get(MESSAGE), pushPayload);

        }

        if (message.getNotification() != null) {
            LogUtils.LOGD("notification notification", "" + message.getNotification());

        }


    }

    /**
     * Maps the dictionary JSON onto ChatMessage with a new ObjectMapper. Every parse or mapping
     * failure is printed and turns into null, so callers must check the result for null.
     */
    private ChatMessage parseJson(String jsonString) {

        try {
            ObjectMapper objectMapper = new ObjectMapper();
            ChatMessage chatMessage = objectMapper.readValue(jsonString, ChatMessage.class);
            return chatMessage;
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: Jackson's answer to a push without a dictionary (null)
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(String messageBody, NotificationPayload payload) {

        // The card-expiry preference flag is cleared on every push, before any early return, and
        // set again only by the card-expired branch, so it reflects the latest push only.
        PreferenceUtil.setKeyExpiryDateNotif(false);

        if (payload == null)
            return;

        // Without a type nothing is shown. The type must be a decimal integer string, because
        // parseInt below throws on anything else, for example "chat".
        if (payload.getType() == null)
            return;


        Intent intent;
        // Stays null only in branches that return early; every other branch assigns it before the
        // builder uses it.
        PendingIntent pIntent = null;
        int type = Integer.parseInt(payload.getType() + "");

        // Types 1 to 5 need a parsed dictionary. Its getId() becomes the PendingIntent request
        // code, so pushes about different records keep separate pending intents, and
        // FLAG_UPDATE_CURRENT refreshes the extras of one with the same code. A type 1 to 5 push
        // without a dictionary drops to the final else.
        if (type == TYPE_CHAT && payload.getDictionary() != null) {
            // With the chat screen open, a local broadcast replaces the notification and the
            // method returns before anything is posted.
            if (ChatActivity.isChatActive) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.pritario.payix.ui.chat.ChatActivity.chat"));
                return;
            } else {
                intent = new Intent(this, ChatActivity.class);
                // CLEAR_TOP brings an existing instance of the target back to the top of its task
                // and closes the activities above it, instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                pIntent = PendingIntent.getActivity(this, payload.getDictionary().getId(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }
        else if (type == TYPE_CARD_EXPIRED  && payload.getDictionary() != null){
            intent = new Intent(this, DashBoardActivity.class);
            intent.putExtra("extra_settings_page", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pIntent = PendingIntent.getActivity(this, payload.getDictionary().getId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // This runs after the reset at the top, so only a card-expired push with a dictionary
            // leaves the flag true.
            PreferenceUtil.setKeyExpiryDateNotif(true);

        }
        else if (type == TYPE_PAYMENT_DUE  && payload.getDictionary() != null){
            intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pIntent = PendingIntent.getActivity(this, payload.getDictionary().getId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

        }
        else if (type == TYPE_SCHEDULE_PAYMENT_CANCELLED  && payload.getDictionary() != null){
            intent = new Intent(this, SchedulePaymentActivity.class);
            // The scheduled-payment screen gets the type constant as an extra; the cancelled and
            // completed branches differ only in this value.
            intent.putExtra("extra_scheduled_type", TYPE_SCHEDULE_PAYMENT_CANCELLED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pIntent = PendingIntent.getActivity(this, payload.getDictionary().getId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

        }
        else if (type == TYPE_SCHEDULE_PAYMENT_COMPLETED  && payload.getDictionary() != null){
            intent = new Intent(this, SchedulePaymentActivity.class);
            intent.putExtra("extra_scheduled_type", TYPE_SCHEDULE_PAYMENT_COMPLETED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pIntent = PendingIntent.getActivity(this, payload.getDictionary().getId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

        }

        else if (type == TYPE_UPDATED_TERMS_AND_CONDITION){
            // This branch is taken whether or not a dictionary arrived. ismAlive is true after
            // onStart or onResume of any BaseActivity and false after onPause. In that case the
            // dashboard is started directly and no notification is posted; NEW_TASK is required
            // because the activity is started from a Service context.
            if (BaseActivity.ismAlive()) {

                intent = new Intent(this, DashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;

            }
            else {
                intent = new Intent(this, DashBoardActivity.class);
                // Only this path adds the extra; the direct start above carries none.
                intent.putExtra("extra_scheduled_type", 5);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // a push here may come without a dictionary: the type is the request code
                pIntent = PendingIntent.getActivity(this, type, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

        }

        else {
            // Catches type numbers outside 1 to 6, such as 7, and types 1 to 5 whose dictionary is
            // null; all of them open the dashboard.
            intent = new Intent(this, DashBoardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // pushes without a dictionary land here: the type is the request code
            pIntent = PendingIntent.getActivity(this, type, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        int colorAccent = ContextCompat.getColor(this, R.color.colorAccent);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel removes the notification when it is tapped. The app name is always the title
        // and the pushed message is the body.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(getLargeIcon())
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setColor(colorAccent)
                .setSound(defaultSoundUri)
                .setContentIntent(pIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel with an ID that already exists keeps the user's settings for it. On
        // these versions the builder must name the channel, or the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels are only needed on API 26+
            String channelId = getString(R.string.default_notification_channel_id);
            String channelDescription = "Payix";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelDescription, importance);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(channelId);
        }

        // Using the type as the ID keeps one visible notification per type; for example, a second
        // chat push replaces the first under ID 1.
        notificationManager.notify(type /* ID of notification */, notificationBuilder.build());
    }


    /**
     * Decoded from the launcher resource each time a notification is built.
     */
    private Bitmap getLargeIcon() {
        return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
    }

    /**
     * From Lollipop (API 21) on, the small icon uses the notification drawable; older versions use
     * the launcher image.
     */
    private int getNotificationIcon() {
        boolean whiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return whiteIcon ? R.drawable.ic_notification : R.mipmap.ic_launcher;
    }

}
