/*
 * Realm's proxy for a co-borrower reads and writes its stored fields through these accessor pairs:
 * the names, cifnumber and a postal address of two street lines, city, state and zip. All eight
 * are String, so any of them may be null, and zip keeps any leading zeros exactly as given.
 */
package io.realm;

/**
 * CoBorrower accessors, one realmGet$/realmSet$ pair per stored field, in the model's field order.
 */
public interface CoBorrowerRealmProxyInterface {
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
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
    public String realmGet$zip();
    public void realmSet$zip(String value);
}
