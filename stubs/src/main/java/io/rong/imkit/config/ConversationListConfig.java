/* Stand-in for the IM UI kit (io.rong.imkit.config): settings of the conversation list (page size, row providers, data processor, listener). */
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Conversation;

public class ConversationListConfig {
    private int countPerPage = 100;
    private ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();
    private DataProcessor<Conversation> dataProcessor = new BaseDataProcessor<>();
    private ConversationListBehaviorListener listener;

    ConversationListConfig() {
        providerManager.setDefaultProvider(new BaseConversationProvider());
    }

    public void setCountPerPage(int count) {
        countPerPage = count;
    }

    public int getConversationCountPerPage() {
        return countPerPage;
    }

    public void setConversationListProvider(ProviderManager<BaseUiConversation> manager) {
        providerManager = manager;
        if (manager != null) manager.setDefaultProvider(new BaseConversationProvider());
    }

    public ProviderManager<BaseUiConversation> getProviderManager() {
        return providerManager;
    }

    public void setDataProcessor(DataProcessor<Conversation> processor) {
        dataProcessor = processor;
    }

    public DataProcessor<Conversation> getDataProcessor() {
        return dataProcessor;
    }

    public ConversationListBehaviorListener getListener() {
        return listener;
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        this.listener = listener;
    }
}
