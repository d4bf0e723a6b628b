/*
 * Password-reset screen where the user enters a phone number and a new password, and is sent on to
 * SMS verification. Every keystroke in the phone field may fire a remote mobile check, and every
 * keystroke in the password field rechecks three rules and updates their tick icons. Both watchers
 * then call setNextButton, which enables the next button only when the number has passed the
 * remote check and the password meets all rules. A picked dialling prefix comes back through
 * onActivityResult and changes the length limit, filters and prefix used by later checks. Pressing
 * next either opens a verification dialog for the +86 prefix or starts SmsCodeActivity for a
 * result.
 */
package com.welnotix.android.activity.user.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.config.SmsCodeType;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.dialog.VerifyMobileDialog;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@EnableDragToClose()
public class LookForPasswordWithOnsPSActivity extends ActionBarActivity implements View.OnClickListener {

    private EditText mEditTextPhoneNum;
    private EditText mEditTextPassword;
    private Button mNextButton;

    /**
     * Set only by the checkMobile callbacks: false on request success, true on request failure.
     */
    private boolean mIsPhoneNumValid;
    /**
     * Mirrors the last checkInput result, so it is always consistent with the current password
     * text.
     */
    private boolean mIsPassWordValid;
    /**
     * True while the red "not registered" tip is shown; mRedLength records the trimmed phone
     * length at that moment so shrinking the input can clear the tip.
     */
    private boolean mShowRed;
    private int     mRedLength;

    private TextView mVisibleCheckBtn;
    private TextView mInvisibleCheckBtn;

    private TextView mCountryCode;

    /**
     * Digits required by the selected prefix; starts at 11 and is replaced from the prefix picker,
     * where 0 means no fixed length.
     */
    private int maxPhoneNumLength = 11;

    private String addCodeNum;
    private String country = "中国";
    /**
     * Dialling prefix without "+", prepended to non-86 numbers before the remote check and passed
     * to the verification dialog.
     */
    private String prefix_code = "86";
    /**
     * Chosen from prefix_code in onActivityResult; when true the bare number is sent to
     * checkMobile without a prefix.
     */
    private boolean isChina = true;

    private ImageView twelve_digits;//长度8到20位
    private ImageView case_letter;//同时包含大小写字母
    private ImageView one_digit;//至少包含一个数字

    private RelativeLayout edit_circle_bg1;
    private RelativeLayout edit_circle_bg2;

    private TextView edit_tip1;
    private TextView edit_tip2;

    private TextView animation_password_hint;
    private TextView animation_phone_hint;


