/*
 * Shows a banner when a gift is sent to every mic seat, with the sender's avatar, nickname, gift
 * image and count. While attached to a window it listens on DataChangeNotification for
 * MESSAGE_PARSE_ALL_MIC_GIFT_NOTIFY, and each matching SendAllMicGiftModel is passed to setData.
 * setData fills the views, places and animates the count, runs a light sweep, fades the banner in
 * and schedules it to hide after displayDuration. One Handler holds that hide task: each new gift
 * clears the pending task, so the timer restarts, and detaching clears it and unregisters the
 * observer.
 */
package com.welnotix.android.widget.live.gift;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.widget.GiftComRelativeLayout;
import com.elvedor.android.R;

/**
 * 送全麦礼物之后显示的View，名称显示、礼物显示、全麦位展示
 */
public class AudioRoomAllMicGiftView extends RelativeLayout implements OnDataChangeObserver {

    /**
     * Visible only while the light sweep runs: playLightAnimation shows it, and its animation-end
     * listener makes it invisible again.
     */
    @BindView(R.id.mGiftLight)
    ImageView mGiftLight;
    // 礼物图标
    @BindView(R.id.mGiftImg)
    ImageView mGiftImg;
    // 送礼人的头像
    @BindView(R.id.mUserImg)
    ImageView mUserImg;
    // 送礼人的昵称
    @BindView(R.id.mUserName)
    TextView mUserName;
    // 送礼的个数
    @BindView(R.id.mDigitLayout)
    GiftComRelativeLayout mDigitView;
    private Context context;

    private Unbinder unbinder;
    /**
     * Created on the first setData and bound to the thread that called it. It only ever holds the
     * pending hide task.
     */
    private Handler handler;
    /**
     * Passed to postDelayed, so the value is in milliseconds, which gives a 4-second window that
     * each new gift restarts.
     */
    private final int displayDuration = 4000; // 送礼特效显示的时长

    public AudioRoomAllMicGiftView(Context context) {
        super(context);
        this.context = context;
    }

    public AudioRoomAllMicGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.all_mic_gift_layout, this);
        unbinder = ButterKnife.bind(this);
    }

    public void setData(Message.SendAllMicGiftModel data) {
        ImageUtils.loadImage(mUserImg, data.getData().getUser().getPic(), R.drawable.default_user_bg);
        String userName = data.getData().getUser().getNickname();
        // A nickname that passes isLengthInRange(userName, 0, 8) is shown whole. Any other
        // nickname keeps only its first four characters plus an ellipsis. A null or empty nickname
        // leaves the previous text in place.
        if (!TextUtils.isEmpty(userName)) {
            if (StringUtils.isLengthInRange(userName, 0, 8)) {
                mUserName.setText(userName + " 豪华包场送给全麦");
            } else {
                mUserName.setText(userName.substring(0, 4) + "...  豪华包场送给全麦");
            }
        }
        // The gift id string goes through Long.valueOf, which throws NumberFormatException if it
        // is not numeric. The image loads only when GiftUtils knows the gift; otherwise the
        // previous gift image stays.
        GiftUtils.GiftBaseInfo info = GiftUtils.getGiftBaseInfo(Long.valueOf(data.getData().getGift().getId()));
        if (info != null) {
            ImageUtils.loadImage(mGiftImg, info.getPicUrl2(), R.drawable.default_gift_icon);
        }
        // The count view's margin is set before it is shown and animated. showCombo parses the
        // same count string with Long.valueOf.
        setDigitLayout(data.getData().getCount());
        showView();
        mDigitView.showCombo(Long.valueOf(data.getData().getCount()), false);
        mDigitView.playAnimation(null);
        playLightAnimation();
        if (handler == null) {
            handler = new Handler();
        }
        // Dropping the earlier hide task before posting the new one means a second gift within 4 s
        // keeps the banner up for a full 4 s from its own arrival.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideView();
            }
        }, displayDuration);
    }

    /**
     * Sets the count view's right margin from the number of digits: 1 gives 70, 2 gives 60, 3
     * gives 50, and 4 or more give 40. Each value is scaled by autoSizeInt, with a bottom margin
     * of 2. For example, "12" gets a right margin of autoSizeInt(60). A null or empty count leaves
     * the layout unchanged. The cast requires the count view to sit inside a RelativeLayout.
     */
    private void setDigitLayout(String count) {
        if (TextUtils.isEmpty(count)) {
            return;
        }
        int length = count.length();
        int margins = 70;
        switch (length) {
            case 1:
                margins = 70;
                break;
            case 2:
                margins = 60;
                break;
            case 3:
                margins = 50;
                break;
            default:
                margins = 40;
                break;
        }
        RelativeLayout.LayoutParams digitParams
                = (RelativeLayout.LayoutParams) mDigitView.getLayoutParams();
        digitParams.setMargins(0, 0, DisplayUtils.autoSizeInt(margins),
                DisplayUtils.autoSizeInt(2));
        mDigitView.setLayoutParams(digitParams);
    }

    private void playLightAnimation() {
        mGiftLight.setVisibility(VISIBLE);
        // The animation is loaded with the application context and gets a fresh listener on every
        // play.
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.gift_digit_light_o_to_right_all_mic);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mGiftLight.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mGiftLight.startAnimation(animation);
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Only this key with a SendAllMicGiftModel payload reaches setData; every other
        // notification is ignored.
        if (IssueKey.MESSAGE_PARSE_ALL_MIC_GIFT_NOTIFY.equals(key)
                && value instanceof Message.SendAllMicGiftModel) {
            setData((Message.SendAllMicGiftModel) value);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unbinder = ButterKnife.bind(this);
        // Paired with unregisterObserver in onDetachedFromWindow, so the banner reacts to gifts
        // only while it is in a window.
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_ALL_MIC_GIFT_NOTIFY, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Stops the pending hide task from firing after the view has left the window.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    private void showView() {
        // Returns early when the view is already visible, so back-to-back gifts do not replay the
        // 300 ms fade-in from 0.2 alpha.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(300);
        startAnimation(alphaAnimation);
    }

    private void hideView() {
        // Does nothing unless the view is visible, so a second hide request has no effect.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
        alphaAnimation.setDuration(300);
        startAnimation(alphaAnimation);
        setVisibility(View.GONE);
    }

}
