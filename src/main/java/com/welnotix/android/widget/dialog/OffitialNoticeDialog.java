/*
 * Bottom dialog that lists a plan of hosts fetched from the server; each row shows a state label
 * and a follow button. show starts the request, and its callback stores the result in
 * mGmPlanResult, which both the adapter and the countdown handler read. When any item is running
 * (status 2) with time left, the handler ticks once a second, takes 1000 ms off every running
 * item's keep_time and redraws the list. This continues until dismissal or onStop removes its
 * messages. Follow taps are sent as commands, and the success commands come back through
 * CommandCenter to trigger a redraw, so each row re-reads its follow state.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.result.GMPlanResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.elvedor.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 官播约播通知弹窗
 */
public class OffitialNoticeDialog extends BaseDialog implements View.OnClickListener {

    private GMStarAdapter adapter;
    private ListView mListView;
    /**
     * Latest plan from the server. It is null until the first successful request and is replaced
     * by each later one. The countdown changes its items' keep_time values in place.
     */
    private GMPlanResult mGmPlanResult;
    private Context mContext;

    public OffitialNoticeDialog(Context context) {
        // Passes the layout, full width, content height and bottom gravity to BaseDialog. The
        // views are looked up right after this call, so they must exist once it returns.
        super(context, R.layout.layout_offitial_notice_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);


        mContext = context;

        mListView = (ListView) findViewById(R.id.list_view);
        adapter = new GMStarAdapter();
        mListView.setAdapter(adapter);

        Window window = getWindow();
        window.setWindowAnimations(R.style.mobileGiftDialogWindowAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        // A dim amount of zero leaves whatever is behind the dialog undarkened.
        wl.dimAmount = 0.0F;
        window.setAttributes(wl);

        findViewById(R.id.Atc024b001).setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removes pending ticks so the countdown stops while the dialog is hidden. A new
                // chain starts only when a later request finds a running item with time left.
                handler.removeMessages(0);
            }
        });

        // Maps command ids to methods on this dialog by name. Added and removed follows both route
        // to onAddFavStarSuccess, so either change redraws the rows. destroy undoes this
        // registration.
        CommandMapBuilder.newBuilder(this).register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
                .register(CommandID.DEL_FAV_STAR_SUCCESS, "onAddFavStarSuccess").bindToCenter();
    }

    @Override
    public void show() {
        // The request is asynchronous, so the dialog appears first with the previous plan, or with
        // an empty list before any plan, and is refreshed when the result arrives.
        getPlan();
        super.show();
    }

    private void getPlan() {

        PublicAPI.requestGMPlan(LiveCommonData.getCurrentUserId()).enqueue(new RequestCallback<GMPlanResult>() {
            @Override
            public void onRequestSuccess(GMPlanResult result) {
                // Drops the result and leaves the views untouched when no activity is active.
                if (!ActivityManager.getInstance().hasActiveActivity()) return;
                mGmPlanResult = result;
                // A null or empty plan hides the list, and no countdown starts. A later plan with
                // items shows it again.
                if (mGmPlanResult == null || mGmPlanResult.getItems().isEmpty()) {
                    mListView.setVisibility(View.GONE);
                    return;
                }
                mListView.setVisibility(View.VISIBLE);
                notifyDataChanged();
                // A tick starts only if some running item still has time. Items at zero or below
                // are already shown as ended, so they need no countdown.
                for (GMPlanResult.Items items : mGmPlanResult.getItems()) {
                    if (items.getStatus() == 2 && items.getKeep_time() > 0) {
                        handler.sendEmptyMessageDelayed(0, 1000);
                        // one tick chain counts down every running item
                        break;
                    }
                }
            }

            @Override
            public void onRequestFailure(GMPlanResult result) {
                // Shows the server's message only when handleResultCode returns false for the code
                // and the message is non-empty.
                if (!AppUtils.handleResultCode(result.getCode()) && !TextUtils.isEmpty(result.getServerMsg())) {
                    PromptUtils.showToast(result.getServerMsg());
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dialog. Every message uses what 0, which the dismiss listener removes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends the chain without rescheduling when no activity is active or the plan is
            // missing or empty.
            if (!ActivityManager.getInstance().hasActiveActivity() || mGmPlanResult == null || mGmPlanResult.getItems().isEmpty()) {
                return;
            }
            for (GMPlanResult.Items items : mGmPlanResult.getItems()) {
                if (items.getStatus() == 2) {
                    // keep_time is in milliseconds and can go below zero. For example, 2000
                    // becomes 1000 and then 0 over two ticks, and the row then switches to its
                    // ended label. Items with other statuses are left alone.
                    items.setKeep_time(items.getKeep_time() - 1000L);
                }
            }
            notifyDataChanged();
            // Reschedules every time, so the chain keeps running after all items reach zero, until
            // its messages are removed.
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * The id is ignored. A full redraw re-checks isFollowedOrSelf for every row.
     */
    public void onAddFavStarSuccess(Long id) {
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        try {
            // Any exception from the redraw is printed and swallowed, so callbacks and ticks carry
            // on.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Only the view with this id dismisses the dialog; other clicks routed here do nothing.
        if (i == R.id.Atc024b001) {
            dismiss();
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the dialog ends both its command registration and any pending ticks.
        destroy();
    }

    public void destroy() {
        CommandCenter.getInstance().unregister(this);
        // A null token removes every callback and message on this handler, not just those with
        // what 0.
        handler.removeCallbacksAndMessages(null);
    }

    private class GMStarAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // With no plan there are zero rows, so getView is never asked for a position before a
            // result is stored.
            return mGmPlanResult == null ? 0 : mGmPlanResult.getItems().size();
        }

        @Override
        public Object getItem(int i) {
            // Rows are built straight from mGmPlanResult by position, so item lookup and ids are
            // not used.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View v, ViewGroup
                parent) {
            ViewHolder viewHolder;
            // A recycled row carries its ViewHolder as a tag, which saves the lookups. The name
            // TextView is still looked up on every bind.
            if (v == null) {
                v = View.inflate(mContext, R.layout.offitial_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.favTv = (TextView) v.findViewById(R.id.add_fav);
                viewHolder.stateTv = (TextView) v.findViewById(R.id.star_state);
                viewHolder.starIv = (ImageView) v.findViewById(R.id.star_rank_head);
                v.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) v.getTag();
            }
            if (mGmPlanResult != null) {
                final GMPlanResult.Items info = mGmPlanResult.getItems().get(position);
                if (info != null) {

                    ImageUtils.loadImage(viewHolder.starIv, info.getPic_url(),
                            DisplayUtils.dpToPx(39), DisplayUtils.dpToPx(39), R.drawable.default_star_img);

                    ((TextView) v.findViewById(R.id.star_nabme)).setText(info.getNick_name());

                    // Status picks the state label: 3 is ended, 2 counts down and 1 shows the
                    // start time. Any other status leaves the label and color from whatever item
                    // this recycled view showed before.
                    if (info.getStatus() == 3) {
                        viewHolder.stateTv.setText("已结束");
                        viewHolder.stateTv.setTextColor((getContext().getResources().getColor(R.color.white_color_50)));
                    } else if (info.getStatus() == 2) {
                        // Milliseconds are truncated to whole seconds before formatting. For
                        // example, keep_time 65500 gives 65, which is formatted as 65000 ms. A
                        // value of 999 gives 0 and shows the ended label, still in the running
                        // color.
                        int time = (int) (info.getKeep_time() / 1000);
                        if (time > 0) {
                            viewHolder.stateTv.setText(DateUtils.formatDuration(time * 1000L, ":") + " 剩余");
                        } else {
                            viewHolder.stateTv.setText("已结束");
                        }
                        viewHolder.stateTv.setTextColor((getContext().getResources().getColor(R.color.color_F8E71C)));
                    } else if (info.getStatus() == 1) {
                        // start_time is read as epoch milliseconds and shown as hour and minute in
                        // the device's default time zone.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        Date date = new Date(info.getStart_time());
                        viewHolder.stateTv.setText(simpleDateFormat.format(date) + " 开始");
                        viewHolder.stateTv.setTextColor((getContext().getResources().getColor(R.color.white_color_50)));
                    }


                    // Listeners are reassigned on every bind, so a recycled row always acts on its
                    // current item.
                    if (FollowedStarUtils.isFollowedOrSelf(info.getStar_id())) {
                        viewHolder.favTv.setText(R.string.already_followed);
                        viewHolder.favTv.setTextColor(getContext().getResources().getColor(R.color.white_color_70));
                        viewHolder.favTv.setBackgroundResource(R.drawable.gm_plan_item_is_faved);

                        viewHolder.favTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The removal dialog opens with this item's name and id only when
                                // requireLogin returns true.
                                if (UserUtils.requireLogin())
                                    RemoveFavoriteStarDialog.show(viewHolder.favTv.getContext(), info.getNick_name(), info.getStar_id());
                            }
                        });

                    } else {
                        viewHolder.favTv.setText(R.string.zone_add_fav);
                        viewHolder.favTv.setTextColor(getContext().getResources().getColor(R.color.white));
                        viewHolder.favTv.setBackgroundResource(R.drawable.gm_plan_item_add_fav);
                        viewHolder.favTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (UserUtils.requireLogin()) {
                                    // The committing prompt is shown before the command is sent.
                                    // The ADD_FAV_STAR_SUCCESS command, when it arrives, redraws
                                    // the list.
                                    PromptUtils.showPrompt(R.string.committing);
                                    // The picture URL fills two consecutive arguments, and a new
                                    // Finance is passed after the live data values.
                                    CommandCenter.getInstance().sendCommand(new Command(CommandID.ADD_FAV_STAR, getContext(),
                                            info.getStar_id(),
                                            info.getNick_name(),
                                            info.getPic_url(),
                                            info.getPic_url(),
                                            LiveCommonData.getApiType(),
                                            LiveCommonData.getStarFollowersCount(),
                                            LiveCommonData.isVisible(), new Finance()));
                                }
                            }
                        });
                    }
                }
            }
            return v;
        }

        /**
         * Holds the row views that are looked up once and reused on each later bind.
         */
        private class ViewHolder {
            ImageView starIv;
            TextView favTv;
            TextView stateTv;
        }
    }
}
