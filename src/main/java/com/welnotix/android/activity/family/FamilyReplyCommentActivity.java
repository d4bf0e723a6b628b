/*
 * Posts a reply to one family comment, whose id and replied-to user name arrive as intent extras.
 * The commit button checks the text length and then opens an auth code dialog. The confirmed code
 * comes back through the command map: AUTH_CODE_CONFIRM is bound to onAuthCodeConfirmed, which
 * shows a loading prompt and calls commit. On success, observers of FAMILY_NEW_COMMENT_REPLY are
 * notified and the screen closes, but only if it is still the resumed activity.
 */
package com.welnotix.android.activity.family;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.widget.dialog.AuthCodeInputDialog;
import com.welnotix.android.widget.expression.ExpressionPanel;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.Map;

@EnableDragToClose
public class FamilyReplyCommentActivity extends ActionBarActivity implements
		View.OnClickListener {

	/**
	 * Used both as the expression panel's limit and as the upper bound in checkValid.
	 */
	private static final int MAX_COMMENT_LENGTH = 500; // 最大的文字长度

	private EditText mContentView;
	private String mCommentId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.family_add_comment);

		mCommentId = getIntent().getStringExtra("comment_id");
		String replyUser = getIntent().getStringExtra("reply_user");
		// A missing reply_user extra is concatenated as the text "null" in the title.
		this.getActionBarController().setTitle(getString(R.string.reply) + " " + replyUser);

		mContentView = (EditText) findViewById(R.id.family_add_common_content);
		findViewById(R.id.expression_btn).setOnClickListener(this);
		findViewById(com.elvedor.android.R.id.btn_commit).setOnClickListener(this);
		ExpressionPanel view = (ExpressionPanel) findViewById(R.id.expression_layout);
		view.bindEditText(mContentView, false);
		view.setMaxLength(MAX_COMMENT_LENGTH);
	}

	@Override
	protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
		CommandMapBuilder.newBuilder(this, map).register(
				CommandID.AUTH_CODE_CONFIRM, "onAuthCodeConfirmed");
	}

	/**
	 * Called only through the command map, never directly, which is why the unused warning is
	 * suppressed.
	 */
	@SuppressWarnings("unused")
	public void onAuthCodeConfirmed(String authCode) {
		PromptUtils
				.showLoadingPrompt(this, getString(R.string.committing));
		commit(authCode);
	}

	@Override
	public void finish() {
		super.finish();
		InputMethodUtils.hideKeyboard(getCurrentFocus());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.elvedor.android.R.id.btn_commit:
			if (checkValid()) {
				AuthCodeInputDialog dialog = new AuthCodeInputDialog(this,
						false);
				dialog.setSureBtn().show();
			}
			break;

		// Opening the panel also hides the keyboard; closing the panel does not bring the keyboard
		// back.
		case R.id.expression_btn:// 打开或关闭expression panel
			View view = findViewById(R.id.expression_layout);
			if (view.getVisibility() != View.VISIBLE) {
				view.setVisibility(View.VISIBLE);
				InputMethodUtils.hideKeyboard(getCurrentFocus());
			} else {
				view.setVisibility(View.GONE);
			}
			break;
		}
	}

	private boolean checkValid() {
		// Lengths are counted on the raw text: 500 characters passes and 501 is rejected. Empty
		// text is rejected before the dialog opens.
		if (mContentView.getText().length() == 0) {
			PromptUtils.showToast(R.string.please_input_content);
			return false;
		}
		if (mContentView.getText().length() > MAX_COMMENT_LENGTH) {
			PromptUtils.showToast(R.string.comment_too_much);
			return false;
		}
		return true;
	}

	private void commit(String authCode) {

		// The text is filtered by VIP level after validation, so what is sent can differ from what
		// was length-checked.
		String content = EmoticonUtils.filterByVipLevel(mContentView.getText()
				.toString());

		FamilyAPI.replyComment(UserUtils.getAccessToken(),mCommentId, content, authCode).enqueue(UserUtils.getAccessToken(),
				new RequestCallback<BaseResult>() {
					@Override
					public void onRequestSuccess(BaseResult result) {
						// The toast, the notification and finish() happen only while this screen
						// is resumed. The loading prompt is dismissed either way.
						if (ActivityManager.getInstance().isResumedActivity(
								FamilyReplyCommentActivity.this)) {
							PromptUtils.showToast(R.string.commit_success);
							DataChangeNotification.getInstance().notifyDataChanged(IssueKey.FAMILY_NEW_COMMENT_REPLY);
							finish();
						}
						PromptUtils.dismissLoadingPrompt();
					}

					@Override
					public void onRequestFailure(BaseResult result) {
						// An auth code error is always toasted. Other failures get a network toast
						// only while this screen is resumed.
						if (result.getCode() == ResultCode.AUTH_CODE_ERROR.getCode()) {
							PromptUtils.showToast(R.string.auth_code_error);
						} else {
							if (ActivityManager.getInstance().isResumedActivity(
									FamilyReplyCommentActivity.this)) {
								PromptUtils.showToast(R.string.internet_error);
							}
						}
						PromptUtils.dismissLoadingPrompt();
					}
				});
	}


}
