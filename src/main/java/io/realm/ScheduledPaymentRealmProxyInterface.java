package io.realm;

import com.pritario.payix.datamodel.TimeStamp;
import com.pritario.payix.network.response.auth.LoanInfo;
import com.pritario.payix.network.response.auth.SavedCard;

/**
 * Declares one realm-prefixed getter and setter pair per persisted scheduled-payment field.
 * Scalars use primitives (int, float, boolean) that cannot hold null, and Strings. Object fields
 * refer to LoanInfo, SavedCard and TimeStamp. Three separate fields hold SavedCard references.
 */
public interface ScheduledPaymentRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public LoanInfo realmGet$loan();
    public void realmSet$loan(LoanInfo value);
    /**
     * A plain int, declared separately from the loan reference above; nothing in this interface
     * links the two.
     */
    public int realmGet$loanId();
    public void realmSet$loanId(int value);
    /**
     * Amounts here are float, unlike the Double used for paymentAmount in the receipts interface.
     */
    public float realmGet$pmtAmt();
    public void realmSet$pmtAmt(float value);
    public String realmGet$pmtType();
    public void realmSet$pmtType(String value);
    public String realmGet$recurringId();
    public void realmSet$recurringId(String value);
    /**
     * cardMethod, achMethod and padMethod share the SavedCard type and differ only by field.
     */
    public SavedCard realmGet$cardMethod();
    public void realmSet$cardMethod(SavedCard value);
    public SavedCard realmGet$achMethod();
    public void realmSet$achMethod(SavedCard value);
    public SavedCard realmGet$padMethod();
    public void realmSet$padMethod(SavedCard value);
    public boolean realmGet$isFinal();
    public void realmSet$isFinal(boolean value);
    /**
     * These int fields sit next to the SavedCard references, but nothing in this interface ties
     * them together.
     */
    public int realmGet$cardMethodId();
    public void realmSet$cardMethodId(int value);
    public int realmGet$achMethodId();
    public void realmSet$achMethodId(int value);
    public float realmGet$convenienceFee();
    public void realmSet$convenienceFee(float value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * Typed as a String, not a boolean, despite the is prefix.
     */
    public String realmGet$isNative();
    public void realmSet$isNative(String value);
    public String realmGet$paymentText();
    public void realmSet$paymentText(String value);
    public int realmGet$repeatingTimes();
    public void realmSet$repeatingTimes(int value);
    public String realmGet$repeatingType();
    public void realmSet$repeatingType(String value);
    /**
     * The three date fields below are TimeStamp model references.
     */
    public TimeStamp realmGet$nextExecutionDate();
    public void realmSet$nextExecutionDate(TimeStamp value);
    public TimeStamp realmGet$createdAt();
    public void realmSet$createdAt(TimeStamp value);
    public TimeStamp realmGet$deletedAt();
    public void realmSet$deletedAt(TimeStamp value);
    public int realmGet$role();
    public void realmSet$role(int value);
    public int realmGet$paymentType();
    public void realmSet$paymentType(int value);
}
