/* Stand-in for the IM UI kit, older API (io.rong.imkit): the older kit context: click listeners and the registered row providers. */
package io.rong.imkit;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

public class RongContext {
    private static final RongContext INSTANCE = new RongContext();
    private final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider<?>> messageTemplates = new HashMap<>();
    private final Map<String, IContainerItemProvider.ConversationProvider<?>> conversationTemplates = new HashMap<>();

    public static RongContext getInstance() {
        return INSTANCE;
    }

    public ConversationClickListener getConversationClickListener() {
        return RongConfigCenter.conversationConfig().getConversationClickListener();
    }

    public RongIM.ConversationBehaviorListener getConversationBehaviorListener() {
        return RongIM.behaviorListener;
    }

    /** Registers a provider under the content class of its @ProviderTag. */
    public void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        messageTemplates.put(tag.messageContent(), provider);
    }

    public IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<? extends MessageContent> type) {
        return messageTemplates.get(type);
    }

    public ProviderTag getMessageProviderTag(Class<? extends MessageContent> type) {
        IContainerItemProvider.MessageProvider<?> p = messageTemplates.get(type);
        return p == null ? null : p.getClass().getAnnotation(ProviderTag.class);
    }

    /** Registers a provider under the conversation type of its @ConversationProviderTag. */
    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider<?> provider) {
        ConversationProviderTag tag = provider.getClass().getAnnotation(ConversationProviderTag.class);
        if (tag == null) throw new IllegalArgumentException(provider.getClass().getName() + " has no @ConversationProviderTag");
        conversationTemplates.put(tag.conversationType(), provider);
    }

    public IContainerItemProvider.ConversationProvider<?> getConversationTemplate(String type) {
        return conversationTemplates.get(type);
    }

    public ConversationProviderTag getConversationProviderTag(String type) {
        IContainerItemProvider.ConversationProvider<?> p = conversationTemplates.get(type);
        return p == null ? null : p.getClass().getAnnotation(ConversationProviderTag.class);
    }
}
