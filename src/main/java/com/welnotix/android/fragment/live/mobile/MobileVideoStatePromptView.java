/*
 * Overlay for the video area that shows either a bouncing loading image or a closed-room panel.
 * onFinishInflate finds both child layouts, builds the bounce animator and starts in the loading
 * state; showLoading, hideLoading and showRoomState then switch between the states, and
 * stopAnimator releases the animator, which showLoading rebuilds on its next call.
 */
package com.welnotix.android.fragment.live.mobile;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

import java.text.SimpleDateFormat;

public class MobileVideoStatePromptView extends FrameLayout {

    private RelativeLayout loadingLayout;

    private RelativeLayout closeLayout;

    private ImageView loadingGif;

    /**
     * Shared by all three state methods; null after stopAnimator until showLoading rebuilds it.
     */
    private ValueAnimator animator;

    public MobileVideoStatePromptView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        loadingLayout=(RelativeLayout)findViewById(R.id.layout_mobile_loading);
        closeLayout=(RelativeLayout) findViewById(R.id.layout_video_room_close);

        setupLoadingAnimation();
        showLoading();
    }

    private void setupLoadingAnimation(){
        loadingGif=(ImageView)findViewById(R.id.id_mobile_loading_gifview);
        loadingGif.setImageResource(R.drawable.plane_bump_indicator);
        loadingGif.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image moves down to DisplayUtils.autoSizeInt(6) and back to 0 over each 700 ms
        // cycle, repeating until cancelled, by writing the animated value into translationY.
        animator = ValueAnimator.ofFloat(0.0F, DisplayUtils.autoSizeInt(6), 0.0F);
        animator.setDuration(700L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                loadingGif.setTranslationY(value);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Listeners are removed and the animator dropped, so after this call showRoomState returns
     * early until showLoading has built a new one.
     */
    public void stopAnimator(){
        if(this.animator!=null){
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator=null;
        }
    }

    public void showLoading(){
        if(animator==null){
            setupLoadingAnimation();
        }
        setVisibility(VISIBLE);
        closeLayout.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        animator.start();
    }

    public void hideLoading(){
        // Returns early only when already INVISIBLE; a GONE view still runs the steps below.
        if(getVisibility()==INVISIBLE){
            return;
        }

        loadingLayout.setVisibility(View.INVISIBLE);
        closeLayout.setVisibility(View.INVISIBLE);
        // The animator is cancelled but kept, so showLoading can start it again without
        // rebuilding.
        if(animator!=null){
            animator.cancel();
        }
        setBackgroundResource(R.drawable.transparent);
        setVisibility(INVISIBLE);
    }

    @SuppressWarnings("ConstantConditions")
    public void showRoomState(boolean roomNotPlay) {
        // Needs onFinishInflate to have run and an animator to exist; otherwise nothing changes.
        if (closeLayout == null || loadingLayout == null || animator == null) {
            return;
        }
        setVisibility(VISIBLE);
        closeLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
        animator.cancel();

        // Room data comes from LiveCommonData.getRoomStarResult, which must already hold a room
        // when this runs.
        RoomStarResult.Room roomStar = LiveCommonData.getRoomStarResult().getData().getRoom();
        final String message = roomStar.getMessage();
        // A private room always shows the fixed tip and hides the last-live time; other rooms show
        // the room message only when it is non-empty and always show the formatted time.
        if (LiveCommonData.isPrivateRoomFlag()) {
            findViewById(R.id.id_room_message_layout).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.id_room_message)).setText(R.string.gm_room_tip);
        } else {
            if (TextUtils.isEmpty(message)) {
                findViewById(R.id.id_room_message_layout).setVisibility(View.GONE);
            } else {
                findViewById(R.id.id_room_message_layout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.id_room_message)).setText(message);
            }
        }

        if (LiveCommonData.isPrivateRoomFlag()) {
            ((TextView) findViewById(R.id.id_room_date_text)).setVisibility(View.GONE);
        } else {
            // A new SimpleDateFormat is built on each call with a year-month-day
            // hour:minute:second pattern and the default locale and time zone.
            final String closeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(roomStar.getLeaveMessageTime());
            ((TextView) findViewById(R.id.id_room_date_text)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.id_room_date_text)).setText("上次直播时间：" + closeTime);
        }

        ((TextView) findViewById(R.id.id_load_prompt)).setText(roomNotPlay ? R.string.room_not_play : R.string.live_is_closed);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In landscape the view is measured as exactly the screen width and height from
        // DisplayUtils, ignoring the parent's specs; in portrait the parent's specs are passed
        // through.
        if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            super.onMeasure(MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenHeight(), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
