/*
 * Holds a flat record of strings, each read from a JSON object whose keys are phrases such as "Add
 * Card Title" or "DON'T LOGOUT", and persists that record as a Realm object. Gson fills each field
 * from the exact key named in its @SerializedName, and Realm stores the instance under the int
 * primary key id, which no JSON key and nothing in this class assigns. The class has no logic:
 * every method returns or assigns a single field, and many fields have only a getter. A key absent
 * from the payload leaves its field null, so callers must expect null from any getter.
 */
package com.pritario.payix.network.request.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties (ignoreUnknown = true)
public class WhiteLabel extends RealmObject {

    // Realm identifies the stored row by this key. It has no @Expose or @SerializedName and no
    // accessor here, so a freshly parsed instance holds 0; if two such instances go to
    // copyToRealmOrUpdate, both carry key 0 and the second replaces the first row instead of
    // adding another. With a Gson built by excludeFieldsWithoutExposeAnnotation, this field is
    // skipped when reading and when writing.
    @PrimaryKey
    private int id;

    // @Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation;
    // @SerializedName gives the exact JSON key. Matching is case-sensitive, so a payload sending
    // "Home" instead of "HOME" leaves this field null and getHome returns null.
    @Expose
    @SerializedName("HOME")
    private String home;

    // Gson matches only the @SerializedName string, so the field's unusual casing has no effect on
    // parsing. Unrelated to the "Link Accounts" key further down, which differs in case and by a
    // trailing s and fills linkAccounts.
    @Expose
    @SerializedName("LINK ACCOUNT")
    private String lINKACCOUNT;

    @Expose
    @SerializedName("SCHEDULE")
    private String schedule;

    @Expose
    @SerializedName("Add Card Title")
    private String addCardTitle;

    @Expose
    @SerializedName("Add Card Description")
    private String addCardDescription;

    @Expose
    @SerializedName("Add Bank Account Title")
    private String addBankAccountTitle;

    @Expose
    @SerializedName("Add Bank Account Description")
    private String addBankAccountDescription;

    // The parenthesised "(CA)" is part of the key. "Add Bank Account Title", "Add Bank Account
    // Description", this key, "Add Bank Account (CA) Description" and the bare "Add Bank Account
    // (CA)" are five distinct keys, and each fills its own field.
    @Expose
    @SerializedName("Add Bank Account (CA) Title")
    private String addBankAccountCATitle;

    @Expose
    @SerializedName("Add Bank Account (CA) Description")
    private String addBankAccountCADescription;

    @Expose
    @SerializedName("Bank Account (CA)")
    private String bankAccountCA;

    // Separate from the "ACH Bank Account Number" key below: a payload carrying only the ACH key
    // leaves this field null, and getBankAccountNumber does not fall back to bankAccountNumberACH.
    @Expose
    @SerializedName("Bank Account Number")
    private String bankAccountNumber;

    @Expose
    @SerializedName("ACH Bank Account Number")
    private String bankAccountNumberACH;

    @Expose
    @SerializedName("Routing (ABA) Number")
    private String routingABANumber;

    @Expose
    @SerializedName("Full Name")
    private String fullName;

    @Expose
    @SerializedName("Account Type")
    private String accountType;

    @Expose
    @SerializedName("Bank Nickname")
    private String bankNickname;

    @Expose
    @SerializedName("Billing Zip")
    private String billingZip;

    @Expose
    @SerializedName("CVC")
    private String cVC;

    @Expose
    @SerializedName("Expiration Date")
    private String expirationDate;

    @Expose
    @SerializedName("Card Number")
    private String cardNumber;

    // The single word "Name" is its own key; "Full Name", "First Name", "Last Name" and "Bank
    // Nickname" fill other fields, so a payload with only "Full Name" leaves getName returning
    // null.
    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Bank Account")
    private String bankAccount;

    @Expose
    @SerializedName("Pay")
    private String pay;

    @Expose
    @SerializedName("Add New Payment Method")
    private String addNewPaymentMethod;

    @Expose
    @SerializedName("Payment Frequency")
    private String paymentFrequency;

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Receipt Title")
    private String receiptTitle;


    @Expose
    @SerializedName("Receipt Message")
    private String receiptMessage;

    @Expose
    @SerializedName("Auth Code")
    private String authCode;

