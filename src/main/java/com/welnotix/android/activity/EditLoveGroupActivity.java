/*
 * Edits a group's name and description, prefilled from the intent's name extra and LoveGroupApi's
 * stored description, and submits them to the server. onClick rejects empty fields, and closes
 * without a request when contentChanged finds both values equal to the prefilled ones. Otherwise
 * it sends them with the access token. A success code of 1 stores the new info locally, resets the
 * group state to 0 and returns the name to the caller with RESULT_OK; other outcomes show a toast.
 */
package com.welnotix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.LoveGroupApi;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.Map;

@EnableDragToClose()
public class EditLoveGroupActivity extends ActionBarActivity implements View.OnClickListener {
    public static final String LOVE_GROUP_NAME = "LOVE_GROUP_NAME";
    private EditText mLoveGroupName;
	private EditText mLoveGroupDesc;
	private RoundTextView mSumbitBtn;
	/**
	 * Baselines for contentChanged. They stay empty strings when nothing was prefilled, so any
	 * non-empty input then counts as a change.
	 */
	private String oldName = "";
	private String OldDesc = "";
	private final int RESULT_CODE_SUCCESS  = 1;
	public static final int REQUEST_CODE_LOVE_GROUP_NAME = 101;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_lovegroup);
		this.mLoveGroupName = (EditText) this.findViewById(R.id.et_love_group_name);
		this.mLoveGroupDesc = (EditText) this.findViewById(R.id.et_love_group_desc);
		this.mSumbitBtn = (RoundTextView) this.findViewById(R.id.btn_submit);
		this.mSumbitBtn.setOnClickListener(this);
		init();
	}
	
	/**
	 * The name comes from the caller's intent, but the description comes from LoveGroupApi's
	 * stored value.
	 */
	private void init() {
		String name = getIntent().getStringExtra(LOVE_GROUP_NAME);
		if(!TextUtils.isEmpty(name)) {
			this.mLoveGroupName.setText(name);
			this.oldName = name;
		}
		this.OldDesc = LoveGroupApi.getGroupDesc();
		if(!TextUtils.isEmpty(this.OldDesc)) {
			this.mLoveGroupDesc.setText(this.OldDesc);
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_submit) {
			if(TextUtils.isEmpty(mLoveGroupName.getText().toString())) {
				PromptUtils.showToast(R.string.love_group_name_empty);
				return;
			}
			if(TextUtils.isEmpty(mLoveGroupDesc.getText().toString())) {
				PromptUtils.showToast(R.string.love_group_desc_empty);
				return;
			}
			if(contentChanged()) {
				// Without an access token, nothing happens and the screen stays open.
				if(UserUtils.hasAccessToken()) {
					LoveGroupApi.applyLoveGroup(UserUtils.getAccessToken(), 
							mLoveGroupName.getText().toString(), mLoveGroupDesc.getText().toString())
					.executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

						@Override
						public void onRequestSuccess(BaseResult result) {
							// Only a code of 1 counts as success; any other code in a success
							// callback shows a generic error.
							if(result.getCode() == 1) {
								PromptUtils.showToast(R.string.commit_success);
								LoveGroupApi.saveGroupInfo(mLoveGroupName.getText().toString(), 
										mLoveGroupDesc.getText().toString());
								// After a successful submit, the stored group state is reset to 0
								// along with the new name and description.
								LoveGroupApi.saveGroupState(0);
								Intent i = new Intent();
								i.putExtra(LOVE_GROUP_NAME, mLoveGroupName.getText().toString());
								setResult(RESULT_OK,i);
								finish();
							}else {
								PromptUtils.showToast("未知错误");
							}
						}

						@Override
						public void onRequestFailure(BaseResult result) {
							// Codes that AppUtils.handleResultCode does not handle fall through to
							// toastTip for a specific message.
							if(!AppUtils.handleResultCode(result.getCode())) {
								toastTip(result.getCode());
							}
						}
						
					});
				}
			}else {
				finish();
			}
		}
	}
	
	/**
	 * 用来判断是否更改过，是否需要保存
	 */
	private boolean contentChanged() {
		// A null text counts as a change. Otherwise both fields must match the baselines to skip
		// saving. For example, with baseline name "A", editing it to "B" returns true even if the
		// description is unchanged.
		if(this.mLoveGroupName.getText() == null || this.mLoveGroupDesc.getText() == null) {
			return true;
		}else if(oldName.equals(this.mLoveGroupName.getText().toString()) && 
				OldDesc.equals(this.mLoveGroupDesc.getText().toString())) {
			return false;
		}
		return true;
	}

	private void toastTip(int code) {
		// Maps the server codes checked here to their messages; any other code gets the generic
		// failure message.
		switch(code) {
		case 33002:
			PromptUtils.showToast(R.string.submit_fail_name_long);
			break;
		case 33003:
			PromptUtils.showToast(R.string.submit_fail_desc_long);
			break;
		case 33006:
			PromptUtils.showToast(R.string.submit_fail_name_exist);
			break;
		case 33004:
			PromptUtils.showToast(R.string.submit_fail_is_verifying);
			break;
			default:
				PromptUtils.showToast(R.string.submit_fail);
				break;
		}
	}

    /**
     * Adds nothing to the command map.
     */
    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> commandMap)
            throws NoSuchMethodException {
    }
}
