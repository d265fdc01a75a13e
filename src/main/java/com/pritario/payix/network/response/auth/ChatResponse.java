/*
 * Nests the messages one level down: getResult gives a SendChatResult whose getData gives the
 * list, and either step may return null.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pritario.payix.network.BaseResponse;

/**
 * Reply with one page of the chat with the lender, newest message first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatResponse extends BaseResponse {

    private SendChatResult result;

    public SendChatResult getResult() {
        return result;
    }
}
