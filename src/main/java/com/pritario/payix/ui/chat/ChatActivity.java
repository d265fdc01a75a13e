/*
 * Shows the chat with the lender in a reversed RecyclerView, where adapter position 0 is the
 * newest message and is drawn at the bottom, and keeps it in step with the server. Loading goes
 * through getChatMessage. An argument of 0 replaces the whole list; this happens on first open, on
 * a local broadcast and on a new intent. Any other value pages in up to 30 older messages, which
 * the upward-scroll listener triggers. The shared isLoading flag keeps page requests from
 * overlapping, and sendChat posts the typed text and inserts the server's returned messages at
 * position 0.
 */
package com.pritario.payix.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityChatBinding;
import com.pritario.payix.datamodel.ChatMessage;
import com.pritario.payix.helper.FlurryHelper;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.MessagePost;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ChatResponse;
import com.pritario.payix.network.response.auth.SendChatResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.PreferenceUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * ChatActivity display chat messages
 */

public class ChatActivity extends BaseActivity {
    /**
     * Direction argument sent with every fetch, together with the page size and the reference
     * message id.
     */
    private static final String DOWN = "down";
    private static final int CHAT_LIMIT = 30;
    /**
     * How close to the end of the loaded history the scroll listener starts the next page; see the
     * worked numbers in onScrolled.
     */
    private static final int CHAT_LOAD_MORE_DIFFERENCE = 7;
    /**
     * Static so other code can check whether the chat is in the foreground; set in onResume and
     * cleared in onPause.
     */
    public static boolean isChatActive;
    private ActivityChatBinding mChatBinder;
    private ChatAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Message id sent as the paging reference; 0 marks a full reload, and onSuccess reads it to
     * choose between replacing and appending.
     */
    private int lastItem;
    /**
     * True while a fetch is in flight; onScrolled starts no further page until onSuccess or onFail
     * clears it.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChatBinder = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        // Registered here and unregistered in onDestroy, so a broadcast on this action at any
        // point while the activity exists triggers a full reload, even when it is paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(chatReciever, new IntentFilter("com.pritario.payix.ui.chat.ChatActivity.chat"));
        Picasso.get().load(PreferenceUtil.getImages().getSecondaryImageName()).into(mChatBinder.imageWaterLogo);
        mAdapter = new ChatAdapter(this, new ArrayList<>());
        mChatBinder.layoutToolbar.textTitle.setText(getString(R.string.chat));
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mChatBinder.layoutToolbar.textTitle.setText(whiteLabel.getLenderChat());
        }
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout puts position 0 at the bottom, so new messages inserted at 0 appear there
        // and older pages grow upward.
        mLayoutManager.setReverseLayout(true);
        mChatBinder.recyclerView.setLayoutManager(mLayoutManager);
        mChatBinder.recyclerView.setAdapter(mAdapter);
        mChatBinder.btnSend.setOnClickListener(sendClick);
        mChatBinder.layoutToolbar.imageSetting.setOnClickListener(back);
        mChatBinder.recyclerView.addOnScrollListener(sroller);
        mChatBinder.message.addTextChangedListener(sendWatcher);
        // Initial full load; the 0 makes onSuccess clear the adapter first.
        getChatMessage(0);
    }

    private final View.OnClickListener back = view -> onBackPressed();

    private final TextWatcher sendWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Only the icon changes here; sendChat itself rejects blank or whitespace-only text.
            if (charSequence.length() > 0)
                mChatBinder.btnSend.setImageResource(R.drawable.ic_send_green);
            else
                mChatBinder.btnSend.setImageResource(R.drawable.ic_send_disabled);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private final View.OnClickListener sendClick = view -> sendChat();

    private final BroadcastReceiver chatReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getChatMessage(0);
        }
    };

    /**
     * Fetches a page of messages. With 0 the request uses 0 and the result replaces the list. With
     * any other value and a non-empty adapter, the id of the last item becomes the reference, and
     * the returned page is appended; that item is the oldest, since new messages go in at 0.
     * Example: ids 90 down to 61 are loaded and -1 is passed, so lastItem becomes 61. With an
     * empty adapter the raw argument is sent.
     */
    private void getChatMessage(int lastMsgId) {
        isLoading = true;
        lastItem = lastMsgId;
        if (mAdapter.getItemCount() > 0 && lastMsgId != 0) {
            int count = mAdapter.getItemCount() - 1;
            lastItem = mAdapter.getChatId(count);
        }
        AuthWebServices mService = RequestController.getInstance().createService(AuthWebServices.class, true);
        mChatBinder.progressBarChat.setVisibility(View.VISIBLE);
        mService.getChatMessages(CHAT_LIMIT, lastItem, DOWN).enqueue(new BaseCallback<ChatResponse>(this) {
            @Override
            public void onSuccess(ChatResponse response) {
                isLoading = false;
                mChatBinder.progressBarChat.setVisibility(View.INVISIBLE);
                if (response != null && response.getResult() != null) {
                    // A full reload clears first so the fresh page is not added after stale
                    // messages; clearAll also resets the adapter's day-header tracking.
                    if (lastItem == 0) {
                        mAdapter.clearAll();
                        mAdapter.setData(response.getResult().getData());
                    } else
                        mAdapter.setData(response.getResult().getData());
                }
            }

            @Override
            public void onFail(Call<ChatResponse> call, BaseResponse response) {
                // Clearing isLoading on failure lets the next upward scroll try the page again.
                mChatBinder.progressBarChat.setVisibility(View.INVISIBLE);
                isLoading = false;


            }
        });
    }

