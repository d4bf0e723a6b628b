/*
 * Shows a small popup that offers to send a greeting message in one tap and closes it by itself
 * after a delay. PopManager drives it through showControl, dismissControl and checkIsShow. Showing
 * it places it just above the soft keyboard, records the show time, logs an event and posts a
 * timed dismiss on a main-thread Handler. Tapping the item or the call button sends a greeting
 * picked at random from cached properties and closes the popup. Every close clears pending handler
 * work and notifies the optional DismissCallBack.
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
import butterknife.OnClick;

import com.welnotix.android.cloudapi.data.GuideSendMessage;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.MessageSendUtils;
import com.welnotix.android.widget.KeyboardHeightProvider;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.shape.SharpRelativeLayout;
import com.elvedor.android.R;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class GuideSendMsgPopWindow extends BasePopupWindow implements PopManager.PopController, Handler.Callback{

    private Handler handler;
    /**
     * Seconds before the popup closes itself; 5 gives a 5000 ms delay.
     */
    private int second = 5;
    @BindView(R.id.tvCall)
    RoundTextView tvCall;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.itemLayout)
    SharpRelativeLayout itemLayout;

    public interface DismissCallBack {
        void onDismiss();
    }
    public GuideSendMsgPopWindow(Context context) {
        super(context);
        // The main looper keeps the delayed dismiss on the UI thread; handleMessage returns false,
        // so only posted runnables do any work.
        handler = new Handler(Looper.getMainLooper(), this);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the handler drops the pending timed dismiss when the popup closes
                // early, so it cannot close a later showing.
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
    protected int getLayoutId() {
        return R.layout.guide_sendmsg_pop;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void showControl(View view) {
        showUpToSendMsg(view);
    }

    @Override
    public void dismissControl() {
        dismiss();
    }

    @Override
    public boolean checkIsShow() {
        return isShowing();
    }

    private DismissCallBack mDismissCallBack;

    public void setOnDismissCallBack(DismissCallBack dismissCallBack) {
        mDismissCallBack = dismissCallBack;
    }

    @OnClick({R.id.itemLayout, R.id.tvCall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.itemLayout:
                sendQuickFlinkMsg();
                break;
            case R.id.tvCall:
                sendQuickFlinkMsg();
                break;
        }
    }

    public void sendQuickFlinkMsg(){
        SensorsUtils.getInstance().trackFloatLayerEvent("Afc003b001","button:打招呼");
        MessageSendUtils.sendDefaultMessage(mContext, getGuideMessagerStr());

        if (isShowing()){
            dismiss();
        }
    }
    public void showUpToSendMsg(View view) {
        if (view != null) {
            // Example: if the margin scales to 40, the content is 120 tall, the keyboard is 800
            // and the screen is 2000, y = 2000 - 40 - 120 - 800 = 1040, leaving the popup's bottom
            // 40 above the keyboard.
            showAtLocation(view, Gravity.NO_GRAVITY,
                    DisplayUtils.autoSizeInt(30),
                    DisplayUtils.getRealScreenHeight() - DisplayUtils.autoSizeInt(40) - mRootView.getMeasuredHeight() - KeyboardHeightProvider.getKeyboardHeight(mContext));
            // The key includes the user id, so each account keeps its own last-shown time; commit
            // writes synchronously.
            Preferences.getEditor().putLong("show_guide_send_msg_time" + UserUtils.getUserId(), System.currentTimeMillis()).commit();
            SensorsUtils.getInstance().trackFloatLayerEvent("Afc003","一键打招呼浮层显示");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, second * 1000);
        }
    }
    @Override
    public void dismiss() {
        // The guard makes repeated closes from the timer, a click or PopManager harmless.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Returns the default greeting when the cached properties are missing or empty, or when
     * parsing fails. A null message object or an empty list makes the lookup throw, and the catch
     * turns that into the default too.
     */
    private String getGuideMessagerStr() {

        String str = "你好，主播";
        JsonObjectSerializable json = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (json != null && !StringUtils.isEmpty(json.getString())) {

            try {

                JSONObject jsonObject = new JSONObject(json.getString());
                String guide_sendMsg = jsonObject.optString("guide_sendMsg");

                GuideSendMessage sendMessage = JSONUtils.fromJson3(guide_sendMsg, GuideSendMessage.class);

                List<String> sendMessagesList = sendMessage.getData();
                return sendMessagesList.get(new Random().nextInt(sendMessagesList.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }
}
