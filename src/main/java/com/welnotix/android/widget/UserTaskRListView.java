/*
 * Shows a user task list: a rounded header with a title, a description, an overall award button
 * and a completion progress bar, above a vertical list of task rows. After registerObservers, any
 * of these fetch the list through the task manager: a refresh or reload call, a list-refresh
 * notification or a phone-verified notification. Each loaded result is stored, and the recycler
 * view, header and adapter are rebuilt from it. Task-manager change callbacks rewrite only the
 * header, status notifications only redraw the adapter, and unregisterObservers stops the adapter
 * countdown and drops both subscriptions.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welnotix.android.adapter.UserTaskListAdapter;
import com.welnotix.android.cloudapi.result.TaskListResult;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.helper.UserTaskManager;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.elvedor.android.R;

import java.util.List;

/**任务列表控件*/
public class UserTaskRListView extends RelativeLayout implements View.OnClickListener, OnDataChangeObserver, UserTaskManager.UserTaskChangeListener {
    private Context context;
    private UltimateRecyclerView recyclerView;
    private UserTaskListAdapter adapter;
    private RoundRelativeLayout headRoot;
    private RoundRelativeLayout wholeStateLayout;
    private TextView titleView;
    private TextView descView;
    private TextView wholeStateView;
    private RoundTextView progressBar;
    private RoundRelativeLayout progressBarLayout;
    private TextView taskIndexView;
    private RelativeLayout taskIndexLayout;

    /**
     * Latest loaded result, null until the first fetch succeeds. It is replaced on every load or
     * change callback and is read by the header, the progress bar and the adapter.
     */
    private TaskListResult taskResult;

    /**
     * Header corner radii stay 0 until setCornerRadii runs. They are applied whenever the header
     * is built, so they may be set before or after the first load.
     */
    int topLeftRadius;
    int topRightRadius;
    int bottomRightRadius;
    int bottomLeftRadius;

    public UserTaskRListView(Context context) {
        this(context, null);
    }

