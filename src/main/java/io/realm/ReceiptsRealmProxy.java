/*
 * Maps the Receipts model onto one row of the Realm table class_Receipts. Each realmGet$/realmSet$
 * pair reads or writes one column, found through a ReceiptsColumnInfo that caches the column index
 * of all 20 fields. Static helpers create and check that table, build rows from a JSONObject or a
 * JsonReader, copy plain objects in, bulk-insert rows, and copy managed rows back out as plain
 * objects. Accessors bind proxyState from the thread-local object context on first use, then check
 * that the Realm is still valid. The six link fields pass nested objects to the TimeStamp,
 * PaymentsMade, PaymentStatus and LoanInfo proxies with one shared identity cache, so an object
 * reached twice maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.pritario.payix.datamodel.TimeStamp;
import com.pritario.payix.network.response.auth.LoanInfo;
import com.pritario.payix.network.response.auth.PaymentStatus;
import com.pritario.payix.network.response.auth.PaymentsMade;
import com.pritario.payix.network.response.auth.Receipts;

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

/**
 * Subclasses Receipts so a managed row can be used wherever the model type is expected. The
 * overriding realmGet$/realmSet$ methods send every field access to the row instead of to Java
 * fields. RealmObjectProxy exposes the proxyState that the copy and insert helpers inspect to tell
 * managed objects from plain ones.
 */
