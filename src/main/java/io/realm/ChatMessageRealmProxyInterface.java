/*
 * Declares paired accessors for six values of a chat message: header text and whether to show it,
 * an int id and type, the message text, and a TimeStamp. Each value is read by realmGet$ and
 * written by realmSet$ with the same type.
 */
package io.realm;

import com.pritario.payix.datamodel.TimeStamp;

/**
 * ChatMessage accessors, one realmGet$/realmSet$ pair per stored field, in the model's field order.
 */
public interface ChatMessageRealmProxyInterface {
    public String realmGet$headerText();
    public void realmSet$headerText(String value);
    public boolean realmGet$showHeader();
    public void realmSet$showHeader(boolean value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public TimeStamp realmGet$datetime();
    public void realmSet$datetime(TimeStamp value);
}
