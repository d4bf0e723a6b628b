/*
 * Shows a bar for a co-hosted ("lianmai") live session, with a nickname, a follow button and an
 * enter-room button for the partner star, not the star whose room is open. At construction it
 * subscribes to live-room notifications and asks for the room's session status. If that returns a
 * session id, it fetches the two participants, stores their ids, names and pictures in fields, and
 * shows the panel for the other star. Start, stop and room-change notifications either redo that
 * fetch or clear and hide the view. Follow notifications only relabel the buttons.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.LianMaiInviteResult;
import com.welnotix.android.cloudapi.result.LianMaiStatusResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.dialog.GoToLiveDialog;
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog;
import com.elvedor.android.R;

/**
 * Description 连麦的时候的关注和进入房间的view
 */

public class LianmaiLittleTitleOperView extends RelativeLayout implements OnDataChangeObserver {

    /**
     * Log tag passed to LogUtils for show and hide messages and short participant lists.
     */
    private final static String TAG = "com.welnotix.android.widget.live.LianmaiLittleTitleOperView";
    @BindView(R.id.left_oper_layout)
    RoundRelativeLayout mLeftOperLayout;
    @BindView(R.id.right_oper_layout)
    RoundRelativeLayout mRightOperLayout;
    @BindView(R.id.left_nickname)
    TextView leftNickName;
    @BindView(R.id.right_nickname)
    TextView rightNickName;
    @BindView(R.id.left_add_follow_btn)
    RoundTextView leftAddFollowBtn;
    @BindView(R.id.right_add_follow_btn)
    RoundTextView rightAddFollowBtn;
    @BindView(R.id.left_enter_room)
    RoundTextView leftEnterRoomBtn;
    @BindView(R.id.right_enter_room)
    RoundTextView rightEnterRoomBtn;
    /**
     * Participant data from the latest info response; resetView leaves these in place, so they
     * keep the previous session's values until a new response overwrites them.
     */
    private String rightStarNickName;
    private String leftStarNickName;
    private String rightPicUrl;
    private String leftPicUrl;
    private long rightStarId;
    private long leftStarId;
    /**
     * 1 when the current room's star is the left (inviting) participant, so the right panel is
     * shown; 0 otherwise, so the left panel is shown; refreshButtons, onClick and toggleFollow all
     * branch on it.
     */
    private int role = 0;

    /**
     * Both constructors go through initView, so registration and the first status request happen
     * however the view is created.
     */
    public LianmaiLittleTitleOperView(Context context) {
        super(context);
        initView(context);
    }

    public LianmaiLittleTitleOperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The layout must be inflated and bound before the observers are added, because notifications
     * and callbacks write to the bound views.
     */
    private void initView(Context context) {
        inflate(context, R.layout.lianmai_little_oper_view, this);
        ButterKnife.bind(this);

        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ADD_FOLLOWING_SUCCESS, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.DEL_FAVORITE_STAR, this);

