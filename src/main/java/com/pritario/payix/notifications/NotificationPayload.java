/*
 * Carries the fields of one data push as nullable values: the type, message and badge count as
 * strings, and the parsed chat dictionary. It is Parcelable so it can travel inside an Intent or
 * Bundle, and the parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.pritario.payix.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritario.payix.datamodel.ChatMessage;

public class NotificationPayload implements Parcelable {

    private String type;
    private String message;

    private String badge_count;

    public String getBadge_count() {
        return badge_count;
    }

    public void setBadge_count(String badge_count) {
        this.badge_count = badge_count;
    }

    public NotificationPayload(){}

    public ChatMessage getDictionary() {
        return dictionary;
    }

    public void setDictionary(ChatMessage dictionary) {
        this.dictionary = dictionary;
    }

    private ChatMessage dictionary;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order type, message, badge_count, dictionary must match the parcel constructor;
        // reordering one side without the other swaps fields.
        dest.writeString(this.type);
        dest.writeString(this.message);
        dest.writeString(this.badge_count);
        dest.writeParcelable(this.dictionary, flags);
    }

    protected NotificationPayload(Parcel in) {
        this.type = in.readString();
        this.message = in.readString();
        this.badge_count = in.readString();
        // The dictionary is read with ChatMessage's class loader, and a null written by
        // writeParcelable comes back as null.
        this.dictionary = (ChatMessage) in.readParcelable(ChatMessage.class.getClassLoader());
    }

    public static final Parcelable.Creator<NotificationPayload> CREATOR = new Parcelable.Creator<NotificationPayload>() {
        @Override
        public NotificationPayload createFromParcel(Parcel source) {
            return new NotificationPayload(source);
        }

        @Override
        public NotificationPayload[] newArray(int size) {
            return new NotificationPayload[size];
        }
    };
}
