package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.pritario.payix.datamodel.TimeStamp;
import com.pritario.payix.network.response.auth.SavedCard;

import io.realm.exceptions.RealmException;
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
 * A SavedCard subclass whose realmGet$ and realmSet$ methods never touch the superclass's own
 * state and instead go to the bound row. Every accessor first injects the object context if
 * proxyState is still null. That check matters because SavedCard's constructor runs before this
 * class's constructor body, and any accessor it calls must already find a row. After construction,
 * each read and write first calls checkIfValid on the owning Realm.
 */
public class SavedCardRealmProxy extends SavedCard
    implements RealmObjectProxy, SavedCardRealmProxyInterface {

    /**
     * Holds the column position of each SavedCard field for one opened table. Accessors, the
     * insert methods and validateTable read these public fields directly instead of looking a name
     * up on each access. Proxies keep a reference to the same instance, so copyColumnInfoFrom can
     * change the positions they use in place.
     */
    static final class SavedCardColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index below is the position of the column whose name matches the field, found by
         * name in the constructor. Nothing assumes it equals the field's place in FIELD_NAMES, so
         * a file whose columns sit in another order still maps each field to the right cell.
         */
        public long idIndex;
        public long pIdIndex;
        public long nameIndex;
        public long achTokenIndex;
        public long nameOnAchIndex;
        public long accountNumberIndex;
        public long bankRoutingNumberIndex;
        public long bankNameIndex;
        public long billingZipIndex;
        public long lastFourIndex;
        public long cardBrandIndex;
        public long cardImageIndex;
        public long cardExpDateIndex;
        public long isScheduleIndex;
        public long cardTransactionFeeIndex;
        public long achTransactionFeeIndex;
        public long paymentTypeIndex;
        public long transactionFeeFinalIndex;
        public long nameOnPadIndex;
        public long isBorrowerDeletableIndex;

        /**
         * Looks up all twenty columns by name through getValidColumnIndex, passing the Realm path
         * and class name along with the table. The map's starting capacity of 20 matches the field
         * count. setIndicesMap then records the same name-to-position pairs, so code that knows
         * only a field name can find its column without reflection over these fields.
         */
        SavedCardColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);

            this.idIndex = getValidColumnIndex(path, table, "SavedCard", "id");
            indicesMap.put("id", this.idIndex);

            this.pIdIndex = getValidColumnIndex(path, table, "SavedCard", "pId");
            indicesMap.put("pId", this.pIdIndex);

            this.nameIndex = getValidColumnIndex(path, table, "SavedCard", "name");
            indicesMap.put("name", this.nameIndex);

            this.achTokenIndex = getValidColumnIndex(path, table, "SavedCard", "achToken");
            indicesMap.put("achToken", this.achTokenIndex);

            this.nameOnAchIndex = getValidColumnIndex(path, table, "SavedCard", "nameOnAch");
            indicesMap.put("nameOnAch", this.nameOnAchIndex);

            this.accountNumberIndex = getValidColumnIndex(path, table, "SavedCard", "accountNumber");
            indicesMap.put("accountNumber", this.accountNumberIndex);

            this.bankRoutingNumberIndex = getValidColumnIndex(path, table, "SavedCard", "bankRoutingNumber");
            indicesMap.put("bankRoutingNumber", this.bankRoutingNumberIndex);

            this.bankNameIndex = getValidColumnIndex(path, table, "SavedCard", "bankName");
            indicesMap.put("bankName", this.bankNameIndex);

            this.billingZipIndex = getValidColumnIndex(path, table, "SavedCard", "billingZip");
            indicesMap.put("billingZip", this.billingZipIndex);

            this.lastFourIndex = getValidColumnIndex(path, table, "SavedCard", "lastFour");
            indicesMap.put("lastFour", this.lastFourIndex);

            this.cardBrandIndex = getValidColumnIndex(path, table, "SavedCard", "cardBrand");
            indicesMap.put("cardBrand", this.cardBrandIndex);

            this.cardImageIndex = getValidColumnIndex(path, table, "SavedCard", "cardImage");
            indicesMap.put("cardImage", this.cardImageIndex);

            this.cardExpDateIndex = getValidColumnIndex(path, table, "SavedCard", "cardExpDate");
            indicesMap.put("cardExpDate", this.cardExpDateIndex);

            this.isScheduleIndex = getValidColumnIndex(path, table, "SavedCard", "isSchedule");
            indicesMap.put("isSchedule", this.isScheduleIndex);

            this.cardTransactionFeeIndex = getValidColumnIndex(path, table, "SavedCard", "cardTransactionFee");
            indicesMap.put("cardTransactionFee", this.cardTransactionFeeIndex);

            this.achTransactionFeeIndex = getValidColumnIndex(path, table, "SavedCard", "achTransactionFee");
            indicesMap.put("achTransactionFee", this.achTransactionFeeIndex);

            this.paymentTypeIndex = getValidColumnIndex(path, table, "SavedCard", "paymentType");
            indicesMap.put("paymentType", this.paymentTypeIndex);

            this.transactionFeeFinalIndex = getValidColumnIndex(path, table, "SavedCard", "transactionFeeFinal");
            indicesMap.put("transactionFeeFinal", this.transactionFeeFinalIndex);

            this.nameOnPadIndex = getValidColumnIndex(path, table, "SavedCard", "nameOnPad");
            indicesMap.put("nameOnPad", this.nameOnPadIndex);

            this.isBorrowerDeletableIndex = getValidColumnIndex(path, table, "SavedCard", "isBorrowerDeletable");
            indicesMap.put("isBorrowerDeletable", this.isBorrowerDeletableIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all twenty positions and the name map with those of another instance of this
         * same class. The cast throws ClassCastException if another ColumnInfo subclass is passed.
         * Because proxies hold a reference to this object rather than copies of the numbers,
         * updating it in place changes the positions that every such proxy uses from then on.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SavedCardColumnInfo otherInfo = (SavedCardColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.pIdIndex = otherInfo.pIdIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.achTokenIndex = otherInfo.achTokenIndex;
            this.nameOnAchIndex = otherInfo.nameOnAchIndex;
            this.accountNumberIndex = otherInfo.accountNumberIndex;
            this.bankRoutingNumberIndex = otherInfo.bankRoutingNumberIndex;
            this.bankNameIndex = otherInfo.bankNameIndex;
            this.billingZipIndex = otherInfo.billingZipIndex;
            this.lastFourIndex = otherInfo.lastFourIndex;
            this.cardBrandIndex = otherInfo.cardBrandIndex;
            this.cardImageIndex = otherInfo.cardImageIndex;
            this.cardExpDateIndex = otherInfo.cardExpDateIndex;
            this.isScheduleIndex = otherInfo.isScheduleIndex;
            this.cardTransactionFeeIndex = otherInfo.cardTransactionFeeIndex;
            this.achTransactionFeeIndex = otherInfo.achTransactionFeeIndex;
            this.paymentTypeIndex = otherInfo.paymentTypeIndex;
            this.transactionFeeFinalIndex = otherInfo.transactionFeeFinalIndex;
            this.nameOnPadIndex = otherInfo.nameOnPadIndex;
            this.isBorrowerDeletableIndex = otherInfo.isBorrowerDeletableIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Object.clone copies the twenty long fields by value, so changing a clone's positions
         * later leaves the source untouched. The class declares Cloneable, which is what lets
         * super.clone succeed. The cast is safe because clone returns an object of the same
         * runtime class.
         */
        @Override
        public final SavedCardColumnInfo clone() {
            return (SavedCardColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext, from the context's column info; every accessor reads its
     * column positions from here.
     */
    private SavedCardColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs; every accessor tests for null and injects first,
     * so a getter called from SavedCard's constructor still finds its row.
     */
    private ProxyState proxyState;
    /**
     * Field names in declaration order, the same order in which initTable adds columns and
     * createRealmObjectSchema adds properties.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built once in the static initialiser and wrapped with unmodifiableList, so getFieldNames
        // can hand out the shared list without callers being able to change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("pId");
        fieldNames.add("name");
        fieldNames.add("achToken");
        fieldNames.add("nameOnAch");
        fieldNames.add("accountNumber");
        fieldNames.add("bankRoutingNumber");
        fieldNames.add("bankName");
        fieldNames.add("billingZip");
        fieldNames.add("lastFour");
        fieldNames.add("cardBrand");
        fieldNames.add("cardImage");
        fieldNames.add("cardExpDate");
        fieldNames.add("isSchedule");
        fieldNames.add("cardTransactionFee");
        fieldNames.add("achTransactionFee");
        fieldNames.add("paymentType");
        fieldNames.add("transactionFeeFinal");
        fieldNames.add("nameOnPad");
        fieldNames.add("isBorrowerDeletable");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Injects only if SavedCard's constructor has not already caused an injection through an
     * accessor call. Java runs the superclass constructor first, and a value stored during that
     * call persists because proxyState has no field initialiser to reset it.
     */
    SavedCardRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Leaves construction mode. From here on, setters check the Realm and write through the
        // row setters instead of the default-value path, and realmSet$pId throws instead of
        // ignoring the call.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into this proxy: column info, a new ProxyState, and
     * that state's realm, row, default-value flag and excluded field names. It only sees this
     * object's row if the caller set the context on the same thread immediately before
     * construction and has not cleared it yet.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SavedCardColumnInfo) context.getColumnInfo();
        // A fresh ProxyState per proxy, tied to SavedCard.class and this instance; its realm and
        // row are set from the context just below.
        this.proxyState = new ProxyState<SavedCard>(SavedCard.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setter calls made while the proxy is still under
        // construction reach the row. copyOrUpdate and the update path of
        // createOrUpdateUsingJsonObject pass false, so SavedCard's constructor cannot overwrite an
        // existing row's values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names listed here are skipped by setters during construction; only
        // realmSet$cardExpDate consults the list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // checkIfValid fails fast when the owning Realm is closed or is used from a thread other
        // than the one that opened it, before any cell is read.
        proxyState.getRealm$realm().checkIfValid();
        // Without this check getLong would return a number for a null cell, and a caller could not
        // tell a stored 0 from a missing id.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes id in one of two modes. While the proxy is still under construction, the value counts
     * as a default: it is dropped unless the context accepted defaults, and otherwise it goes
     * through the table with a trailing true flag that marks it as a default write. After
     * construction, it checks the Realm and writes through the row. A null Integer becomes a null
     * cell in both modes.
     */
    public void realmSet$id(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction mode covers calls made from SavedCard's constructor. The context decides
        // whether those calls may change the row they are bound to.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, as when binding a proxy to an existing row for an update, the
            // call has no effect, so the stored id survives the constructor.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time writes go through the row's table and row index, with the
                // default flag set, instead of through the row setters, and they skip
                // checkIfValid.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Ordinary writes check the Realm first, so a write on a closed Realm or from another
        // thread fails before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
        }
    }

    /**
     * Reads the primary key string. A null key is returned as null, because the pId column is
     * created nullable.
     */
    public String realmGet$pId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pIdIndex);
    }

    /**
     * pId is the primary key, fixed when the row is created by createObjectInternal or
     * addEmptyRowWithPrimaryKey. During construction the call is ignored whatever the
     * default-value flag says. After construction it always throws RealmException, even when the
     * new value equals the stored one, so copy and update never call it.
     */
    public void realmSet$pId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ignored rather than thrown so that an assignment made in SavedCard's constructor does
        // not break proxy creation.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // This is a primary key field and should never be set after object initialization.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so a closed or wrong-thread Realm reports that problem instead
        // of this one.
        throw new RealmException("Primary key field 'pId' cannot be changed after object was created.");
    }

    /**
     * Plain string getter: the cell is read as it is, and null comes back for a null cell; the
     * same pattern holds for every String getter below.
     */
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two-mode pattern as realmSet$id, with a null String turned into a null cell. Example:
     * during construction with defaults accepted, a value "Visa" lands in the name column as a
     * default write; after construction it is written with setString once checkIfValid passes.
     */
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    public String realmGet$achToken() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.achTokenIndex);
    }

    /**
     * The same two-mode write as name, applied to the achToken column.
     */
    public void realmSet$achToken(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.achTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.achTokenIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.achTokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.achTokenIndex, value);
        }
    }

    public String realmGet$nameOnAch() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameOnAchIndex);
    }

    public void realmSet$nameOnAch(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameOnAchIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameOnAchIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameOnAchIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameOnAchIndex, value);
        }
    }

    public String realmGet$accountNumber() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accountNumberIndex);
    }

    /**
     * The same two-mode write as name, applied to the accountNumber column; every String setter up
     * to isBorrowerDeletable follows it without change.
     */
    public void realmSet$accountNumber(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.accountNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.accountNumberIndex, value);
        }
    }

    public String realmGet$bankRoutingNumber() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bankRoutingNumberIndex);
    }

    public void realmSet$bankRoutingNumber(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankRoutingNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bankRoutingNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankRoutingNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bankRoutingNumberIndex, value);
        }
    }

    public String realmGet$bankName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bankNameIndex);
    }

    public void realmSet$bankName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bankNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bankNameIndex, value);
        }
    }

    public String realmGet$billingZip() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingZipIndex);
    }

    public void realmSet$billingZip(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingZipIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.billingZipIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billingZipIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billingZipIndex, value);
        }
    }

    public String realmGet$lastFour() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastFourIndex);
    }

    public void realmSet$lastFour(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastFourIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastFourIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastFourIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastFourIndex, value);
        }
    }

    public String realmGet$cardBrand() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardBrandIndex);
    }

    public void realmSet$cardBrand(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardBrandIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cardBrandIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardBrandIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardBrandIndex, value);
        }
    }

    public String realmGet$cardImage() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardImageIndex);
    }

    public void realmSet$cardImage(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cardImageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardImageIndex, value);
        }
    }

    /**
     * Follows the cardExpDate link. A null link gives null; otherwise the Realm returns a managed
     * TimeStamp bound to the linked row in the TimeStamp table.
     */
    public TimeStamp realmGet$cardExpDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is used here instead of isNull because this column holds a link, not a value.
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardExpDateIndex)) {
            return null;
        }
        // The row index of the target comes from getLink. Passing false and an empty list means
        // the TimeStamp proxy refuses construction-time defaults and excludes nothing, so building
        // it leaves the linked row unchanged.
        return (TimeStamp)proxyState.getRealm$realm().get(TimeStamp.class, proxyState.getRow$realm().getLink(columnInfo.cardExpDateIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the cardExpDate link. During construction, an unmanaged TimeStamp is first
     * copied into this Realm, and the field can be skipped by name through the excluded list.
     * After construction, only a valid TimeStamp already managed by this same Realm instance is
     * accepted, and anything else throws IllegalArgumentException. null clears the link in both
     * modes.
     */
    public void realmSet$cardExpDate(TimeStamp value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts cardExpDate on this list when its JSON has the
            // key. A TimeStamp assigned during SavedCard's construction is then neither copied
            // into the Realm nor linked, and the JSON value is set afterwards instead.
            if (proxyState.getExcludeFields$realm().contains("cardExpDate")) {
                return;
            }
            // Only in construction mode is an unmanaged TimeStamp copied in automatically;
            // copyToRealm returns the managed copy, and that copy is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cardExpDateIndex);
            } else {
                // A managed TimeStamp whose row was deleted, or whose Realm was closed, is no
                // longer valid and cannot be linked.
                if (!RealmObject.isValid((RealmModel) value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The owning Realm instances are compared by identity, so a TimeStamp from another
                // Realm instance is rejected even if both instances open the same file.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index, taken from the TimeStamp proxy's own
                // row; the trailing true marks it as a default write.
                row.getTable().setLink(columnInfo.cardExpDateIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Ordinary writes check the Realm first, then clear the link or validate the target the
        // same way as in construction mode.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cardExpDateIndex);
        } else {
            // No automatic copy happens after construction, so an unmanaged TimeStamp is rejected
            // here. This is why copy and update pass the result of
            // TimeStampRealmProxy.copyOrUpdate rather than the caller's object.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid((RealmModel) value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.cardExpDateIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * isSchedule is a non-nullable integer column, so there is no null check and the stored long
     * is narrowed to the int it was written as.
     */
    public int realmGet$isSchedule() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isScheduleIndex);
    }

    /**
     * Same two-mode write as the other setters, but an int can never be null, so there is only the
     * setLong path.
     */
    public void realmSet$isSchedule(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Widened to long for the table call; the trailing true marks a default write made
            // during construction.
            row.getTable().setLong(columnInfo.isScheduleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isScheduleIndex, (long) value);
    }

    public String realmGet$cardTransactionFee() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardTransactionFeeIndex);
    }

    public void realmSet$cardTransactionFee(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardTransactionFeeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cardTransactionFeeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardTransactionFeeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardTransactionFeeIndex, value);
        }
    }

    public String realmGet$achTransactionFee() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.achTransactionFeeIndex);
    }

    public void realmSet$achTransactionFee(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.achTransactionFeeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.achTransactionFeeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.achTransactionFeeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.achTransactionFeeIndex, value);
        }
    }

    /**
     * Non-nullable integer read, like isSchedule; a row that never had paymentType set holds
     * whatever value the new row started with.
     */
    public int realmGet$paymentType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentTypeIndex);
    }

    /**
     * Primitive int write with the same construction rules as isSchedule.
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
        proxyState.getRow$realm().setLong(columnInfo.paymentTypeIndex, (long) value);
    }

    public String realmGet$transactionFeeFinal() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transactionFeeFinalIndex);
    }

    public void realmSet$transactionFeeFinal(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionFeeFinalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.transactionFeeFinalIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionFeeFinalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.transactionFeeFinalIndex, value);
        }
    }

    public String realmGet$nameOnPad() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameOnPadIndex);
    }

    public void realmSet$nameOnPad(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameOnPadIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameOnPadIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameOnPadIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameOnPadIndex, value);
        }
    }

    /**
     * Stored as a nullable string column, and the string is returned exactly as stored, with no
     * conversion to a boolean.
     */
    public String realmGet$isBorrowerDeletable() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isBorrowerDeletableIndex);
    }

    /**
     * The same two-mode write as name, applied to the isBorrowerDeletable column.
     */
    public void realmSet$isBorrowerDeletable(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBorrowerDeletableIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isBorrowerDeletableIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBorrowerDeletableIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isBorrowerDeletableIndex, value);
        }
    }

    /**
     * Adds a SavedCard class with its twenty properties to the schema, or returns the existing one
     * when the schema already has that name. The boolean arguments to each Property are primary
     * key, indexed and required, in that order. pId is therefore the indexed primary key and is
     * not required, while isSchedule and paymentType are the only required fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SavedCard")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SavedCard");
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("pId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("achToken", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("nameOnAch", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("accountNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("bankRoutingNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("bankName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("billingZip", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastFour", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cardBrand", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cardImage", RealmFieldType.STRING, false, false, false));
            // The TimeStamp class must exist before the link property is added, because the
            // property refers to realmSchema.get("TimeStamp"), and that lookup needs the class to
            // be present already.
            if (!realmSchema.contains("TimeStamp")) {
                TimeStampRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Link properties take their target class instead of flags; a link column is never
            // marked required here.
            realmObjectSchema.add(new Property("cardExpDate", RealmFieldType.OBJECT, realmSchema.get("TimeStamp")));
            // required is true for this int column, matching the NOT_NULLABLE column that
            // initTable creates.
            realmObjectSchema.add(new Property("isSchedule", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("cardTransactionFee", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("achTransactionFee", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("paymentType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("transactionFeeFinal", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("nameOnPad", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isBorrowerDeletable", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // Leaves an existing definition as it is, even if it differs from the properties listed
        // above; validateTable is what compares a file against them.
        return realmSchema.get("SavedCard");
    }

    /**
     * Creates the class_SavedCard table and its columns when the file lacks it, otherwise returns
     * the existing table unchanged. Columns are added in FIELD_NAMES order. Every boxed or String
     * field is NULLABLE, and the two int fields are NOT_NULLABLE.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SavedCard")) {
            Table table = sharedRealm.getTable("class_SavedCard");
            // id is a boxed Integer, so its column accepts null, unlike the int columns isSchedule
            // and paymentType.
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "name", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "achToken", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "nameOnAch", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "accountNumber", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "bankRoutingNumber", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "bankName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "billingZip", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastFour", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "cardBrand", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "cardImage", Table.NULLABLE);
            // addColumnLink needs the target table to exist, so the TimeStamp table is created
            // first when it is missing.
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                TimeStampRealmProxy.initTable(sharedRealm);
            }
            // A single-object link to class_TimeStamp; it holds a target row index or null.
            table.addColumnLink(RealmFieldType.OBJECT, "cardExpDate", sharedRealm.getTable("class_TimeStamp"));
            table.addColumn(RealmFieldType.INTEGER, "isSchedule", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "cardTransactionFee", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "achTransactionFee", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "paymentType", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "transactionFeeFinal", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "nameOnPad", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "isBorrowerDeletable", Table.NULLABLE);
            // The search index is added before the primary key is declared. validateTable later
            // requires both on pId, so removing either step would make a freshly created file fail
            // validation.
            table.addSearchIndex(table.getColumnIndex("pId"));
            table.setPrimaryKey("pId");
            return table;
        }
        // An existing table is returned without adding or checking columns.
        return sharedRealm.getTable("class_SavedCard");
    }

    /**
     * Checks that an existing class_SavedCard table matches this model and returns the column
     * positions found. Every mismatch throws RealmMigrationNeededException naming the file path: a
     * missing table, too few columns, extra columns when they are not allowed, a missing field, a
     * wrong type, a wrong nullability, a missing primary key or index on pId, or a cardExpDate
     * link to the wrong table.
     */
    public static SavedCardColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_SavedCard")) {
            Table table = sharedRealm.getTable("class_SavedCard");
            // Column count is checked first. Example: 19 columns always throws "expected 20 but
            // was 19"; 22 columns only logs "expected 20 but was 22" at debug level when
            // allowExtraColumns is true, and throws otherwise.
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
            // Records each existing column's name and type once, so the checks below test by name
            // and do not depend on column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column positions are looked up before the per-field checks below, because the
            // nullability, primary key and link checks need them.
            final SavedCardColumnInfo columnInfo = new SavedCardColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'id' in existing Realm file.");
            }
            // Boxed id must be a nullable column; a non-nullable one throws.
            if (!table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("pId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("pId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pId' in existing Realm file.");
            }
            // The pId column must accept null, matching the nullable key that the insert and JSON
            // paths look up with findFirstNull.
            if (!table.isColumnNullable(columnInfo.pIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'pId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The declared primary key must be the pId column itself, not only a column named pId.
            if (table.getPrimaryKey() != table.getColumnIndex("pId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'pId' in existing Realm file. Add @PrimaryKey.");
            }
            // The search index on pId, added by initTable, is required as well.
            if (!table.hasSearchIndex(table.getColumnIndex("pId"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'pId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("achToken")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'achToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("achToken") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'achToken' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.achTokenIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'achToken' is required. Either set @Required to field 'achToken' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("nameOnAch")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nameOnAch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("nameOnAch") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nameOnAch' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.nameOnAchIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nameOnAch' is required. Either set @Required to field 'nameOnAch' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("accountNumber")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accountNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("accountNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accountNumber' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.accountNumberIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accountNumber' is required. Either set @Required to field 'accountNumber' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("bankRoutingNumber")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bankRoutingNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bankRoutingNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bankRoutingNumber' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.bankRoutingNumberIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bankRoutingNumber' is required. Either set @Required to field 'bankRoutingNumber' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("bankName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bankName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bankName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bankName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.bankNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bankName' is required. Either set @Required to field 'bankName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("billingZip")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'billingZip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("billingZip") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'billingZip' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.billingZipIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'billingZip' is required. Either set @Required to field 'billingZip' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lastFour")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastFour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastFour") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastFour' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lastFourIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastFour' is required. Either set @Required to field 'lastFour' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cardBrand")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cardBrand' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cardBrand") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cardBrand' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cardBrandIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cardBrand' is required. Either set @Required to field 'cardBrand' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cardImage")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cardImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cardImage") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cardImage' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cardImageIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cardImage' is required. Either set @Required to field 'cardImage' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cardExpDate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cardExpDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // A link column reports the OBJECT type; any other type for cardExpDate throws.
            if (columnTypes.get("cardExpDate") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TimeStamp' for field 'cardExpDate'");
            }
            // The link's target table must also exist, and it must have the same schema as
            // class_TimeStamp; comparing only names would miss a link to some other table.
            if (!sharedRealm.hasTable("class_TimeStamp")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TimeStamp' for field 'cardExpDate'");
            }
            Table table_9 = sharedRealm.getTable("class_TimeStamp");
            if (!table.getLinkTarget(columnInfo.cardExpDateIndex).hasSameSchema(table_9)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'cardExpDate': '" + table.getLinkTarget(columnInfo.cardExpDateIndex).getName() + "' expected - was '" + table_9.getName() + "'");
            }
            if (!columnTypes.containsKey("isSchedule")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSchedule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isSchedule") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isSchedule' in existing Realm file.");
            }
            // Here the test is reversed: a primitive int field must not map to a nullable column,
            // since null could not be returned as an int.
            if (table.isColumnNullable(columnInfo.isScheduleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSchedule' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSchedule' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cardTransactionFee")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cardTransactionFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cardTransactionFee") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cardTransactionFee' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cardTransactionFeeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cardTransactionFee' is required. Either set @Required to field 'cardTransactionFee' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("achTransactionFee")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'achTransactionFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("achTransactionFee") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'achTransactionFee' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.achTransactionFeeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'achTransactionFee' is required. Either set @Required to field 'achTransactionFee' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("paymentType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("paymentType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'paymentType' in existing Realm file.");
            }
            // Same reversed nullability rule as isSchedule, for the other int field.
            if (table.isColumnNullable(columnInfo.paymentTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentType' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("transactionFeeFinal")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'transactionFeeFinal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("transactionFeeFinal") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'transactionFeeFinal' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.transactionFeeFinalIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'transactionFeeFinal' is required. Either set @Required to field 'transactionFeeFinal' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("nameOnPad")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nameOnPad' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("nameOnPad") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nameOnPad' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.nameOnPadIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nameOnPad' is required. Either set @Required to field 'nameOnPad' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isBorrowerDeletable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isBorrowerDeletable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isBorrowerDeletable") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isBorrowerDeletable' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.isBorrowerDeletableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isBorrowerDeletable' is required. Either set @Required to field 'isBorrowerDeletable' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when every field passed, so the positions returned match the names and
            // types checked above.
            return columnInfo;
        } else {
            // No SavedCard table at all counts as a required migration, not as a table to create.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SavedCard' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The table name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_SavedCard";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one managed SavedCard from a JSONObject. With update true, a row whose
     * pId equals the JSON's pId is reused; otherwise a new row is created with that key, and a
     * JSON without pId throws. Then each field present in the JSON is written through the proxy's
     * normal setters, in column order. Example: update true with {"pId":"a","name":null} and a
     * stored row "a" sets name to null on that row and leaves every other field as stored.
     */
    @SuppressWarnings("cast")
    public static SavedCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because only cardExpDate can ever be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        SavedCardRealmProxy obj = null;
        // The lookup is skipped when update is false, so a new row is always requested in that
        // case.
        if (update) {
            Table table = realm.getTable(SavedCard.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. In update mode, a JSON
            // without pId therefore looks for a row whose key is null; if one exists, that row is
            // updated instead of reaching the throw below.
            if (json.isNull("pId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("pId"));
            }
            // Table.NO_MATCH marks a failed lookup; any other value is the row index to bind.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row with defaults refused and nothing
                    // excluded. Any assignments SavedCard's constructor makes are then dropped,
                    // and the stored values stay until JSON keys overwrite them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(SavedCard.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SavedCardRealmProxy();
                } finally {
                    // Clearing in finally keeps this row from lingering in the thread's context
                    // and being picked up by a later proxy construction, even if construction
                    // throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row with this key exists.
        if (obj == null) {
            // If the JSON carries cardExpDate, the default TimeStamp that SavedCard might assign
            // during construction is excluded. No such object is copied into the Realm or linked
            // before the JSON value replaces it.
            if (json.has("cardExpDate")) {
                excludeFields.add("cardExpDate");
            }
            // The key is given to createObjectInternal at creation because pId cannot be set after
            // construction. A JSON null becomes a row with a null key.
            if (json.has("pId")) {
                if (json.isNull("pId")) {
                    obj = (io.realm.SavedCardRealmProxy) realm.createObjectInternal(SavedCard.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.SavedCardRealmProxy) realm.createObjectInternal(SavedCard.class, json.getString("pId"), true, excludeFields);
                }
            } else {
                // A create without pId is rejected before any row exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pId'.");
            }
        }
        // Each field is written only when its key is present. A missing key leaves the row's
        // current value, which is the stored value in update mode and the new row's starting value
        // otherwise, while an explicit JSON null writes null. pId is not written here because it
        // was fixed at creation and its setter throws after construction.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("achToken")) {
            if (json.isNull("achToken")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$achToken(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$achToken((String) json.getString("achToken"));
            }
        }
        if (json.has("nameOnAch")) {
            if (json.isNull("nameOnAch")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$nameOnAch(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$nameOnAch((String) json.getString("nameOnAch"));
            }
        }
        if (json.has("accountNumber")) {
            if (json.isNull("accountNumber")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$accountNumber(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$accountNumber((String) json.getString("accountNumber"));
            }
        }
        if (json.has("bankRoutingNumber")) {
            if (json.isNull("bankRoutingNumber")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$bankRoutingNumber(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$bankRoutingNumber((String) json.getString("bankRoutingNumber"));
            }
        }
        if (json.has("bankName")) {
            if (json.isNull("bankName")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$bankName(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$bankName((String) json.getString("bankName"));
            }
        }
        if (json.has("billingZip")) {
            if (json.isNull("billingZip")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$billingZip(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$billingZip((String) json.getString("billingZip"));
            }
        }
        if (json.has("lastFour")) {
            if (json.isNull("lastFour")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$lastFour(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$lastFour((String) json.getString("lastFour"));
            }
        }
        if (json.has("cardBrand")) {
            if (json.isNull("cardBrand")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$cardBrand(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$cardBrand((String) json.getString("cardBrand"));
            }
        }
        if (json.has("cardImage")) {
            if (json.isNull("cardImage")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$cardImage(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$cardImage((String) json.getString("cardImage"));
            }
        }
        // A nested JSON object becomes a managed TimeStamp via TimeStampRealmProxy with the same
        // update flag, and the normal setter then links it, since obj has finished construction.
        if (json.has("cardExpDate")) {
            if (json.isNull("cardExpDate")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$cardExpDate(null);
            } else {
                TimeStamp cardExpDateObj = TimeStampRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cardExpDate"), update);
                ((SavedCardRealmProxyInterface) obj).realmSet$cardExpDate(cardExpDateObj);
            }
        }
        // int fields have no null state, so an explicit null throws IllegalArgumentException. The
        // fields before this one have already been written to the row by then.
        if (json.has("isSchedule")) {
            if (json.isNull("isSchedule")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSchedule' to null.");
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$isSchedule((int) json.getInt("isSchedule"));
            }
        }
        if (json.has("cardTransactionFee")) {
            if (json.isNull("cardTransactionFee")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$cardTransactionFee(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$cardTransactionFee((String) json.getString("cardTransactionFee"));
            }
        }
        if (json.has("achTransactionFee")) {
            if (json.isNull("achTransactionFee")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$achTransactionFee(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$achTransactionFee((String) json.getString("achTransactionFee"));
            }
        }
        // Same rule as isSchedule: an explicit null throws after earlier fields are already
        // applied, while a missing key leaves the value alone.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentType' to null.");
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$paymentType((int) json.getInt("paymentType"));
            }
        }
        if (json.has("transactionFeeFinal")) {
            if (json.isNull("transactionFeeFinal")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$transactionFeeFinal(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$transactionFeeFinal((String) json.getString("transactionFeeFinal"));
            }
        }
        if (json.has("nameOnPad")) {
            if (json.isNull("nameOnPad")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$nameOnPad(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$nameOnPad((String) json.getString("nameOnPad"));
            }
        }
        if (json.has("isBorrowerDeletable")) {
            if (json.isNull("isBorrowerDeletable")) {
                ((SavedCardRealmProxyInterface) obj).realmSet$isBorrowerDeletable(null);
            } else {
                ((SavedCardRealmProxyInterface) obj).realmSet$isBorrowerDeletable((String) json.getString("isBorrowerDeletable"));
            }
        }
        // The returned object is a managed proxy, either the existing row's or a new one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SavedCard, then copies it into the
     * Realm with copyToRealm. The whole object is read before the SavedCard row is created. Keys
     * not named here are skipped. Unlike createOrUpdateUsingJsonObject it never looks up an
     * existing row.
     */
    @TargetApi(11)
    public static SavedCard createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain SavedCard, not a proxy, so its setters work on the object itself and the pId
        // setter does not throw.
        SavedCard obj = new SavedCard();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        // Consumes one name and its value per turn, so the reader reaches endObject exactly when
        // the keys run out.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before going on; otherwise the next
                // nextName call would meet the leftover null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("pId")) {
                // pId is set on the unmanaged object like any other field; it only becomes the row
                // key when copyToRealm runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$pId(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$pId((String) reader.nextString());
                }
                // Set for a null pId too, so {"pId":null} passes the check after the loop and is
                // copied with a null key.
                foundPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("achToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$achToken(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$achToken((String) reader.nextString());
                }
            } else if (name.equals("nameOnAch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$nameOnAch(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$nameOnAch((String) reader.nextString());
                }
            } else if (name.equals("accountNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$accountNumber(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$accountNumber((String) reader.nextString());
                }
            } else if (name.equals("bankRoutingNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$bankRoutingNumber(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$bankRoutingNumber((String) reader.nextString());
                }
            } else if (name.equals("bankName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$bankName(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$bankName((String) reader.nextString());
                }
            } else if (name.equals("billingZip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$billingZip(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$billingZip((String) reader.nextString());
                }
            } else if (name.equals("lastFour")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$lastFour(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$lastFour((String) reader.nextString());
                }
            } else if (name.equals("cardBrand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$cardBrand(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$cardBrand((String) reader.nextString());
                }
            } else if (name.equals("cardImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$cardImage(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$cardImage((String) reader.nextString());
                }
            } else if (name.equals("cardExpDate")) {
                // A null link is consumed and stored as null, and no TimeStamp is created.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$cardExpDate(null);
                } else {
                    // The nested object is read by TimeStampRealmProxy from the same reader, which
                    // leaves the reader just past that object for the next name.
                    TimeStamp cardExpDateObj = TimeStampRealmProxy.createUsingJsonStream(realm, reader);
                    ((SavedCardRealmProxyInterface) obj).realmSet$cardExpDate(cardExpDateObj);
                }
            } else if (name.equals("isSchedule")) {
                // The null token is skipped before throwing, but the partly filled object is
                // abandoned and no SavedCard row has been created for it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSchedule' to null.");
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$isSchedule((int) reader.nextInt());
                }
            } else if (name.equals("cardTransactionFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$cardTransactionFee(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$cardTransactionFee((String) reader.nextString());
                }
            } else if (name.equals("achTransactionFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$achTransactionFee(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$achTransactionFee((String) reader.nextString());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentType' to null.");
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$paymentType((int) reader.nextInt());
                }
            } else if (name.equals("transactionFeeFinal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$transactionFeeFinal(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$transactionFeeFinal((String) reader.nextString());
                }
            } else if (name.equals("nameOnPad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$nameOnPad(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$nameOnPad((String) reader.nextString());
                }
            } else if (name.equals("isBorrowerDeletable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SavedCardRealmProxyInterface) obj).realmSet$isBorrowerDeletable(null);
                } else {
                    ((SavedCardRealmProxyInterface) obj).realmSet$isBorrowerDeletable((String) reader.nextString());
                }
            } else {
                // JsonReader.skipValue drops the whole value of an unknown key, including any
                // nested object or array, so unknown data never breaks parsing.
                reader.skipValue();
            }
        }
        // endObject is required before returning, so the caller's reader ends up positioned after
        // this object.
        reader.endObject();
        // The key check runs only after the whole object is read, so a missing pId is reported at
        // the end, not at the first field.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pId'.");
        }
        // copyToRealm creates the row using the pId read above and copies every field.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SavedCard for object, reusing work already done in this operation. An
     * object managed on another thread throws, and one already managed by a Realm with the same
     * path is returned unchanged. When update is true and a row with the same pId exists, that row
     * is overwritten by update; otherwise copy creates a new row.
     */
    public static SavedCard copyOrUpdate(Realm realm,SavedCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can already be managed; a plain SavedCard always goes on to the cache and
        // key lookup below.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared by their thread id, and mixing objects across threads
                // throws before anything is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so nothing is
                // copied or written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation. An object
        // reached twice, for example through two links, therefore yields the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SavedCard) cachedRealmObject;
        } else {
            SavedCard realmObject = null;
            boolean canUpdate = update;
            // Starts from the caller's flag and drops to false when no row matches the key, which
            // turns an update of a new key into a plain copy.
            if (canUpdate) {
                Table table = realm.getTable(SavedCard.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((SavedCardRealmProxyInterface) object).realmGet$pId();
                long rowIndex = Table.NO_MATCH;
                // A null key can only match a row whose key is null, so the lookup switches to
                // findFirstNull.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // No stored row has this key, so copy will create one.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Defaults are refused so the proxy's construction cannot change the row
                        // before update writes the new values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(SavedCard.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.SavedCardRealmProxy();
                        // Cached before update runs, so a link path that leads back to this object
                        // during the update reuses this proxy instead of looking the row up again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared even if construction throws, so the thread's context does not
                        // keep this row.
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the existing row; copy creates a row and passes on the caller's
            // update flag for the linked TimeStamp.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row with newObject's pId and copies every other field into it through the
     * managed setters, returning the cached proxy instead if newObject was already handled in this
     * operation.
     */
    public static SavedCard copy(Realm realm,SavedCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SavedCard) cachedRealmObject;
        } else {
            // createObjectInternal receives the key at creation and refuses defaults, so
            // SavedCard's constructor cannot write into the new row; all fields are then set
            // explicitly below.
            SavedCard realmObject = realm.createObjectInternal(SavedCard.class, ((SavedCardRealmProxyInterface) newObject).realmGet$pId(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so a reference back to newObject while
            // cardExpDate is being copied resolves to this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SavedCardRealmProxyInterface) realmObject).realmSet$id(((SavedCardRealmProxyInterface) newObject).realmGet$id());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$name(((SavedCardRealmProxyInterface) newObject).realmGet$name());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$achToken(((SavedCardRealmProxyInterface) newObject).realmGet$achToken());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$nameOnAch(((SavedCardRealmProxyInterface) newObject).realmGet$nameOnAch());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$accountNumber(((SavedCardRealmProxyInterface) newObject).realmGet$accountNumber());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$bankRoutingNumber(((SavedCardRealmProxyInterface) newObject).realmGet$bankRoutingNumber());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$bankName(((SavedCardRealmProxyInterface) newObject).realmGet$bankName());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$billingZip(((SavedCardRealmProxyInterface) newObject).realmGet$billingZip());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$lastFour(((SavedCardRealmProxyInterface) newObject).realmGet$lastFour());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$cardBrand(((SavedCardRealmProxyInterface) newObject).realmGet$cardBrand());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$cardImage(((SavedCardRealmProxyInterface) newObject).realmGet$cardImage());

            // The link needs a managed TimeStamp. A proxy already made in this operation is
            // reused; otherwise TimeStampRealmProxy.copyOrUpdate produces one with the caller's
            // update flag. A null source clears the link.
            TimeStamp cardExpDateObj = ((SavedCardRealmProxyInterface) newObject).realmGet$cardExpDate();
            if (cardExpDateObj != null) {
                TimeStamp cachecardExpDate = (TimeStamp) cache.get(cardExpDateObj);
                if (cachecardExpDate != null) {
                    ((SavedCardRealmProxyInterface) realmObject).realmSet$cardExpDate(cachecardExpDate);
                } else {
                    ((SavedCardRealmProxyInterface) realmObject).realmSet$cardExpDate(TimeStampRealmProxy.copyOrUpdate(realm, cardExpDateObj, update, cache));
                }
            } else {
                ((SavedCardRealmProxyInterface) realmObject).realmSet$cardExpDate(null);
            }
            ((SavedCardRealmProxyInterface) realmObject).realmSet$isSchedule(((SavedCardRealmProxyInterface) newObject).realmGet$isSchedule());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$cardTransactionFee(((SavedCardRealmProxyInterface) newObject).realmGet$cardTransactionFee());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$achTransactionFee(((SavedCardRealmProxyInterface) newObject).realmGet$achTransactionFee());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$paymentType(((SavedCardRealmProxyInterface) newObject).realmGet$paymentType());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$transactionFeeFinal(((SavedCardRealmProxyInterface) newObject).realmGet$transactionFeeFinal());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$nameOnPad(((SavedCardRealmProxyInterface) newObject).realmGet$nameOnPad());
            ((SavedCardRealmProxyInterface) realmObject).realmSet$isBorrowerDeletable(((SavedCardRealmProxyInterface) newObject).realmGet$isBorrowerDeletable());
            // The managed proxy, already in the cache under newObject.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls and returns its row index, without
     * building a proxy. An object already managed by a Realm with the same path returns its own
     * row index and nothing is written. A pId that already exists throws. Null fields are skipped
     * rather than written, so those cells keep the new row's starting values.
     */
    public static long insert(Realm realm, SavedCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, there is no thread check here; only the Realm path decides
            // whether the object counts as already stored.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SavedCard.class);
        // The native pointer and column info are fetched once and reused for every cell write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        SavedCardColumnInfo columnInfo = (SavedCardColumnInfo) realm.schema.getColumnInfo(SavedCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        // A null key is valid and looked up with nativeFindFirstNull, matching the nullable pId
        // column.
        String primaryKeyValue = ((SavedCardRealmProxyInterface) object).realmGet$pId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // addEmptyRowWithPrimaryKey creates the row and sets its key in one step; pId is never
            // written separately.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // throwDuplicatePrimaryKeyException throws, so insert never overwrites an existing
            // card; insertOrUpdate is the variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is handled, so anything inserted through the cache that refers
        // back to this object gets this row index.
        cache.put(object, rowIndex);
        Number realmGeId = ((SavedCardRealmProxyInterface) object).realmGet$id();
        // A null id is skipped, leaving the cell as the new row created it.
        if (realmGeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGeId.longValue(), false);
        }
        String realmGetName = ((SavedCardRealmProxyInterface) object).realmGet$name();
        if (realmGetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetName, false);
        }
        String realmGetAchToken = ((SavedCardRealmProxyInterface) object).realmGet$achToken();
        if (realmGetAchToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.achTokenIndex, rowIndex, realmGetAchToken, false);
        }
        String realmGetNameOnAch = ((SavedCardRealmProxyInterface) object).realmGet$nameOnAch();
        if (realmGetNameOnAch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameOnAchIndex, rowIndex, realmGetNameOnAch, false);
        }
        String realmGetAccountNumber = ((SavedCardRealmProxyInterface) object).realmGet$accountNumber();
        if (realmGetAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, realmGetAccountNumber, false);
        }
        String realmGetBankRoutingNumber = ((SavedCardRealmProxyInterface) object).realmGet$bankRoutingNumber();
        if (realmGetBankRoutingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankRoutingNumberIndex, rowIndex, realmGetBankRoutingNumber, false);
        }
        String realmGetBankName = ((SavedCardRealmProxyInterface) object).realmGet$bankName();
        if (realmGetBankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGetBankName, false);
        }
        String realmGetBillingZip = ((SavedCardRealmProxyInterface) object).realmGet$billingZip();
        if (realmGetBillingZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingZipIndex, rowIndex, realmGetBillingZip, false);
        }
        String realmGetLastFour = ((SavedCardRealmProxyInterface) object).realmGet$lastFour();
        if (realmGetLastFour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastFourIndex, rowIndex, realmGetLastFour, false);
        }
        String realmGetCardBrand = ((SavedCardRealmProxyInterface) object).realmGet$cardBrand();
        if (realmGetCardBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBrandIndex, rowIndex, realmGetCardBrand, false);
        }
        String realmGetCardImage = ((SavedCardRealmProxyInterface) object).realmGet$cardImage();
        if (realmGetCardImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardImageIndex, rowIndex, realmGetCardImage, false);
        }

        // Links by row index. Example: two cards share one TimeStamp object; the first inserts it,
        // say as row 4, and caches 4; the second finds 4 in the cache and links to the same row
        // instead of inserting a second TimeStamp.
        TimeStamp realmGetCardExpDate = ((SavedCardRealmProxyInterface) object).realmGet$cardExpDate();
        if (realmGetCardExpDate != null) {
            Long cacheRealmGetCardExpDate = cache.get(realmGetCardExpDate);
            if (cacheRealmGetCardExpDate == null) {
                cacheRealmGetCardExpDate = TimeStampRealmProxy.insert(realm, realmGetCardExpDate, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardExpDateIndex, rowIndex, cacheRealmGetCardExpDate, false);
        }
        // int fields have no null state, so they are always written, 0 included.
        Table.nativeSetLong(tableNativePtr, columnInfo.isScheduleIndex, rowIndex, ((SavedCardRealmProxyInterface) object).realmGet$isSchedule(), false);
        String realmGetCardTransactionFee = ((SavedCardRealmProxyInterface) object).realmGet$cardTransactionFee();
        if (realmGetCardTransactionFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTransactionFeeIndex, rowIndex, realmGetCardTransactionFee, false);
        }
        String realmGetAchTransactionFee = ((SavedCardRealmProxyInterface) object).realmGet$achTransactionFee();
        if (realmGetAchTransactionFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.achTransactionFeeIndex, rowIndex, realmGetAchTransactionFee, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, ((SavedCardRealmProxyInterface) object).realmGet$paymentType(), false);
        String realmGetTransactionFeeFinal = ((SavedCardRealmProxyInterface) object).realmGet$transactionFeeFinal();
        if (realmGetTransactionFeeFinal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionFeeFinalIndex, rowIndex, realmGetTransactionFeeFinal, false);
        }
        String realmGetNameOnPad = ((SavedCardRealmProxyInterface) object).realmGet$nameOnPad();
        if (realmGetNameOnPad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameOnPadIndex, rowIndex, realmGetNameOnPad, false);
        }
        String realmGetIsBorrowerDeletable = ((SavedCardRealmProxyInterface) object).realmGet$isBorrowerDeletable();
        if (realmGetIsBorrowerDeletable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isBorrowerDeletableIndex, rowIndex, realmGetIsBorrowerDeletable, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same rules as the single insert, but fetches
     * the table, native pointer, column info and key column only once. Objects already in the
     * cache, or already managed by a Realm with the same path, are recorded and skipped. A
     * duplicate key throws part way through, after earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SavedCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        SavedCardColumnInfo columnInfo = (SavedCardColumnInfo) realm.schema.getColumnInfo(SavedCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        SavedCard object = null;
        while (objects.hasNext()) {
            object = (SavedCard) objects.next();
            // An object that appears twice in the iterator, or was inserted earlier through a
            // link, is handled only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An already stored object adds its existing row index to the cache so later
                    // links can point at it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((SavedCardRealmProxyInterface) object).realmGet$pId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // Throws for an existing key, stopping the loop with the rows already written
                    // still in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGeId = ((SavedCardRealmProxyInterface) object).realmGet$id();
                if (realmGeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGeId.longValue(), false);
                }
                String realmGetName = ((SavedCardRealmProxyInterface) object).realmGet$name();
                if (realmGetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetName, false);
                }
                String realmGetAchToken = ((SavedCardRealmProxyInterface) object).realmGet$achToken();
                if (realmGetAchToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.achTokenIndex, rowIndex, realmGetAchToken, false);
                }
                String realmGetNameOnAch = ((SavedCardRealmProxyInterface) object).realmGet$nameOnAch();
                if (realmGetNameOnAch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameOnAchIndex, rowIndex, realmGetNameOnAch, false);
                }
                String realmGetAccountNumber = ((SavedCardRealmProxyInterface) object).realmGet$accountNumber();
                if (realmGetAccountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, realmGetAccountNumber, false);
                }
                String realmGetBankRoutingNumber = ((SavedCardRealmProxyInterface) object).realmGet$bankRoutingNumber();
                if (realmGetBankRoutingNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankRoutingNumberIndex, rowIndex, realmGetBankRoutingNumber, false);
                }
                String realmGetBankName = ((SavedCardRealmProxyInterface) object).realmGet$bankName();
                if (realmGetBankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGetBankName, false);
                }
                String realmGetBillingZip = ((SavedCardRealmProxyInterface) object).realmGet$billingZip();
                if (realmGetBillingZip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingZipIndex, rowIndex, realmGetBillingZip, false);
                }
                String realmGetLastFour = ((SavedCardRealmProxyInterface) object).realmGet$lastFour();
                if (realmGetLastFour != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastFourIndex, rowIndex, realmGetLastFour, false);
                }
                String realmGetCardBrand = ((SavedCardRealmProxyInterface) object).realmGet$cardBrand();
                if (realmGetCardBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBrandIndex, rowIndex, realmGetCardBrand, false);
                }
                String realmGetCardImage = ((SavedCardRealmProxyInterface) object).realmGet$cardImage();
                if (realmGetCardImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardImageIndex, rowIndex, realmGetCardImage, false);
                }

                TimeStamp realmGetCardExpDate = ((SavedCardRealmProxyInterface) object).realmGet$cardExpDate();
                if (realmGetCardExpDate != null) {
                    Long cacheRealmGetCardExpDate = cache.get(realmGetCardExpDate);
                    if (cacheRealmGetCardExpDate == null) {
                        // A TimeStamp not yet inserted during this call is inserted now, and its
                        // row index is shared through the same cache.
                        cacheRealmGetCardExpDate = TimeStampRealmProxy.insert(realm, realmGetCardExpDate, cache);
                    }
                    // The link is set through the Table wrapper rather than nativeSetLink, with
                    // the same column, row and target index.
                    table.setLink(columnInfo.cardExpDateIndex, rowIndex, cacheRealmGetCardExpDate, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isScheduleIndex, rowIndex, ((SavedCardRealmProxyInterface) object).realmGet$isSchedule(), false);
                String realmGetCardTransactionFee = ((SavedCardRealmProxyInterface) object).realmGet$cardTransactionFee();
                if (realmGetCardTransactionFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardTransactionFeeIndex, rowIndex, realmGetCardTransactionFee, false);
                }
                String realmGetAchTransactionFee = ((SavedCardRealmProxyInterface) object).realmGet$achTransactionFee();
                if (realmGetAchTransactionFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.achTransactionFeeIndex, rowIndex, realmGetAchTransactionFee, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, ((SavedCardRealmProxyInterface) object).realmGet$paymentType(), false);
                String realmGetTransactionFeeFinal = ((SavedCardRealmProxyInterface) object).realmGet$transactionFeeFinal();
                if (realmGetTransactionFeeFinal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionFeeFinalIndex, rowIndex, realmGetTransactionFeeFinal, false);
                }
                String realmGetNameOnPad = ((SavedCardRealmProxyInterface) object).realmGet$nameOnPad();
                if (realmGetNameOnPad != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameOnPadIndex, rowIndex, realmGetNameOnPad, false);
                }
                String realmGetIsBorrowerDeletable = ((SavedCardRealmProxyInterface) object).realmGet$isBorrowerDeletable();
                if (realmGetIsBorrowerDeletable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isBorrowerDeletableIndex, rowIndex, realmGetIsBorrowerDeletable, false);
                }
            }
        }
    }

    /**
     * Writes object into the row with its pId, creating that row when missing, and returns the row
     * index. Unlike insert, an existing key is reused rather than rejected, and every column is
     * written. Null values explicitly clear cells and the link, so the row ends up matching the
     * object. Example: a stored row with name "A" and an object whose name is null ends with a
     * null name.
     */
    public static long insertOrUpdate(Realm realm, SavedCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SavedCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        SavedCardColumnInfo columnInfo = (SavedCardColumnInfo) realm.schema.getColumnInfo(SavedCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((SavedCardRealmProxyInterface) object).realmGet$pId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row with this pId is overwritten field by
        // field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Recorded before the link is written, so a path leading back to this object during the
        // TimeStamp work reuses this row index.
        cache.put(object, rowIndex);
        Number realmGeId = ((SavedCardRealmProxyInterface) object).realmGet$id();
        if (realmGeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGeId.longValue(), false);
        } else {
            // Clearing is needed here because the row may hold an earlier value; insert skips this
            // branch since its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGetName = ((SavedCardRealmProxyInterface) object).realmGet$name();
        if (realmGetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGetAchToken = ((SavedCardRealmProxyInterface) object).realmGet$achToken();
        if (realmGetAchToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.achTokenIndex, rowIndex, realmGetAchToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.achTokenIndex, rowIndex, false);
        }
        String realmGetNameOnAch = ((SavedCardRealmProxyInterface) object).realmGet$nameOnAch();
        if (realmGetNameOnAch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameOnAchIndex, rowIndex, realmGetNameOnAch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameOnAchIndex, rowIndex, false);
        }
        String realmGetAccountNumber = ((SavedCardRealmProxyInterface) object).realmGet$accountNumber();
        if (realmGetAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, realmGetAccountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, false);
        }
        String realmGetBankRoutingNumber = ((SavedCardRealmProxyInterface) object).realmGet$bankRoutingNumber();
        if (realmGetBankRoutingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankRoutingNumberIndex, rowIndex, realmGetBankRoutingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankRoutingNumberIndex, rowIndex, false);
        }
        String realmGetBankName = ((SavedCardRealmProxyInterface) object).realmGet$bankName();
        if (realmGetBankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGetBankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankNameIndex, rowIndex, false);
        }
        String realmGetBillingZip = ((SavedCardRealmProxyInterface) object).realmGet$billingZip();
        if (realmGetBillingZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingZipIndex, rowIndex, realmGetBillingZip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingZipIndex, rowIndex, false);
        }
        String realmGetLastFour = ((SavedCardRealmProxyInterface) object).realmGet$lastFour();
        if (realmGetLastFour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastFourIndex, rowIndex, realmGetLastFour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastFourIndex, rowIndex, false);
        }
        String realmGetCardBrand = ((SavedCardRealmProxyInterface) object).realmGet$cardBrand();
        if (realmGetCardBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBrandIndex, rowIndex, realmGetCardBrand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardBrandIndex, rowIndex, false);
        }
        String realmGetCardImage = ((SavedCardRealmProxyInterface) object).realmGet$cardImage();
        if (realmGetCardImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardImageIndex, rowIndex, realmGetCardImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardImageIndex, rowIndex, false);
        }

        TimeStamp realmGetCardExpDate = ((SavedCardRealmProxyInterface) object).realmGet$cardExpDate();
        // The linked TimeStamp is inserted or updated by its own key through TimeStampRealmProxy
        // unless this call already handled it; a null TimeStamp removes the link rather than
        // leaving the old one.
        if (realmGetCardExpDate != null) {
            Long cacheRealmGetCardExpDate = cache.get(realmGetCardExpDate);
            if (cacheRealmGetCardExpDate == null) {
                cacheRealmGetCardExpDate = TimeStampRealmProxy.insertOrUpdate(realm, realmGetCardExpDate, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardExpDateIndex, rowIndex, cacheRealmGetCardExpDate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardExpDateIndex, rowIndex);
        }
        // The two int fields are written unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.isScheduleIndex, rowIndex, ((SavedCardRealmProxyInterface) object).realmGet$isSchedule(), false);
        String realmGetCardTransactionFee = ((SavedCardRealmProxyInterface) object).realmGet$cardTransactionFee();
        if (realmGetCardTransactionFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTransactionFeeIndex, rowIndex, realmGetCardTransactionFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardTransactionFeeIndex, rowIndex, false);
        }
        String realmGetAchTransactionFee = ((SavedCardRealmProxyInterface) object).realmGet$achTransactionFee();
        if (realmGetAchTransactionFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.achTransactionFeeIndex, rowIndex, realmGetAchTransactionFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.achTransactionFeeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, ((SavedCardRealmProxyInterface) object).realmGet$paymentType(), false);
        String realmGetTransactionFeeFinal = ((SavedCardRealmProxyInterface) object).realmGet$transactionFeeFinal();
        if (realmGetTransactionFeeFinal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionFeeFinalIndex, rowIndex, realmGetTransactionFeeFinal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionFeeFinalIndex, rowIndex, false);
        }
        String realmGetNameOnPad = ((SavedCardRealmProxyInterface) object).realmGet$nameOnPad();
        if (realmGetNameOnPad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameOnPadIndex, rowIndex, realmGetNameOnPad, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameOnPadIndex, rowIndex, false);
        }
        String realmGetIsBorrowerDeletable = ((SavedCardRealmProxyInterface) object).realmGet$isBorrowerDeletable();
        if (realmGetIsBorrowerDeletable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isBorrowerDeletableIndex, rowIndex, realmGetIsBorrowerDeletable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBorrowerDeletableIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table, native pointer, column info and key column
     * looked up once. Each object not yet cached is written into the row with its pId, created if
     * missing, with every column written and nulls cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SavedCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        SavedCardColumnInfo columnInfo = (SavedCardColumnInfo) realm.schema.getColumnInfo(SavedCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        SavedCard object = null;
        while (objects.hasNext()) {
            object = (SavedCard) objects.next();
            // Skips objects already handled in this call or earlier through a link, so each
            // distinct object is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object already managed by a Realm with the same path is not rewritten;
                    // only its row index is cached.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((SavedCardRealmProxyInterface) object).realmGet$pId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate check: an existing row with this key is overwritten, as in the
                // single insertOrUpdate.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                Number realmGeId = ((SavedCardRealmProxyInterface) object).realmGet$id();
                if (realmGeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGeId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGetName = ((SavedCardRealmProxyInterface) object).realmGet$name();
                if (realmGetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGetAchToken = ((SavedCardRealmProxyInterface) object).realmGet$achToken();
                if (realmGetAchToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.achTokenIndex, rowIndex, realmGetAchToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.achTokenIndex, rowIndex, false);
                }
                String realmGetNameOnAch = ((SavedCardRealmProxyInterface) object).realmGet$nameOnAch();
                if (realmGetNameOnAch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameOnAchIndex, rowIndex, realmGetNameOnAch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameOnAchIndex, rowIndex, false);
                }
                String realmGetAccountNumber = ((SavedCardRealmProxyInterface) object).realmGet$accountNumber();
                if (realmGetAccountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, realmGetAccountNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, false);
                }
                String realmGetBankRoutingNumber = ((SavedCardRealmProxyInterface) object).realmGet$bankRoutingNumber();
                if (realmGetBankRoutingNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankRoutingNumberIndex, rowIndex, realmGetBankRoutingNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankRoutingNumberIndex, rowIndex, false);
                }
                String realmGetBankName = ((SavedCardRealmProxyInterface) object).realmGet$bankName();
                if (realmGetBankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankNameIndex, rowIndex, realmGetBankName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankNameIndex, rowIndex, false);
                }
                String realmGetBillingZip = ((SavedCardRealmProxyInterface) object).realmGet$billingZip();
                if (realmGetBillingZip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingZipIndex, rowIndex, realmGetBillingZip, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingZipIndex, rowIndex, false);
                }
                String realmGetLastFour = ((SavedCardRealmProxyInterface) object).realmGet$lastFour();
                if (realmGetLastFour != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastFourIndex, rowIndex, realmGetLastFour, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastFourIndex, rowIndex, false);
                }
                String realmGetCardBrand = ((SavedCardRealmProxyInterface) object).realmGet$cardBrand();
                if (realmGetCardBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBrandIndex, rowIndex, realmGetCardBrand, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardBrandIndex, rowIndex, false);
                }
                String realmGetCardImage = ((SavedCardRealmProxyInterface) object).realmGet$cardImage();
                if (realmGetCardImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardImageIndex, rowIndex, realmGetCardImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardImageIndex, rowIndex, false);
                }

                TimeStamp realmGetCardExpDate = ((SavedCardRealmProxyInterface) object).realmGet$cardExpDate();
                if (realmGetCardExpDate != null) {
                    Long cacheRealmGetCardExpDate = cache.get(realmGetCardExpDate);
                    if (cacheRealmGetCardExpDate == null) {
                        // The TimeStamp is inserted or updated only if this call has not already
                        // handled it, so several cards that share it end up linking to one row.
                        cacheRealmGetCardExpDate = TimeStampRealmProxy.insertOrUpdate(realm, realmGetCardExpDate, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cardExpDateIndex, rowIndex, cacheRealmGetCardExpDate, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cardExpDateIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isScheduleIndex, rowIndex, ((SavedCardRealmProxyInterface) object).realmGet$isSchedule(), false);
                String realmGetCardTransactionFee = ((SavedCardRealmProxyInterface) object).realmGet$cardTransactionFee();
                if (realmGetCardTransactionFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardTransactionFeeIndex, rowIndex, realmGetCardTransactionFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardTransactionFeeIndex, rowIndex, false);
                }
                String realmGetAchTransactionFee = ((SavedCardRealmProxyInterface) object).realmGet$achTransactionFee();
                if (realmGetAchTransactionFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.achTransactionFeeIndex, rowIndex, realmGetAchTransactionFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.achTransactionFeeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, ((SavedCardRealmProxyInterface) object).realmGet$paymentType(), false);
                String realmGetTransactionFeeFinal = ((SavedCardRealmProxyInterface) object).realmGet$transactionFeeFinal();
                if (realmGetTransactionFeeFinal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionFeeFinalIndex, rowIndex, realmGetTransactionFeeFinal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionFeeFinalIndex, rowIndex, false);
                }
                String realmGetNameOnPad = ((SavedCardRealmProxyInterface) object).realmGet$nameOnPad();
                if (realmGetNameOnPad != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameOnPadIndex, rowIndex, realmGetNameOnPad, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameOnPadIndex, rowIndex, false);
                }
                String realmGetIsBorrowerDeletable = ((SavedCardRealmProxyInterface) object).realmGet$isBorrowerDeletable();
                if (realmGetIsBorrowerDeletable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isBorrowerDeletableIndex, rowIndex, realmGetIsBorrowerDeletable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBorrowerDeletableIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged SavedCard holding the managed object's current values, following
     * cardExpDate one level deeper per step. It returns null when the input is null or
     * currentDepth is past maxDepth. Example with maxDepth 0: the card is copied at depth 0, the
     * TimeStamp call then gets depth 1, which is past 0 and returns null, so the copy's
     * cardExpDate is null even when the managed card has one.
     */
    public static SavedCard createDetachedCopy(SavedCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps managed objects to copies already made in this call, each with the
        // shallowest depth at which it was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SavedCard unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links were followed at
                // least as far as they would be now. Example: first copied at depth 0, reached
                // again at depth 2, the cached object is returned unchanged.
                return (SavedCard)cachedObject.object;
            } else {
                // Reached now at a shallower depth than before: the same instance is kept so
                // earlier references to it stay valid, minDepth is lowered, and every field is
                // filled again below, which lets cardExpDate be copied with more depth left.
                unmanagedObject = (SavedCard)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: the copy is cached before its fields are filled, so any later visit
            // during the same detached copy finds this instance.
            unmanagedObject = new SavedCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$id(((SavedCardRealmProxyInterface) realmObject).realmGet$id());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$pId(((SavedCardRealmProxyInterface) realmObject).realmGet$pId());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$name(((SavedCardRealmProxyInterface) realmObject).realmGet$name());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$achToken(((SavedCardRealmProxyInterface) realmObject).realmGet$achToken());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$nameOnAch(((SavedCardRealmProxyInterface) realmObject).realmGet$nameOnAch());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$accountNumber(((SavedCardRealmProxyInterface) realmObject).realmGet$accountNumber());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$bankRoutingNumber(((SavedCardRealmProxyInterface) realmObject).realmGet$bankRoutingNumber());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$bankName(((SavedCardRealmProxyInterface) realmObject).realmGet$bankName());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$billingZip(((SavedCardRealmProxyInterface) realmObject).realmGet$billingZip());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$lastFour(((SavedCardRealmProxyInterface) realmObject).realmGet$lastFour());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$cardBrand(((SavedCardRealmProxyInterface) realmObject).realmGet$cardBrand());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$cardImage(((SavedCardRealmProxyInterface) realmObject).realmGet$cardImage());

        // Deep copy of cardExpDate
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$cardExpDate(TimeStampRealmProxy.createDetachedCopy(((SavedCardRealmProxyInterface) realmObject).realmGet$cardExpDate(), currentDepth + 1, maxDepth, cache));
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$isSchedule(((SavedCardRealmProxyInterface) realmObject).realmGet$isSchedule());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$cardTransactionFee(((SavedCardRealmProxyInterface) realmObject).realmGet$cardTransactionFee());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$achTransactionFee(((SavedCardRealmProxyInterface) realmObject).realmGet$achTransactionFee());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$paymentType(((SavedCardRealmProxyInterface) realmObject).realmGet$paymentType());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$transactionFeeFinal(((SavedCardRealmProxyInterface) realmObject).realmGet$transactionFeeFinal());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$nameOnPad(((SavedCardRealmProxyInterface) realmObject).realmGet$nameOnPad());
        ((SavedCardRealmProxyInterface) unmanagedObject).realmSet$isBorrowerDeletable(((SavedCardRealmProxyInterface) realmObject).realmGet$isBorrowerDeletable());
        // The copy stays unmanaged; later changes to it never reach the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except pId with newObject's values, nulls
     * included, and returns the same proxy. pId is left out because its setter throws after
     * construction, and the row was found by that key anyway.
     */
    static SavedCard update(Realm realm, SavedCard realmObject, SavedCard newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SavedCardRealmProxyInterface) realmObject).realmSet$id(((SavedCardRealmProxyInterface) newObject).realmGet$id());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$name(((SavedCardRealmProxyInterface) newObject).realmGet$name());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$achToken(((SavedCardRealmProxyInterface) newObject).realmGet$achToken());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$nameOnAch(((SavedCardRealmProxyInterface) newObject).realmGet$nameOnAch());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$accountNumber(((SavedCardRealmProxyInterface) newObject).realmGet$accountNumber());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$bankRoutingNumber(((SavedCardRealmProxyInterface) newObject).realmGet$bankRoutingNumber());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$bankName(((SavedCardRealmProxyInterface) newObject).realmGet$bankName());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$billingZip(((SavedCardRealmProxyInterface) newObject).realmGet$billingZip());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$lastFour(((SavedCardRealmProxyInterface) newObject).realmGet$lastFour());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$cardBrand(((SavedCardRealmProxyInterface) newObject).realmGet$cardBrand());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$cardImage(((SavedCardRealmProxyInterface) newObject).realmGet$cardImage());

        // The linked TimeStamp is reused from the cache or passed to
        // TimeStampRealmProxy.copyOrUpdate with update true. This method is only reached when the
        // caller asked for an update, so the link target is updated by its key as well. A null
        // source clears the link.
        TimeStamp cardExpDateObj = ((SavedCardRealmProxyInterface) newObject).realmGet$cardExpDate();
        if (cardExpDateObj != null) {
            TimeStamp cachecardExpDate = (TimeStamp) cache.get(cardExpDateObj);
            if (cachecardExpDate != null) {
                ((SavedCardRealmProxyInterface) realmObject).realmSet$cardExpDate(cachecardExpDate);
            } else {
                ((SavedCardRealmProxyInterface) realmObject).realmSet$cardExpDate(TimeStampRealmProxy.copyOrUpdate(realm, cardExpDateObj, true, cache));
            }
        } else {
            ((SavedCardRealmProxyInterface) realmObject).realmSet$cardExpDate(null);
        }
        ((SavedCardRealmProxyInterface) realmObject).realmSet$isSchedule(((SavedCardRealmProxyInterface) newObject).realmGet$isSchedule());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$cardTransactionFee(((SavedCardRealmProxyInterface) newObject).realmGet$cardTransactionFee());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$achTransactionFee(((SavedCardRealmProxyInterface) newObject).realmGet$achTransactionFee());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$paymentType(((SavedCardRealmProxyInterface) newObject).realmGet$paymentType());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$transactionFeeFinal(((SavedCardRealmProxyInterface) newObject).realmGet$transactionFeeFinal());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$nameOnPad(((SavedCardRealmProxyInterface) newObject).realmGet$nameOnPad());
        ((SavedCardRealmProxyInterface) realmObject).realmSet$isBorrowerDeletable(((SavedCardRealmProxyInterface) newObject).realmGet$isBorrowerDeletable());
        // The same managed proxy that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Describes a valid object as one bracketed list of {name:value} groups in column order.
     * Example: "SavedCard = [{id:5},{pId:abc},{name:null},...]". An invalid object, such as one
     * whose row was deleted, gives "Invalid object" and no getter is called.
     */
    @Override
    public String toString() {
        // Checked first because every getter below would throw on a closed Realm or a deleted row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SavedCard = [");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pId:");
        stringBuilder.append(realmGet$pId() != null ? realmGet$pId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("achToken:");
        stringBuilder.append(realmGet$achToken() != null ? realmGet$achToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nameOnAch:");
        stringBuilder.append(realmGet$nameOnAch() != null ? realmGet$nameOnAch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accountNumber:");
        stringBuilder.append(realmGet$accountNumber() != null ? realmGet$accountNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bankRoutingNumber:");
        stringBuilder.append(realmGet$bankRoutingNumber() != null ? realmGet$bankRoutingNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bankName:");
        stringBuilder.append(realmGet$bankName() != null ? realmGet$bankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("billingZip:");
        stringBuilder.append(realmGet$billingZip() != null ? realmGet$billingZip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastFour:");
        stringBuilder.append(realmGet$lastFour() != null ? realmGet$lastFour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardBrand:");
        stringBuilder.append(realmGet$cardBrand() != null ? realmGet$cardBrand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardImage:");
        stringBuilder.append(realmGet$cardImage() != null ? realmGet$cardImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardExpDate:");
        // The link is shown only as "TimeStamp" or "null", so printing a card never prints or
        // walks into the linked object.
        stringBuilder.append(realmGet$cardExpDate() != null ? "TimeStamp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isSchedule:");
        // int fields are appended directly because they cannot be null.
        stringBuilder.append(realmGet$isSchedule());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardTransactionFee:");
        stringBuilder.append(realmGet$cardTransactionFee() != null ? realmGet$cardTransactionFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("achTransactionFee:");
        stringBuilder.append(realmGet$achTransactionFee() != null ? realmGet$achTransactionFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentType:");
        stringBuilder.append(realmGet$paymentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("transactionFeeFinal:");
        stringBuilder.append(realmGet$transactionFeeFinal() != null ? realmGet$transactionFeeFinal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nameOnPad:");
        stringBuilder.append(realmGet$nameOnPad() != null ? realmGet$nameOnPad() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isBorrowerDeletable:");
        stringBuilder.append(realmGet$isBorrowerDeletable() != null ? realmGet$isBorrowerDeletable() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets Realm's static code reach this proxy's realm and row, as copyOrUpdate, insert and the
     * cardExpDate setter do.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the Realm path, the table name and the row
     * index, combined with the usual 17 and 31 steps. Example: row index 5 contributes (int)(5 ^
     * 0) = 5 in the last step. Two proxies for the same row hash alike even when built separately,
     * which matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before adding each part, so the same three parts in
        // a different order give a different hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half, as
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two SavedCard proxies are equal when they point at the same row: the same Realm path, the
     * same table name and the same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a proxy never equals an unmanaged SavedCard even if
        // every field agrees.
        if (o == null || getClass() != o.getClass()) return false;

        SavedCardRealmProxy aSavedCard = (SavedCardRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSavedCard.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while a null path and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSavedCard.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last because it is the cheapest comparison, and it only means something once the
        // path and table already match.
        if (proxyState.getRow$realm().getIndex() != aSavedCard.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
