/*
 * Base of the app's message row providers. It keeps the IM kit's row (time, name, content frame)
 * and its hooks: a subclass inflates its content in onCreateMessageContentViewHolder, fills it in
 * bindMessageContentViewHolder and says which contents it shows in isMessageViewType. A click on
 * the content goes to the list listener unless the subclass handles it in onItemClick.
 */
package com.welnotix.android.activity.im.provider.message;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

public abstract class BasePPMessageItemProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {

    @Override
    protected boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
