/*
 * Stand-in for the IM UI kit (io.rong.imkit.conversation.messgelist.provider): frames a message row (time,
 * portrait, name, content area; own messages on the right) built in code, and leaves the content to the
 * subclass.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<T> {
    /** Click types given to IViewProviderListener. */
    public static final int CLICK_CONTENT = -1, LONG_CLICK_CONTENT = -2, CLICK_PORTRAIT = -3, LONG_CLICK_PORTRAIT = -4;

    protected static final int ID_TIME = View.generateViewId();
    protected static final int ID_NAME = View.generateViewId();
    protected static final int ID_CONTENT = View.generateViewId();

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public MessageItemProviderConfig getConfig() {
        return mConfig;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView time = new TextView(context);
        time.setId(ID_TIME);
        time.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setId(ID_NAME);
        root.addView(name);
        FrameLayout content = new FrameLayout(context);
        content.setId(ID_CONTENT);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder contentHolder = onCreateMessageContentViewHolder(content, viewType);
        content.addView(contentHolder.itemView);
        content.setTag(contentHolder);
        return new ViewHolder(context, root);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        if (uiMessage == null || uiMessage.getMessage() == null) return;
        boolean showTime = position <= 0 || list == null || position >= list.size()
                || uiMessage.getSentTime() - list.get(position - 1).getSentTime() > 3 * 60 * 1000;
        holder.setVisible(ID_TIME, showTime);
        if (showTime) holder.setText(ID_TIME, RongDateUtils.getConversationFormatDate(uiMessage.getSentTime(), holder.getContext()));
        boolean mine = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        holder.setVisible(ID_NAME, mConfig.showPortrait && !mine);
        if (uiMessage.getUserInfo() != null) holder.setText(ID_NAME, uiMessage.getUserInfo().getName());
        FrameLayout content = holder.getView(ID_CONTENT);
        ViewHolder contentHolder = (ViewHolder) content.getTag();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : (mine ? Gravity.END : Gravity.START));
        contentHolder.itemView.setLayoutParams(lp);
        @SuppressWarnings("unchecked") T t = (T) uiMessage.getContent();
        bindMessageContentViewHolder(contentHolder, holder, t, uiMessage, position, list, listener);
        contentHolder.itemView.setOnClickListener(v -> {
            if (!onItemClick(contentHolder, t, uiMessage, position, list, listener) && listener != null) {
                listener.onViewClick(CLICK_CONTENT, uiMessage);
            }
        });
        contentHolder.itemView.setOnLongClickListener(v -> {
            uiMessage.setLongPressedView(v);
            return onItemLongClick(contentHolder, t, uiMessage, position, list, listener)
                    || listener != null && listener.onViewLongClick(LONG_CLICK_CONTENT, uiMessage);
        });
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return item != null && isMessageViewType(item.getContent());
    }

    @Override
    public boolean isSummaryType(MessageContent content) {
        return isMessageViewType(content);
    }

    /** True for the content class named by this provider's type argument. */
    protected boolean isMessageViewType(MessageContent content) {
        Type type = getClass().getGenericSuperclass();
        while (type instanceof Class) type = ((Class<?>) type).getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) return ((Class<?>) arg).isInstance(content);
        }
        return false;
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    /** True when the click was handled here. */
    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    /** True when the long click was handled here. */
    protected boolean onItemLongClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                                      IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public abstract Spannable getSummarySpannable(Context context, T content);
}
