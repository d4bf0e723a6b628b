/*
 * Shows a list of followed or collected streamers in a RecyclerView with pull-to-refresh, an empty
 * state and an optional footer of recommended rooms. init() runs from onCreate before any view is
 * inflated, so it is where subclasses can set pageType and empStr, which initRv and initView read.
 * refreshData() fills mStarsList on an AsyncTask worker thread, and onPostExecute then publishes
 * the list size under issueKey and rebinds the adapter for pages other than follow. On the follow
 * page a Handler keeps re-posting a runnable that fetches recommendations at most once per
 * REFRESH_TIME while the page is visible. Recommendation results go through setRecommendData,
 * which rebuilds the footer and empty views for the current page type.
 */
package com.welnotix.android.fragment.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.activity.MyCenterTagsFragActivity;
import com.welnotix.android.activity.mobile.room.view.MemeRefreshHeader;
import com.welnotix.android.activity.mobile.room.view.RecommendView;
import com.welnotix.android.adapter.MyFavListAdapter2New;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.FavStarInfo;
import com.welnotix.android.cloudapi.result.RecommendRoom;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.fragment.ParentVisibleCallback;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service;
import com.welnotix.android.helper.OnSlidingUpListener;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.AutoPullHelper;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.refresh.managers.FavSpacesItemDecoration;
import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFavFragment extends BaseFragment implements
        View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, ParentVisibleCallback, OnDataChangeObserver, OnSlidingUpListener, RefreshDelayWithoutData, Updatable {

    /**
     * Static, so it is shared by every subclass; each onCreate overwrites it with the runtime
     * class's simple name, so it holds the name of the most recently created instance.
     */
    static String TAG;

    /**
     * Sent by requestStarList through CommandCenter; it is not assigned in this class.
     */
    CommandID commandID;
    /**
     * Key under which applyRefreshResult publishes the size of mStarsList to observers.
     */
    IssueKey issueKey;
    SmartRefreshLayout refresh_layout;
    MyFavListAdapter2New mAdapter;
    /**
     * May be replaced by setLiveCount with a filtered list, and setEmptyViewFollow may append a
     * synthetic item of type 1 to it.
     */
    List<FavStarInfo> mStarsList = new ArrayList<>();
    View mRootView;
    RelativeLayout mNoDataView;
    View layRoot;
    RecyclerView mListView;
    boolean needGetRecommendData;
    boolean mManualRefresh;
    boolean isMeasured;
    String empStr;
    String buttonId;
    AutoPullHelper autoPullHelper = new AutoPullHelper();
    /**
     * Latest refresh task, kept so that a running one can be cancelled before a new one starts.
     */
    RefreshDataAsyncTask mRefreshDataAsyncTask;
    RecommendView rv_recommend;
    /**
     * Last recommendation list received; addRecommendView renders it only when it is non-null.
     */
    ArrayList<RoomListResult.Data> recommendList;
    private SwipeRefreshLayout.OnRefreshListener listener;
    private String tag = "recommendData";
    /**
     * Created only in initRv for the follow page; the other methods use it only on that page or
     * after a null check.
     */
    private Handler taskManager = null;
    /**
     * Time of the last recommendation request; getRecommendTask measures the wait until the next
     * fetch from it.
     */
    private long lastTime = 0L;
    /**
     * True only until the first visible call of refreshDelayWithoutData(), so only that first
     * refresh forces a recommendation fetch.
     */
    boolean refreshDelayWithoutData = true;
    public static int TYPE_FOLLOW = 1;//关注
    public static int TYPE_COLLECT = 2;//收藏
    public static int TYPE_UNLIVE=3;//未开播
    /**
     * The default 0 matches none of the three type constants; updateEmptyStatus acts only for this
     * value.
     */
    public int pageType=0;
    int liveCount;//在直播主播数
    int totalCount;//总主播数
    private boolean hasRecommendData = false;
    private boolean isOnResume = false;
    /**
     * One minute in milliseconds, the minimum gap between recommendation fetches made by
     * getRecommendTask.
     */
    private long REFRESH_TIME = 60 * 1000L;
    /**
     * The root view is kept across view recreation. It is removed from its old parent first,
     * because a view may have only one parent.
     */
    public View initView(LayoutInflater inflater) {

        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_my_fav, null);
            layRoot=mRootView.findViewById(R.id.fav_root);
            mNoDataView = (RelativeLayout) mRootView.findViewById(R.id.nodata_view);
            mNoDataView.findViewById(R.id.nodata_click_tv).setOnClickListener(this);
            TextView noDataText = (TextView) mNoDataView.findViewById(R.id.nodata_text);
            // empStr is read only here, on the first inflation, so later changes to it do not
            // reach the view.
            noDataText.setText(empStr);
            initRv();
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }

        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initRv() {
        mListView = mRootView.findViewById(R.id.myRv);
        refresh_layout = mRootView.findViewById(R.id.refresh_layout);
        mAdapter = new MyFavListAdapter2New();
        // Only the follow page gets the Handler; the first task is posted now if the page is
        // already visible, otherwise setUserVisibleHint posts it later.
        if (pageType == TYPE_FOLLOW) {
            mAdapter.setSourcePage("A045t01l");
            taskManager = new Handler();
            if(getUserVisibleHint()) {
                taskManager.postDelayed(getRecommendTask, REFRESH_TIME);
            }
        } else if (pageType == TYPE_COLLECT) {
            mAdapter.setSourcePage("A045t03l");
        } else if (pageType == TYPE_UNLIVE) {
            mAdapter.setSourcePage("A167t01l");
        }
        mListView.setLayoutManager(new LinearLayoutManager(context));
        mListView.addItemDecoration(new FavSpacesItemDecoration(DisplayUtils.autoSizeInt(8), DisplayUtils.autoSizeInt(8)));
        autoPullHelper.setEnableRefresh(true);
        autoPullHelper.setEnableLoadMore(false);
        // A pull runs starRefreshDataAsyncTask(true), so manual pulls also allow a recommendation
        // fetch; load-more is turned off above.
        autoPullHelper.setup(refresh_layout, context, mAdapter, loadMore -> starRefreshDataAsyncTask(true));
        refresh_layout.setRefreshHeader((RefreshHeader) new MemeRefreshHeader(context));
        mListView.setAdapter(mAdapter);
        LogUtils.debug(tag, "adapter bind2 bindToRecyclerView");
        // Child clicks on layAllStar are tracked and open the tags activity, the same action as
        // the link in setEmptyViewFollow.
        mAdapter.setOnItemChildClickListener((adapter, view1, position1) -> {
            if (view1.getId() == R.id.layAllStar) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A045b008");
                MyCenterTagsFragActivity.Companion.launch(getCurrentActivity(),5);
            }
        });
    }

    /**
     * Does nothing until initRv has created the refresh layout.
     */
    public void autoRefresh(){
        if(refresh_layout!=null)
        refresh_layout.autoRefresh();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the follow page schedules recommendations: becoming visible posts the task, and
        // hiding removes every pending callback on the Handler.
        if(pageType==TYPE_FOLLOW) {
            if (isVisibleToUser) {
                taskManager.postDelayed(getRecommendTask, REFRESH_TIME);
            } else {
                taskManager.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoTrack();
        // Registers for both image keys in the main activity group; onDataChanged ignores all
        // notifications, and onDestroyView unregisters.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.LOAD_IMAGE, this, ObserverGroup.getMainActivityGroup());
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.CLEAR_IMAGE, this, ObserverGroup.getMainActivityGroup());
        // Set before init() so that subclass code run from init() logs under its own class name.
        TAG=getClass().getSimpleName();
        init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater);
    }

    public void starRefreshDataAsyncTask(boolean forceGetRecommendData) {
        // AsyncTask instances run only once, so a new task is created for each refresh, and a
        // running one is cancelled with interruption first.
        if (mRefreshDataAsyncTask != null && mRefreshDataAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mRefreshDataAsyncTask.cancel(true);
        }
        // Stored in a field because the new task's applyRefreshResult reads it after the
        // background work finishes.
        needGetRecommendData = forceGetRecommendData;
        mRefreshDataAsyncTask = new RefreshDataAsyncTask();
        mRefreshDataAsyncTask.execute();
    }


    /**
     * Only dispatches commandID; the list itself is reloaded by whatever handles that command.
     */
    public void requestStarList() {
        mManualRefresh = true;
        CommandCenter.getInstance().sendCommand(new Command(commandID));
    }

    @Override
    public void refreshDelayWithoutData() {
        LogUtils.debug(TAG, "refreshDelayWithoutData");
        // Hidden fragments return early without clearing the flag, so the first visible call still
        // forces recommendations.
        if(!isVisible()) return;
        starRefreshDataAsyncTask(refreshDelayWithoutData);
        refreshDelayWithoutData = false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending getRecommendTask posts so the runnable does not fire after the fragment is
        // destroyed.
        if (taskManager != null) {
            taskManager.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Clears footer views first so repeated calls do not stack footers, then chooses:
     * recommendations present gives a one-line empty view plus the recommend footer; otherwise an
     * empty list gives a footer with two images; a non-empty list gets nothing more.
     */
    private synchronized void setEmptyViewCollect() {
        if (mAdapter.getFooterLayout() != null) {
            mAdapter.getFooterLayout().removeAllViews();
            mAdapter.notifyDataSetChanged();
        }
        // getLayoutInflater() needs an attached fragment, so the builder stops here when it is
        // detached.
        if (!isAdded()){
            LogUtils.debug(TAG, "fragment is not added,cannot call getLayoutInflater()");
            return;
        }
        View view = null;
        ImageView imCollect1;
        ImageView imCollect2;
        if (hasRecommendData) {
            //has recommend
            view = getLayoutInflater().inflate(R.layout.rv_empty_follow, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(), DisplayUtils.autoSizeInt(60)));
            TextView tvFollow = view.findViewById(R.id.tvEmptyFollowCollect);
            tvFollow.setText("你还没有收藏过房间哦！");
            mAdapter.setEmptyView(view);
            addRecommendView();
        } else if (mStarsList.size() == 0) {
            //no star
            view = getLayoutInflater().inflate(R.layout.rv_empty_collect, null);
            imCollect1 = view.findViewById(R.id.imCollect1);
            imCollect2 = view.findViewById(R.id.imCollect2);
            ImageUtils.setImageResourceSafe(imCollect1, R.drawable.bgcollectempty1);
            ImageUtils.setImageResourceSafe(imCollect2, R.drawable.bgcollectempty2);
            mAdapter.addFooterView(view);
        }
        //有节点的话则不需要处理
    }

    /**
     * Handles three cases: stars present, no followed streamer at all, or followed streamers with
     * none live; afterwards it rebinds the adapter and, when recommendations exist, adds their
     * footer.
     */
    public synchronized void setEmptyViewFollow() {
        if (mAdapter.getFooterLayout() != null) {
            mAdapter.getFooterLayout().removeAllViews();
            mAdapter.notifyDataSetChanged();
        }
        View view;
        if (mStarsList != null && mStarsList.size() > 0) {
            FavStarInfo firstData = mStarsList.get(0);
            // setLiveCount stamps the same totals on every item, so the first item is enough.
            // Example: online 3, total 3 means all are live, and the title shows (3 − 3)/3 = 0/3.
            if (firstData.getOnlineSize() == firstData.getTotalSize()) {
                view = LayoutInflater.from(context).inflate(R.layout.rv_empty_follow_star, null);
                TextView tvTitle = view.findViewById(R.id.tvStar);
                view.findViewById(R.id.layAllStar).setOnClickListener(v -> {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A045b008");
                    MyCenterTagsFragActivity.Companion.launch(getCurrentActivity(),5);
                });
                tvTitle.setText("查看未开播主播（" + (firstData.getTotalSize() - firstData.getOnlineSize()) + "/" + firstData.getTotalSize() + ")");
                mAdapter.setEmptyView(view);
            } else {
                //add view to item 未开播主播
                if (mStarsList.size() > 0 && mStarsList.get(mStarsList.size() - 1).getItemType() == 1) {
                    mStarsList.remove(mStarsList.size() - 1);
                }
                // Synthetic item of type 1 that carries the offline-summary counts. Example: 2
                // live of 5 gives total 5 and online 2.
                FavStarInfo info = new FavStarInfo();
                info.setItemType(1);
                info.setTotalSize(totalCount);
                info.setOnlineSize(liveCount);
                mStarsList.add(info);
            }
        } else if (totalCount == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.rv_empty_follow, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(), DisplayUtils.autoSizeInt(60)));
            mAdapter.setEmptyView(view);
        } else {
            //add view to item 未开播主播
            FavStarInfo info = new FavStarInfo();
            info.setItemType(1);
            info.setTotalSize(totalCount);
            info.setOnlineSize(liveCount);
            mStarsList.add(info);
        }
        mAdapter.replaceData(mStarsList);
        if (hasRecommendData) {
            addRecommendView();
        }
    }

    /**
     * Counts live or showing items, stamps the totals on every item, then keeps only the live or
     * showing ones. Example: 5 items with 2 live gives liveCount 2 and totalCount 5, each item
     * gets 5/2, and mStarsList shrinks to 2 items.
     */
    public void setLiveCount(){
        liveCount = 0;
        if (mStarsList != null && mStarsList.size() > 0) {
            for (int i = 0; i < mStarsList.size(); i++) {
                FavStarInfo info = mStarsList.get(i);
                if (info.isLive() || info.isShowing()) {
                    liveCount++;
                }
            }
        }

        List<FavStarInfo> dataList = new ArrayList<>();
        // Taken before filtering, so totalCount counts all followed streamers and not only live
        // ones.
        totalCount = mStarsList.size();
        if (mStarsList != null && mStarsList.size() > 0) {
            for (int i = 0; i < mStarsList.size(); i++) {
                FavStarInfo info = mStarsList.get(i);
                info.setTotalSize(mStarsList.size());
                info.setOnlineSize(liveCount);
                if (info.isShowing() || info.isLive()) {
                    dataList.add(info);
                }
            }
        }
        mStarsList = dataList;
    }

    /**
     * Builds a fresh recommend footer on each call; its change button fetches again and scrolls to
     * the last adapter position, where the footer sits.
     */
    private synchronized void addRecommendView() {
        LayoutInflater inflater = getLayoutInflater();
        View footerRecommend = inflater.inflate(R.layout.item_footer_recommend, null, false);
        footerRecommend.findViewById(R.id.layChange).setOnClickListener(v -> {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A045b009");
            getRecommendData();
            mListView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        });
        rv_recommend = footerRecommend.findViewById(R.id.rv_recommend);
        mAdapter.addFooterView(footerRecommend);
        if (recommendList!=null) {
            // The second argument is true only on the follow page.
            rv_recommend.renderRoomList(recommendList,pageType==TYPE_FOLLOW);
        }
    }

    /**
     * Runs only when a user is logged in (id not -1) and between onResume and onStop. lastTime is
     * set before sending, so a tap on change also delays the next periodic fetch by a full period;
     * failures are ignored.
     */
    public void getRecommendData() {
        if (UserUtils.getUserId() != -1&&isOnResume) {
            lastTime = System.currentTimeMillis();
            RetrofitManager.INSTANCE.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service.class)
                    .getRecommendRooms(UserUtils.getAccessToken())
                    .setTag(TAG)
                    .setClass(RecommendRoom.class)
                    .enqueue(new RequestCallback<RecommendRoom>() {
                        @Override
                        public void onRequestFailure(RecommendRoom result) {
                            handleRecommendFailure(result);
                        }

                        @Override
                        public void onRequestSuccess(RecommendRoom result) {
                            handleRecommendResult(result);
                        }

                        public void handleRecommendResult(RecommendRoom result) {
                            setRecommendData(result);
                        }

                        public void handleRecommendFailure(RecommendRoom result) {
                        }
                    });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Gates getRecommendData, so no recommendation request is sent while the fragment is
        // stopped.
        isOnResume=true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isOnResume=false;
    }

    private void hideRecommendView(String msg) {
        LogUtils.error(tag, "data not complete pls check backend,message:" + msg);
    }

    /**
     * Stores the new list, then rebuilds the footer and empty views with the recommendation flag
     * on.
     */
    private synchronized void setRecommendData(RecommendRoom result) {
        recommendList = result.getRecommend();
        setFootAndEmptyView(true);
    }


    //底布局和空数据布局，关注和收藏页面不一样
    private void setFootAndEmptyView(boolean hasRecommend) {
        // Read by both empty-view builders, which choose their layout from it.
        hasRecommendData = hasRecommend;
        if (pageType == TYPE_FOLLOW) {
            setEmptyViewFollow();
        }
        if (pageType == TYPE_COLLECT) {
            setEmptyViewCollect();
        }
    }

    /**
     * Acts only when pageType is 0; INVISIBLE keeps the list's layout space while hiding the empty
     * view.
     */
    public void updateEmptyStatus() {
        if(pageType!=0) return;
        LogUtils.debug(TAG, "updateEmptyStatus");
        if (mStarsList.size() == 0) {
            mNoDataView.setVisibility(View.VISIBLE);
        } else {
            mNoDataView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(final View v) {
        // The empty-view button enters a live room, either picked at random locally or taken as
        // the first entry of a remote room list when that option is enabled.
        switch (v.getId()) {
            case R.id.nodata_click_tv:
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, buttonId);
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.EMPTY_MEET.getValue();

                if (!AppUtils.isDaguanRecommendEnabled()) {
                    final RoomListResult.Data roomListData = LiveUtils.pickRandomLiveRoom(0);
                    if (roomListData != null) {
                        ShowUtils.enterLiveRoomFromData(getActivity(), roomListData, "关注邂逅");
                    }
                } else {
                    PublicAPI.requestDatagrandRooms(UserUtils.getUserId(), 0L, 0, 1, 0).enqueue(new RequestCallback<RoomListResult>() {

                        @Override
                        public void onRequestFailure(RoomListResult result) {
                            handleRoomListFailure(result);
                        }

                        @Override
                        public void onRequestSuccess(RoomListResult result) {
                            handleRoomListResult(result);
                        }

                        public void handleRoomListResult(RoomListResult result) {
                            // A null result or an empty list shows a toast instead of entering a
                            // room.
                            if (result == null || result.getDataList().size() <= 0) {
                                PromptUtils.showLongToast("暂无推荐");
                                return;
                            }

                            final RoomListResult.Data roomListData = result.getDataList().get(0);
                            ShowUtils.enterLiveRoomFromData(getActivity(), roomListData, "关注邂逅");

                        }

                        public void handleRoomListFailure(RoomListResult result) {
                            PromptUtils.showLongToast("暂无推荐");
                            return;
                        }
                    });
                }
                break;

        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {

    }

    @Override
    public void update() {
        LogUtils.debug(TAG, "update");
        needGetRecommendData = false;
        requestStarList();
    }

    /**
     * updateEmptyStatus runs on the current list right away, before the command's data arrives.
     */
    public void onLogout() {
        LogUtils.debug(TAG, "onLogout");
        requestStarList();
        updateEmptyStatus();
    }

    public void onLoginFinish(CommonResult updateMsg) {
        LogUtils.debug(TAG, "onLoginFinish");
        // Ignores failed logins and reloads only when the fragment is visible.
        if (updateMsg.getCode() != ResultCode.SUCCESS) return;
        if (isVisible())
            requestStarList();
    }

    @Override
    public void onGlobalLayout() {
        if (!isMeasured) {
            isMeasured = true;
        }
    }

    @Override
    public void onParentVisible(boolean visible) {
        // Only becoming visible is passed on; hiding is not sent through this path.
        if (visible) {
            setUserVisibleHint(true);
        }
    }

    /**
     * Called from onCreate after TAG is set and before onCreateView.
     */
    public abstract void init();

    /**
     * Runs on the AsyncTask worker thread, so it should only prepare mStarsList; Android views may
     * only be touched on the main thread.
     */
    public abstract void refreshData();

    /**
     * Runs refreshData() in the background and applies the result on the main thread; the Integer
     * result is always null.
     */
    class RefreshDataAsyncTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... params) {
            refreshData();
            return null;
        }

        @Override
        protected void onPostExecute(Integer code) {
            applyRefreshResult(code);
        }

        protected void applyRefreshResult(Integer code) {
            DataChangeNotification.getInstance().notifyObservers(issueKey, mStarsList.size());
            mAdapter.setHeaderWithEmptyEnable(true);
            mAdapter.setHeaderWithEmptyEnable(true);
            if (pageType == TYPE_COLLECT) {
                setEmptyViewCollect();
            }
            // The follow page skips this block, so here only the observer notification runs; its
            // list is rebound elsewhere, for instance by setEmptyViewFollow.
            if (pageType != TYPE_FOLLOW) {
                mAdapter.replaceData(mStarsList);
                mAdapter.notifyDataSetChanged();
                autoPullHelper.updateRefreshState();
                updateEmptyStatus();
                // Inside this block only the collect page can pass the page check, and only when a
                // recommendation fetch was requested.
                if (needGetRecommendData && mRootView!=null && (pageType == TYPE_FOLLOW || pageType == TYPE_COLLECT)) {
                    getRecommendData();
                }
            }
        }
    }

    @Override
    public void slidingUp() {

    }
    /**
     * Re-posts itself on every run, so it keeps going until the Handler's callbacks are removed.
     * Example: a fetch 20 s ago gives a re-post in 40 s; 60 s or more fetches now and re-posts in
     * 60 s.
     */
    private Runnable getRecommendTask = new Runnable() {
        @Override
        public void run() {
            long time = System.currentTimeMillis() - lastTime;
            if (time < REFRESH_TIME) {
                taskManager.postDelayed(getRecommendTask, REFRESH_TIME - time);
            } else {
                getRecommendData();
                taskManager.postDelayed(getRecommendTask, REFRESH_TIME);
            }
        }
    };
}
