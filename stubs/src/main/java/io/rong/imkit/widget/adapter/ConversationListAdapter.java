/* Stand-in for the IM UI kit, older API (io.rong.imkit.widget.adapter): the ListView adapter of the older conversation list; rows come from the conversation provider registered for the type. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.GroupConversationProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;

public class ConversationListAdapter extends android.widget.BaseAdapter {
    public class ViewHolder {
        public FrameLayout contentView;
        View providerView;
        IContainerItemProvider.ConversationProvider<UIConversation> provider;
    }

    protected final Context mContext;
    protected final List<UIConversation> mList = new ArrayList<>();
    private final GroupConversationProvider fallback = new GroupConversationProvider();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    public void add(UIConversation conversation) {
        mList.add(conversation);
    }

    public void add(UIConversation conversation, int position) {
        mList.add(Math.max(0, Math.min(position, mList.size())), conversation);
    }

    public void remove(int position) {
        if (position >= 0 && position < mList.size()) mList.remove(position);
    }

    public void clear() {
        mList.clear();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView == null ? newView(parent.getContext(), position, parent) : convertView;
        bindView(v, position, getItem(position));
        return v;
    }

    public View newView(Context context, int position, ViewGroup group) {
        FrameLayout root = new FrameLayout(context);
        ViewHolder h = new ViewHolder();
        h.contentView = root;
        root.setTag(h);
        return root;
    }

    @SuppressWarnings("unchecked")
    public void bindView(View v, int position, UIConversation data) {
        if (v == null || data == null) return;
        ViewHolder h = (ViewHolder) v.getTag();
        IContainerItemProvider.ConversationProvider<UIConversation> provider =
                (IContainerItemProvider.ConversationProvider<UIConversation>) RongContext.getInstance()
                        .getConversationTemplate(data.getConversationType().getName());
        if (provider == null) provider = fallback;
        if (provider != h.provider) {
            h.contentView.removeAllViews();
            h.provider = provider;
            h.providerView = provider.newView(v.getContext(), h.contentView);
            h.contentView.addView(h.providerView);
        }
        provider.bindView(h.providerView, position, data);
    }
}
