/*
 * Maps the Platform model onto a Realm table with one nullable string column, platformType.
 * validateTable checks an existing table and returns a PlatformColumnInfo holding that column's
 * index. The constructor and accessors take the realm, row and column info from
 * BaseRealm.objectContext, and reads and writes go through ProxyState to that row. The static
 * helpers create the schema and table, build objects from JSON, copy unmanaged objects in, add
 * rows through native table calls, and make unmanaged copies. equals and hashCode treat two
 * proxies as the same when realm path, table name and row index match.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.pritario.payix.datamodel.Platform;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformRealmProxy extends com.pritario.payix.datamodel.Platform
    implements RealmObjectProxy, PlatformRealmProxyInterface {

    /**
     * Holds the index of the platformType column, looked up by name in the given table.
     * copyColumnInfoFrom lets an existing instance take over another's index and map, and clone
     * returns the same type so callers need no cast.
     */
    static final class PlatformColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column index of platformType in class_Platform. Every accessor and every native insert
         * in this class reads it, so it must match the table the row belongs to.
         */
        public long platformTypeIndex;

        PlatformColumnInfo(String path, Table table) {
            // Sized for one entry because the model has one field. The name-to-index map is passed
            // to the base class through setIndicesMap.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.platformTypeIndex = getValidColumnIndex(path, table, "Platform", "platformType");
            indicesMap.put("platformType", this.platformTypeIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The argument must be a PlatformColumnInfo, or the cast throws ClassCastException.
            final PlatformColumnInfo otherInfo = (PlatformColumnInfo) other;
            this.platformTypeIndex = otherInfo.platformTypeIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final PlatformColumnInfo clone() {
            return (PlatformColumnInfo) super.clone();
        }

    }
    /**
     * Set by injectObjectContext from the object context. Accessors index the row with it, so it
     * is only usable after injection.
     */
    private PlatformColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. The fields have no initializer and are assigned only
     * after the superclass constructor returns, so accessor calls made during that constructor see
     * null and inject the context themselves.
     */
    private ProxyState<com.pritario.payix.datamodel.Platform> proxyState;
    /**
     * Unmodifiable list with the single persisted field name, returned as is by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("platformType");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Injects the context unless an accessor already did so during superclass construction.
     * Marking construction finished switches realmSet$platformType from its under-construction
     * branch to the checked write path.
     */
    PlatformRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    private void injectObjectContext() {
        // The context must already hold the realm, row, column info, default-value flag and
        // excluded fields for this object before the proxy is built. All five are copied here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlatformColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.pritario.payix.datamodel.Platform>(com.pritario.payix.datamodel.Platform.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$platformType() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.platformTypeIndex);
    }

    public void realmSet$platformType(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }

        // Writes made while the superclass constructor runs, such as field defaults, are dropped
        // when the context's accept-default flag is false. Otherwise they go through the row's
        // table instead of the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.platformTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.platformTypeIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, the realm is validated before the row is touched. Null clears the
        // column; any other value is stored as is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.platformTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.platformTypeIndex, value);
    }

    /**
     * Returns the existing Platform schema if there is one. Otherwise it creates the schema with a
     * single STRING property whose three flags are all false.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Platform")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Platform");
            realmObjectSchema.add(new Property("platformType", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("Platform");
    }

    /**
     * The table name carries the class_ prefix. A new table gets platformType as a nullable
     * column, and an existing table is returned without changes.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Platform")) {
            Table table = sharedRealm.getTable("class_Platform");
            table.addColumn(RealmFieldType.STRING, "platformType", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_Platform");
    }

    /**
     * Checks, in order, that the table exists, the column count, then platformType's presence,
     * type and nullability, and throws RealmMigrationNeededException on the first mismatch. For
     * example, two columns log a debug line and continue when allowExtraColumns is true, but throw
     * when it is false. Zero columns always throw.
     */
    public static PlatformColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Platform")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Platform' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Platform");
        final long columnCount = table.getColumnCount();
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        // The name-to-type map covers every column, extras included, so the checks below look
        // platformType up by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final PlatformColumnInfo columnInfo = new PlatformColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("platformType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'platformType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("platformType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'platformType' in existing Realm file.");
        }
        // The column must be nullable because the accessors and insertOrUpdate write null into it.
        if (!table.isColumnNullable(columnInfo.platformTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'platformType' is required. Either set @Required to field 'platformType' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.pritario.payix.datamodel.Platform createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded. The JSON path passes true to createObjectInternal, whereas copy
        // passes false.
        final List<String> excludeFields = Collections.emptyList();
        com.pritario.payix.datamodel.Platform obj = realm.createObjectInternal(com.pritario.payix.datamodel.Platform.class, true, excludeFields);
        final PlatformRealmProxyInterface objProxy = (PlatformRealmProxyInterface) obj;
        // A missing key leaves the field as created, while an explicit JSON null stores null.
        if (json.has("platformType")) {
            if (json.isNull("platformType")) {
                objProxy.realmSet$platformType(null);
            } else {
                objProxy.realmSet$platformType((String) json.getString("platformType"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.pritario.payix.datamodel.Platform createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged Platform from the stream, then hands it to copyToRealm. Unknown names
        // are skipped, so extra keys are harmless.
        com.pritario.payix.datamodel.Platform obj = new com.pritario.payix.datamodel.Platform();
        final PlatformRealmProxyInterface objProxy = (PlatformRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("platformType")) {
                // The null token must be consumed with skipValue so the reader moves on to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$platformType(null);
                } else {
                    objProxy.realmSet$platformType((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An object already bound to a Realm on the same thread with the same path is returned
     * unchanged. Another thread throws IllegalArgumentException, and another path is copied. The
     * cache keeps one managed copy per source object.
     */
    public static com.pritario.payix.datamodel.Platform copyOrUpdate(Realm realm, com.pritario.payix.datamodel.Platform object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.pritario.payix.datamodel.Platform) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * A cache hit returns the earlier copy. Otherwise a new managed object is created, recorded in
     * the cache against the source, and given the source's platformType.
     */
    public static com.pritario.payix.datamodel.Platform copy(Realm realm, com.pritario.payix.datamodel.Platform newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.pritario.payix.datamodel.Platform) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            com.pritario.payix.datamodel.Platform realmObject = realm.createObjectInternal(com.pritario.payix.datamodel.Platform.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            PlatformRealmProxyInterface realmObjectSource = (PlatformRealmProxyInterface) newObject;
            PlatformRealmProxyInterface realmObjectCopy = (PlatformRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$platformType(realmObjectSource.realmGet$platformType());
            return realmObject;
        }
    }

    /**
     * An object already managed by this Realm returns its existing row index. Otherwise one empty
     * row is appended natively and recorded in the cache, and the string is written only when
     * non-null, so null leaves the new row's stored default. No proxy object is created.
     */
    public static long insert(Realm realm, com.pritario.payix.datamodel.Platform object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pritario.payix.datamodel.Platform.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlatformColumnInfo columnInfo = (PlatformColumnInfo) realm.schema.getColumnInfo(com.pritario.payix.datamodel.Platform.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$platformType = ((PlatformRealmProxyInterface)object).realmGet$platformType();
        if (realmGet$platformType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformTypeIndex, rowIndex, realmGet$platformType, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, so a duplicate in the iterator adds one row. Objects managed by
     * this Realm are recorded with their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.pritario.payix.datamodel.Platform.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlatformColumnInfo columnInfo = (PlatformColumnInfo) realm.schema.getColumnInfo(com.pritario.payix.datamodel.Platform.class);
        com.pritario.payix.datamodel.Platform object = null;
        while (objects.hasNext()) {
            object = (com.pritario.payix.datamodel.Platform) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$platformType = ((PlatformRealmProxyInterface)object).realmGet$platformType();
                if (realmGet$platformType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.platformTypeIndex, rowIndex, realmGet$platformType, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, but a null value is written explicitly with nativeSetNull.
     * Outside the same-Realm fast path it appends a new row; it does not look one up.
     */
    public static long insertOrUpdate(Realm realm, com.pritario.payix.datamodel.Platform object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pritario.payix.datamodel.Platform.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlatformColumnInfo columnInfo = (PlatformColumnInfo) realm.schema.getColumnInfo(com.pritario.payix.datamodel.Platform.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$platformType = ((PlatformRealmProxyInterface)object).realmGet$platformType();
        if (realmGet$platformType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformTypeIndex, rowIndex, realmGet$platformType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.platformTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache-skip and same-Realm rules as the batch
     * insert. Null values are written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.pritario.payix.datamodel.Platform.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlatformColumnInfo columnInfo = (PlatformColumnInfo) realm.schema.getColumnInfo(com.pritario.payix.datamodel.Platform.class);
        com.pritario.payix.datamodel.Platform object = null;
        while (objects.hasNext()) {
            object = (com.pritario.payix.datamodel.Platform) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$platformType = ((PlatformRealmProxyInterface)object).realmGet$platformType();
                if (realmGet$platformType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.platformTypeIndex, rowIndex, realmGet$platformType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.platformTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache keeps the shallowest depth each
     * source was seen at. For example, an object cached at depth 2 and met again at depth 1 reuses
     * the same unmanaged instance, sets minDepth to 1 and copies the field again. Met later at
     * depth 3, which is at least 1, it is returned as is.
     */
    public static com.pritario.payix.datamodel.Platform createDetachedCopy(com.pritario.payix.datamodel.Platform realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pritario.payix.datamodel.Platform unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.pritario.payix.datamodel.Platform)cachedObject.object;
            } else {
                unmanagedObject = (com.pritario.payix.datamodel.Platform)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.pritario.payix.datamodel.Platform();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        PlatformRealmProxyInterface unmanagedCopy = (PlatformRealmProxyInterface) unmanagedObject;
        PlatformRealmProxyInterface realmSource = (PlatformRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$platformType(realmSource.realmGet$platformType());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // When RealmObject.isValid fails, a fixed text is returned and no row is read. Otherwise
        // the value "X" yields "Platform = [{platformType:X}]", and a null value prints as null.
        if (!io.realm.RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Platform = [");
        stringBuilder.append("{platformType:");
        stringBuilder.append(realmGet$platformType() != null ? realmGet$platformType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index with the 17 and 31 scheme. The 64-bit row
        // index is folded by XOR-ing its high and low halves, so index 5 contributes 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, then compares path, table name and row index, the same
        // three values hashCode uses.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.PlatformRealmProxy aPlatform = (io.realm.PlatformRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPlatform.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlatform.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPlatform.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Must match the name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Platform";
    }
}
