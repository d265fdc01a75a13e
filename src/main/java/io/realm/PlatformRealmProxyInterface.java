/*
 * Declares the accessor pair that the proxy and its static helpers use to read and write
 * platformType.
 */
package io.realm;

public interface PlatformRealmProxyInterface {
    public String realmGet$platformType();
    public void realmSet$platformType(String value);
}
