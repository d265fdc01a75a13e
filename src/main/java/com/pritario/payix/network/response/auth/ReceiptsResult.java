/*
 * Holds the page under the receipts key; a missing key leaves the list null rather than empty.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One page of receipts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceiptsResult {
    private List<Receipts> receipts;

    public List<Receipts> getReceipts() {
        return receipts;
    }
}
