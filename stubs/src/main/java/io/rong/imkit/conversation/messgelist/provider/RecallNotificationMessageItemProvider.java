/* Stand-in for the IM UI kit (io.rong.imkit.conversation.messgelist.provider): shows that a message was recalled. */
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
import io.rong.message.RecallNotificationMessage;

public class RecallNotificationMessageItemProvider extends BaseMessageItemProvider<RecallNotificationMessage> {
    public RecallNotificationMessageItemProvider() {
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return new ViewHolder(parent.getContext(), text);
    }

    /**
     * This stub always shows a fixed "[recalled]" label; the kit's own provider states who
     * recalled the message.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RecallNotificationMessage content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText("[recalled]");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, RecallNotificationMessage content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RecallNotificationMessage content) {
        return new SpannableString("[recalled]");
    }
}
