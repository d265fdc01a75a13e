/*
 * Fills the fake server's chat with thirty extra messages and opens the chat from the dashboard.
 * It checks that the first page holds 30 messages with the newest at the bottom, and that
 * scrolling up loads the remaining 5. It then sends a message: only-space text is dropped, and
 * real text goes to the server as a new message with type 2 and appears at the bottom. The send
 * button's icon is checked through the resource name its drawable was created from.
 */
package com.pritario.payix.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.ui.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat with the lender, opened from the dashboard: newest message at the bottom, older pages
 * on scrolling up, and sending.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static String icon(ImageView view) {
        // Gives the resource entry name of the drawable's source id, so the test compares names
        // rather than ids.
        return view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /** The text of the message at the list's bottom (the newest). */
    private static String bottomMessage(RecyclerView list) {
        // Picks the child with the largest bottom edge, since child order need not match screen
        // order.
        View bottom = list.getChildAt(0);
        for (int i = 1; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getBottom() > bottom.getBottom()) {
                bottom = list.getChildAt(i);
            }
        }
        return ((TextView) bottom.findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void theChatLoadsNewestAtTheBottomPagesOlderOnesAndSends() {
        AppDriver driver = new AppDriver();
        ArrayNode messages = driver.server().state().chatMessages();
        // Ids 6 to 35 are copies of the message at index 4, giving 35 messages in all.
        for (int id = 6; id <= 35; id++) {
            messages.add(((ObjectNode) messages.get(4).deepCopy()).put("id", id).put("message", "Reminder " + id));
        }
        DashBoardActivity dashboard = driver.startApp(DashBoardActivity.class);
        AppDriver.tap(dashboard.findViewById(R.id.button_chat));
        ChatActivity chat = driver.next(dashboard, ChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        // The first page holds 30, so "Reminder 35", the newest, must be at the bottom.
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 30);
        assertEquals("Reminder 35", bottomMessage(list));

        // Scrolls up 300 pixels at a time, at most 40 times, stopping as soon as the count moves
        // off 30.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 30; i++) {
            list.scrollBy(0, -300);
            AppDriver.idleUntil(() -> true);
        }
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 35);
        // Position 34 is the last of the 35 items; the welcome text is expected there.
        list.scrollToPosition(34);
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("Welcome to Prairie Auto Finance! How can we help?"));

        ImageView send = chat.findViewById(R.id.btn_send);
        // The input is found through the send button's grandparent, where both views sit.
        EditText input = (EditText) ((ViewGroup) send.getParent().getParent()).findViewById(R.id.message);
        assertEquals("ic_send_disabled", icon(send));
        // only spaces: nothing is sent and the box is emptied
        input.setText("   ");
        AppDriver.tap(send);
        assertEquals("", input.getText().toString());
        assertEquals("ic_send_disabled", icon(send));

        input.setText("Can I pay on the 20th instead?");
        // Any real text turns the icon green.
        assertEquals("ic_send_green", icon(send));
        AppDriver.tap(send);
        AppDriver.idleUntil(() -> input.getText().length() == 0);
        assertEquals("ic_send_disabled", icon(send));
        AppDriver.idleUntil(() -> true);
        assertEquals("Can I pay on the 20th instead?", bottomMessage(list));
        // The server now holds 36 messages. The new one is at index 35 with type 2, which the test
        // expects for a message the borrower sent.
        assertEquals(36, messages.size());
        assertEquals("Can I pay on the 20th instead?", messages.get(35).path("message").asText());
        assertEquals(2, messages.get(35).path("type").asInt());
    }
}
