/*
 * Shows a daily sign-in gift dialog with two gifts over a spinning background, then animates both
 * gifts flying to a target view before it closes. showGifts opens the dialog and broadcasts a
 * request for the target view's screen position. It then binds both gifts and starts the idle
 * animations. The reply arrives through onDataChanged and is stored in giftViewLocation, which
 * playDismissAnimation reads when the close control is clicked. The dismiss listener asks for a
 * user task list refresh, clears the dialog state flag, unregisters the observer and then fires
 * the optional DismissCallBack.
 */
package com.welnotix.android.widget.sign;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.SignGiftResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.utils.LiveRoomDialogUtils;
import com.welnotix.android.utils.RequestUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioImageView;
import com.elvedor.android.R;

/**
 * 描述：签到礼物弹窗
 */
public class SignGiftDialog extends BaseDialog implements View.OnClickListener, OnDataChangeObserver {

    private Context context;
    private RoundRelativeLayout giftLayout;
    private LinearLayout dailyGiftLayout;
    private FixedAspectRatioImageView dialogBg; // 弹窗背景
    private ImageView giftPicL, giftPicR; // 礼物图片
    private TextView giftNameL, giftNameR; // 礼物名称
    private ImageView animationL, animationR; // 动画
    /**
     * Screen x at index 0 and y at index 1 of the target gift view. It is supplied by the
     * ISSUE_SET_GIFT_VIEW_LOCATION notification and stays null until that arrives.
     */
    private int[] giftViewLocation;
    /**
     * Background spin created in startIdleAnimation; onClick cancels it before the close animation
     * runs.
     */
    private RotateAnimation rotateAnimation;
    /**
     * Optional listener, called last in the dismiss listener.
     */
    private DismissCallBack dismissCallBack;
    private RoundTextView doubleBtn1;
    private RoundTextView doubleBtn2;

    public interface DismissCallBack {
        void onDismissed();
    }

    public void setDismissCallBack(DismissCallBack dismissCallBack) {
        this.dismissCallBack = dismissCallBack;
    }

    public SignGiftDialog(Context context) {
        super(context, R.layout.sign_daily_gift_dialog, -1, -1);
        this.context = context;
        // 每日礼物弹窗
        findViewById(R.id.Atc034b001).setOnClickListener(this);

        // 初始化视图
        giftLayout = (RoundRelativeLayout) findViewById(R.id.sign_gift_layout);
        dailyGiftLayout = (LinearLayout) findViewById(R.id.sign_daily_gift_layout);
        dialogBg = (FixedAspectRatioImageView) findViewById(R.id.sign_gift_dialog_bg);
        giftPicL = (ImageView) findViewById(R.id.sign_daily_gift_pic_l);
        giftPicR = (ImageView) findViewById(R.id.sign_daily_gift_pic_r);
        giftNameL = (TextView) findViewById(R.id.sign_daily_gift_name_l);
        giftNameR = (TextView) findViewById(R.id.sign_daily_gift_name_r);
        animationL = (ImageView) findViewById(R.id.sign_gift_animation_l);
        animationR = (ImageView) findViewById(R.id.sign_gift_animation_r);
        doubleBtn1 = (RoundTextView) findViewById(R.id.tvDouble1);
        doubleBtn2 = (RoundTextView) findViewById(R.id.tvDouble2);
        // This registration lasts until the dismiss listener unregisters the dialog, so location
        // replies are only received while the dialog is showing.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SET_GIFT_VIEW_LOCATION, this);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 通知刷新用户任务列表
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFREASH_USER_TASK_LIST);

