/*
 * Password-setting screen: the user types a new password, and the submit button is enabled only
 * while the trimmed text is non-empty. Submitting runs the rule checks, then opens a
 * mobile-verification dialog of type FIND_PASSWORD that carries the password. Two toggle buttons
 * switch the field between masked and plain text, and after each toggle one of them is shown and
 * the other hidden. A tip line ends in a coloured, underlined link that opens the customer-service
 * contact. A LOGOUT command closes the screen.
 */
package com.welnotix.android.activity.user.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.config.SmsCodeType;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.common.ClearEditText;
import com.welnotix.android.widget.dialog.VerifyMobileDialog;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@EnableDragToClose
public class MakePasswordActivity extends ActionBarActivity implements View.OnClickListener
{
    /**
     * Paired toggle buttons: tapping this one masks the password and shows mInvisibleCheckBtn in
     * its place, and tapping the other one does the reverse.
     */
    private TextView  mVisibleCheckBtn;
    private TextView  mInvisibleCheckBtn;
    private ClearEditText mPasswordView;
    private Button     verify_submit;
    private TextView   verify_tip5;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.set_password);
            this.initView();
    }

    @Override
    protected void onLoadCommandMap(final Map<CommandID, Method> map) throws NoSuchMethodException
    {
        // onLogout is registered by its name string, so renaming that method or changing its
        // parameters breaks the lookup, which is declared to throw NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, map).register(CommandID.LOGOUT, "onLogout");
    }


    public void onLogout()
    {
        this.finish();
    }


    /**
     * 初始化编辑框监听事件
     */
    private void initEditListener() {
        mPasswordView.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetVerifyBtnStyle();//重置提交按钮样式
            }
        });
    }


    /**
     * 初始化布局
     */
    private void initView() {
        mVisibleCheckBtn = (TextView) findViewById(R.id.id_visible_check_btn);
        mInvisibleCheckBtn = (TextView) findViewById(R.id.id_invisible_check_btn);
        verify_tip5 = (TextView) findViewById(R.id.verify_tip5);
        mPasswordView = (ClearEditText) findViewById(R.id.id_user_password);
        verify_submit = (Button) findViewById(R.id.verify_submit);

        mPasswordView.setShowClearIcon(true);

        mVisibleCheckBtn.setOnClickListener(this);
        mInvisibleCheckBtn.setOnClickListener(this);
        verify_submit.setOnClickListener(this);
        this.initVerifyTipToQQ();
        // Until the first edit, the submit button keeps the enabled state and background the
        // layout gives it, because the watcher only reacts to changes.
        initEditListener();
    }


    /**
     * 初始化验证提示 如果收不到验证码，请联系在线客服
     */
    private void initVerifyTipToQQ() {
        // The tip reads "4. If you still never receive the code, please contact online customer
        // service"; its last four characters, "在线客服" (online customer service), sit at indices 17
        // to 20.
        String tip = "4. 若始终无法收到验证码，请联系" + "在线客服";
        SpannableStringBuilder builder = new SpannableStringBuilder(tip);
        ForegroundColorSpan purpleSpan = new ForegroundColorSpan(Color.parseColor("#7c55f9"));
        // The span range runs from 17 to builder.length() (21) and covers exactly those four
        // characters; if the leading part of the tip is reworded, this offset must change with it.
        builder.setSpan(purpleSpan, 17, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                ShowUtils.contactQqService(MakePasswordActivity.this);
            }
        };
        builder.setSpan(clickableSpan, 17, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        builder.setSpan(underlineSpan, 17, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link is
        // styled but does nothing when tapped.
        verify_tip5.setMovementMethod(LinkMovementMethod.getInstance());
        verify_tip5.setText(builder);
    }


    /**
     * 重置提交按钮的可用状态和背景
     */
    private void resetVerifyBtnStyle() {
        // Because of the trim, a field holding only spaces still disables the button.
        if (!TextUtils.isEmpty(mPasswordView.getText().toString().trim())) {
            verify_submit.setEnabled(true);
            verify_submit.setBackgroundResource(R.drawable.selector_apply_star_btn);
        } else {
            verify_submit.setEnabled(false);
            verify_submit.setBackgroundResource(R.drawable.shape_gray_corners_bg);
        }
    }



    /**
     * Basic check: it tests for empty input, then tests length with isLengthInRange(8, 20), and
     * stops at the first failure, showing at most one toast when showToast is true.
     */
    private boolean checkInput(final String password, final boolean showToast)
    {
        if(StringUtils.isEmpty(password))
        {
            if(showToast)
            {
                PromptUtils.showToast("密码不能为空");
            }
            return false;
        }
        if(!StringUtils.isLengthInRange(password, 8, 20))
        {
            if(showToast)
            {
                PromptUtils.showToast(R.string.password_length_out_range);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id ==R.id.verify_submit){
            // The trimmed text is what gets checked and passed on, so leading or trailing spaces
            // never reach the dialog.
            this.setPassword(this.mPasswordView.getText().toString().trim());
        }else if(id ==R.id.id_visible_check_btn){
            // With an empty field the toggle does nothing, and both buttons keep their current
            // visibility.
            if(TextUtils.isEmpty(this.mPasswordView.getText())){
                return;
            }
            this.mPasswordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text.
            this.mPasswordView.setSelection(this.mPasswordView.getText().length());
            this.mVisibleCheckBtn.setVisibility(View.GONE);
            this.mInvisibleCheckBtn.setVisibility(View.VISIBLE);
        }else if(id ==R.id.id_invisible_check_btn){
            if(TextUtils.isEmpty(this.mPasswordView.getText())){
                return;
            }

            this.mPasswordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            this.mPasswordView.setSelection(this.mPasswordView.getText().length());
            this.mVisibleCheckBtn.setVisibility(View.VISIBLE);
            this.mInvisibleCheckBtn.setVisibility(View.GONE);
        }
    }

    private void setPassword(String password) {
        // The rule check shows its own toasts. Only if it passes does the basic check run with
        // toasts enabled, and only then does the dialog open.
        if(!checkInput(password)){
            return;
        }

        if(checkInput(password, true)){
            VerifyMobileDialog dialog = new VerifyMobileDialog(this);
            // The dialog receives the type, the hint and the password; any sending of the code or
            // the password happens inside the dialog.
            dialog.setType(SmsCodeType.FIND_PASSWORD);
            dialog.setBindHintText(this.getResources().getString(R.string.bind_hint_password));
            dialog.setPassword(password);
            dialog.show();
        }
    }
    /**
     * Rule check: it returns false silently for empty input. Otherwise it tests the digit,
     * mixed-case and length rules separately and shows a toast for each rule that fails, so
     * several toasts can queue. Example: "abc" has no digit, no capital and a length of 3, so all
     * three toasts show and the result is false; "Abcdefg1" passes all three.
     */
    private boolean checkInput(String password) {
        if (StringUtils.isEmpty(password)) {
            return false;
        } else {
            boolean isStringTrue = false;
            boolean isLetterTrue = false;
            boolean isLengthTrue = false;
            if (isContainsDigit(password)) {
                isStringTrue = true;
            } else {
                PromptUtils.showToast("密码需包含数字");
            }
            int nCapitals = 0;
            int nLowers = 0;
            char[] chs = password.toCharArray();

            // Only ASCII letters A to Z and a to z are counted; other letters and symbols are
            // allowed but count toward neither case.
            for(int i = 0; i < chs.length; ++i) {
                if (chs[i] >= 'A' && chs[i] <= 'Z') {
                    ++nCapitals;
                } else if (chs[i] >= 'a' && chs[i] <= 'z') {
                    ++nLowers;
                }
            }

            if (nCapitals > 0 && nLowers > 0) {
                isLetterTrue = true;
            } else {
                PromptUtils.showToast("密码需同时包含大小写字母");
            }

            // Length is the count of Java chars, and the range 8 to 20 is inclusive at both ends.
            if (password.length() >= 8 && password.length() <= 20) {
                isLengthTrue = true;
            } else {
                PromptUtils.showToast("密码位数为8-20位");
            }

            return isStringTrue && isLetterTrue && isLengthTrue;
        }
    }

    private boolean isContainsDigit(String password) {
        // matches() must cover the whole string, so the surrounding .* let a single ASCII digit
        // appear anywhere. The pattern is compiled again on each call.
        Pattern p = Pattern.compile(".*[0-9]+.*");

        Matcher m = p.matcher(password);

        return m.matches();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
