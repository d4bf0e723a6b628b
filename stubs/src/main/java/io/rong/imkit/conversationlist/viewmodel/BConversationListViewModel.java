/*
 * Stand-in for the app's customised IM UI kit (io.rong.imkit.conversationlist.viewmodel): the conversation
 * list's state. It pages conversations from the client, filters them with the configured data processor,
 * wraps each in a row model, keeps the rows sorted (top first, then newest), follows received messages,
 * conversations removed or put on top, and connection changes, and posts rows, refresh ends and the
 * connection notice as LiveData.
 */
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.conversationlist.model.GroupConversation;
import io.rong.imkit.conversationlist.model.SingleConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class BConversationListViewModel extends AndroidViewModel {
    protected final Application mApplication;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected final List<BaseUiConversation> mUiConversationList = new CopyOnWriteArrayList<>();
    protected final MutableLiveData<List<BaseUiConversation>> mConversationListLiveData = new MutableLiveData<>();
    protected final MutableLiveData<Event.RefreshEvent> mRefreshEventLiveData = new MutableLiveData<>();
    protected final MutableLiveData<NoticeContent> mNoticeContentLiveData = new MutableLiveData<>();
    protected DataProcessor<Conversation> mDataFilter;
    protected Conversation.ConversationType[] mSupportedTypes;
    protected int mSizePerPage;
    protected long mLastSyncTime;

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            RongIMClient.getInstance().getConversation(message.getConversationType(), message.getTargetId(),
                    new RongIMClient.ResultCallback<Conversation>() {
                        @Override
                        public void onSuccess(Conversation c) {
                            if (c != null) updateByConversation(c);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                        }
                    });
            return false;
        }
    };

    private final IMCenter.ConversationChangeListener changeListener = (type, targetId) ->
            RongIMClient.getInstance().getConversation(type, targetId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation c) {
                    if (c != null) {
                        updateByConversation(c);
                        return;
                    }
                    BaseUiConversation row = findConversationFromList(type, targetId, false);
                    if (row != null && mUiConversationList.remove(row)) {
                        mConversationListLiveData.postValue(new ArrayList<>(mUiConversationList));
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });

    private final RongIMClient.ConnectionStatusListener statusListener = status -> {
        boolean ok = status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        mNoticeContentLiveData.postValue(new NoticeContent(ok ? "" : status.getMessage(), !ok, 0));
    };

    public BConversationListViewModel(Application application) {
        super(application);
        mApplication = application;
        mDataFilter = RongConfigCenter.conversationListConfig().getDataProcessor();
        mSupportedTypes = mDataFilter.supportedTypes();
        mSizePerPage = RongConfigCenter.conversationListConfig().getConversationCountPerPage();
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().addConversationChangeListener(changeListener);
        RongIMClient.addConnectionStatusListener(statusListener);
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() { return mConversationListLiveData; }
    public LiveData<Event.RefreshEvent> getRefreshEventLiveData() { return mRefreshEventLiveData; }
    public LiveData<NoticeContent> getNoticeContentLiveData() { return mNoticeContentLiveData; }

    /** Loads the first page (or, with loadMore, the page after the last loaded one). */
    public void getConversationList(final boolean loadMore, final boolean isEventManual) {
        long from = loadMore ? mLastSyncTime : 0;
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                if (isEventManual) {
                    mRefreshEventLiveData.postValue(new Event.RefreshEvent(loadMore ? RefreshState.LoadFinish : RefreshState.RefreshFinish));
                }
                if (!loadMore) mUiConversationList.clear();
                if (list == null || list.isEmpty()) {
                    mConversationListLiveData.postValue(new ArrayList<>(mUiConversationList));
                    return;
                }
                mLastSyncTime = list.get(list.size() - 1).getSentTime();
                List<Conversation> filtered = mDataFilter.filtered(new CopyOnWriteArrayList<>(list));
                if (filtered != null) for (Conversation c : filtered) put(c);
                sort();
                mConversationListLiveData.postValue(new ArrayList<>(mUiConversationList));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                mRefreshEventLiveData.postValue(new Event.RefreshEvent(loadMore ? RefreshState.LoadFinish : RefreshState.RefreshFinish));
            }
        }, from, mSizePerPage, mSupportedTypes);
    }

    private void put(Conversation c) {
        BaseUiConversation old = findConversationFromList(c.getConversationType(), c.getTargetId(), mDataFilter.isGathered(c.getConversationType()));
        if (old != null) {
            old.onConversationUpdate(c);
        } else if (mDataFilter.isGathered(c.getConversationType())) {
            mUiConversationList.add(new GatheredConversation(mApplication, c));
        } else if (c.getConversationType() == Conversation.ConversationType.GROUP) {
            mUiConversationList.add(new GroupConversation(mApplication, c));
        } else {
            mUiConversationList.add(new SingleConversation(mApplication, c));
        }
    }

    /** A conversation changed: update or add its row if the filter keeps it, then post the list. */
    public void updateByConversation(Conversation conversation) {
        if (conversation == null) return;
        boolean supported = false;
        for (Conversation.ConversationType t : mSupportedTypes) if (t == conversation.getConversationType()) supported = true;
        if (!supported) return;
        List<Conversation> one = new CopyOnWriteArrayList<>();
        one.add(conversation);
        List<Conversation> kept = mDataFilter.filtered(one);
        if (kept == null || kept.isEmpty()) return;
        put(kept.get(0));
        sort();
        mConversationListLiveData.postValue(new ArrayList<>(mUiConversationList));
    }

    public BaseUiConversation findConversationFromList(Conversation.ConversationType type, String targetId, boolean isGathered) {
        for (BaseUiConversation ui : mUiConversationList) {
            if (isGathered) {
                if (ui instanceof GatheredConversation && ((GatheredConversation) ui).mGatheredType == type) return ui;
            } else if (!(ui instanceof GatheredConversation) && ui.mCore != null && ui.mCore.getConversationType() == type
                    && targetId != null && targetId.equals(ui.mCore.getTargetId())) {
                return ui;
            }
        }
        return null;
    }

    /** Top rows first, then by latest time, newest first. */
    public void sort() {
        List<BaseUiConversation> list = new ArrayList<>(mUiConversationList);
        Collections.sort(list, (a, b) -> {
            if (a.mCore.isTop() != b.mCore.isTop()) return a.mCore.isTop() ? -1 : 1;
            return Long.compare(b.mCore.getSentTime(), a.mCore.getSentTime());
        });
        mUiConversationList.clear();
        mUiConversationList.addAll(list);
    }

    public void clearAllNotification() {
        NotificationManager nm = (NotificationManager) mApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    @Override
    protected void onCleared() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().removeConversationChangeListener(changeListener);
        super.onCleared();
    }
}
