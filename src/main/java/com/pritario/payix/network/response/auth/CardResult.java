/*
 * Holds one list under savedCards; the list is null, not empty, when the reply leaves that key
 * out.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.ArrayList;

/**
 * The user's saved cards and bank accounts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardResult {

    private ArrayList<SavedCard> savedCards;

    public ArrayList<SavedCard> getSavedCards() {
        return savedCards;
    }
}
