/*
 * Header form for giving a family's gift bags to one member by user ID and count. bagCount holds
 * the remaining stock and caps the count a user can enter. While the user types, the apply button
 * is enabled or disabled by the same validators, run without toasts. A click runs them again with
 * toasts, then sends the award request. On success, the shown stock drops by the amount given, and
 * the top activity is asked to refresh if it listens for refreshes.
 */
package com.welnotix.android.widget.family;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.elvedor.android.R;

public class FamilyAwardHeaderView extends LinearLayout {

    /**
     * Starts at 0, so every gift count fails validation until setBagCount is called with a
     * positive value.
     */
    private int bagCount;
    private Button awardButton;
    private EditText userIdInput;
    private EditText giftNumInput;

    public FamilyAwardHeaderView(Context context) {
        super(context);
        initViews(context);
    }

    public FamilyAwardHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        View.inflate(context, R.layout.family_award_header, this);
        this.awardButton = (Button) findViewById(R.id.btn_award_family_member);
        this.userIdInput = (EditText) findViewById(R.id.txt_award_user_id);
        this.giftNumInput = (EditText) findViewById(R.id.txt_award_num);

        // The checker runs with prompt=false so that enabling the button never shows toasts.
        InputMethodUtils.bindApplyButtonState(awardButton, new InputMethodUtils.InputChecker() {
            @Override
            public boolean check() {
                String userId = userIdInput.getText().toString();
                String giftNum = giftNumInput.getText().toString();
                return isValidUserId(userId, false) && isValidGiftNum(giftNum, false);
            }
        }, this.userIdInput, this.giftNumInput);

        this.awardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                String userId = userIdInput.getText().toString();
                final String giftNum = giftNumInput.getText().toString();

                // The request is sent only with a valid ID, a valid count and a stored access
                // token. Otherwise the click does nothing beyond any toast from the validators.
                if (!isValidUserId(userId, true) || !isValidGiftNum(giftNum, true) || !UserUtils.hasAccessToken()) {
                    return;
                }

                // This parse cannot fail here, because isValidGiftNum already parsed the same
                // text.
                final int num = Integer.parseInt(giftNum);
                FamilyAPI.awardFamilyMember(UserUtils.getAccessToken(), Long.parseLong(userId), num).execute(UserUtils.getAccessToken(),
                        new RequestCallback<BaseResult>() {
                            @Override
                            public void onRequestSuccess(BaseResult result) {
                                PromptUtils.showToast("赠送成功");
                                setBagCount(bagCount - num);

                                Activity activity = ActivityManager.getInstance().getTopActivity();
                                if (activity instanceof ZrcListView.OnRefreshStartListener) {
                                    ((ZrcListView.OnRefreshStartListener) activity).onRefreshStart();
                                }
                            }

                            @Override
                            public void onRequestFailure(BaseResult result) {
                                // A failure toast is shown only when AppUtils.handleResultCode
                                // returns false for the result code.
                                if (!AppUtils.handleResultCode(result.getCode())) {
                                    PromptUtils.showToast("赠送失败");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Accepts any positive long. "0", negative numbers, empty text and non-numbers return false,
     * and show a toast only when prompt is true.
     */
    private boolean isValidUserId(String userId, boolean prompt) {
        try {
            if (Long.parseLong(userId) > 0) {
                return true;
            } else if (prompt) {
                PromptUtils.showToast("请输入有效的用户ID");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            if (prompt) {
                PromptUtils.showToast("请输入有效的用户ID");
            }
        }
        return false;
    }

    /**
     * Valid counts run from 1 to bagCount. With bagCount 5, "3" passes, while "0", "6" and ""
     * fail.
     */
    private boolean isValidGiftNum(String giftNum, boolean prompt) {
        try {
            int num = Integer.parseInt(giftNum);
            if (num > 0 && num <= bagCount) {
                return true;
            } else if (prompt) {
                PromptUtils.showToast("请输入有效的礼包数量");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            if (prompt) {
                PromptUtils.showToast("请输入有效的礼包数量");
            }
        }
        return false;
    }

    /**
     * Negative counts are clamped to 0, so after a success 5 minus 3 shows 2 and never goes below
     * zero.
     */
    public void setBagCount(int count) {
        bagCount = Math.max(count, 0);
        ((TextView) findViewById(R.id.txt_family_award_bag_count)).setText("" + bagCount);
    }
}
