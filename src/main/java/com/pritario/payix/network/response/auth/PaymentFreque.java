/*
 * Reads the frequencies from the data key into a list of Datum, one label each; the list is null
 * when data is absent.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.pritario.payix.datamodel.Datum;

import java.util.List;

/**
 * The payment frequencies the server offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFreque {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