        // Uses the room open at construction; the callbacks compare against this id to drop
        // answers for a room the user has since left.
        requestLianmaiStatus(LiveCommonData.getStarId());
    }

    @Override
    protected void onFinishInflate() {
        // Runs when this view is inflated from XML, and leaves the whole view and both panels
        // hidden until an info response shows them.
        super.onFinishInflate();
        hideView();
        mLeftOperLayout.setVisibility(GONE);
        mRightOperLayout.setVisibility(GONE);
    }

    public void hideView() {
        this.setVisibility(View.GONE);
        LogUtils.d(TAG, "hiddenView");
    }

    public void showView() {
        this.setVisibility(View.VISIBLE);
        LogUtils.d(TAG, "showView");
    }

    /**
     * Looks up the current session for starId; a valid id leads to a second request for the
     * participants, which fills the fields and shows one panel.
     */
    private void requestLianmaiStatus(final long starId) {
        // RTP, audio, game and PC rooms never show this bar, so no request is made for them.
        if (LiveCommonData.isRtp() || LiveCommonData.isAudioRoom() || LiveCommonData.isGameLive() || LiveCommonData.isPcLive()) {
            setVisibility(GONE);
            return;
        }
        MobileLiveAPI.getLianMaiStatus(starId).enqueue(new RequestCallback<LianMaiStatusResult>() {
            @Override
            public void onRequestFailure(LianMaiStatusResult result) {
                LogUtils.d("zhangsan", "requestLianStatus err result=" + result.getServerMsg());
            }

            @Override
            public void onRequestSuccess(LianMaiStatusResult result) {
                // An id that is null or shorter than two characters ends the chain with nothing
                // cached and the view unchanged.
                if (result.getId() == null || result.getId().length() < 2) {
                    return;
                }
                // Guards against a late response: if the user moved to another room while the
                // request was in flight, this result is discarded.
                if (LiveCommonData.getStarId() != starId) {
                    return;
                }
                // The status is cached before the participant request, so it is kept even if that
                // request fails.
                Cache.setLianMaiStatus(result);

                MobileLiveAPI.getLianMaiInfo(result.getId()).enqueue(new RequestCallback<LianMaiInviteResult>() {
                    @Override
                    public void onRequestFailure(LianMaiInviteResult result) {
                        LogUtils.d("zhangsan", "requestLianInfo err result=" + result.getServerMsg());
                        hideView();
                        mRightOperLayout.setVisibility(GONE);
                        mLeftOperLayout.setVisibility(GONE);
                    }

                    @Override
                    public void onRequestSuccess(LianMaiInviteResult result) {
                        // With fewer than two entries there is no pair to show, so the view keeps
                        // whatever state it had.
                        if (result.getDataList().size() < 2) {
                            LogUtils.d(TAG, "requestLianInfo result.getDataList().size() <= 2");
                            return;
                        }
                        if (LiveCommonData.getStarId() != starId) {
                            return;
                        }

                        // The entry whose invite_id equals its own star_id is placed on the left
                        // and the other on the right; for example [{invite 7, star 7}, {invite 7,
                        // star 9}] gives left 7 and right 9.
                        if (result.getDataList().get(0).getInvite_id() == result.getDataList().get(0).getStar_id()) {
                            rightStarId = result.getDataList().get(1).getStar_id();
                            rightStarNickName = result.getDataList().get(1).getNick_name();
                            rightPicUrl = result.getDataList().get(1).getPic_url();
                            leftStarNickName = result.getDataList().get(0).getNick_name();
                            leftStarId = result.getDataList().get(0).getInvite_id();
                            leftPicUrl = result.getDataList().get(0).getPic_url();
                        } else {
                            rightStarId = result.getDataList().get(0).getStar_id();
                            rightStarNickName = result.getDataList().get(0).getNick_name();
                            rightPicUrl = result.getDataList().get(0).getPic_url();
                            leftStarNickName = result.getDataList().get(1).getNick_name();
                            leftStarId = result.getDataList().get(1).getInvite_id();
                            leftPicUrl = result.getDataList().get(1).getPic_url();
                        }

                        // Continuing the example, if room 7 is open, role becomes 1 and only the
                        // right panel, for star 9, is shown; from room 9, role is 0 and the left
                        // panel shows star 7.
                        if (LiveCommonData.getStarId() == leftStarId) {
                            role = 1;
                        } else {
                            role = 0;
                        }
                        showView();

                        if (role == 1) {
                            mRightOperLayout.setVisibility(VISIBLE);
                            mLeftOperLayout.setVisibility(GONE);
                        } else {
                            mRightOperLayout.setVisibility(GONE);
                            mLeftOperLayout.setVisibility(VISIBLE);
                        }

                        // Outside RTP rooms both names are set; in RTP rooms only the name on the
                        // visible side is written.
                        if (!LiveCommonData.isRtp()) {
                            leftNickName.setText(leftStarNickName);
                            rightNickName.setText(rightStarNickName);
                        } else {
                            if (role == 0) {
                                leftNickName.setText(leftStarNickName);
                            } else {
                                rightNickName.setText(rightStarNickName);
                            }
                        }
                        // Runs last because button visibility and labels depend on role and the
                        // star ids set above.
                        refreshButtons();
                    }
                });
            }
        });
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO.equals(key)) {
            Message.LianMaiStart lianMaiStart = (Message.LianMaiStart) value;
            // Without a session id in the message, it falls back to the full status lookup; the
            // refreshButtons call right after uses the role and ids from before, and the lookup's
            // callback refreshes them again.
            if (lianMaiStart.getmData().getLian_mai_id() == null) {
                requestLianmaiStatus(LiveCommonData.getStarId());
                refreshButtons();
                return;
            }
            // Captured before the request so the callback can tell whether the room changed in the
            // meantime.
            final long starId = LiveCommonData.getStarId();
            // Uses the session id from the message and skips the status request, so
            // Cache.setLianMaiStatus is not updated on this path.
            MobileLiveAPI.getLianMaiInfo(lianMaiStart.getmData().getLian_mai_id()).enqueue(new RequestCallback<LianMaiInviteResult>() {
                @Override
                public void onRequestFailure(LianMaiInviteResult result) {
                    LogUtils.d("zhangsan", "requestLianInfo err result=" + result.getServerMsg());
                    hideView();
                    mRightOperLayout.setVisibility(GONE);
                    mLeftOperLayout.setVisibility(GONE);
                }

                @Override
                public void onRequestSuccess(LianMaiInviteResult result) {
                    // A result that arrives after the room has changed is dropped before writing
                    // the fields and showing the view.
                    if (LiveCommonData.getStarId() != starId) {
                        return;
                    }
                    if (result.getDataList().size() < 2) {
                        LogUtils.d(TAG, "requestLianInfo result.getDataList().size() <= 2");
                        return;
                    }

                    // Same left and right assignment as in requestLianmaiStatus; both copies must
                    // be changed together.
                    if (result.getDataList().get(0).getInvite_id() == result.getDataList().get(0).getStar_id()) {
                        rightStarId = result.getDataList().get(1).getStar_id();
                        rightStarNickName = result.getDataList().get(1).getNick_name();
                        rightPicUrl = result.getDataList().get(1).getPic_url();
                        leftStarNickName = result.getDataList().get(0).getNick_name();
                        leftStarId = result.getDataList().get(0).getInvite_id();
                        leftPicUrl = result.getDataList().get(0).getPic_url();
                    } else {
                        rightStarId = result.getDataList().get(0).getStar_id();
                        rightStarNickName = result.getDataList().get(0).getNick_name();
                        rightPicUrl = result.getDataList().get(0).getPic_url();
                        leftStarNickName = result.getDataList().get(1).getNick_name();
                        leftStarId = result.getDataList().get(1).getInvite_id();
                        leftPicUrl = result.getDataList().get(1).getPic_url();
                    }

                    if (LiveCommonData.getStarId() == leftStarId) {
                        role = 1;
                    } else {
                        role = 0;
                    }
                    showView();

                    if (role == 1) {
                        mRightOperLayout.setVisibility(VISIBLE);
                        mLeftOperLayout.setVisibility(GONE);
                    } else {
                        mRightOperLayout.setVisibility(GONE);
                        mLeftOperLayout.setVisibility(VISIBLE);
                    }
                    if (!LiveCommonData.isRtp()) {
                        leftNickName.setText(leftStarNickName);
                        rightNickName.setText(rightStarNickName);
                    } else {
                        if (role == 0) {
                            leftNickName.setText(leftStarNickName);
                        } else {
                            rightNickName.setText(rightStarNickName);
                        }
                    }
                    refreshButtons();
                }
            });
        } else if (IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM.equals(key)) {
            // Scrolling to another room or ending the session both clear the names and hide
            // everything, and nothing is shown again until the next start notification or status
            // lookup.
            resetView();
        } else if (IssueKey.ISSUE_NOTIFY_LIANMAI_STOP.equals(key)) {
            resetView();
        } else if (IssueKey.ADD_FOLLOWING_SUCCESS.equals(key)) {
            // Marks the current room as followed only when its own star is now followed; the
            // partner's button is relabelled by refreshButtons either way.
            if (FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
                LiveCommonData.setIsFollowed(true);
            }
            refreshButtons();
        } else if (IssueKey.DEL_FAVORITE_STAR.equals(key)) {
            refreshButtons();
        }
    }

    /**
     * Clears only the visible text and visibility, not the stored ids, names or role.
     */
    private void resetView() {
        hideView();
        rightNickName.setText("");
        leftNickName.setText("");
        mRightOperLayout.setVisibility(GONE);
        mLeftOperLayout.setVisibility(GONE);
    }

    /**
     * 关注按钮和进入房间按钮的显示
     */
    private void refreshButtons() {
        if (LiveCommonData.isRtp()) {
            leftEnterRoomBtn.setVisibility(GONE);
            rightEnterRoomBtn.setVisibility(GONE);
        } else {
            if (role == 0) {
                leftEnterRoomBtn.setVisibility(VISIBLE);
                rightEnterRoomBtn.setVisibility(GONE);
            } else {
                leftEnterRoomBtn.setVisibility(GONE);
                rightEnterRoomBtn.setVisibility(VISIBLE);
            }
        }
        if (UserUtils.isLoggedIn()) {
            // Only the visible side's button is relabelled, from the followed state of that side's
            // star id.
            if (role == 0) {
                if (FollowedStarUtils.isFollowedOrSelf(leftStarId)) {
                    leftAddFollowBtn.setText("已关注");
                } else {
                    leftAddFollowBtn.setText("关注");
                }
            } else {
                if (FollowedStarUtils.isFollowedOrSelf(rightStarId)) {
                    rightAddFollowBtn.setText("已关注");
                } else {
                    rightAddFollowBtn.setText("关注");
                }
            }
        }
    }

    @OnClick({R.id.left_enter_room, R.id.right_enter_room, R.id.left_add_follow_btn, R.id.right_add_follow_btn})
    public void onClick(View view) {
        if (view == leftEnterRoomBtn || rightEnterRoomBtn == view) {
            if (role == 0) {
                // Star ids stay 0 until an info response has filled them, so a tap before that
                // does nothing.
                if (leftStarId > 0) {
                    // The hint is formatted with the partner's nickname and the dialog is opened
                    // for that star's mobile room, tagged as an entry from a co-hosted session.
                    String text = getContext().getString(R.string.entry_room_hint, leftStarNickName);
                    SpannableStringBuilder builder = new SpannableStringBuilder(text);
                    new GoToLiveDialog(getContext(), builder, leftStarId, RoomType.MOBILE, SensorsConfig.VideoChannelType.LIANMAI_ENTER).show();
                }
            } else {
                if (rightStarId > 0) {
                    String text = getContext().getString(R.string.entry_room_hint, rightStarNickName);
                    SpannableStringBuilder builder = new SpannableStringBuilder(text);
                    new GoToLiveDialog(getContext(), builder, rightStarId, RoomType.MOBILE, SensorsConfig.VideoChannelType.LIANMAI_ENTER).show();
                }
            }
        } else if (view == leftAddFollowBtn || view == rightAddFollowBtn) {
            toggleFollow();
        }
    }

    /**
     * Chooses by the current button label: exactly the unfollowed label starts an add with a
     * progress dialog, and any other text opens the removal dialog. The finished add or delete
     * comes back as ADD_FOLLOWING_SUCCESS or DEL_FAVORITE_STAR, which relabels the button.
     */
    private void toggleFollow() {
        if (role == 0) {
            if (leftAddFollowBtn.getText().toString().equals("关注")) {
                PromptUtils.showProgressDialog(getContext(), R.string.committing);
                // Only the star id, nickname and picture belong to the partner. Level, follower
                // count and living flag are taken from LiveCommonData for the current room.
                CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, getContext(), leftStarId, leftStarNickName, leftPicUrl, leftPicUrl,
                        LiveCommonData.getStarLevel(), LiveCommonData.getFollowerCount(), LiveCommonData.isLiving(), new Finance()));
            } else {
                RemoveFavoriteRoomDialog.show(getContext(), leftStarNickName, leftStarId);
            }
        } else {
            if (rightAddFollowBtn.getText().toString().equals("关注")) {
                PromptUtils.showProgressDialog(getContext(), R.string.committing);
                // The picture URL is passed twice, as on the left side.
                CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, getContext(), rightStarId, rightStarNickName, rightPicUrl, rightPicUrl,
                        LiveCommonData.getStarLevel(), LiveCommonData.getFollowerCount(), LiveCommonData.isLiving(), new Finance()));
            } else {
                RemoveFavoriteRoomDialog.show(getContext(), rightStarNickName, rightStarId);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters this view from DataChangeNotification so notifications no longer reach it
        // after it leaves the window; initView does not register it again if it is reattached.
        DataChangeNotification.getInstance().removeObserver(this);
        super.onDetachedFromWindow();
    }
}
