/*
 * Shows the live chat as a transparent list that is stacked from the bottom and scrolls to each
 * new row. addMessage wraps every incoming object in a ChatItemModel, prebuilds its spans by type,
 * drops the oldest item to keep the list at most MAX_MESSAGES long, and refreshes the adapter,
 * which shares the same list. While attached, the view listens for four notification keys: closing
 * the input method jumps to the last row, a text size change redraws, and a style update rebuilds
 * the theme and every item's spans. A touch that ends within the touch slop of where it started is
 * reported to the listener as a tap.
 */
package com.welnotix.android.widget.live.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.PublicInformResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.ChatItemModel;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.EntryRoomString;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.GuardBuyString;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.InfoString;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.SendGiftString;
import com.welnotix.android.widget.live.chat.spannable_string.BaseChatString;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class MobileChatView extends ListView implements OnDataChangeObserver {

    /**
     * Shared with the adapter, which reads it by reference.
     */
    private List<ChatItemModel> chatItems = new ArrayList<>(MobileChatAdapter.MAX_MESSAGES);
    private MobileChatAdapter adapter;
    private Context context;
    private boolean touchMoved;
    private float downX;
    private float downY;
    private ChatViewCallListener callListener;
    /**
     * Platform distance in pixels below which a down-up pair counts as a tap.
     */
    private final float touchSlop;


    public MobileChatView(Context context) {
        this(context, null);
    }

    public MobileChatView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        setCacheColorHint(Color.TRANSPARENT);
        setSelector(R.drawable.transparent);
        setDivider(getResources().getDrawable(R.drawable.transparent));
        setFadingEdgeLength(0);
        setVerticalScrollBarEnabled(false);
        setHeaderDividersEnabled(false);
        setFooterDividersEnabled(false);
        int padding = DisplayUtils.autoSizeInt(4);
        setPadding(padding, 0, padding, 0);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setBackgroundColor(getResources().getColor(com.elvedor.android.R.color.transparent));
        // With stackFromBottom, short histories sit at the bottom and every data change scrolls to
        // the newest row.
        setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        setStackFromBottom(true);

        adapter = new MobileChatAdapter(context);
        adapter.setItems(chatItems);
        setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on each attach; onDetachedFromWindow removes this observer again.
        DataChangeNotification.getInstance().registerObserver(IssueKey.INPUT_METHOD_CLOSED, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.SWITCH_STAR_IN_LIVE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHAT_TEXT_SIZE_CHANGE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.UPDATE_STYLE, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    public void addMessage(Object message) {
        // Keeps the cap: with 50 items, the oldest is removed before the 51st is added, so the
        // size stays 50.
        if (chatItems.size() >= MobileChatAdapter.MAX_MESSAGES) {
            chatItems.remove(0);
        }

        ChatItemModel item = new ChatItemModel();
        item.setTag(message);
        // May be null for tags without a branch in buildSpans; the adapter builds those on
        // display.
        item.setSpans(buildSpans(message));
        chatItems.add(item);
        adapter.notifyDataSetChanged();
        if (callListener != null) {
            callListener.onMessageAdded();
        }
    }


    /**
     * Picks a span builder by the message's runtime type; the first matching branch wins, and an
     * unmatched or null message gives null.
     */
    private SpannableStringBuilder[] buildSpans(Object message) {
        SpannableStringBuilder[] spans = null;
        if (message instanceof Message.EnterRoomModel) {
            spans = new EntryRoomString((Message.EnterRoomModel) message).getSpans();
        } else if (message instanceof Message.GiftTipString) {
            Message.GiftTipString giftTip = (Message.GiftTipString) message;
            // A gift tip with a sender is built from the whole model; without one, only its tip
            // text is shown.
            if (giftTip.getFrom() != null) {
                spans = new InfoString(giftTip).getSpans();
            } else {
                spans = new InfoString(giftTip.getGiftTipString()).getSpans();
            }

        } else if (message instanceof Message.GameTipString) {
            Message.GameTipString gameTip = (Message.GameTipString) message;
            spans = new InfoString(gameTip).getSpans();
        } else if (message instanceof Message.SendGiftModel) {
            Message.SendGiftModel sendGiftModel = (Message.SendGiftModel) message;

            // Recommendation notices always use SendGiftString; other gift events use it only when
            // the gift id is positive and fall back to an info line otherwise.
            if (sendGiftModel.getAction().equals("room_recommend.notify")) {
                spans = new SendGiftString(sendGiftModel).getSpans();
            } else {
                if (sendGiftModel.getData().getGift().getId() > 0) {
                    spans = new SendGiftString((Message.SendGiftModel) message).getSpans();
                } else {
                    spans = new InfoString((Message.SendGiftModel) message).getSpans();
                }
            }
        } else if (message instanceof Message.FollowMessageModel) {
            spans = new InfoString((Message.FollowMessageModel) message).getSpans();
        } else if (message instanceof Message.ShutUpModel) {
            spans = new InfoString((Message.ShutUpModel) message).getSpans();
        } else if (message instanceof Message.KickModel) {
            spans = new InfoString((Message.KickModel) message).getSpans();
        } else if (message instanceof Message.DrawRedPacketSuccessMessage) {
            spans = new InfoString((Message.DrawRedPacketSuccessMessage) message).getSpans();
        } else if (message instanceof Message.SendRedPacketFromSomeoneMessage) {
            spans = new InfoString((Message.SendRedPacketFromSomeoneMessage) message).getSpans();
        } else if (message instanceof Message.ManagerAddModel) {
            // Admin changes become a plain info line: nickname, two spaces, then the localized
            // action text.
            String string = ((Message.ManagerAddModel) message).getData().getUser().getNickName() + "  " + context.getString(R.string.add_box_admin);
            spans = new InfoString(string).getSpans();
        } else if (message instanceof Message.ManagerDelModel) {
            String string = ((Message.ManagerDelModel) message).getData().getNickName() + "  " + context.getString(R.string.del_box_admin_verb);
            spans = new InfoString(string).getSpans();
        } else if (message instanceof Message.ShutupRoom) {
            spans = new InfoString(message).getSpans();
        } else if (message instanceof String) {
            spans = new InfoString((String) message).getSpans();
        } else if (message instanceof Message.SystemMessageModel) {
            // System messages get the localized label in front and the system green color.
            String string = context.getString(R.string.sys_message) + "  " + ((Message.SystemMessageModel) message).getData().getMessage();
            int color = context.getResources().getColor(R.color.color_mobile_system_green);
            spans = new InfoString(string, color).getSpans();
        } else if (message instanceof Message.GuardBuyModel) {
            spans = new GuardBuyString((Message.GuardBuyModel) message).getSpans();
        } else if (message instanceof Message.SendGiftForPKMessage) {
            spans = new InfoString((Message.SendGiftForPKMessage) message).getSpans();
        } else if (message instanceof PublicInformResult.Data) {
            spans = new InfoString((PublicInformResult.Data) message).getSpans();
        } else if (message instanceof Message.LoveGroupTaskMessage) {
            spans = new InfoString((Message.LoveGroupTaskMessage) message).getSpans();
        } else if (message instanceof Message.JoinGroupTipString) {
            spans = new InfoString((Message.JoinGroupTipString) message).getSpans();
        }

        return spans;
    }

    public void clearMessages() {
        if (chatItems != null) {
            chatItems.clear();
            // The adapter shares the list, so it must be told the list is now empty.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.INPUT_METHOD_CLOSED.equals(key)) {
            // Jumps to the last row after the keyboard closes.
            setSelection(adapter.getCount() - 1);
        }else if(IssueKey.SWITCH_STAR_IN_LIVE.equals(key)){
        }else if (IssueKey.ISSUE_CHAT_TEXT_SIZE_CHANGE.equals(key)) {
            // Rebound rows re-read the highlighted state that decides text size.
            adapter.notifyDataSetChanged();
        } else if (IssueKey.UPDATE_STYLE.equals(key)) {
            // Order matters. The chat strings' theme and the adapter colors change first, then
            // every cached span is rebuilt because it was built under the previous theme. Tags
            // with no branch get null, and the adapter rebuilds those under the new theme.
            BaseChatString.updateTheme();
            adapter.applyTheme();

            for (int i = 0; i < chatItems.size(); i++) {
                ChatItemModel item = chatItems.get(i);
                item.setSpans(buildSpans(item.getTag()));
            }
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tap detection: with a touch slop of 8 px, a move of dx = 3 and dy = 4 gives a distance
        // of 5, which counts as a tap. The event still goes to the list, so scrolling works.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchMoved = false;
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            float upY = event.getY();
            float dx = upX - downX;
            float dy = upY - downY;
            touchMoved = (Math.sqrt(dx * dx + dy * dy) >= touchSlop);
            if (callListener != null && !touchMoved) {
                callListener.onTap();
            }
        }
        return super.onTouchEvent(event);
    }

    public void setChatViewCallListener(ChatViewCallListener listener) {
        callListener = listener;
        // The adapter passes the listener into UserMessageString for received messages.
        adapter.setCallListener(callListener);
    }

    /**
     * Host callbacks: onMessageAdded follows each addMessage, and onTap follows a short touch.
     */
    public interface ChatViewCallListener {
        void onMessageAdded();

        void onTap();

        void onTextClicked(String spm);

        void onSpanClicked(SpannableStringBuilder span);
    }

}
