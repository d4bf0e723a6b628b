/*
 * Phone-number verification screen: the user picks a country prefix and types a number, and Next
 * runs a GeeVerifyUtils check whose success opens SmsCodeActivity with the number, prefix and
 * check result. The prefix dialog callback and the text watcher share mPrefixCode,
 * maxPhoneNumLength, isChina and mPhoneNum, which set the field's length limit and decide when
 * Next is enabled. Closing, skipping, going back, or an ISSUE_VERIFY_PHONE_SUCCESS notification
 * opens SelectSexActivity and finishes this screen. The verifier is started in onResume and
 * released in onDestroy.
 */
package com.welnotix.android.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.BindNumberGiftResult;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.GeeVerifyUtils;
import com.welnotix.android.utils.PhoneCheckUtils;
import com.welnotix.android.widget.common.PhoneTextWatcher;
import com.welnotix.android.widget.dialog.PhonePrefixCodeDialog;
import com.elvedor.android.R;
import com.elvedor.android.activity.SelectSexActivity;

import java.io.Serializable;
import java.util.Map;

public class VeriyPhoneActivity extends BaseActivity implements OnDataChangeObserver, GeeVerifyUtils.JVerifyListener {
    @BindView(R.id.next_btn)
    RelativeLayout mNextBtn;
    @BindView(R.id.prefix_tv)
    TextView mPrefixCodeTv;
    @BindView(R.id.login_phone_number)
    EditText mPhoneEditText;
    @BindView(R.id.input_clear)
    View mInputClearBt;

