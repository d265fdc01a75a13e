/*
 * Holds one frequency string from the server, with only a getter; a missing key leaves it null.
 */
package com.pritario.payix.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The schedule frequency text the server words for a payment plan.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Frequency {
    private String frequency;

    public String getFrequency() {
        return frequency;
    }
}
