/*
 * Every field is a string that starts null and is set on its own, so each caller fills the fields
 * it has and leaves the rest null.
 */
package com.pritario.payix.network.request.auth.linkloan;

/**
 * Request body for linking a loan account to the user, and for asking the lender for help when
 * the link fails: the loan number plus the identity fields the lender asks for.
 */
public class LinkLoanRequest {

    private String loannumber;
    private String phoneNo;
    private String zipcode;
    private String branchNo;
    private String ssn4;
    private String name;
    private String ssn;
    private String dob;

    public void setLoannumber(String loannumber) {
        this.loannumber = loannumber;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public void setSsn4(String ssn4) {
        this.ssn4 = ssn4;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only ssn and dob have getters, so they are the only fields a holder of the request can read
     * back.
     */
    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