    @Expose
    @SerializedName("Confirmation Number")
    private String confirmationNumber;

    @Expose
    @SerializedName("Send Receipt")
    private String sendReceipt;


    @Expose
    @SerializedName("Remove Recurring All Schedules")
    private String removeRecurringAllSchedules;



    // The key uses a straight apostrophe. Gson compares keys character by character, so a payload
    // writing DON'T with a curly apostrophe would leave this field null.
    @Expose
    @SerializedName("DON'T LOGOUT")
    private String dontLogout;

    @Expose
    @SerializedName("Mob Reset All")
    private String resetAll;


    @Expose
    @SerializedName("Mob Apply")
    private String mobApply;

    @Expose
    @SerializedName("Mob Filters")
    private String mobFilters;

    @Expose
    @SerializedName("Close")
    private String close;

    @Expose
    @SerializedName("SETTING")
    private String setting;

    @Expose
    @SerializedName("CHAT")
    private String chat;

    @Expose
    @SerializedName("RECEIPTS")
    private String receipts;


    @Expose
    @SerializedName("Edit Schedule Payment")
    private String editSchedulePayment;

    @Expose
    @SerializedName("PAYMENTS")
    private String payments;

    // Differs from the "Forgot Password?" key below only by the trailing question mark. The two
    // keys fill forgotPasswordTitle and forgotPassword, read through getForgotPasswordTitle and
    // getForgotPassword, and either can be null while the other is set.
    @Expose
    @SerializedName("Forgot Password")
    private String forgotPasswordTitle;


    // Capitalised field name, returned by getLogout. Parsing is unaffected because Gson matches on
    // the key string, not on the field name.
    @Expose
    @SerializedName("LOGOUT")
    private String Logout;

    @Expose
    @SerializedName("MONTHLY")
    private String monthly;

    @Expose
    @SerializedName("GROUP")
    private String group;

    @Expose
    @SerializedName("Forgot Password?")
    private String forgotPassword;

    @Expose
    @SerializedName("COMPLETED")
    private String completed;

    @Expose
    @SerializedName("SCHEDULED")
    private String scheduled;

    @Expose
    @SerializedName("DECLINED")
    private String declined;

    // This upper-case key is distinct from the lower-case "schedule a payment" key stored in
    // scheduleAPayment; getSchedulePayment and getScheduleAPayment each return only their own
    // key's value.
    @Expose
    @SerializedName("SCHEDULE PAYMENT")
    private String schedulePayment;

    @Expose
    @SerializedName("Send Code")
    private String sendCode;

    @Expose
    @SerializedName("OK")
    private String ok;

    @Expose
    @SerializedName("Add Email Address")
    private String addEmailAddress;

    @Expose
    @SerializedName("Verify")
    private String verify;

    @Expose
    @SerializedName("Proceed")
    private String proceed;

    @Expose
    @SerializedName("Sign Up")
    private String signUp;

    // The key is a whole sentence, and the payload must repeat it verbatim, digit and spacing
    // included, for this field to be filled; a one-character difference leaves getDaysInTheFuture
    // returning null.
    @Expose
    @SerializedName("Payment cannot be scheduled more than 7 days in the future")
    private String daysInTheFuture;

    @Expose
    @SerializedName("RESEND CODE")
    private String resendCode;

    @Expose
    @SerializedName("CHANGE NUMBER")
    private String changeNumber;

    @Expose
    @SerializedName("VERIFY MOBILE NUMBER")
    private String verifyNumber;

    @Expose
    @SerializedName("Submit")
    private String submit;

    @Expose
    @SerializedName("UPDATE YOUR ADDRESS")
    private String updateYourAddress;

    // Another full-sentence key that must match exactly. This field has only a getter,
    // getChangingAddress, so once parsed it cannot be replaced through this class.
    @Expose
    @SerializedName("Changing this address will not change address in loan details")
    private String changingAddress;

    @Expose
    @SerializedName("ONE TIME")
    private String oneTime;

    @Expose
    @SerializedName("REGULAR PAYMENT")
    private String regularPayment;

    @Expose
    @SerializedName("Delete Loan")
    private String deleteLoan;

    @Expose
    @SerializedName("Save")
    private String save;

    @Expose
    @SerializedName("Save Changes")
    private String saveChanges;

