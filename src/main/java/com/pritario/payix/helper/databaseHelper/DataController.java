/*
 * Acts as the app's single access point to one Realm database for loans, saved payment methods,
 * client info, white-label settings and sort options. The Realm is opened once when a with(...)
 * overload first builds the singleton, and it is shared by every later call. Each write runs in
 * its own beginTransaction/commitTransaction pair. Getters return managed objects, which are bound
 * to the thread that opened the Realm. Saving a loan keeps the locally stored selection flag over
 * the incoming copy.
 */
package com.pritario.payix.helper.databaseHelper;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.ui.receipts.SortBy;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class DataController {

    /**
     * Opened once and left open, since closeRealm does nothing. Realm instances may only be used
     * on the thread that opened them, so all calls belong on that thread.
     */
    private final Realm realm;
    private static DataController instance;
    private static final String KEY_CARD_ID = "id";
    private static final String KEY_SORT_BY_ID = "sortById";
    private static final String KEY_NAME_LOAN_NUMBER = "loanNo";
    private static final String KEY_CARD_PID = "pId";

    /**
     * The Application argument is unused. Realm.getDefaultInstance() requires Realm to be
     * initialized with a default configuration before the first with(...) call.
     */
    public DataController(Application application) {
        realm = Realm.getDefaultInstance();
    }

    /**
     * The first call creates the singleton; later calls return it unchanged, whatever argument
     * they pass.
     */
    public static DataController with(Application application) {
        if (instance == null) {
            instance = new DataController(application);
        }
        return instance;
    }

    public static DataController with(Fragment fragment) {
        if (instance == null) {
            // The fragment must be attached to an activity, since getActivity() returns null
            // otherwise.
            instance = new DataController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public static DataController with(Activity activity) {
        if (instance == null) {
            instance = new DataController(activity.getApplication());
        }
        return instance;
    }

    /**
     * Null until one of the with(...) overloads has run.
     */
    public static DataController getInstance() {

        return instance;
    }

    public Realm getRealm() {

        return realm;
    }

    public void closeRealm() {
        // The shared Realm instance is kept open.
    }

    public void clearAll() {

        // All three tables are emptied in one transaction, so they clear together; WhiteLabel and
        // SortBy rows are left in place.
        realm.beginTransaction();
        realm.delete(LoanDetail.class);
        realm.delete(SavedCard.class);
        realm.delete(ClientInfo.class);
        realm.commitTransaction();
    }


    public RealmResults<LoanDetail> getBooks() {

        return realm.where(LoanDetail.class).findAll();
    }

    public LoanDetail getBook(String id) {

        // Returns null when no loan has that id.
        return realm.where(LoanDetail.class).equalTo("id", id).findFirst();
    }


    public void setCardInfoData(ArrayList<SavedCard> _savedCardArray) {
        for (SavedCard savedCard : _savedCardArray) {
            // Builds the composite pId: id 42 with paymentType 1 gives "42CRD", any other type
            // gives "42ACH", so one id can exist as both a card and an ACH entry.
            savedCard.setpId(savedCard.getId() + (savedCard.getPaymentType() == 1 ? "CRD" : "ACH"));
            // Each card gets its own transaction, so cards saved before a failing one stay
            // committed.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(savedCard);
            realm.commitTransaction();
        }
    }

    public void setSingleCardInfo(SavedCard savedCard) {
        savedCard.setpId(savedCard.getId() + (savedCard.getPaymentType() == 1 ? "CRD" : "ACH"));
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(savedCard);
        realm.commitTransaction();
    }

    public ArrayList<SavedCard> getSavedCards() {
        RealmResults<SavedCard> realmResults = realm.where(SavedCard.class).findAll();
        // The new list holds the managed Realm objects themselves, still tied to this Realm and
        // its thread.
        return new ArrayList<>(realmResults);
    }


    public void clearAllCards() {
        realm.beginTransaction();
        realm.delete(SavedCard.class);
        realm.commitTransaction();
    }

    public void deleteACard(String cardId) {
        // cardId must be the composite pId such as "42CRD", not the raw id; with no match, result
        // is null and deleteFromRealm throws.
        SavedCard result = realm.where(SavedCard.class).equalTo("pId", cardId).findFirst();
        realm.beginTransaction();
        result.deleteFromRealm();
        realm.commitTransaction();
    }

    /*--Loan Table Helper--*/

    public void setLoanData(ArrayList<LoanDetail> _list) {
        // Each loan goes through the single-loan overload, so each one keeps its stored selection
        // and commits separately.
        for (LoanDetail loanData : _list) {
            setLoanData(loanData);
        }
    }

    public ArrayList<LoanDetail> getLoanData() {
        RealmResults<LoanDetail> realmResults = realm.where(LoanDetail.class).findAll();
        return new ArrayList<>(realmResults);
    }


    public void setLoanData(LoanDetail loanData) {
        // The server's copy lacks the receipt filter's selection, which is kept on the device.
        LoanDetail stored = realm.where(LoanDetail.class).equalTo("loanNo", loanData.getLoanNo()).findFirst();
        // A loan already stored as selected stays selected after a refresh from the server; a loan
        // not yet stored starts unselected.
        loanData.setSelected(stored != null && stored.isSelected());
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(loanData);
        realm.commitTransaction();

    }

    public ArrayList<LoanDetail> getScheduleData() {
        // Only loans whose isSchedule field equals 1 are returned.
        RealmResults<LoanDetail> realmResults = realm.where(LoanDetail.class).equalTo("isSchedule", 1).findAll();
        return new ArrayList<>(realmResults);
    }

    public void updateVehicalImage(String path, String loanNumber) {
        // The loan must exist, or detail is null and the setter call throws.
        LoanDetail detail = realm.where(LoanDetail.class).equalTo("loanNo", loanNumber).findFirst();
        realm.beginTransaction();
        detail.setVechileImage(path);
        realm.commitTransaction();
    }

    public void updateProfileImage(String path, String loanNumber) {
        LoanDetail detail = realm.where(LoanDetail.class).equalTo("loanNo", loanNumber).findFirst();
        realm.beginTransaction();
        // This also requires the loan's borrower to be non-null.
        detail.getBorrower().setUserImage(path);
        realm.commitTransaction();
    }


    //---- LogIn Response Helper-----------//

    public ClientInfo getClientDetail() {
        // Only the first ClientInfo row is read; the result is null if none is stored.
        ClientInfo result = realm.where(ClientInfo.class).findFirst();
        return result;
    }

    public void setClientDetail(ClientInfo _clientInfo) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(_clientInfo);
        realm.commitTransaction();
    }

    /**
     * An upsert by the WhiteLabel class's primary key, inside its own transaction.
     */
    public void setWhiteLabel(WhiteLabel _whiteLabel){
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(_whiteLabel);
        realm.commitTransaction();
    }

    public WhiteLabel getWhiteLabel(){
        WhiteLabel result = realm.where(WhiteLabel.class).findFirst();
        return result;
    }


    public ArrayList<SortBy> getSortByList() {
        RealmResults<SortBy> realmResults = realm.where(SortBy.class).findAll();
        return new ArrayList<>(realmResults);
    }

    public void setSortByList(ArrayList<SortBy> sortBies) {
        // Each option is upserted in its own transaction.
        for (SortBy _sortBy : sortBies) {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(_sortBy);
            realm.commitTransaction();
        }
    }
    public void updateSelectedSortBy(int sortById, boolean isSelected) {
        // A missing sortById leaves result null and the update throws.
        SortBy result = realm.where(SortBy.class).equalTo("sortById", sortById).findFirst();
        realm.beginTransaction();
        result.setSelected(isSelected);
        realm.commitTransaction();
    }

    public void updateSelectedLoanDetail(String loanNo, boolean isSelected) {
        LoanDetail result = realm.where(LoanDetail.class).equalTo("loanNo", loanNo).findFirst();
        realm.beginTransaction();
        result.setSelected(isSelected);
        realm.commitTransaction();
    }

    public void deleteALoan(int loanId) {
        // Looks up by the numeric id rather than by loanNo; the loan must exist.
        LoanDetail result = realm.where(LoanDetail.class).equalTo("id", loanId).findFirst();
        realm.beginTransaction();
        result.deleteFromRealm();
        realm.commitTransaction();
    }

    public boolean checkIfLoanIsSelected(String loanNo) {
        LoanDetail result = realm.where(LoanDetail.class).equalTo("loanNo", loanNo).findFirst();
        // The stored flag is read inside a transaction; the loan must exist, or the read throws.
        realm.beginTransaction();
        boolean isLoanSelected = result.isSelected();
        realm.commitTransaction();
        return isLoanSelected;
    }
}
