/* Stand-in for the IM UI kit (io.rong.imkit.conversation.messgelist.processor): per-conversation-type hooks of the chat view model. */
package io.rong.imkit.conversation.messgelist.processor;

import android.os.Bundle;

import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;

public interface IConversationBusinessProcessor {
    default void init(MessageViewModel viewModel, Bundle bundle) {
    }

    /** True when the received message was handled and must not be added to the list. */
    default boolean onReceived(MessageViewModel viewModel, UiMessage message, int left, boolean hasPackage, boolean offline) {
        return false;
    }

    default void onScrollToBottom(MessageViewModel viewModel) {
    }

    default boolean onViewClick(MessageViewModel viewModel, int clickType, UiMessage data) {
        return false;
    }

    default boolean onViewLongClick(MessageViewModel viewModel, int clickType, UiMessage data) {
        return false;
    }

    default boolean onBackPressed(MessageViewModel viewModel) {
        return false;
    }

    default void onLoadMessage(MessageViewModel viewModel, java.util.List<Message> messages) {
    }

    default void onDestroy(MessageViewModel viewModel) {
    }
}
