/*
 * Stand-in for Realm's RealmObject (Realm's native engine does not run on the JVM). An object is
 * valid until it is deleted from the in-memory Realm that holds it.
 */
package io.realm;

public abstract class RealmObject {

    transient Realm realm;
    private transient boolean deleted;

    public boolean isValid() {
        return !deleted;
    }

    public void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.remove(this);
    }

    void markDeleted() {
        deleted = true;
        realm = null;
    }
}