    private String mPhoneNum;
    /**
     * Digit limit of the selected region; 11 until the dialog supplies another length. A dialog
     * length of 0 is stored as is, while the field limit is then based on 15.
     */
    private int maxPhoneNumLength = 11;
    private PhoneTextWatcher mPhoneTextWatcher;
    /**
     * Chooses the Next rule in the text watcher: full validation against maxPhoneNumLength when
     * true, at least six characters otherwise; the dialog sets it by comparing the chosen prefix
     * with "86".
     */
    private boolean isChina = true;    //是否是中国手机号码
    private String mPrefixCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_phone_layout);
        ButterKnife.bind(this);
        // The initial prefix comes from the layout text and includes the plus sign, e.g. "+86",
        // which disables Next until a valid number is typed; codes chosen from the dialog are
        // stored without the plus.
        mPrefixCode = mPrefixCodeTv.getText().toString();
        if (StringUtils.isEqual(mPrefixCode, "+86")) {
            mNextBtn.setEnabled(false);
        } else {
            mNextBtn.setEnabled(true);
        }
        initPhoneEditText();
        // Without a device id, phone and storage permissions are requested under code 1000, which
        // onRequestPermissionsResult matches to refresh the id.
        if (EnvironmentUtils.GeneralParameters.getDeviceId() == null) {
            PermissionUtils.requestPhoneStoragePermissions(this, 1000);
        }
        // Lets onDataChanged open sex selection and close this screen when the verify-phone
        // success notification arrives.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_VERIFY_PHONE_SUCCESS, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1000:
                if (PermissionUtils.isGranted(grantResults)) {
                    EnvironmentUtils.Network.updateDeviceId();
                }
                break;
        }
    }

    private void setPhoneEditTextMaxLeng(int maxLeng) {
        // Widens the limit beyond the digit count: 8 or more digits get two extra characters, 4 to
        // 7 get one, 3 or fewer none; e.g. 11 gives 13, 6 gives 7. Any filters already on the
        // field are replaced by this single length filter.
        if (maxLeng >= 8) {
            maxLeng += 2;
        } else if (maxLeng > 3) {
            maxLeng += 1;
        }
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLeng);
        mPhoneEditText.setFilters(FilterArray);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Verification is prepared again on every resume, with this activity as both context and
        // listener.
        GeeVerifyUtils.getInstance().startVerify(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PhoneCheckUtils.getInstance().cancel2();
        GeeVerifyUtils.getInstance().release();
    }

    private void initPhoneEditText() {
        setPhoneEditTextMaxLeng(maxPhoneNumLength);
        mPhoneTextWatcher = new PhoneTextWatcher(mPhoneEditText) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The watcher's content, not the raw field text, is stored and later sent to
                // SmsCodeActivity as the phone number.
                mPhoneNum = mPhoneTextWatcher.getContent();
                if (StringUtils.isEmpty(mPhoneNum)) {
                    mInputClearBt.setVisibility(View.INVISIBLE);
                } else {
                    mInputClearBt.setVisibility(View.VISIBLE);
                }
                if (isChina) {
                    if (StringUtils.isValidPhone(mPhoneNum, maxPhoneNumLength)) {
                        mNextBtn.setEnabled(true);
                    } else {
                        mNextBtn.setEnabled(false);
                    }
                } else {
                    // Outside China only a minimum of six characters is required, with no
                    // per-region maximum check.
                    if (mPhoneNum.length() >= 6) {
                        mNextBtn.setEnabled(true);
                    } else {
                        mNextBtn.setEnabled(false);
                    }
                }

            }
        };
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);

        // Only the ten digits are accepted, while the phone input type brings up a phone keypad.
        mPhoneEditText.setKeyListener(new NumberKeyListener() {

            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_PHONE;
            }

            @Override
            @NonNull
            protected char[] getAcceptedChars() {
                return new char[]{
                        '0', '1', '2', '3', '4',
                        '5', '6', '7', '8', '9',
                };
            }
        });

    }

    // 关闭界面
    @OnClick({R.id.close_btn, R.id.skip_btn})
    public void close(View v) {
        // Closing and skipping both lead to sex selection rather than back to the previous screen.
        toSelectSexActivity();
        finish();
    }

    @Override
    public void onBackPressed() {
        toSelectSexActivity();
        finish();
    }

    // 选择国家地区
    @OnClick(R.id.prefix_tv)
    public void showPhonePrefixDialog(View v) {
        // The dialog reports the chosen entry through prefixCodeCallback.
        new PhonePrefixCodeDialog(this, prefixCodeCallback).show();
    }

    private PhonePrefixCodeDialog.CallBack prefixCodeCallback = new PhonePrefixCodeDialog.CallBack() {

        @Override
        public void onSelectCode(Map<String, Object> map) {

            String lenth = "";
            // A missing key makes toString throw and the exception is ignored. A missing prefix
            // keeps the previous mPrefixCode; a missing length stays empty and leaves the limit
            // unchanged.
            try {
                mPrefixCode = map.get("prefixcode").toString();
                lenth = map.get("length").toString();
            } catch (Exception e) {
            }
            if (!StringUtils.isEmpty(lenth)) {
                maxPhoneNumLength = Integer.parseInt(lenth);
                // A length of 0 sets the field limit from 15, which gives 17 characters.
                if (maxPhoneNumLength == 0) {
                    setPhoneEditTextMaxLeng(15);
                } else {
                    setPhoneEditTextMaxLeng(maxPhoneNumLength);
                }
            }

            // Clearing the field makes the watcher run on an empty number before isChina is
            // updated below.
            mPhoneEditText.setText("");
            mPrefixCodeTv.setText("+" + mPrefixCode);

            // The comparison uses the bare code, e.g. "86", unlike the "+86" text read in
            // onCreate.
            if (StringUtils.isEqual("86", mPrefixCode)) {
                isChina = true;
            } else {
                isChina = false;
            }
        }

        @Override
        public void onDismiss() {

        }
    };

    // 清空输入框
    @OnClick(R.id.input_clear)
    public void clearInput(View v) {
        mPhoneEditText.setText("");
    }

    // 下一步
    @OnClick(R.id.next_btn)
    public void onNext(View v) {
        // Next is refused with a toast when the network is unavailable or its type is -1, 0 or 1.
        // Otherwise the verifier runs and reports back through the JVerifyListener callbacks.
        if (!EnvironmentUtils.Network.isNetworkAvailable() ||
                EnvironmentUtils.Network.getNetworkType() == -1 ||
                EnvironmentUtils.Network.getNetworkType() == 0 ||
                EnvironmentUtils.Network.getNetworkType() == 1) {
            PromptUtils.showToast(getString(R.string.network_signal_weak_please_check_the_network));
        } else {
            GeeVerifyUtils.getInstance().verify(this);
        }
    }

    /**
     * Hands the number, the prefix, the KEY_VERIFY type and the verification result to
     * SmsCodeActivity, and this activity stays open. The result map is cast to Serializable, so a
     * map class that is not Serializable throws ClassCastException.
     */
    private void goSmsCodeLogin(Map<String, Object> jVerifyResult) {
        Intent intent = new Intent(this, SmsCodeActivity.class);
        intent.putExtra(SmsCodeActivity.Companion.getPHONE_NUMBER_INTENT(), mPhoneNum); //电话号码
        intent.putExtra(SmsCodeActivity.Companion.getNATION_CODE_INTENT(), mPrefixCode); //国家地区对应的电话号前缀
        intent.putExtra(SmsCodeActivity.Companion.getTYPE(), SmsCodeActivity.Companion.getKEY_VERIFY());
        intent.putExtra(SmsCodeActivity.Companion.getGEE_INFO(), (Serializable) jVerifyResult);//验证的返回结果
        startActivity(intent);
    }

    @Override
    public void geeVerifySuccess(Map<String, Object> jVerifyResult) {
        goSmsCodeLogin(jVerifyResult);
    }

    /**
     * The failure, old-user and state callbacks do nothing, leaving the screen as it is.
     */
    @Override
    public void geeVerifyFail() {

    }

    @Override
    public void userOldVerify() {

    }

    @Override
    public void geeVerifyState(boolean state) {

    }

    private void doVerifyMobile(String validate) {
        PromptUtils.showLoadingPrompt(this, R.string.requesting);
        if (UserUtils.hasAccessToken()) {

            UserSystemAPI.completeMobileInfo(UserUtils.getAccessToken(),
                    isChina, mPhoneNum, validate).enqueue(new RequestCallback() {
                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    showVerifyFailure((BindNumberGiftResult) baseResult);
                }

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    showVerifySuccess((BindNumberGiftResult) baseResult);
                }

                public void showVerifySuccess(BindNumberGiftResult result) {
                    PromptUtils.dismissLoadingPrompt();
                    PromptUtils.showToast(getString(R.string.verify_mobile_success));
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_BAG_GIFTS));
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_USER_INFO));
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_ACCOUNT_INFO));
                    finish();
                }

                public void showVerifyFailure(BindNumberGiftResult result) {
                    PromptUtils.dismissLoadingPrompt();
                    if (!AppUtils.handleResultCode(result.getCode())) {
                        if (!TextUtils.isEmpty(result.getMessage())) {
                            PromptUtils.showToast(result.getMessage());
                        } else {
                            PromptUtils.showToast(R.string.failed_to_verify_cell_phone_number);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Only the verify-phone success key is acted on; other keys are ignored.
        if (IssueKey.ISSUE_VERIFY_PHONE_SUCCESS.equals(key)) {
            toSelectSexActivity();
            finish();
        }
    }

    /**
     * Starts sex selection without finishing; each caller calls finish itself.
     */
    public void toSelectSexActivity() {
        Intent intent = new Intent(this, SelectSexActivity.class);
        startActivity(intent);
    }
}
