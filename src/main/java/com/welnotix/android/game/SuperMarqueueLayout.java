/*
 * Shows a scrolling marquee of message templates. The constructor inflates the layout, configures
 * the inner LargeMarqueeLayout and sets the shared MarqueeString colours. The view hides itself
 * once scrolling completes. The inner marquee asks this view, through onChildViewBuild, to build
 * or rebind each item view; bindItemView fills it from a MessageTemplate and makes it clickable.
 * Tapping an item sends its href either to a page in BannerActivity or, for a room link, to a
 * GoToLiveDialog. The view is registered for MESSAGE_TEMPLATE notifications only while it is
 * attached to a window.
 */
package com.welnotix.android.game;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.cloudapi.config.RoomStyleType;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.MessageTemplate;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.theme_manager.ThemeEnum;
import com.welnotix.android.utils.MessageUtils;
import com.welnotix.android.widget.dialog.GoToLiveDialog;
import com.welnotix.android.widget.live.marquee.LargeMarqueeLayout;
import com.welnotix.android.widget.live.marquee.spannable_string.MarqueeString;
import com.elvedor.android.R;

/**
 * Holds the inner marquee and a mode flag that defaults to NormalMarqueue; setMarqueueStatus
 * replaces the flag.
 */
@Deprecated
public class SuperMarqueueLayout extends LinearLayout implements OnDataChangeObserver, LargeMarqueeLayout.OnChildViewBuildListener {

    /**
     * Inner marquee found in the inflated layout. It calls back into onChildViewBuild for each
     * item and reports here when scrolling ends.
     */
    private LargeMarqueeLayout    marqueeLayout;
    private MarqueueStatus status = MarqueueStatus.NormalMarqueue;

    public SuperMarqueueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as the root attaches the layout's views as children of this
        // LinearLayout. The returned view is therefore this view, and the marquee lookup searches
        // the new children.
        View container = inflater.inflate(R.layout.super_marqueue, this);
        marqueeLayout = container.findViewById(R.id.marquee);
        marqueeLayout.initView();
        // Registers this view as the builder, so the marquee gets its item views from
        // bindItemView.
        marqueeLayout.setBuildChildViewListener(this);
        marqueeLayout.setOnScrollCompletedListener(new LargeMarqueeLayout.OnScrollCompletedListener() {

            @Override
            public void onScrollCompleted(Boolean isCompleted) {
                // Once the marquee reports that scrolling ended, the whole layout is set to GONE,
                // whatever the isCompleted value; nothing in this class makes it visible again.
                setVisibility(GONE);
            }

        });
        marqueeLayout.setQueueMaxLength(99);
        // These colours go into static fields of MarqueeString, so they apply to every marquee
        // string styled from those fields, not just this view's. Each construction overwrites them
        // again.
        MarqueeString.nameColor = getResources().getColor(R.color.marquee_yellow);
        MarqueeString.textColor = getResources().getColor(R.color.white);
        MarqueeString.giftColor = getResources().getColor(R.color.white);
        MarqueeString.specialGiftColor = getResources().getColor(R.color.white);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the unregister call in onDetachedFromWindow, so the observer is only
        // registered while the view is attached.
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_TEMPLATE, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onDataChanged(IssueKey issueKey, Object data) {

    }

    public void applyTheme(ThemeEnum newTheme) {
        if (!newTheme.equals(ThemeEnum.Black) && !newTheme.equals(ThemeEnum.LightWhite)) {
            newTheme.equals(ThemeEnum.FullScreen);
        }
    }

