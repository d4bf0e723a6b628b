/* Stand-in for the IM UI kit, older API (io.rong.imkit.widget.provider): a conversation row (title, summary, time, unread), built in code; also the row of other types. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Group;

@ConversationProviderTag(conversationType = "group", portraitPosition = 1)
public class GroupConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {
    @Override
    public View newView(Context context, ViewGroup group) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(title);
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return row;
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        if (!(view instanceof LinearLayout) || data == null) return;
        LinearLayout row = (LinearLayout) view;
        String title = data.getUIConversationTitle() != null ? data.getUIConversationTitle() : data.getConversationTargetId();
        int unread = data.getUnReadMessageCount();
        ((TextView) row.getChildAt(0)).setText(unread > 0 ? title + " (" + unread + ")" : title);
        ((TextView) row.getChildAt(1)).setText(getSummary(data));
        ((TextView) row.getChildAt(2)).setText(RongDateUtils.getConversationListFormatDate(data.getUIConversationTime(), view.getContext()));
    }

    @Override
    public Spannable getSummary(UIConversation data) {
        return data.getConversationContent() == null ? new SpannableString("") : data.getConversationContent();
    }

    @Override
    public String getTitle(String groupId) {
        Group g = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        return g == null ? groupId : g.getName();
    }

    @Override
    public Uri getPortraitUri(String groupId) {
        Group g = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        return g == null ? null : g.getPortraitUri();
    }
}
