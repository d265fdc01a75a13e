/*
 * Holds LoanDetail entries from the "loans" key; the list stays null when that key is absent, and
 * callers receive the stored list itself.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.datamodel.LoanDetail;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanDetailResult {

    private ArrayList<LoanDetail> loans;

    public ArrayList<LoanDetail> getLoans() {
        return loans;
    }

    public void setLoans(ArrayList<LoanDetail>loans){
        this.loans=loans;
    }
}
