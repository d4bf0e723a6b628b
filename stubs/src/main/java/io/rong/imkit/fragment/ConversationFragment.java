/*
 * Stand-in for the IM UI kit, older API (io.rong.imkit.fragment): the older chat page. Its view is the app's
 * layout named rc_fragment_conversation when the app has one (else a list built in code); the list is the
 * view named rc_list. It reads the conversation from the host activity's intent (rong://.../conversation/<type>
 * ?targetId=.. or the "targetId"/"ConversationType" extras), shows the history and adds new messages of the
 * conversation.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Locale;

import io.rong.imkit.IMCenter;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * This stub shows only the message list and has no input bar, unlike the IM kit's chat page, which
 * also holds the input and extension bar below the list.
 */
public class ConversationFragment extends Fragment {
    private static final int PAGE = 20;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageListAdapter adapter;
    private ListView list;
    /** Main-thread handler for subclasses; its pending posts are dropped with the view. */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (ConversationFragment.this.onReceived(message, left, hasPackage, offline)) return true;
            if (adapter == null || message.getConversationType() != conversationType || targetId == null
                    || !targetId.equals(message.getTargetId())) return false;
            if (message.getMessageId() > 0 && adapter.findPosition(message.getMessageId()) >= 0) {
                adapter.notifyDataSetChanged();
                return false;
            }
            adapter.add(UIMessage.obtain(message));
            adapter.notifyDataSetChanged();
            if (list != null) list.setSelection(adapter.getCount() - 1);
            if (isResumed()) RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
            return false;
        }
    };

    private int resId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = resId(inflater.getContext(), "layout", "rc_fragment_conversation");
        if (layout != 0) return inflater.inflate(layout, container, false);
        AutoRefreshListView view = new AutoRefreshListView(inflater.getContext());
        int id = resId(inflater.getContext(), "id", "rc_list");
        view.setId(id != 0 ? id : View.generateViewId());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            targetId = data != null ? data.getQueryParameter("targetId") : null;
            if (targetId == null) targetId = intent.getStringExtra("targetId");
            String type = data != null ? data.getLastPathSegment() : null;
            if (type == null) type = intent.getStringExtra("ConversationType");
            if (type != null) {
                try {
                    conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        int id = resId(view.getContext(), "id", "rc_list");
        View found = id != 0 ? view.findViewById(id) : null;
        list = found instanceof ListView ? (ListView) found : (view instanceof ListView ? (ListView) view : null);
        adapter = onResolveAdapter(view.getContext());
        if (list != null) list.setAdapter(adapter);
        if (list instanceof AutoRefreshListView) {
            ((AutoRefreshListView) list).setOnRefreshListener(new AutoRefreshListView.OnRefreshListener() {
                @Override
                public void onRefreshFromStart() {
                    loadOlder();
                }

                @Override
                public void onRefreshFromEnd() {
                }
            });
        }
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
        loadOlder();
    }

    private void loadOlder() {
        if (conversationType == null || targetId == null || adapter == null) return;
        int oldest = adapter.getCount() == 0 ? -1 : adapter.getItem(0).getMessageId();
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, oldest, PAGE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (messages != null) for (Message m : messages) adapter.add(UIMessage.obtain(m), 0);
                        adapter.notifyDataSetChanged();
                        if (list instanceof AutoRefreshListView) ((AutoRefreshListView) list).onRefreshComplete();
                        if (oldest == -1 && list != null) list.setSelection(adapter.getCount() - 1);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        if (list instanceof AutoRefreshListView) ((AutoRefreshListView) list).onRefreshComplete();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (conversationType != null && targetId != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    /** The list adapter; a subclass may return its own. */
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    /** True when the page consumed the back press. */
    public boolean onBackPressed() {
        return false;
    }

    /** Each received message first goes here; true drops it from the list. */
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        return false;
    }
}
