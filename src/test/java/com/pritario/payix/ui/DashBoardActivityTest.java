/*
 * Drives DashBoardActivity's footer tabs and toolbar icons. After each tap it checks either the
 * fragment now in fragment_container or the intent the tap started. The same two icons,
 * image_Setting and image_info, open a different screen depending on the selected tab. Finally it
 * posts HeaderEvents on the default EventBus and checks that the toolbar shows exactly the header
 * texts set.
 */
package com.pritario.payix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.event.HeaderEvent;
import com.pritario.payix.ui.chat.ChatActivity;
import com.pritario.payix.ui.home.HomeFragment;
import com.pritario.payix.ui.home.TransparentPopupActivity;
import com.pritario.payix.ui.receipts.ReceiptsFragment;
import com.pritario.payix.ui.schedule.ScheduleFragment;
import com.pritario.payix.ui.schedule.SchedulePaymentActivity;
import com.pritario.payix.util.Constants;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The dashboard: footer tabs, the toolbar's icons per tab, and the header set by HeaderEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    private DashBoardActivity dashboard;

    private void tap(int id) {
        AppDriver.tap(dashboard.findViewById(id));
        // The wait's condition always holds; it only gives AppDriver's wait its turn, so work the
        // tap queued has run before the test looks.
        AppDriver.waitUntil(() -> true);
    }

    private Intent started() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // the screen started by the latest tap.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void theTabsSwitchAndTheToolbarIconsOpenWhatTheTabOffers() {
        dashboard = new AppDriver().startApp(DashBoardActivity.class);
        View toolbar = dashboard.findViewById(R.id.layoutToolbar);
        // The toolbar shows the first loan's header once the Home tab has loaded.
        AppDriver.waitUntil(() -> AppDriver.texts(toolbar).contains("2019 Honda"));
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);

        tap(R.id.image_Setting);
        // On Home, the settings icon opens the watermark screen at the settings tab, and the info
        // icon opens the transparent popup.
        assertEquals(Constants.FRAGMENTS.TAB_SETTINGS, started().getSerializableExtra("payix_watermark_extra"));
        tap(R.id.image_info);
        assertEquals(TransparentPopupActivity.class.getName(), started().getComponent().getClassName());

        tap(R.id.button_schedule);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ScheduleFragment);
        tap(R.id.image_Setting);
        // On Schedule, the same settings icon opens SchedulePaymentActivity instead.
        assertEquals(SchedulePaymentActivity.class.getName(), started().getComponent().getClassName());

        tap(R.id.button_receipt);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ReceiptsFragment);
        tap(R.id.image_info);
        // On Receipts, the info icon opens the watermark screen at the filters fragment.
        assertEquals(Constants.FRAGMENTS.FILTERS_FRAGMENT, started().getSerializableExtra("payix_watermark_extra"));

        tap(R.id.button_chat);
        // The chat tab starts ChatActivity rather than swapping the fragment.
        assertEquals(ChatActivity.class.getName(), started().getComponent().getClassName());
        tap(R.id.button_home);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);

        HeaderEvent event = new HeaderEvent();
        event.setHeader1("Payments");
        EventBus.getDefault().post(event);
        // With only header1 set, the toolbar shows exactly that one text.
        assertEquals(Arrays.asList("Payments"), AppDriver.texts(toolbar));
        // The same event object is reused; setting header2 as well gives two texts.
        event.setHeader1("2020 Kia");
        event.setHeader2("Soul");
        EventBus.getDefault().post(event);
        assertEquals(Arrays.asList("2020 Kia", "Soul"), AppDriver.texts(toolbar));
    }
}
