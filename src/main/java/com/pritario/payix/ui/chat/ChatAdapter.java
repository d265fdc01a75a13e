/*
 * Binds chat messages to rows, choosing a self or other layout by message type and showing a time
 * on each row plus a day header where the day changes. The list is held newest first: setData
 * appends older pages at the end, and addMessage inserts new ones at 0. checkDateView computes day
 * headers during binding. It keeps the last day seen in fields and writes showHeader and
 * headerText onto the message itself, so a header, once set, stays with that message. clearAll
 * empties the list and resets that tracking before a full reload.
 */
package com.pritario.payix.ui.chat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.datamodel.ChatMessage;
import com.pritario.payix.listeners.DialogCardItemClickListener;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * ChatAdapter lists chat message
 */

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * Compared with ChatMessage.getType(): type 2 uses the self layout, and any other value uses
     * the other layout.
     */
    private static final int OTHER = 1;
    private static final int ME = 2;
    private final Context mContext;
    private final ArrayList<ChatMessage> mValues;
    /**
     * Day-only pattern that drops the time, so two timestamps on the same day parse to equal
     * dates.
     */
    private final SimpleDateFormat formatter;
    private DialogCardItemClickListener dialogItemslistener;
    /**
     * Day of the current group while binding; each bound message's day is compared against it.
     */
    private Date mServerOldDate = new Date();
    private String mServerOldDateString = "";
    private String mServerNewDateString = "";
    /**
     * Last computed header text; onBindViewHolder fills the header text only once this is
     * non-null, and clearAll resets it to null.
     */
    private String mOldDateString;


    /**
     * The given list is stored as is rather than copied, so setData, addMessage and clearAll
     * change the caller's list too.
     */
    public ChatAdapter(Context context, ArrayList<ChatMessage> loans) {
        mValues = loans;
        mContext = context;
        formatter = new SimpleDateFormat("dd.MM.yyyy");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ME) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_item_self, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_item_other, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage mChat = mValues.get(position);
        LogUtils.LOGD("ChatAddapter", "" + mChat.getType());
        if (mChat.getType() == ME)
            return ME;
        else return OTHER;
    }

    public int getChatId(int position) {
        return mValues.get(position).getId();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.mMessage.setText(holder.mItem.getMessage());
        String formattedTime = Utils.formatDateFromOnetoAnotherUTC(holder.mItem.getDatetime().getDate(),
                "yyyy-MM-dd HH:mm:ss.SSSSSS", "hh:mm a");
        holder.mTime.setText(formattedTime);
        // Called before the header check because it may set showHeader and headerText on this very
        // message.
        checkDateView(holder.mItem.getDatetime().getDate(), position);
        if (mValues.get(position).isShowHeader()) {
            if (mOldDateString != null) {
                String todaystring = holder.mItem.getHeaderText().toUpperCase();
                holder.mDateTimeSection.setText(todaystring);
                holder.mDateTimeSection.setVisibility(View.VISIBLE);
            }
            holder.mIncludeView.setVisibility(View.VISIBLE);
        } else {
            holder.mIncludeView.setVisibility(View.GONE);
            holder.mDateTimeSection.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setData(ArrayList<ChatMessage> chatMessages) {
        mValues.addAll(chatMessages);
        notifyDataSetChanged();
    }

    public void addMessage(ChatMessage chatMessage) {
        mValues.add(0, chatMessage);
        notifyItemInserted(0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mMessage;
        public final TextView mTime;
        public final View mIncludeView;
        public final TextView mDateTimeSection;
        public ChatMessage mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mMessage = (TextView) view.findViewById(R.id.message);
            mTime = (TextView) view.findViewById(R.id.timestamp);
            // Both item layouts must contain the date section with text_daydate; otherwise
            // findViewById returns null and the next line throws.
            mIncludeView = view.findViewById(R.id.layout_include_date_section);
            mDateTimeSection = (TextView) mIncludeView.findViewById(R.id.text_daydate);
        }
    }

    /**
     * Decides whether the message at position starts a new day group. The last position, the
     * oldest loaded message, always gets a header with its own date. For any other message, the
     * day is compared with mServerOldDate, which is seeded from the first message checked after a
     * reset. On the same day nothing changes, and a later day returns false without changes.
     */
    private boolean checkDateView(String dateServerFormat, int position) {
        Date todayDate = new Date();
        if (position == mValues.size() - 1) {
            doComplexDateLogic(dateServerFormat, position);
            return false;
        }
        if (TextUtils.isEmpty(mServerOldDateString)) {
            mServerOldDateString = Utils.formatDateFromOnetoAnotherUTC(dateServerFormat,
                    "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd.MM.yyyy");
            try {
                mServerOldDate = formatter.parse(mServerOldDateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mServerNewDateString = Utils.formatDateFromOnetoAnotherUTC(dateServerFormat,
                "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd.MM.yyyy");
        try {
            todayDate = formatter.parse(mServerNewDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //Comparing old date with new date
        if (mServerOldDate.equals(todayDate)) {
            return false;
        } else {
            // An earlier day, which binding toward older messages meets, marks this message with a
            // header naming the tracked later day, and tracking then moves to this message's day.
            // Example: the tracked day is today and a message from yesterday is bound, so it gets
            // "TODAY" and tracking moves to yesterday.
            if (mServerOldDate.compareTo(todayDate) > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                String todayString = sdf.format(new Date());
                Date todayDate1 = null;
                try {
                    todayDate1 = formatter.parse(todayString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (mServerOldDate.equals(todayDate1)) {
                    mOldDateString = "TODAY";
                } else {
                    mOldDateString = Utils.formatDateFromOnetoAnother(mServerOldDateString,
                            "dd.MM.yyyy",
                            "dd MMMM yyyy");
                }
                mValues.get(position).setShowHeader(true);
                mValues.get(position).setHeaderText(mOldDateString);
                mServerOldDate = todayDate;
                mServerOldDateString = mServerNewDateString;
                return true;
            } else {

                return false;
            }

        }
    }

    /**
     * Marks the oldest loaded message with a header of its own day, reformatted from dd.MM.yyyy to
     * dd MMMM yyyy (day, full month name, year); this path never produces TODAY.
     */
    private void doComplexDateLogic(String dateServerFormat, int position) {
        String nextDateString = Utils.formatDateFromOnetoAnotherUTC(dateServerFormat,
                "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd.MM.yyyy");
        Date nextDate = new Date();
        String systemDateString = Utils.getCurrentTime();
        try {
            nextDate = formatter.parse(nextDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mOldDateString = Utils.formatDateFromOnetoAnother(nextDateString,
                "dd.MM.yyyy", "dd MMMM yyyy");
        mValues.get(position).setShowHeader(true);
        mValues.get(position).setHeaderText(mOldDateString);
    }

    /**
     * Sets mOldDateString to TODAY when the given dd.MM.yyyy string parses to the tracked day, and
     * otherwise to that day in dd MMMM yyyy form. If parsing fails, nextDate stays null and the
     * equality check is false.
     */
    private void showTime(String dateServerFormat, int position) {
        Date nextDate = null;
        try {
            nextDate = formatter.parse(dateServerFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (mServerOldDate.equals(nextDate)) {
            mOldDateString = "TODAY";
        } else {
            mOldDateString = Utils.formatDateFromOnetoAnother(dateServerFormat,
                    "dd.MM.yyyy",
                    "dd MMMM yyyy");
        }
    }

    /**
     * An empty mServerOldDateString makes the next checkDateView seed the tracked day again;
     * header flags already written on messages leave with the cleared list.
     */
    public void clearAll() {
        mValues.clear();
        mServerOldDateString = "";
        mOldDateString = null;
        notifyDataSetChanged();
    }
}
