/*
 * A plain status and url read from JSON. If the status key is missing, status stays 0, which reads
 * the same as terms awaiting acceptance.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Terms check: status 0 means new terms wait for the borrower's acceptance at url.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TermsConditionUrl {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
