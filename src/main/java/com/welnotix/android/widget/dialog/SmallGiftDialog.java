/*
 * Shows one of three paid-gift prompts in a full-screen dialog, chosen by showSmallGiftDialog with
 * KISS, PK or CALL. That call makes the chosen panel visible and hides the other two. The type is
 * kept in showType, which later decides which click-tracking element id a close button reports and
 * whether the video player is stopped and released on dismiss. Pay buttons hand a fixed amount and
 * the dialog itself to the onPayListener, while close buttons log a click and dismiss. Showing
 * sets dialog state slot 6 to true through LiveRoomDialogUtils, and the dismiss listener sets it
 * back to false.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.utils.LiveRoomDialogUtils;
import com.welnotix.android.widget.media.IjkVideoView;
import com.elvedor.android.R;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 小礼物弹窗
 */
public class SmallGiftDialog extends BaseDialog {
    /**
     * Type codes passed to showSmallGiftDialog and kept in showType. Any other value changes no
     * panel visibility but still shows the dialog and sets state slot 6.
     */
    public static final int KISS = 100;
    public static final int PK = 200;
    public static final int CALL = 300;

    /**
     * Video source that the KISS panel loads and plays in a loop.
     */
    public static final String KissVideoUrl = "http://video.liveshow.example/pay/kiss.mp4";

    public SmallGiftDialog(Context context) {
        super(context, R.layout.dialog_smallgift, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Binding fills the @BindView fields and wires the @OnClick handler, so it must run before
        // anything touches those views, such as the dismiss listener's use of ijkPlayer.
        ButterKnife.bind(this);
        this.context = context;
        //不允许按返回键消失
        this.setCancelable(false);
        // Runs on every dismissal, whether from a close button or from calling code. Only KISS
        // starts the player, so only KISS stops and releases it here. Slot 6 is cleared to match
        // the true value set when the dialog was shown.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (showType == KISS) {
                    ijkPlayer.stopPlayback();
                    ijkPlayer.release(true);
                }
                LiveRoomDialogUtils.setDialogState(6, false);
            }
        });
    }


    /**
     * Used only to find the hosting Activity before showing.
     */
    private Context context;


    @OnClick({R.id.pk_but, R.id.kiss_but, R.id.pk_close, R.id.kiss_close, R.id.call_but, R.id.call_close})
    public void onClick(View v) {
        // All three close ids share one branch, and a JSON error while building tracking
        // properties is only printed, so dismiss still runs.
        switch (v.getId()) {

            case R.id.pk_close:
            case R.id.kiss_close:
            case R.id.call_close:
                // The element id follows showType, not the close button that was pressed, so
                // whichever close view is tapped reports the id of the panel on display.
                if (showType == KISS) {
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("$element_id", "Atc047b002");
                        properties.put("element_content", "button:X");
                        SensorsAutoTrackUtils.getInstance().trackViewClickWithProperties(v, properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (showType == PK) {
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("$element_id", "Atc048b002");
                        properties.put("element_content", "button:X");
                        SensorsAutoTrackUtils.getInstance().trackViewClickWithProperties(v, properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (showType == CALL) {
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("$element_id", "Atc049b002");
                        properties.put("element_content", "button:X");
                        SensorsAutoTrackUtils.getInstance().trackViewClickWithProperties(v, properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
                break;


            // Pay buttons do not dismiss; the listener receives this dialog so it can close it
            // itself. KISS and PK pass an amount of 1 and CALL passes 2. With no listener set,
            // only the click is tracked.
            case R.id.kiss_but:
                if (payListener != null) {
                    payListener.onPay(new BigDecimal(1), this);
                }
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "Atc047b001");
                    properties.put("element_content", "button:" + "立即亲吻主播");
                    SensorsAutoTrackUtils.getInstance().trackViewClickWithProperties(v, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case R.id.pk_but:
                if (payListener != null) {
                    payListener.onPay(new BigDecimal(1), this);
                }
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "Atc048b001");
                    properties.put("element_content", "button:" + "立即斩杀对方");
                    SensorsAutoTrackUtils.getInstance().trackViewClickWithProperties(v, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // CALL is the only pay button that passes 2 instead of 1.
            case R.id.call_but:
                if (payListener != null) {
                    payListener.onPay(new BigDecimal(2), this);
                }
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "Atc049b001");
                    properties.put("element_content", "button:" + "加入真爱团");
                    SensorsAutoTrackUtils.getInstance().trackViewClickWithProperties(v, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Three sibling panels, of which showSmallGiftDialog leaves exactly one visible for a known
     * type.
     */
    @BindView(R.id.pk_layout)
    ConstraintLayout pkLayout;
    @BindView(R.id.kiss_layout)
    ConstraintLayout kissLayout;
    @BindView(R.id.call_layout)
    ConstraintLayout callLayout;

    @BindView(R.id.pk_close)
    ImageView pkClose;
    @BindView(R.id.kiss_close)
    ImageView kissClose;

    /**
     * Plays the KISS video; it is started only in the KISS branch of showSmallGiftDialog and
     * released in the dismiss listener.
     */
    @BindView(R.id.ijkPlayer)
    IjkVideoView ijkPlayer;

    @BindView(R.id.pk_but)
    TextView pkBut;
    @BindView(R.id.kiss_but)
    TextView kissBut;
    @BindView(R.id.call_close)
    ImageView callClose;
    @BindView(R.id.call_but)
    TextView callBut;

    /**
     * Defaults to KISS until showSmallGiftDialog stores the requested type.
     */
    private int showType = KISS;
    private onPayListener payListener;

    /**
     * Returns without changing showType or showing anything when the context has no Activity or it
     * is finishing, so the dialog is never attached to an Activity that is going away.
     */
    public void showSmallGiftDialog(int type) {
        Activity activity = ActivityManager.getActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.showType = type;
        if (type == KISS) {
            kissLayout.setVisibility(View.VISIBLE);
            pkLayout.setVisibility(View.GONE);
            callLayout.setVisibility(View.GONE);
            //初始化视频
            ijkPlayer.setVideoPath(KissVideoUrl);
            // When the first playback ends, the listener turns looping on and restarts, so the
            // video keeps replaying until the dialog is dismissed.
            ijkPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    iMediaPlayer.setLooping(true);
                    iMediaPlayer.start();
                }
            });
            ijkPlayer.start();

        } else if (type == PK) {
            pkLayout.setVisibility(View.VISIBLE);
            kissLayout.setVisibility(View.GONE);
            callLayout.setVisibility(View.GONE);

        } else if (type == CALL) {
            callLayout.setVisibility(View.VISIBLE);
            pkLayout.setVisibility(View.GONE);
            kissLayout.setVisibility(View.GONE);

        }
        super.show();

        // Set only after show, so an early return above leaves slot 6 untouched.
        LiveRoomDialogUtils.setDialogState(6, true);
    }

    public void setOnPayListener(onPayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * Lets callers check which panel is active, for example inside onPay.
     */
    public int getShowType() {
        return showType;
    }

    /**
     * The amount is a BigDecimal built from a whole number: 1 for KISS and PK, 2 for CALL.
     */
    public interface onPayListener {
        void onPay(BigDecimal payAmount, SmallGiftDialog dialog);
    }
}
