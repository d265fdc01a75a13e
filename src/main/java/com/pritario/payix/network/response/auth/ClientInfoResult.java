package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result data for client info response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientInfoResult {

    /* Client data. */
    private ClientInfo data;

    /**
     * May be null if the payload has no data key; a non-null value is not managed by Realm until
     * copied into it.
     */
    public ClientInfo getData() {
        return data;
    }

    public void setData(ClientInfo data) {
        this.data = data;
    }
}
