/*
 * Plain bean carrying a channel and a loan id, both null until set; it has no serialization
 * annotations and does no validation.
 */
package com.pritario.payix.network.response.auth;

public class DeleteAllSchedulesRequest {

    private String channel;
    private String loanId;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }
}
