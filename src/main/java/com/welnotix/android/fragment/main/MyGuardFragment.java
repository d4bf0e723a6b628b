/*
 * Shows the streamers the user guards: init sets the base fields, and onLoadCommandMap binds the
 * finish, login and logout commands. A fetch through the inherited requestStarList starts from
 * loadData, from onResume while the page is user-visible, and from pull-to-refresh. refreshData
 * reads the cached guard list, drops expired guards and converts the rest to FavStarInfo with type
 * 1. It stores them in mStarsList with live streamers first, sorted by visitor count from highest,
 * and offline ones after in cache order.
 */
package com.welnotix.android.fragment.main;

import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.FavStarInfo;
import com.welnotix.android.cloudapi.data.GuardStar;
import com.welnotix.android.cloudapi.result.MyGuardStarListResult;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.sdk.lib.util.LogUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 我的守护Fragment
 *
 */
public class MyGuardFragment extends BaseFavFragment implements ViewTreeObserver.OnGlobalLayoutListener, SwipeRefreshLayout.OnRefreshListener {

	public static MyGuardFragment newInstance() {
		return new MyGuardFragment();
	}

    @Override
    public void init() {
        this.commandID = CommandID.REQUEST_MY_GUARD_STAR_LIST;
        this.buttonId = "A046b001";
        this.empStr = "没有守护的主播";
        this.issueKey = IssueKey.ISSUE_GET_MY_GUARD_STAR_NUM;
    }

	@Override
	public void onResume() {
		super.onResume();
		// The visible-hint check keeps a resumed fragment that is not the page the user sees from
		// firing its own request.
		if (this.getUserVisibleHint()) {
			requestStarList();
		}
	}


    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, map)
        .register(CommandID.REQUEST_MY_GUARD_STAR_LIST_FINISH, "onRequestGuardStarsFinish")
        .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
        .register(CommandID.LOGOUT, "onLogout");
    }

    @Override
    public void loadData() {
        requestStarList();
    }

	public void onRequestGuardStarsFinish(CommonResult result) {
		LogUtils.debug(TAG, "onRequestGuardStarsFinish");

		// The flag is cleared on success and on failure, so a failed refresh does not leave it set
		// for the next result.
		if (this.mManualRefresh) {
			if (result.getCode() == ResultCode.SUCCESS) {
				// Only a successful result rebuilds the list; a failed one keeps the current
				// display.
				this.starRefreshDataAsyncTask(false);
			}
			this.mManualRefresh = false;
		}
	}

	@Override
	public void refreshData() {
		final MyGuardStarListResult tmpUserStarListResult = Cache.getMyGuardStars();
		final List<FavStarInfo> liveFavStarInfos = new ArrayList<FavStarInfo>();
		final List<FavStarInfo> nLiveFavStatInfos = new ArrayList<FavStarInfo>();
		// A null cache or an empty list skips all work, and mStarsList becomes an empty list
		// rather than null.
		if (tmpUserStarListResult != null && tmpUserStarListResult.getDataList().size() > 0) {
			final long timeStamp = System.currentTimeMillis();
			for (GuardStar star : tmpUserStarListResult.getDataList()) {
				// Guards whose expiry is at or before the current time in milliseconds are left
				// out; one that expired a second ago is dropped.
				if (star.getExpireTime() > timeStamp) {
					FavStarInfo favStarInfo = new FavStarInfo();
					favStarInfo.setIsLive(star.isLive());
					favStarInfo.setNickName(star.getNickName());
					favStarInfo.setRoomId(star.getRoomId());
					favStarInfo.setStarId(star.getId());
					favStarInfo.setRoomPicUrl(star.getPic());
					// The same picture is used for both the room and the user image.
					favStarInfo.setUserPicUrl(star.getPic());
					favStarInfo.setVisitorCount(star.getVisiterCount());
					favStarInfo.setLiveType(star.getLiveType());
					favStarInfo.setTimestamp(star.getTimeStamp());
					favStarInfo.setExpireTime(star.getExpireTime());
					favStarInfo.setFinance(star.getFinance());
					// Type 1 marks guard entries; the manage list uses 2.
					favStarInfo.setType(1);
					favStarInfo.setVtype(star.getVtype());
					favStarInfo.setMulti_room_extension_type(star.getMulti_room_extension_type());
					favStarInfo.setExtension_room_id(star.getExtension_room_id());
					if (favStarInfo.isLive()) {
						liveFavStarInfos.add(favStarInfo);
					} else {
						nLiveFavStatInfos.add(favStarInfo);
					}
				}
			}

			if (liveFavStarInfos.size() > 0) {
				// 排序 liveFavStarInfos
				Collections.sort(liveFavStarInfos, new Comparator<FavStarInfo>() {
					@Override
					public int compare(FavStarInfo o1, FavStarInfo o2) {
						// The reversed subtraction sorts from most to fewest visitors: with o1 at
						// 50 and o2 at 200 the result is 150, so the 200-visitor streamer comes
						// first.
						return o2.getVisitorCount() - o1.getVisitorCount();
					}
				});
			}

			if (nLiveFavStatInfos.size() > 0) {
				// Offline streamers go after the sorted live ones, in cache order.
				liveFavStarInfos.addAll(nLiveFavStatInfos);
			}
		}

		mStarsList = liveFavStarInfos;
	}

	@Override
	public void onRefresh() {
		requestStarList();
	}
}
