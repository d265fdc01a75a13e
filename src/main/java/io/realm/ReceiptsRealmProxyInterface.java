/*
 * Declares one realm-prefixed getter and setter pair per persisted receipt field. Callers reach
 * the fields through these pairs instead of touching the fields directly. The types mix primitive
 * ints, one boxed Double, Strings, and references to other model types: TimeStamp, PaymentStatus,
 * PaymentsMade and LoanInfo. Each setter takes the same type its getter returns.
 */
package io.realm;

import com.pritario.payix.datamodel.TimeStamp;
import com.pritario.payix.network.response.auth.LoanInfo;
import com.pritario.payix.network.response.auth.PaymentStatus;
import com.pritario.payix.network.response.auth.PaymentsMade;

public interface ReceiptsRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * TimeStamp is a model type rather than a string or number, as with createdAt and updatedAt
     * below.
     */
    public TimeStamp realmGet$datePaid();
    public void realmSet$datePaid(TimeStamp value);
    public String realmGet$paymentReferenceNo();
    public void realmSet$paymentReferenceNo(String value);
    public String realmGet$paymentMethodCode();
    public void realmSet$paymentMethodCode(String value);
    public int realmGet$paymentMethodNo();
    public void realmSet$paymentMethodNo(int value);
    public String realmGet$paymentMethodReferenceNo();
    public void realmSet$paymentMethodReferenceNo(String value);
    public String realmGet$nsfFee();
    public void realmSet$nsfFee(String value);
    public String realmGet$lateFee();
    public void realmSet$lateFee(String value);
    /**
     * Boxed Double, so null is a possible value here, unlike the primitive int fields.
     */
    public Double realmGet$paymentAmount();
    public void realmSet$paymentAmount(Double value);
    public String realmGet$interest();
    public void realmSet$interest(String value);
    public String realmGet$principal();
    public void realmSet$principal(String value);
    /**
     * PaymentStatus, PaymentsMade and LoanInfo below are object-typed fields, not scalar columns.
     */
    public PaymentStatus realmGet$paymentStatus();
    public void realmSet$paymentStatus(PaymentStatus value);
    public PaymentsMade realmGet$paymentsMade();
    public void realmSet$paymentsMade(PaymentsMade value);
    public String realmGet$loanId();
    public void realmSet$loanId(String value);
    public String realmGet$principalBal();
    public void realmSet$principalBal(String value);
    public String realmGet$loanNumber();
    public void realmSet$loanNumber(String value);
    public LoanInfo realmGet$loan();
    public void realmSet$loan(LoanInfo value);
    public String realmGet$transrefno();
    public void realmSet$transrefno(String value);
    public TimeStamp realmGet$createdAt();
    public void realmSet$createdAt(TimeStamp value);
    public TimeStamp realmGet$updatedAt();
    public void realmSet$updatedAt(TimeStamp value);
}
