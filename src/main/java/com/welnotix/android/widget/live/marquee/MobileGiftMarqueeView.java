/*
 * Shows a scrolling bar of gift and broadcast messages for a live room, fed by the app-wide
 * DataChangeNotification hub. While the view is attached, matching payloads are queued into the
 * MarqueeLayout child. That layout calls back into onChildViewBuild to build or rebind a row for
 * each item. The bar becomes visible when an item is queued and hides itself when the layout
 * reports scrolling complete. The marqueeEnabled flag, switched by the clean-screen keys, decides
 * whether incoming items are queued at all.
 */
package com.welnotix.android.widget.live.marquee;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.cloudapi.config.RoomStyleType;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.MessageTemplate;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.theme_manager.ThemeEnum;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.utils.MessageUtils;
import com.welnotix.android.widget.dialog.GoToLiveDialog;
import com.welnotix.android.widget.live.marquee.spannable_string.BroadCastString;
import com.welnotix.android.widget.live.marquee.spannable_string.MarqueeString;
import com.elvedor.android.R;

public class MobileGiftMarqueeView extends LinearLayout implements OnDataChangeObserver, MarqueeLayout.OnChildViewBuildListener {
    private MarqueeLayout marqueeLayout;
    private int giftIconRes;
    private int broadcastIconRes;

    private View gradientView;
    /**
     * Cleared in clean-screen mode and set again when that mode closes; while false, incoming
     * items are dropped rather than queued, so they never appear later.
     */
    private boolean marqueeEnabled = true;

    public MobileGiftMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Wiring happens here rather than in the constructor because the XML children, including
        // the one with id marquee, exist only after inflation.
        marqueeLayout = (MarqueeLayout) findViewById(R.id.marquee);
        marqueeLayout.init();
        marqueeLayout.setBuildChildViewListener(this);
        marqueeLayout.setOnScrollCompletedListener(new MarqueeLayout.OnScrollCompletedListener() {
            @Override
            public void onScrollCompleted() {
                // Hiding on completion keeps the bar on screen only while the layout still has
                // queued items to scroll.
                setVisibility(GONE);
            }
        });
        // Caps the pending queue at 99 items; what happens to items beyond that is decided inside
        // MarqueeLayout.
        marqueeLayout.setQueueMaxLength(99);
        giftIconRes = R.drawable.icon_gift_marquee_mobile;
        broadcastIconRes = R.drawable.icon_broadcast_mobile;
        // These are static fields on MarqueeString, so the colours apply to every MarqueeString
        // built afterwards, not only to this view's rows.
        MarqueeString.nameColor = getResources().getColor(R.color.marquee_yellow);
        MarqueeString.textColor = getResources().getColor(R.color.white);
        MarqueeString.giftColor = getResources().getColor(R.color.white);
        MarqueeString.specialGiftColor = getResources().getColor(R.color.white);
        gradientView = findViewById(R.id.marquee_gradient);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here pairs with the single unregister in onDetachedFromWindow, so no
        // callbacks arrive while the view is off-window. UPDATE_STYLE has no branch of its own in
        // onDataChanged; it still refreshes the background, which every callback does first.
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_TEMPLATE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_BROADCAST_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.LIVE_ACTIVITY_RESUME, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLEAN_SCREEN_MODE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.UPDATE_STYLE, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    // Theme checks are evaluated but currently have no effect.
    public void applyTheme(ThemeEnum theme) {
        if (theme.equals(ThemeEnum.Black) || theme.equals(ThemeEnum.LightWhite)) {

        } else if (theme.equals(ThemeEnum.FullScreen)) {

        }
    }

