/*
 * Holds the status, message and status code shared by every response. It has no setters, Jackson
 * ignores unknown JSON properties, and BaseCallback treats status 0 as failure.
 */
package com.pritario.payix.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse {

    private int status;
    private String message;

    private int statusCode;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
