/*
 * Shows the user's family cover image and notice from the cached family record, and lets a leader
 * change them. Each resume reloads the cached record, redraws both views and sets the visibility
 * of the two editable rows, which appear only for the main leader or a listed leader. Tapping the
 * cover row goes through PickImageHelper: the picked image is uploaded, and the helper's handler
 * message 1 carries the uploaded file name into an edit request. When that request succeeds, the
 * new name is written back into the cached record and the cover is redrawn. Tapping the notice row
 * opens a separate notice screen and passes it the family id.
 */
package com.welnotix.android.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.data.FamilyMemberData;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.PickImageHelper;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.List;

@EnableDragToClose()
public class FamilySettingsActivity extends ActionBarActivity implements View.OnClickListener, PickImageHelper.Callback {
	private FamilyInfoResult mFamilyInfo;
	private ImageView mFamilyCoverImageView;
	private TextView mFamilyNoticeTextView;
	private View mFamilyCoverLayout;
	private View mFamilyNoticeLayout;
	private PickImageHelper mPickImageHelper;

	/**
	 * Receives messages from PickImageHelper, which gets this handler in onCreate. Messages are
	 * dropped unless ActivityManager reports this activity as the resumed one. For what 1, obj
	 * holds the uploaded file name as a String; what 2 means the upload failed, so the loading
	 * prompt is closed and a toast is shown.
	 */
	private final Handler mMessageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (ActivityManager.getInstance().isResumedActivity(FamilySettingsActivity.this)) {
				if (msg.what == 1) {
					String fileName = (String) msg.obj;
					requestEditFamilyPic(fileName);
				} else if (msg.what == 2) {
					PromptUtils.dismissLoadingPrompt();
					PromptUtils.showToast(getString(R.string.upload_pic_failed));
				}
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.family_settings);
		// The helper is created before any onActivityResult, onSaveInstanceState or
		// onRestoreInstanceState call can reach it.
		mPickImageHelper = new PickImageHelper(this, mMessageHandler);
		mPickImageHelper.setCallback(this);
		mFamilyCoverImageView = this.findViewById(R.id.img_setting_family_cover);
		mFamilyNoticeTextView = this.findViewById(R.id.txt_setting_family_notice);
		mFamilyCoverLayout = this.findViewById(R.id.layout_setting_family_cover);
		mFamilyNoticeLayout = this.findViewById(R.id.layout_setting_family_notice);
		mFamilyCoverLayout.setOnClickListener(this);
		mFamilyNoticeLayout.setOnClickListener(this);
	}

	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only on creation, so the views follow the cached family record
		// each time the screen comes back to the front.
		this.update();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_setting_family_cover: {
				mPickImageHelper.showPickOptions("修改家族封面");
				break;
			}
			case R.id.layout_setting_family_notice: {
				Intent intent = new Intent(this, FamilyNoticeSettingActivity.class);
				// mFamilyInfo is loaded by update in onResume, which runs before the user can tap
				// a row.
				intent.putExtra("family_id", mFamilyInfo.getData().getId());
				this.startActivity(intent);
				break;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are passed on only when the helper exists and reports itself available;
		// otherwise only the superclass sees them.
		if (mPickImageHelper != null && mPickImageHelper.isAvailable()) {
			mPickImageHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null) {
			// Saving here and restoring in onRestoreInstanceState lets the helper carry its state
			// across a recreation of the activity.
			mPickImageHelper.onSaveState(outState);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			mPickImageHelper.onRestoreState(savedInstanceState);
		}
	}

	@Override
	public void onImagePicSuccess(String url) {
		try {
			// Upload errors thrown here are printed and reported with a failure toast.
			mPickImageHelper.uploadPic(url, 3);
		} catch (Exception e) {
			e.printStackTrace();
			PromptUtils.dismissLoadingPrompt();
			PromptUtils.showToast(getString(R.string.upload_pic_failed));
		}
	}

	@Override
	public void onImagePicFail() {
		PromptUtils.showToast("上传家族封面失败");
	}

	private void update() {
		// Must run first, because the other three steps read mFamilyInfo. If there is no cached
		// family it throws IllegalArgumentException, which leaves onResume.
		this.getCacheData();
		this.updateFamilyCover();
		this.updateFamilyNotice();
		this.updateValidItem();
	}

	private void updateValidItem() {
		// Either role shows both rows; with neither role, both rows are hidden together.
		boolean isValid = isBigLeader() || isLeader();
		mFamilyCoverLayout.setVisibility(isValid ? View.VISIBLE : View.GONE);
		mFamilyNoticeLayout.setVisibility(isValid ? View.VISIBLE : View.GONE);
	}

	private void getCacheData() {
		mFamilyInfo = Cache.getMyFamily();
		if (mFamilyInfo == null) {
			throw new IllegalArgumentException("family cache info cannot be null!");
		}
	}

	private boolean isBigLeader() {
		long bigLeaderId = mFamilyInfo.getData().getLeaderId();
		// When no user is logged in, this returns false without reading the user info.
		return UserUtils.isLoggedIn() && UserUtils.getUserInfoResult().getData().getId() == bigLeaderId;
	}

	private boolean isLeader() {
		// Scans the leader list linearly for the current user's id. A null list or a logged-out
		// user gives false.
		List<FamilyMemberData> leaders = mFamilyInfo.getData().getLeaders();
		if (UserUtils.isLoggedIn() && leaders != null) {
			long userId = UserUtils.getUserInfoResult().getData().getId();
			for (FamilyMemberData leader : leaders) {
				if (leader.getId() == userId) {
					return true;
				}
			}
		}
		return false;
	}

	private void updateFamilyCover() {
		// Passes Integer.MAX_VALUE for both size limits and uses the app icon as the fallback
		// drawable.
		ImageUtils.loadImageSized(mFamilyCoverImageView, mFamilyInfo.getData().getFamilyPic(), Integer.MAX_VALUE, Integer.MAX_VALUE, R.drawable.app_icon);
	}

	private void updateFamilyNotice() {
		mFamilyNoticeTextView.setText(mFamilyInfo.getData().getFamilyNotice());
	}

	private void requestEditFamilyPic(final String fileName) {
		final String token = UserUtils.getAccessToken();
		// With no access token, this returns without a request and without a toast.
		if (StringUtils.isEmpty(token)) {
			return;
		}

		FamilyAPI.editFamilyPic(token, fileName).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

			@Override
			public void onRequestFailure(BaseResult result) {
				PromptUtils.dismissLoadingPrompt();
				PromptUtils.showToast(getString(R.string.upload_pic_failed));
			}

			@Override
			public void onRequestSuccess(BaseResult result) {
				PromptUtils.dismissLoadingPrompt();
				// Updates the picture name both in memory and in Cache, so the next update reads
				// the new cover instead of the old one.
				mFamilyInfo.getData().setFamilyPic(fileName);
				Cache.setMyFamily(mFamilyInfo);
				updateFamilyCover();
				PromptUtils.showToast(R.string.upload_pic_success);
			}
		});

	}
}