    /**
     * Scroller is used to recyclerView and its provide load more functionality
     */
    private final RecyclerView.OnScrollListener sroller = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Negative dy is the scroll direction that reveals older messages in this reversed
            // list; other scrolls never load a page.
            if (dy < 0) {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                // Loads more when the unseen count is within 7 of the first visible position.
                // Example: 30 items, 10 attached and the first visible at 13 give 30-10=20 <=
                // 13+7=20, so the next page is requested.
                if (!isLoading && ((totalItemCount - visibleItemCount) <=
                        (pastVisiblesItems + CHAT_LOAD_MORE_DIFFERENCE))) {
                    // -1 only signals that this is not a reload; getChatMessage replaces it with
                    // the oldest loaded id.
                    getChatMessage(-1);
                }
                LogUtils.LOGD("recycler", " visibleItemCount" + visibleItemCount + " totalItemCount" + totalItemCount +
                        " pastVisiblesItems" + pastVisiblesItems);
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.LOGD("chatActivity", "intent");
        getChatMessage(0);
    }

    private void sendChat() {
        //Sending chat analytics to flurry
        FlurryHelper.sendChatAnalytics(this);
        // A blank tap is still counted for analytics but sends nothing; the field is cleared so
        // leftover whitespace doesn't stay in it.
        if (TextUtils.isEmpty(mChatBinder.message.getText().toString().trim())) {
            mChatBinder.message.setText("");
            return;
        }
        // Removing the listener blocks double sends while the post is in flight; both onSuccess
        // and onFail restore it.
        mChatBinder.btnSend.setOnClickListener(null);
        mChatBinder.progressBarMessage.setVisibility(View.VISIBLE);
        AuthWebServices mService = RequestController.getInstance().createService(AuthWebServices.class, true);
        MessagePost messagePost = new MessagePost();
        messagePost.setMessage(mChatBinder.message.getText().toString().trim());
        mService.sendChatMessages(messagePost).enqueue(new BaseCallback<SendChatResponse>(this) {
            @Override
            public void onSuccess(SendChatResponse response) {
                mChatBinder.btnSend.setOnClickListener(sendClick);
                mChatBinder.progressBarMessage.setVisibility(View.INVISIBLE);
                // Each returned message goes in at 0, and the list scrolls to 0, its bottom. Input
                // is cleared only on this path, so after a failure the text stays for another try.
                if (response != null && response.getResult() != null && !response.getResult().getData().isEmpty()) {
                    for (ChatMessage chatMessage : response.getResult().getData()) {
                        mAdapter.addMessage(chatMessage);
                    }
                    LogUtils.LOGD("recycler", " item" + mAdapter.getItemCount());
                    mChatBinder.recyclerView.getLayoutManager().
                            scrollToPosition(0);
                    mChatBinder.message.setText("");
                } else {
                    // An empty result with status 201 shows the server's message from the top, or
                    // a fallback text when it is null; any other empty result shows nothing.
                    if (response != null && response.getStatusCode() == 201) {
                        showSnakBarFromTop(response.getMessage() == null ? "Server Error" : response.getMessage(), false);
                        return;
                    }
                }

            }

            @Override
            public void onFail(Call<SendChatResponse> call, BaseResponse baseResponse) {
                mChatBinder.btnSend.setOnClickListener(sendClick);
                mChatBinder.progressBarMessage.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public String getActivityName() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isChatActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isChatActive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatReciever);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling: it finishes if the dashboard is available,
        // otherwise it opens the dashboard, so leaving the chat ends on it either way.
        if (DashBoardActivity.isDashBoardAvailable()) {
            finish();
        } else
            Navigator.getInstance().navigateToActivity(this, DashBoardActivity.class);
    }
}
