/*
 * Simulates Firebase pushes by building RemoteMessage objects from a Bundle and handing them
 * straight to MyFirebaseMessagingService.onMessageReceived. It then reads the posted notifications
 * and their pending intents back through Robolectric shadows. The first test leaves the app in the
 * background and checks one notification per type, the screen each one opens, the launcher badge
 * broadcast and token storage. The second test keeps ChatActivity open and checks that a chat push
 * refreshes the list and a type 6 push starts the dashboard, with no notification in either case.
 */
package com.pritario.payix.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.firebase.messaging.RemoteMessage;
import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.SplashActivity;
import com.pritario.payix.ui.chat.ChatActivity;
import com.pritario.payix.ui.schedule.SchedulePaymentActivity;
import com.pritario.payix.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Pushes as Firebase hands them to the app's messaging service: the notification of each type and
 * the screen it opens, the launcher badge, a chat push while the chat is open, a new token.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Robolectric's application, whose NotificationManager and package manager the shadows inspect
     * and alter.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Every push carries its type and badge count as strings. Its message is "Push of type N",
     * which opens() later uses to confirm it found the right notification. The dictionary key is
     * added only when given.
     */
    private static RemoteMessage push(int type, String badgeCount, String dictionary) {
        Bundle data = new Bundle();
        data.putString("type", String.valueOf(type));
        data.putString("badgeCount", badgeCount);
        data.putString("message", "Push of type " + type);
        if (dictionary != null) {
            data.putString("dictionary", dictionary);
        }
        return new RemoteMessage(data);
    }

    /** The screen a notification opens, with its extras. */
    private Intent opens(int type) {
        // The notification is looked up by an id equal to the push type. After the loop there are
        // six of them, one per type.
        Notification notification = shadowOf(notifications).getNotification(type);
        assertEquals("Push of type " + type, shadowOf(notification).getContentText());
        // The saved intent inside the notification's PendingIntent is the screen that a tap would
        // start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** The chat screen opened, as the last screen the borrower used. */
    private ActivityController<ChatActivity> openChat() {
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class).setup();
        RecyclerView list = chat.get().findViewById(R.id.recycler_view);
        // Waits until the chat's adapter holds at least one message, so the chat has loaded before
        // the caller moves on.
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return chat;
    }

    @Test
    public void eachPushTypeShowsItsNotificationOpeningItsScreenSetsTheBadgeAndANewTokenIsKept() {
        new AppDriver();
        // a launcher that shows badges, and the app left in the background
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.BadgeReceiver");
        // Registers a receiver for the badge-update action, so the service finds a launcher to
        // broadcast the badge count to.
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = launcher.getPackageName();
        receiver.name = launcher.getClassName();
        shadowOf(app.getPackageManager()).addOrUpdateReceiver(receiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(launcher, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
        // Pausing and stopping the chat puts the app in the background, so a chat push becomes a
        // notification instead of refreshing an open chat.
        openChat().pause().stop();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        for (int type = 1; type <= 6; type++) {
            // The badge count equals the type, and the dictionary ids run from 41 to 46.
            service.onMessageReceived(push(type, String.valueOf(type), "{\"id\":" + (40 + type) + ",\"type\":1,\"message\":\"Hello\"}"));
            // The expiry flag is true right after type 2 and false after each other type, so every
            // push rewrites it.
            assertEquals(type == 2, PreferenceUtil.isExpiryDateNoti());
        }
        assertEquals(ChatActivity.class.getName(), opens(1).getComponent().getClassName());
        assertEquals(DashBoardActivity.class.getName(), opens(2).getComponent().getClassName());
        assertTrue(opens(2).getBooleanExtra("extra_settings_page", false));
        assertEquals(SplashActivity.class.getName(), opens(3).getComponent().getClassName());
        assertEquals(SchedulePaymentActivity.class.getName(), opens(4).getComponent().getClassName());
        // Types 4 and 5 pass their own type number as extra_scheduled_type.
        assertEquals(4, opens(4).getIntExtra("extra_scheduled_type", 0));
        assertEquals(5, opens(5).getIntExtra("extra_scheduled_type", 0));
        assertEquals(DashBoardActivity.class.getName(), opens(6).getComponent().getClassName());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The last badge broadcast carries 6, the count from the last push in the loop.
        assertEquals(6, broadcasts.get(broadcasts.size() - 1).getIntExtra("badge_count", 0));

        // without a dictionary and with a badge count that is no number: still a notification,
        // opening the dashboard
        notifications.cancelAll();
        service.onMessageReceived(push(3, "many", null));
        assertEquals(DashBoardActivity.class.getName(), opens(3).getComponent().getClassName());
        // A badge count that is not a number sends no broadcast: there are still the six
        // broadcasts from the loop.
        assertEquals(6, broadcasts.size());

        service.onNewToken("fcm-token-7f3a");
        // The new token is stored unchanged in preferences.
        assertEquals("fcm-token-7f3a", PreferenceUtil.getFCMToken());
    }

    @Test
    public void withTheAppOpenAChatPushRefreshesTheChatAndATermsPushOpensTheDashboard() {
        AppDriver driver = new AppDriver();
        ChatActivity chat = openChat().get();
        ArrayNode messages = driver.server().state().chatMessages();
        // The fake server holds five messages at indexes 0 to 4, so this copy with id 6 lands at
        // index 5.
        messages.add(((ObjectNode) messages.get(0).deepCopy()).put("id", 6).put("message", "We have received your documents."));
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // The push's dictionary is the new message's JSON. With the chat open it refreshes the
        // list instead of posting a notification.
        service.onMessageReceived(push(1, "1", messages.get(5).toString()));
        AppDriver.idleUntil(() -> AppDriver.texts(chat.findViewById(R.id.recycler_view)).contains("We have received your documents."));
        service.onMessageReceived(push(6, "1", null));
        // With the app open, type 6 starts DashBoardActivity directly.
        assertEquals(DashBoardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
