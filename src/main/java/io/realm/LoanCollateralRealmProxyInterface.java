/*
 * Realm's proxy for a piece of collateral reads and writes its make, model and year through these
 * accessor pairs. The year, like the other two, is stored as text.
 */
package io.realm;

/**
 * LoanCollateral accessors, one realmGet$/realmSet$ pair per stored field, in the model's field order.
 */
public interface LoanCollateralRealmProxyInterface {
    public String realmGet$collatMake();
    public void realmSet$collatMake(String value);
    public String realmGet$collatModel();
    public void realmSet$collatModel(String value);
    public String realmGet$collatYear();
    public void realmSet$collatYear(String value);
}
