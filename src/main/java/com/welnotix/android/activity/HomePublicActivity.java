/*
 * Hosts one full-screen list page chosen by the int extra under INTENT_ID. onCreate builds the
 * fragment for that id, sets up the action bar for it, and puts it into the content container. The
 * same id later picks the channel name that onResume writes to SensorsConfig.lastEventName and the
 * screen code that getScreenUrl returns. onResume also marks the hosted fragment visible and
 * refreshes it when it implements Updatable. A location permission result for request code 3
 * either runs the LOCATION command or prompts the user.
 */
package com.welnotix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.config.BannerType;
import com.welnotix.android.fragment.main.LBSCategoryRoomListFragment;
import com.welnotix.android.fragment.main.RankPageFragment;
import com.welnotix.android.fragment.main.RoomListFragment;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.rank.RoomListType;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.widget.banner.BannerListFragment;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.Arrays;

@EnableDragToClose()
public class HomePublicActivity extends ActionBarActivity {
    /**
     * Extra keys read by onCreate; the value under INTENT_ID must be one of the int page ids below
     * to show anything.
     */
    public static final String INTENT_ID = "intent_id";
    public static final String INTENT_CITY = "intent_city";
    public static final String CATEGORY_TYPE = "category_type";
    public static final int INTENT_MOBILE_ID = 1;
    public static final int INTENT_RANK_ID = 2;
    public static final int INTENT_LBS_ID = 4;
    public static final int SINTENT_BANNER_MSG = 5;
    public static final int INTENT_JUST_STARTED = 6;
    public static final int INTENT_NEW_STAR = 7;
    public static final int INTENT_TREND = 8;
    public static final int HOT_ACTIVITYS = 9;
    /**
     * Read once in onCreate, and 0 when the extra is absent, which matches no branch.
     */
    private int intentID;
    public static final String INTENT_TREND_TITLE = "trend_title";
    public static final String INTENT_TREND_ID = "trend_id";
    /**
     * mTitle and mId are only filled for the trend page; mId also feeds the trend screen code in
     * getScreenUrl.
     */
    private String mTitle = "";
    private long mId = 0;
    /**
     * Stays null for an unknown page id, so each later use checks it first.
     */
    private Fragment mCurFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency);
        Intent intent = getIntent();
        intentID = intent.getIntExtra(INTENT_ID, 0);
        // The mobile, just-started and new-star pages share RoomListFragment and differ only in
        // room type and page id.
        if (intentID == INTENT_MOBILE_ID) {
            hideActionBar();
            RoomListFragment mobilePageFragment =  RoomListFragment.Companion.newInstance();
            mobilePageFragment.setRoomType(RoomListType.MOBILE_STAR);
            mobilePageFragment.setPageId("A017t01");
            mCurFragment = mobilePageFragment;
        } else if (intentID == INTENT_RANK_ID) {
            hideActionBar();
            getActionBarController().setTitle("么么交友");
            getActionBarController().getActionContainer().setVisibility(View.GONE);
            getActionBarController().setBackgroundResource(R.color.white);
            mCurFragment = RankPageFragment.newInstance();
        } else  if (intentID == INTENT_LBS_ID) {
            String city = intent.getStringExtra(INTENT_CITY);
            boolean isCategory = intent.getBooleanExtra(CATEGORY_TYPE, false);
            hideActionBar();
            // A category listing ignores the city extra and passes an empty city instead.
            if (isCategory) {
                mCurFragment =LBSCategoryRoomListFragment.Companion.newInstance(true,"");
            } else {
                mCurFragment =LBSCategoryRoomListFragment.Companion.newInstance(false,city);
            }
        } else if (intentID == SINTENT_BANNER_MSG) {
            getActionBarController().setTitle("活动福利");
            mCurFragment = BannerListFragment.newInstance(BannerType.MESSAGE);
        } else if (intentID == INTENT_JUST_STARTED) {
            hideActionBar();
            RoomListFragment mobilePageFragment =  RoomListFragment.Companion.newInstance();
            mobilePageFragment.setRoomType(RoomListType.LATEST);
            mobilePageFragment.setPageId("A015t01");
            mCurFragment = mobilePageFragment;
        } else if (intentID == INTENT_NEW_STAR) {
            hideActionBar();
            RoomListFragment mobilePageFragment =  RoomListFragment.Companion.newInstance();
            mobilePageFragment.setRoomType(RoomListType.NEW_STAR_RECOMMEND);
            mobilePageFragment.setPageId("A016t01");
            mCurFragment = mobilePageFragment;
        } else if (intentID == INTENT_TREND) {
            mTitle = intent.getStringExtra(INTENT_TREND_TITLE);
            getActionBarController().setTitle((CharSequence) mTitle);
            getActionBarController().setBackText(getResources().getString(R.string.icon_font_close_new));
            getActionBarController().setBackTextSize(14);
            RoomListFragment mobilePageFragment =  RoomListFragment.Companion.newInstance();
            mobilePageFragment.setRoomType(RoomListType.TREND_LABLE);
            // mId must be read before getScreenUrl is called below, so the page id carries the
            // label id: an id of 12 gives "A501" + 12 = "A50112", while calling it earlier would
            // give "A5010".
            mId = intent.getLongExtra(INTENT_TREND_ID, 0);
            mobilePageFragment.setLableId(mId);

            mobilePageFragment.setPageId(getScreenUrl());
            mCurFragment = mobilePageFragment;
        } else if (intentID == HOT_ACTIVITYS) {
            getActionBarController().setTitle("热门活动");
            mCurFragment = BannerListFragment.newInstance(BannerType.HOT_ACTIVITYS);
        }

        // With no matching page id nothing is attached and the container stays empty.
        if (mCurFragment != null) {
            // replace removes any fragment already in the container, including one restored from
            // saved state, so only this page is shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.id_currency_content, mCurFragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the fragment as seen by the user on every resume, before the refresh check.
        if (mCurFragment != null) {
            mCurFragment.setUserVisibleHint(true);
        }
        // Refreshes only when the fragment is added, not hidden and its view is shown, so no
        // update runs before its view exists.
        if (mCurFragment instanceof Updatable && mCurFragment.isVisible()) {
            ((Updatable) mCurFragment).update();
        }

        // Rank, banner, trend and hot-activity pages leave lastEventName at whatever value it
        // already held.
        if (intentID == INTENT_MOBILE_ID) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.MORE_MOBILE_STAR_HOT.getValue();
        } else if (intentID == INTENT_RANK_ID) {
            // the rank page reports no channel
        } else if (intentID  == INTENT_JUST_STARTED) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.JUST_LIVE.getValue();

        } else if (intentID  == INTENT_NEW_STAR) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.NEW_STAR.getValue();

        } else if (intentID  == INTENT_LBS_ID) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.NEARBY.getValue();
        }
    }

    @Override
    public String getScreenUrl() {
        // For the fixed pages the code is the prefix of their page id, e.g. "A015" for "A015t01".
        // Pages without a code fall back to the simple class name "HomePublicActivity".
        String url = "";
        if (intentID  == INTENT_JUST_STARTED) {
            url = "A015" ;
        } else if (intentID  == INTENT_NEW_STAR) {
            url = "A016";
        } else if (intentID  == INTENT_MOBILE_ID) {
            url = "A017";
        } else if (intentID  == INTENT_LBS_ID) {
            url = "A018";
        } else if (intentID  == INTENT_TREND) {
            url = "A501" + mId;
        } else {
            url = getClass().getSimpleName();
        }
        return url;
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 3 is handled, and PermissionUtils judges its outcome against
        // LOCATION_PERMISSIONS.
        if (requestCode == 3) {
            PermissionUtils.checkPermissionsResult(this, PermissionUtils.LOCATION_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    // On grant, asks the command center to run the LOCATION command with an empty
                    // Class array as its argument.
                    CommandCenter.getInstance().execute(new Command(CommandID.LOCATION, new Object[]{new Class[0]}));
                }

                @Override
                public void onShowRationale(String... permission) {
                    // The rationale case only shows a toast naming the needed permissions; it asks
                    // for nothing again.
                    PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(permission)) + "权限");
                }

                @Override
                public void onDenied(String... permission) {
                    PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(permission)) + "权限");
                    // On denial, a PermissionUtils dialog for opening the app settings is shown
                    // after the toast.
                    PermissionUtils.showOpenSettingsDialog(HomePublicActivity.this);
                }
            });
        }
    }
}