    @Expose
    @SerializedName("Confirm Delete")
    private String confirmDelete;

    @Expose
    @SerializedName("Cancel")
    private String cancel;

    @Expose
    @SerializedName("Payment receipts will be sent")
    private String paymentReceiptsSent;

    // Full-sentence key, read through getIfYouWouldLikeYourPaymentReceiptsEmailed; unrelated to
    // the shorter "Payment receipts will be sent" key above.
    @Expose
    @SerializedName("If you would like your payment receipts emailed")
    private String ifYouWouldLikeYourPaymentReceiptsEmailed;

    @Expose
    @SerializedName("CONVENIENCE FEE")
    private String convenienceFee;

    @Expose
    @SerializedName("Mob I already have an account")
    private String iAlreadyHaveAccount;

    @Expose
    @SerializedName("Mob Sign Up with email")
    private String signUpWithEmail;

    @Expose
    @SerializedName("Sign In")
    private String signIn;

    // Unlike most keys here, this one has no spaces, so it must arrive as the single token
    // AccountNumTip. The field name starts with a capital letter, which setAccountNumTip relies
    // on.
    @Expose
    @SerializedName("AccountNumTip")
    private String AccountNumTip;

    @Expose
    @SerializedName("RoutingNumTip")
    private String RoutingNumTip;


    @Expose
    @SerializedName("Final Tile Message")
    private String finalTileMessage;


    @Expose
    @SerializedName("Remove account confirmation")
    private String removeAccountConfirmation;

    // Filled from the "PRINCIPAL" key and read back through getPrincial and setPrincial; the
    // accessors follow the field name as it stands, so renaming the field means renaming both
    // accessors and every caller. "PRINCIPAL BALANCE" is a separate key.
    @Expose
    @SerializedName("PRINCIPAL")
    private String princial;

    @Expose
    @SerializedName("INTEREST")
    private String interest;

    @Expose
    @SerializedName("LATE FEE")
    private String lateFee;

    @Expose
    @SerializedName("NSF FEE")
    private String nsfFee;

    @Expose
    @SerializedName("PRINCIPAL BALANCE")
    private String principalBalance;

    // Distinct from the upper-case "TERMS AND CONDITIONS" key held in terms; only
    // getTermsAndConditions reads this one, and there is no setter for it.
    @Expose
    @SerializedName("Terms And Conditions Acceptance")
    private String TermsAndConditions;

    @Expose
    @SerializedName("schedule a payment")
    private String scheduleAPayment;

    @Expose
    @SerializedName("Schedule Date")
    private String scheduleDate;

    // "Schedule Date" and "Schedule Date 2" are separate keys; a payload that sends just the first
    // leaves getScheduleDate2 returning null.
    @Expose
    @SerializedName("Schedule Date 2")
    private String scheduleDate2;

    @Expose
    @SerializedName("Payment Options")
    private String paymentOptions;

    @Expose
    @SerializedName("Change Password")
    private String changePassword;

    @Expose
    @SerializedName("Contact Information")
    private String contactInformation;

    // The key is a single upper-case word, and this field and "CHECK" are read through getCARD and
    // getCHECK. Both are separate from the "Card Number" and "Payment Type" keys.
    @Expose
    @SerializedName("CARD")
    private String cARD;

    @Expose
    @SerializedName("CHECK")
    private String cHECK;

    @Expose
    @SerializedName("Payment Type")
    private String paymentType;


    @Expose
    @SerializedName("Street Number and Name")
    private String streetNumberAndName;

    @Expose
    @SerializedName("Unit Number")
    private String unitNumber;

    // Title-case key. The upper-case "STATE" key fills sTATE instead, so getState and getSTATE
    // read different values, and for a payload with only "STATE", getState returns null.
    @Expose
    @SerializedName("State")
    private String state;

    @Expose
    @SerializedName("City")
    private String city;

    @Expose
    @SerializedName("Zipcode")
    private String zipcode;

    // Three keys look related but fill three fields: "Social Security Number Four" here, "Social
    // Security Number" in socialSecurityNumber, and "Last 4 SSN" in last4SSN. Each getter returns
    // only its own key's value.
    @Expose
    @SerializedName("Social Security Number Four")
    private String socialSecurityNumberFour;


