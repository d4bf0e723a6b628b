/*
 * Shows a bottom-anchored login prompt with three buttons. The close button just dismisses it. The
 * QQ button shows a loading prompt and sends a login command, and the regular button opens the
 * login activity. Both login paths log an analytics event with their source before the dialog
 * closes.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.welnotix.android.activity.EntryActivity;
import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 登录提示框
 */


public class TagPromptDialog extends BaseDialog {
    private Context context;

    public TagPromptDialog(Context context) {
        // Full width, as tall as its content, anchored to the bottom of the screen.
        super(context, R.layout.layout_tag_prompt_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        this.context = context;
        // Touches outside the dialog leave it open.
        setCanceledOnTouchOutside(false);
        initListeners();
    }

    /**
     * Called from the constructor after the layout is set, so each findViewById finds its button.
     */
    public void initListeners() {
        findViewById(R.id.id_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.id_left_btn).setOnClickListener(new View.OnClickListener() {//QQ登录
            @Override
            public void onClick(View v) {
                // The loading prompt is shown before the QQ_LOGIN command is sent, and the dialog
                // closes right after sending without waiting for a result.
                PromptUtils.showLoadingPrompt(context, context.getString(R.string.doing_login));
                CommandCenter.getInstance().sendCommand(new Command(CommandID.QQ_LOGIN, context, EntryActivity.PROMOTER_ID));
                // Both login buttons log the same event and status value; only the source value
                // differs.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("用户登录状态", "默认操作");
                hashMap.put("用户来自", UmengConfig.UserSource.QQ.getValue());
                MobclickAgent.onEvent(context, "用户登录注册状态", hashMap);
                dismiss();
            }
        });
        findViewById(R.id.id_right_btn).setOnClickListener(new View.OnClickListener() {//普通方式登录
            @Override
            public void onClick(View v) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("用户登录状态", "默认操作");
                hashMap.put("用户来自", UmengConfig.UserSource.OFFICIAL.getValue());
                MobclickAgent.onEvent(context, "用户登录注册状态", hashMap);
                // Opens the regular login screen with the dialog's context.
                Intent intent = new Intent(context, EntryLoginActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });
    }
}
