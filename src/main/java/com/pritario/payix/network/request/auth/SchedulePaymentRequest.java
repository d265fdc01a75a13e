/*
 * limit and offset are ints that start at 0 and type is a string that starts null, so any field
 * left unset goes out as 0 or null.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for one page of scheduled payments of one kind.
 */
public class SchedulePaymentRequest {

    private int limit;
    private int offset;
    private String type;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setType(String type) {
        this.type = type;
    }
}
