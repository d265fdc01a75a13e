/*
 * Wraps a single WhiteLabel under the data property; Jackson ignores unknown JSON properties.
 */
package com.pritario.payix.network.request.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WhiteLabelResult {

    private WhiteLabel data;


    public WhiteLabel getData() {
        return data;
    }

    public void setData(WhiteLabel data) {
        this.data = data;
    }
}
