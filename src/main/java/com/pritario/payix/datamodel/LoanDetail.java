/*
 * Holds one loan's account data as a Realm-persisted object that Jackson can fill from JSON and
 * that Android can pass between components as a Parcelable. Each public getter and setter
 * delegates to a realmGet$/realmSet$ pair, and in this class those pairs just read and write the
 * private fields, so the same accessors serve plain and database-backed instances. writeToParcel
 * and the Parcel constructor must walk the same eighteen values in the same order, and CREATOR
 * ties that constructor to Android's unparceling. Ten fields are not parceled: the balances, the
 * promise-to-pay values, the total due, the nested loan and the two scheduling flags.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.LoanDetailRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * ignoreUnknown makes Jackson skip JSON properties with no matching member instead of failing the
 * whole parse, so extra server fields do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanDetail extends RealmObject implements Parcelable, LoanDetailRealmProxyInterface {
    /**
     * loanNo is the Realm primary key, so two stored LoanDetail rows cannot share the same value,
     * and keyed lookups or updates match on this string.
     */
    @PrimaryKey
    private String loanNo;
    /**
     * id and daysPastDue are boxed, so they are null when the JSON omits them; the parcel keeps
     * that null, and callers that unbox them must check first.
     */
    private Integer id;
    private Integer daysPastDue;
    /**
     * Amounts and counts in these String fields stay as received text; nothing in this class
     * parses them or does arithmetic with them.
     */
    private String regularPmtAmt;
    private String nextPmtAmt;
    private String lastPmtAmt;
    private String loanPayOffBalance;
    private String vechileImage;
    private String calNextPayment;
    private String loanTerm;
    private String pmtFrequency;
    /**
     * These nested values are parceled through their own Parcelable implementations, and any of
     * them may be null.
     */
    private TimeStamp lastPmtDt;
    private TimeStamp nextDueDt;
    private TimeStamp newOldestDate;
    private LoanCollateral loanCollateral;
    private UserInfo borrower;
    /**
     * isBorrower and isSchedule are primitive ints, so an absent JSON value leaves 0 rather than
     * null.
     */
    private int isBorrower;
    private String principalBalance;
    private String nxtPtpDt;
    private String nxtPtpAmt;
    private String ptpKeptCnt;
    private String ptpBrokeCnt;
    private String totalAmtDue;
    /**
     * loan is never written to the parcel, so a copy rebuilt from a parcel has it null even when
     * the source object had one.
     */
    private LoanDetailAllLoan loan;
    /**
     * Whether this loan is selected.
     **/
    private boolean isSelected;
    private int isSchedule;

    /**
     * Every public accessor goes through its realmGet$/realmSet$ method instead of the field,
     * because a Realm-generated proxy subclass overrides those methods for managed objects;
     * reading the field directly there would skip the stored value.
     */
    public int getIsBorrower() {
        return realmGet$isBorrower();
    }

    public void setIsBorrower(int isBorrower) {
        realmSet$isBorrower(isBorrower);
    }

    /**
     * Realm and Jackson both create instances through this public no-argument constructor; every
     * field starts as null, 0 or false.
     */
    public LoanDetail() {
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

    public String getLoanNo() {
        return realmGet$loanNo();
    }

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

    /**
     * Selection state is an ordinary field, so Realm stores it and the parcel carries it as a
     * single byte.
     */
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
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor, which reads back
     * positionally. writeString, writeValue and writeParcelable each record nulls, so for example
     * a loan with id null and isSelected true writes a null marker and the byte 1, and reads back
     * as null and true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$loanNo());
        // writeValue instead of writeInt keeps a null Integer distinct from 0.
        dest.writeValue(realmGet$id());
        dest.writeValue(realmGet$daysPastDue());
        dest.writeString(realmGet$regularPmtAmt());
        dest.writeString(realmGet$nextPmtAmt());
        dest.writeString(realmGet$lastPmtAmt());
        dest.writeString(realmGet$vechileImage());
        dest.writeString(realmGet$calNextPayment());
        dest.writeString(realmGet$loanTerm());
        dest.writeString(realmGet$pmtFrequency());
        // flags is passed through so each nested object is written with the same write flags as
        // this one.
        dest.writeParcelable(realmGet$lastPmtDt(), flags);
        dest.writeParcelable(realmGet$nextDueDt(), flags);
        dest.writeParcelable(realmGet$newOldestDate(), flags);
        dest.writeParcelable(realmGet$loanCollateral(), flags);
        dest.writeParcelable(realmGet$borrower(), flags);
        // The boolean is encoded as the byte 1 or 0.
        dest.writeByte(realmGet$isSelected() ? (byte) 1 : (byte) 0);
        dest.writeInt(realmGet$isSchedule());
        dest.writeInt(realmGet$isBorrower());
    }

    /**
     * Reads the same eighteen values in the order writeToParcel wrote them. Adding, removing or
     * reordering a value on only one side shifts every later read and corrupts the result or
     * throws. The ten fields that are not written keep their defaults of null, 0 or false.
     */
    protected LoanDetail(Parcel in) {
        realmSet$loanNo(in.readString());
        // readValue returns the boxed value or null; the class loader argument lets Parcel resolve
        // the recorded type.
        realmSet$id((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$daysPastDue((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$regularPmtAmt(in.readString());
        realmSet$nextPmtAmt(in.readString());
        realmSet$lastPmtAmt(in.readString());
        realmSet$vechileImage(in.readString());
        realmSet$calNextPayment(in.readString());
        realmSet$loanTerm(in.readString());
        realmSet$pmtFrequency(in.readString());
        // readParcelable needs each nested type's class loader to find its CREATOR; a null written
        // earlier comes back as null, and the cast passes it through.
        realmSet$lastPmtDt((TimeStamp) in.readParcelable(TimeStamp.class.getClassLoader()));
        realmSet$nextDueDt((TimeStamp) in.readParcelable(TimeStamp.class.getClassLoader()));
        realmSet$newOldestDate((TimeStamp) in.readParcelable(TimeStamp.class.getClassLoader()));
        realmSet$loanCollateral((LoanCollateral) in.readParcelable(LoanCollateral.class.getClassLoader()));
        realmSet$borrower((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
        // Any nonzero byte reads as true, which matches the 1/0 encoding above.
        realmSet$isSelected(in.readByte() != 0);
        realmSet$isSchedule(in.readInt());
        realmSet$isBorrower(in.readInt());
    }

    /**
     * Android finds this static field by name when unparceling a LoanDetail; newArray only
     * allocates, so its elements start null.
     */
    public static final Parcelable.Creator<LoanDetail> CREATOR = new Parcelable.Creator<LoanDetail>() {
        @Override
        public LoanDetail createFromParcel(Parcel source) {
            return new LoanDetail(source);
        }

        @Override
        public LoanDetail[] newArray(int size) {
            return new LoanDetail[size];
        }
    };

    /**
     * hasScheduled and hasRecurring are not written to the parcel, so a copy rebuilt from a parcel
     * reports false and 0 here.
     */
    public boolean isHasScheduled() {
        return realmGet$hasScheduled();
    }

    public void setHasScheduled(boolean hasScheduled) {
        realmSet$hasScheduled(hasScheduled);
    }

    public int getHasRecurring() {
        return realmGet$hasRecurring();
    }

    public void setHasRecurring(int hasRecurring) {
        realmSet$hasRecurring(hasRecurring);
    }

    /**
     * Declared after the methods, but it is still a persisted, JSON-mapped field like those at the
     * top of the class.
     */
    private boolean hasScheduled;/**for check user is already set scheduled payment for this loan or not ? */
    private int hasRecurring;

    public LoanDetailAllLoan getLoan() {
        return realmGet$loan();
    }

    public void setLoan(LoanDetailAllLoan loan) {
        realmSet$loan(loan);
    }

    /**
     * From here to the end, each method implements LoanDetailRealmProxyInterface for an unmanaged
     * instance. It returns or assigns its field directly, with no validation or copying, so a
     * setter stores the caller's reference as given.
     */
    @Override
    public UserInfo realmGet$borrower() {
        return borrower;
    }

    @Override
    public void realmSet$borrower(UserInfo borrower) {
        this.borrower = borrower;
    }

    @Override
    public String realmGet$calNextPayment() {
        return calNextPayment;
    }

    @Override
    public void realmSet$calNextPayment(String calNextPayment) {
        this.calNextPayment = calNextPayment;
    }

    @Override
    public Integer realmGet$daysPastDue() {
        return daysPastDue;
    }

    @Override
    public void realmSet$daysPastDue(Integer daysPastDue) {
        this.daysPastDue = daysPastDue;
    }

    @Override
    public int realmGet$hasRecurring() {
        return hasRecurring;
    }

    @Override
    public void realmSet$hasRecurring(int hasRecurring) {
        this.hasRecurring = hasRecurring;
    }

    @Override
    public boolean realmGet$hasScheduled() {
        return hasScheduled;
    }

    @Override
    public void realmSet$hasScheduled(boolean hasScheduled) {
        this.hasScheduled = hasScheduled;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public int realmGet$isBorrower() {
        return isBorrower;
    }

    @Override
    public void realmSet$isBorrower(int isBorrower) {
        this.isBorrower = isBorrower;
    }

    @Override
    public int realmGet$isSchedule() {
        return isSchedule;
    }

    @Override
    public void realmSet$isSchedule(int isSchedule) {
        this.isSchedule = isSchedule;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    /**
     * Backs both setSelected and the parcel constructor's byte decoding.
     */
    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String realmGet$lastPmtAmt() {
        return lastPmtAmt;
    }

    @Override
    public void realmSet$lastPmtAmt(String lastPmtAmt) {
        this.lastPmtAmt = lastPmtAmt;
    }

    @Override
    public TimeStamp realmGet$lastPmtDt() {
        return lastPmtDt;
    }

    @Override
    public void realmSet$lastPmtDt(TimeStamp lastPmtDt) {
        this.lastPmtDt = lastPmtDt;
    }

    @Override
    public LoanDetailAllLoan realmGet$loan() {
        return loan;
    }

    @Override
    public void realmSet$loan(LoanDetailAllLoan loan) {
        this.loan = loan;
    }

    @Override
    public LoanCollateral realmGet$loanCollateral() {
        return loanCollateral;
    }

    @Override
    public void realmSet$loanCollateral(LoanCollateral loanCollateral) {
        this.loanCollateral = loanCollateral;
    }

    @Override
    public String realmGet$loanNo() {
        return loanNo;
    }

    /**
     * On an unmanaged object nothing checks uniqueness here; the primary-key rule applies only
     * when the object is stored in Realm.
     */
    @Override
    public void realmSet$loanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    @Override
    public String realmGet$loanPayOffBalance() {
        return loanPayOffBalance;
    }

    @Override
    public void realmSet$loanPayOffBalance(String loanPayOffBalance) {
        this.loanPayOffBalance = loanPayOffBalance;
    }

    @Override
    public String realmGet$loanTerm() {
        return loanTerm;
    }

    @Override
    public void realmSet$loanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    @Override
    public TimeStamp realmGet$newOldestDate() {
        return newOldestDate;
    }

    /**
     * newOldestDate is set only through setNewOldestDate or the parcel; nothing in this class
     * derives it from the other dates.
     */
    @Override
    public void realmSet$newOldestDate(TimeStamp newOldestDate) {
        this.newOldestDate = newOldestDate;
    }

    @Override
    public TimeStamp realmGet$nextDueDt() {
        return nextDueDt;
    }

    @Override
    public void realmSet$nextDueDt(TimeStamp nextDueDt) {
        this.nextDueDt = nextDueDt;
    }

    @Override
    public String realmGet$nextPmtAmt() {
        return nextPmtAmt;
    }

    @Override
    public void realmSet$nextPmtAmt(String nextPmtAmt) {
        this.nextPmtAmt = nextPmtAmt;
    }

    @Override
    public String realmGet$nxtPtpAmt() {
        return nxtPtpAmt;
    }

    @Override
    public void realmSet$nxtPtpAmt(String nxtPtpAmt) {
        this.nxtPtpAmt = nxtPtpAmt;
    }

    @Override
    public String realmGet$nxtPtpDt() {
        return nxtPtpDt;
    }

    @Override
    public void realmSet$nxtPtpDt(String nxtPtpDt) {
        this.nxtPtpDt = nxtPtpDt;
    }

    @Override
    public String realmGet$pmtFrequency() {
        return pmtFrequency;
    }

    @Override
    public void realmSet$pmtFrequency(String pmtFrequency) {
        this.pmtFrequency = pmtFrequency;
    }

    @Override
    public String realmGet$principalBalance() {
        return principalBalance;
    }

    @Override
    public void realmSet$principalBalance(String principalBalance) {
        this.principalBalance = principalBalance;
    }

    @Override
    public String realmGet$ptpBrokeCnt() {
        return ptpBrokeCnt;
    }

    @Override
    public void realmSet$ptpBrokeCnt(String ptpBrokeCnt) {
        this.ptpBrokeCnt = ptpBrokeCnt;
    }

    @Override
    public String realmGet$ptpKeptCnt() {
        return ptpKeptCnt;
    }

    @Override
    public void realmSet$ptpKeptCnt(String ptpKeptCnt) {
        this.ptpKeptCnt = ptpKeptCnt;
    }

    @Override
    public String realmGet$regularPmtAmt() {
        return regularPmtAmt;
    }

    @Override
    public void realmSet$regularPmtAmt(String regularPmtAmt) {
        this.regularPmtAmt = regularPmtAmt;
    }

    @Override
    public String realmGet$totalAmtDue() {
        return totalAmtDue;
    }

    @Override
    public void realmSet$totalAmtDue(String totalAmtDue) {
        this.totalAmtDue = totalAmtDue;
    }

    /**
     * Returns whatever string was last assigned, including null when the JSON left it out.
     */
    @Override
    public String realmGet$vechileImage() {
        return vechileImage;
    }

    @Override
    public void realmSet$vechileImage(String vechileImage) {
        this.vechileImage = vechileImage;
    }
}
