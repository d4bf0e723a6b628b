/*
 * Shows how many beans remain until the star's next level. While the view is attached it listens
 * for the star-info success notification, and each notification recomputes the gap from the room
 * star result through LevelUtils and writes it into a string resource.
 */
package com.welnotix.android.widget.live.top;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.LevelUtils;
import com.elvedor.android.R;

/**
 * 明星等级更新信息View
 */


@SuppressLint("AppCompatCustomView")
public class StarLevelProgressCountView extends TextView implements OnDataChangeObserver {
    public StarLevelProgressCountView(Context context) {
        super(context);
    }

    public StarLevelProgressCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens only while attached and is undone in onDetachedFromWindow, so a
        // detached view stops receiving updates and is not kept as an observer.
        DataChangeNotification.getInstance().registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DataChangeNotification.getInstance().unregisterObserver(this);
        CommandCenter.getInstance().unregister(this);
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS.equals(key)) {
            updateUpgradeInfo();
        }
    }

    public void updateUpgradeInfo() {

        // When no room star result is loaded yet, a bean total of 0 is passed, so the text shows
        // the gap for the level that a total of zero falls in.
        LevelUtils.LevelInfo levelInfo = LevelUtils.getStarLevelInfo(LiveCommonData.getRoomStarResult() != null ?
                LiveCommonData.getRoomStarResult().getData().getUser().getFinance().getBeanCountTotal() : 0);
        // The gap is levelUpValue minus currentValue; for example, 5000 and 3200 give 1800.
        long remainCount = levelInfo.getLevelUpValue() - levelInfo.getCurrentValue();

        setText(getContext().getString(R.string.star_upgrade_info, remainCount));

    }
}
