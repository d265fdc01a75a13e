/*
 * Plain label and value pair with getters and setters; both strings start null and nothing here
 * checks them.
 */
package com.pritario.payix.datamodel;

/**
 * One label and value row of a loan's account details, as the server lists them.
 */
public class AccountDetail {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
