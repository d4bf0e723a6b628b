/*
 * Shows a pager of one star's posts, opened at a position in StarDynamicDataHelper's shared list.
 * init wires the listeners and then calls requestData, and its response fills the adapter through
 * setWindowStyle and setViewData. setViewData stores the current item as the tag of imgPraise and
 * rlLive, and the like, room-entry and share handlers read it from there. Reaching either end of
 * the pager loads more items through requestLoadMoreData. Swiping past an end, or tapping a live
 * area, enters the star's room. Network callbacks check a bound view for null, because unbinding
 * in onDestroy clears all the view fields.
 */
package com.welnotix.android.fragment.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.adapter.StarDynamicPagerAdapter;
import com.welnotix.android.cloudapi.StarDynamicAPI;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarDynamicInfoResult;
import com.welnotix.android.cloudapi.result.StarDynamicResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsReportHelper;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.BaseOnPageChangeListener;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.MathUtils;
import com.welnotix.android.utils.PreferenceUtil;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.utils.StarDynamicDataHelper;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.like.LikeButton;
import com.welnotix.android.widget.like.LikeLayout;
import com.welnotix.android.widget.like.OnLikeListener;
import com.welnotix.android.widget.popwindow.SharePopupWindow;
import com.elvedor.android.R;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Receives share-count notifications through onDataChanged, and follow results through the command
 * routes declared in onLoadCommandMap.
 */
