/*
 * Realm-stored sort option whose getters and setters all go through the realmGet$/realmSet$
 * accessors of the proxy interface.
 */
package com.pritario.payix.ui.receipts;

import io.realm.RealmObject;
import io.realm.SortByRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * One receipt sort order the borrower can pick in the filters, stored by Realm with whether it is
 * the one picked.
 */
public class SortBy extends RealmObject implements SortByRealmProxyInterface {
    /**
     * One stored row per id, so two options can never share a sortById.
     */
    @PrimaryKey
    private int sortById;
    private String typename;
    private boolean isSelected;

    /**
     * The no-argument constructor is the one Realm uses to create objects.
     */
    public SortBy() {
    }

    /**
     * A new option starts unselected, since isSelected defaults to false.
     */
    public SortBy(int sortById, String typename) {
        realmSet$sortById(sortById);
        realmSet$typename(typename);
    }

    public int getSortById() {
        return realmGet$sortById();
    }

    public String getTypename() {
        return realmGet$typename();
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    @Override
    public int realmGet$sortById() {
        return sortById;
    }

    @Override
    public void realmSet$sortById(int value) {
        sortById = value;
    }

    @Override
    public String realmGet$typename() {
        return typename;
    }

    @Override
    public void realmSet$typename(String value) {
        typename = value;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        isSelected = value;
    }
}
