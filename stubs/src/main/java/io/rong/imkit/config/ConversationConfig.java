/* Stand-in for the IM UI kit (io.rong.imkit.config): settings of the chat page and its message row providers. */
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.RecallNotificationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.RichContentMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {
    private final List<IMessageProvider<?>> messageProviders = new ArrayList<>();
    private boolean enableReadReceipt;
    private final List<Conversation.ConversationType> readReceiptTypes = new ArrayList<>();
    private boolean showNewMessageBar = true;
    private boolean showNewMentionMessageBar = true;
    private final boolean showHistoryMessageBar = true;
    private ConversationClickListener conversationClickListener;

    ConversationConfig() {
        messageProviders.add(new TextMessageItemProvider());
        messageProviders.add(new ImageMessageItemProvider());
        messageProviders.add(new HQVoiceMessageItemProvider());
        messageProviders.add(new RecallNotificationMessageItemProvider());
        messageProviders.add(new RichContentMessageItemProvider());
    }

    public void addMessageProvider(IMessageProvider<?> provider) {
        messageProviders.add(provider);
    }

    /** Puts provider where the provider of class oldProvider was (adds it when there is none). */
    public void replaceMessageProvider(Class<?> oldProvider, IMessageProvider<?> provider) {
        for (int i = 0; i < messageProviders.size(); i++) {
            if (oldProvider.isInstance(messageProviders.get(i))) {
                messageProviders.set(i, provider);
                return;
            }
        }
        messageProviders.add(provider);
    }

    public List<IMessageProvider<?>> getMessageListProvider() {
        return messageProviders;
    }

    /** The summary line of a content: from the last provider that summarises it, else "[object name]". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Spannable getMessageSummary(Context context, MessageContent content) {
        if (content == null) return new SpannableString("");
        for (int i = messageProviders.size() - 1; i >= 0; i--) {
            IMessageProvider provider = messageProviders.get(i);
            if (provider.isSummaryType(content)) {
                Spannable s = provider.getSummarySpannable(context, content);
                if (s != null) return s;
            }
        }
        io.rong.imlib.MessageTag tag = content.getClass().getAnnotation(io.rong.imlib.MessageTag.class);
        return new SpannableString(tag == null ? "" : "[" + tag.value() + "]");
    }

    public void setEnableReadReceipt(boolean enable) { enableReadReceipt = enable; }

    public void setSupportReadReceiptConversationType(Conversation.ConversationType... types) {
        readReceiptTypes.clear();
        readReceiptTypes.addAll(Arrays.asList(types));
    }

    public void setShowNewMessageBar(boolean show) { showNewMessageBar = show; }
    public boolean isShowNewMessageBar(Conversation.ConversationType type) { return showNewMessageBar; }
    public void setShowNewMentionMessageBar(boolean show) { showNewMentionMessageBar = show; }
    public boolean isShowNewMentionMessageBar(Conversation.ConversationType type) {
        return showNewMentionMessageBar && type == Conversation.ConversationType.GROUP;
    }
    public boolean isShowHistoryMessageBar(Conversation.ConversationType type) { return showHistoryMessageBar; }

    public void setConversationClickListener(ConversationClickListener listener) { conversationClickListener = listener; }
    public ConversationClickListener getConversationClickListener() { return conversationClickListener; }
}
