/*
 * Holds the single string imageUrl from the upload reply. It does not extend BaseResponse, skips
 * other keys, and a missing key leaves the URL null.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of an image upload: where the stored image can be fetched.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageUploadResponse {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