    private boolean first_enter = true;//第一次获取焦点时不播放提示动画

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lookfor_password_with_oneps);
        findViewById(R.id.layout_register_prefix_code).setOnClickListener(this);

        mCountryCode = (TextView) findViewById(R.id.country_code);

        edit_tip1 = (TextView) this.findViewById(R.id.edit_tip1);
        edit_tip2 = (TextView) this.findViewById(R.id.edit_tip2);

        animation_password_hint = (TextView) findViewById(R.id.animation_password_hint);//密码
        animation_phone_hint = (TextView) findViewById(R.id.animation_phone_hint);//手机号码提示框

        mNextButton = (Button) findViewById(R.id.A008b001);
        twelve_digits = (ImageView) findViewById(R.id.twelve_digits);
        case_letter = (ImageView) findViewById(R.id.case_letter);
        one_digit = (ImageView) findViewById(R.id.one_digit);


        mVisibleCheckBtn = (TextView) this.findViewById(R.id.id_visible_check_btn);
        mInvisibleCheckBtn = (TextView) this.findViewById(R.id.id_invisible_check_btn);

        mNextButton.setOnClickListener(this);
        mVisibleCheckBtn.setOnClickListener(this);
        mInvisibleCheckBtn.setOnClickListener(this);

        // Starts disabled; only setNextButton turns it on once phone and password both pass.
        mNextButton.setEnabled(false);

        edit_circle_bg1 = (RelativeLayout) this.findViewById(R.id.edit_circle_bg1);
        edit_circle_bg2 = (RelativeLayout) this.findViewById(R.id.edit_circle_bg2);

        mEditTextPhoneNum = (EditText) this.findViewById(R.id.et_register_phone_num);
        mEditTextPassword = (EditText) this.findViewById(R.id.et_new_pwd);


        mEditTextPhoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The first focus change on the phone field is swallowed, so the hint animation
                // does not play for the initial focus; later changes animate only while the field
                // is empty.
                if (first_enter) {
                    first_enter = false;
                } else {
                    if (TextUtils.isEmpty(mEditTextPhoneNum.getText().toString()))
                        playPhoneHinitAnimation(hasFocus);
                }
            }
        });

        mEditTextPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The password hint animates on every focus change, but only while the field is
                // empty, so typed text is never covered by the hint.
                if (TextUtils.isEmpty(mEditTextPassword.getText().toString()))
                    playPasswordHintAnimation(hasFocus);
            }
        });

        mEditTextPhoneNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneNum = mEditTextPhoneNum.getText().toString();
                // The remote check starts only when StringUtils.isValidPhone accepts the number
                // for the current length limit, so it can fire again on each later edit that still
                // passes.
                if (StringUtils.isValidPhone(phoneNum, maxPhoneNumLength)) {//如果手机号的位数等于当改区号指定的手机号位数，就发起手机号码检查

                    //加上区号
                    addCodeNum = prefix_code + phoneNum;
                    // Non-86 numbers get the prefix prepended, e.g. prefix "44" and "12345" gives
                    // "4412345"; for 86 the prefix is dropped again.
                    if (isChina)
                        addCodeNum = phoneNum;
                    checkPhoneNumValid(addCodeNum);
                }

                // Clears the red tip once the user deletes below the length it was shown at: shown
                // at 11 characters, deleting one leaves 10 < 11 and the tip resets.
                if (mShowRed) {
                    if (phoneNum.length() < mRedLength) {
                        showPhoneExistedView(false);
                        mShowRed = false;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every phone edit so the button is disabled again as soon as the
                // number stops being valid.
                setNextButton();
            }
        });

        mEditTextPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rechecks the full text, not just the changed range, so icons and
                // mIsPassWordValid always match the current password.
                checkInput(mEditTextPassword.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setNextButton();
            }
        });

        setTitleBold();
        setTitleSize(18);
        showKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showKeyboard() {
        // Waits 400 ms before focusing and opening the soft keyboard, and skips it if the activity
        // is already finishing by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!LookForPasswordWithOnsPSActivity.this.isFinishing()) {
                    mEditTextPhoneNum.setFocusable(true);
                    mEditTextPhoneNum.requestFocus();
                    mEditTextPhoneNum.setFocusableInTouchMode(true);
                    InputMethodManager inputManager = (InputMethodManager) mEditTextPhoneNum
                            .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mEditTextPhoneNum, 0);
                }
            }
        }, 400L);
    }

    /**
     * Focus gained: the floating hint is shown and animated away, and at the end the tip text
     * replaces it. Focus lost: the tip is animated out and the floating hint reappears when the
     * animation ends.
     */
    private void playPhoneHinitAnimation(boolean hasFocus) {
        if (hasFocus) {
            animation_phone_hint.setVisibility(View.VISIBLE);
            edit_tip1.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.phone_to_right_up);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation unused) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation unused) {
                    // Visibility is swapped in onAnimationEnd because the animation alone does not
                    // change the view's visibility.
                    animation_phone_hint.setVisibility(View.GONE);
                    edit_tip1.setVisibility(View.VISIBLE);
                }
            });
            animation_phone_hint.startAnimation(animation);
        } else {
            animation_phone_hint.setVisibility(View.GONE);
            edit_tip1.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.phone_to_left_down);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation unused) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation unused) {
                    animation_phone_hint.setVisibility(View.VISIBLE);
                    edit_tip1.setVisibility(View.GONE);

                }
            });
            edit_tip1.startAnimation(animation);
        }
    }


    /**
     * Same two-way swap as the phone hint, applied to the password hint and edit_tip2 with the
     * password animations.
     */
    private void playPasswordHintAnimation(boolean hasFocus) {
        if (hasFocus) {//获取焦点的时候，执行的消失动画
            animation_password_hint.setVisibility(View.VISIBLE);
            edit_tip2.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.password_to_right_up);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation unused) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation unused) {
                    animation_password_hint.setVisibility(View.GONE);
                    edit_tip2.setVisibility(View.VISIBLE);

                }
            });
            animation_password_hint.startAnimation(animation);
        } else {
            animation_password_hint.setVisibility(View.GONE);
            edit_tip2.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.password_to_left_down);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation unused) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation unused) {
                    animation_password_hint.setVisibility(View.VISIBLE);
                    edit_tip2.setVisibility(View.GONE);

                }
            });
            edit_tip2.startAnimation(animation);
        }
    }

    /**
     * 切换手机号未注册的红色提示
     *
     * @param show
     */
    private void showPhoneExistedView(boolean show) {
        if (show) {
            edit_tip1.setText("  该手机号未被注册  ");
            edit_tip1.setTextColor(Color.parseColor("#d0021b"));
            edit_circle_bg1.setBackgroundResource(R.drawable.transparent_shape_red);
            mShowRed = true;
            mRedLength = mEditTextPhoneNum.getText().toString().trim().length();
        } else {
            edit_tip1.setText("  输入正确手机号  ");
            edit_tip1.setTextColor(Color.parseColor("#abb3cb"));
            edit_circle_bg1.setBackgroundResource(R.drawable.transparent_shape);
            mShowRed = false;
        }
    }

    //检查手机号是否已注册
    private void checkPhoneNumValid(String phone) {
        // No loading prompt when the prefix has no fixed length (maxPhoneNumLength 0); both
        // callbacks still call dismissLoadingPrompt.
        if (maxPhoneNumLength != 0) {
            PromptUtils.showLoadingPrompt(LookForPasswordWithOnsPSActivity.this,
                    getString(R.string.requesting));
        }
        UserSystemAPI.checkMobile(phone).enqueue(new RequestCallback<BaseResult>() {

            @Override
            public void onRequestSuccess(BaseResult result) {
                // A successful checkMobile response marks the number unusable and shows the red
                // tip; setNextButton runs first, so the button is already disabled when the tip
                // appears.
                mIsPhoneNumValid = false;
                PromptUtils.dismissLoadingPrompt();
                setNextButton();
                showPhoneExistedView(true);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                // A failed checkMobile response is what marks the number usable and restores the
                // grey tip.
                mIsPhoneNumValid = true;
                showPhoneExistedView(false);
                PromptUtils.dismissLoadingPrompt();
                setNextButton();
            }
        });
    }

    private void setNextButton() {
        // All three conditions must hold; the phone check is repeated against the current text
        // because mIsPhoneNumValid keeps its last value after the number is edited.
        if (StringUtils.isValidPhone(mEditTextPhoneNum.getText().toString(),
                maxPhoneNumLength) && mIsPhoneNumValid && mIsPassWordValid) {
            mNextButton.setEnabled(true);
            mNextButton.setBackgroundResource(R.drawable.selector_apply_star_btn);
        } else {
            mNextButton.setEnabled(false);
            mNextButton.setBackgroundResource(R.drawable.shape_gray_corners_bg);
        }
    }

    /**
     * Shared by checkInput to flip a rule icon between the selected and unselected drawables.
     */
    private void changeSelectState(ImageView imageView, boolean choose) {
        if (choose) {
            imageView.setImageResource(R.drawable.selected);
        } else {
            imageView.setImageResource(R.drawable.unselected);
        }
    }


    /**
     * 判断输入框数据写入状态
     *
     * @param inputString
     */
    private boolean checkInput(String inputString) {
        //先判断是不是空
        if (StringUtils.isEmpty(inputString)) {
            // An empty password clears all three icons and marks it invalid without running the
            // individual rules.
            changeSelectState(twelve_digits, false);
            changeSelectState(case_letter, false);
            changeSelectState(one_digit, false);
            mIsPassWordValid = false;
            return false;
        }

        //然后就是要是赋值了，看各个条件的达成情况了

        //是不是至少1个数字
        boolean isContainsDigit = isContainsDigit(inputString);
        if (isContainsDigit) {
            changeSelectState(one_digit, true);
        } else {
            changeSelectState(one_digit, false);
        }

        //同时包含大写和小写字母
        char c[] = inputString.toCharArray(); //将字符串转为字符数组
        int lowwordnum = 0; //小写字母初始个数
        int highwardnum = 0;//大写字母初始个数
        // Counts only ASCII A–Z and a–z; letters from other scripts count as neither case.
        for (int i = 0; i < c.length; i++) {
            if (c[i] >= 'A' && c[i] <= 'Z') {
                // 是大写字母
                highwardnum++;
                // 当遇到大写字母时自增
            } else if (c[i] >= 'a' && c[i] <= 'z') {
                // 同样，小写字母的判断也一样
                lowwordnum++;
            }
        }

        // Both counts must be non-zero, e.g. "abcDEF12" has 3 lower and 3 upper and passes, while
        // "abcdefg1" has no upper and fails.
        boolean isDublecases = (lowwordnum > 0 && highwardnum > 0);
        if (isDublecases) {
            changeSelectState(case_letter, true);
        } else {
            changeSelectState(case_letter, false);
        }

        boolean isLengthWithIn = false;
        //判断密码的长度，最大20，最小8
        if (inputString.length() >= 8 && inputString.length() <= 20) {
            changeSelectState(twelve_digits, true);
            isLengthWithIn = true;
        } else {
            changeSelectState(twelve_digits, false);
        }

        //全部符合条件，密码才是合法的
        mIsPassWordValid = isContainsDigit && isDublecases && isLengthWithIn;

        return mIsPassWordValid;
    }

    private boolean isContainsDigit(String inputString) {
        // matches() must cover the whole string, so the leading and trailing .* let a digit
        // anywhere satisfy the rule; the pattern is compiled on each call.
        Pattern p = Pattern.compile(".*[0-9]+.*");
        Matcher m = p.matcher(inputString);
        return m.matches();
    }

    @Override
    public void onClick(View v) {
        // Request code 1000 ties the prefix picker to the branch in onActivityResult that reads
        // its extras.
        if (v.getId() == R.id.layout_register_prefix_code) {
            Intent intent2 = new Intent(this, TelephonePrefixCodeActivity.class);
            startActivityForResult(intent2, 1000);
        } else if (v == mNextButton) {
            goNormalProcess();
        } else if (v.getId() == R.id.id_visible_check_btn) {
            // The "visible" button masks the password and swaps itself for the "invisible" button,
            // which unmasks it; the selection call puts the caret back at the end after the
            // transformation changes.
            mEditTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEditTextPassword.setSelection(mEditTextPassword.getText().length());
            mVisibleCheckBtn.setVisibility(View.GONE);
            mInvisibleCheckBtn.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.id_invisible_check_btn) {
            mEditTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEditTextPassword.setSelection(mEditTextPassword.getText().length());
            mVisibleCheckBtn.setVisibility(View.VISIBLE);
            mInvisibleCheckBtn.setVisibility(View.GONE);
        }
    }

    private void goNormalProcess() {
        // recordSmsSent runs after resendSmsCode even when that returned early for an empty
        // password.
        resendSmsCode();
        AppUtils.recordSmsSent(mEditTextPhoneNum.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data nothing changes, so cancelling the picker keeps the previous prefix and
        // length.
        if (requestCode == 1000 && data != null) {
            prefix_code = data.getStringExtra("prefixcode");
            String length = data.getStringExtra("length");
            if (!StringUtils.isEmpty(length)) {
                // The "length" extra must be a decimal integer, since Integer.parseInt throws
                // NumberFormatException otherwise; 0 caps input at 15 characters instead of a
                // fixed length.
                maxPhoneNumLength = Integer.parseInt(length);
                if (maxPhoneNumLength == 0) {//长度为0时最多允许输入15位
                    mEditTextPhoneNum.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(15)});
                } else {
                    mEditTextPhoneNum.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(maxPhoneNumLength)});
                }
            }
            // Clearing the field fires the phone watcher, which disables the next button and
            // resets any red tip, so a number typed for the old prefix is never kept.
            mEditTextPhoneNum.setText("");

            StringBuilder countryCode = new StringBuilder("");
            // The label shows the prefix with a "+", e.g. "+86"; resendSmsCode later reads this
            // label rather than prefix_code or isChina.
            countryCode = countryCode.append("+").append(prefix_code);
            mCountryCode.setText(countryCode);

            if (StringUtils.isEqual("86", prefix_code)) {
                isChina = true;
            } else {
                isChina = false;
            }
        } else if (requestCode == SmsCodeActivity.Companion.getINTENT_RESULT_CODE()) {
            finish();
        }
    }

    /**
     * 国内手机号弹出验证对话框，其他跳转到短信验证码页
     */
    private void resendSmsCode() {
        String countryCode = mCountryCode.getText().toString();
        String phoneNum = mEditTextPhoneNum.getText().toString();
        String password = mEditTextPassword.getText().toString();

        // Accepts the label with or without "+", so both "86" and "+86" take the dialog path.
        boolean chinaCountry = countryCode.equals("86") || countryCode.equals("+86");

        // The next button is normally only enabled with a valid password, so this guard covers the
        // call path itself.
        if (StringUtils.isEmpty(password)) {
            PromptUtils.showToast("密码为空");
            return;
        }

        if (chinaCountry) {
            // For +86 the dialog is given the type, hint, password, number and prefix, and this
            // activity does not wait for a result.
            VerifyMobileDialog dialog = new VerifyMobileDialog(LookForPasswordWithOnsPSActivity.this);
            dialog.setType(SmsCodeType.FIND_PASSWORD);
            dialog.setBindHintText(getResources().getString(R.string.bind_hint_password));
            dialog.setPassword(password);
            dialog.setPhoneNumber(phoneNum);
            dialog.setPrefixCode(prefix_code);
            dialog.show();

        } else {
            // Other prefixes go to SmsCodeActivity with the displayed "+"-prefixed label as nation
            // code; the request code matches the finish branch in onActivityResult.
            Intent intent = new Intent(LookForPasswordWithOnsPSActivity.this, SmsCodeActivity.class);
            intent.putExtra(SmsCodeActivity.Companion.getPHONE_NUMBER_INTENT(), phoneNum);
            intent.putExtra(SmsCodeActivity.Companion.getNATION_CODE_INTENT(), countryCode);
            intent.putExtra(SmsCodeActivity.Companion.getTYPE(), SmsCodeActivity.Companion.getKEY_RESET_PASSWORD());
            intent.putExtra(SmsCodeActivity.Companion.getPASSWORD(), password);
            startActivityForResult(intent, SmsCodeActivity.Companion.getINTENT_RESULT_CODE());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
