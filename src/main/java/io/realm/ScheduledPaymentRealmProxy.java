/*
 * Maps the ScheduledPayment model onto a Realm table of 23 columns and back. Each field accessor
 * reads or writes the row that the object's ProxyState points to, using column positions cached in
 * ScheduledPaymentColumnInfo. Static helpers cover the table's life cycle: createRealmObjectSchema
 * and initTable declare the columns, validateTable checks an existing file against them and builds
 * the position cache, and the JSON, copy, insert and detached-copy routines move data between
 * plain objects, JSON and rows. Seven fields are links to TimeStamp, SavedCard and LoanInfo rows,
 * which each routine hands to the matching proxy class, sharing a per-call cache so an object
 * reached twice maps to one row. Accessors need the object context injected first, and setters act
 * differently while the proxy is still under construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of ScheduledPayment: it overrides every realmGet$ and realmSet$ accessor so
 * values live in a database row rather than in Java fields, and it defines equality and hashing by
 * row identity (file path, table name, row index) instead of by field values.
 */
public class ScheduledPaymentRealmProxy extends com.pritario.payix.network.response.auth.ScheduledPayment
        implements RealmObjectProxy, ScheduledPaymentRealmProxyInterface {

    /**
     * Holds the column position of every persisted field so accessors can read a cell by number
     * instead of looking up a column name on each call; it is built once per table by
     * validateTable and can be refreshed in place or cloned.
     */
    static final class ScheduledPaymentColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each of the 23 ...Index fields holds one column's position in the table; the values come
         * from lookups by column name, so they stay correct even if an existing file keeps its
         * columns in another order than initTable would create them.
         */
        public long idIndex;
        public long loanIdIndex;
        public long pmtTypeIndex;
        public long isNativeIndex;
        public long pmtAmtIndex;
        public long repeatingTimesIndex;
        public long cardMethodIdIndex;
        public long achMethodIdIndex;
        public long statusIndex;
        public long nextExecutionDateIndex;
        public long createdAtIndex;
        public long deletedAtIndex;
        public long cardMethodIndex;
        public long achMethodIndex;
        public long padMethodIndex;
        public long loanIndex;
        public long paymentTextIndex;
        public long repeatingTypeIndex;
        public long paymentTypeIndex;
        public long roleIndex;
        public long convenienceFeeIndex;
        public long recurringIdIndex;
        public long isFinalIndex;

        /**
         * Resolves each field name against the given table through getValidColumnIndex, which also
         * receives the file path and the class name, and records every name and position pair in a
         * map for name-based lookups.
         */
        ScheduledPaymentColumnInfo(String path, Table table) {
            // Sized for the 23 entries: HashMap rounds 23 up to a capacity of 32, whose resize
            // threshold at the default load factor is 24, so all 23 puts fit without rehashing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(23);
            this.idIndex = getValidColumnIndex(path, table, "ScheduledPayment", "id");
            indicesMap.put("id", this.idIndex);
            this.loanIdIndex = getValidColumnIndex(path, table, "ScheduledPayment", "loanId");
            indicesMap.put("loanId", this.loanIdIndex);
            this.pmtTypeIndex = getValidColumnIndex(path, table, "ScheduledPayment", "pmtType");
            indicesMap.put("pmtType", this.pmtTypeIndex);
            this.isNativeIndex = getValidColumnIndex(path, table, "ScheduledPayment", "isNative");
            indicesMap.put("isNative", this.isNativeIndex);
            this.pmtAmtIndex = getValidColumnIndex(path, table, "ScheduledPayment", "pmtAmt");
            indicesMap.put("pmtAmt", this.pmtAmtIndex);
            this.repeatingTimesIndex = getValidColumnIndex(path, table, "ScheduledPayment", "repeatingTimes");
            indicesMap.put("repeatingTimes", this.repeatingTimesIndex);
            this.cardMethodIdIndex = getValidColumnIndex(path, table, "ScheduledPayment", "cardMethodId");
            indicesMap.put("cardMethodId", this.cardMethodIdIndex);
            this.achMethodIdIndex = getValidColumnIndex(path, table, "ScheduledPayment", "achMethodId");
            indicesMap.put("achMethodId", this.achMethodIdIndex);
            this.statusIndex = getValidColumnIndex(path, table, "ScheduledPayment", "status");
            indicesMap.put("status", this.statusIndex);
            this.nextExecutionDateIndex = getValidColumnIndex(path, table, "ScheduledPayment", "nextExecutionDate");
            indicesMap.put("nextExecutionDate", this.nextExecutionDateIndex);
            this.createdAtIndex = getValidColumnIndex(path, table, "ScheduledPayment", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);
            this.deletedAtIndex = getValidColumnIndex(path, table, "ScheduledPayment", "deletedAt");
            indicesMap.put("deletedAt", this.deletedAtIndex);
            this.cardMethodIndex = getValidColumnIndex(path, table, "ScheduledPayment", "cardMethod");
            indicesMap.put("cardMethod", this.cardMethodIndex);
            this.achMethodIndex = getValidColumnIndex(path, table, "ScheduledPayment", "achMethod");
            indicesMap.put("achMethod", this.achMethodIndex);
            this.padMethodIndex = getValidColumnIndex(path, table, "ScheduledPayment", "padMethod");
            indicesMap.put("padMethod", this.padMethodIndex);
            this.loanIndex = getValidColumnIndex(path, table, "ScheduledPayment", "loan");
            indicesMap.put("loan", this.loanIndex);
            this.paymentTextIndex = getValidColumnIndex(path, table, "ScheduledPayment", "paymentText");
            indicesMap.put("paymentText", this.paymentTextIndex);
            this.repeatingTypeIndex = getValidColumnIndex(path, table, "ScheduledPayment", "repeatingType");
            indicesMap.put("repeatingType", this.repeatingTypeIndex);
            this.paymentTypeIndex = getValidColumnIndex(path, table, "ScheduledPayment", "paymentType");
            indicesMap.put("paymentType", this.paymentTypeIndex);
            this.roleIndex = getValidColumnIndex(path, table, "ScheduledPayment", "role");
            indicesMap.put("role", this.roleIndex);
            this.convenienceFeeIndex = getValidColumnIndex(path, table, "ScheduledPayment", "convenienceFee");
            indicesMap.put("convenienceFee", this.convenienceFeeIndex);
            this.recurringIdIndex = getValidColumnIndex(path, table, "ScheduledPayment", "recurringId");
            indicesMap.put("recurringId", this.recurringIdIndex);
            this.isFinalIndex = getValidColumnIndex(path, table, "ScheduledPayment", "isFinal");
            indicesMap.put("isFinal", this.isFinalIndex);

            // Hands the name-to-position map to the ColumnInfo base class, so lookups by field
            // name there agree with the typed fields set above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every position with the values of another holder, so an instance that proxies
         * already reference picks up new positions without being replaced.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast means callers must pass another ScheduledPaymentColumnInfo; any other
            // ColumnInfo subclass fails here with ClassCastException before any field is changed.
            final ScheduledPaymentColumnInfo otherInfo = (ScheduledPaymentColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.loanIdIndex = otherInfo.loanIdIndex;
            this.pmtTypeIndex = otherInfo.pmtTypeIndex;
            this.isNativeIndex = otherInfo.isNativeIndex;
            this.pmtAmtIndex = otherInfo.pmtAmtIndex;
            this.repeatingTimesIndex = otherInfo.repeatingTimesIndex;
            this.cardMethodIdIndex = otherInfo.cardMethodIdIndex;
            this.achMethodIdIndex = otherInfo.achMethodIdIndex;
            this.statusIndex = otherInfo.statusIndex;
            this.nextExecutionDateIndex = otherInfo.nextExecutionDateIndex;
            this.createdAtIndex = otherInfo.createdAtIndex;
            this.deletedAtIndex = otherInfo.deletedAtIndex;
            this.cardMethodIndex = otherInfo.cardMethodIndex;
            this.achMethodIndex = otherInfo.achMethodIndex;
            this.padMethodIndex = otherInfo.padMethodIndex;
            this.loanIndex = otherInfo.loanIndex;
            this.paymentTextIndex = otherInfo.paymentTextIndex;
            this.repeatingTypeIndex = otherInfo.repeatingTypeIndex;
            this.paymentTypeIndex = otherInfo.paymentTypeIndex;
            this.roleIndex = otherInfo.roleIndex;
            this.convenienceFeeIndex = otherInfo.convenienceFeeIndex;
            this.recurringIdIndex = otherInfo.recurringIdIndex;
            this.isFinalIndex = otherInfo.isFinalIndex;

            // The name map is taken from the same holder as the typed fields, keeping the two
            // views of the positions consistent after the copy.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base class's clone result to this type, so callers get the typed position
         * fields without casting themselves.
         */
        @Override
        public final ScheduledPaymentColumnInfo clone() {
            return (ScheduledPaymentColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for this proxy's table; assigned only in injectObjectContext and read by
     * every accessor, so it is null until that has run.
     */
    private ScheduledPaymentColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm, its row, the default-value flag and the excluded link names;
     * stays null until injectObjectContext runs, which is why each accessor checks it first.
     */
    private ProxyState<com.pritario.payix.network.response.auth.ScheduledPayment> proxyState;
    /**
     * Names of the 23 persisted fields, in the same order as the columns initTable creates;
     * getFieldNames returns this shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("loanId");
        fieldNames.add("pmtType");
        fieldNames.add("isNative");
        fieldNames.add("pmtAmt");
        fieldNames.add("repeatingTimes");
        fieldNames.add("cardMethodId");
        fieldNames.add("achMethodId");
        fieldNames.add("status");
        fieldNames.add("nextExecutionDate");
        fieldNames.add("createdAt");
        fieldNames.add("deletedAt");
        fieldNames.add("cardMethod");
        fieldNames.add("achMethod");
        fieldNames.add("padMethod");
        fieldNames.add("loan");
        fieldNames.add("paymentText");
        fieldNames.add("repeatingType");
        fieldNames.add("paymentType");
        fieldNames.add("role");
        fieldNames.add("convenienceFee");
        fieldNames.add("recurringId");
        fieldNames.add("isFinal");
        // Wrapped read-only because the same list is handed to every caller; an attempt to add or
        // remove through it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in the io.realm package can create proxies; a proxy is meant
     * to be created while a creation context is available to injectObjectContext.
     */
    ScheduledPaymentRealmProxy() {
        // An accessor called earlier, for instance from the superclass constructor, has already
        // injected the context; since proxyState has no initializer, that value survives and the
        // injection is not repeated.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase: from here on setters skip the default-value branch and
        // write to the row only after the Realm validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the creation context that BaseRealm.objectContext currently holds into a fresh
     * ProxyState and takes the column positions from it; it must run before any row access, and
     * each accessor calls it lazily if it has not run yet.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for the ScheduledPayment class; column info
        // prepared for another class fails here with ClassCastException.
        this.columnInfo = (ScheduledPaymentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.pritario.payix.network.response.auth.ScheduledPayment>(com.pritario.payix.network.response.auth.ScheduledPayment.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether values assigned during construction, such as field
        // initializers of the model, are written to the new row or silently dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields the caller will set itself; the link setters skip these during
        // construction, so a default linked object is not created only to be replaced.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    
    /**
     * Reads the integer id cell of the row this proxy is bound to; it reports the stored value,
     * not a cached Java field.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Fails before reading when the Realm instance is no longer usable, for example after it
        // was closed, instead of returning data from a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns hold 64-bit values and the cast keeps only the low 32 bits: a stored
        // 4294967297 reads back as 1, and 2147483648 as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }
    /**
     * Writes the id cell; during construction it writes through the Table with the row's index,
     * otherwise through the Row after a validity check. No uniqueness is enforced here, so two
     * rows may share an id.
     */
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While the proxy is under construction, the write goes through Table with an explicit row
        // index and skips checkIfValid, which the normal path performs.
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, the assignment is ignored, so the cell keeps
            // whatever value the freshly created row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true is the isDefault argument of Table.setLong, marking this write as
            // a default value rather than one the caller set explicitly.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path: the Realm is checked first, so a closed Realm fails before the row is
        // touched, then the cell is written through the Row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }
    
    /**
     * Reads the loanId integer column with the same 32-bit narrowing as realmGet$id.
     */
    @SuppressWarnings("cast")
    public int realmGet$loanId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.loanIdIndex);
    }
    /**
     * Writes only the loanId integer column; nothing here touches the loan link column, so the two
     * can hold unrelated values.
     */
    public void realmSet$loanId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.loanIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.loanIdIndex, value);
    }
    
    /**
     * Returns the stored text, or null when the cell is null; the nullable column in initTable
     * makes null a normal result.
     */
    @SuppressWarnings("cast")
    public String realmGet$pmtType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pmtTypeIndex);
    }
    /**
     * Stores text or null in the pmtType column; it is a separate column from the integer
     * paymentType, and neither setter updates the other.
     */
    public void realmSet$pmtType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value needs setNull because setString takes text only; the trailing true
            // again marks the write as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.pmtTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pmtTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell through the Row; any other text replaces the
        // stored value as is, with no trimming or validation.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pmtTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pmtTypeIndex, value);
    }
    
    /**
     * Despite its name, the column holds text of any content; the getter returns the stored string
     * or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$isNative() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isNativeIndex);
    }
    /**
     * Same null and construction handling as the pmtType setter, writing the isNative column.
     */
    public void realmSet$isNative(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isNativeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isNativeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isNativeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isNativeIndex, value);
    }
    
    /**
     * Reads the 32-bit float column; the cast is a no-op because getFloat already returns float.
     */
    @SuppressWarnings("cast")
    public float realmGet$pmtAmt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pmtAmtIndex);
    }
    /**
     * Stores the amount as a 32-bit float, so some decimals change: 0.1 is kept as 0.1f, which
     * widened to double reads 0.10000000149011612.
     */
    public void realmSet$pmtAmt(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pmtAmtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pmtAmtIndex, value);
    }
    
    /**
     * Reads repeatingTimes as an int; no range is enforced, so zero or negative counts come back
     * as stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$repeatingTimes() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.repeatingTimesIndex);
    }
    /**
     * Writes repeatingTimes without checking the value; it is independent of the text column
     * repeatingType.
     */
    public void realmSet$repeatingTimes(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.repeatingTimesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.repeatingTimesIndex, value);
    }
    
    /**
     * Reads the cardMethodId integer column with the same 32-bit narrowing as the other integer
     * getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$cardMethodId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cardMethodIdIndex);
    }
    /**
     * Writes only the cardMethodId integer; the cardMethod link column is not updated with it.
     */
    public void realmSet$cardMethodId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cardMethodIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cardMethodIdIndex, value);
    }
    
    /**
     * Reads the achMethodId integer column; like cardMethodId it is stored separately from its
     * link field.
     */
    @SuppressWarnings("cast")
    public int realmGet$achMethodId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.achMethodIdIndex);
    }
    /**
     * Writes only the achMethodId integer; the achMethod link column is left unchanged.
     */
    public void realmSet$achMethodId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.achMethodIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.achMethodIdIndex, value);
    }
    
    /**
     * Reads the status integer as stored; this class gives no meaning to its values.
     */
    @SuppressWarnings("cast")
    public int realmGet$status() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }
    /**
     * Writes the status integer with no range check; any int is accepted.
     */
    public void realmSet$status(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }
    
    /**
     * Follows the nextExecutionDate link: returns null for an empty link, otherwise a TimeStamp
     * object bound to the linked row of the same Realm.
     */
    public com.pritario.payix.datamodel.TimeStamp realmGet$nextExecutionDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The empty-link case is answered here, so the lookup below only runs when a target row
        // exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.nextExecutionDateIndex)) {
            return null;
        }
        // Realm.get builds the linked object from its row index; the false and empty list
        // arguments are the default-value flag and excluded field list for that object.
        return (com.pritario.payix.datamodel.TimeStamp) proxyState.getRealm$realm().get(com.pritario.payix.datamodel.TimeStamp.class, proxyState.getRow$realm().getLink(columnInfo.nextExecutionDateIndex), false, Collections.<String>emptyList());
    }
    /**
     * Sets or clears the nextExecutionDate link. A value must end up as a valid managed object of
     * this same Realm, or the call throws IllegalArgumentException.
     */
    public void realmSet$nextExecutionDate(com.pritario.payix.datamodel.TimeStamp value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the caller has said it will supply this link itself, a default assigned during
            // construction is skipped entirely.
            if (proxyState.getExcludeFields$realm().contains("nextExecutionDate")) {
                return;
            }
            // During construction an unmanaged default value is first copied into the Realm, so
            // the link can point at a real row; the copy replaces the local reference.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.nextExecutionDateIndex);
                return;
            }
            // Even after the copy, the target must still be valid; a deleted or closed object is
            // rejected.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The target's Realm instance must be the very instance this proxy uses; the
            // comparison is by reference, not by file path.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, with the trailing true marking it as a
            // default value.
            row.getTable().setLink(columnInfo.nextExecutionDateIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Normal path: after the validity check, null clears the link, and anything else must
        // already be managed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nextExecutionDateIndex);
            return;
        }
        // Unlike the construction branch, an unmanaged object is rejected here rather than copied;
        // callers must add it to the Realm first.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.nextExecutionDateIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
    
    /**
     * Follows the createdAt link to a TimeStamp row, or returns null when the link is empty.
     */
    public com.pritario.payix.datamodel.TimeStamp realmGet$createdAt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdAtIndex)) {
            return null;
        }
        return (com.pritario.payix.datamodel.TimeStamp) proxyState.getRealm$realm().get(com.pritario.payix.datamodel.TimeStamp.class, proxyState.getRow$realm().getLink(columnInfo.createdAtIndex), false, Collections.<String>emptyList());
    }
    /**
     * Sets or clears the createdAt link under the same rules as nextExecutionDate: unmanaged
     * defaults are copied only during construction.
     */
    public void realmSet$createdAt(com.pritario.payix.datamodel.TimeStamp value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("createdAt")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdAtIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.createdAtIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdAtIndex);
            return;
        }
        // Same test as in the other link setters, written as either condition failing: an object
        // that is unmanaged or no longer valid is rejected.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.createdAtIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
    
    /**
     * Follows the deletedAt link to a TimeStamp row, or returns null when the link is empty.
     */
    public com.pritario.payix.datamodel.TimeStamp realmGet$deletedAt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.deletedAtIndex)) {
            return null;
        }
        return (com.pritario.payix.datamodel.TimeStamp) proxyState.getRealm$realm().get(com.pritario.payix.datamodel.TimeStamp.class, proxyState.getRow$realm().getLink(columnInfo.deletedAtIndex), false, Collections.<String>emptyList());
    }
    /**
     * Sets or clears the deletedAt link; a null value always clears it, both during and after
     * construction.
     */
    public void realmSet$deletedAt(com.pritario.payix.datamodel.TimeStamp value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deletedAt")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.deletedAtIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.deletedAtIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deletedAtIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.deletedAtIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
    
    /**
     * Follows the cardMethod link to a SavedCard row, or returns null when the link is empty.
     */
    public com.pritario.payix.network.response.auth.SavedCard realmGet$cardMethod() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardMethodIndex)) {
            return null;
        }
        return (com.pritario.payix.network.response.auth.SavedCard) proxyState.getRealm$realm().get(com.pritario.payix.network.response.auth.SavedCard.class, proxyState.getRow$realm().getLink(columnInfo.cardMethodIndex), false, Collections.<String>emptyList());
    }
    /**
     * Sets or clears the cardMethod link; it does not write the cardMethodId integer, so a caller
     * who wants both in step must set both.
     */
    public void realmSet$cardMethod(com.pritario.payix.network.response.auth.SavedCard value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cardMethod")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cardMethodIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.cardMethodIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cardMethodIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.cardMethodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
    
    /**
     * Follows the achMethod link, which also targets the SavedCard table, or returns null when
     * empty.
     */
    public com.pritario.payix.network.response.auth.SavedCard realmGet$achMethod() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.achMethodIndex)) {
            return null;
        }
        return (com.pritario.payix.network.response.auth.SavedCard) proxyState.getRealm$realm().get(com.pritario.payix.network.response.auth.SavedCard.class, proxyState.getRow$realm().getLink(columnInfo.achMethodIndex), false, Collections.<String>emptyList());
    }
    /**
     * Sets or clears the achMethod link; several link fields may point at the same SavedCard row,
     * since nothing here forbids it.
     */
    public void realmSet$achMethod(com.pritario.payix.network.response.auth.SavedCard value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("achMethod")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.achMethodIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.achMethodIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.achMethodIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.achMethodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
    
    /**
     * Follows the padMethod link to a SavedCard row, or returns null when the link is empty.
     */
    public com.pritario.payix.network.response.auth.SavedCard realmGet$padMethod() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.padMethodIndex)) {
            return null;
        }
        return (com.pritario.payix.network.response.auth.SavedCard) proxyState.getRealm$realm().get(com.pritario.payix.network.response.auth.SavedCard.class, proxyState.getRow$realm().getLink(columnInfo.padMethodIndex), false, Collections.<String>emptyList());
    }
    /**
     * Sets or clears the padMethod link with the same managed and same-Realm checks as the other
     * SavedCard links.
     */
    public void realmSet$padMethod(com.pritario.payix.network.response.auth.SavedCard value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("padMethod")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.padMethodIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.padMethodIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.padMethodIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.padMethodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
    
    /**
     * Follows the loan link to a LoanInfo row, or returns null when the link is empty.
     */
    public com.pritario.payix.network.response.auth.LoanInfo realmGet$loan() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.loanIndex)) {
            return null;
        }
        return (com.pritario.payix.network.response.auth.LoanInfo) proxyState.getRealm$realm().get(com.pritario.payix.network.response.auth.LoanInfo.class, proxyState.getRow$realm().getLink(columnInfo.loanIndex), false, Collections.<String>emptyList());
    }
    /**
     * Sets or clears the loan link; the separate loanId integer is left untouched.
     */
    public void realmSet$loan(com.pritario.payix.network.response.auth.LoanInfo value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("loan")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.loanIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.loanIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.loanIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.loanIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
    
    /**
     * Returns the stored paymentText or null for a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$paymentText() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentTextIndex);
    }
    /**
     * Stores paymentText or null; an empty string is stored as text, distinct from null.
     */
    public void realmSet$paymentText(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentTextIndex, value);
    }
    
    /**
     * Returns the stored repeatingType text or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$repeatingType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repeatingTypeIndex);
    }
    /**
     * Stores repeatingType text or null; it is not checked against repeatingTimes.
     */
    public void realmSet$repeatingType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repeatingTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.repeatingTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repeatingTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repeatingTypeIndex, value);
    }
    
    /**
     * Reads the paymentType integer, a separate column from the text pmtType.
     */
    @SuppressWarnings("cast")
    public int realmGet$paymentType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentTypeIndex);
    }
    /**
     * Writes the paymentType integer without validation.
     */
    public void realmSet$paymentType(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentTypeIndex, value);
    }
    
    /**
     * Reads the role integer as stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$role() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roleIndex);
    }
    /**
     * Writes the role integer without validation.
     */
    public void realmSet$role(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.roleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roleIndex, value);
    }
    
    /**
     * Reads the convenienceFee float column as stored.
     */
    @SuppressWarnings("cast")
    public float realmGet$convenienceFee() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.convenienceFeeIndex);
    }
    /**
     * Stores the fee as a 32-bit float, so a value such as 0.1 is rounded to the nearest float
     * just like pmtAmt.
     */
    public void realmSet$convenienceFee(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.convenienceFeeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.convenienceFeeIndex, value);
    }
    
    /**
     * Returns the stored recurringId text or null; it is a string column, not an integer like the
     * other identifiers.
     */
    @SuppressWarnings("cast")
    public String realmGet$recurringId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recurringIdIndex);
    }
    /**
     * Stores recurringId text or null; no uniqueness is enforced across rows.
     */
    public void realmSet$recurringId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recurringIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.recurringIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recurringIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recurringIdIndex, value);
    }
    
    /**
     * Reads the non-nullable boolean column; the cast is a no-op.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isFinal() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFinalIndex);
    }
    /**
     * Writes the boolean column, which has no null state.
     */
    public void realmSet$isFinal(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFinalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFinalIndex, value);
    }

    /**
     * Registers the ScheduledPayment class in the schema when it is absent, and returns the
     * existing entry untouched when present; link properties need their target class registered
     * first, so the target proxy's schema method is called when needed.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ScheduledPayment")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ScheduledPayment");
            // The last flag is true for the integer, float and boolean fields and false for the
            // strings, matching the columns initTable creates as non-nullable and nullable.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("loanId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("pmtType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isNative", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("pmtAmt", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("repeatingTimes", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("cardMethodId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("achMethodId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("status", RealmFieldType.INTEGER, false, false, true));
            // The first TimeStamp check registers that class if needed; the two repeated checks
            // before createdAt and deletedAt then find it present and do nothing.
            if (!realmSchema.contains("TimeStamp")) {
                TimeStampRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("nextExecutionDate", RealmFieldType.OBJECT, realmSchema.get("TimeStamp")));
            if (!realmSchema.contains("TimeStamp")) {
                TimeStampRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("createdAt", RealmFieldType.OBJECT, realmSchema.get("TimeStamp")));
            if (!realmSchema.contains("TimeStamp")) {
                TimeStampRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("deletedAt", RealmFieldType.OBJECT, realmSchema.get("TimeStamp")));
            if (!realmSchema.contains("SavedCard")) {
                SavedCardRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("cardMethod", RealmFieldType.OBJECT, realmSchema.get("SavedCard")));
            if (!realmSchema.contains("SavedCard")) {
                SavedCardRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("achMethod", RealmFieldType.OBJECT, realmSchema.get("SavedCard")));
            if (!realmSchema.contains("SavedCard")) {
                SavedCardRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("padMethod", RealmFieldType.OBJECT, realmSchema.get("SavedCard")));
            if (!realmSchema.contains("LoanInfo")) {
                LoanInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("loan", RealmFieldType.OBJECT, realmSchema.get("LoanInfo")));
            realmObjectSchema.add(new Property("paymentText", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("repeatingType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("paymentType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("role", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("convenienceFee", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("recurringId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isFinal", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        // An existing entry is returned without comparing its properties; validateTable is where
        // the stored layout is checked.
        return realmSchema.get("ScheduledPayment");
    }

    /**
     * Creates the class_ScheduledPayment table with its 23 columns in FIELD_NAMES order when it
     * does not exist; an existing table is returned as is, with no column checks.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ScheduledPayment")) {
            Table table = sharedRealm.getTable("class_ScheduledPayment");
            // The third argument is nullability: false for the int, float and boolean columns,
            // true for the string columns.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "loanId", false);
            table.addColumn(RealmFieldType.STRING, "pmtType", true);
            table.addColumn(RealmFieldType.STRING, "isNative", true);
            table.addColumn(RealmFieldType.FLOAT, "pmtAmt", false);
            table.addColumn(RealmFieldType.INTEGER, "repeatingTimes", false);
            table.addColumn(RealmFieldType.INTEGER, "cardMethodId", false);
            table.addColumn(RealmFieldType.INTEGER, "achMethodId", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            // A link column needs its target table when it is added, so the TimeStamp table is
            // created here first when missing.
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                TimeStampRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "nextExecutionDate", sharedRealm.getTable("class_TimeStamp"));
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                TimeStampRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "createdAt", sharedRealm.getTable("class_TimeStamp"));
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                TimeStampRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "deletedAt", sharedRealm.getTable("class_TimeStamp"));
            if (!sharedRealm.hasTable("class_SavedCard")) {
                SavedCardRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "cardMethod", sharedRealm.getTable("class_SavedCard"));
            if (!sharedRealm.hasTable("class_SavedCard")) {
                SavedCardRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "achMethod", sharedRealm.getTable("class_SavedCard"));
            if (!sharedRealm.hasTable("class_SavedCard")) {
                SavedCardRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "padMethod", sharedRealm.getTable("class_SavedCard"));
            if (!sharedRealm.hasTable("class_LoanInfo")) {
                LoanInfoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "loan", sharedRealm.getTable("class_LoanInfo"));
            table.addColumn(RealmFieldType.STRING, "paymentText", true);
            table.addColumn(RealmFieldType.STRING, "repeatingType", true);
            table.addColumn(RealmFieldType.INTEGER, "paymentType", false);
            table.addColumn(RealmFieldType.INTEGER, "role", false);
            table.addColumn(RealmFieldType.FLOAT, "convenienceFee", false);
            table.addColumn(RealmFieldType.STRING, "recurringId", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isFinal", false);
            table.setPrimaryKey("");
            return table;
        }
        // Reached when the table already exists; columns are neither added nor checked on this
        // path.
        return sharedRealm.getTable("class_ScheduledPayment");
    }

    /**
     * Confirms an existing file matches this class: the table must exist, the column count must be
     * 23 (more only when allowExtraColumns is true), and each field must have the right name,
     * type, nullability and link target; the first mismatch throws RealmMigrationNeededException.
     */
    public static ScheduledPaymentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ScheduledPayment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ScheduledPayment' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ScheduledPayment");
        final long columnCount = table.getColumnCount();
        // For example 22 columns always fail, 24 columns fail when allowExtraColumns is false, and
        // 24 columns with allowExtraColumns true are only logged at debug level before checking
        // continues.
        if (columnCount != 23) {
            if (columnCount < 23) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 23 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 23 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 23 but was " + columnCount);
            }
        }
        // Maps column names to types so the checks below find each field by name, regardless of
        // its position in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The position holder is built before the field checks because the nullability and link
        // checks need each column's position.
        final ScheduledPaymentColumnInfo columnInfo = new ScheduledPaymentColumnInfo(sharedRealm.getPath(), table);

        // Each field is checked in three steps: present, right type, right nullability; checking
        // stops at the first field that fails.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Primitive fields must be stored in non-nullable columns, because an int cannot carry a
        // null read from the file.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("loanId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'loanId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("loanId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'loanId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.loanIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'loanId' does support null values in the existing Realm file. Use corresponding boxed type for field 'loanId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pmtType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pmtType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pmtType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pmtType' in existing Realm file.");
        }
        // String fields must be stored in nullable columns; a non-nullable pmtType column is
        // rejected.
        if (!table.isColumnNullable(columnInfo.pmtTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pmtType' is required. Either set @Required to field 'pmtType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isNative")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNative' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isNative") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isNative' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isNativeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNative' is required. Either set @Required to field 'isNative' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pmtAmt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pmtAmt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pmtAmt") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'pmtAmt' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pmtAmtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pmtAmt' does support null values in the existing Realm file. Use corresponding boxed type for field 'pmtAmt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("repeatingTimes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'repeatingTimes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("repeatingTimes") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'repeatingTimes' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.repeatingTimesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'repeatingTimes' does support null values in the existing Realm file. Use corresponding boxed type for field 'repeatingTimes' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cardMethodId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cardMethodId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cardMethodId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'cardMethodId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cardMethodIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cardMethodId' does support null values in the existing Realm file. Use corresponding boxed type for field 'cardMethodId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("achMethodId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'achMethodId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("achMethodId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'achMethodId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.achMethodIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'achMethodId' does support null values in the existing Realm file. Use corresponding boxed type for field 'achMethodId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nextExecutionDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nextExecutionDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nextExecutionDate") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TimeStamp' for field 'nextExecutionDate'");
        }
        // For a link field the target table must also exist, and the check below requires the
        // column's link target to have the same schema as that table.
        if (!sharedRealm.hasTable("class_TimeStamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TimeStamp' for field 'nextExecutionDate'");
        }
        Table table_2 = sharedRealm.getTable("class_TimeStamp");
        // Compares the table the nextExecutionDate column actually links to with class_TimeStamp;
        // a link to a table with a different layout is rejected.
        if (!table.getLinkTarget(columnInfo.nextExecutionDateIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'nextExecutionDate': '" + table.getLinkTarget(columnInfo.nextExecutionDateIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TimeStamp' for field 'createdAt'");
        }
        if (!sharedRealm.hasTable("class_TimeStamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TimeStamp' for field 'createdAt'");
        }
        Table table_3 = sharedRealm.getTable("class_TimeStamp");
        if (!table.getLinkTarget(columnInfo.createdAtIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'createdAt': '" + table.getLinkTarget(columnInfo.createdAtIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("deletedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deletedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deletedAt") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TimeStamp' for field 'deletedAt'");
        }
        if (!sharedRealm.hasTable("class_TimeStamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TimeStamp' for field 'deletedAt'");
        }
        Table table_4 = sharedRealm.getTable("class_TimeStamp");
        if (!table.getLinkTarget(columnInfo.deletedAtIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'deletedAt': '" + table.getLinkTarget(columnInfo.deletedAtIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("cardMethod")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cardMethod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cardMethod") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SavedCard' for field 'cardMethod'");
        }
        if (!sharedRealm.hasTable("class_SavedCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SavedCard' for field 'cardMethod'");
        }
        Table table_5 = sharedRealm.getTable("class_SavedCard");
        if (!table.getLinkTarget(columnInfo.cardMethodIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'cardMethod': '" + table.getLinkTarget(columnInfo.cardMethodIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("achMethod")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'achMethod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("achMethod") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SavedCard' for field 'achMethod'");
        }
        if (!sharedRealm.hasTable("class_SavedCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SavedCard' for field 'achMethod'");
        }
        Table table_6 = sharedRealm.getTable("class_SavedCard");
        if (!table.getLinkTarget(columnInfo.achMethodIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'achMethod': '" + table.getLinkTarget(columnInfo.achMethodIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("padMethod")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'padMethod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("padMethod") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SavedCard' for field 'padMethod'");
        }
        if (!sharedRealm.hasTable("class_SavedCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SavedCard' for field 'padMethod'");
        }
        Table table_7 = sharedRealm.getTable("class_SavedCard");
        if (!table.getLinkTarget(columnInfo.padMethodIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'padMethod': '" + table.getLinkTarget(columnInfo.padMethodIndex).getName() + "' expected - was '" + table_7.getName() + "'");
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
        Table table_8 = sharedRealm.getTable("class_LoanInfo");
        if (!table.getLinkTarget(columnInfo.loanIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'loan': '" + table.getLinkTarget(columnInfo.loanIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }
        if (!columnTypes.containsKey("paymentText")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("paymentText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'paymentText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.paymentTextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentText' is required. Either set @Required to field 'paymentText' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("repeatingType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'repeatingType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("repeatingType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'repeatingType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.repeatingTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'repeatingType' is required. Either set @Required to field 'repeatingType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("paymentType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("paymentType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'paymentType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.paymentTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentType' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("role")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'role' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("role") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'role' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.roleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'role' does support null values in the existing Realm file. Use corresponding boxed type for field 'role' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("convenienceFee")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'convenienceFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("convenienceFee") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'convenienceFee' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.convenienceFeeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'convenienceFee' does support null values in the existing Realm file. Use corresponding boxed type for field 'convenienceFee' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("recurringId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'recurringId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("recurringId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'recurringId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.recurringIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'recurringId' is required. Either set @Required to field 'recurringId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFinal")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFinal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFinal") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isFinal' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isFinalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFinal' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFinal' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only when all 23 fields pass; the caller gets positions resolved against this
        // file.
        return columnInfo;
    }

    /**
     * The table name is the class name with the class_ prefix, the same literal used by initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_ScheduledPayment";
    }

    /**
     * Returns the shared read-only list of field names in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed ScheduledPayment from a JSONObject inside the given Realm. Keys that
     * are absent keep the row's defaults, null on a primitive field throws, and linked objects are
     * parsed by their own proxies; the update flag is only passed on to those nested parsers.
     */
    @SuppressWarnings("cast")
    public static com.pritario.payix.network.response.auth.ScheduledPayment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 7 matches the seven link fields, the only names that can be added to this list.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("nextExecutionDate")) {
            excludeFields.add("nextExecutionDate");
        }
        if (json.has("createdAt")) {
            excludeFields.add("createdAt");
        }
        if (json.has("deletedAt")) {
            excludeFields.add("deletedAt");
        }
        if (json.has("cardMethod")) {
            excludeFields.add("cardMethod");
        }
        if (json.has("achMethod")) {
            excludeFields.add("achMethod");
        }
        if (json.has("padMethod")) {
            excludeFields.add("padMethod");
        }
        if (json.has("loan")) {
            excludeFields.add("loan");
        }
        // The object is created with default values accepted but with the links named in the JSON
        // excluded, so the model's defaults fill absent fields while JSON-supplied links are not
        // given throw-away defaults.
        com.pritario.payix.network.response.auth.ScheduledPayment obj = realm.createObjectInternal(com.pritario.payix.network.response.auth.ScheduledPayment.class, true, excludeFields);
        if (json.has("id")) {
            // A key that is present with a JSON null is an error for a primitive field, while a
            // missing key simply leaves the default.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("loanId")) {
            if (json.isNull("loanId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loanId' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$loanId((int) json.getInt("loanId"));
            }
        }
        // For nullable string fields a JSON null becomes a null cell rather than an error.
        if (json.has("pmtType")) {
            if (json.isNull("pmtType")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$pmtType(null);
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$pmtType((String) json.getString("pmtType"));
            }
        }
        if (json.has("isNative")) {
            if (json.isNull("isNative")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$isNative(null);
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$isNative((String) json.getString("isNative"));
            }
        }
        // JSON numbers arrive as double and are narrowed to float, so 0.1 becomes 0.1f, about
        // 0.10000000149 when widened again.
        if (json.has("pmtAmt")) {
            if (json.isNull("pmtAmt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pmtAmt' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$pmtAmt((float) json.getDouble("pmtAmt"));
            }
        }
        if (json.has("repeatingTimes")) {
            if (json.isNull("repeatingTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'repeatingTimes' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$repeatingTimes((int) json.getInt("repeatingTimes"));
            }
        }
        if (json.has("cardMethodId")) {
            if (json.isNull("cardMethodId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cardMethodId' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$cardMethodId((int) json.getInt("cardMethodId"));
            }
        }
        if (json.has("achMethodId")) {
            if (json.isNull("achMethodId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'achMethodId' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$achMethodId((int) json.getInt("achMethodId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        // A JSON null clears the link; any other value is handed to the TimeStamp proxy, which
        // creates the linked object in the same Realm.
        if (json.has("nextExecutionDate")) {
            if (json.isNull("nextExecutionDate")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$nextExecutionDate(null);
            } else {
                // getJSONObject throws JSONException when the value is not a JSON object, for
                // instance a plain string.
                com.pritario.payix.datamodel.TimeStamp nextExecutionDateObj = TimeStampRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nextExecutionDate"), update);
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$nextExecutionDate(nextExecutionDateObj);
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                com.pritario.payix.datamodel.TimeStamp createdAtObj = TimeStampRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdAt"), update);
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$createdAt(createdAtObj);
            }
        }
        if (json.has("deletedAt")) {
            if (json.isNull("deletedAt")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$deletedAt(null);
            } else {
                com.pritario.payix.datamodel.TimeStamp deletedAtObj = TimeStampRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deletedAt"), update);
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$deletedAt(deletedAtObj);
            }
        }
        if (json.has("cardMethod")) {
            if (json.isNull("cardMethod")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$cardMethod(null);
            } else {
                com.pritario.payix.network.response.auth.SavedCard cardMethodObj = SavedCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cardMethod"), update);
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$cardMethod(cardMethodObj);
            }
        }
        if (json.has("achMethod")) {
            if (json.isNull("achMethod")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$achMethod(null);
            } else {
                com.pritario.payix.network.response.auth.SavedCard achMethodObj = SavedCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("achMethod"), update);
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$achMethod(achMethodObj);
            }
        }
        if (json.has("padMethod")) {
            if (json.isNull("padMethod")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$padMethod(null);
            } else {
                com.pritario.payix.network.response.auth.SavedCard padMethodObj = SavedCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("padMethod"), update);
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$padMethod(padMethodObj);
            }
        }
        if (json.has("loan")) {
            if (json.isNull("loan")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$loan(null);
            } else {
                com.pritario.payix.network.response.auth.LoanInfo loanObj = LoanInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("loan"), update);
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$loan(loanObj);
            }
        }
        if (json.has("paymentText")) {
            if (json.isNull("paymentText")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$paymentText(null);
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$paymentText((String) json.getString("paymentText"));
            }
        }
        if (json.has("repeatingType")) {
            if (json.isNull("repeatingType")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$repeatingType(null);
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$repeatingType((String) json.getString("repeatingType"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentType' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$paymentType((int) json.getInt("paymentType"));
            }
        }
        if (json.has("role")) {
            if (json.isNull("role")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'role' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$role((int) json.getInt("role"));
            }
        }
        if (json.has("convenienceFee")) {
            if (json.isNull("convenienceFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'convenienceFee' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$convenienceFee((float) json.getDouble("convenienceFee"));
            }
        }
        if (json.has("recurringId")) {
            if (json.isNull("recurringId")) {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$recurringId(null);
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$recurringId((String) json.getString("recurringId"));
            }
        }
        if (json.has("isFinal")) {
            if (json.isNull("isFinal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFinal' to null.");
            } else {
                ((ScheduledPaymentRealmProxyInterface) obj).realmSet$isFinal((boolean) json.getBoolean("isFinal"));
            }
        }
        // The returned object is already managed, since it was created by createObjectInternal
        // rather than copied at the end.
        return obj;
    }

    /**
     * Streaming counterpart of the JSONObject parser: fields are read into a plain unmanaged
     * object, which is copied into the Realm at the end. The TargetApi annotation reflects that
     * android.util.JsonReader exists from API level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.pritario.payix.network.response.auth.ScheduledPayment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance collects the values, so its own setters run, not this proxy's
        // row-backed ones.
        com.pritario.payix.network.response.auth.ScheduledPayment obj = new com.pritario.payix.network.response.auth.ScheduledPayment();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the exception is thrown,
                // leaving the reader positioned after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("loanId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loanId' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$loanId((int) reader.nextInt());
                }
            } else if (name.equals("pmtType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$pmtType(null);
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$pmtType((String) reader.nextString());
                }
            } else if (name.equals("isNative")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$isNative(null);
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$isNative((String) reader.nextString());
                }
            } else if (name.equals("pmtAmt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pmtAmt' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$pmtAmt((float) reader.nextDouble());
                }
            } else if (name.equals("repeatingTimes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'repeatingTimes' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$repeatingTimes((int) reader.nextInt());
                }
            } else if (name.equals("cardMethodId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cardMethodId' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$cardMethodId((int) reader.nextInt());
                }
            } else if (name.equals("achMethodId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'achMethodId' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$achMethodId((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("nextExecutionDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$nextExecutionDate(null);
                } else {
                    // The nested parser reads the whole nested object from the same reader, so the
                    // outer loop resumes at the next key of this object.
                    com.pritario.payix.datamodel.TimeStamp nextExecutionDateObj = TimeStampRealmProxy.createUsingJsonStream(realm, reader);
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$nextExecutionDate(nextExecutionDateObj);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$createdAt(null);
                } else {
                    com.pritario.payix.datamodel.TimeStamp createdAtObj = TimeStampRealmProxy.createUsingJsonStream(realm, reader);
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$createdAt(createdAtObj);
                }
            } else if (name.equals("deletedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$deletedAt(null);
                } else {
                    com.pritario.payix.datamodel.TimeStamp deletedAtObj = TimeStampRealmProxy.createUsingJsonStream(realm, reader);
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$deletedAt(deletedAtObj);
                }
            } else if (name.equals("cardMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$cardMethod(null);
                } else {
                    com.pritario.payix.network.response.auth.SavedCard cardMethodObj = SavedCardRealmProxy.createUsingJsonStream(realm, reader);
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$cardMethod(cardMethodObj);
                }
            } else if (name.equals("achMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$achMethod(null);
                } else {
                    com.pritario.payix.network.response.auth.SavedCard achMethodObj = SavedCardRealmProxy.createUsingJsonStream(realm, reader);
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$achMethod(achMethodObj);
                }
            } else if (name.equals("padMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$padMethod(null);
                } else {
                    com.pritario.payix.network.response.auth.SavedCard padMethodObj = SavedCardRealmProxy.createUsingJsonStream(realm, reader);
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$padMethod(padMethodObj);
                }
            } else if (name.equals("loan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$loan(null);
                } else {
                    com.pritario.payix.network.response.auth.LoanInfo loanObj = LoanInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$loan(loanObj);
                }
            } else if (name.equals("paymentText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$paymentText(null);
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$paymentText((String) reader.nextString());
                }
            } else if (name.equals("repeatingType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$repeatingType(null);
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$repeatingType((String) reader.nextString());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentType' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$paymentType((int) reader.nextInt());
                }
            } else if (name.equals("role")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'role' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$role((int) reader.nextInt());
                }
            } else if (name.equals("convenienceFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'convenienceFee' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$convenienceFee((float) reader.nextDouble());
                }
            } else if (name.equals("recurringId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$recurringId(null);
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$recurringId((String) reader.nextString());
                }
            } else if (name.equals("isFinal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFinal' to null.");
                } else {
                    ((ScheduledPaymentRealmProxyInterface) obj).realmSet$isFinal((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that match no field are skipped with their whole value, nested objects
                // included, so extra JSON content does not fail the parse.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; the object is then copied into the Realm, and that
        // managed copy, not the plain object, is returned.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an object into this Realm: objects already managed by a Realm with the same file path
     * are returned as they are, objects already copied in this operation come from the cache, and
     * anything else is copied field by field.
     */
    public static com.pritario.payix.network.response.auth.ScheduledPayment copyOrUpdate(Realm realm, com.pritario.payix.network.response.auth.ScheduledPayment object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object whose Realm lives on another thread is rejected before any other check,
        // since its row cannot be read from this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already stored in a Realm with the same file path is returned unchanged, with
        // no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object copied earlier in the same operation is looked up by identity in the cache, so
        // it maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.pritario.payix.network.response.auth.ScheduledPayment) cachedRealmObject;
        }
        // The update flag is passed on unchanged; copy forwards it only to the linked classes.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from newObject into it; link targets are copied
     * recursively through their own proxies, sharing the cache.
     */
    public static com.pritario.payix.network.response.auth.ScheduledPayment copy(Realm realm, com.pritario.payix.network.response.auth.ScheduledPayment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.pritario.payix.network.response.auth.ScheduledPayment) cachedRealmObject;
        }
        // Default values are not accepted here, so the model's field initializers do not write
        // into the new row before the real values are copied.
        com.pritario.payix.network.response.auth.ScheduledPayment realmObject = realm.createObjectInternal(com.pritario.payix.network.response.auth.ScheduledPayment.class, false, Collections.<String>emptyList());
        // The new object is cached before any link is followed, so a chain of links that leads
        // back to newObject reuses this row instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$id(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$id());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$loanId(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$loanId());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$pmtType(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$pmtType());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$isNative(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$isNative());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$pmtAmt(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$pmtAmt());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$repeatingTimes(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$repeatingTimes());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$cardMethodId(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$cardMethodId());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$achMethodId(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$achMethodId());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$status(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$status());

        // Each link is handled the same way: null clears it, a cached target is reused, and any
        // other target is copied through its proxy's copyOrUpdate.
        com.pritario.payix.datamodel.TimeStamp nextExecutionDateObj = ((ScheduledPaymentRealmProxyInterface) newObject).realmGet$nextExecutionDate();
        if (nextExecutionDateObj != null) {
            com.pritario.payix.datamodel.TimeStamp cachenextExecutionDate = (com.pritario.payix.datamodel.TimeStamp) cache.get(nextExecutionDateObj);
            // A target found in the cache is already in this Realm, so it is linked directly
            // without another copy.
            if (cachenextExecutionDate != null) {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$nextExecutionDate(cachenextExecutionDate);
            } else {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$nextExecutionDate(TimeStampRealmProxy.copyOrUpdate(realm, nextExecutionDateObj, update, cache));
            }
        } else {
            ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$nextExecutionDate(null);
        }
        com.pritario.payix.datamodel.TimeStamp createdAtObj = ((ScheduledPaymentRealmProxyInterface) newObject).realmGet$createdAt();
        if (createdAtObj != null) {
            com.pritario.payix.datamodel.TimeStamp cachecreatedAt = (com.pritario.payix.datamodel.TimeStamp) cache.get(createdAtObj);
            if (cachecreatedAt != null) {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$createdAt(cachecreatedAt);
            } else {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$createdAt(TimeStampRealmProxy.copyOrUpdate(realm, createdAtObj, update, cache));
            }
        } else {
            ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$createdAt(null);
        }
        com.pritario.payix.datamodel.TimeStamp deletedAtObj = ((ScheduledPaymentRealmProxyInterface) newObject).realmGet$deletedAt();
        if (deletedAtObj != null) {
            com.pritario.payix.datamodel.TimeStamp cachedeletedAt = (com.pritario.payix.datamodel.TimeStamp) cache.get(deletedAtObj);
            if (cachedeletedAt != null) {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$deletedAt(cachedeletedAt);
            } else {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$deletedAt(TimeStampRealmProxy.copyOrUpdate(realm, deletedAtObj, update, cache));
            }
        } else {
            ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$deletedAt(null);
        }
        com.pritario.payix.network.response.auth.SavedCard cardMethodObj = ((ScheduledPaymentRealmProxyInterface) newObject).realmGet$cardMethod();
        if (cardMethodObj != null) {
            com.pritario.payix.network.response.auth.SavedCard cachecardMethod = (com.pritario.payix.network.response.auth.SavedCard) cache.get(cardMethodObj);
            if (cachecardMethod != null) {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$cardMethod(cachecardMethod);
            } else {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$cardMethod(SavedCardRealmProxy.copyOrUpdate(realm, cardMethodObj, update, cache));
            }
        } else {
            ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$cardMethod(null);
        }
        com.pritario.payix.network.response.auth.SavedCard achMethodObj = ((ScheduledPaymentRealmProxyInterface) newObject).realmGet$achMethod();
        if (achMethodObj != null) {
            com.pritario.payix.network.response.auth.SavedCard cacheachMethod = (com.pritario.payix.network.response.auth.SavedCard) cache.get(achMethodObj);
            if (cacheachMethod != null) {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$achMethod(cacheachMethod);
            } else {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$achMethod(SavedCardRealmProxy.copyOrUpdate(realm, achMethodObj, update, cache));
            }
        } else {
            ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$achMethod(null);
        }
        com.pritario.payix.network.response.auth.SavedCard padMethodObj = ((ScheduledPaymentRealmProxyInterface) newObject).realmGet$padMethod();
        if (padMethodObj != null) {
            com.pritario.payix.network.response.auth.SavedCard cachepadMethod = (com.pritario.payix.network.response.auth.SavedCard) cache.get(padMethodObj);
            if (cachepadMethod != null) {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$padMethod(cachepadMethod);
            } else {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$padMethod(SavedCardRealmProxy.copyOrUpdate(realm, padMethodObj, update, cache));
            }
        } else {
            ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$padMethod(null);
        }
        com.pritario.payix.network.response.auth.LoanInfo loanObj = ((ScheduledPaymentRealmProxyInterface) newObject).realmGet$loan();
        if (loanObj != null) {
            com.pritario.payix.network.response.auth.LoanInfo cacheloan = (com.pritario.payix.network.response.auth.LoanInfo) cache.get(loanObj);
            if (cacheloan != null) {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$loan(cacheloan);
            } else {
                ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$loan(LoanInfoRealmProxy.copyOrUpdate(realm, loanObj, update, cache));
            }
        } else {
            ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$loan(null);
        }
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$paymentText(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$paymentText());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$repeatingType(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$repeatingType());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$paymentType(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$paymentType());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$role(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$role());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$convenienceFee(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$convenienceFee());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$recurringId(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$recurringId());
        ((ScheduledPaymentRealmProxyInterface) realmObject).realmSet$isFinal(((ScheduledPaymentRealmProxyInterface) newObject).realmGet$isFinal());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls, without creating a proxy,
     * and returns its row index; linked objects are inserted first through their proxies when not
     * already in the cache.
     */
    public static long insert(Realm realm, com.pritario.payix.network.response.auth.ScheduledPayment object, Map<RealmModel,Long> cache) {
        // An object already stored in a Realm with the same file path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pritario.payix.network.response.auth.ScheduledPayment.class);
        long tableNativePtr = table.getNativeTablePointer();
        ScheduledPaymentColumnInfo columnInfo = (ScheduledPaymentColumnInfo) realm.schema.getColumnInfo(com.pritario.payix.network.response.auth.ScheduledPayment.class);
        // One empty row is appended; null strings and links below are simply not written, leaving
        // those cells as the new row created them.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row is cached before links are followed, so a link that leads back to this object
        // finds its row instead of inserting it again.
        cache.put(object, rowIndex);
        // The final false marks these as explicit values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loanIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$loanId(), false);
        // Null strings are skipped rather than written as null, unlike insertOrUpdate.
        String realmGet$pmtType = ((ScheduledPaymentRealmProxyInterface)object).realmGet$pmtType();
        if (realmGet$pmtType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pmtTypeIndex, rowIndex, realmGet$pmtType, false);
        }
        String realmGet$isNative = ((ScheduledPaymentRealmProxyInterface)object).realmGet$isNative();
        if (realmGet$isNative != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isNativeIndex, rowIndex, realmGet$isNative, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.pmtAmtIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$pmtAmt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repeatingTimesIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$repeatingTimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cardMethodIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$cardMethodId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.achMethodIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$achMethodId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$status(), false);

        // Link targets are looked up in the shared cache first; when absent they are inserted and
        // the returned row index is used for the link.
        com.pritario.payix.datamodel.TimeStamp nextExecutionDateObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$nextExecutionDate();
        if (nextExecutionDateObj != null) {
            Long cacheTimeStamp = cache.get(nextExecutionDateObj);
            if (cacheTimeStamp == null) {
                cacheTimeStamp = TimeStampRealmProxy.insert(realm, nextExecutionDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextExecutionDateIndex, rowIndex, cacheTimeStamp, false);
        }
        com.pritario.payix.datamodel.TimeStamp createdAtObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$createdAt();
        if (createdAtObj != null) {
            Long cacheTimeStamp = cache.get(createdAtObj);
            if (cacheTimeStamp == null) {
                cacheTimeStamp = TimeStampRealmProxy.insert(realm, createdAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex, cacheTimeStamp, false);
        }
        com.pritario.payix.datamodel.TimeStamp deletedAtObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$deletedAt();
        if (deletedAtObj != null) {
            Long cacheTimeStamp = cache.get(deletedAtObj);
            if (cacheTimeStamp == null) {
                cacheTimeStamp = TimeStampRealmProxy.insert(realm, deletedAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, cacheTimeStamp, false);
        }
        com.pritario.payix.network.response.auth.SavedCard cardMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$cardMethod();
        if (cardMethodObj != null) {
            Long cacheSavedCard = cache.get(cardMethodObj);
            if (cacheSavedCard == null) {
                cacheSavedCard = SavedCardRealmProxy.insert(realm, cardMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardMethodIndex, rowIndex, cacheSavedCard, false);
        }
        com.pritario.payix.network.response.auth.SavedCard achMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$achMethod();
        if (achMethodObj != null) {
            Long cacheSavedCard = cache.get(achMethodObj);
            if (cacheSavedCard == null) {
                cacheSavedCard = SavedCardRealmProxy.insert(realm, achMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.achMethodIndex, rowIndex, cacheSavedCard, false);
        }
        com.pritario.payix.network.response.auth.SavedCard padMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$padMethod();
        if (padMethodObj != null) {
            Long cacheSavedCard = cache.get(padMethodObj);
            if (cacheSavedCard == null) {
                cacheSavedCard = SavedCardRealmProxy.insert(realm, padMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.padMethodIndex, rowIndex, cacheSavedCard, false);
        }
        com.pritario.payix.network.response.auth.LoanInfo loanObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$loan();
        if (loanObj != null) {
            Long cacheLoanInfo = cache.get(loanObj);
            if (cacheLoanInfo == null) {
                cacheLoanInfo = LoanInfoRealmProxy.insert(realm, loanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.loanIndex, rowIndex, cacheLoanInfo, false);
        }
        String realmGet$paymentText = ((ScheduledPaymentRealmProxyInterface)object).realmGet$paymentText();
        if (realmGet$paymentText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTextIndex, rowIndex, realmGet$paymentText, false);
        }
        String realmGet$repeatingType = ((ScheduledPaymentRealmProxyInterface)object).realmGet$repeatingType();
        if (realmGet$repeatingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repeatingTypeIndex, rowIndex, realmGet$repeatingType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$paymentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roleIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$role(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.convenienceFeeIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$convenienceFee(), false);
        String realmGet$recurringId = ((ScheduledPaymentRealmProxyInterface)object).realmGet$recurringId();
        if (realmGet$recurringId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurringIdIndex, rowIndex, realmGet$recurringId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$isFinal(), false);
        // The returned index is this object's new row, also stored in the cache for later links.
        return rowIndex;
    }

    /**
     * Inserts many objects with the table and column positions fetched once; an object already in
     * the cache is skipped, so an object repeated in the iterator produces a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.pritario.payix.network.response.auth.ScheduledPayment.class);
        long tableNativePtr = table.getNativeTablePointer();
        ScheduledPaymentColumnInfo columnInfo = (ScheduledPaymentColumnInfo) realm.schema.getColumnInfo(com.pritario.payix.network.response.auth.ScheduledPayment.class);
        com.pritario.payix.network.response.auth.ScheduledPayment object = null;
        while (objects.hasNext()) {
            object = (com.pritario.payix.network.response.auth.ScheduledPayment) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already stored in a Realm with the same file path are only recorded with
                // their row index, and no row is added.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loanIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$loanId(), false);
                String realmGet$pmtType = ((ScheduledPaymentRealmProxyInterface)object).realmGet$pmtType();
                if (realmGet$pmtType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pmtTypeIndex, rowIndex, realmGet$pmtType, false);
                }
                String realmGet$isNative = ((ScheduledPaymentRealmProxyInterface)object).realmGet$isNative();
                if (realmGet$isNative != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isNativeIndex, rowIndex, realmGet$isNative, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.pmtAmtIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$pmtAmt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingTimesIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$repeatingTimes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cardMethodIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$cardMethodId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.achMethodIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$achMethodId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$status(), false);

                com.pritario.payix.datamodel.TimeStamp nextExecutionDateObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$nextExecutionDate();
                if (nextExecutionDateObj != null) {
                    Long cacheTimeStamp = cache.get(nextExecutionDateObj);
                    if (cacheTimeStamp == null) {
                        cacheTimeStamp = TimeStampRealmProxy.insert(realm, nextExecutionDateObj, cache);
                    }
                    // Links are written here through the Table.setLink wrapper instead of the
                    // native call used by the single-object insert, with the same column, row,
                    // target and default-flag arguments.
                    table.setLink(columnInfo.nextExecutionDateIndex, rowIndex, cacheTimeStamp, false);
                }
                com.pritario.payix.datamodel.TimeStamp createdAtObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$createdAt();
                if (createdAtObj != null) {
                    Long cacheTimeStamp = cache.get(createdAtObj);
                    if (cacheTimeStamp == null) {
                        cacheTimeStamp = TimeStampRealmProxy.insert(realm, createdAtObj, cache);
                    }
                    table.setLink(columnInfo.createdAtIndex, rowIndex, cacheTimeStamp, false);
                }
                com.pritario.payix.datamodel.TimeStamp deletedAtObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$deletedAt();
                if (deletedAtObj != null) {
                    Long cacheTimeStamp = cache.get(deletedAtObj);
                    if (cacheTimeStamp == null) {
                        cacheTimeStamp = TimeStampRealmProxy.insert(realm, deletedAtObj, cache);
                    }
                    table.setLink(columnInfo.deletedAtIndex, rowIndex, cacheTimeStamp, false);
                }
                com.pritario.payix.network.response.auth.SavedCard cardMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$cardMethod();
                if (cardMethodObj != null) {
                    Long cacheSavedCard = cache.get(cardMethodObj);
                    if (cacheSavedCard == null) {
                        cacheSavedCard = SavedCardRealmProxy.insert(realm, cardMethodObj, cache);
                    }
                    table.setLink(columnInfo.cardMethodIndex, rowIndex, cacheSavedCard, false);
                }
                com.pritario.payix.network.response.auth.SavedCard achMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$achMethod();
                if (achMethodObj != null) {
                    Long cacheSavedCard = cache.get(achMethodObj);
                    if (cacheSavedCard == null) {
                        cacheSavedCard = SavedCardRealmProxy.insert(realm, achMethodObj, cache);
                    }
                    table.setLink(columnInfo.achMethodIndex, rowIndex, cacheSavedCard, false);
                }
                com.pritario.payix.network.response.auth.SavedCard padMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$padMethod();
                if (padMethodObj != null) {
                    Long cacheSavedCard = cache.get(padMethodObj);
                    if (cacheSavedCard == null) {
                        cacheSavedCard = SavedCardRealmProxy.insert(realm, padMethodObj, cache);
                    }
                    table.setLink(columnInfo.padMethodIndex, rowIndex, cacheSavedCard, false);
                }
                com.pritario.payix.network.response.auth.LoanInfo loanObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$loan();
                if (loanObj != null) {
                    Long cacheLoanInfo = cache.get(loanObj);
                    if (cacheLoanInfo == null) {
                        cacheLoanInfo = LoanInfoRealmProxy.insert(realm, loanObj, cache);
                    }
                    table.setLink(columnInfo.loanIndex, rowIndex, cacheLoanInfo, false);
                }
                String realmGet$paymentText = ((ScheduledPaymentRealmProxyInterface)object).realmGet$paymentText();
                if (realmGet$paymentText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTextIndex, rowIndex, realmGet$paymentText, false);
                }
                String realmGet$repeatingType = ((ScheduledPaymentRealmProxyInterface)object).realmGet$repeatingType();
                if (realmGet$repeatingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repeatingTypeIndex, rowIndex, realmGet$repeatingType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$paymentType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roleIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$role(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.convenienceFeeIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$convenienceFee(), false);
                String realmGet$recurringId = ((ScheduledPaymentRealmProxyInterface)object).realmGet$recurringId();
                if (realmGet$recurringId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recurringIdIndex, rowIndex, realmGet$recurringId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$isFinal(), false);
            }
        }
    }

    /**
     * Like insert, but every nullable string and every link is written explicitly, with null or a
     * cleared link when the source has none, and linked objects go through insertOrUpdate; a new
     * row is still appended for this object.
     */
    public static long insertOrUpdate(Realm realm, com.pritario.payix.network.response.auth.ScheduledPayment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pritario.payix.network.response.auth.ScheduledPayment.class);
        long tableNativePtr = table.getNativeTablePointer();
        ScheduledPaymentColumnInfo columnInfo = (ScheduledPaymentColumnInfo) realm.schema.getColumnInfo(com.pritario.payix.network.response.auth.ScheduledPayment.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loanIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$loanId(), false);
        String realmGet$pmtType = ((ScheduledPaymentRealmProxyInterface)object).realmGet$pmtType();
        if (realmGet$pmtType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pmtTypeIndex, rowIndex, realmGet$pmtType, false);
        } else {
            // An explicit null is written here, where insert would leave the cell as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.pmtTypeIndex, rowIndex, false);
        }
        String realmGet$isNative = ((ScheduledPaymentRealmProxyInterface)object).realmGet$isNative();
        if (realmGet$isNative != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isNativeIndex, rowIndex, realmGet$isNative, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNativeIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.pmtAmtIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$pmtAmt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repeatingTimesIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$repeatingTimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cardMethodIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$cardMethodId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.achMethodIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$achMethodId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$status(), false);

        com.pritario.payix.datamodel.TimeStamp nextExecutionDateObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$nextExecutionDate();
        if (nextExecutionDateObj != null) {
            Long cacheTimeStamp = cache.get(nextExecutionDateObj);
            if (cacheTimeStamp == null) {
                cacheTimeStamp = TimeStampRealmProxy.insertOrUpdate(realm, nextExecutionDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextExecutionDateIndex, rowIndex, cacheTimeStamp, false);
        } else {
            // A missing link is cleared explicitly rather than left as the new row holds it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nextExecutionDateIndex, rowIndex);
        }
        com.pritario.payix.datamodel.TimeStamp createdAtObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$createdAt();
        if (createdAtObj != null) {
            Long cacheTimeStamp = cache.get(createdAtObj);
            if (cacheTimeStamp == null) {
                cacheTimeStamp = TimeStampRealmProxy.insertOrUpdate(realm, createdAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex, cacheTimeStamp, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex);
        }
        com.pritario.payix.datamodel.TimeStamp deletedAtObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$deletedAt();
        if (deletedAtObj != null) {
            Long cacheTimeStamp = cache.get(deletedAtObj);
            if (cacheTimeStamp == null) {
                cacheTimeStamp = TimeStampRealmProxy.insertOrUpdate(realm, deletedAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, cacheTimeStamp, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deletedAtIndex, rowIndex);
        }
        com.pritario.payix.network.response.auth.SavedCard cardMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$cardMethod();
        if (cardMethodObj != null) {
            Long cacheSavedCard = cache.get(cardMethodObj);
            if (cacheSavedCard == null) {
                cacheSavedCard = SavedCardRealmProxy.insertOrUpdate(realm, cardMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardMethodIndex, rowIndex, cacheSavedCard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardMethodIndex, rowIndex);
        }
        com.pritario.payix.network.response.auth.SavedCard achMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$achMethod();
        if (achMethodObj != null) {
            Long cacheSavedCard = cache.get(achMethodObj);
            if (cacheSavedCard == null) {
                cacheSavedCard = SavedCardRealmProxy.insertOrUpdate(realm, achMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.achMethodIndex, rowIndex, cacheSavedCard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.achMethodIndex, rowIndex);
        }
        com.pritario.payix.network.response.auth.SavedCard padMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$padMethod();
        if (padMethodObj != null) {
            Long cacheSavedCard = cache.get(padMethodObj);
            if (cacheSavedCard == null) {
                cacheSavedCard = SavedCardRealmProxy.insertOrUpdate(realm, padMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.padMethodIndex, rowIndex, cacheSavedCard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.padMethodIndex, rowIndex);
        }
        com.pritario.payix.network.response.auth.LoanInfo loanObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$loan();
        if (loanObj != null) {
            Long cacheLoanInfo = cache.get(loanObj);
            if (cacheLoanInfo == null) {
                cacheLoanInfo = LoanInfoRealmProxy.insertOrUpdate(realm, loanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.loanIndex, rowIndex, cacheLoanInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.loanIndex, rowIndex);
        }
        String realmGet$paymentText = ((ScheduledPaymentRealmProxyInterface)object).realmGet$paymentText();
        if (realmGet$paymentText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTextIndex, rowIndex, realmGet$paymentText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTextIndex, rowIndex, false);
        }
        String realmGet$repeatingType = ((ScheduledPaymentRealmProxyInterface)object).realmGet$repeatingType();
        if (realmGet$repeatingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repeatingTypeIndex, rowIndex, realmGet$repeatingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatingTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$paymentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roleIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$role(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.convenienceFeeIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$convenienceFee(), false);
        String realmGet$recurringId = ((ScheduledPaymentRealmProxyInterface)object).realmGet$recurringId();
        if (realmGet$recurringId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurringIdIndex, rowIndex, realmGet$recurringId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurringIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$isFinal(), false);
        // The returned index is the new row added above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: objects in the cache are skipped, already-stored objects are
     * only recorded, and each remaining object gets a new row with nulls and empty links written
     * explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.pritario.payix.network.response.auth.ScheduledPayment.class);
        long tableNativePtr = table.getNativeTablePointer();
        ScheduledPaymentColumnInfo columnInfo = (ScheduledPaymentColumnInfo) realm.schema.getColumnInfo(com.pritario.payix.network.response.auth.ScheduledPayment.class);
        com.pritario.payix.network.response.auth.ScheduledPayment object = null;
        while (objects.hasNext()) {
            object = (com.pritario.payix.network.response.auth.ScheduledPayment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loanIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$loanId(), false);
                String realmGet$pmtType = ((ScheduledPaymentRealmProxyInterface)object).realmGet$pmtType();
                if (realmGet$pmtType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pmtTypeIndex, rowIndex, realmGet$pmtType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pmtTypeIndex, rowIndex, false);
                }
                String realmGet$isNative = ((ScheduledPaymentRealmProxyInterface)object).realmGet$isNative();
                if (realmGet$isNative != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isNativeIndex, rowIndex, realmGet$isNative, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isNativeIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.pmtAmtIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$pmtAmt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingTimesIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$repeatingTimes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cardMethodIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$cardMethodId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.achMethodIdIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$achMethodId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$status(), false);

                com.pritario.payix.datamodel.TimeStamp nextExecutionDateObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$nextExecutionDate();
                if (nextExecutionDateObj != null) {
                    Long cacheTimeStamp = cache.get(nextExecutionDateObj);
                    if (cacheTimeStamp == null) {
                        cacheTimeStamp = TimeStampRealmProxy.insertOrUpdate(realm, nextExecutionDateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nextExecutionDateIndex, rowIndex, cacheTimeStamp, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nextExecutionDateIndex, rowIndex);
                }
                com.pritario.payix.datamodel.TimeStamp createdAtObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$createdAt();
                if (createdAtObj != null) {
                    Long cacheTimeStamp = cache.get(createdAtObj);
                    if (cacheTimeStamp == null) {
                        cacheTimeStamp = TimeStampRealmProxy.insertOrUpdate(realm, createdAtObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex, cacheTimeStamp, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdAtIndex, rowIndex);
                }
                com.pritario.payix.datamodel.TimeStamp deletedAtObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$deletedAt();
                if (deletedAtObj != null) {
                    Long cacheTimeStamp = cache.get(deletedAtObj);
                    if (cacheTimeStamp == null) {
                        cacheTimeStamp = TimeStampRealmProxy.insertOrUpdate(realm, deletedAtObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, cacheTimeStamp, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.deletedAtIndex, rowIndex);
                }
                com.pritario.payix.network.response.auth.SavedCard cardMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$cardMethod();
                if (cardMethodObj != null) {
                    Long cacheSavedCard = cache.get(cardMethodObj);
                    if (cacheSavedCard == null) {
                        cacheSavedCard = SavedCardRealmProxy.insertOrUpdate(realm, cardMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cardMethodIndex, rowIndex, cacheSavedCard, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cardMethodIndex, rowIndex);
                }
                com.pritario.payix.network.response.auth.SavedCard achMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$achMethod();
                if (achMethodObj != null) {
                    Long cacheSavedCard = cache.get(achMethodObj);
                    if (cacheSavedCard == null) {
                        cacheSavedCard = SavedCardRealmProxy.insertOrUpdate(realm, achMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.achMethodIndex, rowIndex, cacheSavedCard, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.achMethodIndex, rowIndex);
                }
                com.pritario.payix.network.response.auth.SavedCard padMethodObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$padMethod();
                if (padMethodObj != null) {
                    Long cacheSavedCard = cache.get(padMethodObj);
                    if (cacheSavedCard == null) {
                        cacheSavedCard = SavedCardRealmProxy.insertOrUpdate(realm, padMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.padMethodIndex, rowIndex, cacheSavedCard, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.padMethodIndex, rowIndex);
                }
                com.pritario.payix.network.response.auth.LoanInfo loanObj = ((ScheduledPaymentRealmProxyInterface) object).realmGet$loan();
                if (loanObj != null) {
                    Long cacheLoanInfo = cache.get(loanObj);
                    if (cacheLoanInfo == null) {
                        cacheLoanInfo = LoanInfoRealmProxy.insertOrUpdate(realm, loanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.loanIndex, rowIndex, cacheLoanInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.loanIndex, rowIndex);
                }
                String realmGet$paymentText = ((ScheduledPaymentRealmProxyInterface)object).realmGet$paymentText();
                if (realmGet$paymentText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTextIndex, rowIndex, realmGet$paymentText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentTextIndex, rowIndex, false);
                }
                String realmGet$repeatingType = ((ScheduledPaymentRealmProxyInterface)object).realmGet$repeatingType();
                if (realmGet$repeatingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repeatingTypeIndex, rowIndex, realmGet$repeatingType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repeatingTypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$paymentType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roleIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$role(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.convenienceFeeIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$convenienceFee(), false);
                String realmGet$recurringId = ((ScheduledPaymentRealmProxyInterface)object).realmGet$recurringId();
                if (realmGet$recurringId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recurringIdIndex, rowIndex, realmGet$recurringId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recurringIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalIndex, rowIndex, ((ScheduledPaymentRealmProxyInterface)object).realmGet$isFinal(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels; the
     * cache maps each source object to its copy and the shallowest depth at which it was copied.
     */
    public static com.pritario.payix.network.response.auth.ScheduledPayment createDetachedCopy(com.pritario.payix.network.response.auth.ScheduledPayment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits links: with maxDepth 1, the object at depth 0 copies its links at depth 1,
        // and their own links at depth 2 come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pritario.payix.network.response.auth.ScheduledPayment unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as deep,
                // so it is returned unchanged, e.g. cached at depth 1 and met again at depth 2.
                return (com.pritario.payix.network.response.auth.ScheduledPayment)cachedObject.object;
            }
            unmanagedObject = (com.pritario.payix.network.response.auth.ScheduledPayment)cachedObject.object;
            // Met at a shallower depth than before, e.g. cached at 2 and now met at 1, the same
            // object is refilled below so its links can reach one level further.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.pritario.payix.network.response.auth.ScheduledPayment();
            // A new copy is cached before its links are followed, so cycles resolve to this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$id(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$id());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$loanId(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$loanId());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$pmtType(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$pmtType());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$isNative(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$isNative());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$pmtAmt(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$pmtAmt());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$repeatingTimes(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$repeatingTimes());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$cardMethodId(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$cardMethodId());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$achMethodId(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$achMethodId());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$status(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$status());

        // Deep copy of nextExecutionDate
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$nextExecutionDate(TimeStampRealmProxy.createDetachedCopy(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$nextExecutionDate(), currentDepth + 1, maxDepth, cache));
        // Deep copy of createdAt
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$createdAt(TimeStampRealmProxy.createDetachedCopy(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$createdAt(), currentDepth + 1, maxDepth, cache));
        // Deep copy of deletedAt
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$deletedAt(TimeStampRealmProxy.createDetachedCopy(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$deletedAt(), currentDepth + 1, maxDepth, cache));
        // Deep copy of cardMethod
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$cardMethod(SavedCardRealmProxy.createDetachedCopy(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$cardMethod(), currentDepth + 1, maxDepth, cache));
        // Deep copy of achMethod
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$achMethod(SavedCardRealmProxy.createDetachedCopy(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$achMethod(), currentDepth + 1, maxDepth, cache));
        // Deep copy of padMethod
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$padMethod(SavedCardRealmProxy.createDetachedCopy(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$padMethod(), currentDepth + 1, maxDepth, cache));
        // Deep copy of loan
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$loan(LoanInfoRealmProxy.createDetachedCopy(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$loan(), currentDepth + 1, maxDepth, cache));
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$paymentText(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$paymentText());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$repeatingType(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$repeatingType());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$paymentType(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$paymentType());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$role(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$role());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$convenienceFee(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$convenienceFee());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$recurringId(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$recurringId());
        ((ScheduledPaymentRealmProxyInterface) unmanagedObject).realmSet$isFinal(((ScheduledPaymentRealmProxyInterface) realmObject).realmGet$isFinal());
        // The copy is a plain model object; changing it does not affect the stored row.
        return unmanagedObject;
    }

    /**
     * Lists every field in column order; a link shows only its target type name or null, so the
     * text never recurses into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm yields a fixed text instead of failing on the reads below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScheduledPayment = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loanId:");
        stringBuilder.append(realmGet$loanId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pmtType:");
        stringBuilder.append(realmGet$pmtType() != null ? realmGet$pmtType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNative:");
        stringBuilder.append(realmGet$isNative() != null ? realmGet$isNative() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pmtAmt:");
        stringBuilder.append(realmGet$pmtAmt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeatingTimes:");
        stringBuilder.append(realmGet$repeatingTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardMethodId:");
        stringBuilder.append(realmGet$cardMethodId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achMethodId:");
        stringBuilder.append(realmGet$achMethodId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextExecutionDate:");
        // Only whether the link is set is shown, as the type name, not the linked values.
        stringBuilder.append(realmGet$nextExecutionDate() != null ? "TimeStamp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? "TimeStamp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedAt:");
        stringBuilder.append(realmGet$deletedAt() != null ? "TimeStamp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardMethod:");
        stringBuilder.append(realmGet$cardMethod() != null ? "SavedCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achMethod:");
        stringBuilder.append(realmGet$achMethod() != null ? "SavedCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{padMethod:");
        stringBuilder.append(realmGet$padMethod() != null ? "SavedCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loan:");
        stringBuilder.append(realmGet$loan() != null ? "LoanInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentText:");
        stringBuilder.append(realmGet$paymentText() != null ? realmGet$paymentText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeatingType:");
        stringBuilder.append(realmGet$repeatingType() != null ? realmGet$repeatingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{role:");
        stringBuilder.append(realmGet$role());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{convenienceFee:");
        stringBuilder.append(realmGet$convenienceFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurringId:");
        stringBuilder.append(realmGet$recurringId() != null ? realmGet$recurringId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFinal:");
        stringBuilder.append(realmGet$isFinal());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to Realm and row, which the copy and insert routines use to detect
     * managed objects and read row indexes.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines file path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike; the value changes if the object's row index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: 4294967299 (high word 1, low word 3) becomes 3 XOR
        // 1 = 2. With both names null and index 5, the result is 31 times (31 times 17) plus 5,
        // which is 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same file path, same table name and
     * same row index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a proxy never equals a plain unmanaged ScheduledPayment, even
        // one with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        ScheduledPaymentRealmProxy aScheduledPayment = (ScheduledPaymentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aScheduledPayment.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScheduledPayment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name, since indexes only identify a
        // row within one table.
        if (proxyState.getRow$realm().getIndex() != aScheduledPayment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
