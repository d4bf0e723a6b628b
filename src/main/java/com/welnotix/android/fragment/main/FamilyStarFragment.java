/*
 * Shows the star list of the signed-in user's family as a paged, pull-to-refresh list with a
 * family header above it. requestStarList drives every load: it reads the family from the cached
 * user info and fills the header from the cached family info. It then fetches a page of 20 and
 * passes the result, merged or replaced, to setListResult, which sets header visibility and feeds
 * the adapter. Swipe, resume, login, data-change notifications and parent callbacks all reach
 * requestStarList, which returns early while the list shows refreshing, so overlapping loads are
 * skipped. With no family, or after logout, the list is hidden and the no-data view is shown.
 */
package com.welnotix.android.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.activity.family.FamilyActivity;
import com.welnotix.android.activity.family.FamilyDetailsActivity;
import com.welnotix.android.adapter.FamilyStarsListNewAdapter;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.cloudapi.result.FamilyStarListResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.fragment.ParentVisibleCallback;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.OnSlidingUpListener;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

import java.lang.reflect.Method;
import java.util.Map;

public class FamilyStarFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        ParentVisibleCallback, OnDataChangeObserver, OnSlidingUpListener, RefreshDelayWithoutData, Updatable,
        UltimateRecyclerView.OnLoadMoreListener {

    private static final String TAG = FamilyStarFragment.class.getSimpleName();
    private UltimateRecyclerView mUltimateRecyclerView;
    private LinearLayout mNodataView;
    private View mRootView;
    private FamilyStarsListNewAdapter mAdapter;
    /**
     * Set from each successful page's isAllDataLoaded; onRefresh clears it together with
     * re-enabling load-more so paging can resume after the end was reached.
     */
    private boolean mIsAllDataLoaded = false;
    private View mHeaderView;
    private ImageView mFamilyCover;
    private TextView mFamilyTag;
    private TextView mFamilyName;
    private TextView mFamilyTotal;
    private TextView mFamilyStarTitle;


    public static Fragment newInstance() {
        return new FamilyStarFragment();
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // Commands are bound to onLoginFinish and onLogout by method name, so renaming either
        // method requires changing the string here as well; the lookup is what throws
        // NoSuchMethodException.
        CommandMapBuilder.create(this, map)
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .register(CommandID.LOGOUT, "onLogout");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoTrack();
        // Both keys join the family-details observer group, but onDataChanged reloads only for
        // FAMILY_NEW_COMMENT_REPLY. onDestroy removes the registration.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_DETAILS_TYPE_CHANGE, this, ObserverGroup.getFamilyDetailsGroup());
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_NEW_COMMENT_REPLY, this, ObserverGroup.getFamilyDetailsGroup());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls. A reused view still attached to its
        // old parent must be detached before it is returned, or adding it again fails.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_family_star_layout, null);
            mNodataView = (LinearLayout) mRootView.findViewById(R.id.nodata_view);
            mRootView.findViewById(R.id.nodata_click_tv).setOnClickListener(this);
            mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_view);
            mUltimateRecyclerView.setRecylerViewBackgroundColor(Color.parseColor("#f3f6fb"));
            mUltimateRecyclerView.setHasFixedSize(false);
            mAdapter = new FamilyStarsListNewAdapter(getContext());
            // A single-column grid; the adapter is passed to the layout manager as well as set on
            // the view below.
            mUltimateRecyclerView.setLayoutManager(new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter));
            // The header is created hidden and is shown only when setListResult runs after the
            // first load attempt.
            addHeaderView(inflater);
            mUltimateRecyclerView.setLoadMoreView(inflater.inflate(R.layout.layout_refresh_footer_with_bg, null));
            mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
            mUltimateRecyclerView.setAdapter(mAdapter);
            mUltimateRecyclerView.setDefaultOnRefreshListener(this);
            mUltimateRecyclerView.setOnLoadMoreListener(this);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the user is looking at reloads on resume, and it always reloads from the
        // start rather than appending.
        if (this.getUserVisibleHint()) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAMILY.getValue();
            requestStarList(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is shown with no items and no no-data view on screen, a loading prompt
        // appears; the success, failure and no-family paths of requestStarList each dismiss it.
        // The null checks cover calls that arrive before onCreateView has built the views.
        if (mNodataView != null && !mNodataView.isShown() && mAdapter != null && mAdapter.getAdapterItemCount() <= 0) {
            if (this.getUserVisibleHint()) {
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAMILY.getValue();
                PromptUtils.showLoadingPromptNoDim(getActivity(), R.string.doing_loading);
            }
        }
    }

    private void addHeaderView(LayoutInflater inflater) {
        mHeaderView = inflater.inflate(R.layout.family_star_list_header_view, null);
        // The first header control opens the current family's details; the second shares the
        // no-data link's handler in onClick and opens the family activity.
        mHeaderView.findViewById(R.id.A048b001).setOnClickListener(this);
        mHeaderView.findViewById(R.id.A048b002).setOnClickListener(this);
        mFamilyCover = (ImageView) mHeaderView.findViewById(R.id.family_cover);
        mFamilyTag = (TextView) mHeaderView.findViewById(R.id.family_badge_tag);
        mFamilyName = (TextView) mHeaderView.findViewById(R.id.family_badge_name);
        mFamilyTotal = (TextView) mHeaderView.findViewById(R.id.id_family_num);
        mFamilyStarTitle = (TextView) mHeaderView.findViewById(R.id.id_family_start_title);
        mUltimateRecyclerView.setNormalHeader(mHeaderView);
        mHeaderView.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.A048b001:
                // The family is read from the cached user info at click time, so details open only
                // while the cache still holds a family, and with its current id.
                if (UserUtils.getUserInfoResult().getData().getFamily() != null) {
                    Intent intent = new Intent(getActivity(), FamilyDetailsActivity.class);
                    intent.putExtra("family_id",
                            UserUtils.getUserInfoResult().getData().getFamily().getFamilyId());
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.A048b002:
            case R.id.nodata_click_tv:
                startActivity(new Intent(getActivity(), FamilyActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh already under way is not restarted.
        if (mUltimateRecyclerView.isRefreshing() || mUltimateRecyclerView.isRefreshing())
            return;
        // Clearing the end flag and re-enabling load-more before reloading lets paging work again
        // after a previous page marked the list complete.
        mIsAllDataLoaded = false;
        mUltimateRecyclerView.enableLoadMore();
        requestStarList(true);
    }

    @Override
    public void onDataChanged(IssueKey key, Object data) {
        // Only comment-reply notifications trigger a reload; the other registered key is ignored
        // here.
        if (IssueKey.FAMILY_NEW_COMMENT_REPLY.equals(key)) {
            requestStarList(true);
        }
    }

    @Override
    public void slidingUp() {
        if (mUltimateRecyclerView != null) {
            onRefresh();
        }
    }

    @Override
    public void refreshDelayWithoutData() {
        if (!isVisible()) {
            return;
        }
        // The spinner is stopped first because onRefresh and requestStarList both return early
        // while refreshing; without this the forced reload would be skipped.
        mUltimateRecyclerView.stopRefreshing();
        onRefresh();
    }

    @Override
    public void update() {
        if (!isVisible()) {
            return;
        }
        // Reloads only when nothing has been loaded yet; a list already holding a result is left
        // as it is.
        if (mAdapter.getResult() == null) {
            onRefresh();
        }
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        if (mUltimateRecyclerView.isRefreshing() || mUltimateRecyclerView.isRefreshing())
            return;
        // Loads the next page; its number is derived from the adapter's current result inside
        // requestStarList.
        requestStarList(false);
    }

    private void requestStarList(final boolean isRefresh) {
        LogUtils.debug(TAG, "requestStarList");
        if (mUltimateRecyclerView.isRefreshing())
            return;
        // Turning the spinner on also marks a load as in progress, so further calls return early
        // until a callback or the no-family branch calls stopRefreshing.
        mUltimateRecyclerView.setRefreshing(true);
        UserInfoResult userInfo = UserUtils.getUserInfoResult();
        if (userInfo != null && userInfo.getData().getFamily() != null) {
            Family family = userInfo.getData().getFamily();
            final long mFamilyId = family.getFamilyId();
            initHeaderView(family.getFamilyName());
            // On refresh the loaded result is ignored, so the page is computed as if nothing were
            // loaded; otherwise it follows from the adapter's result. The size 20 must match the
            // size requested below and the size stored on the result in onRequestSuccess.
            final int mPage = ResultUtils.getNextPage(isRefresh ? null : mAdapter.getResult(), 20);
            mUltimateRecyclerView.setRefreshing(true);
            FamilyAPI.getFamilyStarList(mFamilyId, mPage, 20).enqueue(new RequestCallback() {
                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    LogUtils.debug(TAG, "onRequestFailure");
                    PromptUtils.dismissLoadingPrompt();
                    mNodataView.setVisibility(View.GONE);
                    mUltimateRecyclerView.stopRefreshing();
                    // When visible, the already loaded result is applied again with pageNum 0,
                    // which refreshes the header counts and keeps loaded rows, before the error
                    // code is handled.
                    if (isVisible()) {
                        setListResult((FamilyStarListResult) mAdapter.getResult(), 0);
                        AppUtils.handleResultCode(baseResult.getCode());
                    }
                }

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    LogUtils.debug(TAG, "onRequestSuccess");
                    mNodataView.setVisibility(View.GONE);
                    mUltimateRecyclerView.setVisibility(View.VISIBLE);
                    FamilyStarListResult familyStarListResult = (FamilyStarListResult) baseResult;
                    // Page and size are stamped on the fetched page before it is merged into the
                    // adapter's result.
                    familyStarListResult.setPage(mPage);
                    familyStarListResult.setSize(20);
                    mIsAllDataLoaded = familyStarListResult.isAllDataLoaded();
                    // At the end of the data, both the adapter's and the view's load-more are
                    // switched off; only onRefresh switches the view's back on.
                    mAdapter.enableLoadMore(!mIsAllDataLoaded);
                    if (mIsAllDataLoaded) {
                        mUltimateRecyclerView.disableLoadMore();
                    }
                    FamilyStarListResult currentResult = (FamilyStarListResult) mAdapter.getResult();
                    // A refresh replaces the list with the new page; a load-more combines it with
                    // what is loaded. For example, a second page of 20 rows passes pageNum 20, so
                    // the header counts set by the first page stay unchanged.
                    FamilyStarListResult newResult = (FamilyStarListResult) ResultUtils.combineResult(isRefresh ? null : currentResult, familyStarListResult);
                    if (isRefresh) {
                        setListResult(newResult, 0);
                    } else {
                        setListResult(newResult, familyStarListResult.getDataList().size());
                    }
                    mUltimateRecyclerView.stopRefreshing();
                    PromptUtils.dismissLoadingPrompt();
                }
            });
        } else {
            // Without a family the list is cleared and replaced by the no-data view, and the
            // spinner and prompt started earlier are ended.
            setListResult(null, 0);
            mNodataView.setVisibility(View.VISIBLE);
            mUltimateRecyclerView.setVisibility(View.GONE);
            mUltimateRecyclerView.stopRefreshing();
            PromptUtils.dismissLoadingPrompt();
        }
    }

    private void initHeaderView(String familyName) {
        // Header image and badge come from the MY_FAMILY cache entry, not from this request; when
        // that entry is missing the header keeps its previous contents, and the name is not
        // updated either.
        Object object = Cache.get2(ObjectCacheID.MY_FAMILY.name());
        if(object != null) {
            FamilyInfoResult result = (FamilyInfoResult) object;
            if (result != null) {
                ImageUtils.loadImageSized(mFamilyCover, result.getData().getFamilyPic(),
                        DisplayUtils.autoSizeInt(72), DisplayUtils.autoSizeInt(72),
                        R.drawable.default_star_img);
                mFamilyName.setText(familyName);
                // A weekSupport of 1 selects the highlighted badge background and text colour; any
                // other value uses the default pair.
                mFamilyTag.setBackgroundResource(result.getData().getWeekSupport() == 1 ?
                        R.drawable.family_week_support_badage_bg :
                        R.drawable.family_badge_bg);
                mFamilyTag.setTextColor(Color.parseColor(result.getData().getWeekSupport() == 1 ?
                        "#FFC107" : "#46505E"));
                mFamilyTag.setText(result.getData().getBadgeName());
            }
        }
    }

    private void setListResult(FamilyStarListResult result, int pageNum) {
        // A null or empty result hides the star title but still shows the header. A non-empty
        // result with pageNum 0 also writes the member and live counts into the total text. Later
        // pages leave the header alone.
        if (result == null || result.getDataList().size() == 0) {
            mFamilyStarTitle.setVisibility(View.INVISIBLE);
            mHeaderView.setVisibility(View.VISIBLE);
        } else if (pageNum == 0) {
            mFamilyTotal.setText("成员：" + result.getCount() + "人" + " | " + "在线主播：" + result.getLives() + "人");
            mHeaderView.setVisibility(View.VISIBLE);
            mFamilyStarTitle.setVisibility(View.VISIBLE);
        }
        mAdapter.setResult(result);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads from the start only when the login result code is SUCCESS.
     */
    public void onLoginFinish(CommonResult pResult) {
        if (pResult.getCode() == ResultCode.SUCCESS) {
            requestStarList(true);
        }
    }

    public void onLogout() {
        // Clears the list and shows the no-data view like the no-family branch, but leaves the
        // spinner and loading prompt untouched.
        setListResult(null, 0);
        mNodataView.setVisibility(View.VISIBLE);
        mUltimateRecyclerView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        super.onDestroy();
        // Drops the notification registrations made in onCreate.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onParentVisible(boolean visible) {
        // Only a visible parent is forwarded; hiding is ignored. Passing through
        // setUserVisibleHint may show the loading prompt when the list is empty.
        if (visible) {
            setUserVisibleHint(visible);
        }
    }
}