    // Separate from the "Bank Number" key held in bankNumber; getBranchNumber and getBankNumber
    // never share a value.
    @Expose
    @SerializedName("Branch Number")
    private String branchNumber;

    @Expose
    @SerializedName("TERMS AND CONDITIONS")
    private String terms;

    @Expose
    @SerializedName("Mob Add A Photo")
    private String mobAddAPhoto;

    @Expose
    @SerializedName("Export Borrowers list")
    private String exportBorrowersList;

    @Expose
    @SerializedName("Linking Account Issue confirmation message line1")
    private String linkingAccountIssueConfirmationMessageLine1;

    @Expose
    @SerializedName("Linking Account Issue confirmation message line2")
    private String linkingAccountIssueConfirmationMessageLine2;

    @Expose
    @SerializedName("Link Account Issue message")
    private String linkAccountIssueMessage;

    @Expose
    @SerializedName("Notify agent Linking Account Issue button")
    private String notifyAgentLinkingAccountIssueButton;

    @Expose
    @SerializedName("Add")
    private String add;

    // The bare "Add Bank Account (CA)" key, without Title or Description; read through
    // getAddBankAccountCA near the end of the class.
    @Expose
    @SerializedName("Add Bank Account (CA)")
    private String addBankAccountCA;

    @Expose
    @SerializedName("Bank Number")
    private String bankNumber;

    @Expose
    @SerializedName("Finantial Institution Name")
    private String finantialName;

    // Capitalised field with only a getter, getMobViewSchedule. As with the other "Mob " keys, the
    // prefix is part of what Gson matches.
    @Expose
    @SerializedName("Mob View Schedule")
    private String MobViewSchedule;





    // Java lets a method use a field declared later in the class, so this getter compiles even
    // though loanAccount is declared below. Gson matches by name, not by position, so declaration
    // order has no effect on parsing.
    public String getLoanAccount() {
        return loanAccount;
    }

    // On a Realm-managed instance, this setter, like every setter here, must run inside a write
    // transaction, because the generated proxy turns the call into a write to the stored row. On
    // an unmanaged instance it only changes the field.
    public void setLoanAccount(String loanAccount) {
        this.loanAccount = loanAccount;
    }

    @Expose
    @SerializedName("Loan Account")
    private String loanAccount;

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    @Expose
    @SerializedName("Loan Number")
    private String loanNumber;

    public String getBorrowers() {
        return borrowers;
    }

    public void setBorrowers(String borrowers) {
        this.borrowers = borrowers;
    }

    @Expose
    @SerializedName("Borrowers")
    private String borrowers;

    public String getBorrowerSChat() {
        return borrowerSChat;
    }

    public void setBorrowerSChat(String borrowerSChat) {
        this.borrowerSChat = borrowerSChat;
    }

    // The key uses the typographic apostrophe (’), unlike the straight one in "DON'T LOGOUT"; a
    // payload spelling it "Borrower's Chat" with a straight apostrophe leaves this field null.
    @Expose
    @SerializedName("Borrower’s Chat")
    private String borrowerSChat;


    public String getExportBorrowersList() {
        return exportBorrowersList;
    }

    public void setExportBorrowersList(String exportBorrowersList) {
        this.exportBorrowersList = exportBorrowersList;
    }



    public String getACCOUNTNUMBER() {
        return aCCOUNTNUMBER;
    }

    public void setACCOUNTNUMBER(String aCCOUNTNUMBER) {
        this.aCCOUNTNUMBER = aCCOUNTNUMBER;
    }

    // "ACCOUNT NUMBER" is its own key, separate from "Bank Account Number", "ACH Bank Account
    // Number" and "Loan Account", each of which fills a different field.
    @Expose
    @SerializedName("ACCOUNT NUMBER")
    private String aCCOUNTNUMBER;

    public String getLinkAccounts() {
        return linkAccounts;
    }

    public void setLinkAccounts(String linkAccounts) {
        this.linkAccounts = linkAccounts;
    }

    @Expose
    @SerializedName("Link Accounts")
    private String linkAccounts;

    public String getLenderChat() {
        return lenderChat;
    }

    public void setLenderChat(String lenderChat) {
        this.lenderChat = lenderChat;
    }

    @Expose
    @SerializedName("Lender Chat")
    private String lenderChat;


