/*
 * Holds an image name, a secondary image name and an account id that Jackson fills from JSON,
 * skipping unknown keys; the accessors only get and set, so any field may be null.
 */
package com.pritario.payix.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppImages {
    private String imageName;
    private String secondaryImageName;
    private String accountId;

    public String getSecondaryImageName() {
        return secondaryImageName;
    }

    public void setSecondaryImageName(String secondaryImageName) {
        this.secondaryImageName = secondaryImageName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

}
