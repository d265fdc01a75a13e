/*
 * Holds one stored payment method, with card details (brand, last four digits, image, expiry) and
 * bank-account details (account and routing numbers, bank name, account-holder names) in the same
 * object. It is a Realm object keyed by pId, is filled from JSON by Jackson, and is sent between
 * Android components as a Parcelable. writeToParcel and the protected Parcel constructor define
 * the byte layout together: each writes or reads the same 20 values in the same order. The static
 * CREATOR rebuilds an instance through that constructor.
 */
package com.pritario.payix.network.response.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritario.payix.datamodel.TimeStamp;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * JSON keys with no matching field are skipped instead of failing the whole deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class SavedCard extends RealmObject implements Parcelable{

    /**
     * A primitive int, so it reads 0 when the key is absent, and it is parcelled with writeInt.
     */
    private int isSchedule;

    private String cardTransactionFee;
    private String achTransactionFee;

    private String transactionFeeFinal;

    /**
     * Realm and Jackson both create instances through this public no-argument constructor before
     * they set the fields.
     */
    public SavedCard() {
    }

    public String getCardTransactionFee() {
        return cardTransactionFee;
    }

    public void setCardTransactionFee(String cardTransactionFee) {
        this.cardTransactionFee = cardTransactionFee;
    }

    public int getIsSchedule() {
        return isSchedule;
    }

    public void setIsSchedule(int isSchedule) {
        this.isSchedule = isSchedule;
    }

    /**
     * A boxed Integer so it can be null; writeValue and readValue carry that null through a
     * Parcel.
     */
    private Integer id;
    private int paymentType;

    public TimeStamp getCardExpDate() {
        return cardExpDate;
    }

    public void setCardExpDate(TimeStamp cardExpDate) {
        this.cardExpDate = cardExpDate;
    }

    /**
     * Realm primary key, so every stored row needs a distinct pId value.
     */
    @PrimaryKey
    private String pId;
    private String name;
    private String nameOnAch;
    private String nameOnPad;


    private String isBorrowerDeletable;


    /**
     * Parcelled with writeParcelable, so TimeStamp must implement Parcelable; a null expiry is
     * written as null and read back as null.
     */
    private TimeStamp cardExpDate;
    private String achToken;
    private String accountNumber;
    private String bankRoutingNumber;
    private String bankName;
    private String billingZip;
    private String lastFour;
    private String cardBrand;
    private String cardImage;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAchToken() {
        return achToken;
    }

    public void setAchToken(String achToken) {
        this.achToken = achToken;
    }

    public String getNameOnAch() {
        return nameOnAch;
    }

    public void setNameOnAch(String nameOnAch) {
        this.nameOnAch = nameOnAch;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankRoutingNumber() {
        return bankRoutingNumber;
    }

    public void setBankRoutingNumber(String bankRoutingNumber) {
        this.bankRoutingNumber = bankRoutingNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getAchTransactionFee() {
        return achTransactionFee;
    }

    public void setAchTransactionFee(String achTransactionFee) {
        this.achTransactionFee = achTransactionFee;
    }

    public String getTransactionFeeFinal() {
        return transactionFeeFinal;
    }

    public void setTransactionFeeFinal(String transactionFeeFinal) {
        this.transactionFeeFinal = transactionFeeFinal;
    }

    /**
     * Android uses this to rebuild SavedCard objects from a Parcel, including when one is nested
     * inside SchPaymentData. newArray only allocates a null-filled array of the given size.
     */
    public static final Creator<SavedCard> CREATOR = new Creator<SavedCard>() {
        @Override
        public SavedCard createFromParcel(Parcel in) {
            return new SavedCard(in);
        }

        @Override
        public SavedCard[] newArray(int size) {
            return new SavedCard[size];
        }
    };

    /**
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the layout that the Parcel constructor reads back. A field added or
     * moved here must change at the same position there, or every later read shifts. For example,
     * dropping nameOnPad on one side would put accountNumber's value into nameOnPad.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue writes a type tag before the value, so a null id can be told apart from a
        // real number.
        parcel.writeValue(id);

        parcel.writeString(pId);
        parcel.writeString(name);
        parcel.writeString(achToken);
        parcel.writeString(nameOnAch);
        parcel.writeString(nameOnPad);
        parcel.writeString(accountNumber);

        parcel.writeString(bankRoutingNumber);
        parcel.writeString(bankName);
        parcel.writeString(billingZip);
        parcel.writeString(lastFour);
        parcel.writeString(cardBrand);

        parcel.writeString(cardImage);
        // Writes the TimeStamp's class name and then its own fields, so the reader must use a
        // class loader that can find TimeStamp.
        parcel.writeParcelable(cardExpDate,i);
        parcel.writeInt(isSchedule);
        parcel.writeString(cardTransactionFee);
        parcel.writeString(achTransactionFee);

        parcel.writeInt(paymentType);
        parcel.writeString(transactionFeeFinal);


        // isBorrowerDeletable is last in the layout even though it is declared earlier in the
        // class; layout order follows these calls, not field order.
        parcel.writeString(isBorrowerDeletable);


    }
    /**
     * Only CREATOR calls this. Each read matches the write at the same position in writeToParcel.
     */
    protected SavedCard(Parcel in) {
        // readValue returns Object, so the cast is needed; it yields null when the writer stored a
        // null id.
        id = (java.lang.Integer) in.readValue(java.lang.Integer.class.getClassLoader());

        pId = in.readString();
        name = in.readString();
        achToken = in.readString();
        nameOnAch=in.readString();
        nameOnPad=in.readString();
        accountNumber=in.readString();

        bankRoutingNumber = in.readString();
        bankName = in.readString();
        billingZip = in.readString();
        lastFour = in.readString();
        cardBrand = in.readString();
        cardImage = in.readString();
        cardExpDate= in.readParcelable(TimeStamp.class.getClassLoader());
        // Goes through the setter, which only assigns the field, so the result is the same as a
        // direct assignment.
        setIsSchedule(in.readInt());
        cardTransactionFee = in.readString();
        achTransactionFee=in.readString();
        paymentType=in.readInt();
        transactionFeeFinal=in.readString();


        isBorrowerDeletable=in.readString() ;
    }

    /**
     * Returns the same static CREATOR instance, not a new one.
     */
    public static Creator<SavedCard> getCREATOR() {
        return CREATOR;
    }

    public String getNameOnPad() {
        return nameOnPad;
    }

    public void setNameOnPad(String nameOnPad) {
        this.nameOnPad = nameOnPad;
    }

    public String getIsBorrowerDeletable() {
        return isBorrowerDeletable;
    }

    public void setIsBorrowerDeletable(String isBorrowerDeletable) {
        this.isBorrowerDeletable = isBorrowerDeletable;
    }
}
