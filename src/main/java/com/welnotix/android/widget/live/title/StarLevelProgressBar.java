/*
 * A progress bar showing the room star's level progress on a 0..100 scale. While attached to a
 * window, it observes REQUEST_LIVE_STAR_INFO_SUCCESS and recomputes from the star's bean total in
 * LiveCommonData when that key fires. Attach registers the observer and detach unregisters it.
 */
package com.welnotix.android.widget.live.title;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.LevelUtils;

public class StarLevelProgressBar extends ProgressBar implements OnDataChangeObserver {

	public StarLevelProgressBar(Context context) {
		super(context);
		initProgressMax();
	}

	public StarLevelProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initProgressMax();
	}

	private void initProgressMax() {
		// Max 100 matches the times-100 scaling in refreshProgress.
		this.setMax(100);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		DataChangeNotification.getInstance()
			.registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		DataChangeNotification.getInstance().unregisterObserver(this);
	}
	
	@Override
	public void onDataChanged(IssueKey key, Object value) {
		// Other keys are ignored.
		if (IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS.equals(key)) {
			refreshProgress();
		}
	}

	public void refreshProgress() {
		long beanTotal = 0;
		// Without a room star result, a bean total of 0 is used.
		if(LiveCommonData.getRoomStarResult() != null){
			beanTotal = LiveCommonData.getRoomStarResult().getData().getUser().getFinance().getBeanCountTotal();
		}
		// The level progress is scaled by 100 and truncated; e.g. 0.456 gives 45.
		this.setProgress((int)(LevelUtils.getStarLevelInfo(beanTotal).getLevelProgress() * 100.0F));
	}
	
}