    @Override
    public void onDataChanged(IssueKey key, final Object data) {
        // The background is refreshed before the early return, so it follows the room style even
        // in default-avatar or playback mode, where no items are accepted.
        updateBackground();
        if(LiveCommonData.isDefaultAvatar() || LiveCommonData.isPlaybackMode()){
            return;
        }
        if (IssueKey.MESSAGE_TEMPLATE.equals(key) && LiveCommonData.isMarqueeGift()) {
            final MessageTemplate template = (MessageTemplate) data;
            // Only templates with type 1, style 0 and model 0 are scrolled here; for example, a
            // template with style 1 is ignored even when the gift marquee is on.
            if (this.marqueeEnabled && template.getType() == 1 && template.getStyle() == 0 && template.getModel() == 0) {
                // The raw payload is queued and comes back to bindChildView as dataObject, where
                // instanceof checks pick how the row is rendered.
                marqueeLayout.enqueue(data);
                setVisibility(VISIBLE);
            }
        } else if (IssueKey.MESSAGE_PARSE_BROADCAST_NOTIFY.equals(key) && LiveCommonData.isMarqueeBroadcast()) {
            if (this.marqueeEnabled) {
                // Broadcast payloads are queued without a type check; bindChildView sets text and
                // click handling only for MessageTemplate, WeekStarMarquee and BroadCastModel.
                marqueeLayout.enqueue(data);
                setVisibility(VISIBLE);
            }
        } else if (IssueKey.LIVE_ACTIVITY_RESUME.equals(key) && LiveCommonData.isMarqueeGift()) {
            // Only the visibility changes here; queued items are left in the layout, and the next
            // enqueue shows the bar again.
            if (getVisibility() == View.VISIBLE) {
                setVisibility(View.GONE);
            }
        } else if (IssueKey.ISSUE_CLEAN_SCREEN_MODE == key) {
            setVisibility(View.GONE);
            marqueeEnabled = false;
        } else if (IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE == key) {
            // Reads the layout's public isScrolling field, so the bar reappears only if an item is
            // still mid-scroll; otherwise it stays hidden until the next item is queued.
            if (marqueeLayout.isScrolling) {
                setVisibility(View.VISIBLE);
            }
            marqueeEnabled = true;
        }
    }

