/*
 * Shows one incoming friend request, passed in the intent as a serialized
 * FriendApplyListResult.Data. The user can accept it, refuse it, blacklist the sender, or open the
 * sender's profile or a conversation. initView fills in the avatar, a level badge (star level for
 * the STAR role, user level otherwise), the name and the message. It replaces the accept and
 * refuse buttons with a status label when the request is already passed or refused. Each action
 * sends a FriendAPI request. Accepting notifies observers and asks for the friend list to be
 * reloaded; refusing closes the screen. Blacklisting also deletes the request and closes the
 * screen.
 */
package com.welnotix.android.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.activity.UserZoneActivity;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.FriendAPI;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.result.FriendApplyListResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class FriendApplyDetailsActivity extends ActionBarActivity implements View.OnClickListener {

    /**
     * Intent extra key under which the caller puts the serialized request data.
     */
    public static final  String INTENT_FIREND_APPLY_INFO = "firend_apply_info";
    private static final int    REQUESTING               = 1;
    /**
     * Status values compared with getStatus in initView. Any other status keeps the accept and
     * refuse buttons visible and leaves the message button's visibility to the layout.
     */
    private static final int    PASS_TYPE                = 2;
    private static final int    REFUSE_TYPE              = 3;

    private FriendApplyListResult.Data mUserData;
    private TextView                   mUserLevelTextView;
    private TextView                   mStarLevelTextView;
    private RoundTextView              mAcceptButton;
    private Button                     mRefuseButton;
    private RoundTextView              mSendMessageButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Any exception while reading the extra, inflating the layout or filling the views
        // finishes the activity. A missing extra is not an exception: mUserData is then null, and
        // initView returns before touching any view.
        try {
            mUserData = (FriendApplyListResult.Data) intent.getSerializableExtra(INTENT_FIREND_APPLY_INFO);
            setContentView(R.layout.activity_friend_apply_details);
            initView();
        } catch (Exception e) {
            this.finish();
            e.printStackTrace();
        }
    }

    private void initView() {
        if (null == mUserData) {
            return;
        }
        ImageUtils.loadImageSized((ImageView) findViewById(R.id.img_friend_apply_details_head), this.mUserData.getPic(), Integer.MAX_VALUE, Integer.MAX_VALUE, R.drawable.default_user_bg);
        mUserLevelTextView = this.findViewById(R.id.id_friend_apply_details_level_iv);
        mStarLevelTextView = this.findViewById(R.id.id_friend_apply_details_star_level);
        // The badge is drawn 14 units high, scaled by DisplayUtils, with a 10 sp label, for both
        // kinds of level.
        int levelDp = DisplayUtils.autoSizeInt(14);
        int levelSp = 10;
        if (mUserData.getPrivType() == UserRole.STAR) {
            mStarLevelTextView.setVisibility(View.VISIBLE);
            mUserLevelTextView.setVisibility(View.GONE);
            // Star level comes from the total bean count, and user level comes from the total coin
            // spend. In both cases the level is cast to int before drawing.
            int level = (int) LevelUtils.getStarLevelInfo(mUserData.getFinance().getBeanCountTotal()).getLevel();
            LevelSpanUtils.INSTANCE.setStarLevel(getApplicationContext(), mStarLevelTextView, level, levelDp, levelSp);
        } else {
            mUserLevelTextView.setVisibility(View.VISIBLE);
            mStarLevelTextView.setVisibility(View.GONE);
            int level = (int) LevelUtils.getUserLevelInfo(mUserData.getFinance().getCoinSpendTotal()).getLevel();
            LevelSpanUtils.setLevelText(getApplicationContext(), mUserLevelTextView, level, levelDp, levelSp);
        }

        ((TextView) findViewById(R.id.txt_friend_apply_details_name)).setText(mUserData.getNickName());
        ((TextView) findViewById(R.id.txt_friend_apply_details_content)).setText(StringUtils.isEmpty(mUserData.getContent()) ? "请求添加你为好友!" : mUserData.getContent());

        mAcceptButton = (RoundTextView) findViewById(R.id.btn_accept_friend_apply_details);
        mAcceptButton.setOnClickListener(this);
        mRefuseButton = (Button) findViewById(R.id.btn_refuse_friend_apply_details);
        mRefuseButton.setOnClickListener(this);

        mSendMessageButton = (RoundTextView) findViewById(R.id.friend_apply_details_message_tv);
        mSendMessageButton.setOnClickListener(this);
        // Only the passed state shows the message button, since only an accepted sender can be
        // messaged from here.
        if (this.mUserData.getStatus() == PASS_TYPE) {
            this.setState(getString(R.string.im_apply_approved));
            mSendMessageButton.setVisibility(View.VISIBLE);
        } else if (this.mUserData.getStatus() == REFUSE_TYPE) {
            this.setState(getString(R.string.im_apply_refused));
            mSendMessageButton.setVisibility(View.GONE);
        }

        findViewById(R.id.id_friend_apply_add_black).setOnClickListener(this);
        findViewById(R.id.id_friend_apply_accuse).setOnClickListener(this);
        findViewById(R.id.id_friend_apply_details_layout).setOnClickListener(this);
    }

    /**
     * Handles every clickable view by id. The profile and message actions check mUserData first,
     * because the layout is already showing when it can be null.
     */
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.btn_accept_friend_apply_details) {
            doAcceptReply();
        } else if (id == R.id.btn_refuse_friend_apply_details) {
            doRefuseApply();
        } else if (id == R.id.id_friend_apply_add_black) {
            showAddBlackDialog();
        } else if (id == R.id.id_friend_apply_accuse) {
            PromptUtils.showToast(R.string.im_apply_accuse_hint);
        } else if (id == R.id.id_friend_apply_details_layout) {
            if (this.mUserData != null) {
                Intent intent = new Intent(FriendApplyDetailsActivity.this, UserZoneActivity.class);
                intent.putExtra("from_user_name", mUserData.getNickName());
                intent.putExtra("from_user_id", mUserData.getUId());
                intent.putExtra("from_user_pic_url", mUserData.getPic());
                FriendApplyDetailsActivity.this.startActivity(intent);
            }
        } else if (id == R.id.friend_apply_details_message_tv) {
            if (this.mUserData != null) {
                Intent intent = new Intent(FriendApplyDetailsActivity.this, ConversationActivity.class);
                intent.putExtra("from_user_name", mUserData.getNickName());
                intent.putExtra("from_user_id", mUserData.getUId());
                intent.putExtra("from_user_pic_url", mUserData.getPic());
                // Only the message screen also receives the sender's role, sent as its numeric
                // value.
                intent.putExtra("from_user_role_type", mUserData.getPrivType().getValue());
                FriendApplyDetailsActivity.this.startActivity(intent);
            }
        }
    }

    private void doAcceptReply() {
        if (mUserData == null) {
            return;
        }
        FriendAPI.agreeFriend(UserUtils.getAccessToken(), mUserData.getUId()).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            public void onRequestSuccess(BaseResult result) {
                PromptUtils.showToast(R.string.im_apply_approved_hint);
                // Observers get the request data under IM_LOCAL_FRIEND_ACCEPT_MSG. The screen
                // stays open and switches to the approved state with the message button shown.
                DataChangeNotification.getInstance().notifyObservers(IssueKey.IM_LOCAL_FRIEND_ACCEPT_MSG, mUserData);
                setState(getString(R.string.im_apply_approved));
                mSendMessageButton.setVisibility(View.VISIBLE);
                // 增加好友需要更新好友列表
                CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_FRIEND_LIST));
            }

            public void onRequestFailure(BaseResult result) {
                // The generic failure toast appears only when AppUtils.handleResultCode returns
                // false for the result code.
                if (!AppUtils.handleResultCode(result.getCode())) {
                    PromptUtils.showToast(R.string.job_failed);
                }
            }
        });
    }

    private void doRefuseApply() {
        if (mUserData == null) {
            return;
        }
        FriendAPI.refuseFriend(UserUtils.getAccessToken(), mUserData.getUId()).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            public void onRequestSuccess(BaseResult result) {
                PromptUtils.showToast(R.string.im_apply_refused_hint);
                // A refused request has nothing left to show, so the screen closes after the
                // toast.
                FriendApplyDetailsActivity.this.finish();
            }

            public void onRequestFailure(BaseResult result) {
                if (!AppUtils.handleResultCode(result.getCode())) {
                    PromptUtils.showToast(R.string.job_failed);
                }
            }
        });
    }

    private void doAddBlack() {
        if (mUserData == null) {
            return;
        }
        // Without a stored access token, no request is sent and no feedback is shown.
        if (!UserUtils.hasAccessToken()) {
            return;
        }
        FriendAPI.addToBlacklist(UserUtils.getAccessToken(), mUserData.getUId()).enqueue(
                UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    public void onRequestSuccess(BaseResult result) {
                        // The delete request is sent without waiting for it, and its result is
                        // ignored. The screen finishes right after, even if the delete fails.
                        doDeleteApply();
                        PromptUtils.showToast(getString(R.string.add_friend_to_black_list_success, mUserData.getNickName()));
                        FriendApplyDetailsActivity.this.finish();
                    }

                    public void onRequestFailure(BaseResult result) {
                        PromptUtils.showToast(R.string.add_friend_to_black_list_fail);
                    }
                });
    }

    private void doDeleteApply() {
        // Reads mUserData without a null check. It is called only from doAddBlack's success
        // callback, after that method has checked for null.
        FriendAPI.deleteFriendApply(UserUtils.getAccessToken(), mUserData.getUId()).enqueue(
                UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    public void onRequestSuccess(BaseResult result) {
                    }

                    public void onRequestFailure(BaseResult result) {
                    }
                });
    }

    private void showAddBlackDialog() {
        final StandardDialog dialog = new StandardDialog(this);
        dialog.setMainContentText(R.string.im_apply_add_black_title);
        dialog.setViceContentText(R.string.im_apply_add_black_hint);
        dialog.setConfirmText(R.string.ok);
        // Blacklisting runs only after the user confirms the dialog; closing it does nothing.
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAddBlack();
            }
        });
        dialog.show();
    }

    /**
     * Hides both response buttons and shows the given status text instead. It relies on initView
     * having assigned both buttons, so it must not run before initView.
     */
    private void setState(String state) {
        mAcceptButton.setVisibility(View.GONE);
        mRefuseButton.setVisibility(View.GONE);
        TextView view = this.findViewById(R.id.friend_apply_details_state_tv);
        view.setVisibility(View.VISIBLE);
        view.setText(state);
    }
}
