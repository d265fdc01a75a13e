/*
 * A BaseResponse that also carries a WhiteLabelResult under result; Jackson ignores unknown JSON
 * properties.
 */
package com.pritario.payix.network.request.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WhiteLabelResponse extends BaseResponse {
    private WhiteLabelResult result;

    public WhiteLabelResult getResult() {
        return result;
    }

    public void setResult(WhiteLabelResult result) {
        this.result = result;
    }
}
