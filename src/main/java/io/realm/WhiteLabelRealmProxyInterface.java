/*
 * Declares the read and write contract for one record, with a getter and setter for each property,
 * named by Realm's realmGet$ and realmSet$ prefixes followed by the property name. Only id is an
 * int; every other property is a String, so numeric-looking and date-looking values all pass
 * through this contract as text. Getters take no arguments and setters return nothing, so each
 * call touches exactly one property and no call depends on another being made first. A class
 * implementing the interface must supply every pair, so adding, removing or renaming a property
 * means changing each implementer as well.
 */
package io.realm;

/**
 * Interface methods are implicitly public and abstract, so the explicit public modifiers change
 * nothing, and an implementer must declare each override public because Java forbids narrowing an
 * interface method's visibility.
 */
public interface WhiteLabelRealmProxyInterface {
    /**
     * id is the only primitive property, so it can never be null; an implementer backing it with
     * an int field sees 0 until realmSet$id is called, because Java defaults int fields to 0.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * From here on every property is a String pair; the interface neither requires nor forbids
     * null, so callers should not assume a getter returns a non-null value.
     */
    public String realmGet$mobFilters();
    public void realmSet$mobFilters(String value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
    /**
     * last4SSN and socialSecurityNumberFour further down are separate pairs, and nothing here
     * links them, so setting one leaves the other as it was.
     */
    public String realmGet$last4SSN();
    public void realmSet$last4SSN(String value);
    /**
     * emailAddress, eMAILADDRESSES and addEmailAddress are three independent properties; the text
     * after the $ is matched exactly, so none of them aliases another.
     */
    public String realmGet$emailAddress();
    public void realmSet$emailAddress(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$confirmPassword();
    public void realmSet$confirmPassword(String value);
    /**
     * The property name after the $ keeps its case exactly, so TermsAndConditions here and terms
     * near the end are two unrelated pairs.
     */
    public String realmGet$TermsAndConditions();
    public void realmSet$TermsAndConditions(String value);
    public String realmGet$eMAILADDRESSES();
    public void realmSet$eMAILADDRESSES(String value);
    public String realmGet$bankAccountNumberACH();
    public void realmSet$bankAccountNumberACH(String value);
    /**
     * bankAccountNumber, bankAccountNumberACH and aCCOUNTNUMBER are distinct pairs, each read and
     * written on its own.
     */
    public String realmGet$bankAccountNumber();
    public void realmSet$bankAccountNumber(String value);
    public String realmGet$bankNumber();
    public void realmSet$bankNumber(String value);
    public String realmGet$branchNumber();
    public void realmSet$branchNumber(String value);
    public String realmGet$signUp();
    public void realmSet$signUp(String value);
    public String realmGet$receiptMessage();
    public void realmSet$receiptMessage(String value);
    public String realmGet$close();
    public void realmSet$close(String value);
    public String realmGet$receiptTitle();
    public void realmSet$receiptTitle(String value);
    public String realmGet$mobAddAPhoto();
    public void realmSet$mobAddAPhoto(String value);
    public String realmGet$mobApply();
    public void realmSet$mobApply(String value);
    public String realmGet$confirmationNumber();
    public void realmSet$confirmationNumber(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * MobViewSchedule begins with a capital letter while the mob-prefixed pairs above begin
     * lower-case; callers must use the exact spelling, since Java method names are case-sensitive.
     */
    public String realmGet$MobViewSchedule();
    public void realmSet$MobViewSchedule(String value);
    public String realmGet$streetNumberAndName();
    public void realmSet$streetNumberAndName(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    /**
     * Because Java is case-sensitive, realmGet$sTATE and realmGet$state near the end are separate
     * methods holding separate values, and writing one through its setter does not change the
     * other.
     */
    public String realmGet$sTATE();
    public void realmSet$sTATE(String value);
    /**
     * zipcode, like postalCode and billingZip, is a String, so a value such as 01234 keeps its
     * leading zero and all five characters; held as an int it would become 1234.
     */
    public String realmGet$zipcode();
    public void realmSet$zipcode(String value);
    public String realmGet$submit();
    public void realmSet$submit(String value);
    public String realmGet$dontLogout();
    public void realmSet$dontLogout(String value);
    public String realmGet$signIn();
    public void realmSet$signIn(String value);
    public String realmGet$noScheduledPayments();
    public void realmSet$noScheduledPayments(String value);
    public String realmGet$setting();
    public void realmSet$setting(String value);
    public String realmGet$bankNickname();
    public void realmSet$bankNickname(String value);
    public String realmGet$addNewPaymentMethod();
    public void realmSet$addNewPaymentMethod(String value);
    public String realmGet$addMobilePhone();
    public void realmSet$addMobilePhone(String value);
    public String realmGet$deleteLoan();
    public void realmSet$deleteLoan(String value);
    public String realmGet$editSchedulePayment();
    public void realmSet$editSchedulePayment(String value);
    public String realmGet$confirmDelete();
    public void realmSet$confirmDelete(String value);
    public String realmGet$addEmailAddress();
    public void realmSet$addEmailAddress(String value);
    public String realmGet$contactInformation();
    public void realmSet$contactInformation(String value);
    public String realmGet$saveChanges();
    public void realmSet$saveChanges(String value);
    public String realmGet$cancel();
    public void realmSet$cancel(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$schedulePayment();
    public void realmSet$schedulePayment(String value);
    public String realmGet$sendCode();
    public void realmSet$sendCode(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$resendLink();
    public void realmSet$resendLink(String value);
    public String realmGet$payments();
    public void realmSet$payments(String value);
    public String realmGet$schedule();
    public void realmSet$schedule(String value);
    public String realmGet$loanAccount();
    public void realmSet$loanAccount(String value);
    public String realmGet$sendReceipt();
    public void realmSet$sendReceipt(String value);
    public String realmGet$lenderChat();
    public void realmSet$lenderChat(String value);
    public String realmGet$linkAccounts();
    public void realmSet$linkAccounts(String value);
    public String realmGet$nextPayment();
    public void realmSet$nextPayment(String value);
    public String realmGet$sORTBY();
    public void realmSet$sORTBY(String value);
    public String realmGet$borrowerSChat();
    public void realmSet$borrowerSChat(String value);
    public String realmGet$accounts();
    public void realmSet$accounts(String value);
    public String realmGet$removeAccountConfirmation();
    public void realmSet$removeAccountConfirmation(String value);
    public String realmGet$resendCode();
    public void realmSet$resendCode(String value);
    public String realmGet$accountDetails();
    public void realmSet$accountDetails(String value);
    public String realmGet$exportBorrowersList();
    public void realmSet$exportBorrowersList(String value);
    public String realmGet$borrowers();
    public void realmSet$borrowers(String value);
    public String realmGet$home();
    public void realmSet$home(String value);
    public String realmGet$changePassword();
    public void realmSet$changePassword(String value);
    public String realmGet$verifyNumber();
    public void realmSet$verifyNumber(String value);
    public String realmGet$verify();
    public void realmSet$verify(String value);
    public String realmGet$authCode();
    public void realmSet$authCode(String value);
    public String realmGet$bankAccount();
    public void realmSet$bankAccount(String value);
    public String realmGet$signUpWithEmail();
    public void realmSet$signUpWithEmail(String value);
    public String realmGet$bankAccountCA();
    public void realmSet$bankAccountCA(String value);
    public String realmGet$removeRecurringAllSchedules();
    public void realmSet$removeRecurringAllSchedules(String value);
    public String realmGet$changeNumber();
    public void realmSet$changeNumber(String value);
    public String realmGet$lastPayment();
    public void realmSet$lastPayment(String value);
    /**
     * The two confirmation message lines are separate pairs, so a caller that needs the full
     * message must read both getters and join them itself.
     */
    public String realmGet$linkingAccountIssueConfirmationMessageLine1();
    public void realmSet$linkingAccountIssueConfirmationMessageLine1(String value);
    public String realmGet$linkingAccountIssueConfirmationMessageLine2();
    public void realmSet$linkingAccountIssueConfirmationMessageLine2(String value);
    public String realmGet$linkAccountIssueMessage();
    public void realmSet$linkAccountIssueMessage(String value);
    public String realmGet$notifyAgentLinkingAccountIssueButton();
    public void realmSet$notifyAgentLinkingAccountIssueButton(String value);
    public String realmGet$chat();
    public void realmSet$chat(String value);
    /**
     * dOB and dOBOptional are separate pairs, and the interface does not tie one to the other.
     */
    public String realmGet$dOB();
    public void realmSet$dOB(String value);
    public String realmGet$socialSecurityNumber();
    public void realmSet$socialSecurityNumber(String value);
    public String realmGet$dOBOptional();
    public void realmSet$dOBOptional(String value);
    public String realmGet$socialSecurityNumberFour();
    public void realmSet$socialSecurityNumberFour(String value);
    public String realmGet$ok();
    public void realmSet$ok(String value);
    public String realmGet$finalTileMessage();
    public void realmSet$finalTileMessage(String value);
    public String realmGet$forgotPassword();
    public void realmSet$forgotPassword(String value);
    public String realmGet$createAccount();
    public void realmSet$createAccount(String value);
    public String realmGet$iAlreadyHaveAccount();
    public void realmSet$iAlreadyHaveAccount(String value);
    public String realmGet$resetAll();
    public void realmSet$resetAll(String value);
    public String realmGet$group();
    public void realmSet$group(String value);
    /**
     * daysInTheFuture is text, so arithmetic needs a parse first: Integer.parseInt("30") gives 30,
     * while an empty string or null makes parseInt throw NumberFormatException.
     */
    public String realmGet$daysInTheFuture();
    public void realmSet$daysInTheFuture(String value);
    public String realmGet$next();
    public void realmSet$next(String value);
    public String realmGet$loanNumber();
    public void realmSet$loanNumber(String value);
    /**
     * scheduleDate and scheduleDate2 are independent pairs; updating one does not touch the other.
     */
    public String realmGet$scheduleDate();
    public void realmSet$scheduleDate(String value);
    /**
     * totalPayable, principalBalance, interest and the fee properties are all Strings, so a caller
     * comparing or summing them must parse each value, and "10.0" and "10.00" differ as text even
     * though they parse to the same number.
     */
    public String realmGet$totalPayable();
    public void realmSet$totalPayable(String value);
    public String realmGet$receipts();
    public void realmSet$receipts(String value);
    public String realmGet$regularPayment();
    public void realmSet$regularPayment(String value);
    /**
     * cardNumber, cVC and expirationDate are Strings, so digits keep their leading zeros and any
     * separators in the stored text, for example "0123" stays four characters.
     */
    public String realmGet$cardNumber();
    public void realmSet$cardNumber(String value);
    public String realmGet$addBankAccountCADescription();
    public void realmSet$addBankAccountCADescription(String value);
    public String realmGet$billingZip();
    public void realmSet$billingZip(String value);
    public String realmGet$expirationDate();
    public void realmSet$expirationDate(String value);
    public String realmGet$principalBalance();
    public void realmSet$principalBalance(String value);
    /**
     * princial and principalBalance are distinct pairs; use each name exactly as spelled here.
     */
    public String realmGet$princial();
    public void realmSet$princial(String value);
    public String realmGet$interest();
    public void realmSet$interest(String value);
    public String realmGet$convenienceFee();
    public void realmSet$convenienceFee(String value);
    public String realmGet$monthly();
    public void realmSet$monthly(String value);
    public String realmGet$oneTime();
    public void realmSet$oneTime(String value);
    public String realmGet$pay();
    public void realmSet$pay(String value);
    public String realmGet$scheduleDate2();
    public void realmSet$scheduleDate2(String value);
    public String realmGet$ifYouWouldLikeYourPaymentReceiptsEmailed();
    public void realmSet$ifYouWouldLikeYourPaymentReceiptsEmailed(String value);
    public String realmGet$paymentReceiptsSent();
    public void realmSet$paymentReceiptsSent(String value);
    /**
     * AccountNumTip and RoutingNumTip begin with capitals, so their accessors are
     * realmGet$AccountNumTip and realmGet$RoutingNumTip, not lower-case forms.
     */
    public String realmGet$AccountNumTip();
    public void realmSet$AccountNumTip(String value);
    public String realmGet$RoutingNumTip();
    public void realmSet$RoutingNumTip(String value);
    public String realmGet$add();
    public void realmSet$add(String value);
    public String realmGet$lINKACCOUNT();
    public void realmSet$lINKACCOUNT(String value);
    public String realmGet$aCCOUNTNUMBER();
    public void realmSet$aCCOUNTNUMBER(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    /**
     * Logout is capitalized, distinct in spelling from the lower-case names around it; a caller
     * written as realmGet$logout would not compile against this interface.
     */
    public String realmGet$Logout();
    public void realmSet$Logout(String value);
    public String realmGet$accountType();
    public void realmSet$accountType(String value);
    public String realmGet$addBankAccountCA();
    public void realmSet$addBankAccountCA(String value);
    public String realmGet$addBankAccountCATitle();
    public void realmSet$addBankAccountCATitle(String value);
    public String realmGet$addBankAccountDescription();
    public void realmSet$addBankAccountDescription(String value);
    public String realmGet$addBankAccountTitle();
    public void realmSet$addBankAccountTitle(String value);
    public String realmGet$addCardDescription();
    public void realmSet$addCardDescription(String value);
    public String realmGet$addCardTitle();
    public void realmSet$addCardTitle(String value);
    /**
     * cARD and cHECK are their own pairs, separate from cardNumber and from the bank account
     * properties.
     */
    public String realmGet$cARD();
    public void realmSet$cARD(String value);
    public String realmGet$cHECK();
    public void realmSet$cHECK(String value);
    public String realmGet$cVC();
    public void realmSet$cVC(String value);
    public String realmGet$changingAddress();
    public void realmSet$changingAddress(String value);
    public String realmGet$completed();
    public void realmSet$completed(String value);
    public String realmGet$declined();
    public void realmSet$declined(String value);
    public String realmGet$finantialName();
    public void realmSet$finantialName(String value);
    public String realmGet$forgotPasswordTitle();
    public void realmSet$forgotPasswordTitle(String value);
    public String realmGet$lateFee();
    public void realmSet$lateFee(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nsfFee();
    public void realmSet$nsfFee(String value);
    public String realmGet$paymentFrequency();
    public void realmSet$paymentFrequency(String value);
    public String realmGet$paymentOptions();
    public void realmSet$paymentOptions(String value);
    public String realmGet$paymentType();
    public void realmSet$paymentType(String value);
    public String realmGet$proceed();
    public void realmSet$proceed(String value);
    /**
     * routingABANumber is a String, so a routing value beginning with 0 keeps that digit;
     * branchNumber and bankNumber above follow the same rule.
     */
    public String realmGet$routingABANumber();
    public void realmSet$routingABANumber(String value);
    public String realmGet$save();
    public void realmSet$save(String value);
    public String realmGet$scheduleAPayment();
    public void realmSet$scheduleAPayment(String value);
    public String realmGet$scheduled();
    public void realmSet$scheduled(String value);
    /**
     * state here and sTATE earlier are two methods with two values; code that reads one expecting
     * the other gets whatever was last set on that specific pair.
     */
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$terms();
    public void realmSet$terms(String value);
    /**
     * updateYourAddress and changingAddress are separate pairs, each set and read independently of
     * the other.
     */
    public String realmGet$updateYourAddress();
    public void realmSet$updateYourAddress(String value);
}
