/*
 * Holds the transaction fee parsed from a JSON response body; unknown JSON properties are skipped
 * rather than failing deserialization.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConvenienceFeesResponse{

    private Double transactionFee;

    public Double getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(Double transactionFee) {
        this.transactionFee = transactionFee;
    }

}
