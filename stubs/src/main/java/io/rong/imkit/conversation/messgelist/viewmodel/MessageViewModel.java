/*
 * Stand-in for the IM UI kit (io.rong.imkit.conversation.messgelist.viewmodel): the chat page's state. It
 * loads the bound conversation's history from the client (pages of 20, older on refresh), adds received,
 * sent and inserted messages of that conversation, drops deleted ones, keeps unread and mention counts,
 * and posts the list and page events as LiveData.
 */
package io.rong.imkit.conversation.messgelist.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.processor.ConversationProcessorFactory;
import io.rong.imkit.conversation.messgelist.processor.IConversationBusinessProcessor;
import io.rong.imkit.event.Event;
import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.event.uievent.PageDestroyEvent;
import io.rong.imkit.event.uievent.PageEvent;
import io.rong.imkit.event.uievent.ScrollEvent;
import io.rong.imkit.event.uievent.ScrollToEndEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class MessageViewModel extends AndroidViewModel implements MessageEventListener, RongUserInfoManager.UserDataObserver {
    private static final int PAGE = 20;

    protected final List<UiMessage> mUiMessages = new ArrayList<>();
    protected final List<Message> newUnReadMentionMessages = new ArrayList<>();
    private final MutableLiveData<List<UiMessage>> uiMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<PageEvent> pageEventLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> newMessageUnreadLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> newMentionMessageUnreadLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> historyMessageUnreadLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isEditStatus = new MutableLiveData<>(false);
    private final List<Message> newUnreadMessages = new ArrayList<>();

    private ConversationIdentifier conversation;
    private IConversationBusinessProcessor processor;
    private boolean scrollToBottom = true;
    private Message firstUnreadMessage;
    private boolean foreground;

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (!isCurrent(message)) return false;
            UiMessage ui = mapUIMessage(message);
            if (processor != null && processor.onReceived(MessageViewModel.this, ui, left, hasPackage, offline)) return false;
            if (findUIMessage(message.getMessageId()) != null && message.getMessageId() > 0) return false;
            mUiMessages.add(ui);
            refreshAllMessage(false);
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                if (scrollToBottom) {
                    executePageEvent(new ScrollToEndEvent());
                    if (foreground) RongIMClient.getInstance().clearMessagesUnreadStatus(message.getConversationType(), message.getTargetId(), null);
                } else {
                    newUnreadMessages.add(message);
                    newMessageUnreadLiveData.postValue(newUnreadMessages.size());
                }
                MentionedInfo mentioned = message.getContent() == null ? null : message.getContent().getMentionedInfo();
                if (mentioned != null && (mentioned.getType() == MentionedInfo.MentionedType.ALL
                        || (mentioned.getMentionedUserIdList() != null
                        && mentioned.getMentionedUserIdList().contains(RongIMClient.getInstance().getCurrentUserId())))) {
                    newUnReadMentionMessages.add(message);
                    updateNewMentionMessageUnreadBar();
                }
            } else {
                executePageEvent(new ScrollToEndEvent());
            }
            return false;
        }
    };

    public MessageViewModel(Application application) {
        super(application);
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().addMessageEventListener(this);
        RongUserInfoManager.getInstance().addUserDataObserver(this);
    }

    private boolean isCurrent(Message message) {
        return conversation != null && message != null && message.getConversationType() == conversation.getType()
                && conversation.getTargetId() != null && conversation.getTargetId().equals(message.getTargetId());
    }

    // ---- binding and loading ----

    public void bindConversation(ConversationIdentifier identifier, Bundle extra) {
        conversation = identifier;
        processor = ConversationProcessorFactory.getInstance().getProcessor(identifier.getType());
        processor.init(this, extra);
        mUiMessages.clear();
        newUnreadMessages.clear();
        newUnReadMentionMessages.clear();
        RongIMClient.getInstance().getConversation(identifier.getType(), identifier.getTargetId(),
                new RongIMClient.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation c) {
                        int unread = c == null ? 0 : c.getUnreadMessageCount();
                        if (unread > PAGE && RongConfigCenter.conversationConfig().isShowHistoryMessageBar(identifier.getType())) {
                            historyMessageUnreadLiveData.postValue(unread);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        RongIMClient.getInstance().getHistoryMessages(identifier.getType(), identifier.getTargetId(), -1, PAGE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        onGetHistoryMessage(messages);
                        executePageEvent(new ScrollToEndEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    /** Puts older messages (newest first, as the client returns them) in front of the list. */
    public void onGetHistoryMessage(List<Message> messages) {
        if (messages == null) return;
        List<UiMessage> older = new ArrayList<>();
        for (Message m : messages) {
            if (findUIMessage(m.getMessageId()) == null) older.add(mapUIMessage(m));
        }
        Collections.reverse(older);
        mUiMessages.addAll(0, older);
        if (processor != null) processor.onLoadMessage(this, messages);
        refreshAllMessage(false);
    }

    public UiMessage mapUIMessage(Message message) {
        return new UiMessage(message);
    }

    /** Sent time of the oldest shown message, the point older pages load from. */
    public long getLoadMoreSentTime() {
        for (UiMessage m : mUiMessages) {
            if (m.getSentTime() > 0) return m.getSentTime();
        }
        return 0;
    }

    /** Pull-down: loads the page before the oldest shown message. */
    public void onRefresh() {
        if (conversation == null) return;
        int oldest = mUiMessages.isEmpty() ? -1 : mUiMessages.get(0).getMessageId();
        RongIMClient.getInstance().getHistoryMessages(conversation.getType(), conversation.getTargetId(), oldest, PAGE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        int before = mUiMessages.size();
                        onGetHistoryMessage(messages);
                        executePageEvent(new Event.RefreshEvent(RefreshState.RefreshFinish));
                        int added = mUiMessages.size() - before;
                        if (added > 0) executePageEvent(new ScrollEvent(added - 1));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        executePageEvent(new Event.RefreshEvent(RefreshState.RefreshFinish));
                    }
                });
    }

    /** Pull-up: everything newer is already shown, so this only ends the load. */
    public void onLoadMore() {
        executePageEvent(new Event.RefreshEvent(RefreshState.LoadFinish));
    }

    // ---- list access ----

    public List<UiMessage> getUiMessages() {
        return mUiMessages;
    }

    public LiveData<List<UiMessage>> getUiMessageLiveData() { return uiMessageLiveData; }
    public LiveData<PageEvent> getPageEventLiveData() { return pageEventLiveData; }
    public LiveData<Integer> getNewMessageUnreadLiveData() { return newMessageUnreadLiveData; }
    public LiveData<Integer> getNewMentionMessageUnreadLiveData() { return newMentionMessageUnreadLiveData; }
    public LiveData<Integer> getHistoryMessageUnreadLiveData() { return historyMessageUnreadLiveData; }

    public MutableLiveData<Boolean> IsEditStatusLiveData() {
        return isEditStatus;
    }

    public String getCurTargetId() {
        return conversation == null ? null : conversation.getTargetId();
    }

    public Conversation.ConversationType getCurConversationType() {
        return conversation == null ? null : conversation.getType();
    }

    public boolean isScrollToBottom() { return scrollToBottom; }
    public void setScrollToBottom(boolean b) { scrollToBottom = b; }
    public Message getFirstUnreadMessage() { return firstUnreadMessage; }
    public List<Message> getNewUnReadMentionMessages() { return newUnReadMentionMessages; }

    public int findPositionByMessageId(int messageId) {
        for (int i = 0; i < mUiMessages.size(); i++) {
            if (mUiMessages.get(i).getMessageId() == messageId) return i;
        }
        return -1;
    }

    public UiMessage findUIMessage(int messageId) {
        int pos = findPositionByMessageId(messageId);
        return pos < 0 ? null : mUiMessages.get(pos);
    }

    public UiMessage findUIMessage(String messageUId) {
        if (messageUId == null) return null;
        for (UiMessage m : mUiMessages) if (messageUId.equals(m.getUId())) return m;
        return null;
    }

    /** Posts a copy of the list (so observers can diff). */
    public void refreshAllMessage(boolean fromDb) {
        uiMessageLiveData.postValue(new ArrayList<>(mUiMessages));
    }

    public void refreshSingleMessage(UiMessage message) {
        refreshAllMessage(false);
    }

    public void executePageEvent(PageEvent event) {
        pageEventLiveData.postValue(event);
    }

    // ---- bars ----

    public void hideHistoryBar() {
        firstUnreadMessage = null;
        historyMessageUnreadLiveData.postValue(0);
    }

    public void updateNewMentionMessageUnreadBar() {
        if (conversation != null && RongConfigCenter.conversationConfig().isShowNewMentionMessageBar(conversation.getType())) {
            newMentionMessageUnreadLiveData.postValue(newUnReadMentionMessages.size());
        }
    }

    public void unreadBarClick() {
        hideHistoryBar();
        executePageEvent(new ScrollEvent(0));
    }

    public void newMessageBarClick() {
        newUnreadMessages.clear();
        newMessageUnreadLiveData.postValue(0);
        executePageEvent(new ScrollToEndEvent());
    }

    public void newMentionMessageBarClick() {
        if (newUnReadMentionMessages.isEmpty()) return;
        Message first = newUnReadMentionMessages.remove(0);
        int pos = findPositionByMessageId(first.getMessageId());
        if (pos >= 0) executePageEvent(new ScrollEvent(pos));
        updateNewMentionMessageUnreadBar();
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy, int headersCount, int footersCount) {
        if (recyclerView == null) return;
        scrollToBottom = !recyclerView.canScrollVertically(1);
        if (scrollToBottom && !newUnreadMessages.isEmpty()) {
            newUnreadMessages.clear();
            newMessageUnreadLiveData.postValue(0);
        }
        if (scrollToBottom && processor != null) processor.onScrollToBottom(this);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (firstUnreadMessage != null && lm instanceof LinearLayoutManager) {
            int pos = findPositionByMessageId(firstUnreadMessage.getMessageId());
            if (((LinearLayoutManager) lm).findFirstVisibleItemPosition() - headersCount <= pos) hideHistoryBar();
        }
    }

    // ---- clicks and lifecycle ----

    public void onViewClick(int clickType, UiMessage data) {
        if (processor != null && processor.onViewClick(this, clickType, data)) return;
        ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
        if (l != null && data != null) l.onMessageClick(getApplication(), null, data.getMessage());
    }

    public boolean onViewLongClick(int clickType, UiMessage data) {
        if (processor != null && processor.onViewLongClick(this, clickType, data)) return true;
        ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
        return l != null && data != null && l.onMessageLongClick(getApplication(), data.getLongPressedView(), data.getMessage());
    }

    public boolean onBackPressed() {
        if (processor != null && processor.onBackPressed(this)) return true;
        if (Boolean.TRUE.equals(isEditStatus.getValue())) {
            isEditStatus.setValue(false);
            return true;
        }
        return false;
    }

    public void onResume() {
        foreground = true;
        if (conversation != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversation.getType(), conversation.getTargetId(), null);
        }
    }

    public void onPause() {
        foreground = false;
    }

    public void onStop() {
        foreground = false;
    }

    public void onDestroy() {
        if (processor != null) processor.onDestroy(this);
        executePageEvent(new PageDestroyEvent());
    }

    @Override
    protected void onCleared() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().removeMessageEventListener(this);
        RongUserInfoManager.getInstance().removeUserDataObserver(this);
        super.onCleared();
    }

    // ---- events ----

    @Override
    public void onSendMessage(SendEvent event) {
        Message m = event.getMessage();
        if (!isCurrent(m)) return;
        UiMessage ui = findUIMessage(m.getMessageId());
        boolean attached = ui == null && event.getEvent() == SendEvent.ATTACH && m.getMessageId() > 0;
        if (attached) {
            mUiMessages.add(mapUIMessage(m));
        } else if (ui != null) {
            ui.setMessage(m);
        }
        refreshAllMessage(false);
        // The list scrolls once it holds the new message, as it does for a received one.
        if (attached) {
            executePageEvent(new ScrollToEndEvent());
        }
    }

    @Override
    public void onInsertMessage(InsertEvent event) {
        Message m = event.getMessage();
        if (!isCurrent(m) || findUIMessage(m.getMessageId()) != null) return;
        mUiMessages.add(mapUIMessage(m));
        Collections.sort(mUiMessages, (a, b) -> Long.compare(a.getSentTime(), b.getSentTime()));
        refreshAllMessage(false);
        executePageEvent(new ScrollToEndEvent());
    }

    @Override
    public void onDeleteMessage(DeleteEvent event) {
        if (event == null || event.getMessageIds() == null) return;
        for (int id : event.getMessageIds()) {
            int pos = findPositionByMessageId(id);
            if (pos >= 0) mUiMessages.remove(pos);
        }
        refreshAllMessage(false);
    }

    @Override
    public void onUserUpdate(UserInfo user) {
        if (user == null) return;
        boolean changed = false;
        for (UiMessage m : mUiMessages) {
            if (user.getUserId() != null && user.getUserId().equals(m.getSenderUserId())) {
                m.setUserInfo(user);
                changed = true;
            }
        }
        if (changed) refreshAllMessage(false);
    }

    @Override
    public void onGroupUpdate(Group group) {
    }
}
