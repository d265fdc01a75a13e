/*
 * Holds the AppImages object found under the "data" key of the images payload.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.datamodel.AppImages;

public class ImagesData {
    private AppImages data;

    public AppImages getData() {
        return data;
    }

    public void setData(AppImages data) {
        this.data = data;
    }
}
