/* Stand-in for the IM UI kit (io.rong.imkit.conversation.messgelist.provider): shows an image-and-text card; a tap opens its link. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.RichContentMessage;

public class RichContentMessageItemProvider extends BaseMessageItemProvider<RichContentMessage> {
    /**
     * This stub renders the card as one padded TextView of title and content; the kit's own
     * provider lays out the card's image, title and content in separate views.
     */
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RichContentMessage content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(content == null ? "" : content.getTitle() + "\n" + (content.getContent() == null ? "" : content.getContent()));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, RichContentMessage content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        if (content == null || content.getUrl() == null) return false;
        io.rong.imkit.utils.RouteUtils.routeToWebActivity(holder.getContext(), content.getUrl());
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RichContentMessage content) {
        return new SpannableString(content == null || content.getTitle() == null ? "" : content.getTitle());
    }
}
