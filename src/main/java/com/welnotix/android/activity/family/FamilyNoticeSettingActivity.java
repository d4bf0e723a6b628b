/*
 * Edits the notice of the user's family as stored in the local cache. onCreate loads the cached
 * family before inflating the layout and throws if none is cached. The current notice is
 * pre-filled into the text box. The button sends the trimmed text. On success, the notice is
 * written into the same cached object, that object is saved back with Cache.setMyFamily, and the
 * screen finishes.
 */
package com.welnotix.android.activity.family;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class FamilyNoticeSettingActivity extends ActionBarActivity {

	private FamilyInfoResult mFamilyInfo;
	private EditText mFamilyNoticeEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, so a missing cache throws before any view is built.
		// mFamilyInfo is non-null from here on.
		initData();

		setContentView(R.layout.family_notice_setting);

		mFamilyNoticeEditText = (EditText) findViewById(R.id.edt_family_notice);
		mFamilyNoticeEditText.setText(mFamilyInfo.getData().getFamilyNotice());

		findViewById(R.id.btn_modify_family_notice).setOnClickListener(mOnClickListener);
	}

	private void initData(){
		mFamilyInfo = Cache.getMyFamily();
		if(mFamilyInfo == null){
			throw new IllegalArgumentException("family cache info cannot be null!");
		}
	}

	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The text is trimmed first, so spaces around the notice are never sent.
			final String notice = mFamilyNoticeEditText.getText().toString().trim();
			if(StringUtils.isEmpty(notice)){
				PromptUtils.showToast(getString(R.string.pls_input_family_notice));
			}else{
				requestEditFamilyNotice(notice);
			}
		}
	};

	private void requestEditFamilyNotice(final String notice){
		String token = UserUtils.getAccessToken();
		// With a null or empty token nothing is sent and no prompt is shown; the button simply
		// does nothing.
		if (!StringUtils.isEmpty(token)) {
			PromptUtils.showLoadingPrompt(this, R.string.requesting);
			FamilyAPI.editFamilyNotice(token, notice).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
				@Override
				public void onRequestFailure(BaseResult result) {
					PromptUtils.dismissLoadingPrompt();
					PromptUtils.showToast(getString(R.string.edit_family_notice_failed));
				}

				@Override
				public void onRequestSuccess(BaseResult result) {
					PromptUtils.dismissLoadingPrompt();
					// The same object is mutated and then stored again, so later reads of the
					// cache see the new notice.
					mFamilyInfo.getData().setFamilyNotice(notice);
					Cache.setMyFamily(mFamilyInfo);
					PromptUtils.showToast(getString(R.string.edit_family_notice_success));
					finish();
				}
			});
		}
	}

}
