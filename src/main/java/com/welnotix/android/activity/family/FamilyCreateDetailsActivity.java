/*
 * Collects a family name and a badge name, checks that neither is empty, and sends a create
 * request. A failed request is dispatched on its result code. VERIFYING means an application is
 * already pending, and the dialog offers to withdraw it: the user's application records are
 * fetched, the first record with the pending status is cancelled, and preparCreateFamily runs
 * again with whatever the fields then hold. A single loading prompt spans these chained requests
 * and is dismissed at each point where a chain ends. On success, the user info is refreshed and
 * the screen closes.
 */
package com.welnotix.android.activity.family;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.result.FamilyApplyRecordResult;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.RequestUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class FamilyCreateDetailsActivity extends ActionBarActivity{
    /**
     * Both limits are used only to fill the length hint texts in initView.
     */
    private final static int MAX_FAMILY_NAME_COUNT = 10;
    private final static int MAX_BADGE_COUNT = 2;
    /**
     * Status code of an application record that is still pending; only a record with this status
     * is cancelled in requestFamilyApplyRecord.
     */
    private static final int STATUS_APPLYING = 3;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getActionBarController().setTitleResource(R.string.build_family);
		
		setContentView(R.layout.layout_create_family_details_view);

        initView();
	}

    private void initView(){
        ((TextView)findViewById(R.id.name_edit_length_hint)).setText(getString(R.string.family_hint_txt_count_limit,MAX_FAMILY_NAME_COUNT));
        ((TextView)findViewById(R.id.badage_edit_length_hint)).setText(getString(R.string.family_hint_txt_count_limit,MAX_BADGE_COUNT));
        findViewById(R.id.id_create_family_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed for both fields before validation starts, whichever field
                // had focus.
                InputMethodUtils.hideKeyboard(findViewById(R.id.id_family_name_edit));
                InputMethodUtils.hideKeyboard(findViewById(R.id.id_family_badage_name));
				preparCreateFamily();
            }
        });
    }

    private void preparCreateFamily(){
        String familyName = ((EditText)findViewById(R.id.id_family_name_edit)).getText().toString();
        // Returning here skips reading the badge, so each tap shows at most one validation toast.
        if (StringUtils.isEmpty(familyName)) {
            PromptUtils.showToast(getString(R.string.input_family_name_wrong));
            ((EditText) findViewById(R.id.id_family_name_edit)).setText("");
            return;
        }

        String badgeName = ((EditText)findViewById(R.id.id_family_badage_name)).getText().toString();
        if (StringUtils.isEmpty(badgeName)) {
            PromptUtils.showToast(getString(R.string.input_badge_name_wrong));
            ((EditText)findViewById(R.id.id_family_badage_name)).setText("");
            return;
        }
        // Both names are sent exactly as typed, untrimmed.
        requestCreateFamily(familyName, badgeName);
    }

	/**
	 * Confirming starts the withdraw-and-retry chain. The confirm listener does not dismiss the
	 * dialog itself.
	 */
	private void showDisapplyToCreateFamily(String message){
        final StandardDialog dialog = new StandardDialog(this);
        dialog.setMainContentText(getResources().getString(R.string.disapply_to_create_family));
        dialog.setConfirmText(R.string.forward_to_create_family);
        dialog.setCancelText(R.string.cancle_text);
		dialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                requestFamilyApplyRecord();
			}
		});
		showDialog(dialog);
	}

    private void showWealthNegativeDialog() {
        final StandardDialog dialog = new StandardDialog(this);
        dialog.setMainContentText(R.string.fail_to_create_family_not_enough_money);
        dialog.setCancelText(R.string.cancle_text);
        dialog.setConfirmText(R.string.recharge_immediatly);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startPayActivity(FamilyCreateDetailsActivity.this);
                dialog.dismiss();
            }
        });
        showDialog(dialog);
    }

    private void showDialog(BaseDialog dialog){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * Fetches the user's application records. The success callback either hands off to
     * requestDisapplyFamily for the first pending record or, if none is pending, dismisses the
     * prompt and retries creation directly.
     */
    private void requestFamilyApplyRecord(){
        PromptUtils.showLoadingPrompt(this, getString(R.string.cancel_apply_family_wating));
        String token = UserUtils.getAccessToken();
        if (token != null) {
            FamilyAPI.requestFamilyApplyRecords(token).enqueue(UserUtils.getAccessToken(), new RequestCallback<FamilyApplyRecordResult>(){
                @Override
                public void onRequestFailure(FamilyApplyRecordResult result) {
                    PromptUtils.dismissLoadingPrompt();
                    PromptUtils.showToast(getString(R.string.fail_to_create_family));
                }

                @Override
                public void onRequestSuccess(FamilyApplyRecordResult result){
                    // A null result or a null list skips the loop and falls through to the retry
                    // below.
                    if(result != null && result.getDataList() != null){
                        for(int i=0;i<result.getDataList().size();i++){
                            if(result.getDataList().get(i).getStatus() == STATUS_APPLYING){
                                requestDisapplyFamily(result.getDataList().get(i).getRecordId());
                                // The return leaves the loading prompt up and skips the retry
                                // here, because requestDisapplyFamily dismisses the prompt and
                                // retries once its cancel call finishes. Only the first pending
                                // record is cancelled.
                                return;
                            }

                        }
                    }
                    PromptUtils.dismissLoadingPrompt();
                    PromptUtils.showToast(getString(R.string.success_to_disaplly_family));
					preparCreateFamily();
                }
            });
        }
    }

    /**
     * Cancels one application by record id. On success it re-runs preparCreateFamily, which reads
     * and validates the fields again before re-sending.
     */
    private void requestDisapplyFamily(String recordId){
        FamilyAPI.cancelFamilyApply(UserUtils.getAccessToken(), recordId).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestFailure(BaseResult result) {
                PromptUtils.dismissLoadingPrompt();
                PromptUtils.showToast(getString(R.string.fail_to_create_family));
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                PromptUtils.dismissLoadingPrompt();
                PromptUtils.showToast(getString(R.string.success_to_disaplly_family));
				preparCreateFamily();
            }
        });
    }

    /**
     * The names are final because the failure callback reads familyName.
     */
    private void requestCreateFamily(final String familyName, final String badgeName){
        PromptUtils.showLoadingPrompt(this, getString(R.string.apply_create_family_waiting));
        String token = UserUtils.getAccessToken();
        if (token != null) {
            FamilyAPI.createFamily(token,familyName,badgeName).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
				@Override
				public void onRequestSuccess(BaseResult result) {
					// User info is refreshed first; the toast then tells the user the new family
					// awaits verification before the screen closes.
					RequestUtils.refreshUserInfo(FamilyCreateDetailsActivity.this);
					PromptUtils.dismissLoadingPrompt();
					PromptUtils.showToast(getString(R.string.verify_created_family_waiting));
					finish();
				}

				@Override
				public void onRequestFailure(BaseResult result) {
					PromptUtils.dismissLoadingPrompt();
                    // Trace for a pending application: VERIFYING leads to the withdraw dialog,
                    // then the records fetch, then the cancel, then preparCreateFamily, then a
                    // second createFamily call. A failure with UNMATCHED_NORM shows nothing here;
                    // any code not listed gets the generic failure toast.
                    if(result.getCode() == ResultCode.VERIFYING.getCode()){
                        showDisapplyToCreateFamily("");
                    }else if(result.getCode() == ResultCode.ALREADY_CREATED.getCode()){
                        // A null familyName is swapped for an empty string so the formatted prompt
                        // has an argument.
                        PromptUtils.showToast(getString(R.string.family_created_prompt, familyName == null? "" :familyName));
                    }else if(result.getCode() == ResultCode.PERMISSION_DENIED.getCode()){
                        PromptUtils.showToast(R.string.fail_to_create_family_not_star);
                    }else if(result.getCode() == ResultCode.NOT_ENOUGH_MONEY.getCode()){
                        showWealthNegativeDialog();
                    } else if (result.getCode() != ResultCode.UNMATCHED_NORM.getCode()) {
                        PromptUtils.showToast(R.string.fail_to_create_family);
                    }
				}
			});
        }
    }
}
