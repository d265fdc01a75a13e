/*
 * Wraps the list of ScheduledPayment records returned under the data key; unknown keys are
 * ignored, and data stays null if absent.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduledPaymentResult {
    private ArrayList<ScheduledPayment> data;

    public ArrayList<ScheduledPayment> getData() {
        return data;
    }

    public void setData(ArrayList<ScheduledPayment> data) {
        this.data = data;
    }
}