    public String getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(String accountDetails) {
        this.accountDetails = accountDetails;
    }

    public String getLastPayment() {
        return lastPayment;
    }

    public void setLastPayment(String lastPayment) {
        this.lastPayment = lastPayment;
    }

    public String getNextPayment() {
        return nextPayment;
    }

    public void setNextPayment(String nextPayment) {
        this.nextPayment = nextPayment;
    }

    public String getTotalPayable() {
        return totalPayable;
    }

    public void setTotalPayable(String totalPayable) {
        this.totalPayable = totalPayable;
    }

    public String getNoScheduledPayments() {
        return noScheduledPayments;
    }

    public void setNoScheduledPayments(String noScheduledPayments) {
        this.noScheduledPayments = noScheduledPayments;
    }

    // Returns the field filled from "LINK ACCOUNT" near the top of the class; the setter pair sits
    // here, far from that declaration.
    public String getLINKACCOUNT() {
        return lINKACCOUNT;
    }

    public void setLINKACCOUNT(String lINKACCOUNT) {
        this.lINKACCOUNT = lINKACCOUNT;
    }

    // These fields are declared after their accessors above; Gson and Realm treat them like every
    // other field, since both work from the names.
    @Expose
    @SerializedName("Account Details")
    private String accountDetails;


    @Expose
    @SerializedName("Last Payment")
    private String lastPayment;

    @Expose
    @SerializedName("Next Payment")
    private String nextPayment;

    @Expose
    @SerializedName("Total Payable")
    private String totalPayable;

    @Expose
    @SerializedName("No scheduled payments")
    private String noScheduledPayments;

