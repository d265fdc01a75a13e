package io.realm;

/**
 * Declares the realm-prefixed accessors for two String fields and one int field.
 */
public interface TimeStampRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public int realmGet$timezoneType();
    public void realmSet$timezoneType(int value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
}
