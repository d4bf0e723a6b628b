/*
 * A narrow live-room settings popup holds mic, camera-switch, audio and beauty buttons and
 * forwards their clicks to a listener that callers set. The constructor inflates and binds the
 * layout, makes the window focusable and dismissible by outside taps, then lets initView replace
 * the wrap-content size with a fixed 44 by 260 scaled size. showAsDropDown moves the window so
 * that it sits above its anchor. The beauty state is kept here and flips on each beauty click.
 */
package com.welnotix.android.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

public class StarLiveRoomSettingWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private Context context;

    /**
     * Starts enabled and flips only when a listener is set, so clicks made without a listener do
     * not change it.
     */
    private boolean beautyEnabled = true;

    @BindView(R.id.star_switch_mic)
    ImageView mSwitchMicBtn;
    @BindView(R.id.star_switch_camera)
    ImageView mStarSwitchCamera;
    @BindView(R.id.star_audio_btn)
    View mSwitchAudioBtn;
    @BindView(R.id.star_beauty_btn)
    View mSwitchBeautyBtn;
    @BindView(R.id.beauty_icon)
    ImageView mSwitchBeautyIcon;

    public void setOnSettingListener(OnSettingOnListener listener) {
        this.listener = listener;
    }

    public interface OnSettingOnListener {
        void onMicClick(View view);
        void onSwitchCameraClick(View v);
        void onAudioClick(View v);
        void onBeautyToggled(boolean isEnabled);
    }

    /**
     * While null, every button click is ignored.
     */
    private OnSettingOnListener listener;

    public StarLiveRoomSettingWindow(Context context) {
        super(context);
        this.context = context;

        contentView = View.inflate(context, R.layout.live_room_setting, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // A transparent non-null background together with outside-touchable lets taps outside the
        // window dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
        initView();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The y offset lifts the window by its own height plus the anchor's height, so its bottom
        // lines up with the anchor's top. For example, with a 100 px anchor and a 260 px window, y
        // = -360. The x offset shifts it left by 12 scaled units.
        super.showAsDropDown(anchor, -DisplayUtils.autoSizeInt(12), -(DisplayUtils.autoSizeInt(260) + anchor.getHeight()));
    }

    public void initView() {
        // These fixed sizes replace the wrap-content size set in the constructor.
        this.setWidth(DisplayUtils.autoSizeInt(44));
        this.setHeight(DisplayUtils.autoSizeInt(260));

        mSwitchMicBtn.setOnClickListener(this);
        mStarSwitchCamera.setOnClickListener(this);
        mSwitchAudioBtn.setOnClickListener(this);
        mSwitchBeautyBtn.setOnClickListener(this);
        mSwitchAudioBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (mSwitchMicBtn == v) {
            if (listener != null) {
                listener.onMicClick(v);
            }
        } else if (mStarSwitchCamera == v) {
            if (listener != null) {
                listener.onSwitchCameraClick(v);
            }
        } else if(mSwitchAudioBtn == v) {
            if (listener != null) {
                listener.onAudioClick(v);
            }
        } else if (mSwitchBeautyBtn == v) {
            // Both branches invert the flag, so each click toggles it; the first click reports
            // false to the listener.
            if (listener != null) {
                if (beautyEnabled) {
                    beautyEnabled = !beautyEnabled;
                } else {
                    beautyEnabled = !beautyEnabled;
                }
                listener.onBeautyToggled(beautyEnabled);
            }

        }
    }
}
