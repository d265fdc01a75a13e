/*
 * Realm-persisted loan record holding the id, loanNo, vechileImage and oldDueDate strings plus a
 * LoanCollateral object. Jackson maps JSON keys onto these fields through the getter and setter
 * names and skips unknown keys, and the same instance can then be stored through Realm.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.datamodel.LoanCollateral;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanInfo extends RealmObject {

    private String id;
    private String loanNo;
    private String vechileImage;
    /**
     * Kept as a raw string; no date parsing happens here.
     */
    private String oldDueDate;
    private LoanCollateral loanCollateral;

    public LoanCollateral getLoanCollateral() {
        return loanCollateral;
    }

    public void setLoanCollateral(LoanCollateral loanCollateral) {
        this.loanCollateral = loanCollateral;
    }

    public String getOldDueDate() {
        return oldDueDate;
    }

    public void setOldDueDate(String oldDueDate) {
        this.oldDueDate = oldDueDate;
    }

    public String getVechileImage() {
        return vechileImage;
    }

    public void setVechileImage(String vechileImage) {
        this.vechileImage = vechileImage;
    }

    public String getLoanNo() {
        return loanNo;
    }

    public void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
