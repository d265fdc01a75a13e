/*
 * Holds the transaction-margin text, which Jackson reads from the reply's data field while
 * skipping unknown fields.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The transaction-fee explanation text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionResult {

    private String data;

    public String getData() {
        return data;
    }
}
