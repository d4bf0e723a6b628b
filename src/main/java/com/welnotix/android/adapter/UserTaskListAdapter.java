/*
 * Lists user tasks in a RecyclerView, with each row showing a name, an award and a state button.
 * Counting tasks color their progress figure. An unfinished WATCH task may show a countdown driven
 * by one adapter-wide CountDownTimer, which reports completion when it ends. Button state follows
 * item status 0, 1 or 2: tapping in state 0 dispatches to a UserTaskManager handler for the task
 * type, and tapping in state 1 claims the award, then marks the row done and asks for a refreshed
 * list. setTaskList does not refresh by itself, and cancelCountDown stops the timer.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.data.EventParam;
import com.welnotix.android.cloudapi.result.TaskListResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.report.MemeReportEventKt;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.helper.UserTaskManager;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

import org.json.JSONObject;

public class UserTaskListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Null means no rows; once a list is set, getItems must be non-null.
     */
    private TaskListResult taskList;
    private Context context;
    /**
     * Only one timer exists for all rows, so binding another counting WATCH row cancels the
     * previous one.
     */
    private CountDownTimer countDownTimer;

    public void setTaskList(TaskListResult taskList) {
        this.taskList = taskList;
    }

    public UserTaskListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getAdapterItemCount() {
        return this.taskList == null ? 0 : this.taskList.getItems().size();
    }

    @Override
    protected RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_task_item_layout, parent, false);
        UserTaskViewHolder userTaskViewHolder = new UserTaskViewHolder(v);
        return userTaskViewHolder;
    }

    @Override
    protected void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        // getDataPosition converts the adapter position to a data index before the list is read.
        bindTaskItem(holder, getDataPosition(position));
    }

    private void bindTaskItem(RecyclerView.ViewHolder parentHolder, final int position) {
        final TaskListResult.Items items = (TaskListResult.Items) this.taskList.getItems().get(position);
        final UserTaskViewHolder holder = (UserTaskViewHolder) parentHolder;
        // Hidden first because holders are reused and only the WATCH branch shows the countdown
        // again.
        holder.countDownText.setVisibility(View.GONE);
        if (isTrackedTaskType(items.getType())) {
            // Builds "name (progress/complete)" with only the progress colored. For example, label
            // "Chat (" has length 6, so with progress 2 the span covers 6..7, which is just "2".
            String label = items.getName() + " (";
            String num = "" + items.getProgress();
            String valeu = "/" + items.getComplete() + ")";
            SpannableStringBuilder ssb = new SpannableStringBuilder(label + num + valeu);
            ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.color_ED812A));
            ssb.setSpan(fcs, label.length(), (label + num).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.taskName.setText(ssb);
        } else if ("WATCH".equals(items.getType()) && items.getStatus() == 0) {
            // Remaining time in seconds, since it is multiplied by 1000 for the timer and passed
            // to formatSeconds.
            final long remainingTime = UserTaskManager.getInstance().getRemainingWatchTime();
            // Reports the remaining time and the in-live status each time an unfinished WATCH row
            // is bound.
            EventParam param = new EventParam();
            param.setEvent(MemeReportEventKt.getUser_task());
            param.setEvent_type(MemeReportEventKt.getUser_task_watch());
            param.setContent("cdTime=" + remainingTime + "   isInLive=" + UserTaskManager.getInstance().getUserTaskStatus());
            MemeReporter.Companion.getInstance().reportInfo(param);
            // The countdown shows only while time is left and getUserTaskStatus is true.
            if (remainingTime > 0 && UserTaskManager.getInstance().getUserTaskStatus()) {
                holder.countDownText.setVisibility(View.VISIBLE);
                holder.countDownText.setText(DateUtils.formatSeconds((int) remainingTime));
                // The old timer is cancelled first so that its ticks stop writing into another
                // holder.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Seconds are converted to milliseconds, with one tick per second.
                countDownTimer = new CountDownTimer(remainingTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies to millisUntilFinished before the integer division,
                        // e.g. 65400 ms becomes 65 seconds.
                        String time = DateUtils.formatSeconds((int) millisUntilFinished / 1000);
                        SpannableStringBuilder ssb = new SpannableStringBuilder("(" + time + ")");
                        ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.color_ED812A));
                        // The span covers only the time inside the parentheses: for a time string
                        // of length n it runs from 1 to n+1.
                        ssb.setSpan(fcs, 1, ("(" + time).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.countDownText.setText(ssb);
                    }

                    @Override
                    public void onFinish() {
                        holder.countDownText.setVisibility(View.GONE);
                        // Tells the manager that the watch time has run out.
                        UserTaskManager.getInstance().reportWatchCompleted();
                    }
                };
                countDownTimer.start();
            } else {
                holder.countDownText.setVisibility(View.GONE);
            }
            holder.taskName.setText(items.getName());
        } else {
            holder.taskName.setText(items.getName());
        }

        holder.awardText.setText(items.getAward());
        // status: 0 = go complete, 1 = award ready, 2 = completed
        if (items.getStatus() == 2) {
            // No listener is set here; updateStateButton disables the button in this state.
            updateStateButton(2, holder);
        } else if (items.getStatus() == 0) {
            updateStateButton(0, holder);
            holder.stateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.USER_TASK.getValue();
                    handleTaskType(items.getType());
                }
            });
        } else if (items.getStatus() == 1) {
            updateStateButton(1, holder);
            holder.stateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On success the row switches to the completed look at once, before the
                    // refreshed list arrives.
                    UserTaskManager.getInstance().receiveAward(items.getId(), context, new UserTaskManager.OnGetAwardListener() {
                        @Override
                        public void onAwardReceived() {
                            updateStateButton(2, holder);
                            UserTaskManager.getInstance().refreshTaskList();
                        }
                    });
                    // Reported on every tap, whatever the claim's outcome, using the data index.
                    reportGetClick(position);
                }
            });
        }
    }

    /**
     * Applies one of three looks. Only state 0 draws a stroke, and only state 2 disables the
     * button; any other value leaves the button unchanged.
     */
    private void updateStateButton(int buttonState, UserTaskViewHolder holder) {
        switch (buttonState) {
            case 0:
                holder.stateText.setText("前往完成");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.color_ff333333));
                holder.stateButton.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.stateButton.getDelegate().setStrokeWidth(1);
                holder.stateButton.setEnabled(true);
                break;
            case 1:
                holder.stateText.setText("立即领取");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.white));
                holder.stateButton.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_FE5555));
                holder.stateButton.getDelegate().setStrokeWidth(0);
                holder.stateButton.setEnabled(true);
                break;
            case 2:
                holder.stateText.setText("已完成");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.color_ff999999));
                holder.stateButton.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_EBEBEB));
                holder.stateButton.getDelegate().setStrokeWidth(0);
                holder.stateButton.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * Task types whose name row shows a progress count.
     */
    private boolean isTrackedTaskType(String taskType) {
        return "FOLLOW_STAR".equals(taskType) || "FOLLOW_STAR".equals(taskType) || "CHAT".equals(taskType)
                || "BAOXIANG".equals(taskType) || "RED_PACKET".equals(taskType) || "SEND_GIFT".equals(taskType);
    }

    /**
     * Maps a task type to its manager handler, with FOLLOW_STAR going to handleHomeTask. Unknown
     * types do nothing, and a null type throws when switched on.
     */
    private void handleTaskType(String taskType) {
        switch (taskType) {
            case "COMPLETE_MOBILE":
                UserTaskManager.getInstance().handleVerifyMobileTask(context);
                break;
            case "CHAT":
                UserTaskManager.getInstance().handleChatTask(context);
                break;
            case "QIAN_DAO":
                UserTaskManager.getInstance().handleSignInTask(context);
                break;
            case "WATCH":
                UserTaskManager.getInstance().handleWatchTask(context);
                break;
            case "FOLLOW_STAR":
                UserTaskManager.getInstance().handleHomeTask(context);
                break;
            case "PAY":
                UserTaskManager.getInstance().handlePayTask(context);
                break;
            case "BAOXIANG":
                UserTaskManager.getInstance().handleTreasureBoxTask(context);
                break;
            case "RED_PACKET":
                UserTaskManager.getInstance().handleRedPacketTask(context);
                break;
            case "SEND_GIFT":
                UserTaskManager.getInstance().handleSendGiftTask(context);
                break;
            default:
                break;
        }
    }

    /**
     * Element id and content use the 1-based position, e.g. position 0 gives "Atc060b001" and
     * position 9 gives "Atc060b0010". The last field depends on isRegisteredWithinDay. Any
     * exception from building or sending is caught and printed.
     */
    public void reportGetClick(int position) {
        JSONObject trackJson = new JSONObject();
        try {
            trackJson.put("$element_id", "Atc060b00" + (position + 1));
            trackJson.put("element_content", "button:立即领取:任务" + (position + 1));
            trackJson.put("display_contents_concretely", UserUtils.isRegisteredWithinDay() ? "新用户" : "老用户");
            LogUtils.debug("UserTaskManager", "pos = " + position + ",click get,json = " + trackJson.toString());
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, trackJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up its five views once, when it is created.
     */
    class UserTaskViewHolder extends RecyclerView.ViewHolder {
        public TextView taskName;
        public TextView awardText;
        public TextView stateText;
        private RoundRelativeLayout stateButton;
        public TextView countDownText;

        public UserTaskViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View view) {
            this.taskName = (TextView) view.findViewById(R.id.mTaskName);
            this.awardText = (TextView) view.findViewById(R.id.mAward);
            this.stateText = (TextView) view.findViewById(R.id.mTaskStateTv);
            this.countDownText = (TextView) view.findViewById(R.id.mTaskCountDown);
            this.stateButton = (RoundRelativeLayout) view.findViewById(R.id.mTaskStateBtn);
        }

    }

    @Override
    protected boolean isFullItem(int position) {
        return false;
    }

    /**
     * Does nothing when no timer has been created; otherwise it cancels the timer but keeps the
     * reference.
     */
    public void cancelCountDown() {
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.cancel();
    }

}
