/*
 * Fills a live-room state screen with the anchor's message, nickname and avatar, and uses a
 * blurred copy of the avatar as the background. It also wires a follow button, a back button, a
 * continue button and a recommended-rooms view. Anchor data is read from LiveCommonData when the
 * view is built and on every resume, and again from the star-info notification if the labels still
 * compare empty. Follow requests go through CommandCenter and come back through the methods
 * registered by name in onLoadCommandMap. Observers live from onCreateView to onDestroyView, and
 * button taps post notifications to switch the main tab or change the star-closed state view.
 */
package com.welnotix.android.fragment.live.mobile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.FastBlur;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.LoginUtils;
import com.welnotix.android.widget.KeyboardHeightProvider;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.dialog_string.DialogString;
import com.welnotix.android.widget.search.SearchRecommendView;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.Map;

public class MobileCloseVideoStateFragment extends BaseFragment implements View.OnClickListener, OnDataChangeObserver {
    private SearchRecommendView mSearchRecommentView;
    private TextView mContinueEnterRoom;
    private TextView mAddFavStar;
    private ImageView mBackGroundImageView;
    private View mRootView;
    private TextView mMessage;
    private TextView mNickName;
    private RoundImageView mHeadView;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.mobile_close_video_state_layout, null, false);
        //加召唤控件
        mSearchRecommentView = (SearchRecommendView) mView.findViewById(R.id.id_recomm_view);
        mRootView = mView.findViewById(R.id.root_view);
        mBackGroundImageView = (ImageView) mView.findViewById(R.id.prompt_background);
        mContinueEnterRoom = (TextView) mView.findViewById(R.id.A079b004);
        mContinueEnterRoom.setOnClickListener(this);
        //关注
        mAddFavStar = (TextView) mView.findViewById(R.id.A079b001);
        mAddFavStar.setOnClickListener(this);
        //返回
        View backBtn = mView.findViewById(R.id.back_btn_left);
        backBtn.setOnClickListener(this);
        //明星留言
        mMessage = (TextView) mView.findViewById(R.id.star_leave_message);
        //明星昵称
        mNickName = (TextView) mView.findViewById(R.id.star_nick_name);
        //明星头像
        mHeadView = (RoundImageView) mView.findViewById(R.id.id_star_head);
        // Both keys are registered with each new view and dropped in onDestroyView, so the
        // subscriptions match the view's lifetime.
        DataChangeNotification.getInstance().registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SETTING_MSG_MARGIN, this);
        // These run only after every view field is found, because both of them use those fields.
        initView();
        setBackGroundBlur();
        return mView;
    }


    public void initView() {

        // The follow button stays hidden when the star is already followed or is the current user.
        if (FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
            mAddFavStar.setVisibility(View.GONE);
        } else {
            mAddFavStar.setVisibility(View.VISIBLE);
        }

        if (LiveCommonData.getRoomTitle() != null) {
            // Every slash is stripped from the title before it is shown. With no title, the spacer
            // view is hidden instead and the title label is left as inflated.
            String roomTitle = LiveCommonData.getRoomTitle().replace("/", "");
            ((TextView) mView.findViewById(R.id.id_live_duration_tv)).setText(roomTitle);
        } else {
            mView.findViewById(R.id.proceeds_space1).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (key.equals(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS)) {
            // The refresh is skipped unless at least one label compares equal to the empty string,
            // so text already set by updateInfo is not loaded again.
            if (!"".equals(mNickName.getText()) && !"".equals(mMessage.getText())) {
                return;
            }
            String msg = LiveCommonData.getRoomStarResult().getData().getRoom().getMessage();
            mMessage.setText(msg);
            mNickName.setText(LiveCommonData.getAnchorName());
            String headUrl = LiveCommonData.getDefaultPicUrl();
            ImageUtils.loadImageSized(mHeadView, headUrl, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
        } else if (key.equals(IssueKey.ISSUE_NOTIFY_SETTING_MSG_MARGIN)) {
            // The value must be an Integer holding the bottom margin in pixels, and the root's
            // layout params must be FrameLayout.LayoutParams; otherwise these casts throw.
            int bottomMargin = (int) value;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
            params.setMargins(0, 0, 0, bottomMargin);
            mRootView.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mContinueEnterRoom) {
            // The host is finished only when it is a BroadCastRoomActivity, but the tab-switch
            // notification to index 0 is posted in either case.
            if (getActivity() instanceof BroadCastRoomActivity) {
                getActivity().finish();
            }
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SWITCH_MAIN_TAB, new Integer(0));
        } else if (v.getId() == R.id.back_btn_left) {
            SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A079b005");
            // Back records a screen view under this element id, then posts false on the
            // star-closed state view key.
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW, false);
        } else if (v == mAddFavStar) {
            addFavStar();
        }
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // The handlers are looked up by their method names. Renaming onAddFavStarSuccess,
        // onAddFavStarFail or onDelFavStarSuccess means updating these strings, and a name with no
        // matching method raises NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
                .register(CommandID.ADD_FAV_STAR_FAIL, "onAddFavStarFail")
                .register(CommandID.DEL_FAV_STAR_SUCCESS, "onDelFavStarSuccess");
    }

    private void addFavStar() {
        // A logged-in user gets a loading prompt that stays until onAddFavStarSuccess or
        // onAddFavStarFail dismisses it. Anyone else sees the login selector instead.
        if (UserUtils.isLoggedIn()) {
            PromptUtils.showLoadingPrompt(getContext(), R.string.committing);
            // The default pic url fills two argument slots, and a fresh Finance object fills the
            // last one.
            CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, getContext(), LiveCommonData.getStarId(),
                    LiveCommonData.getAnchorName(), LiveCommonData.getDefaultPicUrl(),
                    LiveCommonData.getDefaultPicUrl(), LiveCommonData.getApiType(),
                    LiveCommonData.getStarFollowersCount(), LiveCommonData.isVisible(),
                    new Finance()));
            MobclickAgent.onEvent(getContext(), "手机直播间_关注主播");
        } else {
            LoginUtils.showLoginSelector(getContext(), DialogString.getFocusPrompt());
        }
    }

    public void onAddFavStarSuccess(Long starId) {
        PromptUtils.dismissLoadingPrompt();
        // Success hides the follow button. Failure leaves it visible, so the user can tap it
        // again.
        mAddFavStar.setVisibility(View.GONE);
    }

    public void onAddFavStarFail(Long starId) {
        PromptUtils.dismissLoadingPrompt();
        PromptUtils.showToast("关注失败");
    }

    public void onDelFavStarSuccess(Long starId) {

    }

    @Override
    public void onResume() {
        // Each resume reloads the anchor info and the recommended rooms, and posts
        // STOP_LIVE_SCROLL_ACTION.
        super.onResume();
        //更新最新主播信息
        updateInfo();
        //更新召唤的控件数据
        mSearchRecommentView.setTitleAndCount("", 2);
        mSearchRecommentView.loadRecommendRooms();
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.STOP_LIVE_SCROLL_ACTION);
        // With a navigation bar, the root's bottom margin becomes the system navigation bar
        // height. The margin notification sets the same margin, so whichever of the two runs last
        // wins. The context must be an Activity for the window lookup.
        if (getContext() != null && KeyboardHeightProvider.hasNavigationBar(getContext(), ((Activity) getContext()).getWindow())) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
            params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(getResources().getIdentifier("navigation_bar_height", "dimen", "android")));
            mRootView.setLayoutParams(params);
        }
    }

    public void updateInfo() {
        // The room star result, its data and its room must all be non-null, or this chain throws.
        String msg = LiveCommonData.getRoomStarResult().getData().getRoom().getMessage();
        mMessage.setText(msg);
        mNickName.setText(LiveCommonData.getAnchorName());
        String headUrl = LiveCommonData.getDefaultPicUrl();
        ImageUtils.loadImageSized(mHeadView, headUrl, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void setBackGroundBlur() {
        // No load starts without an activity that is still running, since the Glide request is
        // tied to the fragment's context.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        String userPhoto = LiveCommonData.getDefaultPicUrl();
        if (!StringUtils.isEmpty(userPhoto)) {
            // The avatar is decoded within the same auto-sized 40 by 40 box as the head image, so
            // the blur works on a small bitmap.
            GlideApp.with(getContext()).asBitmap().load(userPhoto).override(DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40)).into(new SimpleTarget() {
                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    applyBlurredBitmap((Bitmap) resource, transition);
                }

                public void applyBlurredBitmap(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // A recycled bitmap cannot be read, so it is skipped and the background keeps
                    // its previous image.
                    if (!bitmap.isRecycled()) {
                        setBackGroundBlur(bitmap);
                    }
                }
            });
        } else {
            // With no avatar url, the background falls back to the loading drawable.
            mBackGroundImageView.setImageResource(R.drawable.mobile_live_loading_bg);
        }
    }

    private void setBackGroundBlur(Bitmap bitmap) {
        try {
            mBackGroundImageView.setImageBitmap(FastBlur.blur(bitmap, 8, false));
        } catch (OutOfMemoryError tr) {
            tr.printStackTrace();
            Cache.clearAll();
            System.gc();
            mBackGroundImageView.setImageResource(R.drawable.mobile_live_loading_bg);
        } catch (Exception tr2) {
            tr2.printStackTrace();
        }
    }
}