    public String getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(String socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    @Expose
    @SerializedName("Social Security Number")
    private String socialSecurityNumber;

    // "DOB" and "DOB (optional)" are separate keys; getDOB and getDOBOptional return different
    // fields, and either can be null on its own.
    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    @Expose
    @SerializedName("DOB")
    private String dOB;

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Expose
    @SerializedName("Postal Code")
    private String postalCode;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Expose
    @SerializedName("Phone Number")
    private String phoneNumber;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Expose
    @SerializedName("Email Address")
    private String emailAddress;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Expose
    @SerializedName("Mobile Number")
    private String mobileNumber;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Expose
    @SerializedName("First Name")
    private String firstName;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Expose
    @SerializedName("Last Name")
    private String lastName;

    public String getSTATE() {
        return sTATE;
    }

    public void setSTATE(String sTATE) {
        this.sTATE = sTATE;
    }

    // Upper-case "STATE", distinct from the title-case "State" key held in state. Realm stores
    // both as separate nullable String columns.
    @Expose
    @SerializedName("STATE")
    private String sTATE;

    public String getDOBOptional() {
        return dOBOptional;
    }

    public void setDOBOptional(String dOBOptional) {
        this.dOBOptional = dOBOptional;
    }

    @Expose
    @SerializedName("DOB (optional)")
    private String dOBOptional;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Expose
    @SerializedName("Password")
    private String password;

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @Expose
    @SerializedName("Confirm Password")
    private String confirmPassword;

    public String getLast4SSN() {
        return last4SSN;
    }

    public void setLast4SSN(String last4SSN) {
        this.last4SSN = last4SSN;
    }

    // Filled only from the key "Last 4 SSN"; a payload that sends "Social Security Number Four"
    // instead leaves this field null.
    @Expose
    @SerializedName("Last 4 SSN")
    private String last4SSN;

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    @Expose
    @SerializedName("Create Account")
    private String createAccount;



    public String getLinkingAccountIssueConfirmationMessageLine2() {
        return linkingAccountIssueConfirmationMessageLine2;
    }

    public void setLinkingAccountIssueConfirmationMessageLine2(String linkingAccountIssueConfirmationMessageLine2) {
        this.linkingAccountIssueConfirmationMessageLine2 = linkingAccountIssueConfirmationMessageLine2;
    }


    public String getLinkingAccountIssueConfirmationMessageLine1() {
        return linkingAccountIssueConfirmationMessageLine1;
    }

    public void setLinkingAccountIssueConfirmationMessageLine1(String linkingAccountIssueConfirmationMessageLine1) {
        this.linkingAccountIssueConfirmationMessageLine1 = linkingAccountIssueConfirmationMessageLine1;
    }


    public String getNotifyAgentLinkingAccountIssueButton() {
        return notifyAgentLinkingAccountIssueButton;
    }

    public void setNotifyAgentLinkingAccountIssueButton(String notifyAgentLinkingAccountIssueButton) {
        this.notifyAgentLinkingAccountIssueButton = notifyAgentLinkingAccountIssueButton;
    }


    public String getLinkAccountIssueMessage() {
        return linkAccountIssueMessage;
    }

    public void setLinkAccountIssueMessage(String linkAccountIssueMessage) {
        this.linkAccountIssueMessage = linkAccountIssueMessage;
    }


    public String getSocialSecurityNumberFour() {
        return socialSecurityNumberFour;
    }

    public void setSocialSecurityNumberFour(String socialSecurityNumberFour) {
        this.socialSecurityNumberFour = socialSecurityNumberFour;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public String getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(String paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public String getChangePassword() {
        return changePassword;
    }

    public void setChangePassword(String changePassword) {
        this.changePassword = changePassword;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getScheduleAPayment() {
        return scheduleAPayment;
    }

    public void setScheduleAPayment(String scheduleAPayment) {
        this.scheduleAPayment = scheduleAPayment;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleDate2() {
        return scheduleDate2;
    }

    public void setScheduleDate2(String scheduleDate2) {
        this.scheduleDate2 = scheduleDate2;
    }

    public String getSORTBY() {
        return sORTBY;
    }

    public void setSORTBY(String sORTBY) {
        this.sORTBY = sORTBY;
    }

    // "SORT BY" contains a space; the field name drops it, and the accessors are getSORTBY and
    // setSORTBY.
    @Expose
    @SerializedName("SORT BY")
    private String sORTBY;



    public String getCARD() {
        return cARD;
    }

    public void setCARD(String cARD) {
        this.cARD = cARD;
    }

    public String getCHECK() {
        return cHECK;
    }

    public void setCHECK(String cHECK) {
        this.cHECK = cHECK;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getStreetNumberAndName() {
        return streetNumberAndName;
    }

    public void setStreetNumberAndName(String streetNumberAndName) {
        this.streetNumberAndName = streetNumberAndName;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getEMAILADDRESSES() {
        return eMAILADDRESSES;
    }

    public void setEMAILADDRESSES(String eMAILADDRESSES) {
        this.eMAILADDRESSES = eMAILADDRESSES;
    }

    // Plural upper-case key, separate from "Email Address" (emailAddress) and "Add Email Address"
    // (addEmailAddress); a payload with only the singular key leaves getEMAILADDRESSES returning
    // null.
    @Expose
    @SerializedName("EMAIL ADDRESSES")
    private String eMAILADDRESSES;


    public String getAddCardTitle() {
        return addCardTitle;
    }

    public void setAddCardTitle(String addCardTitle) {
        this.addCardTitle = addCardTitle;
    }

    public String getAddCardDescription() {
        return addCardDescription;
    }

    public void setAddCardDescription(String addCardDescription) {
        this.addCardDescription = addCardDescription;
    }

    public String getAddBankAccountTitle() {
        return addBankAccountTitle;
    }

    public void setAddBankAccountTitle(String addBankAccountTitle) {
        this.addBankAccountTitle = addBankAccountTitle;
    }

    public String getAddBankAccountDescription() {
        return addBankAccountDescription;
    }

    public void setAddBankAccountDescription(String addBankAccountDescription) {
        this.addBankAccountDescription = addBankAccountDescription;
    }

    public String getAddBankAccountCATitle() {
        return addBankAccountCATitle;
    }

    public void setAddBankAccountCATitle(String addBankAccountCATitle) {
        this.addBankAccountCATitle = addBankAccountCATitle;
    }

    public String getAddBankAccountCADescription() {
        return addBankAccountCADescription;
    }

    public void setAddBankAccountCADescription(String addBankAccountCADescription) {
        this.addBankAccountCADescription = addBankAccountCADescription;
    }

    public String getRoutingABANumber() {
        return routingABANumber;
    }

    public void setRoutingABANumber(String routingABANumber) {
        this.routingABANumber = routingABANumber;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBankNickname() {
        return bankNickname;
    }

    public void setBankNickname(String bankNickname) {
        this.bankNickname = bankNickname;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public String getCVC() {
        return cVC;
    }

    public void setCVC(String cVC) {
        this.cVC = cVC;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankAccountCA() {
        return bankAccountCA;
    }

    public void setBankAccountCA(String bankAccountCA) {
        this.bankAccountCA = bankAccountCA;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getAddNewPaymentMethod() {
        return addNewPaymentMethod;
    }

    public void setAddNewPaymentMethod(String addNewPaymentMethod) {
        this.addNewPaymentMethod = addNewPaymentMethod;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceiptTitle() {
        return receiptTitle;
    }

    public void setReceiptTitle(String receiptTitle) {
        this.receiptTitle = receiptTitle;
    }

    public String getReceiptMessage() {
        return receiptMessage;
    }

    public void setReceiptMessage(String receiptMessage) {
        this.receiptMessage = receiptMessage;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getSendReceipt() {
        return sendReceipt;
    }

    public void setSendReceipt(String sendReceipt) {
        this.sendReceipt = sendReceipt;
    }


    public String getRemoveRecurringAllSchedules() {
        return removeRecurringAllSchedules;
    }

    public void setRemoveRecurringAllSchedules(String removeRecurringAllSchedules) {
        this.removeRecurringAllSchedules = removeRecurringAllSchedules;
    }



    public String getAccountNumTip() {
        return AccountNumTip;
    }

    // The parameter is accountNumTip while the field is AccountNumTip, so the names differ in case
    // and the parameter does not shadow the field; the plain assignment writes the field without
    // this. setRoutingNumTip below works the same way.
    public void setAccountNumTip(String accountNumTip) {
        AccountNumTip = accountNumTip;
    }

    public String getRoutingNumTip() {
        return RoutingNumTip;
    }

    public void setRoutingNumTip(String routingNumTip) {
        RoutingNumTip = routingNumTip;
    }

    public String getFinalTileMessage() {
        return finalTileMessage;
    }

    public void setFinalTileMessage(String finalTileMessage) {
        this.finalTileMessage = finalTileMessage;
    }

    public String getRemoveAccountConfirmation() {
        return removeAccountConfirmation;
    }

    public void setRemoveAccountConfirmation(String removeAccountConfirmation) {
        this.removeAccountConfirmation = removeAccountConfirmation;
    }

    public String getPrincial() {
        return princial;
    }

    public void setPrincial(String princial) {
        this.princial = princial;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getLateFee() {
        return lateFee;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public String getNsfFee() {
        return nsfFee;
    }

    public void setNsfFee(String nsfFee) {
        this.nsfFee = nsfFee;
    }

    public String getPrincipalBalance() {
        return principalBalance;
    }

    public void setPrincipalBalance(String principalBalance) {
        this.principalBalance = principalBalance;
    }

    // None of the getters from here down to getHome has a setter, so outside code cannot change
    // these values through this class. Their fields are filled only by deserialization or copied
    // by Realm.
    public String getSignIn() {
        return signIn;
    }

    public String getSignUpWithEmail() {
        return signUpWithEmail;
    }

    public String getiAlreadyHaveAccount() {
        return iAlreadyHaveAccount;
    }

    public String getConvenienceFee() {
        return convenienceFee;
    }

    public String getIfYouWouldLikeYourPaymentReceiptsEmailed() {
        return ifYouWouldLikeYourPaymentReceiptsEmailed;
    }

    public String getPaymentReceiptsSent() {
        return paymentReceiptsSent;
    }

    // Returns the capitalised TermsAndConditions field from "Terms And Conditions Acceptance", not
    // the "TERMS AND CONDITIONS" value that getTerms returns.
    public String getTermsAndConditions() {
        return TermsAndConditions;
    }

    public String getResendLink() {
        return resendLink;
    }

    // Declared between two getters; the "Resend Link" key is unrelated to "RESEND CODE", which
    // fills resendCode.
    @Expose
    @SerializedName("Resend Link")
    private String resendLink;
    public String getNext() {
        return next;
    }

    @Expose
    @SerializedName("Next")
    private String next;

    public String getCancel() {
        return cancel;
    }

    public String getConfirmDelete() {
        return confirmDelete;
    }

    public String getSaveChanges() {
        return saveChanges;
    }

    public String getSave() {
        return save;
    }

    public String getDeleteLoan() {
        return deleteLoan;
    }

    public String getRegularPayment() {
        return regularPayment;
    }

    public String getAccounts() {
        return accounts;
    }

    // "ACCOUNTS" is a separate key from "Link Accounts" and "LINK ACCOUNT"; each of the three
    // getters reads only its own field.
    @Expose
    @SerializedName("ACCOUNTS")
    private String accounts;
    public String getOneTime() {
        return oneTime;
    }

    public String getChangingAddress() {
        return changingAddress;
    }

    public String getUpdateYourAddress() {
        return updateYourAddress;
    }

    public String getSubmit() {
        return submit;
    }

    public String getVerifyNumber() {
        return verifyNumber;
    }

    public String getChangeNumber() {
        return changeNumber;
    }

    public String getResendCode() {
        return resendCode;
    }

    // Returns the value sent under the full-sentence key; null when the payload phrases that
    // sentence in any other way.
    public String getDaysInTheFuture() {
        return daysInTheFuture;
    }

    public String getSignUp() {
        return signUp;
    }

    public String getProceed() {
        return proceed;
    }

    public String getVerify() {
        return verify;
    }

    public String getAddEmailAddress() {
        return addEmailAddress;
    }

    public String getOk() {
        return ok;
    }

    public String getAddMobilePhone() {
        return addMobilePhone;
    }

    // "Add Mobile Phone" is distinct from "Mobile Number" and "CHANGE NUMBER"; this field has a
    // getter only.
    @Expose
    @SerializedName("Add Mobile Phone")
    private String addMobilePhone;

    public String getSendCode() {
        return sendCode;
    }

    public String getSchedulePayment() {
        return schedulePayment;
    }

    public String getDeclined() {
        return declined;
    }

    public String getCompleted() {
        return completed;
    }

    public String getScheduled() {
        return scheduled;
    }

    public String getMonthly() {
        return monthly;
    }

    public String getGroup() {
        return group;
    }

    public String getForgotPassword() {
        return forgotPassword;
    }

    public String getEditSchedulePayment() {
        return editSchedulePayment;
    }

    public String getPayments() {
        return payments;
    }

    public String getForgotPasswordTitle() {
        return forgotPasswordTitle;
    }

    // Reads the capitalised Logout field, filled from "LOGOUT".
    public String getLogout() {
        return Logout;
    }

    public String getDontLogout() {
        return dontLogout;
    }

    public String getResetAll() {
        return resetAll;
    }

    public String getMobApply() {
        return mobApply;
    }

    public String getMobFilters() {
        return mobFilters;
    }

    public String getClose() {
        return close;
    }

    public String getSetting() {
        return setting;
    }

    public String getChat() {
        return chat;
    }

    public String getReceipts() {
        return receipts;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getHome() {
        return home;
    }

    // Returns the "TERMS AND CONDITIONS" value. Unlike its neighbours this field also has a
    // setter, setTerms, below.
    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getMobAddAPhoto() {
        return mobAddAPhoto;
    }

    public String getMobViewSchedule() {
        return MobViewSchedule;
    }

    public String getFinantialName() {
        return finantialName;
    }

    public void setFinantialName(String finantialName) {
        this.finantialName = finantialName;
    }

    // Returns the value from "ACH Bank Account Number", kept apart from getBankAccountNumber's
    // "Bank Account Number".
    public String getBankAccountNumberACH() {
        return bankAccountNumberACH;
    }

    public void setBankAccountNumberACH(String bankAccountNumberACH) {
        this.bankAccountNumberACH = bankAccountNumberACH;
    }

    // "Bank Number" only; "Branch Number" and "Bank Account Number" come from getBranchNumber and
    // getBankAccountNumber.
    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    // The one-word "Add" key, distinct from every longer key that begins with "Add", such as "Add
    // Card Title" or "Add Email Address".
    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    // Returns the bare "Add Bank Account (CA)" value, not the Title or Description variants, which
    // have their own getters.
    public String getAddBankAccountCA() {
        return addBankAccountCA;
    }

    public void setAddBankAccountCA(String addBankAccountCA) {
        this.addBankAccountCA = addBankAccountCA;
    }
}
