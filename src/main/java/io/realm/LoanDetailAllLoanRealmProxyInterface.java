/*
 * Realm's proxy for a loan in its all-loans form reads and writes each stored column through these
 * accessors. Amounts, term, balances and the promise-to-pay fields are kept as String. Dates are
 * links to TimeStamp objects, and the borrower and collateral are links to UserInfo and
 * LoanCollateral objects, so those getters return another Realm object or null.
 */
package io.realm;

import com.pritario.payix.datamodel.LoanCollateral;
import com.pritario.payix.datamodel.TimeStamp;
import com.pritario.payix.datamodel.UserInfo;

/**
 * LoanDetailAllLoan accessors, one realmGet$/realmSet$ pair per stored field, in the model's field order.
 */
public interface LoanDetailAllLoanRealmProxyInterface {
    public String realmGet$loanNo();
    public void realmSet$loanNo(String value);
    /**
     * id and daysPastDue are boxed Integer, so they may be null, unlike the primitive int columns
     * further down, which cannot.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$pmtFrequency();
    public void realmSet$pmtFrequency(String value);
    public Integer realmGet$daysPastDue();
    public void realmSet$daysPastDue(Integer value);
    public String realmGet$regularPmtAmt();
    public void realmSet$regularPmtAmt(String value);
    public String realmGet$nextPmtAmt();
    public void realmSet$nextPmtAmt(String value);
    public String realmGet$lastPmtAmt();
    public void realmSet$lastPmtAmt(String value);
    public String realmGet$loanTerm();
    public void realmSet$loanTerm(String value);
    public String realmGet$calNextPayment();
    public void realmSet$calNextPayment(String value);
    public String realmGet$vechileImage();
    public void realmSet$vechileImage(String value);
    public TimeStamp realmGet$lastPmtDt();
    public void realmSet$lastPmtDt(TimeStamp value);
    public TimeStamp realmGet$nextDueDt();
    public void realmSet$nextDueDt(TimeStamp value);
    public TimeStamp realmGet$newOldestDate();
    public void realmSet$newOldestDate(TimeStamp value);
    public UserInfo realmGet$borrower();
    public void realmSet$borrower(UserInfo value);
    /**
     * isSelected and hasScheduled are boolean, but isSchedule, isBorrower and hasRecurring are
     * int, so a caller that treats those three as flags has to compare them with a number.
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public LoanCollateral realmGet$loanCollateral();
    public void realmSet$loanCollateral(LoanCollateral value);
    public int realmGet$isSchedule();
    public void realmSet$isSchedule(int value);
    public int realmGet$isBorrower();
    public void realmSet$isBorrower(int value);
    /**
     * principalBalance, the nxtPtp pair, the ptp counts and totalAmtDue are strings too, so any
     * arithmetic or comparison on them needs parsing first.
     */
    public String realmGet$principalBalance();
    public void realmSet$principalBalance(String value);
    public String realmGet$nxtPtpDt();
    public void realmSet$nxtPtpDt(String value);
    public String realmGet$nxtPtpAmt();
    public void realmSet$nxtPtpAmt(String value);
    public String realmGet$ptpKeptCnt();
    public void realmSet$ptpKeptCnt(String value);
    public String realmGet$ptpBrokeCnt();
    public void realmSet$ptpBrokeCnt(String value);
    public String realmGet$totalAmtDue();
    public void realmSet$totalAmtDue(String value);
    public String realmGet$loanPayOffBalance();
    public void realmSet$loanPayOffBalance(String value);
    public boolean realmGet$hasScheduled();
    public void realmSet$hasScheduled(boolean value);
    public int realmGet$hasRecurring();
    public void realmSet$hasRecurring(int value);
}
