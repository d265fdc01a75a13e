package io.realm;

/**
 * Declares the realm-prefixed accessors for an int, a String and a boolean field.
 */
public interface SortByRealmProxyInterface {
    public int realmGet$sortById();
    public void realmSet$sortById(int value);
    public String realmGet$typename();
    public void realmSet$typename(String value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
