/*
 * Stand-in for Realm (Realm's native engine does not run on the JVM): one in-memory store per
 * configuration name, holding objects by class and by the value of their @PrimaryKey field.
 * Writes must happen inside a transaction, as with Realm.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, Realm> INSTANCES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static Context applicationContext;

    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    private boolean inTransaction;

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        // Realm's init already sets a default configuration; this stub throws here until
        // setDefaultConfiguration has been called.
        if (applicationContext == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration before calling this method.");
        }
        // One instance per name is shared by every thread, with nothing to close; Realm gives each
        // thread its own reference-counted instance.
        Realm realm = INSTANCES.get(defaultConfiguration.getRealmFileName());
        if (realm == null) {
            realm = new Realm();
            INSTANCES.put(defaultConfiguration.getRealmFileName(), realm);
        }
        return realm;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        // A snapshot of the table taken now; Realm's results stay live and show later writes.
        List<E> items = new ArrayList<>();
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject object : table.values()) {
                items.add(clazz.cast(object));
            }
        }
        return new RealmQuery<>(items);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        Object keyValue = fieldValue(object, key.getName());
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(object.getClass(), table);
        }
        // The object itself is kept and returned, and any object it replaces turns invalid; Realm
        // returns a managed copy and updates the stored object in place.
        RealmObject previous = table.put(keyValue, object);
        if (previous != null && previous != object) {
            previous.markDeleted();
        }
        object.realm = this;
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        LinkedHashMap<Object, RealmObject> table = tables.remove(clazz);
        if (table != null) {
            for (RealmObject object : table.values()) {
                object.markDeleted();
            }
        }
    }

    void remove(RealmObject object) {
        checkInTransaction();
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            table.values().remove(object);
        }
        object.markDeleted();
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + object.getClass().getSimpleName());
    }
}
