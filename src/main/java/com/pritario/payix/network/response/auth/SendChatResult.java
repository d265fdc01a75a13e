/*
 * Reads the messages from the data key into an ArrayList in the order the JSON lists them; the
 * list is null if data is missing.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.pritario.payix.datamodel.ChatMessage;

import java.util.ArrayList;

/**
 * Chat messages the server returns: a page of the conversation, or the messages just sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SendChatResult {
    private ArrayList<ChatMessage> data;

    public ArrayList<ChatMessage> getData() {
        return data;
    }
}
