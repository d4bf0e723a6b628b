/*
 * Turns a list of chat items into rows of layout_message_item. getView reuses rows through
 * ViewHolder and takes the spans cached on each item. For received user messages and message
 * templates it builds the spans on first display and stores them back on the item. It then picks a
 * bubble frame from the item's tag type, and ViewHolder.bind applies background, padding, the
 * addon icon, text size, color and the joined text. applyTheme sets text and bubble colors from
 * the room style type, so a style change needs applyTheme and a data-set refresh.
 */
package com.welnotix.android.widget.live.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.cloudapi.config.RoomStyleType;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.MessageTemplate;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.MessageUtils;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.ChatItemModel;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.UserMessageString;
import com.elvedor.android.R;

import java.util.List;

public class MobileChatAdapter extends SimpleBaseAdapter {
    /**
     * Once the list holds this many items, the chat view drops its oldest item before adding a new
     * one.
     */
    public final static int MAX_MESSAGES = 50;
    // 聊天框
    public final static int FRAME_NONE = 0;
    /**
     * Frame codes come from ReceiveModel.getChatFrame; bind also handles codes 4, 5, 6 and 10 by
     * literal value, and any other value gets the plain black bubble.
     */
    public final static int FRAME_SILVER = 1;
    public final static int FRAME_GOLDEN = 2;
    public final static int FRAME_PLATINUM = 3;
    /**
     * Pixel sizes are scaled by DisplayUtils once, when the class loads.
     */
    private static final int SPACING_XS = DisplayUtils.autoSizeInt(3);
    private static final int MARGIN_SMALL = DisplayUtils.autoSizeInt(6);
    private static final int PADDING_MEDIUM = DisplayUtils.autoSizeInt(8);
    private static final int PADDING_LARGE = DisplayUtils.autoSizeInt(12);
    private static final int PADDING_XLARGE = DisplayUtils.autoSizeInt(24);

    private Context context;
    private List<ChatItemModel> items;
    private MobileChatView.ChatViewCallListener callListener;

    private int textColor = Color.WHITE;
    /**
     * Tint for the shape backgrounds of frames other than 5, 6 and 10.
     */
    private int bubbleColor;


    public MobileChatAdapter(Context context) {
        super();
        this.context = context;
        applyTheme();
    }


    /**
     * White rooms get the text color resource on a white bubble; every other style gets white text
     * on the button background color. Only the fields change; shown rows update when the adapter
     * is next notified.
     */
    public void applyTheme() {
        if (LiveCommonData.getRoomStyleType() == RoomStyleType.WHITE) {
            textColor = context.getResources().getColor(R.color.color_mobile_text);
            bubbleColor = Color.WHITE;
        } else {
            textColor = Color.WHITE;
            bubbleColor = context.getResources().getColor(R.color.color_mobile_button_bg);
        }
    }

    /**
     * Keeps the given list itself, so the owner's later additions and removals show after
     * notifyDataSetChanged.
     */
    public void setItems(List<ChatItemModel> items) {
        this.items = items;
    }

