/*
 * Popup shown while a host is under a force-kiss. It shows who did it and the remaining time from
 * a ForceKissBean, redraws once a second and then closes itself. showAt resets a countdown of 3
 * and posts the first message at once. The handler redraws and reposts until the count goes
 * negative, and dismiss clears any pending messages.
 */
package com.welnotix.android.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.cloudapi.data.Message.ForceKissBean;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.elvedor.android.R;

/**
 * 主播被强吻时的倒计时提示框
 */
public class ForceKissHint extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    private TextView messageView;
    private int countdown;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                // Counting from 3, the immediate message drops the count to 2 and draws. The ticks
                // at 1 s and 2 s draw at 1 and 0, and the tick at 3 s takes it to -1 and
                // dismisses.
                countdown--;
                if (countdown < 0) {
                    dismiss();
                } else {
                    if (message.obj != null) {
                        ForceKissBean forceKissBean = (ForceKissBean) message.obj;
                        String strongTalkerName = forceKissBean.getNickname();
                        String kissTime = DateUtils.formatSeconds(forceKissBean.getExpires_sec());
                        String strongTalkerHtmlFormat = "<font color='#ff4c97'>%s</font>";
                        // Names longer than 8 characters are cut to 8 plus "...". Then the name
                        // and the time are each wrapped in the same colored font tag before being
                        // placed in the message.
                        if (!TextUtils.isEmpty(strongTalkerName) && strongTalkerName.length() > 8) {
                            strongTalkerName = strongTalkerName.substring(0, 8) + "...";
                        }
                        strongTalkerName = String.format(strongTalkerHtmlFormat, strongTalkerName);
                        kissTime = String.format(strongTalkerHtmlFormat, kissTime);
                        String forceKissMsg = String.format("主播被 %1$s 强吻中，%2$s 后才可说话~", strongTalkerName, kissTime);
                        messageView.setText(Html.fromHtml(forceKissMsg));
                        // The same bean is reposted, so each redraw uses the same nickname and
                        // expires_sec.
                        handler.sendMessageDelayed(Message.obtain(handler, 1, message.obj), 1000);
                    }
                }

            }
            return false;
        }
    });

    public ForceKissHint(Context context) {
        super(context);
        // The stored context is the application context, and it is used only to inflate the
        // layout.
        this.context = context.getApplicationContext();
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.force_kiss_hint, null);
        messageView = (TextView) contentView.findViewById(R.id.id_msg_text_view);
        setContentView(contentView);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        setBackgroundDrawable(new ColorDrawable(0x0000));
        setOutsideTouchable(true);
    }

    public void showAt(View anchor, ForceKissBean forceKissBean) {
        countdown = 3;
        // Ticks pending from an earlier showing are dropped, so a repeated showAt restarts the
        // countdown instead of running two loops.
        handler.removeMessages(1);
        handler.sendMessageDelayed(Message.obtain(handler, 1, forceKissBean), 0);
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenHeight(), View.MeasureSpec.AT_MOST));
        int h = contentView.getMeasuredHeight();
        int w = contentView.getMeasuredWidth();

        setWidth(w);
        setHeight(h);
        int offset = DisplayUtils.autoSizeInt(5);
        // The popup's right edge sits offset px left of the anchor's left edge, and its bottom
        // sits offset px above the anchor's bottom.
        showAsDropDown(anchor, -(w + offset), -(h + offset));
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
