/*
 * BaseResponse envelope whose "result" field maps to ImagesData, which in turn wraps the AppImages
 * payload.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;

public class ImagesResponse extends BaseResponse {
    private ImagesData result;

    public ImagesData getResult() {
        return result;
    }

    public void setResult(ImagesData result) {
        this.result = result;
    }

}
