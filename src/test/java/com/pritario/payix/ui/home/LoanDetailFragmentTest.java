/*
 * Drives the dashboard's first loan card as a user would, through AppDriver, and checks both what
 * the card shows and what the test server records. Each test starts a fresh driver and app with
 * startAtFirstCard, which sets the shared fields that every helper then reads, so it must run
 * first. The helpers tap card views and then let the looper and clock run, answer dialogs, grant
 * permissions and feed gallery images through Robolectric shadows. Results are read back as the
 * visible texts of the card or a dialog, and as entries in the server's state.
 */
package com.pritario.payix.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.schedule.SchedulePaymentPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * A loan card of the Home tab: its account details, photos, payment method, fee and one-time
 * payment.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanDetailFragmentTest {

    /**
     * These four fields are set only by startAtFirstCard, and the helpers dereference them without
     * checks.
     */
    private AppDriver driver;
    private ActivityController<DashBoardActivity> screen;
    private DashBoardActivity dashboard;
    private View card;

    /** Starts the app; card is then the shown loan card (PX-100245). */
    private void startAtFirstCard() {
        driver = new AppDriver();
        screen = driver.startedApp(DashBoardActivity.class);
        dashboard = screen.get();
        // Loan data reaches the dashboard through asynchronous server calls. The pager's fragment
        // is read only after a label that the card shows has appeared in the window.
        AppDriver.waitUntil(() -> AppDriver.texts(dashboard.getWindow().getDecorView()).contains("Interest Rate"));
        ViewPager pager = dashboard.findViewById(R.id.viewpager);
        // getItem(0) is the adapter's first fragment. getView returns null until that fragment has
        // built its view, which is why the wait above comes first.
        card = ((SchedulePaymentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    private void tap(int id) {
        AppDriver.tap(card.findViewById(id));
        // A condition that is already true still runs one pass of waitUntil: the looper is idled
        // and the clock advanced 50 ms, so work the tap posted or delayed is handled before the
        // caller continues.
        AppDriver.waitUntil(() -> true);
    }

    private List<String> texts() {
        return AppDriver.texts(card);
    }

    private void waitForMessage(String message) {
        // The whole window is searched, not just the card, because a message need not appear
        // inside the card.
        AppDriver.waitUntil(() -> AppDriver.texts(dashboard.getWindow().getDecorView()).contains(message));
    }

    /** Picks a method in the picker the card opens: 0 Visa 4242, 1 MasterCard 5454, 2 bank 6789. */
    private void choose(int method) {
        tap(R.id.relative_select_payment);
        RecyclerView methods = AppDriver.dialogWith(R.id.recycler_card).findViewById(R.id.recycler_card);
        // The picker's rows are bound after the dialog opens. Waiting for exactly three rows
        // matches the index map above; any other count waits until the driver's timeout.
        AppDriver.waitUntil(() -> methods.getChildCount() == 3);
        AppDriver.tap(methods.getChildAt(method));
    }

    /** Answers the latest yes/no dialog with yes. */
    private static void confirm() {
        // The newest dialog must be a showing AlertDialog. If a progress dialog is the newest one
        // shown, this keeps waiting.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The borrower allows what the app asks for, as the system's permission dialog returns it. */
    private void allowAskedPermissions() {
        // A permission request surfaces as a started-for-result intent that carries the permission
        // names.
        ShadowActivity.IntentForResult request = shadowOf(dashboard).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The permissions are granted on the application before the result is delivered, so later
        // checkSelfPermission calls pass, including the one in galleryImage's supplier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // The results array is all zeros, and zero is PERMISSION_GRANTED. For example, two names
        // give {0, 0}, meaning both are allowed.
        shadowOf(dashboard).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
    }

    /** A gallery image (the media provider asks for the storage read permission). */
    private static Uri galleryImage(int id, int color) {
        // A 300x200 solid-colour PNG is lossless, so its colour is exact until the app crops and
        // re-encodes it.
        Bitmap image = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://media/external/images/media/" + id);
        // The supplier runs each time the URI is opened, so the permission is checked at read
        // time. A read made before the grant throws SecurityException.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            if (app.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Permission Denial: reading " + uri);
            }
            return new ByteArrayInputStream(png.toByteArray());
        });
        return uri;
    }

    /** Picks the image in the gallery the card opens. */
    private void pick(Uri image) {
        ShadowActivity.IntentForResult picker = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // The result is delivered to the dashboard activity with the image URI as its data.
        shadowOf(dashboard).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    private static void crop() {
        AppDriver.tap(AppDriver.dialogWith(R.id.button_crop).findViewById(R.id.button_crop));
    }

    /** Waits until the view shows an image of that colour (as JPEG keeps it) and width:height. */
    private static void waitForPhoto(ImageView view, int color, int aspect) {
        // Only a BitmapDrawable is inspected, so the placeholder, or any other drawable, keeps the
        // wait going.
        AppDriver.waitUntil(() -> {
            if (!(view.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            // The width must be an exact integer multiple of the height. For example, aspect 2
            // accepts 400x200, while aspect 1 requires a square. Red and blue may each differ by
            // up to 7 to allow for JPEG; green is not compared.
            return shown.getWidth() == aspect * shown.getHeight() && Math.abs(Color.red(pixel) - Color.red(color)) < 8
                    && Math.abs(Color.blue(pixel) - Color.blue(color)) < 8;
        });
    }

    @Test
    public void theAccountDetailsShowAndBothPhotosArePickedCroppedUploadedAndShown() {
        startAtFirstCard();
        assertTrue(texts().containsAll(Arrays.asList("Interest Rate", "7.90%", "Maturity Date", "06/15/2029", "Paperless Statements")));
        // The paperless setting must show as a label, not as its raw boolean text.
        assertFalse(texts().contains("TRUE"));

        tap(R.id.text_add_car);
        // The first tap asks for permissions before the gallery chooser is started.
        allowAskedPermissions();
        pick(galleryImage(41, Color.RED));
        // A second permission request follows the pick, before the crop dialog, and is allowed in
        // the same way.
        allowAskedPermissions();
        crop();
        // The field name is spelled exactly as the server state stores it.
        AppDriver.waitUntil(() -> driver.server().state().loan("PX-100245").has("vechileImage"));
        waitForPhoto(card.findViewById(R.id.image_car), Color.RED, 2);
        assertFalse(texts().contains("Add A Photo"));

        // The permissions are granted now: the gallery opens at once.
        tap(R.id.image_profile_pic);
        pick(galleryImage(42, Color.BLUE));
        crop();
        AppDriver.waitUntil(() -> driver.server().state().loan("PX-100245").path("borrower").has("userImage"));
        waitForPhoto(card.findViewById(R.id.image_profile_pic), Color.BLUE, 1);
    }

    @Test
    public void aCardOrBankAccountIsChosenWithItsFeeAndTotalAndTheFeeIsExplained() {
        startAtFirstCard();
        tap(R.id.relative_make_payment);
        // The first tap opens the payment panel. The second, made with no method chosen yet, must
        // produce the message below.
        tap(R.id.relative_make_payment);
        waitForMessage("Please select a payment method first.");

        choose(0);
        AppDriver.waitUntil(() -> texts().contains("$2.95"));
        // The total is the 325.00 due plus the 2.95 fee, giving 327.95.
        assertTrue(texts().containsAll(Arrays.asList("Jordan Avery", "4242", "325.00", "Convenience fee", "$327.95")));
        // The card makes room for the fee: the fee and the total are on it, not cut off.
        AppDriver.shown(card.findViewById(R.id.text_transaction_fees));
        AppDriver.shown(card.findViewById(R.id.text_total_payable));
        tap(R.id.label_transaction_fee);
        Dialog explained = AppDriver.dialogWith(R.id.text_title);
        assertEquals(Arrays.asList("What is this transaction?", "A convenience fee of $2.95 ($3.95 for American Express) is "
                + "charged for each card payment. Bank account payments are free.", "OK"), AppDriver.texts(explained.getWindow().getDecorView()));
        // The explainer's OK button has the id button_notify_lender.
        AppDriver.tap(explained.findViewById(R.id.button_notify_lender));

        choose(2);
        AppDriver.waitUntil(() -> texts().contains("First Prairie Bank"));
        List<String> shown = texts();
        // Texts are in layout order: the account's last four digits come two texts after the
        // bank's name, and the total comes right after its label.
        assertEquals("6789", shown.get(shown.indexOf("First Prairie Bank") + 2));
        assertEquals("$325.00", shown.get(shown.indexOf("Total Payable") + 1));
        // A bank payment shows no fee line, and its total equals the amount due.
        assertFalse(shown.contains("Convenience fee"));
    }

    @Test
    public void aOneTimePaymentIsConfirmedItsReceiptSentAndTheCardUpdatedAndARefusedOneDeclined() {
        startAtFirstCard();
        tap(R.id.relative_make_payment);
        choose(0);
        AppDriver.waitUntil(() -> texts().contains("$327.95"));
        EditText amount = card.findViewById(R.id.edit_amount_pay);
        amount.setText("");
        // With an empty amount, the tap must stop at validation and not open a dialog.
        tap(R.id.relative_make_payment);
        waitForMessage("Please enter an amount to pay.");

        amount.setText("100");
        tap(R.id.relative_make_payment);
        confirm(); // a payment is already scheduled for this loan
        confirm(); // the card disclosure
        // The receipt dialog opens only after the server has accepted the payment.
        Dialog receipt = AppDriver.dialogWith(R.id.button_send_receipt);
        assertTrue(AppDriver.texts(receipt.getWindow().getDecorView()).containsAll(Arrays.asList(
                "$100.00", "PX-100245", "9004", "Visa", "XXXX-4242", "Your payment of $100.00 was received")));
        ((EditText) receipt.findViewById(R.id.edit_email)).setText("jordan.avery@example.com");
        AppDriver.tap(receipt.findViewById(R.id.button_send_receipt));
        AppDriver.waitUntil(() -> !receipt.isShowing());
        // The server records the receipt number shown in the dialog, 9004, as the one sent.
        assertEquals(9004, driver.server().state().sentReceipts().get(0).path("receiptId").asInt());
        // Last payment $100.00 today, $225.00 still due; the new receipt heads the loan's list.
        List<String> shown = texts();
        assertEquals("$100.00", shown.get(shown.indexOf("Last Payment") + 1));
        assertEquals("$225.00", shown.get(shown.indexOf("Next Payment") + 1));
        RecyclerView receipts = dashboard.findViewById(R.id.recyler_receipt);
        // The receipt list rebinds after the payment and is expected to hold three rows, with the
        // new receipt first.
        AppDriver.waitUntil(() -> receipts.getChildCount() == 3);
        assertTrue(AppDriver.texts(receipts.getChildAt(0)).contains("$100.00"));

        tap(R.id.relative_make_payment);
        choose(2);
        AppDriver.waitUntil(() -> texts().contains("First Prairie Bank"));
        // 9999 is above the 8350.00 payoff, so the server refuses the payment after both
        // confirmations.
        amount.setText("9999");
        tap(R.id.relative_make_payment);
        confirm();
        confirm();
        Dialog declined = AppDriver.dialogWith(R.id.button_try_again);
        assertEquals("The amount is more than the payoff balance of $8350.00",
                ((TextView) declined.findViewById(R.id.text_first_label)).getText().toString());
        // This count is taken after the refusal, so a receipt recorded for the refused payment
        // would raise it.
        assertEquals(4, driver.server().state().receipts().size());
    }

    @Test
    public void aReceiptSentAsTheBorrowerLeavesAfterPayingIsSentWithoutAScreenToClose() {
        startAtFirstCard();
        tap(R.id.relative_make_payment);
        choose(0);
        AppDriver.waitUntil(() -> texts().contains("$327.95"));
        tap(R.id.relative_make_payment);
        confirm();
        confirm();
        Dialog receipt = AppDriver.dialogWith(R.id.button_send_receipt);
        ((EditText) receipt.findViewById(R.id.edit_email)).setText("jordan.avery@example.com");
        // the borrower taps Send and leaves at once, before the server's answer is handled
        AppDriver.shown(receipt.findViewById(R.id.button_send_receipt)).performClick();
        // The activity is destroyed while the send call is still open.
        screen.pause().stop().destroy();
        // The open call finishes here, and its callback runs with the screen already gone. The
        // assertion then checks that the server received the receipt all the same.
        AppDriver.waitForCallsToEnd();
        assertEquals(1, driver.server().state().sentReceipts().size());
    }
}
