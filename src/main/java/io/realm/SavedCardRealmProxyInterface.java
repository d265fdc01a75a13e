package io.realm;

import com.pritario.payix.datamodel.TimeStamp;

/**
 * Declares one realm-prefixed getter and setter pair per persisted saved-card field, in the same
 * style as the other proxy interfaces. Most fields are Strings. paymentType and isSchedule are
 * primitive ints, the first pair uses a boxed Integer, and cardExpDate is a TimeStamp model
 * reference.
 */
public interface SavedCardRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$cardImage();
    public void realmSet$cardImage(String value);
    public String realmGet$lastFour();
    public void realmSet$lastFour(String value);
    public int realmGet$paymentType();
    public void realmSet$paymentType(int value);
    public String realmGet$pId();
    public void realmSet$pId(String value);
    public String realmGet$bankRoutingNumber();
    public void realmSet$bankRoutingNumber(String value);
    public String realmGet$accountNumber();
    public void realmSet$accountNumber(String value);
    public String realmGet$nameOnAch();
    public void realmSet$nameOnAch(String value);
    public String realmGet$cardBrand();
    public void realmSet$cardBrand(String value);
    public String realmGet$bankName();
    public void realmSet$bankName(String value);
    public String realmGet$nameOnPad();
    public void realmSet$nameOnPad(String value);
    /**
     * Despite the is prefix, this is an int and not a boolean.
     */
    public int realmGet$isSchedule();
    public void realmSet$isSchedule(int value);
    public String realmGet$achToken();
    public void realmSet$achToken(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The expiry value is a TimeStamp object, not a string.
     */
    public TimeStamp realmGet$cardExpDate();
    public void realmSet$cardExpDate(TimeStamp value);
    public String realmGet$billingZip();
    public void realmSet$billingZip(String value);
    /**
     * Typed as a String, not a boolean, so callers receive text.
     */
    public String realmGet$isBorrowerDeletable();
    public void realmSet$isBorrowerDeletable(String value);
    public String realmGet$cardTransactionFee();
    public void realmSet$cardTransactionFee(String value);
    public String realmGet$achTransactionFee();
    public void realmSet$achTransactionFee(String value);
    public String realmGet$transactionFeeFinal();
    public void realmSet$transactionFeeFinal(String value);
}