public class StarDynamicInfoFragment extends BaseFragment implements OnDataChangeObserver {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgHeader)
    RoundImageView imgHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    @BindView(R.id.llGuide)
    LinearLayout llGuide;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.llTitle)
    RelativeLayout llTitle;
    /**
     * The like button's tag holds the item being shown, set in setViewData, and the like handlers
     * read that item back from it.
     */
    @BindView(R.id.A137b001)
    LikeButton imgPraise;
    @BindView(R.id.tvPraiseCount)
    TextView tvPraiseCount;
    @BindView(R.id.A137b002)
    ImageView imgShare;
    @BindView(R.id.tvShareCount)
    TextView tvShareCount;
    @BindView(R.id.imgPlaying)
    LottieAnimationView imgPlaying;
    @BindView(R.id.llGoLive)
    LinearLayout llGoLive;
    @BindView(R.id.A137b003)
    TextView tvAttention;
    @BindView(R.id.tvLiveCount)
    TextView tvLiveCount;
    @BindView(R.id.imgGo)
    ImageView imgGo;
    /**
     * Its visibility records whether the star is live: setWindowStyle sets it from the response,
     * and the swipe gesture, enterRoom and the follow command all read it. Its tag holds the
     * current item for enterRoom.
     */
    @BindView(R.id.A137b004)
    RoundRelativeLayout rlLive;
    @BindView(R.id.rlEnterRoom)
    RelativeLayout rlEnterRoom;
    @BindView(R.id.llBottom)
    RelativeLayout llBottom;
    private Unbinder bind;

    /**
     * Direction codes sent as the type to getDynamicList. LEFT is used at the first page, RIGHT at
     * the last, and LEFT items are passed to the adapter with the flag true.
     */
    private static final int RIGHT = 2;
    private static final int LEFT = 1;
    /**
     * Minimum horizontal travel, in touch-event pixels, before a swipe past an edge page opens the
     * live room.
     */
    private static final float CRITICAL_VALUE = 50f;
    public static final String STAR_DYNAMIC_POSITION = "mPosition";
    private StarDynamicPagerAdapter mAdapter;
    /**
     * Taken from the opening post only; checkattention and onAddFavStarSuccess compare against it.
     */
    private long mStarId;
    /**
     * Index into StarDynamicDataHelper's list, read from the arguments. setWindowStyle reads this
     * same entry again for the header.
     */
    private int mPosition;


    /**
     * Only stores the position in the arguments; init reads it back once the view exists.
     */
    public static final Fragment instance(int position) {
        StarDynamicInfoFragment fragment = new StarDynamicInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(STAR_DYNAMIC_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before init, because init uses the bound views straight away.
        View view = inflater.inflate(R.layout.layout_star_dynamic_live, null);
        bind = ButterKnife.bind(this, view);
        saveTagName(container);
        init();
        return view;
    }

    protected void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPosition = bundle.getInt(STAR_DYNAMIC_POSITION);
        }
        // If the index has no entry, an empty DynamicData is used, so the star id and post id come
        // from its defaults.
        StarDynamicResult.DynamicData dynamic = StarDynamicDataHelper.getInstance().getDynamicAt(mPosition);
        if (dynamic == null) {
            dynamic = new StarDynamicResult.DynamicData();
        }
        mStarId = dynamic.getStarId();
        mAdapter = new StarDynamicPagerAdapter();
        viewPager.setAdapter(mAdapter);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_img_dynamic);
        // Bounds must be set before the drawable is passed to setCompoundDrawables; this call does
        // not size it.
        drawable.setBounds(0, 0, DisplayUtils.autoSizeInt(13), DisplayUtils.autoSizeInt(10));
        tvCount.setCompoundDrawables(drawable, null, null, null);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onClick(View v) {
                // Only the first close ever shows the guide, because the flag is stored as false
                // at once. Every later close leaves the screen.
                if (PreferenceUtil.getInstance().getBoolean("star_dynamic_first_cloase", true)) {
                    PreferenceUtil.getInstance().putBoolean("star_dynamic_first_cloase", false);
                    llGuide.setVisibility(View.VISIBLE);
                    llGuide.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            llGuide.setVisibility(View.GONE);
                            return false;
                        }
                    });
                } else {
                    // With no hosting activity there is nothing to finish, so the main screen is
                    // started instead.
                    if (getActivity() == null) {
                        startActivity(new Intent(v.getContext(), MainActivity.class));
                    } else {
                        getActivity().finish();
                    }
                }
            }
        });
        viewPager.addOnPageChangeListener(new BaseOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setViewData(position);
                if (position == 0) {
                    requestLoadMoreData(LEFT, position);
                } else if (position == mAdapter.getCount() - 1) {
                    requestLoadMoreData(RIGHT, position);
                }
            }
        });
        ScrollToRoom();
        checkattention();

        handleLikeClick();

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registers just before sharing; onDataChanged unregisters after the first notice,
                // so each share click listens once.
                DataChangeNotification.getInstance().registerObserver(IssueKey.SHARE_COUNT_CHANGE, StarDynamicInfoFragment.this);
                int position = viewPager.getCurrentItem();
                StarDynamicInfoResult.DynamicData data = mAdapter.getItem(position);
                SharePopupWindow sharePopupWindow = new SharePopupWindow(v.getContext(), data);
                sharePopupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                sharePopupWindow.setTargetView(mAdapter.getPrimaryView());
                // Puts the shared item in the helper for code outside this view to read.
                StarDynamicDataHelper.getInstance().setDynamicInfo(data);
            }
        });
        requestData(dynamic.getId(), mStarId);
        trackViewScreen();
    }

    private void handleLikeClick() {
        imgPraise.setOnLikeListener(new OnLikeListener() {
            @Override
            public void onLike(LikeButton likeButton) {
                requestDynamicUp(true);
            }

            @Override
            public void onUnlike(LikeButton likeButton) {
                requestDynamicUp(false);
            }
        });
        // Double-tapping the content likes the post, but only if it is not already liked, either
        // in the data or on the button.
        mAdapter.setLikeClickCallBack(new LikeLayout.LikeClickListener.LikeClickCallBack() {
            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick() {
                StarDynamicInfoResult.DynamicData dynamic = (StarDynamicInfoResult.DynamicData) imgPraise.getTag();
                if (!dynamic.isUp() && !imgPraise.isLiked()) {
                    requestDynamicUp(true);
                }
            }
        });
    }

    /**
     * 请求接口 添加动态赞
     */
    private void requestDynamicUp(final boolean isUp) {
        // Uses the item that setViewData last put on the like button, and the same object is
        // changed in place below.
        final StarDynamicInfoResult.DynamicData dynamic = (StarDynamicInfoResult.DynamicData) imgPraise.getTag();
        StarDynamicAPI.likeDynamic(dynamic.getId()).setTag(activityName)
                .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        if (tvPraiseCount == null) {
                            return;
                        }
                        // Works out the new count from the stored one. For example, with 5 likes,
                        // liking an unliked post gives 6, liking an already-liked post keeps 5,
                        // and unliking gives 4.
                        int currentCount = dynamic.getUpCount();
                        if (!isUp) {
                            tvPraiseCount.setText(R.string.star_dynamic_like);
                            currentCount--;
                        } else if (!dynamic.isUp()) {//已经赞过的不需要再进行创建
                            currentCount++;
                        }
                        dynamic.setUp_count(currentCount);
                        // This overwrites the label set above, so the number is always what is
                        // shown after success.
                        tvPraiseCount.setText(getCountStr(currentCount));
                        dynamic.setIsUp(isUp);
                        imgPraise.setLiked(isUp);
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                        PromptUtils.showToast(result.getMessage());
                        if (imgPraise == null) {
                            return;
                        }
                        // On failure, the button and the flag are set to the opposite of the
                        // requested state.
                        imgPraise.setLiked(!isUp);
                        dynamic.setIsUp(!isUp);
                    }
                });
    }

    private void setViewData(int positon) {
        // Refreshes every footer and counter for the page, and tags imgPraise and rlLive with its
        // item, which the like, double-tap and room-entry handlers read.
        StarDynamicInfoResult.DynamicData data = mAdapter.getItem(positon);
        rlLive.setTag(data);
        // Needs the total that setWindowStyle stores as tvCount's tag. For example, page index 2
        // with a total of 10 shows "3 / 10".
        int count = (int) tvCount.getTag();
        tvCount.setText(positon + 1 + " / " + count);
        tvShareCount.setText(getCountStr(data.getShareCount()));
        tvPraiseCount.setText(getCountStr(data.getUpCount()));
        imgPraise.setTag(data);
        // A post with zero likes shows the like label instead of the number.
        if (data.getUpCount() == 0) {
            tvPraiseCount.setText(R.string.star_dynamic_like);
        }
        imgPraise.setLiked(data.isUp());
        // The tracking call is wrapped so that a reporting error cannot stop the view update.
        try {
            new SensorsReportHelper().withMemeId().put("owner_id", data.getStarId()).put("slide_type", "slide_up_down").track2("slide_around");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void ScrollToRoom() {
        // Opens the live room when the user drags past an edge: rightward on the first page, or
        // leftward on the last page.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            float startX = 0;
            // Stops a single gesture from entering the room more than once; it is reset on each
            // ACTION_DOWN.
            boolean entered = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        entered = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A star who is not live has no room to swipe into, so the gesture is
                        // ignored.
                        if (rlLive.getVisibility() == View.GONE) {
                            break;
                        }
                        // A positive offset means the finger moved left. For example, on the first
                        // page a move from x=100 to x=160 gives -60; since 60 is at least 50, the
                        // room opens.
                        float offest = startX - event.getX();
                        if (entered || Math.abs(startX - event.getX()) < CRITICAL_VALUE) {
                            break;
                        }
                        int position = viewPager.getCurrentItem();
                        if ((position == 0 && offest < 0)
                                || (position == mAdapter.getCount() - 1 && offest > 0)) {
                            entered = true;
                            enterRoom();
                        }
                        break;
                }
                // Returning false leaves normal paging to the ViewPager.
                return false;
            }
        });
        rlLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterRoom();
            }
        });
        rlEnterRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterRoom();
            }
        });
    }

    /**
     * Reads the item from rlLive's tag and finishes the host activity before opening the room. The
     * star id is used as both the room id and the star id, and the live flag comes from rlLive's
     * visibility.
     */
    private void enterRoom() {
        StarDynamicInfoResult.DynamicData dynamicData = (StarDynamicInfoResult.DynamicData) rlLive.getTag();
        if (getActivity() != null) {
            getActivity().finish();
        }
        RoomListResult.Data data = new RoomListResult.Data();
        data.setRoomId(dynamicData.getStarId());
        data.setIsLive(rlLive.getVisibility() == View.VISIBLE);
        data.setStarId(dynamicData.getStarId());
        ShowUtils.enterLiveRoomFromData(getContext(), data, "么么圈");
    }

    /**
     * 检查是否需要关注主播
     */
    private void checkattention() {
        // The follow button is hidden for the user's own posts and for stars already followed.
        if (UserUtils.getUserId() == mStarId) {
            tvAttention.setVisibility(View.GONE);
        } else {
            if (FollowedStarUtils.isFollowedOrSelf(mStarId)) {
                tvAttention.setVisibility(View.GONE);
            } else {
                tvAttention.setVisibility(View.VISIBLE);
            }
        }
        tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading prompt stays up until the ADD_FAV_STAR_SUCCESS or ADD_FAV_STAR_FAIL
                // handler dismisses it.
                PromptUtils.showLoadingPrompt(v.getContext(), R.string.committing);
                // Follows the star of the page on screen, not mStarId, and sends whether the star
                // is live, taken from rlLive.
                StarDynamicInfoResult.DynamicData data = mAdapter.getItem(viewPager.getCurrentItem());
                CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, v.getContext(), data.getStarId()
                        , data.getNickName(), data.getPic(), data.getPic(), LiveCommonData.getApiType(), LiveCommonData.getStarFollowersCount(), rlLive.getVisibility() == View.VISIBLE, new Finance()));

            }
        });
    }

    /**
     * 请求接口，首页请求
     */
    public void requestData(String id, long starId) {
        // Loads the first batch for the given post and star. On success it fills the adapter, then
        // setWindowStyle sets the total and the start page, and only then does setViewData draw
        // the page.
        StarDynamicAPI.getDynamicInfo(id, starId).setTag(activityName)
                .enqueue(UserUtils.getAccessToken(), new RequestCallback() {
                    @Override
                    public void onRequestFailure(BaseResult result) {
                        StarDynamicInfoResult starDynamicInfoResult = (StarDynamicInfoResult) result;
                        PromptUtils.showToast(starDynamicInfoResult.getMessage());
                        PromptUtils.dismissLoadingPrompt();
                    }

                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        StarDynamicInfoResult dynamicInfoResult = (StarDynamicInfoResult) result;
                        // A null field means the views were unbound in onDestroy, so a late
                        // response is dropped.
                        if (viewPager == null) {
                            return;
                        }
                        List<StarDynamicInfoResult.DynamicData> item = dynamicInfoResult.getItems();
                        // An empty or missing list keeps the adapter as it is, but the header and
                        // counters are still updated.
                        if (!CheckUtils.isCollectionEmpty(item)) {
                            mAdapter.updateData(item, false);
                        }
                        setWindowStyle(dynamicInfoResult);
                        setViewData(viewPager.getCurrentItem());
                    }
                });
    }

    /**
     * Fills in the header, the live area and the total, then jumps to the start page. getIndex is
     * treated as one-based: an index of 3 selects page 2.
     */
    private void setWindowStyle(StarDynamicInfoResult dynamicInfoResult) {
        rlLive.setVisibility(dynamicInfoResult.isLive() ? View.VISIBLE : View.GONE);
        int position = dynamicInfoResult.getIndex();
        tvCount.setTag(dynamicInfoResult.getCount());
        // The viewer count goes through APIConfig.getJitteredScore before it is formatted.
        tvLiveCount.setText(getCountStr(APIConfig.getJitteredScore(dynamicInfoResult.getVisiterCount())).concat(" 人正在观看"));
        StarDynamicResult.DynamicData data = StarDynamicDataHelper.getInstance().getDynamicAt(mPosition);
        if (data != null) {
            tvName.setText(data.getNickName());
            ImageUtils.loadImageOptional(imgHeader, data.getAvatar(), data.getWidth(), data.getHeight(), R.drawable.default_user_bg, false);
        }
        // smoothScroll false makes the jump immediate; the code after it then shows the bottom bar
        // and the title.
        viewPager.setCurrentItem(position - 1, false);
        llBottom.setVisibility(View.VISIBLE);
        llTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Unbinding here clears every view field, so callbacks that come later see null views, and the
     * observer is removed in case a share notice never arrived.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imgPlaying != null) {
            imgPlaying.cancelAnimation();
        }
        if (bind != null) {
            bind.unbind();
        }

        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    /**
     * Loads more items around the post at the given edge page. The type decides whether the
     * adapter gets the flag true (LEFT) or false (RIGHT).
     */
    public void requestLoadMoreData(final int type, int position) {
        StarDynamicInfoResult.DynamicData data = mAdapter.getItem(position);
        StarDynamicAPI.getDynamicList(data.getId(), data.getStarId(), type, 50).setTag(activityName).enqueue(UserUtils.getAccessToken(), new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                onSuccessResult((StarDynamicInfoResult) result);
            }

            public void onSuccessResult(StarDynamicInfoResult data) {
                List<StarDynamicInfoResult.DynamicData> items = data.getItems();
                // A null view means the fragment was already unbound, so the items are dropped.
                if (tvPraiseCount == null) {
                    return;
                }
                if (!CheckUtils.isCollectionEmpty(items)) {
                    mAdapter.updateData(items, type == LEFT);
                }
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                onFailureResult((StarDynamicInfoResult) result);
            }

            public void onFailureResult(StarDynamicInfoResult data) {
            }
        });
    }

    /**
     * Routes the follow-command results to the two methods below by name, so renaming those
     * methods breaks the routing.
     */
    @Override
    protected void onLoadCommandMap(final Map<CommandID, Method> commandRouter) throws NoSuchMethodException {
        super.onLoadCommandMap(commandRouter);
        CommandMapBuilder.newBuilder(this, commandRouter)
                .register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
                .register(CommandID.ADD_FAV_STAR_FAIL, "onAddFavStarFail");
    }

    public void onAddFavStarFail(Long userId) {
        PromptUtils.dismissLoadingPrompt();
    }

    /**
     * Hides the follow button only when the result is for the opening post's star (mStarId).
     */
    public void onAddFavStarSuccess(Long userId) {
        if (userId.longValue() == mStarId) {
            tvAttention.setVisibility(View.GONE);
        }
        PromptUtils.dismissLoadingPrompt();
    }

    /**
     * Counts of 10000 and above get the ten-thousand suffix after the compact number; for example,
     * 9999 gets none.
     */
    private String getCountStr(int count) {
        return MathUtils.formatCompactNumber(count).concat((count >= 10000) ? "万" : "");
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Only a String value is taken, and it is read as a post id.
        if (value == null) {
            return;
        }
        if (!(value instanceof String)) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        int position = viewPager.getCurrentItem();
        StarDynamicInfoResult.DynamicData dynamicData = mAdapter.getItem(position);
        // Redraws the share count only if the notice is for the post on screen, using that item's
        // stored count.
        if (((String) value).equals(dynamicData.getId())) {
            tvShareCount.setText(getCountStr(dynamicData.getShareCount()));
        }
        // Unregisters after the first notice that passes the checks above, whether or not it
        // matched; the share click registers again.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }
}
