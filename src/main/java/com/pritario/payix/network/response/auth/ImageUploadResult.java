/*
 * Envelope whose "result" object maps to an ImageUploadResponse; it exposes only a getter, and
 * unknown JSON properties are ignored.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageUploadResult extends BaseResponse {

    private ImageUploadResponse result;

    public ImageUploadResponse getResult() {
        return result;
    }

}
