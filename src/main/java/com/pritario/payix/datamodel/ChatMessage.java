/*
 * Carries one chat entry (id, type, message text, a TimeStamp and header display settings) that
 * Realm can store, Jackson can fill from JSON and Android can pass in a Parcel. The public getters
 * and setters go through the realmGet$/realmSet$ pair rather than the fields, so the same calls
 * work on a plain object and on a Realm-managed one. writeToParcel and the Parcel constructor must
 * keep the same field order, and CREATOR is how Android rebuilds the object.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.ChatMessageRealmProxyInterface;
import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessage extends RealmObject implements Parcelable, ChatMessageRealmProxyInterface {
    private String headerText;
    private boolean showHeader;
    private int id;
    private int type;
    private String message;
    private TimeStamp datetime;

    /**
     * Realm and Jackson both create empty instances through this public no-argument constructor
     * before filling the fields.
     */
    public ChatMessage() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, type, message, datetime,
     * showHeader, headerText); adding or moving a field on one side without the other shifts every
     * later read.
     */
    protected ChatMessage(Parcel in) {
        realmSet$id(in.readInt());
        realmSet$type(in.readInt());
        realmSet$message(in.readString());
        // The TimeStamp class loader is passed so the nested Parcelable's class can be found and
        // rebuilt.
        realmSet$datetime((TimeStamp) in.readParcelable(TimeStamp.class.getClassLoader()));
        // The boolean travels as one byte: any nonzero value reads back as true, matching the 1 or
        // 0 that writeToParcel writes.
        realmSet$showHeader(in.readByte() != 0);
        realmSet$headerText(in.readString());
    }

    public String getHeaderText() {
        return realmGet$headerText();
    }

    public void setHeaderText(String headerText) {
        realmSet$headerText(headerText);
    }

    public boolean isShowHeader() {
        return realmGet$showHeader();
    }

    public void setShowHeader(boolean showHeader) {
        realmSet$showHeader(showHeader);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public TimeStamp getDatetime() {
        return realmGet$datetime();
    }

    public void setDatetime(TimeStamp datetime) {
        realmSet$datetime(datetime);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeInt(realmGet$type());
        dest.writeString(realmGet$message());
        dest.writeParcelable(realmGet$datetime(), flags);
        dest.writeByte(realmGet$showHeader() ? (byte) 1 : (byte) 0);
        dest.writeString(realmGet$headerText());
    }

    // Realm proxy accessors; managed proxies override these
    @Override
    public TimeStamp realmGet$datetime() {
        return datetime;
    }

    @Override
    public String realmGet$headerText() {
        return headerText;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public boolean realmGet$showHeader() {
        return showHeader;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$datetime(TimeStamp datetime) {
        this.datetime = datetime;
    }

    @Override
    public void realmSet$headerText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$showHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    /**
     * Android uses CREATOR to rebuild ChatMessage objects and arrays from a Parcel; newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        public ChatMessage createFromParcel(Parcel source) {
            return new ChatMessage(source);
        }

        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };
}
