/*
 * Stand-in for Realm's RealmQuery (Realm's native engine does not run on the JVM): equalTo keeps
 * the stored objects whose field of that name holds the value.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        List<E> kept = new ArrayList<>();
        for (E item : candidates) {
            Object fieldValue = Realm.fieldValue(item, fieldName);
            // Values match by their text, so the Integer 5 finds a String field holding "5"; Realm
            // rejects a value of the wrong field type.
            if (fieldValue == null ? value == null : value != null && String.valueOf(fieldValue).equals(String.valueOf(value))) {
                kept.add(item);
            }
        }
        return new RealmQuery<>(kept);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(candidates);
    }

    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }
}