    public void setCallListener(MobileChatView.ChatViewCallListener callListener) {
        this.callListener = callListener;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        SpannableStringBuilder[] spans = null;
        Object tag = null;
        ChatItemModel item = null;
        boolean isFramed = false;
        int chatFrame = FRAME_NONE;
        if (convertView == null) {
            // Holder slots are fixed by index: 0 is the bubble, 1 the plain content text and 2 the
            // addon image; bind relies on this order.
            convertView = View.inflate(context, R.layout.layout_message_item, null);
            holder = new ViewHolder();
            View[] views = holder.getViews();
            views[1] = convertView.findViewById(R.id.tvContent);
            views[0] = convertView.findViewById(R.id.llBubble);
            views[2] = convertView.findViewById(R.id.ivAddon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TextView content = (TextView) holder.getViews()[1];
        // A reused row may still carry a listener from an earlier item.
        content.setOnClickListener(null);
        // An out-of-range position or a null item leaves spans null, and bind then returns without
        // touching the row.
        if (items != null && position >= 0 && position < items.size()) {
            item = items.get(position);
            if (item != null) {
                tag = item.getTag();
                spans = item.getSpans();
            }
        }

        // The chat view's buildSpans has no branch for ReceiveModel or MessageTemplate, so their
        // spans are first built here, when the row is shown.
        if (spans == null) {
            if (tag instanceof Message.ReceiveModel) {
                // The bubble view is handed to UserMessageString together with the call listener.
                TextView tv = (TextView) holder.getViews()[0];
                spans = new UserMessageString((Message.ReceiveModel) tag, tv, callListener).getSpans();
            } else if (tag instanceof MessageTemplate) {
                spans = MessageUtils.toSpanArray(MessageUtils.buildMessage(context, content, (MessageTemplate) tag));
            }

            // Caching the spans on the item lets later getView calls for the same item skip the
            // build; a tag of any other type stores null again.
            if (item != null) {
                item.setSpans(spans);
            }
        }

        // Received messages carry their own frame code; templates from source 11 use the pink
        // bubble (5); group join tips use the purple bubble with an icon (6); all other tags are
        // plain rows.
        if (tag instanceof Message.ReceiveModel) {
            Message.ReceiveModel receiveModel = (Message.ReceiveModel) tag;
            chatFrame = receiveModel.getChatFrame();
            isFramed = true;
        } else if (tag instanceof MessageTemplate) {
            MessageTemplate messageTemplate = (MessageTemplate) tag;
            // only templates from source 11 are shown in a bubble
            if (messageTemplate.getSource() == 11) {
                isFramed = true;
                chatFrame = 5;
            }
        } else if (tag instanceof Message.JoinGroupTipString) {
            isFramed = true;
            chatFrame = 6;
        }

        holder.bind(spans, isFramed, chatFrame);
        return convertView;
    }

    class ViewHolder {
        public View[] views = new View[3];

        public ViewHolder() {
        }

        public View[] getViews() {
            return views;
        }

        /**
         * Shows either the bubble or the plain text view and styles it for chatFrame, then sets
         * size, color and the joined spans on the visible one.
         */
        public void bind(SpannableStringBuilder[] spans, boolean isFramed, int chatFrame) {
            // Null spans leave the row as it was.
            if (spans == null) return;
            try {

                // Selects which text view gets the size, color and text set at the end: 0 when
                // framed, 1 when plain.
                int viewIndex = 1;
                if (isFramed) {
                    viewIndex = 0;
                    views[1].setVisibility(View.GONE);
                    views[0].setVisibility(View.VISIBLE);
                    views[0].setOnClickListener(null);

                    ImageView addon = (ImageView) views[2];
                    // The addon sits in a RelativeLayout whose layout params are reused across
                    // frames, so frames with an icon set their own rules and margins.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) addon.getLayoutParams();
                    // Silver, golden, platinum and code 4 differ only in border drawable; all use
                    // the large right padding and hide the icon.
                    if (chatFrame == FRAME_SILVER) {
                        views[0].setBackgroundResource(R.drawable.mobile_shape_round_silver_border);
                        views[0].setPadding(
                                views[0].getPaddingLeft(),
                                views[0].getPaddingTop(),
                                PADDING_LARGE,
                                views[0].getPaddingBottom());
                        addon.setVisibility(View.GONE);
                    } else if (chatFrame == FRAME_GOLDEN) {
                        views[0].setBackgroundResource(R.drawable.mobile_shape_round_golden_border);
                        views[0].setPadding(
                                views[0].getPaddingLeft(),
                                views[0].getPaddingTop(),
                                PADDING_LARGE,
                                views[0].getPaddingBottom());
                        addon.setVisibility(View.GONE);
                    } else if (chatFrame == FRAME_PLATINUM) {
                        views[0].setBackgroundResource(R.drawable.mobile_shape_round_platinum_border);
                        views[0].setPadding(
                                views[0].getPaddingLeft(),
                                views[0].getPaddingTop(),
                                PADDING_LARGE,
                                views[0].getPaddingBottom());
                        addon.setVisibility(View.GONE);
                    } else if (chatFrame == 4) {
                        views[0].setBackgroundResource(R.drawable.mobile_shape_round_king_border);
                        views[0].setPadding(
                                views[0].getPaddingLeft(),
                                views[0].getPaddingTop(),
                                PADDING_LARGE,
                                views[0].getPaddingBottom());
                        addon.setVisibility(View.GONE);
                    } else if (chatFrame == 5) {
                        views[0].setBackgroundResource(R.drawable.mobile_shape_round_pink_bg);
                        views[0].setPadding(
                                views[0].getPaddingLeft(),
                                views[0].getPaddingTop(),
                                PADDING_MEDIUM,
                                views[0].getPaddingBottom());
                        addon.setVisibility(View.GONE);
                    } else if (chatFrame == 6) {
                        // The extra right padding leaves room for the tip icon placed at the top
                        // right.
                        views[0].setBackgroundResource(R.drawable.mobile_shape_round_purple_bg);
                        views[0].setPadding(
                                views[0].getPaddingLeft(),
                                views[0].getPaddingTop(),
                                PADDING_XLARGE,
                                views[0].getPaddingBottom());
                        addon.setImageResource(R.drawable.love_group_chat_tip);
                        // A value of 0 clears the bottom alignment that frame 10 may have set on a
                        // reused row.
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                        lp.setMargins(0, MARGIN_SMALL, MARGIN_SMALL, 0);
                        addon.setLayoutParams(lp);
                        addon.setVisibility(View.VISIBLE);
                        // Tapping the bubble asks for the love group panel only when not
                        // recording, the gift panel is closed and the user has not joined a group.
                        views[0].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!LiveCommonData.isRecording() && !LiveCommonData.isGiftOpen()) {
                                    if (!LiveCommonData.hasAddGroup()) {
                                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_SHOW_LOVE_GROUP);
                                    }
                                }
                            }
                        });
                    } else if (chatFrame == 10) {
                        views[0].setBackgroundResource(R.drawable.worldcup_chat_bg);
                        views[0].setPadding(
                                views[0].getPaddingLeft(),
                                views[0].getPaddingTop(),
                                PADDING_LARGE,
                                views[0].getPaddingBottom());
                        addon.setImageResource(R.drawable.football);
                        // Frame 10 aligns the icon to the bottom with no margins, reversing what
                        // frame 6 sets.
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        lp.setMargins(0, 0, 0, 0);
                        addon.setLayoutParams(lp);
                        addon.setVisibility(View.VISIBLE);
                    } else {
                        views[0].setBackgroundResource(R.drawable.mobile_shape_round_black_bg);
                        views[0].setPadding(
                                views[0].getPaddingLeft(),
                                views[0].getPaddingTop(),
                                PADDING_MEDIUM,
                                views[0].getPaddingBottom());
                        addon.setVisibility(View.GONE);
                    }

                    // These frames' backgrounds are treated as GradientDrawable shapes and filled
                    // with the theme's bubble color; the pink, purple and world cup backgrounds
                    // keep their own colors.
                    if (chatFrame != 5 && chatFrame != 6 && chatFrame != 10) {
                        GradientDrawable shape = (GradientDrawable) views[0].getBackground();
                        shape.setColor(bubbleColor);
                    }

                } else {
                    // Plain rows hide the bubble and the addon icon.
                    views[0].setVisibility(View.GONE);
                    views[1].setVisibility(View.VISIBLE);
                    views[2].setVisibility(View.GONE);
                }

                // Size is read on each bind, so a text size change only needs the adapter to be
                // notified.
                if (LiveCommonData.isHighlighted()) {
                    ((TextView) views[viewIndex]).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.normal_text_size));
                } else {
                    ((TextView) views[viewIndex]).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.small_text_size));
                }
                ((TextView) views[viewIndex]).setTextColor(textColor);
                // Null slots are skipped, as the spans arrays leave unused slots empty.
                SpannableStringBuilder text = new SpannableStringBuilder();
                for (SpannableStringBuilder span : spans) {
                    if (span != null) {
                        text.append(span);
                    }
                }
                ((TextView) views[viewIndex]).setText(text);
            } catch (Exception e) {
                // Any exception stops the styling partway and is only logged.
                LogUtils.d("error", e.getMessage());
            }
        }


        public void reset() {

        }
    }
}
