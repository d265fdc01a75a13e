/*
 * Mutable holder for a user record. It carries an access token, an id, first and last names, a
 * state id, a mobile number and an image string. It also holds a new-user flag kept as an int,
 * lists of addresses, phones and emails, and a primary email id. Each field has a plain getter and
 * setter with no checks, so unset ints stay 0 and unset references stay null.
 */
package com.pritario.payix.network.request.auth;

import com.pritario.payix.datamodel.Address;
import com.pritario.payix.datamodel.EmailAddress;
import com.pritario.payix.datamodel.MobilePhone;

import java.util.ArrayList;

public class EditProfileRequest {

    private String accessToken;
    private int id;
    private String instlFirstName;
    private String instlLastName;
    /**
     * A plain int with no lookup; it is 0 when never set.
     */
    private int stateId;
    private String mobileno;
    private String userImage;
    /**
     * Stored as an int rather than a boolean, and nothing here limits its values.
     */
    private int isNewUser;
    /**
     * Setters keep the list passed in, not a copy, so editing that list afterwards changes this
     * request too. The getters likewise return the same list.
     */
    private ArrayList<Address> installAddresses;
    private ArrayList<MobilePhone> installMobilePhones;
    private ArrayList<EmailAddress> installEmailAddresses;
    /**
     * Kept apart from installEmailAddresses; nothing here checks that this id matches an entry in
     * that list.
     */
    private int primaryEmailId;

    public ArrayList<Address> getInstallAddresses() {
        return installAddresses;
    }

    public void setInstallAddresses(ArrayList<Address> installAddresses) {
        this.installAddresses = installAddresses;
    }

    public ArrayList<MobilePhone> getInstallMobilePhones() {
        return installMobilePhones;
    }

    public void setInstallMobilePhones(ArrayList<MobilePhone> installMobilePhones) {
        this.installMobilePhones = installMobilePhones;
    }

    public ArrayList<EmailAddress> getInstallEmailAddresses() {
        return installEmailAddresses;
    }

    public void setInstallEmailAddresses(ArrayList<EmailAddress> installEmailAddresses) {
        this.installEmailAddresses = installEmailAddresses;
    }

    public int getPrimaryEmailId() {
        return primaryEmailId;
    }

    public void setPrimaryEmailId(int primaryEmailId) {
        this.primaryEmailId = primaryEmailId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getInstlLastName() {
        return instlLastName;
    }

    public void setInstlLastName(String instlLastName) {
        this.instlLastName = instlLastName;
    }

    public String getInstlFirstName() {
        return instlFirstName;
    }

    public void setInstlFirstName(String instlFirstName) {
        this.instlFirstName = instlFirstName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
