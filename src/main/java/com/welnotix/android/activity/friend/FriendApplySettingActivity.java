/*
 * Lets the logged-in user choose one of four friend-application settings, numbered 0 to 3, shown
 * as one checked row among four image views. onCreate wires the four rows to onClick, caches the
 * user's level and asks the server for the current status. The reply goes to setSelectItem, which
 * checks the matching image and records the value in limitStatus. A click maps its row to a status
 * and sends it through requestFriendApplySetting only if it differs from limitStatus. The
 * checkmark moves only after the server confirms, and status 3 shows a prompt instead to users
 * below level 9 who are not UserRole.STAR.
 */
package com.welnotix.android.activity.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.FriendAPI;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.result.FriendApplySettingStatusResult;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class FriendApplySettingActivity extends ActionBarActivity implements View.OnClickListener{

    /**
     * Checkmark images for statuses 0, 1, 2 and 3 in that order; setSelectItem unchecks all four
     * before checking one.
     */
    private ImageView mLevelImageView;
    private ImageView mStarImageView;
    private ImageView mAllImageView;
    private ImageView mAssetImageView;
    /**
     * Level derived from the user's finance data in onCreate; it stays 0 when logged out, which
     * counts as below the threshold of 9 in onClick.
     */
    private long mMyLevel = 0L;
    /**
     * Status last confirmed by the server; it starts at 0 before any reply, so a click on the
     * status 0 row sends nothing until the fetch changes it.
     */
    private int limitStatus;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_apply_setting);
        this.mLevelImageView = ((ImageView) findViewById(R.id.id_apply_set_level_img));
        this.mStarImageView = ((ImageView) findViewById(R.id.id_apply_set_star_img));
        this.mAllImageView = ((ImageView) findViewById(R.id.id_apply_set_all_img));
        this.mAssetImageView = ((ImageView) findViewById(R.id.id_apply_set_asset_img));
        findViewById(R.id.A070b001).setOnClickListener(this);
        findViewById(R.id.A070b002).setOnClickListener(this);
        findViewById(R.id.A070b003).setOnClickListener(this);
        findViewById(R.id.A070b004).setOnClickListener(this);
        // The level is read only when logged in; otherwise mMyLevel keeps 0.
        if (UserUtils.isLoggedIn())
            this.mMyLevel = LevelUtils.getLevelInfo(UserUtils.getUserInfoResult().getData().getFinance()).getLevel();
        // Fetches the stored status so the checkmark shows the server's value rather than the
        // unchecked layout default.
        requestSettingStatus();
    }

    public void onClick(View view) {
        int id = view.getId();

        // Status 3 needs either the STAR role or level 9 or above; for example, a level 8 user
        // without that role gets the prompt and no request is sent.
        if ((id == R.id.A070b004) && (UserUtils.getUserInfoResult().getData().getPrivType() != UserRole.STAR) && (this.mMyLevel < 9L)) {
            StandardPromptDialog dialog = new StandardPromptDialog(this, null);
            dialog.setPromptText(getString(R.string.im_apply_set_limit_level_hint));
            dialog.setPositiveButtonText(getString(R.string.just_know_about_text));
            dialog.show();
            return;
        }
        // Any id other than the four rows leaves 0.
        int  applySettingStatus = 0;
        if (id == R.id.A070b001) {
            applySettingStatus = 0;
        } else if (id == R.id.A070b002) {
            applySettingStatus = 1;
        } else if (id == R.id.A070b003) {
            applySettingStatus = 2;
        } else if (id == R.id.A070b004) {
            applySettingStatus = 3;
        }
        // Clicking the row that is already selected sends nothing.
        if (applySettingStatus != this.limitStatus)
            requestFriendApplySetting(applySettingStatus);
    }

    /**
     * Resets all four images first so at most one is checked; a status outside 0..3 leaves all
     * four unchecked but is still stored in limitStatus.
     */
    private void setSelectItem(int status) {
        this.mLevelImageView.setImageResource(R.drawable.icon_item_unchecked);
        this.mStarImageView.setImageResource(R.drawable.icon_item_unchecked);
        this.mAllImageView.setImageResource(R.drawable.icon_item_unchecked);
        this.mAssetImageView.setImageResource(R.drawable.icon_item_unchecked);
        if (status == 0) {
            this.mLevelImageView.setImageResource(R.drawable.icon_item_checked);
        } else if (status == 1) {
            this.mStarImageView.setImageResource(R.drawable.icon_item_checked);
        } else if (status == 2) {
            this.mAllImageView.setImageResource(R.drawable.icon_item_checked);
        } else if (status == 3) {
            this.mAssetImageView.setImageResource(R.drawable.icon_item_checked);
        }
        this.limitStatus = status;
    }

    /**
     * 请求设置好友申请状态
     * @param applySettingStatus 设置后的申请状态
     * */
    private void requestFriendApplySetting(final int applySettingStatus){
        // Without a token nothing is sent and the screen keeps its current state, with no message
        // to the user.
        String accessToken = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(accessToken))
            return;

        FriendAPI.setFriendSetting(accessToken,applySettingStatus).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                // The selection changes only on success; on failure the old checkmark and
                // limitStatus stay, so the same row can be tapped again.
                setSelectItem(applySettingStatus);
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                PromptUtils.showToast(getString(R.string.im_apply_set_request_fail_hint));
            }
        });
    }

    private void requestSettingStatus(){
        String accessToken = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(accessToken))
            return;
        // Both outcomes are routed to the helper methods declared on this anonymous callback.
        FriendAPI.getFriendApplySettingStatus(accessToken).enqueue(UserUtils.getAccessToken(), new RequestCallback<FriendApplySettingStatusResult>() {
            public void onRequestFailure(FriendApplySettingStatusResult friendApplySettingStatusResult) {
                showSettingFailure(friendApplySettingStatusResult);
            }
            @Override
            public void onRequestSuccess(FriendApplySettingStatusResult friendApplySettingStatusResult) {
                showSettingStatus(friendApplySettingStatusResult);
            }
            public void showSettingStatus(FriendApplySettingStatusResult friendApplySettingStatusResult) {
                // A reply without data shows the same toast as a failed request and leaves the
                // selection untouched.
                if( null != friendApplySettingStatusResult.getData()){
                    setSelectItem(friendApplySettingStatusResult.getData().getStatus());
                }else{
                    PromptUtils.showToast(getString(R.string.request_fail));
                }
            }
            public void showSettingFailure(FriendApplySettingStatusResult friendApplySettingStatusResult) {
                PromptUtils.showToast(getString(R.string.request_fail));
            }
        });
    }
}
