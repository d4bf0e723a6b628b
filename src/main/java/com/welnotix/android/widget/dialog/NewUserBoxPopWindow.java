/*
 * Popup for the new-user treasure box, shown above an anchor view with an SVGA animation and
 * closed automatically after five seconds. showNewUserBoxPop starts decoding, places the window,
 * marks in Preferences that this user saw it, tracks a float-layer event and schedules the
 * auto-dismiss on a main-looper handler. Every dismissal clears that handler and then calls any
 * DismissCallBack. The PopController methods route to showNewUserBoxPop, dismiss and isShowing.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.widget.KeyboardHeightProvider;
import com.welnotix.android.widget.shape.SharpRelativeLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elvedor.android.R;

/**
 * 新用户专属宝箱的弹出窗
 */
public class NewUserBoxPopWindow extends BasePopupWindow implements Handler.Callback, PopManager.PopController {

    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.root_layout)
    SharpRelativeLayout rootLayout;
    /**
     * Used only for postDelayed; handleMessage returns false, so no messages are handled here.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Seconds before auto-dismiss; 5 gives a 5000 ms delay.
     */
    private int second = 5;
    private DismissCallBack mDismissCallBack;

    public NewUserBoxPopWindow(Context context) {
        super(context);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Drops the pending auto-dismiss runnable so it cannot fire after the window is
                // gone.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (mDismissCallBack != null) {
                    mDismissCallBack.onDismiss();
                }
            }
        });
    }

    @Override
    public void showControl(View button) {
        showNewUserBoxPop(button);
    }

    @Override
    public void dismissControl() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Stops the animation so it does not keep running once the window is closed.
        super.dismiss();
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
            svgaImageView.clearAnimation();
        }
    }

    @Override
    public boolean checkIsShow() {
        return isShowing();
    }

    public void setOnDismissCallBack(DismissCallBack callBack) {
        this.mDismissCallBack = callBack;
    }

    public void showNewUserBoxPop(View button) {
        if (checkContextNull()) return;
        // Decoding reports back through the callback, so the window may appear before the
        // animation starts; on onError nothing is set and the popup shows without animation.
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/newuser_box.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoEntity) {
                SVGADrawable drawable = new SVGADrawable(videoEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.setLoops(0);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });

        int[] loc = new int[2];
        button.getLocationInWindow(loc);

        // Puts the button's centre 60% of the way across the popup: with loc[0] = 500, a popup
        // width of 400 and a button width of 100, x = 500 - 240 + 50 = 310. Measured sizes read 0
        // until the views have been measured.
        int x = (int) (loc[0] - (mRootView.getMeasuredWidth() * 0.6f) + button.getMeasuredWidth() / 2);
        // Places the popup its own height plus 40 scaled units above the real screen bottom, and
        // raises it further by any keyboard height.
        int y = DisplayUtils.getRealScreenHeight() - DisplayUtils.autoSizeInt(40) - mRootView.getMeasuredHeight() - KeyboardHeightProvider.getKeyboardHeight(mContext);
        showAtLocation(button, Gravity.NO_GRAVITY, x, y);

        // The key ends with the user id, so the flag is kept per user; apply writes it
        // asynchronously.
        Preferences.getEditor().putBoolean("show_newuser_box_alert" + UserUtils.getUserId(), true).apply();
        SensorsUtils.getInstance().trackFloatLayerEvent("Afc002", "新用户专属宝箱浮层");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, second * 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newuser_box_pop;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public interface DismissCallBack {
        void onDismiss();
    }

}
