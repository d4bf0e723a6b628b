/* Stand-in for the IM UI kit (io.rong.imkit.conversation.messgelist.provider): row provider of one kind of message content. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imlib.model.MessageContent;

public interface IMessageProvider<T extends MessageContent> extends IViewProvider<UiMessage> {
    /** True when this provider makes the conversation-list summary of the content. */
    boolean isSummaryType(MessageContent content);

    Spannable getSummarySpannable(Context context, T content);
}