    public UserTaskRListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTaskRListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attaches task_list_layout as this view's content; the header and adapter are created
        // only on the first successful load.
        View rootView = LayoutInflater.from(context).inflate(R.layout.task_list_layout, this, true);
        recyclerView = (UltimateRecyclerView) rootView.findViewById(R.id.recycler_view);
    }

    /**
     * Must be paired with unregisterObservers, because both the notification center and the task
     * manager hold this view until then.
     */
    public void registerObservers(){
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_REFREASH_USER_TASK_LIST, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_VERIFY_PHONE_SUCCESS, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_USERTASK_STATUS, this);
        UserTaskManager.getInstance().addChangeListener(this);
    }

    public void refreshTaskList(){
        getTaskInfo();
    }

    public void unregisterObservers(){
        // The adapter exists only after a load, so it is checked before its countdown is
        // cancelled.
        if(adapter != null) {
            adapter.cancelCountDown();
        }
        DataChangeNotification.getInstance().unregisterObserver(this);
        UserTaskManager.getInstance().removeChangeListener(this);
    }

    /**加载任务列表*/
    private void getTaskInfo(){
        UserTaskManager.getInstance().fetchTaskList(new UserTaskManager.OnGetTaskListListener() {
            @Override
            public void onTaskListLoaded(TaskListResult result) {
                // A null result is ignored, leaving whatever was shown before.
                if(result != null){
                    taskResult = result;
                    setupRecyclerView();
                }
            }
        });
    }

    /**
     * Runs on every load, so each fetch inflates a fresh header and a fresh adapter and rebinds
     * every header field instead of updating the old ones.
     */
    private void setupRecyclerView(){
        recyclerView.setHasFixedSize(false);
        recyclerView.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setEmptyView(R.layout.empty_view_met, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_START_POLICY);
        View headView = LayoutInflater.from(context).inflate(R.layout.task_list_header_layout, null);
        recyclerView.setNormalHeader(headView);
        wholeStateLayout = (RoundRelativeLayout) headView.findViewById(R.id.mWholeStateLayout);
        titleView = (TextView) headView.findViewById(R.id.mTitleTv);
        descView = (TextView) headView.findViewById(R.id.mDescTv);
        wholeStateView = (TextView) headView.findViewById(R.id.mWholeState);
        progressBar = (RoundTextView) headView.findViewById(R.id.mProgressBar);
        progressBarLayout = (RoundRelativeLayout) headView.findViewById(R.id.mProgressBarLayout);
        taskIndexView = (TextView) headView.findViewById(R.id.mTaskIndexState);
        taskIndexLayout = (RelativeLayout) headView.findViewById(R.id.mTaskIndexStateLayout);
        headRoot = (RoundRelativeLayout) headView.findViewById(R.id.HeadRoot);
        // Radii stored by setCornerRadii are applied here because headRoot did not exist when they
        // were set.
        headRoot.getDelegate().setCornerRadiusTopLeft(topLeftRadius);
        headRoot.getDelegate().setCornerRadiusTopRight(topRightRadius);
        headRoot.getDelegate().setCornerRadiusBottomRight(bottomRightRadius);
        headRoot.getDelegate().setCornerRadiusBottomLeft(bottomLeftRadius);
        bindHeaderData();

        adapter = new UserTaskListAdapter(context);
        // Strips the check-in item before the adapter receives the result, so it is not shown as a
        // row.
        removeCheckInItem();
        adapter.setTaskList(taskResult);
        recyclerView.setAdapter(adapter);
        recyclerView.setDefaultOnRefreshListener(null);
        recyclerView.refreshState();
    }

    public void setCornerRadii(int topLeftRadius, int topRightRadius,
                               int bottomRightRadius, int bottomLeftRadius){
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        // Before the first load there is no header, so only the fields are stored and
        // setupRecyclerView applies them later.
        if(headRoot != null){
            headRoot.getDelegate().setCornerRadiusTopLeft(topLeftRadius);
            headRoot.getDelegate().setCornerRadiusTopRight(topRightRadius);
            headRoot.getDelegate().setCornerRadiusBottomRight(bottomRightRadius);
            headRoot.getDelegate().setCornerRadiusBottomLeft(bottomLeftRadius);
        }
    }

    private void bindHeaderData() {
        titleView.setText(taskResult.getTitle());
        descView.setText(taskResult.getDesc());
        // Text and color come from the task manager for the overall status; the award button is
        // clickable only when the status is 1.
        wholeStateView.setText(UserTaskManager.getInstance().getStatusText(taskResult.getStatus()));
        wholeStateLayout.getDelegate().setBackgroundColor(getResources().getColor(UserTaskManager.getInstance().getStatusColor(taskResult.getStatus())));
        wholeStateLayout.setEnabled(taskResult.getStatus() == 1);
        updateProgress();
        wholeStateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the button gets its received text, is disabled and takes the
                // color_white_60 background, so the award cannot be claimed again from this
                // header.
                UserTaskManager.getInstance().receiveAward(-1, context, new UserTaskManager.OnGetAwardListener() {
                    @Override
                    public void onAwardReceived() {
                        wholeStateView.setText("已领取");
                        wholeStateLayout.setEnabled(false);
                        wholeStateLayout.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_white_60));
                    }
                });
            }
        });
    }

    private void updateProgress(){
        // Posted so that progressBarLayout has been laid out and getWidth returns its real width.
        // The item list is therefore read when the runnable runs, not when this method is called.
        progressBarLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
                int completeCount = 0;
                for(TaskListResult.Items taskItem : taskResult.getItems()){
                    // Items with status 2 count as completed.
                    if(taskItem.getStatus() == 2)
                        completeCount++;
                }
                int totalCount = taskResult.getItems().size();
                // Multiplying before dividing keeps integer precision: a 600 px track with 3 of 5
                // done gives 600 * 3 / 5 = 360 px. An empty list gives width 0 instead of dividing
                // by zero.
                layoutParams.width = totalCount == 0 ? 0 : progressBarLayout.getWidth() * completeCount / totalCount;
                progressBar.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams indexLayoutParams = (RelativeLayout.LayoutParams) taskIndexLayout.getLayoutParams();
                // Centers the index label at a fixed offset past the bar's end. With the bar at
                // 360, an offset of 28 and a label 80 wide, the left margin is 360 + 28 - 40 =
                // 348.
                indexLayoutParams.setMargins(
                        layoutParams.width + DisplayUtils.autoSizeInt(28) - taskIndexLayout.getWidth() / 2,
                        DisplayUtils.autoSizeInt(16), 0, 0);
                taskIndexLayout.setLayoutParams(indexLayoutParams);
                taskIndexView.setText(completeCount + "/" + taskResult.getItems().size());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Both keys trigger a full refetch, which rebuilds the header and adapter through
        // setupRecyclerView.
        if(IssueKey.ISSUE_REFREASH_USER_TASK_LIST.equals(key) || IssueKey.ISSUE_VERIFY_PHONE_SUCCESS.equals(key)){
            getTaskInfo();
        }
        else if(IssueKey.ISSUE_NOTIFY_USERTASK_STATUS.equals(key)){
            // Status changes only redraw the existing rows; nothing is refetched.
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached, since onDetachedFromWindow removes this receiver
        // from the command center.
        CommandMapBuilder.newBuilder(this).register(CommandID.MOBILE_BIND_SUCCESS, "onMobileBind").bindToCenter();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CommandCenter.getInstance().unregisterReceiver(this);
    }

    public void reloadTaskList(){
        getTaskInfo();
    }

    @Override
    public void onTaskListChanged(TaskListResult taskResult) {
        // titleView is set only once setupRecyclerView has built the header, so changes that
        // arrive before the first load are dropped rather than creating the list.
        if(taskResult != null && titleView != null){
            this.taskResult = taskResult;
            // Unlike setupRecyclerView, this path does not hand the new result to the adapter;
            // only the header text, award state and progress are refreshed.
            removeCheckInItem();
            titleView.setText(this.taskResult.getTitle());
            descView.setText(this.taskResult.getDesc());
            wholeStateView.setText(UserTaskManager.getInstance().getStatusText(this.taskResult.getStatus()));
            wholeStateLayout.getDelegate().setBackgroundColor(getResources().getColor(UserTaskManager.getInstance().getStatusColor(this.taskResult.getStatus())));
            wholeStateLayout.setEnabled(this.taskResult.getStatus() == 1);
            updateProgress();
        }
    }

    /**
     * Removes only the first item whose type equals "QIAN_DAO", from the list object returned by
     * getItems. A null result or an empty list is left alone.
     */
    private void removeCheckInItem() {
        if(taskResult == null)
            return;
        List<TaskListResult.Items> taskItems = taskResult.getItems();
        if(CheckUtils.isCollectionEmpty(taskItems))
            return;
        TaskListResult.Items removeItem = null;
        for(TaskListResult.Items item : taskItems){
            if(TextUtils.equals(item.getType(), "QIAN_DAO")){
                removeItem = item;
                break;
            }
        }
        if(removeItem != null) {
            taskItems.remove(removeItem);
        }
    }
}
