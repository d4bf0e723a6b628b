/* Stand-in for the IM UI kit (io.rong.imkit.conversation): the chat list adapter; rows come from the message providers of ConversationConfig. */
package io.rong.imkit.conversation;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

public class MessageListAdapter extends BaseAdapter<UiMessage> {

    /** Row of a content no provider takes: its summary, centred. */
    static class UnknownMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
        UnknownMessageItemProvider() {
            mConfig.showPortrait = false;
            mConfig.centerInHorizontal = true;
        }

        @Override
        protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
        }

        @Override
        protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage,
                                                    int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
            ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), content));
        }

        @Override
        protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list,
                                      IViewProviderListener<UiMessage> listener) {
            return false;
        }

        @Override
        public Spannable getSummarySpannable(Context context, MessageContent content) {
            io.rong.imlib.MessageTag tag = content == null ? null : content.getClass().getAnnotation(io.rong.imlib.MessageTag.class);
            return new SpannableString(tag == null ? "" : "[" + tag.value() + "]");
        }
    }

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        super(listener, null);
        List<IViewProvider<UiMessage>> providers = new ArrayList<>();
        for (IMessageProvider<?> p : RongConfigCenter.conversationConfig().getMessageListProvider()) providers.add(p);
        mProviderManager = new ProviderManager<>(providers);
        mProviderManager.setDefaultProvider(new UnknownMessageItemProvider());
    }

    /** Header and footer views are not used; positions equal list indexes. */
    public int getHeadersCount() {
        return 0;
    }

    public int getFootersCount() {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mProviderManager.getProvider(viewType) == null) mProviderManager.setDefaultProvider(new UnknownMessageItemProvider());
        return super.onCreateViewHolder(parent, viewType);
    }
}
