/*
 * Holds one loan's summary as a Realm-persisted object that Jackson can fill from JSON and Android
 * can pass between components as a Parcelable. Every public getter and setter delegates to a
 * realmGet$ or realmSet$ method of the Realm proxy interface, and in this class those methods only
 * read or write the backing field. writeToParcel and the Parcel constructor move eighteen of the
 * fields in one fixed order and must stay in step with each other. The other nine fields are not
 * in the parcel, so a copy rebuilt through CREATOR has null, zero or false for them. The nested
 * dates, collateral and borrower travel as their own Parcelables.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.LoanDetailAllLoanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * JSON properties with no matching field or setter are skipped instead of failing deserialization,
 * so input with extra keys still maps onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanDetailAllLoan extends RealmObject implements Parcelable, LoanDetailAllLoanRealmProxyInterface {
    /**
     * Realm uses loanNo as the row key, so two objects with an equal loanNo cannot be stored as
     * separate rows.
     */
    @PrimaryKey
    private String loanNo;
    /**
     * Boxed so it can hold null, which is why writeToParcel uses writeValue for it rather than
     * writeInt.
     */
    private Integer id;
    private String pmtFrequency;
    /**
     * Boxed like id and parcelled the same way, so a missing value stays null instead of becoming
     * 0.
     */
    private Integer daysPastDue;
    /**
     * The amount, term and count fields are kept as strings exactly as set; nothing in this class
     * parses or checks them as numbers.
     */
    private String regularPmtAmt;
    private String nextPmtAmt;
    private String lastPmtAmt;
    private String loanTerm;
    private String calNextPayment;
    private String vechileImage;
    /**
     * The three date fields link to TimeStamp objects, which hold a date string plus timezone
     * data, not a Java date type.
     */
    private TimeStamp lastPmtDt;
    private TimeStamp nextDueDt;
    private TimeStamp newOldestDate;
    private UserInfo borrower;
    private boolean isSelected;
    private LoanCollateral loanCollateral;
    private int isSchedule;
    private int isBorrower;
    /**
     * This field and the others down to loanPayOffBalance, plus hasScheduled and hasRecurring, are
     * not written to the parcel.
     */
    private String principalBalance;
    private String nxtPtpDt;
    private String nxtPtpAmt;
    private String ptpKeptCnt;
    private String ptpBrokeCnt;
    private String totalAmtDue;
    private String loanPayOffBalance;

    private boolean hasScheduled;

    private int hasRecurring;

    /**
     * Like every public accessor here, this goes through the realmGet$ method rather than the
     * field, so on a Realm-managed instance, whose class overrides these methods, it reads the
     * stored value.
     */
    public int getIsBorrower() {
        return realmGet$isBorrower();
    }

    public void setIsBorrower(int isBorrower) {
        realmSet$isBorrower(isBorrower);
    }

    public String getPmtFrequency() {
        return realmGet$pmtFrequency();
    }

    public TimeStamp getNewOldestDate() {
        return realmGet$newOldestDate();
    }

    public void setNewOldestDate(TimeStamp newOldestDate) {
        realmSet$newOldestDate(newOldestDate);
    }

    public void setPmtFrequency(String pmtFrequency) {
        realmSet$pmtFrequency(pmtFrequency);
    }

    public Integer getDaysPastDue() {
        return realmGet$daysPastDue();
    }

    public void setDaysPastDue(Integer daysPastDue) {
        realmSet$daysPastDue(daysPastDue);
    }

    public String getCalNextPayment() {
        return realmGet$calNextPayment();
    }

    public void setCalNextPayment(String calNextPayment) {
        realmSet$calNextPayment(calNextPayment);
    }

    public int getIsSchedule() {
        return realmGet$isSchedule();
    }

    public void setIsSchedule(int isSchedule) {
        realmSet$isSchedule(isSchedule);
    }

    /**
     * Realm and Jackson both create instances through this no-argument constructor; it leaves
     * every field at its Java default.
     */
    public LoanDetailAllLoan() {
    }

    public String getLoanNo() {
        return realmGet$loanNo();
    }

    /**
     * On an unmanaged object this only changes the field; Realm does not allow the primary key of
     * an already managed object to be changed.
     */
    public void setLoanNo(String loanNo) {
        realmSet$loanNo(loanNo);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getRegularPmtAmt() {
        return realmGet$regularPmtAmt();
    }

    public void setRegularPmtAmt(String regularPmtAmt) {
        realmSet$regularPmtAmt(regularPmtAmt);
    }

    public String getNextPmtAmt() {
        return realmGet$nextPmtAmt();
    }

    public void setNextPmtAmt(String nextPmtAmt) {
        realmSet$nextPmtAmt(nextPmtAmt);
    }

    public String getLastPmtAmt() {
        return realmGet$lastPmtAmt();
    }

    public String getVechileImage() {
        return realmGet$vechileImage();
    }

    public void setVechileImage(String vechileImage) {
        realmSet$vechileImage(vechileImage);
    }

    public String getLoanTerm() {
        return realmGet$loanTerm();
    }

    public void setLoanTerm(String loanTerm) {
        realmSet$loanTerm(loanTerm);
    }

    public TimeStamp getLastPmtDt() {
        return realmGet$lastPmtDt();
    }

    public void setLastPmtDt(TimeStamp lastPmtDt) {
        realmSet$lastPmtDt(lastPmtDt);
    }

    public TimeStamp getNextDueDt() {
        return realmGet$nextDueDt();
    }

    public void setNextDueDt(TimeStamp nextDueDt) {
        realmSet$nextDueDt(nextDueDt);
    }

    public LoanCollateral getLoanCollateral() {
        return realmGet$loanCollateral();
    }

    public void setLoanCollateral(LoanCollateral loanCollateral) {
        realmSet$loanCollateral(loanCollateral);
    }

    public UserInfo getBorrower() {
        return realmGet$borrower();
    }

    public void setBorrower(UserInfo borrower) {
        realmSet$borrower(borrower);
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }


    public String getPrincipalBalance() {
        return realmGet$principalBalance();
    }

    public void setPrincipalBalance(String principalBalance) {
        realmSet$principalBalance(principalBalance);
    }

    public String getNxtPtpDt() {
        return realmGet$nxtPtpDt();
    }

    public void setNxtPtpDt(String nxtPtpDt) {
        realmSet$nxtPtpDt(nxtPtpDt);
    }

    public String getNxtPtpAmt() {
        return realmGet$nxtPtpAmt();
    }

    public void setNxtPtpAmt(String nxtPtpAmt) {
        realmSet$nxtPtpAmt(nxtPtpAmt);
    }

    public String getPtpKeptCnt() {
        return realmGet$ptpKeptCnt();
    }

    public void setPtpKeptCnt(String ptpKeptCnt) {
        realmSet$ptpKeptCnt(ptpKeptCnt);
    }

    public String getPtpBrokeCnt() {
        return realmGet$ptpBrokeCnt();
    }

    public void setPtpBrokeCnt(String ptpBrokeCnt) {
        realmSet$ptpBrokeCnt(ptpBrokeCnt);
    }

    public String getTotalAmtDue() {
        return realmGet$totalAmtDue();
    }

    public void setTotalAmtDue(String totalAmtDue) {
        realmSet$totalAmtDue(totalAmtDue);
    }

    public String getLoanPayOffBalance() {
        return realmGet$loanPayOffBalance();
    }

    public void setLoanPayOffBalance(String loanPayOffBalance) {
        realmSet$loanPayOffBalance(loanPayOffBalance);
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in a fixed order that the Parcel constructor reads back; adding, removing or moving
     * one write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$loanNo());
        // writeValue tags the value with its type, so a null Integer comes back as null; writeInt
        // would fail unboxing null.
        dest.writeValue(this.realmGet$id());
        dest.writeValue(this.realmGet$daysPastDue());
        dest.writeString(this.realmGet$regularPmtAmt());
        dest.writeString(this.realmGet$nextPmtAmt());
        dest.writeString(this.realmGet$lastPmtAmt());
        dest.writeString(this.realmGet$vechileImage());
        dest.writeString(this.realmGet$calNextPayment());
        dest.writeString(this.realmGet$loanTerm());
        dest.writeString(this.realmGet$pmtFrequency());
        // writeParcelable records the class name before the object and writes a null marker for a
        // null reference, so an absent date, collateral or borrower comes back as null.
        dest.writeParcelable(this.realmGet$lastPmtDt(), flags);
        dest.writeParcelable(this.realmGet$nextDueDt(), flags);
        dest.writeParcelable(this.realmGet$newOldestDate(), flags);
        dest.writeParcelable(this.realmGet$loanCollateral(), flags);
        dest.writeParcelable(this.realmGet$borrower(), flags);
        // The boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.realmGet$isSelected() ? (byte) 1 : (byte) 0);
        // These two ints are primitives, so writeInt never meets null here.
        dest.writeInt(this.realmGet$isSchedule());
        dest.writeInt(this.realmGet$isBorrower());
    }

    /**
     * Builds a new unmanaged instance by reading values in exactly the order writeToParcel wrote
     * them.
     */
    protected LoanDetailAllLoan(Parcel in) {
        this.realmSet$loanNo(in.readString());
        // readValue with Integer's class loader returns the boxed value or null, matching
        // writeValue; if the read order drifted, this cast would meet the wrong type.
        this.realmSet$id((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$daysPastDue((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$regularPmtAmt(in.readString());
        this.realmSet$nextPmtAmt(in.readString());
        this.realmSet$lastPmtAmt(in.readString());
        this.realmSet$vechileImage(in.readString());
        this.realmSet$calNextPayment(in.readString());
        this.realmSet$loanTerm(in.readString());
        this.realmSet$pmtFrequency(in.readString());
        // Each readParcelable uses the target class's loader to resolve the stored class name, and
        // each cast relies on position: the third parcelable read is always newOldestDate.
        this.realmSet$lastPmtDt((TimeStamp) in.readParcelable(TimeStamp.class.getClassLoader()));
        this.realmSet$nextDueDt((TimeStamp) in.readParcelable(TimeStamp.class.getClassLoader()));
        this.realmSet$newOldestDate((TimeStamp) in.readParcelable(TimeStamp.class.getClassLoader()));
        this.realmSet$loanCollateral((LoanCollateral) in.readParcelable(LoanCollateral.class.getClassLoader()));
        this.realmSet$borrower((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
        // Any non-zero byte reads as true, so the 1 written for true gives true and 0 gives false.
        this.realmSet$isSelected(in.readByte() != 0);
        this.realmSet$isSchedule(in.readInt());
        this.realmSet$isBorrower(in.readInt());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * parcel, so the name must not change.
     */
    public static final Creator<LoanDetailAllLoan> CREATOR = new Creator<LoanDetailAllLoan>() {
        @Override
        public LoanDetailAllLoan createFromParcel(Parcel source) {
            return new LoanDetailAllLoan(source);
        }

        @Override
        public LoanDetailAllLoan[] newArray(int size) {
            return new LoanDetailAllLoan[size];
        }
    };

    /**
     * hasScheduled is a boolean while hasRecurring is an int; neither is carried in the parcel.
     */
    public boolean isHasScheduled() {
        return realmGet$hasScheduled();
    }

    public void setHasScheduled(boolean hasScheduled) {
        this.realmSet$hasScheduled(hasScheduled);
    }

    public int getHasRecurring() {
        return realmGet$hasRecurring();
    }

    public void setHasRecurring(int hasRecurring) {
        realmSet$hasRecurring(hasRecurring);
    }

    /**
     * The realmGet$ methods below return the plain fields with no other logic, so a public getter
     * and its realmGet$ return the same value on this class.
     */
    @Override
    public UserInfo realmGet$borrower() {
        return borrower;
    }

    @Override
    public String realmGet$calNextPayment() {
        return calNextPayment;
    }

    /**
     * Returns the boxed value, which may be null; a caller unboxing it into an int needs a null
     * check first.
     */
    @Override
    public Integer realmGet$daysPastDue() {
        return daysPastDue;
    }

    @Override
    public int realmGet$hasRecurring() {
        return hasRecurring;
    }

    @Override
    public boolean realmGet$hasScheduled() {
        return hasScheduled;
    }

    /**
     * May be null, as with daysPastDue.
     */
    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isBorrower() {
        return isBorrower;
    }

    @Override
    public int realmGet$isSchedule() {
        return isSchedule;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public String realmGet$lastPmtAmt() {
        return lastPmtAmt;
    }

    @Override
    public TimeStamp realmGet$lastPmtDt() {
        return lastPmtDt;
    }

    @Override
    public LoanCollateral realmGet$loanCollateral() {
        return loanCollateral;
    }

    @Override
    public String realmGet$loanNo() {
        return loanNo;
    }

    @Override
    public String realmGet$loanPayOffBalance() {
        return loanPayOffBalance;
    }

    @Override
    public String realmGet$loanTerm() {
        return loanTerm;
    }

    @Override
    public TimeStamp realmGet$newOldestDate() {
        return newOldestDate;
    }

    @Override
    public TimeStamp realmGet$nextDueDt() {
        return nextDueDt;
    }

    @Override
    public String realmGet$nextPmtAmt() {
        return nextPmtAmt;
    }

    @Override
    public String realmGet$nxtPtpAmt() {
        return nxtPtpAmt;
    }

    @Override
    public String realmGet$nxtPtpDt() {
        return nxtPtpDt;
    }

    @Override
    public String realmGet$pmtFrequency() {
        return pmtFrequency;
    }

    @Override
    public String realmGet$principalBalance() {
        return principalBalance;
    }

    @Override
    public String realmGet$ptpBrokeCnt() {
        return ptpBrokeCnt;
    }

    @Override
    public String realmGet$ptpKeptCnt() {
        return ptpKeptCnt;
    }

    @Override
    public String realmGet$regularPmtAmt() {
        return regularPmtAmt;
    }

    @Override
    public String realmGet$totalAmtDue() {
        return totalAmtDue;
    }

    @Override
    public String realmGet$vechileImage() {
        return vechileImage;
    }

    /**
     * Each realmSet$ below stores its argument as is, with no null check; nested objects such as
     * borrower are kept by reference, so later changes to the passed object show through this
     * field.
     */
    @Override
    public void realmSet$borrower(UserInfo borrower) {
        this.borrower = borrower;
    }

    @Override
    public void realmSet$calNextPayment(String calNextPayment) {
        this.calNextPayment = calNextPayment;
    }

    @Override
    public void realmSet$daysPastDue(Integer daysPastDue) {
        this.daysPastDue = daysPastDue;
    }

    @Override
    public void realmSet$hasRecurring(int hasRecurring) {
        this.hasRecurring = hasRecurring;
    }

    @Override
    public void realmSet$hasScheduled(boolean hasScheduled) {
        this.hasScheduled = hasScheduled;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$isBorrower(int isBorrower) {
        this.isBorrower = isBorrower;
    }

    @Override
    public void realmSet$isSchedule(int isSchedule) {
        this.isSchedule = isSchedule;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$lastPmtAmt(String lastPmtAmt) {
        this.lastPmtAmt = lastPmtAmt;
    }

    @Override
    public void realmSet$lastPmtDt(TimeStamp lastPmtDt) {
        this.lastPmtDt = lastPmtDt;
    }

    @Override
    public void realmSet$loanCollateral(LoanCollateral loanCollateral) {
        this.loanCollateral = loanCollateral;
    }

    @Override
    public void realmSet$loanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    @Override
    public void realmSet$loanPayOffBalance(String loanPayOffBalance) {
        this.loanPayOffBalance = loanPayOffBalance;
    }

    @Override
    public void realmSet$loanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    @Override
    public void realmSet$newOldestDate(TimeStamp newOldestDate) {
        this.newOldestDate = newOldestDate;
    }

    @Override
    public void realmSet$nextDueDt(TimeStamp nextDueDt) {
        this.nextDueDt = nextDueDt;
    }

    @Override
    public void realmSet$nextPmtAmt(String nextPmtAmt) {
        this.nextPmtAmt = nextPmtAmt;
    }

    @Override
    public void realmSet$nxtPtpAmt(String nxtPtpAmt) {
        this.nxtPtpAmt = nxtPtpAmt;
    }

    @Override
    public void realmSet$nxtPtpDt(String nxtPtpDt) {
        this.nxtPtpDt = nxtPtpDt;
    }

    @Override
    public void realmSet$pmtFrequency(String pmtFrequency) {
        this.pmtFrequency = pmtFrequency;
    }

    @Override
    public void realmSet$principalBalance(String principalBalance) {
        this.principalBalance = principalBalance;
    }

    @Override
    public void realmSet$ptpBrokeCnt(String ptpBrokeCnt) {
        this.ptpBrokeCnt = ptpBrokeCnt;
    }

    @Override
    public void realmSet$ptpKeptCnt(String ptpKeptCnt) {
        this.ptpKeptCnt = ptpKeptCnt;
    }

    @Override
    public void realmSet$regularPmtAmt(String regularPmtAmt) {
        this.regularPmtAmt = regularPmtAmt;
    }

    @Override
    public void realmSet$totalAmtDue(String totalAmtDue) {
        this.totalAmtDue = totalAmtDue;
    }

    @Override
    public void realmSet$vechileImage(String vechileImage) {
        this.vechileImage = vechileImage;
    }
}
