/*
 * Exercises the local Realm store through DataController: loans are saved, replaced, marked
 * selected and deleted, and saved payment methods are keyed by an id plus their type. setUp
 * empties the store before each test, so each one starts from nothing.
 */
package com.pritario.payix.helper.databaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pritario.payix.PayixApp;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.network.response.auth.SavedCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The local store as the app's own start sets it up: PayixApp from the manifest initialises Realm.
 */
@RunWith(RobolectricTestRunner.class)
public class DataControllerTest {

    private DataController store;

    @Before
    public void setUp() {
        store = DataController.with((PayixApp) RuntimeEnvironment.getApplication());
        // Clears whatever an earlier test left, since the store outlives a single test.
        store.clearAll();
    }

    /**
     * Only the id, loan number and regular amount are set; the other columns stay at their
     * defaults.
     */
    private static LoanDetail loan(int id, String loanNo, String regularAmount) {
        LoanDetail loan = new LoanDetail();
        loan.setId(id);
        loan.setLoanNo(loanNo);
        loan.setRegularPmtAmt(regularAmount);
        return loan;
    }

    private static SavedCard method(int id, int paymentType, String lastFour) {
        SavedCard card = new SavedCard();
        card.setId(id);
        card.setPaymentType(paymentType);
        card.setLastFour(lastFour);
        return card;
    }

    @Test
    public void loansAreStoredByLoanNumberReplacedSelectedAndDeleted() {
        store.setLoanData(new ArrayList<>(Arrays.asList(loan(1, "L-100", "250.00"), loan(2, "L-200", "99.00"))));
        assertEquals(2, store.getLoanData().size());

        // The loan number is the same, so the row is replaced rather than added: the count stays
        // at 2 and the amount becomes 300.00.
        store.setLoanData(loan(1, "L-100", "300.00"));
        assertEquals(2, store.getLoanData().size());
        assertEquals("300.00", store.getLoanData().get(0).getRegularPmtAmt());

        // Selection is looked up by loan number, and it can be set back off.
        store.updateSelectedLoanDetail("L-200", true);
        assertTrue(store.checkIfLoanIsSelected("L-200"));
        store.updateSelectedLoanDetail("L-200", false);
        assertFalse(store.checkIfLoanIsSelected("L-200"));

        // Deletion goes by id, not by loan number: id 2 is L-200, so L-100 remains.
        store.deleteALoan(2);
        assertEquals(1, store.getLoanData().size());
        assertEquals("L-100", store.getLoanData().get(0).getLoanNo());
    }

    @Test
    public void aCardAndABankAccountWithOneIdAreKeptApartAndDeletedByPid() {
        SavedCard card = method(7, 1, "4242");
        // This has the same id 7 as the card but payment type 2, so the two would collide on id
        // alone.
        SavedCard account = method(7, 2, "6789");
        store.setCardInfoData(new ArrayList<>(Arrays.asList(card, account)));
        assertEquals(2, store.getSavedCards().size());
        // Saving sets pId on the objects passed in: the id plus CRD for type 1, and the id plus
        // ACH for type 2.
        assertEquals("7CRD", card.getpId());
        assertEquals("7ACH", account.getpId());

        store.deleteACard("7CRD");
        // An unmanaged Realm object always reports valid, so false shows that the saved card
        // became a stored object and was then deleted.
        assertFalse(card.isValid());
        assertEquals(1, store.getSavedCards().size());
        assertEquals("6789", store.getSavedCards().get(0).getLastFour());

        store.clearAllCards();
        assertTrue(store.getSavedCards().isEmpty());
        // No client was saved in this test, so the client detail is null.
        assertNull(store.getClientDetail());
    }
}