                // Paired with the show listener below, which sets the same state to true, so the
                // flag tracks whether this dialog is on screen.
                LiveRoomDialogUtils.setDialogState(1, false);
                DataChangeNotification.getInstance().unregisterObserver(SignGiftDialog.this);
                if (dismissCallBack != null) {
                    dismissCallBack.onDismissed();
                }
            }
        });
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                LiveRoomDialogUtils.setDialogState(1, true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Stops the spin and hides the background before the gifts fly, so the spinning image does
        // not stay behind during the close animation.
        if (id == R.id.Atc034b001) {
            // 关闭当前弹窗
            rotateAnimation.cancel();
            dialogBg.setAnimation(null);
            dialogBg.setVisibility(View.GONE);
            playDismissAnimation();
        }
    }

    public void showGifts(SignGiftResult signGiftResult) {
        show();
        // Asks whoever owns the target gift view to publish its position; the answer comes back
        // through onDataChanged as ISSUE_SET_GIFT_VIEW_LOCATION.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GET_GIFT_VIEW_LOCATION);
        // 填充礼物
        SignGiftResult.GiftItem giftL = signGiftResult.getGiftList().get(0);
        bindGiftItem(giftPicL, giftNameL, animationL, giftL);
        SignGiftResult.GiftItem giftR = signGiftResult.getGiftList().get(1);
        bindGiftItem(giftPicR, giftNameR, animationR, giftR);

        updateDoubleVisibility();
        startIdleAnimation();
    }

    /**
     * The two double-reward buttons are shown only in guest mode and hidden otherwise.
     */
    public void updateDoubleVisibility() {
        if (LiveCommonData.isGuestMode()) {
            doubleBtn1.setVisibility(View.VISIBLE);
            doubleBtn2.setVisibility(View.VISIBLE);
        } else {
            doubleBtn1.setVisibility(View.GONE);
            doubleBtn2.setVisibility(View.GONE);
        }
    }

    private void bindGiftItem(ImageView iv, TextView tv, ImageView gif, SignGiftResult.GiftItem gift) {
        // A positive gift id wins; otherwise the car id is used, so giftId 0 with carId 12 looks
        // up item 12.
        int id = gift.getGiftId() > 0 ? gift.getGiftId() : gift.getCarId();
        SignUtils.SignGiftItem item = SignUtils.findGiftItem(gift.getType(), id);
        // With no matching item, the slot keeps whatever the layout shows by default.
        if (item == null) {
            return;
        }
        ImageUtils.loadImage(iv, item.imageUrl, R.drawable.default_gift_icon);
        // The flying copy gets the same image but stays hidden until playDismissAnimation makes it
        // visible.
        ImageUtils.loadImage(gif, item.imageUrl, R.drawable.default_gift_icon);
        // Builds the label as the item name, " x" and the value string, e.g. a value of "3" gives
        // "Rose x3".
        tv.setText(item.name + " x" + gift.getValueStr());
        gif.setVisibility(View.GONE);
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Other keys are ignored; the value is expected to be an int array of at least two
        // entries.
        if (key.equals(IssueKey.ISSUE_SET_GIFT_VIEW_LOCATION)) {
            giftViewLocation = (int[]) value;
        }
    }

    private void startIdleAnimation() {
        // 放大弹窗
        ScaleAnimation scaleAnimation = AnimationUtils.createScaleAnimation(0.5f, 1f, 0.5f, 1f, 300);
        giftLayout.setVisibility(View.VISIBLE);
        // The gift panel grows from half size to full size over 300 as the dialog opens.
        giftLayout.startAnimation(scaleAnimation);
        // 设置动画
        rotateAnimation = AnimationUtils.createRotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, 6000, true, new LinearInterpolator());
        // The turn is pivoted on the view centre, lasts 6000 per turn and restarts forever.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        dialogBg.setAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Because the spin repeats forever, its end callback is reached when it is
                // cancelled, as onClick does. The refresh is skipped if the context is not an
                // Activity or is already finishing.
                if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                    return;
                }
                RequestUtils.refreshUserInfoWithOptions(context, false, false, false, false, false, false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateAnimation.start();
    }

    /**
     * 动画：礼物飞向礼物视图位置，然后关闭弹窗
     */
    private void playDismissAnimation() {
        // Without a known target position there is nowhere to fly, so the dialog closes at once.
        if (giftViewLocation == null) {
            dismiss();
            return;
        }

        // 缩小弹窗
        ScaleAnimation scaleAnimation = AnimationUtils.createScaleAnimation(1f, 0.5f, 1f, 0.5f, 500);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The gift row is hidden as soon as the panel starts shrinking, and the whole
                // panel is hidden once the shrink ends.
                dailyGiftLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                giftLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        giftLayout.startAnimation(scaleAnimation);

        // Pixel distances are scaled for the screen, e.g. autoSizeInt values of 130, 50, 18 and 25
        // for width, offset, giftSize and divide.
        int width = DisplayUtils.autoSizeInt(130);
        int offset = DisplayUtils.autoSizeInt(50);
        int giftSize = DisplayUtils.autoSizeInt(18);
        int divide = DisplayUtils.autoSizeInt(25);
        // Target offsets are computed as the target position minus the screen centre, so the gift
        // icons' resting spot is treated as the centre of the screen.
        int[] screenCenter = {DisplayUtils.getScreenWidth() / 2, DisplayUtils.getScreenHeight() / 2};
        // 左侧礼物
        animationL.setVisibility(View.VISIBLE);
        // First stage of the left gift, e.g. with divide 25, offset 50 and width 130 it moves from
        // (-25, 0) to (-75, -130).
        int[] l1Start = {-divide, 0};
        int l1End = l1Start[0] - offset;
        int l2End = l1Start[1] - width;
        Animation la1 = AnimationUtils.createScaleAnimation(1.5f, 0.2f, 1.5f, 0.2f, 700);
        // Second stage: the gift shrinks from 1.5 to 0.2 while moving from the first stage's end
        // point to the target offset, with giftSize added to x.
        Animation la2 = AnimationUtils.createTranslateAnimation(l1End, giftViewLocation[0] - screenCenter[0] + giftSize,
                l2End, giftViewLocation[1] - screenCenter[1], 700, true);
        final AnimationSet lf = AnimationUtils.createAnimationSet(true, la1, la2);
        // Only the left gift's final stage dismisses the dialog; the right gift runs on the same
        // timings, so both finish together.
        lf.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Animation la3 = AnimationUtils.createScaleAnimation(1f, 1.5f, 1f, 1.5f, 500);
        Animation la4 = AnimationUtils.createTranslateAnimation(l1Start[0], l1End, l1Start[1], l2End, 700, true);
        final AnimationSet ls = AnimationUtils.createAnimationSet(true, la3, la4);
        // Fill-after keeps the gift enlarged at its raised position during the 300 pause, so it
        // does not snap back before the second stage.
        ls.setFillAfter(true);
        // 第一段飞行结束后延迟300ms再飞向目标位置
        ls.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationL.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animationL.startAnimation(lf);
                    }
                }, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationR.setVisibility(View.VISIBLE);
        // Mirrors the left gift's path on the right side, starting at +divide and moving outward
        // by offset.
        int[] r1Start = {divide, 0};
        int r1End = r1Start[0] + offset;
        int r2End = r1Start[1] - width;
        Animation ra1 = AnimationUtils.createScaleAnimation(1.5f, 0.2f, 1.5f, 0.2f, 700);
        Animation ra2 = AnimationUtils.createTranslateAnimation(r1End, giftViewLocation[0] - screenCenter[0] + giftSize,
                r2End, giftViewLocation[1] - screenCenter[1], 700, true);
        final AnimationSet rf = AnimationUtils.createAnimationSet(true, ra1, ra2);
        Animation ra3 = AnimationUtils.createScaleAnimation(1f, 1.5f, 1f, 1.5f, 500);
        Animation ra4 = AnimationUtils.createTranslateAnimation(r1Start[0], r1End, r1Start[1], r2End, 700, true);
        final AnimationSet rs = AnimationUtils.createAnimationSet(true, ra3, ra4);
        rs.setFillAfter(true);

        rs.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationR.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animationR.startAnimation(rf);
                    }
                }, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Both first stages start together; each chains into its own second stage through its
        // listener.
        animationL.startAnimation(ls);
        animationR.startAnimation(rs);
    }
}
