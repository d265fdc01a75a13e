/*
 * Extends BaseResponse with a result object, so the JSON path result.data resolves to a
 * SchPaymentData.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;

public class SchPaymentsResponse extends BaseResponse {

    private SchPaymentResult result;

    public SchPaymentsResponse() {
    }

    public SchPaymentResult getResult() {
        return result;
    }

    public void setResult(SchPaymentResult result) {
        this.result = result;
    }

}
