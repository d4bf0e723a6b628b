/*
 * Withdrawal screen: it reads bank name, card number and balance from the launching Intent, then
 * shows the bank icon, the card's tail digits and the withdrawable amount. A text watcher keeps
 * mInputNum and the continue button's enabled state in step with the typed amount. On click the
 * amount is first checked against the balance, then requestCash checks its minimum and step before
 * sending the withdraw request. On success the cached bean count is lowered and a dialog is shown
 * whose dismissal closes the screen; the title-bar help action opens a dialog offering contact
 * with customer service.
 */
package com.welnotix.android.activity.mobile.show;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.activity.base.Action;
import com.welnotix.android.activity.base.OnActionClickListener;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.config.BankType;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.result.CashRecordResult;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ShowUtils;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 申请提现页面
 */

public class ApplyDrawnCash extends DrawnCrashBaseActivity {

    private ImageView mBankImageView;
    private TextView mBankNameView;
    private TextView mCardIdView;
    private String mBankName;
    /**
     * Balance in units where one entered amount step costs 100, so input 300 needs at least 30000
     * here; 0 when the Intent lacks the extra.
     */
    private long mTotalCash;
    private String mCardId;
    private TextView mMaxCashView;
    private EditText mInputView;
    /**
     * Last parsed amount from the input field; 0 whenever the text is empty or not a valid int.
     */
    private int mInputNum;
    private View mButton;
    // 帮助按钮
    private Action mServiceAction;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_cash);
        mBankName = getIntent().getStringExtra("INTENT_KEY_BANK_NAME");
        mCardId = getIntent().getStringExtra("INTENT_KEY_BANK_CARD");
        mTotalCash = getIntent().getLongExtra("INTENT_KEY_TOTAL_CASH", 0);

        mBankNameView = findViewById(R.id.bank_name_tv);
        mCardIdView = findViewById(R.id.item_hint_tv);
        mBankImageView = findViewById(R.id.icon_img);

        // Stays 0 when no BankType name matches mBankName.
        int bankRes = 0;
        List<BankType> bankTypes = (List<BankType>) BankType.getAllTypes();
        for (BankType bankType:bankTypes) {
            if (bankType.getName().equals(mBankName)) {
                bankRes = bankType.getIconRes();
                break;
            }
        }
        mBankImageView.setImageResource(bankRes);

        mMaxCashView = findViewById(R.id.id_apply_have_cash);
        // Integer division truncates before scaling back, e.g. a balance of 123456 gives 12, then
        // 1200 shown as withdrawable.
        long maxCash = mTotalCash / 10000 * 100L;
        mMaxCashView.setText(String.format(getString(R.string.apply_can_cash_text), StringUtils.formatNumber(maxCash)));

        mInputView = findViewById(R.id.id_perfect_real_name);
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // parseInt throws on empty text, non-digits or values beyond int range; each
                    // case falls back to 0, which disables the button.
                    mInputNum = Integer.parseInt(s.toString());
                }catch (Exception e) {
                    mInputNum = 0;
                }
                if (mInputNum > 0) {
                    mButton.setEnabled(true);
                }else {
                    mButton.setEnabled(false);
                }
            }
        });
        mButton = findViewById(R.id.id_continue_button);
        // Starts disabled because nothing has been typed yet; the watcher enables it once the
        // amount is positive.
        mButton.setEnabled(false);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Long multiplication keeps large inputs from overflowing int; e.g. input 500 is
                // refused when the balance is below 50000.
                if (mInputNum * 100L > mTotalCash) {
                    PromptUtils.showToast(R.string.exchange_coin_lack);
                    // Logs an analytics event tagged with the insufficient-balance mode value.
                    MobclickAgent.onEvent(getBaseContext(), "\u7533\u8bf7\u63d0\u73b0", UmengConfig.DrawCashModeType.CASH_NO_AMPLE.getValue());
                }else {
                    requestCash();
                }
            }
        });

        mBankNameView.setText(mBankName);
        // Only the last four digits are shown; a card number of four digits or fewer is shown
        // whole.
        if (mCardId.length() > 4) {
            mCardIdView.setText(getString(R.string.bank_card_tail_num) + mCardId.substring(mCardId.length() - 4));
        }else {
            mCardIdView.setText(getString(R.string.bank_card_tail_num) +mCardId);
        }
        // Help action in the title bar; its dialog's confirm button opens QQ customer-service
        // contact.
        mServiceAction = getActionBarController().addImageAction(R.drawable.icon_question_mark);
        mServiceAction.setClickListener(new OnActionClickListener() {
            @Override
            public void onActionClick(Action action) {
                StandardDialog standardDialog = new StandardDialog(ApplyDrawnCash.this);
                standardDialog.setMainContentText(R.string.dialog_hint_title);
                standardDialog.setViceContentText(getString(R.string.modify_bank_info_dialog_content));
                standardDialog.setConfirmText(R.string.contact);
                standardDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowUtils.contactQqService(ApplyDrawnCash.this);
                    }
                });
                standardDialog.show();
            }
        });
    }

    private void requestCash() {
        // Amount must be at least 300 and a multiple of 100: 250 and 350 are rejected, 400 passes;
        // the rejection dialog hides its cancel button.
        if (mInputNum < 300 || mInputNum % 100 != 0) {
            StandardDialog standardDialog = new StandardDialog(ApplyDrawnCash.this);
            standardDialog.setMainContentText(getString(R.string.draw_cash_title_fail));
            standardDialog.setViceContentText(getString(R.string.input_draw_cash_wrong_message));
            standardDialog.setConfirmText(getString(R.string.just_know_about_text));
            standardDialog.setCancelVisible(false);
            standardDialog.show();
            MobclickAgent.onEvent(getBaseContext(), "\u7533\u8bf7\u63d0\u73b0", UmengConfig.DrawCashModeType.CASH_SMALL.getValue());
            return;
        }
        // The loading prompt is dismissed in both the failure and success callbacks.
        PromptUtils.showLoadingPrompt(ApplyDrawnCash.this, R.string.committing);
        UserSystemAPI.withdraw(UserUtils.getAccessToken(), mInputNum, "")
                .enqueue(UserUtils.getAccessToken(), new RequestCallback<CashRecordResult>() {
                    @Override
                    public void onRequestFailure(CashRecordResult rawResult) {
                        PromptUtils.dismissLoadingPrompt();
                        PromptUtils.showToast(R.string.internet_error);
                        MobclickAgent.onEvent(getBaseContext(), "\u7533\u8bf7\u63d0\u73b0", UmengConfig.DrawCashModeType.DRAW_FAIL.getValue());
                    }

                    @Override
                    public void onRequestSuccess(CashRecordResult rawResult) {
                        PromptUtils.dismissLoadingPrompt();
                        // Subtracts the withdrawn beans from the cached user finance, clamped at
                        // 0: 50000 beans minus input 300 leaves 20000, while 10000 beans minus
                        // input 300 becomes 0 rather than -20000.
                        Finance finance = UserUtils.getUserInfoResult().getData().getFinance();
                        if (finance != null) {
                            long beans = finance.getBeanCount();
                            beans = beans - mInputNum * 100L;
                            if (beans < 0) {
                                beans = 0;
                            }
                            finance.setBeanCount(beans);
                        }
                        StandardDialog standardDialog = new StandardDialog(ApplyDrawnCash.this);
                        // Dismissing the success dialog finishes the activity, so the user leaves
                        // the screen only after acknowledging it.
                        standardDialog.setOnDismissListener(
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                });
                        standardDialog.setMainContentText(getString(R.string.draw_cash_title_success));
                        standardDialog.setViceContentText(getString(R.string.draw_cash_success_hint));
                        standardDialog.setConfirmText(getString(R.string.just_know_about_text));
                        standardDialog.setCancelVisible(false);
                        standardDialog.show();
                        MobclickAgent.onEvent(getBaseContext(), "\u7533\u8bf7\u63d0\u73b0", UmengConfig.DrawCashModeType.DRAW_SUCCESS.getValue());
                    }
                });
    }
}
