/*
 * Both contact strings start null and receiptId starts 0; each is set on its own, so either
 * contact may stay null.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for sending a payment receipt by email and/or text message.
 */
public class RecieptRequest {

    private String email;
    private String phoneNo;
    private int receiptId;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setReceiptId(int receiptId) {
        this.receiptId = receiptId;
    }
}
