/*
 * Holds a single SchPaymentData under the data key of a JSON result.
 */
package com.pritario.payix.network.response.auth;

public class SchPaymentResult {

    private SchPaymentData data;

    public SchPaymentResult() {
    }

    public SchPaymentData getData() {
        return data;
    }

    public void setData(SchPaymentData data) {
        this.data = data;
    }
}
