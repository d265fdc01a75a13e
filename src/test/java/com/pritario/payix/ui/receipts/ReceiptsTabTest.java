package com.pritario.payix.ui.receipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.adapter.ReceiptsAdapter;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.ui.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/**
 * The Receipts tab: pages, a swipe reloads it, a row's details and its send-receipt action, and
 * the bank-payment states a row shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsTabTest {

    private AppDriver driver;
    private RecyclerView list;

    /** Adds a card receipt like the borrower's first one, for the given amount. */
    private ObjectNode addReceipt(int orderId, double amount) {
        ArrayNode receipts = driver.server().state().receipts();
        ObjectNode receipt = ((ObjectNode) receipts.get(0).deepCopy()).put("id", orderId).put("orderId", orderId).put("amount", amount);
        receipts.add(receipt);
        return receipt;
    }

    private ActivityController<DashBoardActivity> openReceipts() {
        ActivityController<DashBoardActivity> screen = driver.startedApp(DashBoardActivity.class);
        DashBoardActivity dashboard = screen.get();
        AppDriver.tap(dashboard.findViewById(R.id.button_receipt));
        AppDriver.idleUntil(() -> (list = dashboard.findViewById(R.id.recycler_view_reciepts)) != null
                && list.getAdapter().getItemCount() > 1);
        return screen;
    }

    /** The row at the position, scrolled into view. */
    private View row(int position) {
        list.scrollToPosition(position);
        AppDriver.idleUntil(() -> true);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("row " + position + " is not shown");
    }

    private void scrollToEnd() {
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 300);
            AppDriver.idleUntil(() -> true);
        }
    }

    /**
     * A finger pulls the list down. On a device the spinner's animation then ends in drawn frames
     * and starts the refresh; Robolectric draws none, so that end is called as the frames would.
     */
    private static void swipeDown(View swipe) throws Exception {
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int i = 1; i <= 10; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, 20 + i * 60, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x, 620, 0));
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        ViewGroup layout = (ViewGroup) swipe;
        animationEnd.invoke(layout.getChildAt(0) instanceof RecyclerView ? layout.getChildAt(1) : layout.getChildAt(0));
    }

    @Test
    public void theReceiptsPageRefreshShowDetailsAndSendAReceipt() throws Exception {
        driver = new AppDriver();
        for (int i = 0; i < 12; i++) {
            addReceipt(9100 + i, 100 + i);
        }
        DashBoardActivity dashboard = openReceipts().get();
        assertEquals(10 + 1, list.getAdapter().getItemCount());
        scrollToEnd();
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 15 + 1);

        // a payment made today elsewhere shows at the top after a swipe, on a fresh first page
        addReceipt(9200, 77).with("date").put("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")));
        list.scrollToPosition(0);
        AppDriver.idleUntil(() -> true);
        swipeDown(dashboard.findViewById(R.id.swipeRefreshLayout));
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 10 + 1 && AppDriver.texts(row(0)).contains("$77.00"));

        AppDriver.tap(row(0).findViewById(R.id.more_details_text));
        List<String> details = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(details.toString(), details.containsAll(Arrays.asList("$271.55", "$53.45", "$8,120.00")));
        ShadowDialog.getLatestDialog().dismiss();

        AppDriver.tap(row(0).findViewById(R.id.image_menu_options));
        Dialog send = AppDriver.dialogWith(R.id.button_send_receipt);
        // the borrower's own email and mobile number come filled in; with neither, the dialog asks
        // for one and sends nothing
        assertEquals("jordan.avery@example.com", ((EditText) send.findViewById(R.id.edit_email)).getText().toString());
        ((EditText) send.findViewById(R.id.edit_email)).setText("");
        ((EditText) send.findViewById(R.id.edit_mobile)).setText("");
        AppDriver.tap(send.findViewById(R.id.button_send_receipt));
        AppDriver.idleUntil(() -> AppDriver.texts(send.getWindow().getDecorView())
                .contains("Please enter a valid email address or mobile number."));
        ((EditText) send.findViewById(R.id.edit_email)).setText("jordan.avery@example.com");
        AppDriver.tap(send.findViewById(R.id.button_send_receipt));
        AppDriver.idleUntil(() -> !send.isShowing());
        assertEquals(1, driver.server().state().sentReceipts().size());
        assertEquals(9200, driver.server().state().sentReceipts().get(0).path("receiptId").asInt());
        assertEquals("jordan.avery@example.com", driver.server().state().sentReceipts().get(0).path("email").asText());
    }

    @Test
    public void bankPaymentsReadReturnedOrVoidedAndAReturnKeepsItsInfoOnARecycledRow() {
        driver = new AppDriver();
        ArrayNode receipts = driver.server().state().receipts();
        ((ObjectNode) receipts.get(1)).put("achStatus", 6).put("returnDescription", "Insufficient funds");
        receipts.add(((ObjectNode) receipts.get(1).deepCopy()).put("id", 9300).put("orderId", 9300).put("achStatus", 9));
        for (int i = 0; i < 6; i++) {
            addReceipt(9100 + i, 100 + i);
        }
        openReceipts();
        // the card rows above are scrolled off and their views reused for the bank payments
        scrollToEnd();
        View returned = row(8);
        assertEquals("9002", ((android.widget.TextView) returned.findViewById(R.id.text_confirmation_no)).getText().toString());
        assertTrue(AppDriver.texts(returned).contains("RETURNED"));
        assertTrue(AppDriver.texts(row(9)).contains("VOIDED"));
        View info = returned.findViewById(R.id.image_info);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertFalse(row(9).findViewById(R.id.image_info).isShown());

        AppDriver.tap(info);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                "This bank payment failed. (Insufficient funds) Please call us at (555) 010-0199."));
        ShadowDialog.getLatestDialog().dismiss();

        // with no lender settings stored (their call failed at the first start) it still tells why
        Realm realm = DataController.getInstance().getRealm();
        realm.beginTransaction();
        realm.delete(ClientInfo.class);
        realm.commitTransaction();
        AppDriver.tap(info);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                "This bank payment failed. (Insufficient funds) Please call us at ."));
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnReceiptsStatusAndRefund() {
        driver = new AppDriver();
        openReceipts();
        ReceiptsAdapter adapter = (ReceiptsAdapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        TextView status = holder.itemView.findViewById(R.id.receipt_status);
        View refund = holder.itemView.findViewById(R.id.refunded_amt);
        adapter.getItem(0).getPaymentsMade().setIsRefunded(1);
        adapter.getItem(0).getPaymentsMade().setRefundedAmt(25.0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("REFUNDED", status.getText().toString());
        assertEquals(View.VISIBLE, refund.getVisibility());

        // the row then shows a payment from a Canadian bank account (PAD), which has no status
        adapter.getItem(1).getPaymentsMade().setPaymentType(3);
        adapter.bindViewHolder(holder, 1);
        assertEquals("", status.getText().toString());

        // or a payment without the app's payment record, as the lender records one made elsewhere
        adapter.bindViewHolder(holder, 0);
        adapter.getItem(2).setPaymentsMade(null);
        adapter.bindViewHolder(holder, 2);
        assertEquals("", status.getText().toString());
        assertEquals(View.GONE, refund.getVisibility());
    }

    @Test
    public void aReceiptSentAsTheBorrowerLeavesIsSentWithoutAScreenToClose() {
        driver = new AppDriver();
        ActivityController<DashBoardActivity> screen = openReceipts();
        AppDriver.tap(row(0).findViewById(R.id.image_menu_options));
        // the borrower taps Send and leaves at once, before the server's answer is handled
        AppDriver.shown(AppDriver.dialogWith(R.id.button_send_receipt).findViewById(R.id.button_send_receipt)).performClick();
        screen.pause().stop().destroy();
        AppDriver.waitForCallsToEnd();
        assertEquals(1, driver.server().state().sentReceipts().size());
    }
}