public class ReceiptsRealmProxy extends Receipts
    implements RealmObjectProxy, ReceiptsRealmProxyInterface {

    /**
     * Holds the column index of each Receipts field for one table, so accessors address the row by
     * a long instead of looking up a name on every call. copyColumnInfoFrom overwrites the fields
     * in place, so any holder of this instance sees the new indices without taking a new object.
     */
    static final class ReceiptsColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is valid only for the Table passed to the constructor, or for the instance it
         * was copied from. Using it against a table whose columns were added in another order
         * would address the wrong column.
         */
        public long idIndex;
        public long loanIdIndex;
        public long loanNumberIndex;
        public long transrefnoIndex;
        public long paymentMethodNoIndex;
        public long paymentAmountIndex;
        public long paymentReferenceNoIndex;
        public long paymentMethodReferenceNoIndex;
        public long paymentMethodCodeIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long datePaidIndex;
        public long interestIndex;
        public long lateFeeIndex;
        public long nsfFeeIndex;
        public long principalIndex;
        public long principalBalIndex;
        public long paymentsMadeIndex;
        public long paymentStatusIndex;
        public long loanIndex;

        /**
         * Looks up all 20 columns in FIELD_NAMES order, passing the Realm path and the class name
         * "Receipts" to getValidColumnIndex along with each field name. Every result is recorded
         * twice: in the typed field the accessors use, and in the name-to-index map for code that
         * works from field names. Both come from the same call, so the two views describe the same
         * columns.
         */
        ReceiptsColumnInfo(String path, Table table) {
            // Sized for the 20 entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.idIndex = getValidColumnIndex(path, table, "Receipts", "id");
            indicesMap.put("id", this.idIndex);
            this.loanIdIndex = getValidColumnIndex(path, table, "Receipts", "loanId");
            indicesMap.put("loanId", this.loanIdIndex);
            this.loanNumberIndex = getValidColumnIndex(path, table, "Receipts", "loanNumber");
            indicesMap.put("loanNumber", this.loanNumberIndex);
            this.transrefnoIndex = getValidColumnIndex(path, table, "Receipts", "transrefno");
            indicesMap.put("transrefno", this.transrefnoIndex);
            this.paymentMethodNoIndex = getValidColumnIndex(path, table, "Receipts", "paymentMethodNo");
            indicesMap.put("paymentMethodNo", this.paymentMethodNoIndex);
            this.paymentAmountIndex = getValidColumnIndex(path, table, "Receipts", "paymentAmount");
            indicesMap.put("paymentAmount", this.paymentAmountIndex);
            this.paymentReferenceNoIndex = getValidColumnIndex(path, table, "Receipts", "paymentReferenceNo");
            indicesMap.put("paymentReferenceNo", this.paymentReferenceNoIndex);
            this.paymentMethodReferenceNoIndex = getValidColumnIndex(path, table, "Receipts", "paymentMethodReferenceNo");
            indicesMap.put("paymentMethodReferenceNo", this.paymentMethodReferenceNoIndex);
            this.paymentMethodCodeIndex = getValidColumnIndex(path, table, "Receipts", "paymentMethodCode");
            indicesMap.put("paymentMethodCode", this.paymentMethodCodeIndex);
            this.createdAtIndex = getValidColumnIndex(path, table, "Receipts", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);
            this.updatedAtIndex = getValidColumnIndex(path, table, "Receipts", "updatedAt");
            indicesMap.put("updatedAt", this.updatedAtIndex);
            this.datePaidIndex = getValidColumnIndex(path, table, "Receipts", "datePaid");
            indicesMap.put("datePaid", this.datePaidIndex);
            this.interestIndex = getValidColumnIndex(path, table, "Receipts", "interest");
            indicesMap.put("interest", this.interestIndex);
            this.lateFeeIndex = getValidColumnIndex(path, table, "Receipts", "lateFee");
            indicesMap.put("lateFee", this.lateFeeIndex);
            this.nsfFeeIndex = getValidColumnIndex(path, table, "Receipts", "nsfFee");
            indicesMap.put("nsfFee", this.nsfFeeIndex);
            this.principalIndex = getValidColumnIndex(path, table, "Receipts", "principal");
            indicesMap.put("principal", this.principalIndex);
            this.principalBalIndex = getValidColumnIndex(path, table, "Receipts", "principalBal");
            indicesMap.put("principalBal", this.principalBalIndex);
            this.paymentsMadeIndex = getValidColumnIndex(path, table, "Receipts", "paymentsMade");
            indicesMap.put("paymentsMade", this.paymentsMadeIndex);
            this.paymentStatusIndex = getValidColumnIndex(path, table, "Receipts", "paymentStatus");
            indicesMap.put("paymentStatus", this.paymentStatusIndex);
            this.loanIndex = getValidColumnIndex(path, table, "Receipts", "loan");
            indicesMap.put("loan", this.loanIndex);

            // Called only once every entry is in, so setIndicesMap receives all 20 names.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the other instance's values and takes over its name map, so
         * this object then describes the same table as other. Because of the cast, other must be a
         * ReceiptsColumnInfo; any other ColumnInfo subclass throws ClassCastException before a
         * field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ReceiptsColumnInfo otherInfo = (ReceiptsColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.loanIdIndex = otherInfo.loanIdIndex;
            this.loanNumberIndex = otherInfo.loanNumberIndex;
            this.transrefnoIndex = otherInfo.transrefnoIndex;
            this.paymentMethodNoIndex = otherInfo.paymentMethodNoIndex;
            this.paymentAmountIndex = otherInfo.paymentAmountIndex;
            this.paymentReferenceNoIndex = otherInfo.paymentReferenceNoIndex;
            this.paymentMethodReferenceNoIndex = otherInfo.paymentMethodReferenceNoIndex;
            this.paymentMethodCodeIndex = otherInfo.paymentMethodCodeIndex;
            this.createdAtIndex = otherInfo.createdAtIndex;
            this.updatedAtIndex = otherInfo.updatedAtIndex;
            this.datePaidIndex = otherInfo.datePaidIndex;
            this.interestIndex = otherInfo.interestIndex;
            this.lateFeeIndex = otherInfo.lateFeeIndex;
            this.nsfFeeIndex = otherInfo.nsfFeeIndex;
            this.principalIndex = otherInfo.principalIndex;
            this.principalBalIndex = otherInfo.principalBalIndex;
            this.paymentsMadeIndex = otherInfo.paymentsMadeIndex;
            this.paymentStatusIndex = otherInfo.paymentStatusIndex;
            this.loanIndex = otherInfo.loanIndex;

            // Taken after the typed fields, so both views end up describing the same table.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the inherited clone to this type, so callers get the typed index fields without
         * casting.
         */
        @Override
        public final ReceiptsColumnInfo clone() {
            return (ReceiptsColumnInfo) super.clone();
        }

    }
    /**
     * Column layout for the table that holds this proxy's row. injectObjectContext fills it from
     * the object context, and every accessor reads it, so it must be set before any accessor
     * touches the row.
     */
    private ReceiptsColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. After that it carries, for this one object, the Realm,
     * the row, the construction flag, the default-value flag and the excluded field names.
     */
    private ProxyState<Receipts> proxyState;
    /**
     * Field names in column order, the same order used by initTable, createRealmObjectSchema and
     * ReceiptsColumnInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("loanId");
        fieldNames.add("loanNumber");
        fieldNames.add("transrefno");
        fieldNames.add("paymentMethodNo");
        fieldNames.add("paymentAmount");
        fieldNames.add("paymentReferenceNo");
        fieldNames.add("paymentMethodReferenceNo");
        fieldNames.add("paymentMethodCode");
        fieldNames.add("createdAt");
        fieldNames.add("updatedAt");
        fieldNames.add("datePaid");
        fieldNames.add("interest");
        fieldNames.add("lateFee");
        fieldNames.add("nsfFee");
        fieldNames.add("principal");
        fieldNames.add("principalBal");
        fieldNames.add("paymentsMade");
        fieldNames.add("paymentStatus");
        fieldNames.add("loan");
        // Wrapped as read-only, so callers of getFieldNames cannot alter the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The Receipts constructor runs first and may already have called an accessor, which binds
     * proxyState by itself; the null check keeps that binding instead of building a second one.
     * Marking construction finished comes last and switches every setter from the default-value
     * branch to direct row writes. Values assigned inside the Receipts constructor therefore
     * follow acceptDefaultValue, while later assignments always reach the row.
     */
    ReceiptsRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, the target row, the acceptDefaultValue flag and the excluded field names
     * from the thread-local context that BaseRealm provides. Each call builds a new ProxyState, so
     * calling it a second time would replace the first binding.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReceiptsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Receipts>(Receipts.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer column as a long and narrows it to int. A value outside the int range
     * keeps only its low 32 bits, so a stored 4294967297 comes back as 1. checkIfValid runs first,
     * so a read on an invalid Realm stops there.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Works in two modes. Once construction is finished, it checks the Realm and writes straight
     * to the row. While the object is still under construction, a value set by the model's
     * constructor is kept only if the context allowed default values, and it is then written
     * through the Table with the trailing true flag. Otherwise the value is dropped, which copy
     * relies on when it creates rows with default values rejected.
     */
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            // row.getIndex() turns the Row into the position the Table-level setter needs; the
            // trailing true marks this as a default write, unlike the false used by the insert
            // helpers.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Strings need no isNull test of their own, unlike paymentAmount. The column value is returned
     * as read, after the same validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$loanId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loanIdIndex);
    }

    /**
     * A null goes to setNull instead of setString. initTable created this column NULLABLE, and
     * validateTable refuses a file where it is not, so clearing the column is allowed.
     */
    public void realmSet$loanId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Returning right after setNull keeps the setString call below from running with a
            // null value.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.loanIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.loanIdIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            // The default-value path mirrors the managed path: null goes to setNull with the
            // default flag, anything else to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.loanIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.loanIdIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Same read pattern as loanId, on the loanNumber column; the value comes back exactly as
     * stored, with no trimming or parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$loanNumber() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loanNumberIndex);
    }

    /**
     * Follows the loanId setter exactly with loanNumberIndex. A JSON null for loanNumber reaches
     * this method as a null argument and clears the column.
     */
    public void realmSet$loanNumber(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.loanNumberIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.loanNumberIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loanNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.loanNumberIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Read by toString, copy, insert and createDetachedCopy, so any change to what this returns
     * shows up in all of them.
     */
    @SuppressWarnings("cast")
    public String realmGet$transrefno() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transrefnoIndex);
    }

    /**
     * Same null routing as the other String setters. Both JSON paths call it with null for an
     * explicit JSON null, and never call it for a missing key.
     */
    public void realmSet$transrefno(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transrefnoIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.transrefnoIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transrefnoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.transrefnoIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Like id, the column is non-nullable, so the result is a plain int with no null case; values
     * are narrowed from long just as for id.
     */
    @SuppressWarnings("cast")
    public int realmGet$paymentMethodNo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentMethodNoIndex);
    }

    /**
     * Has no null branch because the parameter is a primitive. Both JSON helpers throw on a null
     * paymentMethodNo before they would call this.
     */
    public void realmSet$paymentMethodNo(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.paymentMethodNoIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentMethodNoIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Boxed so that a stored null can be reported. isNull is checked first because getDouble
     * returns a primitive and cannot express an empty cell, so callers that unbox the result must
     * handle null.
     */
    @SuppressWarnings("cast")
    public Double realmGet$paymentAmount() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paymentAmountIndex)) {
            return null;
        }
        // Autoboxing turns the primitive into the Double the signature promises.
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.paymentAmountIndex);
    }

    /**
     * A null argument clears the column; a non-null one is unboxed into setDouble. Both JSON paths
     * pass null here for an explicit JSON null, while a missing key never reaches this setter.
     */
    public void realmSet$paymentAmount(Double value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentAmountIndex);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.paymentAmountIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentAmountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.paymentAmountIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Same pattern as the other String getters, on the paymentReferenceNo column.
     */
    @SuppressWarnings("cast")
    public String realmGet$paymentReferenceNo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentReferenceNoIndex);
    }

    /**
     * Like the other String setters, it routes null to setNull and does not change a non-null
     * value. An empty string is stored as an empty string, not as null.
     */
    public void realmSet$paymentReferenceNo(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentReferenceNoIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.paymentReferenceNoIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentReferenceNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentReferenceNoIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Reads the paymentMethodReferenceNo column; it is independent of paymentReferenceNo, and
     * nothing here keeps the two in step.
     */
    @SuppressWarnings("cast")
    public String realmGet$paymentMethodReferenceNo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentMethodReferenceNoIndex);
    }

    /**
     * Same branching as the loanId setter on paymentMethodReferenceNoIndex. Outside construction
     * it needs a valid Realm, or checkIfValid stops the write.
     */
    public void realmSet$paymentMethodReferenceNo(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentMethodReferenceNoIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.paymentMethodReferenceNoIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodReferenceNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentMethodReferenceNoIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Reads the paymentMethodCode column; nothing here relates it to paymentMethodNo, and each is
     * stored and read on its own.
     */
    @SuppressWarnings("cast")
    public String realmGet$paymentMethodCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentMethodCodeIndex);
    }

    /**
     * Writes paymentMethodCode with the usual String rules: null clears the column, anything else
     * is stored as given, and during construction the value is kept only when defaults are
     * accepted.
     */
    public void realmSet$paymentMethodCode(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentMethodCodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.paymentMethodCodeIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentMethodCodeIndex, row.getIndex(), value, true);
        }
    }

    /**
     * isNullLink detects an unset link, for which null is returned. Otherwise the linked row index
     * is turned into a TimeStamp through the Realm on every call, so this proxy caches nothing
     * about the link.
     */
    public TimeStamp realmGet$createdAt() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TimeStamp.class, proxyState.getRow$realm().getLink(columnInfo.createdAtIndex), false, Collections.<String> emptyList());
    }

    /**
     * Once construction is finished, it accepts only a TimeStamp that is managed, valid and from
     * this same Realm instance; a plain object has to be copied in by the caller first. During
     * construction it is more lenient: a field listed in excludeFields is left alone, and a plain
     * value is copied in with copyToRealm before linking, so a default TimeStamp set in the
     * model's constructor becomes its own row.
     */
    public void realmSet$createdAt(TimeStamp value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // nullifyLink clears only the reference; the TimeStamp row it pointed to stays in
                // its table.
                proxyState.getRow$realm().nullifyLink(columnInfo.createdAtIndex);
                return;
            }
            // Rejects a plain TimeStamp and a deleted or closed one, because only a valid managed
            // object has a row index that can be linked.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by reference, so even an object from another instance
            // of the same file is refused; a link may only name a row in this row's own Realm.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, read from that object's own proxy state.
            proxyState.getRow$realm().setLink(columnInfo.createdAtIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            // A field listed in excludeFields is skipped, because createOrUpdateUsingJsonObject
            // sets it from the JSON afterwards. Writing the constructor's default first could add
            // a TimeStamp row that is then no longer linked.
            if (proxyState.getExcludeFields$realm().contains("createdAt")) {
                return;
            }
            // Only this construction branch copies a plain value in for the caller. The cast
            // assumes the proxy belongs to a Realm rather than to another BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdAtIndex);
            } else {
                // Still checked after the copy, because a value that was already managed skips
                // copyToRealm and may be invalid or belong to another Realm.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The trailing true records the link as a default write, matching the scalar
                // setters in this branch.
                row.getTable().setLink(columnInfo.createdAtIndex, row.getIndex(),
                    ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        }
    }

    /**
     * Same link read as createdAt, on the updatedAt column. The two may resolve to the same
     * TimeStamp row, since nothing here requires distinct targets.
     */
    public TimeStamp realmGet$updatedAt() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TimeStamp.class, proxyState.getRow$realm().getLink(columnInfo.updatedAtIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same rules as realmSet$createdAt, keyed on updatedAtIndex and on the excluded name
     * "updatedAt". A mismatch between that name and the JSON key would make the JSON path write
     * defaults it should skip.
     */
    public void realmSet$updatedAt(TimeStamp value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.updatedAtIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.updatedAtIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("updatedAt")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.updatedAtIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.updatedAtIndex, row.getIndex(),
                    ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        }
    }

    /**
     * Same link read, on the datePaid column. A receipt with no datePaid returns null, not an
     * empty TimeStamp.
     */
    public TimeStamp realmGet$datePaid() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.datePaidIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TimeStamp.class, proxyState.getRow$realm().getLink(columnInfo.datePaidIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same rules as the other TimeStamp setters, keyed on datePaidIndex and on the excluded name
     * "datePaid".
     */
    public void realmSet$datePaid(TimeStamp value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.datePaidIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.datePaidIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("datePaid")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.datePaidIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.datePaidIndex, row.getIndex(),
                    ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        }
    }

    /**
     * Interest is stored as text, so any numeric meaning is up to the caller; no parsing or range
     * check happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$interest() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.interestIndex);
    }

    /**
     * Stores the text as given; a value such as "1.50" stays exactly that string, and only null
     * clears the column.
     */
    public void realmSet$interest(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.interestIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.interestIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interestIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.interestIndex, row.getIndex(), value, true);
        }
    }

    /**
     * lateFee is a String column like interest; amounts are not converted or validated on the way
     * out.
     */
    @SuppressWarnings("cast")
    public String realmGet$lateFee() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lateFeeIndex);
    }

    /**
     * Usual String setter: null clears the column, and during construction the value is kept only
     * when the context accepts defaults.
     */
    public void realmSet$lateFee(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lateFeeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lateFeeIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lateFeeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lateFeeIndex, row.getIndex(), value, true);
        }
    }

    /**
     * nsfFee is another text column, read without conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$nsfFee() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nsfFeeIndex);
    }

    /**
     * Follows the same null and construction rules as the other String setters, on nsfFeeIndex.
     */
    public void realmSet$nsfFee(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nsfFeeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nsfFeeIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nsfFeeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nsfFeeIndex, row.getIndex(), value, true);
        }
    }

    /**
     * principal is kept as text; nothing here relates it to principalBal or to the payment amount.
     */
    @SuppressWarnings("cast")
    public String realmGet$principal() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.principalIndex);
    }

    /**
     * Stores principal as given. During construction, acceptDefaultValue decides whether the
     * constructor's value is kept at all.
     */
    public void realmSet$principal(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.principalIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.principalIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.principalIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.principalIndex, row.getIndex(), value, true);
        }
    }

    /**
     * principalBal is a separate text column; this class neither computes nor checks any balance.
     */
    @SuppressWarnings("cast")
    public String realmGet$principalBal() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.principalBalIndex);
    }

    /**
     * Same String setter rules on principalBalIndex. A null from either JSON path clears the
     * column.
     */
    public void realmSet$principalBal(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.principalBalIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.principalBalIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.principalBalIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.principalBalIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Link read for paymentsMade. The linked row is looked up in the PaymentsMade table each time;
     * an unset link gives null.
     */
    public PaymentsMade realmGet$paymentsMade() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentsMadeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PaymentsMade.class, proxyState.getRow$realm().getLink(columnInfo.paymentsMadeIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same link rules as the TimeStamp setters, on PaymentsMade. During construction a plain
     * PaymentsMade is copied into the Realm before it is linked, unless "paymentsMade" is
     * excluded.
     */
    public void realmSet$paymentsMade(PaymentsMade value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.paymentsMadeIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.paymentsMadeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("paymentsMade")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentsMadeIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.paymentsMadeIndex, row.getIndex(),
                    ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        }
    }

    /**
     * Link read for paymentStatus, resolved through the Realm against the PaymentStatus table on
     * every call.
     */
    public PaymentStatus realmGet$paymentStatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentStatusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PaymentStatus.class, proxyState.getRow$realm().getLink(columnInfo.paymentStatusIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same link rules, on PaymentStatus. Outside construction the value must already be a valid
     * managed object of this Realm instance, or IllegalArgumentException is thrown.
     */
    public void realmSet$paymentStatus(PaymentStatus value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.paymentStatusIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.paymentStatusIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("paymentStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentStatusIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.paymentStatusIndex, row.getIndex(),
                    ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        }
    }

    /**
     * Link read for loan, returning the LoanInfo at the linked row, or null when the link is
     * unset.
     */
    public LoanInfo realmGet$loan() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.loanIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LoanInfo.class, proxyState.getRow$realm().getLink(columnInfo.loanIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same link rules, on LoanInfo. During construction the "loan" exclusion lets the JSON path
     * set the link itself without a default being written first.
     */
    public void realmSet$loan(LoanInfo value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.loanIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.loanIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("loan")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.loanIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.loanIndex, row.getIndex(),
                    ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        }
    }

    /**
     * Declares the Receipts class in the RealmSchema if it is absent and returns it; otherwise it
     * returns the existing declaration untouched. Fields are added in FIELD_NAMES order, and the
     * last boolean is true only for id and paymentMethodNo, the two int fields that initTable
     * makes NOT_NULLABLE. Each linked class is declared first through its own proxy, so
     * realmSchema.get finds the target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Receipts")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Receipts");
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("loanId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("loanNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("transrefno", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("paymentMethodNo", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("paymentAmount", RealmFieldType.DOUBLE, false, false, false));
            realmObjectSchema.add(new Property("paymentReferenceNo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("paymentMethodReferenceNo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("paymentMethodCode", RealmFieldType.STRING, false, false, false));
            // Must come before the property that uses it, because realmSchema.get returns the
            // TimeStamp schema only once that schema exists. The same check repeats before
            // updatedAt and datePaid, where it finds the class already present.
            if (!realmSchema.contains("TimeStamp")) {
                TimeStampRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("createdAt", RealmFieldType.OBJECT, realmSchema.get("TimeStamp")));
            if (!realmSchema.contains("TimeStamp")) {
                TimeStampRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("updatedAt", RealmFieldType.OBJECT, realmSchema.get("TimeStamp")));
            if (!realmSchema.contains("TimeStamp")) {
                TimeStampRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("datePaid", RealmFieldType.OBJECT, realmSchema.get("TimeStamp")));
            realmObjectSchema.add(new Property("interest", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lateFee", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("nsfFee", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("principal", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("principalBal", RealmFieldType.STRING, false, false, false));
            // Same ordering rule for PaymentsMade: it is declared through its proxy if absent,
            // before the link to it is added.
            if (!realmSchema.contains("PaymentsMade")) {
                PaymentsMadeRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("paymentsMade", RealmFieldType.OBJECT, realmSchema.get("PaymentsMade")));
            // PaymentStatus is declared the same way before the paymentStatus link.
            if (!realmSchema.contains("PaymentStatus")) {
                PaymentStatusRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("paymentStatus", RealmFieldType.OBJECT, realmSchema.get("PaymentStatus")));
            // LoanInfo is declared the same way before the loan link, which is the last of the 20
            // properties.
            if (!realmSchema.contains("LoanInfo")) {
                LoanInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("loan", RealmFieldType.OBJECT, realmSchema.get("LoanInfo")));
            return realmObjectSchema;
        }
        return realmSchema.get("Receipts");
    }

    /**
     * Creates class_Receipts with its 20 columns on first use. Later calls return the existing
     * table without checking it, since validateTable does that check. Scalar columns are NULLABLE
     * except id and paymentMethodNo. Linked tables are created on demand by their own proxies,
     * because addColumnLink needs the target Table to exist.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Receipts")) {
            Table table = sharedRealm.getTable("class_Receipts");
            // Columns are added in FIELD_NAMES order, which fixes the indices that
            // ReceiptsColumnInfo later finds for a new file.
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "loanId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "loanNumber", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "transrefno", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "paymentMethodNo", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "paymentAmount", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "paymentReferenceNo", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "paymentMethodReferenceNo", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "paymentMethodCode", Table.NULLABLE);
            // class_TimeStamp must exist before a link column can point at it. Only the first of
            // the three checks can find it missing.
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                TimeStampRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "createdAt", sharedRealm.getTable("class_TimeStamp"));
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                TimeStampRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "updatedAt", sharedRealm.getTable("class_TimeStamp"));
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                TimeStampRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "datePaid", sharedRealm.getTable("class_TimeStamp"));
            table.addColumn(RealmFieldType.STRING, "interest", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lateFee", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "nsfFee", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "principal", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "principalBal", Table.NULLABLE);
            // The remaining link targets follow the same rule: each table is created through its
            // proxy before the link column is added.
            if (!sharedRealm.hasTable("class_PaymentsMade")) {
                PaymentsMadeRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "paymentsMade", sharedRealm.getTable("class_PaymentsMade"));
            if (!sharedRealm.hasTable("class_PaymentStatus")) {
                PaymentStatusRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "paymentStatus", sharedRealm.getTable("class_PaymentStatus"));
            if (!sharedRealm.hasTable("class_LoanInfo")) {
                LoanInfoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "loan", sharedRealm.getTable("class_LoanInfo"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_Receipts");
    }

    /**
     * Checks an existing class_Receipts against this model and returns its column info, throwing
     * RealmMigrationNeededException at the first mismatch. It checks the column count first, then
     * each field's presence, type and nullability, and for links the target table. For example, 19
     * columns fails at once; 21 columns logs a debug line and continues when allowExtraColumns is
     * true, and fails when it is false.
     */
    public static ReceiptsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_Receipts")) {
            Table table = sharedRealm.getTable("class_Receipts");
            final long columnCount = table.getColumnCount();
            if (columnCount != 20) {
                if (columnCount < 20) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
                }
            }
            // Records the name and type of every column, extras included, so each field check
            // below is a map lookup rather than a scan.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }
            // Built before the field checks, because the nullability and link checks read column
            // indices from it.
            final ReceiptsColumnInfo columnInfo = new ReceiptsColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // id must be stored as INTEGER; any other type stops validation here.
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // The int fields must be non-nullable, while each String and the Double must be
            // nullable. These tests enforce the NOT_NULLABLE and NULLABLE flags that initTable
            // sets.
            if (table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("loanId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'loanId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("loanId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'loanId' in existing Realm file.");
            }
            // A String column that does not allow null would reject the setNull that
            // realmSet$loanId uses for a null value.
            if (!table.isColumnNullable(columnInfo.loanIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'loanId' is required. Either set @Required to field 'loanId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("loanNumber")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'loanNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("loanNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'loanNumber' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.loanNumberIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'loanNumber' is required. Either set @Required to field 'loanNumber' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("transrefno")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'transrefno' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("transrefno") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'transrefno' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.transrefnoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'transrefno' is required. Either set @Required to field 'transrefno' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("paymentMethodNo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentMethodNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("paymentMethodNo") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'paymentMethodNo' in existing Realm file.");
            }
            // paymentMethodNo follows the same non-null rule as id, because its accessors use a
            // primitive int.
            if (table.isColumnNullable(columnInfo.paymentMethodNoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentMethodNo' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentMethodNo' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("paymentAmount")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentAmount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("paymentAmount") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'paymentAmount' in existing Realm file.");
            }
            // paymentAmount is a boxed Double, so its column must allow null for
            // realmGet$paymentAmount to be able to return one.
            if (!table.isColumnNullable(columnInfo.paymentAmountIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentAmount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'paymentAmount' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("paymentReferenceNo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentReferenceNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("paymentReferenceNo") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'paymentReferenceNo' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.paymentReferenceNoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentReferenceNo' is required. Either set @Required to field 'paymentReferenceNo' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("paymentMethodReferenceNo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentMethodReferenceNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("paymentMethodReferenceNo") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'paymentMethodReferenceNo' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.paymentMethodReferenceNoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentMethodReferenceNo' is required. Either set @Required to field 'paymentMethodReferenceNo' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("paymentMethodCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentMethodCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("paymentMethodCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'paymentMethodCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.paymentMethodCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentMethodCode' is required. Either set @Required to field 'paymentMethodCode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("createdAt")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // Link columns have type OBJECT; the class they point at is checked separately below.
            if (columnTypes.get("createdAt") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TimeStamp' for field 'createdAt'");
            }
            // A link column is usable only if its target table exists. This is checked after the
            // column type, so the message names the missing class.
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TimeStamp' for field 'createdAt'");
            }
            Table table_3 = sharedRealm.getTable("class_TimeStamp");
            // hasSameSchema compares the table the column actually links to with class_TimeStamp,
            // which catches a link column that points at some other class.
            if (!table.getLinkTarget(columnInfo.createdAtIndex).hasSameSchema(table_3)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'createdAt': '" + table.getLinkTarget(columnInfo.createdAtIndex).getName() + "' expected - was '" + table_3.getName() + "'");
            }
            if (!columnTypes.containsKey("updatedAt")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("updatedAt") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TimeStamp' for field 'updatedAt'");
            }
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TimeStamp' for field 'updatedAt'");
            }
            Table table_4 = sharedRealm.getTable("class_TimeStamp");
            if (!table.getLinkTarget(columnInfo.updatedAtIndex).hasSameSchema(table_4)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'updatedAt': '" + table.getLinkTarget(columnInfo.updatedAtIndex).getName() + "' expected - was '" + table_4.getName() + "'");
            }
            if (!columnTypes.containsKey("datePaid")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'datePaid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("datePaid") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TimeStamp' for field 'datePaid'");
            }
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TimeStamp' for field 'datePaid'");
            }
            Table table_5 = sharedRealm.getTable("class_TimeStamp");
            if (!table.getLinkTarget(columnInfo.datePaidIndex).hasSameSchema(table_5)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'datePaid': '" + table.getLinkTarget(columnInfo.datePaidIndex).getName() + "' expected - was '" + table_5.getName() + "'");
            }
            if (!columnTypes.containsKey("interest")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'interest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("interest") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'interest' in existing Realm file.");
            }
            // Each text field, including the amount-like ones, must be a nullable STRING column,
            // matching initTable.
            if (!table.isColumnNullable(columnInfo.interestIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'interest' is required. Either set @Required to field 'interest' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lateFee")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lateFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lateFee") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lateFee' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lateFeeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lateFee' is required. Either set @Required to field 'lateFee' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("nsfFee")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nsfFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("nsfFee") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nsfFee' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.nsfFeeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nsfFee' is required. Either set @Required to field 'nsfFee' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("principal")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'principal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("principal") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'principal' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.principalIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'principal' is required. Either set @Required to field 'principal' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("principalBal")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'principalBal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("principalBal") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'principalBal' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.principalBalIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'principalBal' is required. Either set @Required to field 'principalBal' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("paymentsMade")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentsMade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("paymentsMade") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PaymentsMade' for field 'paymentsMade'");
            }
            // PaymentsMade, PaymentStatus and LoanInfo go through the same three steps: OBJECT
            // type, target table present, same schema as the link target.
            if (!sharedRealm.hasTable("class_PaymentsMade")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PaymentsMade' for field 'paymentsMade'");
            }
            Table table_10 = sharedRealm.getTable("class_PaymentsMade");
            if (!table.getLinkTarget(columnInfo.paymentsMadeIndex).hasSameSchema(table_10)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'paymentsMade': '" + table.getLinkTarget(columnInfo.paymentsMadeIndex).getName() + "' expected - was '" + table_10.getName() + "'");
            }
            if (!columnTypes.containsKey("paymentStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("paymentStatus") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PaymentStatus' for field 'paymentStatus'");
            }
            if (!sharedRealm.hasTable("class_PaymentStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PaymentStatus' for field 'paymentStatus'");
            }
            Table table_11 = sharedRealm.getTable("class_PaymentStatus");
            if (!table.getLinkTarget(columnInfo.paymentStatusIndex).hasSameSchema(table_11)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'paymentStatus': '" + table.getLinkTarget(columnInfo.paymentStatusIndex).getName() + "' expected - was '" + table_11.getName() + "'");
            }
            if (!columnTypes.containsKey("loan")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'loan' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("loan") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LoanInfo' for field 'loan'");
            }
            if (!sharedRealm.hasTable("class_LoanInfo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LoanInfo' for field 'loan'");
            }
            Table table_12 = sharedRealm.getTable("class_LoanInfo");
            if (!table.getLinkTarget(columnInfo.loanIndex).hasSameSchema(table_12)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'loan': '" + table.getLinkTarget(columnInfo.loanIndex).getName() + "' expected - was '" + table_12.getName() + "'");
            }
            // Returned only after every field has passed, so callers may rely on all 20 indices.
            return columnInfo;
        } else {
            // A Realm without class_Receipts cannot serve this model, so its absence is reported
            // as a migration need instead of the table being created here.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Receipts' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared read-only list, the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new Receipts row and fills it from the JSON keys that are present. Absent keys
     * keep what the model's constructor set, while an explicit JSON null clears nullable fields
     * and throws for id and paymentMethodNo. update is only passed on to the nested proxies;
     * nothing here looks up an existing Receipts, so every call adds a row.
     */
    public static Receipts createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 covers the six link fields, the most that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("createdAt")) {
            excludeFields.add("createdAt");
        }
        if (json.has("updatedAt")) {
            excludeFields.add("updatedAt");
        }
        if (json.has("datePaid")) {
            excludeFields.add("datePaid");
        }
        if (json.has("paymentsMade")) {
            excludeFields.add("paymentsMade");
        }
        if (json.has("paymentStatus")) {
            excludeFields.add("paymentStatus");
        }
        if (json.has("loan")) {
            excludeFields.add("loan");
        }
        // The true flag keeps the Receipts constructor's values for every field not in
        // excludeFields. The row exists from here on, before any key is read.
        Receipts obj = realm.createObjectInternal(Receipts.class, true, excludeFields);
        // has() is false for a missing key, so the field keeps its default.
        if (json.has("id")) {
            // An explicit null for an int field is an error rather than a reset, because the
            // column cannot hold null.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("loanId")) {
            if (json.isNull("loanId")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$loanId(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$loanId((String) json.getString("loanId"));
            }
        }
        if (json.has("loanNumber")) {
            if (json.isNull("loanNumber")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$loanNumber(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$loanNumber((String) json.getString("loanNumber"));
            }
        }
        if (json.has("transrefno")) {
            if (json.isNull("transrefno")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$transrefno(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$transrefno((String) json.getString("transrefno"));
            }
        }
        // Handled like id. org.json's getInt also converts numeric strings and truncates
        // fractions, so 7.9 is stored as 7.
        if (json.has("paymentMethodNo")) {
            if (json.isNull("paymentMethodNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodNo' to null.");
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodNo((int) json.getInt("paymentMethodNo"));
            }
        }
        // getDouble also accepts a numeric string: "12.5" gives 12.5. A JSON null reaches the
        // setter as null and clears the column.
        if (json.has("paymentAmount")) {
            if (json.isNull("paymentAmount")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentAmount(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentAmount((double) json.getDouble("paymentAmount"));
            }
        }
        if (json.has("paymentReferenceNo")) {
            if (json.isNull("paymentReferenceNo")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentReferenceNo(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentReferenceNo((String) json.getString("paymentReferenceNo"));
            }
        }
        if (json.has("paymentMethodReferenceNo")) {
            if (json.isNull("paymentMethodReferenceNo")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodReferenceNo(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodReferenceNo((String) json.getString("paymentMethodReferenceNo"));
            }
        }
        if (json.has("paymentMethodCode")) {
            if (json.isNull("paymentMethodCode")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodCode(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodCode((String) json.getString("paymentMethodCode"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                // The nested object is built by TimeStamp's own JSON helper with the same update
                // flag. Construction of obj has already finished, so the managed result is linked
                // through the setter's managed branch.
                TimeStamp createdAtObj = TimeStampRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdAt"), update);
                ((ReceiptsRealmProxyInterface) obj).realmSet$createdAt(createdAtObj);
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$updatedAt(null);
            } else {
                // Same for updatedAt. Two keys holding identical JSON produce two separate
                // TimeStamp rows here, since nothing matches them by content.
                TimeStamp updatedAtObj = TimeStampRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("updatedAt"), update);
                ((ReceiptsRealmProxyInterface) obj).realmSet$updatedAt(updatedAtObj);
            }
        }
        if (json.has("datePaid")) {
            if (json.isNull("datePaid")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$datePaid(null);
            } else {
                // Same for datePaid, which is also built independently of the other two TimeStamp
                // fields.
                TimeStamp datePaidObj = TimeStampRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("datePaid"), update);
                ((ReceiptsRealmProxyInterface) obj).realmSet$datePaid(datePaidObj);
            }
        }
        if (json.has("interest")) {
            if (json.isNull("interest")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$interest(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$interest((String) json.getString("interest"));
            }
        }
        if (json.has("lateFee")) {
            if (json.isNull("lateFee")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$lateFee(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$lateFee((String) json.getString("lateFee"));
            }
        }
        if (json.has("nsfFee")) {
            if (json.isNull("nsfFee")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$nsfFee(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$nsfFee((String) json.getString("nsfFee"));
            }
        }
        if (json.has("principal")) {
            if (json.isNull("principal")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$principal(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$principal((String) json.getString("principal"));
            }
        }
        if (json.has("principalBal")) {
            if (json.isNull("principalBal")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$principalBal(null);
            } else {
                ((ReceiptsRealmProxyInterface) obj).realmSet$principalBal((String) json.getString("principalBal"));
            }
        }
        if (json.has("paymentsMade")) {
            if (json.isNull("paymentsMade")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentsMade(null);
            } else {
                // PaymentsMade is built by its own proxy from the nested JSON object and then
                // linked.
                PaymentsMade paymentsMadeObj = PaymentsMadeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentsMade"), update);
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentsMade(paymentsMadeObj);
            }
        }
        if (json.has("paymentStatus")) {
            if (json.isNull("paymentStatus")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentStatus(null);
            } else {
                // PaymentStatus is built and linked the same way.
                PaymentStatus paymentStatusObj = PaymentStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentStatus"), update);
                ((ReceiptsRealmProxyInterface) obj).realmSet$paymentStatus(paymentStatusObj);
            }
        }
        if (json.has("loan")) {
            if (json.isNull("loan")) {
                ((ReceiptsRealmProxyInterface) obj).realmSet$loan(null);
            } else {
                // LoanInfo is built and linked the same way; getJSONObject throws JSONException if
                // the value is not an object.
                LoanInfo loanObj = LoanInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("loan"), update);
                ((ReceiptsRealmProxyInterface) obj).realmSet$loan(loanObj);
            }
        }
        // The returned object is the managed proxy created above.
        return obj;
    }

    /**
     * Streams one JSON object into a plain Receipts, then copies it into the Realm as a new row.
     * Apart from whatever the nested proxies' stream helpers do, nothing touches the Realm until
     * copyToRealm at the end. Unknown names are skipped, and a null for id or paymentMethodNo
     * throws after consuming the null token.
     */
    @TargetApi(11)
    public static Receipts createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model object rather than a proxy, so the values set below stay on it in
        // memory until copyToRealm writes them.
        Receipts obj = new Receipts();
        reader.beginObject();
        // Keys may arrive in any order. Each branch must read or skip exactly one value so the
        // reader stays aligned on the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // nextInt fails on a value with a fractional part such as 7.5, unlike the JSONObject
            // path.
            if (name.equals("id")) {
                // peek looks at the next token without consuming it, and skipValue then consumes
                // the null so the reader stays in position.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("loanId")) {
                // A JSON null becomes an explicit null on the plain object; copyToRealm later
                // turns it into a null column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$loanId(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$loanId((String) reader.nextString());
                }
            } else if (name.equals("loanNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$loanNumber(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$loanNumber((String) reader.nextString());
                }
            } else if (name.equals("transrefno")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$transrefno(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$transrefno((String) reader.nextString());
                }
            } else if (name.equals("paymentMethodNo")) {
                // Handled like id: a null cannot be stored in this int field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodNo' to null.");
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodNo((int) reader.nextInt());
                }
            } else if (name.equals("paymentAmount")) {
                // nextDouble accepts a number or a numeric string, so 12.5 and "12.5" both give
                // 12.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentAmount(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentAmount((double) reader.nextDouble());
                }
            } else if (name.equals("paymentReferenceNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentReferenceNo(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentReferenceNo((String) reader.nextString());
                }
            } else if (name.equals("paymentMethodReferenceNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodReferenceNo(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodReferenceNo((String) reader.nextString());
                }
            } else if (name.equals("paymentMethodCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodCode(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentMethodCode((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$createdAt(null);
                } else {
                    // The nested stream helper consumes the whole child object, leaving the reader
                    // on the next name of this object.
                    TimeStamp createdAtObj = TimeStampRealmProxy.createUsingJsonStream(realm, reader);
                    ((ReceiptsRealmProxyInterface) obj).realmSet$createdAt(createdAtObj);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$updatedAt(null);
                } else {
                    // Same for updatedAt: the nested reader call must consume exactly the child
                    // object.
                    TimeStamp updatedAtObj = TimeStampRealmProxy.createUsingJsonStream(realm, reader);
                    ((ReceiptsRealmProxyInterface) obj).realmSet$updatedAt(updatedAtObj);
                }
            } else if (name.equals("datePaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$datePaid(null);
                } else {
                    TimeStamp datePaidObj = TimeStampRealmProxy.createUsingJsonStream(realm, reader);
                    ((ReceiptsRealmProxyInterface) obj).realmSet$datePaid(datePaidObj);
                }
            } else if (name.equals("interest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$interest(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$interest((String) reader.nextString());
                }
            } else if (name.equals("lateFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$lateFee(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$lateFee((String) reader.nextString());
                }
            } else if (name.equals("nsfFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$nsfFee(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$nsfFee((String) reader.nextString());
                }
            } else if (name.equals("principal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$principal(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$principal((String) reader.nextString());
                }
            } else if (name.equals("principalBal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$principalBal(null);
                } else {
                    ((ReceiptsRealmProxyInterface) obj).realmSet$principalBal((String) reader.nextString());
                }
            } else if (name.equals("paymentsMade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentsMade(null);
                } else {
                    // PaymentsMade is read from the stream by its own proxy before it is attached
                    // to obj.
                    PaymentsMade paymentsMadeObj = PaymentsMadeRealmProxy.createUsingJsonStream(realm, reader);
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentsMade(paymentsMadeObj);
                }
            } else if (name.equals("paymentStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentStatus(null);
                } else {
                    // PaymentStatus is read from the stream the same way.
                    PaymentStatus paymentStatusObj = PaymentStatusRealmProxy.createUsingJsonStream(realm, reader);
                    ((ReceiptsRealmProxyInterface) obj).realmSet$paymentStatus(paymentStatusObj);
                }
            } else if (name.equals("loan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReceiptsRealmProxyInterface) obj).realmSet$loan(null);
                } else {
                    // LoanInfo is read from the stream the same way.
                    LoanInfo loanObj = LoanInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((ReceiptsRealmProxyInterface) obj).realmSet$loan(loanObj);
                }
            } else {
                // Any other key is skipped together with its whole value, nested objects included,
                // so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        // Returns the managed object that copyToRealm creates, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for bringing a Receipts into this Realm. An object managed by a Realm on another
     * thread is refused, and one already stored in the same file is returned unchanged. One
     * already handled in this pass comes from the cache; anything else goes to copy, and update is
     * only passed on.
     */
    public static Receipts copyOrUpdate(Realm realm, Receipts object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // threadId must match, because a managed object from another thread cannot be read here to
        // copy its values.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file means the object already has a row here, so no copy is made and no field
        // is touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this pass, so a source
        // reached twice yields one row.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Receipts) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with default values rejected and copies every field from newObject into it
     * through the proxy setters. Scalars are copied directly. Each link is looked up in the cache
     * first and otherwise copied with its own proxy's copyOrUpdate, so nested objects become rows
     * too. A null link is written as null explicitly.
     */
    public static Receipts copy(Realm realm, Receipts newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit means newObject was copied earlier in this pass, so the existing proxy is
        // reused.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Receipts) realmObjectProxy;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Receipts realmObject = realm.createObjectInternal(Receipts.class, false, Collections.<String>emptyList());
        // Cached before any link is followed, so if the object graph leads back to newObject, the
        // copy links to this row instead of starting another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$id(((ReceiptsRealmProxyInterface) newObject).realmGet$id());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$loanId(((ReceiptsRealmProxyInterface) newObject).realmGet$loanId());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$loanNumber(((ReceiptsRealmProxyInterface) newObject).realmGet$loanNumber());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$transrefno(((ReceiptsRealmProxyInterface) newObject).realmGet$transrefno());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentMethodNo(((ReceiptsRealmProxyInterface) newObject).realmGet$paymentMethodNo());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentAmount(((ReceiptsRealmProxyInterface) newObject).realmGet$paymentAmount());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentReferenceNo(((ReceiptsRealmProxyInterface) newObject).realmGet$paymentReferenceNo());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentMethodReferenceNo(((ReceiptsRealmProxyInterface) newObject).realmGet$paymentMethodReferenceNo());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentMethodCode(((ReceiptsRealmProxyInterface) newObject).realmGet$paymentMethodCode());

        // Read through the interface, so this works whether newObject is a plain model or a proxy.
        TimeStamp createdAtObj = ((ReceiptsRealmProxyInterface) newObject).realmGet$createdAt();
        if (createdAtObj != null) {
            // A hit means this TimeStamp was already copied in this pass, so its proxy is linked
            // instead of a second row being made. If createdAt and updatedAt are the same
            // TimeStamp object, the second lookup hits and both columns point at one row.
            TimeStamp cachecreatedAt = (TimeStamp) cache.get(createdAtObj);
            if (cachecreatedAt != null) {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$createdAt(cachecreatedAt);
            } else {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$createdAt(TimeStampRealmProxy.copyOrUpdate(realm, (TimeStamp) createdAtObj, update, cache));
            }
        } else {
            ((ReceiptsRealmProxyInterface) realmObject).realmSet$createdAt(null);
        }

        // Same resolution for updatedAt: a cached copy is reused, otherwise TimeStamp's
        // copyOrUpdate makes or finds the row.
        TimeStamp updatedAtObj = ((ReceiptsRealmProxyInterface) newObject).realmGet$updatedAt();
        if (updatedAtObj != null) {
            TimeStamp cacheupdatedAt = (TimeStamp) cache.get(updatedAtObj);
            if (cacheupdatedAt != null) {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$updatedAt(cacheupdatedAt);
            } else {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$updatedAt(TimeStampRealmProxy.copyOrUpdate(realm, (TimeStamp) updatedAtObj, update, cache));
            }
        } else {
            ((ReceiptsRealmProxyInterface) realmObject).realmSet$updatedAt(null);
        }

        // Same resolution for datePaid.
        TimeStamp datePaidObj = ((ReceiptsRealmProxyInterface) newObject).realmGet$datePaid();
        if (datePaidObj != null) {
            TimeStamp cachedatePaid = (TimeStamp) cache.get(datePaidObj);
            if (cachedatePaid != null) {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$datePaid(cachedatePaid);
            } else {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$datePaid(TimeStampRealmProxy.copyOrUpdate(realm, (TimeStamp) datePaidObj, update, cache));
            }
        } else {
            ((ReceiptsRealmProxyInterface) realmObject).realmSet$datePaid(null);
        }

        ((ReceiptsRealmProxyInterface) realmObject).realmSet$interest(((ReceiptsRealmProxyInterface) newObject).realmGet$interest());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$lateFee(((ReceiptsRealmProxyInterface) newObject).realmGet$lateFee());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$nsfFee(((ReceiptsRealmProxyInterface) newObject).realmGet$nsfFee());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$principal(((ReceiptsRealmProxyInterface) newObject).realmGet$principal());
        ((ReceiptsRealmProxyInterface) realmObject).realmSet$principalBal(((ReceiptsRealmProxyInterface) newObject).realmGet$principalBal());

        // PaymentsMade goes through the cache first, then through its proxy's copyOrUpdate.
        PaymentsMade paymentsMadeObj = ((ReceiptsRealmProxyInterface) newObject).realmGet$paymentsMade();
        if (paymentsMadeObj != null) {
            PaymentsMade cachepaymentsMade = (PaymentsMade) cache.get(paymentsMadeObj);
            if (cachepaymentsMade != null) {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentsMade(cachepaymentsMade);
            } else {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentsMade(PaymentsMadeRealmProxy.copyOrUpdate(realm, (PaymentsMade) paymentsMadeObj, update, cache));
            }
        } else {
            ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentsMade(null);
        }

        // PaymentStatus is resolved the same way.
        PaymentStatus paymentStatusObj = ((ReceiptsRealmProxyInterface) newObject).realmGet$paymentStatus();
        if (paymentStatusObj != null) {
            PaymentStatus cachepaymentStatus = (PaymentStatus) cache.get(paymentStatusObj);
            if (cachepaymentStatus != null) {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentStatus(cachepaymentStatus);
            } else {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentStatus(PaymentStatusRealmProxy.copyOrUpdate(realm, (PaymentStatus) paymentStatusObj, update, cache));
            }
        } else {
            ((ReceiptsRealmProxyInterface) realmObject).realmSet$paymentStatus(null);
        }

        // LoanInfo is resolved the same way; a null loan clears the link.
        LoanInfo loanObj = ((ReceiptsRealmProxyInterface) newObject).realmGet$loan();
        if (loanObj != null) {
            LoanInfo cacheloan = (LoanInfo) cache.get(loanObj);
            if (cacheloan != null) {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$loan(cacheloan);
            } else {
                ((ReceiptsRealmProxyInterface) realmObject).realmSet$loan(LoanInfoRealmProxy.copyOrUpdate(realm, (LoanInfo) loanObj, update, cache));
            }
        } else {
            ((ReceiptsRealmProxyInterface) realmObject).realmSet$loan(null);
        }

        // Returns the managed proxy, not newObject.
        return realmObject;
    }

    /**
     * Adds one row for object and returns its row index, writing columns through the native table
     * pointer instead of through proxies. An object already stored in this same file is not
     * written again; its row index is returned instead. Null scalars and null links are skipped.
     * Linked objects are inserted recursively unless the cache already holds a row index for them.
     */
    public static long insert(Realm realm, Receipts object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched once and reused for every column write
        // below.
        Table table = realm.getTable(Receipts.class);
        long tableNativePtr = table.getNativeTablePointer();
        ReceiptsColumnInfo columnInfo = (ReceiptsColumnInfo) realm.schema.getColumnInfo(Receipts.class);
        // Adds exactly one empty row, the count argument being 1, and returns its index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before links are followed, so a linked object that leads back here reuses this
        // row index.
        cache.put(object, rowIndex);
        // The false argument marks each write as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ReceiptsRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$loanId = ((ReceiptsRealmProxyInterface)object).realmGet$loanId();
        // A null is skipped, leaving whatever the fresh row holds for that column.
        if (realmGet$loanId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loanIdIndex, rowIndex, realmGet$loanId, false);
        }
        String realmGet$loanNumber = ((ReceiptsRealmProxyInterface)object).realmGet$loanNumber();
        if (realmGet$loanNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loanNumberIndex, rowIndex, realmGet$loanNumber, false);
        }
        String realmGet$transrefno = ((ReceiptsRealmProxyInterface)object).realmGet$transrefno();
        if (realmGet$transrefno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transrefnoIndex, rowIndex, realmGet$transrefno, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodNoIndex, rowIndex, ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodNo(), false);
        Double realmGet$paymentAmount = ((ReceiptsRealmProxyInterface)object).realmGet$paymentAmount();
        if (realmGet$paymentAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.paymentAmountIndex, rowIndex, realmGet$paymentAmount, false);
        }
        String realmGet$paymentReferenceNo = ((ReceiptsRealmProxyInterface)object).realmGet$paymentReferenceNo();
        if (realmGet$paymentReferenceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentReferenceNoIndex, rowIndex, realmGet$paymentReferenceNo, false);
        }
        String realmGet$paymentMethodReferenceNo = ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodReferenceNo();
        if (realmGet$paymentMethodReferenceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodReferenceNoIndex, rowIndex, realmGet$paymentMethodReferenceNo, false);
        }
        String realmGet$paymentMethodCode = ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodCode();
        if (realmGet$paymentMethodCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodCodeIndex, rowIndex, realmGet$paymentMethodCode, false);
        }

        TimeStamp createdAtObj = ((ReceiptsRealmProxyInterface)object).realmGet$createdAt();
        if (createdAtObj != null) {
            // cache.get returns null for a TimeStamp not yet inserted in this call chain, so it is
            // inserted first and then linked by row index. A TimeStamp shared between fields or
            // objects is therefore inserted once.
            Long cachecreatedAt = cache.get(createdAtObj);
            if (cachecreatedAt == null) {
                cachecreatedAt = TimeStampRealmProxy.insert(realm, createdAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex, cachecreatedAt, false);
        }

        TimeStamp updatedAtObj = ((ReceiptsRealmProxyInterface)object).realmGet$updatedAt();
        if (updatedAtObj != null) {
            Long cacheupdatedAt = cache.get(updatedAtObj);
            if (cacheupdatedAt == null) {
                cacheupdatedAt = TimeStampRealmProxy.insert(realm, updatedAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, cacheupdatedAt, false);
        }

        TimeStamp datePaidObj = ((ReceiptsRealmProxyInterface)object).realmGet$datePaid();
        if (datePaidObj != null) {
            Long cachedatePaid = cache.get(datePaidObj);
            if (cachedatePaid == null) {
                cachedatePaid = TimeStampRealmProxy.insert(realm, datePaidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.datePaidIndex, rowIndex, cachedatePaid, false);
        }
        String realmGet$interest = ((ReceiptsRealmProxyInterface)object).realmGet$interest();
        if (realmGet$interest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestIndex, rowIndex, realmGet$interest, false);
        }
        String realmGet$lateFee = ((ReceiptsRealmProxyInterface)object).realmGet$lateFee();
        if (realmGet$lateFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lateFeeIndex, rowIndex, realmGet$lateFee, false);
        }
        String realmGet$nsfFee = ((ReceiptsRealmProxyInterface)object).realmGet$nsfFee();
        if (realmGet$nsfFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nsfFeeIndex, rowIndex, realmGet$nsfFee, false);
        }
        String realmGet$principal = ((ReceiptsRealmProxyInterface)object).realmGet$principal();
        if (realmGet$principal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.principalIndex, rowIndex, realmGet$principal, false);
        }
        String realmGet$principalBal = ((ReceiptsRealmProxyInterface)object).realmGet$principalBal();
        if (realmGet$principalBal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.principalBalIndex, rowIndex, realmGet$principalBal, false);
        }

        // PaymentsMade is inserted through its proxy only when the cache has no row index for it
        // yet.
        PaymentsMade paymentsMadeObj = ((ReceiptsRealmProxyInterface)object).realmGet$paymentsMade();
        if (paymentsMadeObj != null) {
            Long cachepaymentsMade = cache.get(paymentsMadeObj);
            if (cachepaymentsMade == null) {
                cachepaymentsMade = PaymentsMadeRealmProxy.insert(realm, paymentsMadeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentsMadeIndex, rowIndex, cachepaymentsMade, false);
        }

        PaymentStatus paymentStatusObj = ((ReceiptsRealmProxyInterface)object).realmGet$paymentStatus();
        if (paymentStatusObj != null) {
            Long cachepaymentStatus = cache.get(paymentStatusObj);
            if (cachepaymentStatus == null) {
                cachepaymentStatus = PaymentStatusRealmProxy.insert(realm, paymentStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
        }

        LoanInfo loanObj = ((ReceiptsRealmProxyInterface)object).realmGet$loan();
        if (loanObj != null) {
            Long cacheloan = cache.get(loanObj);
            if (cacheloan == null) {
                cacheloan = LoanInfoRealmProxy.insert(realm, loanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.loanIndex, rowIndex, cacheloan, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: Table, pointer and column info are fetched once for all objects.
     * Objects already in the cache are skipped, so an object appearing twice in the iterator
     * yields one row. Objects already stored in this file only have their row index recorded. Link
     * columns are written with table.setLink, using the same column, row, target and false flag.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Receipts.class);
        long tableNativePtr = table.getNativeTablePointer();
        ReceiptsColumnInfo columnInfo = (ReceiptsColumnInfo) realm.schema.getColumnInfo(Receipts.class);
        Receipts object = null;
        while (objects.hasNext()) {
            object = (Receipts) objects.next();
            // The cache check also skips objects that were already inserted as links of earlier
            // objects in this batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Cached so that later objects linking to it find its row index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row for each uncached object, filled the same way as in the single-object
                // insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ReceiptsRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$loanId = ((ReceiptsRealmProxyInterface)object).realmGet$loanId();
                if (realmGet$loanId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loanIdIndex, rowIndex, realmGet$loanId, false);
                }
                String realmGet$loanNumber = ((ReceiptsRealmProxyInterface)object).realmGet$loanNumber();
                if (realmGet$loanNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loanNumberIndex, rowIndex, realmGet$loanNumber, false);
                }
                String realmGet$transrefno = ((ReceiptsRealmProxyInterface)object).realmGet$transrefno();
                if (realmGet$transrefno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transrefnoIndex, rowIndex, realmGet$transrefno, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodNoIndex, rowIndex, ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodNo(), false);
                Double realmGet$paymentAmount = ((ReceiptsRealmProxyInterface)object).realmGet$paymentAmount();
                if (realmGet$paymentAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.paymentAmountIndex, rowIndex, realmGet$paymentAmount, false);
                }
                String realmGet$paymentReferenceNo = ((ReceiptsRealmProxyInterface)object).realmGet$paymentReferenceNo();
                if (realmGet$paymentReferenceNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentReferenceNoIndex, rowIndex, realmGet$paymentReferenceNo, false);
                }
                String realmGet$paymentMethodReferenceNo = ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodReferenceNo();
                if (realmGet$paymentMethodReferenceNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodReferenceNoIndex, rowIndex, realmGet$paymentMethodReferenceNo, false);
                }
                String realmGet$paymentMethodCode = ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodCode();
                if (realmGet$paymentMethodCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodCodeIndex, rowIndex, realmGet$paymentMethodCode, false);
                }

                TimeStamp createdAtObj = ((ReceiptsRealmProxyInterface)object).realmGet$createdAt();
                if (createdAtObj != null) {
                    // A cache miss inserts the TimeStamp through its proxy, sharing this cache,
                    // before the link is written.
                    Long cachecreatedAt = cache.get(createdAtObj);
                    if (cachecreatedAt == null) {
                        cachecreatedAt = TimeStampRealmProxy.insert(realm, createdAtObj, cache);
                    }
                    table.setLink(columnInfo.createdAtIndex, rowIndex, cachecreatedAt, false);
                }

                TimeStamp updatedAtObj = ((ReceiptsRealmProxyInterface)object).realmGet$updatedAt();
                if (updatedAtObj != null) {
                    Long cacheupdatedAt = cache.get(updatedAtObj);
                    if (cacheupdatedAt == null) {
                        cacheupdatedAt = TimeStampRealmProxy.insert(realm, updatedAtObj, cache);
                    }
                    table.setLink(columnInfo.updatedAtIndex, rowIndex, cacheupdatedAt, false);
                }

                TimeStamp datePaidObj = ((ReceiptsRealmProxyInterface)object).realmGet$datePaid();
                if (datePaidObj != null) {
                    Long cachedatePaid = cache.get(datePaidObj);
                    if (cachedatePaid == null) {
                        cachedatePaid = TimeStampRealmProxy.insert(realm, datePaidObj, cache);
                    }
                    table.setLink(columnInfo.datePaidIndex, rowIndex, cachedatePaid, false);
                }
                String realmGet$interest = ((ReceiptsRealmProxyInterface)object).realmGet$interest();
                if (realmGet$interest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interestIndex, rowIndex, realmGet$interest, false);
                }
                String realmGet$lateFee = ((ReceiptsRealmProxyInterface)object).realmGet$lateFee();
                if (realmGet$lateFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lateFeeIndex, rowIndex, realmGet$lateFee, false);
                }
                String realmGet$nsfFee = ((ReceiptsRealmProxyInterface)object).realmGet$nsfFee();
                if (realmGet$nsfFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nsfFeeIndex, rowIndex, realmGet$nsfFee, false);
                }
                String realmGet$principal = ((ReceiptsRealmProxyInterface)object).realmGet$principal();
                if (realmGet$principal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.principalIndex, rowIndex, realmGet$principal, false);
                }
                String realmGet$principalBal = ((ReceiptsRealmProxyInterface)object).realmGet$principalBal();
                if (realmGet$principalBal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.principalBalIndex, rowIndex, realmGet$principalBal, false);
                }

                PaymentsMade paymentsMadeObj = ((ReceiptsRealmProxyInterface)object).realmGet$paymentsMade();
                if (paymentsMadeObj != null) {
                    Long cachepaymentsMade = cache.get(paymentsMadeObj);
                    if (cachepaymentsMade == null) {
                        cachepaymentsMade = PaymentsMadeRealmProxy.insert(realm, paymentsMadeObj, cache);
                    }
                    table.setLink(columnInfo.paymentsMadeIndex, rowIndex, cachepaymentsMade, false);
                }

                PaymentStatus paymentStatusObj = ((ReceiptsRealmProxyInterface)object).realmGet$paymentStatus();
                if (paymentStatusObj != null) {
                    Long cachepaymentStatus = cache.get(paymentStatusObj);
                    if (cachepaymentStatus == null) {
                        cachepaymentStatus = PaymentStatusRealmProxy.insert(realm, paymentStatusObj, cache);
                    }
                    table.setLink(columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
                }

                LoanInfo loanObj = ((ReceiptsRealmProxyInterface)object).realmGet$loan();
                if (loanObj != null) {
                    Long cacheloan = cache.get(loanObj);
                    if (cacheloan == null) {
                        cacheloan = LoanInfoRealmProxy.insert(realm, loanObj, cache);
                    }
                    table.setLink(columnInfo.loanIndex, rowIndex, cacheloan, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but every column is written: null strings, the null Double and null
     * links are set to null explicitly, and nested objects go through insertOrUpdate. The Receipts
     * row itself is always new, because nothing looks up an existing one, so repeated calls with
     * equal data add equal rows.
     */
    public static long insertOrUpdate(Realm realm, Receipts object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Receipts.class);
        long tableNativePtr = table.getNativeTablePointer();
        ReceiptsColumnInfo columnInfo = (ReceiptsColumnInfo) realm.schema.getColumnInfo(Receipts.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ReceiptsRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$loanId = ((ReceiptsRealmProxyInterface)object).realmGet$loanId();
        if (realmGet$loanId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loanIdIndex, rowIndex, realmGet$loanId, false);
        } else {
            // Unlike insert, a null is written explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.loanIdIndex, rowIndex, false);
        }
        String realmGet$loanNumber = ((ReceiptsRealmProxyInterface)object).realmGet$loanNumber();
        if (realmGet$loanNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loanNumberIndex, rowIndex, realmGet$loanNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loanNumberIndex, rowIndex, false);
        }
        String realmGet$transrefno = ((ReceiptsRealmProxyInterface)object).realmGet$transrefno();
        if (realmGet$transrefno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transrefnoIndex, rowIndex, realmGet$transrefno, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transrefnoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodNoIndex, rowIndex, ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodNo(), false);
        Double realmGet$paymentAmount = ((ReceiptsRealmProxyInterface)object).realmGet$paymentAmount();
        if (realmGet$paymentAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.paymentAmountIndex, rowIndex, realmGet$paymentAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentAmountIndex, rowIndex, false);
        }
        String realmGet$paymentReferenceNo = ((ReceiptsRealmProxyInterface)object).realmGet$paymentReferenceNo();
        if (realmGet$paymentReferenceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentReferenceNoIndex, rowIndex, realmGet$paymentReferenceNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentReferenceNoIndex, rowIndex, false);
        }
        String realmGet$paymentMethodReferenceNo = ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodReferenceNo();
        if (realmGet$paymentMethodReferenceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodReferenceNoIndex, rowIndex, realmGet$paymentMethodReferenceNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodReferenceNoIndex, rowIndex, false);
        }
        String realmGet$paymentMethodCode = ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodCode();
        if (realmGet$paymentMethodCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodCodeIndex, rowIndex, realmGet$paymentMethodCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodCodeIndex, rowIndex, false);
        }

        TimeStamp createdAtObj = ((ReceiptsRealmProxyInterface)object).realmGet$createdAt();
        if (createdAtObj != null) {
            Long cachecreatedAt = cache.get(createdAtObj);
            if (cachecreatedAt == null) {
                // Nested TimeStamp objects are passed to insertOrUpdate, so any update handling
                // for them lies with that proxy.
                cachecreatedAt = TimeStampRealmProxy.insertOrUpdate(realm, createdAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex, cachecreatedAt, false);
        } else {
            // The link is cleared explicitly when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex);
        }

        TimeStamp updatedAtObj = ((ReceiptsRealmProxyInterface)object).realmGet$updatedAt();
        if (updatedAtObj != null) {
            Long cacheupdatedAt = cache.get(updatedAtObj);
            if (cacheupdatedAt == null) {
                cacheupdatedAt = TimeStampRealmProxy.insertOrUpdate(realm, updatedAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, cacheupdatedAt, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedAtIndex, rowIndex);
        }

        TimeStamp datePaidObj = ((ReceiptsRealmProxyInterface)object).realmGet$datePaid();
        if (datePaidObj != null) {
            Long cachedatePaid = cache.get(datePaidObj);
            if (cachedatePaid == null) {
                cachedatePaid = TimeStampRealmProxy.insertOrUpdate(realm, datePaidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.datePaidIndex, rowIndex, cachedatePaid, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.datePaidIndex, rowIndex);
        }
        String realmGet$interest = ((ReceiptsRealmProxyInterface)object).realmGet$interest();
        if (realmGet$interest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestIndex, rowIndex, realmGet$interest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interestIndex, rowIndex, false);
        }
        String realmGet$lateFee = ((ReceiptsRealmProxyInterface)object).realmGet$lateFee();
        if (realmGet$lateFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lateFeeIndex, rowIndex, realmGet$lateFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lateFeeIndex, rowIndex, false);
        }
        String realmGet$nsfFee = ((ReceiptsRealmProxyInterface)object).realmGet$nsfFee();
        if (realmGet$nsfFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nsfFeeIndex, rowIndex, realmGet$nsfFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nsfFeeIndex, rowIndex, false);
        }
        String realmGet$principal = ((ReceiptsRealmProxyInterface)object).realmGet$principal();
        if (realmGet$principal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.principalIndex, rowIndex, realmGet$principal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.principalIndex, rowIndex, false);
        }
        String realmGet$principalBal = ((ReceiptsRealmProxyInterface)object).realmGet$principalBal();
        if (realmGet$principalBal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.principalBalIndex, rowIndex, realmGet$principalBal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.principalBalIndex, rowIndex, false);
        }

        PaymentsMade paymentsMadeObj = ((ReceiptsRealmProxyInterface)object).realmGet$paymentsMade();
        if (paymentsMadeObj != null) {
            Long cachepaymentsMade = cache.get(paymentsMadeObj);
            if (cachepaymentsMade == null) {
                cachepaymentsMade = PaymentsMadeRealmProxy.insertOrUpdate(realm, paymentsMadeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentsMadeIndex, rowIndex, cachepaymentsMade, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentsMadeIndex, rowIndex);
        }

        PaymentStatus paymentStatusObj = ((ReceiptsRealmProxyInterface)object).realmGet$paymentStatus();
        if (paymentStatusObj != null) {
            Long cachepaymentStatus = cache.get(paymentStatusObj);
            if (cachepaymentStatus == null) {
                cachepaymentStatus = PaymentStatusRealmProxy.insertOrUpdate(realm, paymentStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex);
        }

        LoanInfo loanObj = ((ReceiptsRealmProxyInterface)object).realmGet$loan();
        if (loanObj != null) {
            Long cacheloan = cache.get(loanObj);
            if (cacheloan == null) {
                cacheloan = LoanInfoRealmProxy.insertOrUpdate(realm, loanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.loanIndex, rowIndex, cacheloan, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.loanIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same caching and skipping as the bulk insert and the
     * same explicit nulls as the single-object insertOrUpdate. Every uncached object not already
     * in this file gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Receipts.class);
        long tableNativePtr = table.getNativeTablePointer();
        ReceiptsColumnInfo columnInfo = (ReceiptsColumnInfo) realm.schema.getColumnInfo(Receipts.class);
        Receipts object = null;
        while (objects.hasNext()) {
            object = (Receipts) objects.next();
            // Skipping cached objects keeps an object listed twice, or already reached as a link,
            // from getting a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each object still gets a fresh row; the cache only prevents the same instance
                // from being written twice.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ReceiptsRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$loanId = ((ReceiptsRealmProxyInterface)object).realmGet$loanId();
                if (realmGet$loanId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loanIdIndex, rowIndex, realmGet$loanId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loanIdIndex, rowIndex, false);
                }
                String realmGet$loanNumber = ((ReceiptsRealmProxyInterface)object).realmGet$loanNumber();
                if (realmGet$loanNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loanNumberIndex, rowIndex, realmGet$loanNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loanNumberIndex, rowIndex, false);
                }
                String realmGet$transrefno = ((ReceiptsRealmProxyInterface)object).realmGet$transrefno();
                if (realmGet$transrefno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transrefnoIndex, rowIndex, realmGet$transrefno, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transrefnoIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodNoIndex, rowIndex, ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodNo(), false);
                Double realmGet$paymentAmount = ((ReceiptsRealmProxyInterface)object).realmGet$paymentAmount();
                if (realmGet$paymentAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.paymentAmountIndex, rowIndex, realmGet$paymentAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentAmountIndex, rowIndex, false);
                }
                String realmGet$paymentReferenceNo = ((ReceiptsRealmProxyInterface)object).realmGet$paymentReferenceNo();
                if (realmGet$paymentReferenceNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentReferenceNoIndex, rowIndex, realmGet$paymentReferenceNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentReferenceNoIndex, rowIndex, false);
                }
                String realmGet$paymentMethodReferenceNo = ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodReferenceNo();
                if (realmGet$paymentMethodReferenceNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodReferenceNoIndex, rowIndex, realmGet$paymentMethodReferenceNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodReferenceNoIndex, rowIndex, false);
                }
                String realmGet$paymentMethodCode = ((ReceiptsRealmProxyInterface)object).realmGet$paymentMethodCode();
                if (realmGet$paymentMethodCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodCodeIndex, rowIndex, realmGet$paymentMethodCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodCodeIndex, rowIndex, false);
                }

                TimeStamp createdAtObj = ((ReceiptsRealmProxyInterface)object).realmGet$createdAt();
                if (createdAtObj != null) {
                    Long cachecreatedAt = cache.get(createdAtObj);
                    if (cachecreatedAt == null) {
                        cachecreatedAt = TimeStampRealmProxy.insertOrUpdate(realm, createdAtObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex, cachecreatedAt, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex);
                }

                TimeStamp updatedAtObj = ((ReceiptsRealmProxyInterface)object).realmGet$updatedAt();
                if (updatedAtObj != null) {
                    Long cacheupdatedAt = cache.get(updatedAtObj);
                    if (cacheupdatedAt == null) {
                        cacheupdatedAt = TimeStampRealmProxy.insertOrUpdate(realm, updatedAtObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, cacheupdatedAt, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedAtIndex, rowIndex);
                }

                TimeStamp datePaidObj = ((ReceiptsRealmProxyInterface)object).realmGet$datePaid();
                if (datePaidObj != null) {
                    Long cachedatePaid = cache.get(datePaidObj);
                    if (cachedatePaid == null) {
                        cachedatePaid = TimeStampRealmProxy.insertOrUpdate(realm, datePaidObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.datePaidIndex, rowIndex, cachedatePaid, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.datePaidIndex, rowIndex);
                }
                String realmGet$interest = ((ReceiptsRealmProxyInterface)object).realmGet$interest();
                if (realmGet$interest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interestIndex, rowIndex, realmGet$interest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.interestIndex, rowIndex, false);
                }
                String realmGet$lateFee = ((ReceiptsRealmProxyInterface)object).realmGet$lateFee();
                if (realmGet$lateFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lateFeeIndex, rowIndex, realmGet$lateFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lateFeeIndex, rowIndex, false);
                }
                String realmGet$nsfFee = ((ReceiptsRealmProxyInterface)object).realmGet$nsfFee();
                if (realmGet$nsfFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nsfFeeIndex, rowIndex, realmGet$nsfFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nsfFeeIndex, rowIndex, false);
                }
                String realmGet$principal = ((ReceiptsRealmProxyInterface)object).realmGet$principal();
                if (realmGet$principal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.principalIndex, rowIndex, realmGet$principal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.principalIndex, rowIndex, false);
                }
                String realmGet$principalBal = ((ReceiptsRealmProxyInterface)object).realmGet$principalBal();
                if (realmGet$principalBal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.principalBalIndex, rowIndex, realmGet$principalBal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.principalBalIndex, rowIndex, false);
                }

                PaymentsMade paymentsMadeObj = ((ReceiptsRealmProxyInterface)object).realmGet$paymentsMade();
                if (paymentsMadeObj != null) {
                    Long cachepaymentsMade = cache.get(paymentsMadeObj);
                    if (cachepaymentsMade == null) {
                        cachepaymentsMade = PaymentsMadeRealmProxy.insertOrUpdate(realm, paymentsMadeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentsMadeIndex, rowIndex, cachepaymentsMade, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentsMadeIndex, rowIndex);
                }

                PaymentStatus paymentStatusObj = ((ReceiptsRealmProxyInterface)object).realmGet$paymentStatus();
                if (paymentStatusObj != null) {
                    Long cachepaymentStatus = cache.get(paymentStatusObj);
                    if (cachepaymentStatus == null) {
                        cachepaymentStatus = PaymentStatusRealmProxy.insertOrUpdate(realm, paymentStatusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex);
                }

                LoanInfo loanObj = ((ReceiptsRealmProxyInterface)object).realmGet$loan();
                if (loanObj != null) {
                    Long cacheloan = cache.get(loanObj);
                    if (cacheloan == null) {
                        cacheloan = LoanInfoRealmProxy.insertOrUpdate(realm, loanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.loanIndex, rowIndex, cacheloan, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.loanIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a plain Receipts from a managed one, following links down to maxDepth. Scalars are
     * copied, and each of the six links is copied at currentDepth + 1; a link beyond maxDepth
     * becomes null. With maxDepth 0, the scalars are copied and all six links come back null. With
     * maxDepth 1, the linked objects are copied but their own links stop.
     */
    public static Receipts createDetachedCopy(Receipts realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject also returns null, which is how a null link comes out of the
        // recursive calls.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds each copied object with the shallowest depth at which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Receipts unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was cached at depth 1 and is met again at depth 2, the earlier
                // copy already reaches at least as far, so it is returned unchanged.
                return (Receipts)cachedObject.object;
            }
            // The object is met at a shallower depth than before, so the same instance is
            // refilled; everything already pointing to it then sees the deeper copy of its links.
            unmanagedObject = (Receipts)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Receipts();
            // Use the current depth as minDepth so we can re-use the entry for
            // shallower or equal depths in further down in the object graph.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$id(((ReceiptsRealmProxyInterface) realmObject).realmGet$id());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$loanId(((ReceiptsRealmProxyInterface) realmObject).realmGet$loanId());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$loanNumber(((ReceiptsRealmProxyInterface) realmObject).realmGet$loanNumber());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$transrefno(((ReceiptsRealmProxyInterface) realmObject).realmGet$transrefno());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$paymentMethodNo(((ReceiptsRealmProxyInterface) realmObject).realmGet$paymentMethodNo());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$paymentAmount(((ReceiptsRealmProxyInterface) realmObject).realmGet$paymentAmount());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$paymentReferenceNo(((ReceiptsRealmProxyInterface) realmObject).realmGet$paymentReferenceNo());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$paymentMethodReferenceNo(((ReceiptsRealmProxyInterface) realmObject).realmGet$paymentMethodReferenceNo());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$paymentMethodCode(((ReceiptsRealmProxyInterface) realmObject).realmGet$paymentMethodCode());

        // Deep copy of createdAt
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$createdAt(TimeStampRealmProxy.createDetachedCopy(((ReceiptsRealmProxyInterface) realmObject).realmGet$createdAt(), currentDepth + 1, maxDepth, cache));

        // Deep copy of updatedAt
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$updatedAt(TimeStampRealmProxy.createDetachedCopy(((ReceiptsRealmProxyInterface) realmObject).realmGet$updatedAt(), currentDepth + 1, maxDepth, cache));

        // Deep copy of datePaid
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$datePaid(TimeStampRealmProxy.createDetachedCopy(((ReceiptsRealmProxyInterface) realmObject).realmGet$datePaid(), currentDepth + 1, maxDepth, cache));
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$interest(((ReceiptsRealmProxyInterface) realmObject).realmGet$interest());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$lateFee(((ReceiptsRealmProxyInterface) realmObject).realmGet$lateFee());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$nsfFee(((ReceiptsRealmProxyInterface) realmObject).realmGet$nsfFee());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$principal(((ReceiptsRealmProxyInterface) realmObject).realmGet$principal());
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$principalBal(((ReceiptsRealmProxyInterface) realmObject).realmGet$principalBal());

        // Deep copy of paymentsMade
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$paymentsMade(PaymentsMadeRealmProxy.createDetachedCopy(((ReceiptsRealmProxyInterface) realmObject).realmGet$paymentsMade(), currentDepth + 1, maxDepth, cache));

        // Deep copy of paymentStatus
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$paymentStatus(PaymentStatusRealmProxy.createDetachedCopy(((ReceiptsRealmProxyInterface) realmObject).realmGet$paymentStatus(), currentDepth + 1, maxDepth, cache));

        // Deep copy of loan
        ((ReceiptsRealmProxyInterface) unmanagedObject).realmSet$loan(LoanInfoRealmProxy.createDetachedCopy(((ReceiptsRealmProxyInterface) realmObject).realmGet$loan(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of the row. Scalars are printed with their values, and a null as
     * the text null. Links show only the linked class name, so nested objects are not traversed.
     * For id 5 with no loanId, the output starts with Receipts = [{id:5},{loanId:null}.
     */
    @Override
    public String toString() {
        // An invalid object returns fixed text before any accessor runs, because the accessors
        // call checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Receipts = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loanId:");
        // Each getter runs twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$loanId() != null ? realmGet$loanId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loanNumber:");
        stringBuilder.append(realmGet$loanNumber() != null ? realmGet$loanNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transrefno:");
        stringBuilder.append(realmGet$transrefno() != null ? realmGet$transrefno() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethodNo:");
        stringBuilder.append(realmGet$paymentMethodNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentAmount:");
        stringBuilder.append(realmGet$paymentAmount() != null ? realmGet$paymentAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentReferenceNo:");
        stringBuilder.append(realmGet$paymentReferenceNo() != null ? realmGet$paymentReferenceNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethodReferenceNo:");
        stringBuilder.append(realmGet$paymentMethodReferenceNo() != null ? realmGet$paymentMethodReferenceNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethodCode:");
        stringBuilder.append(realmGet$paymentMethodCode() != null ? realmGet$paymentMethodCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        // Only the presence of the link is shown, though realmGet$createdAt still resolves the
        // object through the Realm.
        stringBuilder.append(realmGet$createdAt() != null ? "TimeStamp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? "TimeStamp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datePaid:");
        stringBuilder.append(realmGet$datePaid() != null ? "TimeStamp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interest:");
        stringBuilder.append(realmGet$interest() != null ? realmGet$interest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lateFee:");
        stringBuilder.append(realmGet$lateFee() != null ? realmGet$lateFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nsfFee:");
        stringBuilder.append(realmGet$nsfFee() != null ? realmGet$nsfFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{principal:");
        stringBuilder.append(realmGet$principal() != null ? realmGet$principal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{principalBal:");
        stringBuilder.append(realmGet$principalBal() != null ? realmGet$principalBal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentsMade:");
        stringBuilder.append(realmGet$paymentsMade() != null ? "PaymentsMade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentStatus:");
        stringBuilder.append(realmGet$paymentStatus() != null ? "PaymentStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loan:");
        stringBuilder.append(realmGet$loan() != null ? "LoanInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that copyOrUpdate, insert and insertOrUpdate read to find the owning
     * Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes by location rather than content: Realm file path, table name and row index, combined
     * with the 17 and 31 multiplier scheme. Two proxies for the same row in the same file get the
     * same hash, and field values play no part. The row index is folded to int by XORing its high
     * and low halves; for index 5 that term is 5.
     */
    @Override
    public int hashCode() {
        // Needs proxyState to be bound, which the constructor ensures.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Matches the class_Receipts name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Receipts";
    }
}
