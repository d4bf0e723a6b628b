/*
 * Shows an instant-messaging conversation list in a fragment, with a strip of recent entries
 * stacked above the main list, a pull-to-refresh and load-more control, and a notice banner. The
 * adapters are built in the constructor and attached to the RecyclerView once the view exists.
 * Refresh, load-more and resume go to a view model that this class never assigns; each call is
 * skipped while it is null. A tap opens a conversation or a gathered sub-list, and a long press
 * offers pin, unpin and remove. Subclasses fill in subscribeUi and the recent-strip listener.
 */
package com.welnotix.android.activity.im;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.welnotix.android.activity.im.adapter.ConversationListRecentAdapter;
import com.welnotix.android.activity.im.adapter.ConversationListRecentAdapterListener;
import com.welnotix.android.activity.im.adapter.NewConversationListAdapter;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.base.PPUserGroupData;
import com.elvedor.android.databinding.RcConversationlistFragmentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.conversationlist.viewmodel.BConversationListViewModel;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class BaseConversationListFragment extends Fragment implements BaseAdapter.OnItemClickListener {
    /**
     * Delay constant for subclasses; nothing in this class reads it.
     */
    protected final long NOTICE_SHOW_DELAY_MILLIS = 4000;
    protected RecyclerView mList;
    protected SmartRefreshLayout mRefreshLayout;
    protected NewConversationListAdapter mAdapter;
    /**
     * Supplies the rows placed ahead of mAdapter's rows in the combined adapter.
     */
    protected ConversationListRecentAdapter recentAdapter;
    /**
     * Combines the two adapters in constructor order, so the recent rows come first and the
     * conversation rows follow. This is the adapter the RecyclerView actually shows.
     */
    protected ConcatAdapter mNoticeAdapter;
    protected View mNoticeContainerView;
    protected TextView mNoticeContentTv;
    protected ImageView mNoticeIconIv;//小喇叭
    /**
     * Stays null unless a subclass assigns it, typically from subscribeUi. Every use in this class
     * checks for null first.
     */
    protected BConversationListViewModel mConversationListViewModel;
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    protected RcConversationlistFragmentBinding binding;
    /**
     * Log tag borrowed from the library's ConversationListFragment, so these logs appear under
     * that class's name.
     */
    private final String TAG = ConversationListFragment.class.getSimpleName();
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    protected Handler mHandler;
    /**
     * The adapters are created before any view exists, so onViewCreated can attach them directly.
     * A subclass override of getConversationListRecentAdapterListener runs here, before the
     * subclass's own field initializers have run.
     */
    public BaseConversationListFragment() {
        recentAdapter = new ConversationListRecentAdapter(getConversationListRecentAdapterListener());
        mAdapter = new NewConversationListAdapter();
        mNoticeAdapter = new ConcatAdapter(recentAdapter, mAdapter);
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The monitoring begin and end calls bracket the inflation so that its duration is
        // measured.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        binding = RcConversationlistFragmentBinding.inflate(
                inflater, container, false);
        View view = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList = view.findViewById(R.id.rc_conversation_list);
        mRefreshLayout = view.findViewById(R.id.rc_refresh);
        // Only the main conversation adapter reports clicks to this fragment; the recent strip
        // reports through its own listener.
        mAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mList.setLayoutManager(linearLayoutManager);
        mList.setAdapter(mNoticeAdapter);
        mNoticeContainerView = view.findViewById(R.id.rc_conversationlist_notice_container);
        mNoticeContentTv = view.findViewById(R.id.rc_conversationlist_notice_tv);
        mNoticeIconIv = view.findViewById(R.id.rc_conversationlist_notice_icon_iv);

        // Refresh views are set up before subscribeUi so that a subclass can rely on
        // mRefreshLayout being configured.
        initRefreshView();

        subscribeUi();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Clears pending notifications each time the list comes back into view. Nothing happens
        // while no view model is set.
        if (mConversationListViewModel != null) {
            mConversationListViewModel.clearAllNotification();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    // ==================== 下拉刷新、上拉加载 ====================

    /**
     * 初始化下拉刷新和上拉加载刷新 View
     */
    protected void initRefreshView() {
        // Nested scrolling is turned off so that the refresh layout does not pass scroll events on
        // to enclosing scrolling parents.
        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(getContext()));
        // The same header widget class also serves as the load-more footer.
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(getContext()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onConversationListRefresh(refreshLayout);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onConversationListLoadMore();
            }
        });
    }

    /**
     * 下啦刷新，刷新会话列表，这个方法可以被复写
     *
     * @param refreshLayout 刷新控件
     */
    protected void onConversationListRefresh(RefreshLayout refreshLayout) {
        // A refresh passes false as the first argument and load-more passes true; both pass true
        // as the second.
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(false, true);
        }
    }

    /**
     * 上啦，刷新会话列表，这个方法可以被复写
     */
    protected void onConversationListLoadMore() {
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(true, true);
        }
    }

    /**
     * A null notice changes nothing. A notice with isShowNotice true shows the banner with its
     * text; any other notice hides it.
     */
    protected void updateNoticeContent(NoticeContent noticeContent){
        if (noticeContent != null){
            if (noticeContent.isShowNotice()){
                mNoticeContainerView.setVisibility(View.VISIBLE);
                mNoticeContentTv.setText(noticeContent.getContent());
                // An icon id of 0 leaves whatever icon was shown before in place.
                if (noticeContent.getIconResId() != 0){
                    mNoticeIconIv.setImageResource(noticeContent.getIconResId());
                }
            }else {
                mNoticeContainerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        // Negative positions, such as RecyclerView's NO_POSITION of -1, are ignored.
        if (position < 0) {
            return;
        }
        BaseUiConversation uiConversation = mAdapter.getConversation(position);
        ConversationListBehaviorListener listener =
                RongConfigCenter.conversationListConfig().getListener();
        // If the app-level listener returns true it has handled the click, and no routing happens.
        if (listener != null && listener.onConversationClick(view.getContext(), view, uiConversation)) {
            RLog.d(TAG, "ConversationList item click event has been intercepted by App.");
        } else if (uiConversation != null && uiConversation.mCore != null) {
            // 收集型会话列表打开收集型会话列表
            if (uiConversation instanceof GatheredConversation) {
                // A gathered entry opens a sub-list chosen by its gathered type and titled with
                // the conversation title.
                RouteUtils.routeToSubConversationListActivity(
                        view.getContext(),
                        ((GatheredConversation) uiConversation).mGatheredType,
                        uiConversation.mCore.getConversationTitle());
            } else { // 打开普通会话
                // A normal conversation opens by its conversation type and target id.
                RouteUtils.routeToConversationActivity(
                        view.getContext(),
                        uiConversation.mCore.getConversationType(),
                        uiConversation.mCore.getTargetId());
            }
        } else {
            // Reached when the entry or its mCore is null and no listener consumed the click.
            RLog.e(TAG, "invalid conversation.");
        }
    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, int position) {
        if (position < 0) {
            return false;
        }
        BaseUiConversation uiConversation = mAdapter.getConversation(position);
        ConversationListBehaviorListener listener =
                RongConfigCenter.conversationListConfig().getListener();
        // A listener returning true consumes the long press, and no menu is shown.
        if (listener != null && listener.onConversationLongClick(view.getContext(), view, uiConversation)) {
            RLog.d(TAG, "ConversationList item click event has been intercepted by App.");
            return true;
        }
        if (uiConversation == null || uiConversation.mCore == null) {
            RLog.e(TAG, "invalid conversation.");
            return false;
        }
        // Options are matched later by their label text rather than by index. Example: a pinned
        // private chat gets ["cancel top", "remove"], while a gathered entry gets only ["remove"].
        final List<String> items = new ArrayList<>();
        String remove = view.getContext().getResources().getString(R.string.rc_conversation_list_dialog_remove);
        String setTop = view.getContext().getResources().getString(R.string.rc_conversation_list_dialog_set_top);
        String cancelTop = view.getContext().getResources().getString(R.string.rc_conversation_list_dialog_cancel_top);
        // 普通会话才有置顶功能
        if (!(uiConversation instanceof GatheredConversation)) {
            // add 置顶或者取消置顶
            if (uiConversation.mCore.isTop()) {
                items.add(cancelTop);
            } else {
                items.add(setTop);
            }
        }
        items.add(remove);
        // The toArray call needs an array of the right size, and count supplies it.
        final int count = items.size();
        OptionsPopupDialog.newInstance(view.getContext(), items.toArray(new String[count]))
                .setOptionsPopupDialogListener(
                        new OptionsPopupDialog.OnOptionsItemClickedListener() {
                            @Override
                            public void onOptionsItemClicked(int which) {
                                if (items.get(which).equals(setTop) || items.get(which).equals(cancelTop)) {
                                    final String targetId = uiConversation.mCore.getTargetId();
                                    // Toggles the current state: a pinned conversation is sent
                                    // false, an unpinned one true.
                                    final boolean isChecked = !uiConversation.mCore.isTop();

                                    IMCenter.getInstance()
                                            .setConversationToTop(
                                                    uiConversation.mCore.getConversationType(),
                                                    targetId,
                                                    isChecked,
                                                    false,
                                                    new RongIMClient.ResultCallback() {
                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            // The callback's object is cast to Boolean.
                                                            showTopResult((Boolean) o);
                                                        }

                                                        // The toast repeats the label of the option the user
                                                        // chose.
                                                        public void showTopResult(Boolean isSuccess) {
                                                            Toast.makeText(
                                                                            view.getContext(),
                                                                            items.get(which),
                                                                            Toast.LENGTH_SHORT)
                                                                    .show();
                                                        }

                                                        @Override
                                                        public void onError(RongIMClient.ErrorCode e) {
                                                            List<String> revertIdList = new ArrayList<>();
                                                            revertIdList.add(targetId);
                                                            PPUserGroupData.Companion.getInstance().syncPrivateConversationTop(revertIdList, !isChecked);
                                                        }
                                                    });
                                    // Syncs the new pin state to PPUserGroupData right away,
                                    // without waiting for the IM call to finish.
                                    List<String> userIdList = new ArrayList<>();
                                    userIdList.add(targetId);
                                    PPUserGroupData.Companion.getInstance().syncPrivateConversationTop(userIdList, isChecked);
                                } else if (items.get(which).equals(remove)) {
                                    // Removal passes a null callback, so its result is never
                                    // reported here.
                                    IMCenter.getInstance()
                                            .removeConversation(
                                                    uiConversation.mCore.getConversationType(),
                                                    uiConversation.mCore.getTargetId(),
                                                    null);
                                }
                            }
                        })
                .show();
        // Returns true whenever the menu is shown, which consumes the long press.
        return true;
    }

    /**
     * By default both callbacks do nothing; subclasses override this to react to the recent strip.
     */
    protected ConversationListRecentAdapterListener getConversationListRecentAdapterListener(){
        return new ConversationListRecentAdapterListener() {
            @Override
            public void onCloseClick() {

            }

            @Override
            public void onConversationClick(Conversation conversation) {

            }
        };
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility changes are passed to both analytics trackers.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onStart() {
        // The monitoring calls bracket super.onStart so that its duration is measured.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards the visible hint to both trackers after the framework has recorded it.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Hook that runs at the end of onViewCreated, after the list and refresh layout are ready.
     * This is where a subclass would assign mConversationListViewModel and observe its data.
     */
    protected void subscribeUi() {

    }
}
