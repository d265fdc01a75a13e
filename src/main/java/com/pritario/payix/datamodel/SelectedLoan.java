/*
 * Pairs a loan number with a ticked flag; selected starts false and the number starts null until
 * set.
 */
package com.pritario.payix.datamodel;

/**
 * A loan number the borrower ticked in the receipt filters, kept in the preferences.
 */
public class SelectedLoan {
    private String loanNo;
    private boolean selected;

    public String getLoanNo() {
        return loanNo;
    }

    public void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