    private void updateBackground(){
        // setBackground requires API 16 (Jelly Bean); on older devices the background is left as
        // it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (LiveCommonData.getRoomStyleType() == RoomStyleType.WHITE) {
                setBackground(getResources().getDrawable(R.drawable.marqueue_bg_white));
            } else {
                setBackground(getResources().getDrawable(R.drawable.marquee_bg_shape));
            }
        }
    }

    @Override
    public View onChildViewBuild(Object dataObject, View view) {
        return bindChildView(dataObject,view);
    }

    /**
     * A null view means a new row is inflated and its holder is stored in the tag. A non-null view
     * is a recycled row, so subMsgText and giftIcon are reset on every bind before the
     * type-specific branch fills it in.
     */
    private View bindChildView(Object dataObject, View view) {
        if (view == null) {
            view = View.inflate(getContext(), R.layout.layout_mobile_marquee_item, null);
            view.setTag(new GiftTextEffectViewHolder(view));
        }
        GiftTextEffectViewHolder holder = (GiftTextEffectViewHolder) view.getTag();
        holder.subMsgText.setText("");
        holder.giftIcon.setVisibility(GONE);
        // The icon defaults to the gift drawable. Templates with source 6 and every BroadCastModel
        // switch to the broadcast drawable.
        int res = giftIconRes;
        if (dataObject instanceof MessageTemplate) {
            final MessageTemplate template = (MessageTemplate) dataObject;
            // The text is built at DisplayUtils.autoSizeInt(20), and the same builder is captured
            // for the click dialog.
            final SpannableStringBuilder text = MessageUtils.buildMessageWithSize(getContext(), holder.marqueeMsgText, template, DisplayUtils.autoSizeInt(20));
            holder.marqueeMsgText.setText(text);
            res = template.getSource() == 6 ? broadcastIconRes : giftIconRes;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = template.getHref();
                    // Clicks are ignored while recording, while the gift panel is open, or when
                    // the template has no href.
                    if(LiveCommonData.isRecording() || LiveCommonData.isGiftOpen() || StringUtils.isEmpty(url)){
                        return;
                    }
                    // MessageUtils splits the href into a type and a value. An empty type opens
                    // the value as a banner page with an empty title, the type "room" parses the
                    // value as a room id for the dialog, and any other type does nothing.
                    String imgType = MessageUtils.getImgType(url);
                    String imgValue = MessageUtils.getImgValue(url);
                    if (StringUtils.isEmpty(imgType)) {
                        openBanner("", imgValue);
                    } else if (StringUtils.isEqual(imgType, "room")) {
                        try {
                            long roomId = Long.parseLong(imgValue);
                            new GoToLiveDialog(getContext(),text,roomId, RoomType.MOBILE, SensorsConfig.VideoChannelType.MARQUEE_ONCLICK).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
        } else if(dataObject instanceof Message.WeekStarMarquee){
            // The room id is read at bind time, so the click uses the value captured then; the
            // getData().getStar() chain must be non-null when binding.
            final long roomId = ((Message.WeekStarMarquee) dataObject).getData().getStar().getRoomId();
            final SpannableStringBuilder marqueeContent = new BroadCastString(getContext(),dataObject);
            EmoticonUtils.loadEmoticons(getContext(),holder.marqueeMsgText, marqueeContent, 0, marqueeContent.length(), getResources().getColor(R.color.white_color_80p),com.elvedor.android.R.array.all_expression, false);
            holder.marqueeMsgText.setText(marqueeContent);
            EmoticonUtils.loadEmoticons(getContext(),holder.marqueeMsgText, marqueeContent, 0, marqueeContent.length(), getResources().getColor(R.color.black_color_80p),com.elvedor.android.R.array.all_expression, false);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LiveCommonData.isRecording() || LiveCommonData.isGiftOpen()) {
                        return;
                    }
                    new GoToLiveDialog(getContext(),marqueeContent,roomId, RoomType.STAR,SensorsConfig.VideoChannelType.MARQUEE_ONCLICK).show();
                }
            });
        }else if(dataObject instanceof Message.BroadCastModel){
            res = broadcastIconRes;
            // Only the data model is captured; its room id and room type are read when the row is
            // clicked, not when it is bound.
            final Message.BroadCastModel.Data dataModel = ((Message.BroadCastModel) dataObject).getData();
            final SpannableStringBuilder text = new BroadCastString(getContext(),dataObject);
            EmoticonUtils.loadEmoticons(getContext(),holder.marqueeMsgText, text, 0, text.length(), getResources().getColor(R.color.white_color_80p),com.elvedor.android.R.array.all_expression, false);
            holder.marqueeMsgText.setText(text);
            EmoticonUtils.loadEmoticons(getContext(),holder.marqueeMsgText, text, 0, text.length(), getResources().getColor(R.color.black_color_80p),com.elvedor.android.R.array.all_expression, false);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LiveCommonData.isRecording() || LiveCommonData.isGiftOpen()) {
                        return;
                    }
                    new GoToLiveDialog(getContext(), text, dataModel.getRoomId(), dataModel.getRoomType(),SensorsConfig.VideoChannelType.MARQUEE_ONCLICK).show();
                }
            });
        }
        // The icon is applied after the branches so the per-type choice wins over the gift icon
        // the holder set when it was created.
        holder.giftItemIcon.setImageResource(res);
        return view;
    }

    /**
     * Caches the row's child lookups in the view tag so recycled rows skip findViewById on each
     * bind.
     */
    private class GiftTextEffectViewHolder {
        private ImageView giftItemIcon;
        private TextView marqueeMsgText;
        private ImageView giftIcon;
        private TextView subMsgText;

        public GiftTextEffectViewHolder(View view) {
            giftItemIcon = (ImageView) view.findViewById(R.id.id_gift_item_icon);
            marqueeMsgText = (TextView) view.findViewById(R.id.txt_marquee_msg);
            giftIcon = (ImageView) view.findViewById(R.id.id_gift_icon);
            subMsgText = (TextView) view.findViewById(R.id.txt_sub_msg);
            giftItemIcon.setImageResource(giftIconRes);
        }
    }

    /**
     * Opens BannerActivity for the given URL with sharing hidden; the extra keys "title",
     * "click_url" and "hide_share" are what that activity is handed.
     */
    private void openBanner(String title,String click_url) {
        Intent intent = new Intent(getContext(), BannerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("click_url", click_url);
        intent.putExtra("hide_share", true);
        getContext().startActivity(intent);
    }
}
