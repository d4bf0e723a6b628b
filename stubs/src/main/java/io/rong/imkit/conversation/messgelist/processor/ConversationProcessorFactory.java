/* Stand-in for the IM UI kit (io.rong.imkit.conversation.messgelist.processor): the business processor of each conversation type. */
package io.rong.imkit.conversation.messgelist.processor;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class ConversationProcessorFactory {
    private static final ConversationProcessorFactory INSTANCE = new ConversationProcessorFactory();
    private final Map<Conversation.ConversationType, IConversationBusinessProcessor> processors =
            new EnumMap<>(Conversation.ConversationType.class);
    private final IConversationBusinessProcessor normal = new NormalBusinessProcessor();

    public static ConversationProcessorFactory getInstance() {
        return INSTANCE;
    }

    public synchronized IConversationBusinessProcessor getProcessor(Conversation.ConversationType type) {
        IConversationBusinessProcessor p = type == null ? null : processors.get(type);
        return p == null ? normal : p;
    }

    public synchronized void setProcessor(Conversation.ConversationType type, IConversationBusinessProcessor processor) {
        if (processor == null) processors.remove(type);
        else processors.put(type, processor);
    }
}
