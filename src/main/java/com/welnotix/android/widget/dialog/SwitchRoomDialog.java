/*
 * Prompts the user to switch room type, choosing its image and message from isMobileRoomModel at
 * construction. The most recently constructed dialog is stored in a static field until it is
 * dismissed, so other code can reach the open dialog through getInstance. Back presses and outside
 * touches cannot cancel it. Either button runs its optional listener and then dismisses.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

/**
 * 提示切换到手机直播间/普通直播间的弹窗
 */
public class SwitchRoomDialog extends BaseDialog implements View.OnClickListener {

    private View mSwitchBtn;
    private View mBackBtn;
    private TextView mMessageView;
    private ImageView mImageView;
    private View.OnClickListener mBackButtonListener;
    private View.OnClickListener mSwitchButtonListener;
    /**
     * Holds the most recently constructed dialog and is cleared by dismiss, so getInstance returns
     * null once it has closed. A newer instance overwrites an older one even if the older one is
     * still open.
     */
    private static SwitchRoomDialog mInstance;
    private long mUserId;
    private String mNickName;
    private boolean isMobileRoom;

    public SwitchRoomDialog(Context context, long userId, String nickname, boolean isMobileRoomModel) {
        super(context, R.layout.layout_switch_room);
        mImageView = (ImageView) findViewById(R.id.image_view);
        mMessageView = (TextView) findViewById(R.id.message_view);
        mSwitchBtn = findViewById(R.id.switch_room);
        mSwitchBtn.setOnClickListener(this);
        mBackBtn = findViewById(R.id.go_back);
        mBackBtn.setOnClickListener(this);
        mUserId = userId;
        mNickName = nickname;
        isMobileRoom = isMobileRoomModel;

        if (isMobileRoom) {
            mImageView.setImageResource(R.drawable.img_go_to_mobile_room);
            mMessageView.setText(R.string.switch_mobile_room_hint);
        } else {
            mImageView.setImageResource(R.drawable.img_go_to_normal_room);
            mMessageView.setText(R.string.switch_normal_room_hint);
        }

        mInstance = this;
        setCanceledOnTouchOutside(false);
        // Both calls together leave the two buttons as the only way to close the dialog.
        setCancelable(false);
    }

    public static SwitchRoomDialog getInstance() {
        return mInstance;
    }

    /**
     * Portrait stacks the layer's children vertically; landscape places them side by side.
     */
    public void setOrientation(boolean portrait) {
        final LinearLayout switchRoomLayer = (LinearLayout) findViewById(R.id.switch_room_layer);
        if (portrait) {
            switchRoomLayer.setOrientation(LinearLayout.VERTICAL);
        } else {
            switchRoomLayer.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.go_back:
                if (mBackButtonListener != null) {
                    mBackButtonListener.onClick(v);
                }
                break;
            case R.id.switch_room:
                if (mSwitchButtonListener != null) {
                    mSwitchButtonListener.onClick(v);
                }
                break;
            default:
                break;
        }
        // Every click dismisses after the listener runs, so the listener still sees the dialog
        // showing.
        dismiss();
    }

    public void setSwitchButtonListener(View.OnClickListener switchButtonListener) {
        mSwitchButtonListener = switchButtonListener;
    }

    public void setBackButtonListener(View.OnClickListener backButtonListener) {
        mBackButtonListener = backButtonListener;
    }

    @Override
    public void dismiss() {
        // The static is cleared before the window closes, so getInstance never returns a dismissed
        // dialog, whether dismiss comes from a button or from outside code.
        mInstance = null;
        super.dismiss();
    }
}
