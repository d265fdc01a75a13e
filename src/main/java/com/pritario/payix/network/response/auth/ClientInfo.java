/*
 * Holds the client account settings from the client-info reply and also stores them locally as a
 * Realm object keyed by accountId. Jackson fills an instance from the JSON data object and skips
 * keys it has no property for. The same instance can then be copied into Realm. Once Realm manages
 * it, its accessors read and write the stored row through Realm's generated proxy, so they must
 * run on the thread that owns that Realm. Every member is a plain field with either a getter and
 * setter or a getter alone, and no method computes or checks a value.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Unknown JSON keys are dropped instead of failing the parse, so extra fields in a reply do not
 * break reading this object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientInfo extends RealmObject {

    /**
     * The address is kept as separate strings for street, apartment number, city, state and zip,
     * and each one is null when the reply leaves it out.
     */
    private String addressCity;

    private String addressZip;

    /**
     * Kept as the text the server sends; nothing here parses it.
     */
    private String colorCode;

    /**
     * Realm allows only one stored row per accountId, so copying in a second ClientInfo with the
     * same id needs an update-style copy rather than a plain insert. Because this is an int, it
     * reads 0 when the JSON omits it, so every such reply maps to the row keyed 0.
     */
    @PrimaryKey
    private int accountId;

    private String appName;

    private String emailAddress;

    private String messagePaymentButton;

    /**
     * A primitive boolean is false when its key is absent, so a missing flag cannot be told apart
     * from an explicit false. The same holds for every boolean field here.
     */
    private boolean socialLoginInd;

    private String messageScheduledPayment;

    private String customerCareNumber;

    /**
     * The three link field types are raw ints, and each is 0 when its key is missing.
     */
    private int linkField1Type;

    private int linkField2Type;

    private int linkField3Type;

    private boolean convFeeInd;

    /**
     * Some switches, such as this one, showReceiptDetails and borSchedRecurringAchOnly, arrive as
     * strings rather than booleans. They are returned exactly as sent, so each caller decides how
     * to read the text.
     */
    private String cardEnable;

    /**
     * The four disclosure texts cover ACH and card payments, each one-time or recurring, and are
     * held as given.
     */
    private String borrowerRecurringAchDisclosure;

    private String borrowerOnetimeAchDisclosure;

    private String borrowerRecurringCardDisclosure;

    private String borrowerOnetimeCardDisclosure;

    private String showReceiptDetails;

    private String receiptAutoFillEmailPhone;

    private String nlsPostProfile;

    private String website;

    /**
     * With the accessors isFinalSchedule and setFinalSchedule, Jackson binds this value under the
     * property name finalSchedule, not isFinalSchedule. In the same way, isSsn, isAchMobile and
     * isRecurring bind as ssn, achMobile and recurring.
     */
    private boolean isFinalSchedule;

    /**
     * Declared as an int rather than a boolean, so the server's number is kept as it is.
     */
    private int allowAllBorrowerFrequencies;

    private String msgSchdPaymentButton;

    private String comScheduledPaymentEmailReceiptsRecurring;

    private String comScheduledPaymentEmailReceiptsOneTime;

    private String borSchedRecurringAchOnly;

    /**
     * This is a boxed Integer, unlike the other numbers, so a missing value stays null both in
     * memory and in its nullable Realm column. A caller that unboxes it into an int must check for
     * null first, or the unboxing throws.
     */
    private Integer borSchedMaxDays;

    private boolean isSsn;

    private boolean isAchMobile;

    private String collectorScheduledDelete;

    private boolean hideRecptFilter;

    private String collectorScheduledEdit;

    private boolean scheduleCustAmt;

    private boolean scheduleDelete;

    private boolean accountFull;

    /**
     * Stays 0 when the reply does not send it.
     */
    private int accountMinLength;

    private String accountMinLengthMsg;

    private String addressApptNum;

    private boolean isRecurring;

    private String addressStreet;

    private String addressState;

    private boolean scheduleEdit;

    private String workingHour;

    private String paymentMessageText;

    private String imageName;

    private String phoneNumber;

    private boolean hideCardIfCa;

    private String hideTAndCPrivacyPolicyLink;

    /**
     * Realm and Jackson both create instances through this public no-argument constructor and fill
     * the fields afterwards, so the constructor must stay.
     */
    public ClientInfo() {
    }

    /**
     * Has no setter. With Jackson's default settings, a visible getter lets deserialization write
     * the private field directly, while app code can only read the value.
     */
    public String getCardEnable() {
        return cardEnable;
    }

    public boolean isConvFeeInd() {
        return convFeeInd;
    }

    public void setConvFeeInd(boolean convFeeInd) {
        this.convFeeInd = convFeeInd;
    }

    public boolean isAchMobile() {
        return isAchMobile;
    }

    public void setAchMobile(boolean achMobile) {
        isAchMobile = achMobile;
    }

    public String getWorkingHour() {
        return workingHour;
    }

    public void setWorkingHour(String workingHour) {
        this.workingHour = workingHour;
    }

    public String getAccountMinLengthMsg() {
        return accountMinLengthMsg;
    }

    public void setAccountMinLengthMsg(String accountMinLengthMsg) {
        this.accountMinLengthMsg = accountMinLengthMsg;
    }

    public boolean isAccountFull() {
        return accountFull;
    }

    public void setAccountFull(boolean accountFull) {
        this.accountFull = accountFull;
    }

    public int getAccountMinLength() {
        return accountMinLength;
    }

    public void setAccountMinLength(int accountMinLength) {
        this.accountMinLength = accountMinLength;
    }

    public boolean isSsn() {
        return isSsn;
    }

    public void setSsn(boolean ssn) {
        isSsn = ssn;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public String getAddressZip() {
        return addressZip;
    }

    public void setAddressZip(String addressZip) {
        this.addressZip = addressZip;
    }

    public String getAddressState() {
        return addressState;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressApptNum() {
        return addressApptNum;
    }

    public void setAddressApptNum(String addressApptNum) {
        this.addressApptNum = addressApptNum;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public int getAccountId() {
        return accountId;
    }

    /**
     * Realm does not allow the primary key to change once the object is managed, so call this only
     * on an instance that Realm does not manage yet.
     */
    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getCustomerCareNumber() {
        return customerCareNumber;
    }

    public void setCustomerCareNumber(String customerCareNumber) {
        this.customerCareNumber = customerCareNumber;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getMessagePaymentButton() {
        return messagePaymentButton;
    }

    public void setMessagePaymentButton(String messagePaymentButton) {
        this.messagePaymentButton = messagePaymentButton;
    }

    public String getMessageScheduledPayment() {
        return messageScheduledPayment;
    }

    public void setMessageScheduledPayment(String messageScheduledPayment) {
        this.messageScheduledPayment = messageScheduledPayment;
    }

    /**
     * Jackson accepts the get prefix on a boolean and names this property socialLoginInd.
     */
    public boolean getSocialLoginInd() {
        return socialLoginInd;
    }

    public void setSocialLoginInd(boolean socialLoginInd) {
        this.socialLoginInd = socialLoginInd;
    }

    public int getLinkField3Type() {
        return linkField3Type;
    }

    public void setLinkField3Type(int linkField3Type) {
        this.linkField3Type = linkField3Type;
    }

    public boolean isScheduleDelete() {
        return scheduleDelete;
    }

    public void setScheduleDelete(boolean scheduleDelete) {
        this.scheduleDelete = scheduleDelete;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public boolean isScheduleEdit() {
        return scheduleEdit;
    }

    public void setScheduleEdit(boolean scheduleEdit) {
        this.scheduleEdit = scheduleEdit;
    }

    public boolean isScheduleCustAmt() {
        return scheduleCustAmt;
    }

    public void setScheduleCustAmt(boolean scheduleCustAmt) {
        this.scheduleCustAmt = scheduleCustAmt;
    }

    public String getPaymentMessageText() {
        return paymentMessageText;
    }

    public void setPaymentMessageText(String paymentMessageText) {
        this.paymentMessageText = paymentMessageText;
    }

    public int getAllowAllBorrowerFrequencies() {
        return allowAllBorrowerFrequencies;
    }

    public void setAllowAllBorrowerFrequencies(int allowAllBorrowerFrequencies) {
        this.allowAllBorrowerFrequencies = allowAllBorrowerFrequencies;
    }

    /**
     * This returns a String despite the is prefix, so Jackson does not take it as a getter. The
     * value is still read from JSON through setCollectorScheduledEdit.
     */
    public String isCollectorScheduledEdit() {
        return collectorScheduledEdit;
    }

    public void setCollectorScheduledEdit(String collectorScheduledEdit) {
        this.collectorScheduledEdit = collectorScheduledEdit;
    }

    /**
     * Like isCollectorScheduledEdit, this is not a Jackson getter; deserialization reaches the
     * field through its setter.
     */
    public String isCollectorScheduledDelete() {
        return collectorScheduledDelete;
    }

    public void setCollectorScheduledDelete(String collectorScheduledDelete) {
        this.collectorScheduledDelete = collectorScheduledDelete;
    }

    public int getLinkField1Type() {
        return linkField1Type;
    }

    public void setLinkField1Type(int linkField1Type) {
        this.linkField1Type = linkField1Type;
    }

    public int getLinkField2Type() {
        return linkField2Type;
    }

    public void setLinkField2Type(int linkField2Type) {
        this.linkField2Type = linkField2Type;
    }

    public String getMsgSchdPaymentButton() {
        return msgSchdPaymentButton;
    }

    public void setMsgSchdPaymentButton(String msgSchdPaymentButton) {
        this.msgSchdPaymentButton = msgSchdPaymentButton;
    }

    public String getBorSchedRecurringAchOnly() {
        return borSchedRecurringAchOnly;
    }

    public void setBorSchedRecurringAchOnly(String borSchedRecurringAchOnly) {
        this.borSchedRecurringAchOnly = borSchedRecurringAchOnly;
    }

    public boolean isFinalSchedule() {
        return isFinalSchedule;
    }

    public void setFinalSchedule(boolean finalSchedule) {
        isFinalSchedule = finalSchedule;
    }

    public String getBorrowerOnetimeCardDisclosure() {
        return borrowerOnetimeCardDisclosure;
    }

    public void setBorrowerOnetimeCardDisclosure(String borrowerOnetimeCardDisclosure) {
        this.borrowerOnetimeCardDisclosure = borrowerOnetimeCardDisclosure;
    }

    public String getBorrowerRecurringCardDisclosure() {
        return borrowerRecurringCardDisclosure;
    }

    public void setBorrowerRecurringCardDisclosure(String borrowerRecurringCardDisclosure) {
        this.borrowerRecurringCardDisclosure = borrowerRecurringCardDisclosure;
    }

    public String getBorrowerOnetimeAchDisclosure() {
        return borrowerOnetimeAchDisclosure;
    }

    public void setBorrowerOnetimeAchDisclosure(String borrowerOnetimeAchDisclosure) {
        this.borrowerOnetimeAchDisclosure = borrowerOnetimeAchDisclosure;
    }

    public String getBorrowerRecurringAchDisclosure() {
        return borrowerRecurringAchDisclosure;
    }

    public void setBorrowerRecurringAchDisclosure(String borrowerRecurringAchDisclosure) {
        this.borrowerRecurringAchDisclosure = borrowerRecurringAchDisclosure;
    }

    /**
     * Jackson treats this get-prefixed boolean as the getter for hideRecptFilter.
     */
    public boolean getHideRecptFilter() {
        return hideRecptFilter;
    }

    public void setHideRecptFilter(boolean hideRecptFilter) {
        this.hideRecptFilter = hideRecptFilter;
    }

    /**
     * May return null when the reply had no value.
     */
    public Integer getBorSchedMaxDays() {
        return borSchedMaxDays;
    }

    public void setBorSchedMaxDays(Integer borSchedMaxDays) {
        this.borSchedMaxDays = borSchedMaxDays;
    }

    /**
     * This getter and the five after it, up to getComScheduledPaymentEmailReceiptsRecurring, have
     * no setters, so app code can only read these values once deserialization has filled them.
     */
    public String getHideTAndCPrivacyPolicyLink() {
        return hideTAndCPrivacyPolicyLink;
    }

    public String getReceiptAutoFillEmailPhone() {
        return receiptAutoFillEmailPhone;
    }

    public String getNlsPostProfile() {
        return nlsPostProfile;
    }

    public String getShowReceiptDetails() {
        return showReceiptDetails;
    }

    public String getComScheduledPaymentEmailReceiptsOneTime() {
        return comScheduledPaymentEmailReceiptsOneTime;
    }

    public String getComScheduledPaymentEmailReceiptsRecurring() {
        return comScheduledPaymentEmailReceiptsRecurring;
    }

    /**
     * Jackson treats this get-prefixed boolean as the getter for hideCardIfCa.
     */
    public boolean getHideCardIfCa() {
        return hideCardIfCa;
    }

    public void setHideCardIfCa(boolean hideCardIfCa) {
        this.hideCardIfCa = hideCardIfCa;
    }
}
