/*
 * Holds one SavedCard read from JSON under achDetails; unknown keys are ignored, and the value
 * stays null when that key is absent.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SavedAchResponse {
    private SavedCard achDetails;

    public SavedCard getAchDetails() {
        return achDetails;
    }

    public void setAchDetails(SavedCard achDetails) {
        this.achDetails = achDetails;
    }
}
