/*
 * One label for each entry of PaymentFreque's list; it has only a getter and starts null.
 */
package com.pritario.payix.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One payment frequency the server offers, shown by its label.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum {
    private String label;

    public String getLabel() {
        return label;
    }
}
