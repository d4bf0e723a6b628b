/*
 * Shows a no-network screen for a live room where the user can either close it or retry. On retry
 * with a usable network, it builds an intent for BroadCastRoomActivity from the StarRoomInfo
 * received in the launching intent, then replaces itself with that room.
 */
package com.welnotix.android.activity.mobile.show;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.modules.live.LiveIntentBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

/**
 * 直播无网络
 */
public class MobileLiveNoNetActivity extends BaseActivity {
	/**
	 * Read once in onCreate from the "starInfo" extra. It may be null, and then a retry does
	 * nothing even when the network has returned.
	 */
	private StarRoomInfo starInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobilie_live_no_net_layout);
		starInfo = (StarRoomInfo) getIntent().getSerializableExtra("starInfo");
		// Binding must follow setContentView so the close and retry views already exist in the
		// window.
		ButterKnife.bind(this);
	}

	/**
	 * 关闭页面
	 * @param v
	 */
	@OnClick(R.id.id_retru)
	public void close(RoundRelativeLayout v) {
		this.finish();
	}
	
	@OnClick(R.id.try_again)
	public void retryNet(RoundRelativeLayout v) {
		// -1 means no network connection
		if (!EnvironmentUtils.Network.isNetworkAvailable()
				|| EnvironmentUtils.Network.getNetworkType() == -1) {
			// Only a toast is shown and the screen stays open, so the user can retry again.
			PromptUtils
					.showToast("\u5f53\u524d\u7f51\u7edc\u4e0d\u4f73");

		} else {
			if (starInfo != null) {
				Intent intent = new Intent(this, BroadCastRoomActivity.class);
				// If a room activity is already in the task, CLEAR_TOP closes the activities above
				// it rather than stacking another copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				LiveIntentBuilder builder = new LiveIntentBuilder(intent);
				builder.setRoomInfo(starInfo.getIsLive(),
						starInfo.getRoomId(), starInfo.getStarId(),
						starInfo.getNickName(), starInfo.getStarLevel(),
						starInfo.getPicUrl(),
						starInfo.getCoverUrl(),
						starInfo.getRealVisiterCount(),
						starInfo.getLocation(), starInfo.getVtype(),
						starInfo.getLiveType(),starInfo
								.getmFollowers());
				builder.setNearEntry(starInfo.getShowNearEntry());
				startActivity(intent);
				finish();
			}
		}
	}
}