    private void updateBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The WHITE room style gets the white background drawable and any other style gets the
            // default shape. Below JELLY_BEAN the background is left unchanged.
            if (LiveCommonData.getRoomStyleType() == RoomStyleType.WHITE) {
                setBackground(this.getResources().getDrawable(R.drawable.marqueue_bg_white));
            } else {
                setBackground(this.getResources().getDrawable(R.drawable.marquee_bg_shape));
            }
        }
    }

    public void setMarqueueStatus(MarqueueStatus status) {
        this.status = status;
    }

    @Override
    public View onChildViewBuild(Object object, View convertView) {
        return bindItemView(object, convertView);
    }

    private View bindItemView(Object object, View convertView) {
        // A new item view is inflated only when none is passed in. The holder stored as its tag
        // caches the child lookups, so reused views skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.super_marquee_item, null);
            convertView.setTag(new GiftTextEffectViewHolder(convertView));
        }

        final GiftTextEffectViewHolder viewHolder = (GiftTextEffectViewHolder) convertView.getTag();

        // Reused views are reset first: the sub message is cleared and the gift icon hidden,
        // because nothing below sets them again.
        viewHolder.subMsgView.setText("");

        viewHolder.giftIconView.setVisibility(View.GONE);

        // Any object that is not a MessageTemplate gets only the reset above. A reused view then
        // keeps the message text and click listener from its earlier binding.
        if (object instanceof MessageTemplate) {
            final MessageTemplate messageTemplate = (MessageTemplate) object;
            // The message is built at an auto-scaled size of 20 in white. The same builder is
            // later handed to GoToLiveDialog as its content.
            final SpannableStringBuilder builder = MessageUtils.buildMessageWithSizeAndColor(getContext(), viewHolder.marqueeMsgView, messageTemplate, DisplayUtils.autoSizeInt(20), this.getResources().getColor(R.color.colorWhite));
            // 设置内容
            viewHolder.marqueeMsgView.setText(builder);

            // The listener captures this template, so rebinding a reused view replaces it with a
            // listener for the new template.
            convertView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    final String href = messageTemplate.getHref();
                    // Taps are ignored while LiveCommonData reports recording or gift-open, and
                    // when the template has no href.
                    if (LiveCommonData.isRecording() || LiveCommonData.isGiftOpen()) {
                        return;
                    }

                    if (StringUtils.isEmpty(href)) {
                        return;
                    }

                    // MessageUtils splits the href into a type and a value. An empty type opens
                    // the value as the click URL in BannerActivity with an empty title. Type room
                    // opens a dialog for that room, and any other type does nothing.
                    String type = MessageUtils.getImgType(href);
                    String value = MessageUtils.getImgValue(href);
                    if (StringUtils.isEmpty(type)) {
                        openBannerActivity("", value);
                    } else if (StringUtils.isEqual(type, "room")) {
                        try {
                            // Long.parseLong throws NumberFormatException for a non-numeric value.
                            // The catch below logs it, so the tap shows no dialog.
                            final long roomId = Long.parseLong(value);
                            final GoToLiveDialog goToLiveDialog = new GoToLiveDialog(getContext(),
                                    builder, roomId, RoomType.MOBILE, SensorsConfig.VideoChannelType.MARQUEE_ONCLICK);
                            goToLiveDialog.setClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reports the dialog's click to the analytics tracker, with
                                    // the room id attached.
                                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(v, "A087b028", roomId);
                                }
                            });
                            goToLiveDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        return convertView;
    }

    private void openBannerActivity(String title, String url) {
        // Passes the title, the URL as click_url, and hide_share set to true. The view's context
        // must be able to start an activity.
        Intent intent = new Intent(getContext(), BannerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("click_url", url);
        intent.putExtra("hide_share", true);
        getContext().startActivity(intent);
    }

    /**
     * The two marquee modes that setMarqueueStatus accepts.
     */
    public enum MarqueueStatus {
        GameMarqueeu,//游戏跑道
        NormalMarqueue;//普通跑道
    }

    /**
     * Caches the three child views of one item so rebinding avoids repeated lookups. All three ids
     * are looked up in super_marquee_item.
     */
    private class GiftTextEffectViewHolder {
        private TextView        marqueeMsgView;
        private ImageView       giftIconView;
        private TextView        subMsgView;

        public GiftTextEffectViewHolder(View convertView) {
            marqueeMsgView = convertView.findViewById(R.id.txt_marquee_msg);
            giftIconView = convertView.findViewById(R.id.id_gift_icon);
            subMsgView = convertView.findViewById(R.id.txt_sub_msg);
        }
    }
}
