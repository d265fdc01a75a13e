/*
 * Filled through setters by the login code, but it has no getters, so nothing in this class reads
 * the fields back. Every field is a string that starts null.
 */
package com.pritario.payix.helper.socialhelper;

/**
 * The profile a social login returns to its SocialAuthListener.
 */
public class SocialProfile {
    private String socialType;
    private String providerId;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Stored as plain text, so nothing checks that it is a well-formed address.
     */
    private String profileImageURL;

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }
}
