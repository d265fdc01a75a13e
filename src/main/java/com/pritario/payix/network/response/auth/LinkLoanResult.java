/*
 * Holds one LoanDetail read from the "loanDetails" key, a single loan rather than the list that
 * LoanDetailResult carries.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.datamodel.LoanDetail;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkLoanResult {

    private LoanDetail loanDetails;

    public LoanDetail getLoanDetails() {
        return loanDetails;
    }

    public void setLoanDetails(LoanDetail loanDetails) {
        this.loanDetails=loanDetails;
    }
}
