/*
 * scheduleId is a primitive int and is 0 until setScheduleId is called.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for removing one scheduled payment.
 */
public class RemoveScheduledRequest {

    private int scheduleId;

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }
}
