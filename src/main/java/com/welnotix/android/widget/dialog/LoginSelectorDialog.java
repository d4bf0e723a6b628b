/*
 * Shows a bottom-anchored, screen-wide dialog that offers QQ login or the regular login screen.
 * The QQ path records an analytics event, shows a loading prompt and sends the QQ login command.
 * The other path opens the login activity. Either choice closes the dialog, and callers can
 * replace the description text through the setContentText overloads.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welnotix.android.activity.EntryActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class LoginSelectorDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private TextView mMainTextView;

    public LoginSelectorDialog(Context context) {
        super(context, R.layout.fragment_fast_login);
        // Window sizing runs right after inflation and needs the raw context to reach a window
        // manager.
        setDialogAttributes(context);
        mContext = context;
        mMainTextView = (TextView) findViewById(R.id.login_desc);
        mMainTextView.setTextColor(getContext().getResources().getColor(R.color.black_color));
        TextView qqBtn = (TextView) findViewById(R.id.id_qq_login_button);
        qqBtn.setTextColor(mContext.getResources().getColor(R.color.white));
        findViewById(R.id.id_qq_login_button_layout).setOnClickListener(this);
        TextView loginBtn = (TextView) findViewById(R.id.id_login_btn);
        loginBtn.setTextColor(mContext.getResources().getColor(R.color.white));
        findViewById(R.id.id_login_btn_layout).setOnClickListener(this);
    }

    /**
     * 设定窗体的显示方式
     */
    private void setDialogAttributes(Context context) {
        WindowManager manager;
        // The context must be an Activity or a ContextWrapper whose base context is an Activity,
        // or the cast fails.
        if (context instanceof Activity) {
            manager = ((Activity) context).getWindowManager();
        } else {
            manager = ((Activity) ((ContextWrapper) context).getBaseContext()).getWindowManager();
        }
        Window window = getWindow();

        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

        // The width in pixels comes from the default display, so the dialog spans the whole
        // screen.
        p.width = manager.getDefaultDisplay().getWidth(); // 屏幕宽度

        window.setGravity(Gravity.BOTTOM | Gravity.CENTER); // 底部居中
        window.setAttributes(p);
        window.setWindowAnimations(R.style.AnimationDialog); // 设置dialog进出动画

    }

    /**
     * With three overloads, a String or CharSequence is shown as given and an int is read as a
     * string resource id.
     */
    public void setContentText(String text){
        mMainTextView.setText(text);
    }

    public void setContentText(CharSequence text){
        mMainTextView.setText(text);
    }

    public void setContentText(int res){
        mMainTextView.setText(res);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.id_qq_login_button_layout) {
            // The QQ path records the login state and source in an analytics event, shows a
            // loading prompt, then hands the QQ_LOGIN command, with the context and promoter id,
            // to the command center.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("用户登录状态", "默认操作");
            map.put("用户来自", UmengConfig.UserSource.QQ.getValue());
            MobclickAgent.onEvent(mContext, "用户登录注册状态", map);
            PromptUtils.showLoadingPrompt(mContext, mContext.getString(R.string.doing_login));
            CommandCenter.getInstance().execute((new Command(CommandID.QQ_LOGIN, mContext, EntryActivity.PROMOTER_ID)));
        } else if (i == R.id.id_login_btn_layout) {
            // The regular path only opens the login activity.
            AppUtils.startLoginActivity(mContext);
        }
        // Every click reaches this line, so the dialog closes whichever view was tapped.
        dismiss();
    }
}
