/*
 * Stand-in for the IM UI kit, older API (io.rong.imkit.widget.adapter): the ListView adapter of the older chat
 * page. Each row (built in code) has a portrait on each side, a name, the content from the provider
 * registered for the content class (its summary text when there is none), a progress bar, a warning icon
 * and a time.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

public class MessageListAdapter extends android.widget.BaseAdapter {
    public class ViewHolder {
        public ImageView leftIconView;
        public ImageView rightIconView;
        public TextView nameView;
        public FrameLayout contentView;
        public ProgressBar progressBar;
        public ImageView warning;
        public TextView time;
        View providerView;
        IContainerItemProvider.MessageProvider<?> provider;
    }

    protected final Context mContext;
    protected final List<UIMessage> mList = new ArrayList<>();

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    public void add(UIMessage message) {
        mList.add(message);
    }

    public void add(UIMessage message, int position) {
        mList.add(Math.max(0, Math.min(position, mList.size())), message);
    }

    public void addCollection(Collection<UIMessage> messages) {
        mList.addAll(messages);
    }

    public void removeAll() {
        mList.clear();
    }

    public int findPosition(int messageId) {
        for (int i = 0; i < mList.size(); i++) if (mList.get(i).getMessageId() == messageId) return i;
        return -1;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        UIMessage m = getItem(position);
        return m == null ? -1 : m.getMessageId();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView == null ? newView(parent.getContext(), position, parent) : convertView;
        bindView(v, position, getItem(position));
        return v;
    }

    public View newView(Context context, int position, ViewGroup group) {
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        int icon = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        ViewHolder h = new ViewHolder();
        h.time = new TextView(context);
        h.time.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(h.time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(row);
        h.leftIconView = new ImageView(context);
        row.addView(h.leftIconView, new LinearLayout.LayoutParams(icon, icon));
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        h.nameView = new TextView(context);
        middle.addView(h.nameView);
        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        middle.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        h.progressBar = new ProgressBar(context);
        line.addView(h.progressBar, new LinearLayout.LayoutParams(icon / 2, icon / 2));
        h.warning = new ImageView(context);
        h.warning.setImageResource(android.R.drawable.ic_dialog_alert);
        line.addView(h.warning, new LinearLayout.LayoutParams(icon / 2, icon / 2));
        h.contentView = new FrameLayout(context);
        line.addView(h.contentView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        h.rightIconView = new ImageView(context);
        row.addView(h.rightIconView, new LinearLayout.LayoutParams(icon, icon));
        root.setTag(h);
        return root;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bindView(View v, int position, UIMessage data) {
        if (v == null || data == null) return;
        ViewHolder h = (ViewHolder) v.getTag();
        boolean mine = data.getMessageDirection() == Message.MessageDirection.SEND;
        Class contentClass = data.getContent() == null ? null : data.getContent().getClass();
        IContainerItemProvider.MessageProvider provider = contentClass == null ? null : RongContext.getInstance().getMessageTemplate(contentClass);
        ProviderTag tag = contentClass == null ? null : RongContext.getInstance().getMessageProviderTag(contentClass);
        boolean portrait = tag == null || tag.showPortrait();
        h.leftIconView.setVisibility(portrait && !mine ? View.VISIBLE : View.GONE);
        h.rightIconView.setVisibility(portrait && mine ? View.VISIBLE : View.GONE);
        h.nameView.setVisibility(portrait && !mine && data.getUserInfo() != null ? View.VISIBLE : View.GONE);
        if (data.getUserInfo() != null) h.nameView.setText(data.getUserInfo().getName());
        h.progressBar.setVisibility(data.getSentStatus() == Message.SentStatus.SENDING ? View.VISIBLE : View.GONE);
        h.warning.setVisibility(data.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        boolean showTime = position == 0 || getItem(position - 1) == null
                || data.getSentTime() - getItem(position - 1).getSentTime() > 3 * 60 * 1000;
        h.time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        h.time.setText(RongDateUtils.getConversationFormatDate(data.getSentTime(), v.getContext()));
        if (provider != h.provider || h.providerView == null) {
            h.contentView.removeAllViews();
            h.provider = provider;
            if (provider != null) {
                h.providerView = provider.newView(v.getContext(), h.contentView);
            } else {
                h.providerView = new TextView(v.getContext());
            }
            h.contentView.addView(h.providerView);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                tag != null && tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL : (mine ? Gravity.END : Gravity.START));
        h.providerView.setLayoutParams(lp);
        if (provider != null) {
            provider.bindView(h.providerView, position, data.getContent(), data);
            final IContainerItemProvider.MessageProvider p = provider;
            h.providerView.setOnClickListener(view -> p.onItemClick(view, position, data.getContent(), data));
        } else {
            Spannable summary = RongConfigCenter.conversationConfig().getMessageSummary(v.getContext(), data.getContent());
            ((TextView) h.providerView).setText(summary);
        }
    }
}
