package io.realm;

import com.pritario.payix.datamodel.CoBorrower;

/**
 * Declares one realm-prefixed getter and setter pair per persisted user field. Every field is a
 * String except coBorrower, which is a reference to a CoBorrower model object. Field names such as
 * tinFour and cifnumber are used exactly as declared.
 */
public interface UserInfoRealmProxyInterface {
    public String realmGet$userImage();
    public void realmSet$userImage(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$tinFour();
    public void realmSet$tinFour(String value);
    public String realmGet$cifnumber();
    public void realmSet$cifnumber(String value);
    public String realmGet$streetaddress1();
    public void realmSet$streetaddress1(String value);
    public String realmGet$streetaddress2();
    public void realmSet$streetaddress2(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    /**
     * The only field that is not a String; it holds a CoBorrower model reference.
     */
    public CoBorrower realmGet$coBorrower();
    public void realmSet$coBorrower(CoBorrower value);
}
