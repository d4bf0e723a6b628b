/*
 * Shows a bottom-anchored dialog that fetches the current user's LianMai log once and shows
 * summary counts above a scrolling list. The constructor binds the views, sets the window
 * attributes and configures the header, then starts the request. When the request succeeds, the
 * callback fills three summary labels and gives the result to LianmaiLogsAdapter. The adapter
 * creates LogsViewHolder rows, and each row's setData turns one Data entry into a type label, a
 * time and an outcome text. The right header button dismisses the dialog.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.result.LianMaiLogsResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.widget.GradientTextView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class LianMaiLogsDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.action_left)
    ImageView mActionLeft;
    @BindView(R.id.left_tips)
    TextView mLeftTips;
    @BindView(R.id.action_right)
    ImageView mActionRight;
    @BindView(R.id.lianmai_sum_count)
    RoundTextView mLianmaiSumCount;
    @BindView(R.id.win_sum_count)
    RoundTextView mWinSumCount;
    @BindView(R.id.faild_sum_count)
    RoundTextView mFaildSumCount;
    @BindView(R.id.lianmai_record_list)
    RecyclerView mLogsRecyclerView;
    private OnActionListener mActionListener;

    private Context mContext;
    private LianmaiLogsAdapter adapter;

    private LianMaiLogsResult mLogsResult;

    public LianMaiLogsDialog(Context context) {
        super(context, R.layout.lianmai_record_list, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        mContext = context;
        // Binding must run before initActionBarView, which reads the bound views. With no source
        // view given, the lookup uses the dialog window's decor view.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // The context has to be an Activity, because setDialogAttributes casts it to reach the
        // WindowManager.
        setDialogAttributes(context);

        initActionBarView();
    }

    public void showDlg() {
        super.show();
    }


    private void initActionBarView() {
        mLeftTips.setText(mContext.getResources().getText(R.string.lianmai_logs_title));
        mLeftTips.setVisibility(View.VISIBLE);
        // The header shows only the title and the right button, and onClick turns a tap on that
        // button into dismiss.
        mActionLeft.setVisibility(View.GONE);
        mActionRight.setVisibility(View.VISIBLE);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mLogsRecyclerView.setLayoutManager(layoutManager);
        // The adapter is attached before any data exists. Its getItemCount returns 0 while no
        // result is set, so the list starts empty.
        adapter = new LianmaiLogsAdapter();
        mLogsRecyclerView.setAdapter(adapter);
        // The summary labels and rows are filled only in onRequestSuccess. The same access token
        // is passed to build the call and to enqueue it.
        MobileLiveAPI.getLianMaiLogs(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback<LianMaiLogsResult>() {
            @Override
            public void onRequestSuccess(LianMaiLogsResult result) {
                mLogsResult = result;
                mLianmaiSumCount.setText(mContext.getResources().getString(R.string.lianmai_logs_total_count, result.getLian_mai_count()));
                mWinSumCount.setText(mContext.getResources().getString(R.string.lianmai_logs_win_count, result.getWin_count()));
                // The win rate is a percentage truncated by the int cast. For example, 3 wins of 4
                // gives 0.75 × 100 = 75, and 2 of 3 gives 66.67, shown as 66. With zero entries,
                // 0f/0f is NaN, and the cast yields 0.
                int winCount = (int) ((float) result.getWin_count() / (float) result.getLian_mai_count() * 100);
                mFaildSumCount.setText(mContext.getResources().getString(R.string.lianmai_logs_win_rate, winCount));
                // setResult only stores the reference, so notifyDataSetChanged is what makes the
                // list rebind with the new entries.
                adapter.setResult(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(LianMaiLogsResult lianMaiLogsResult) {

            }
        });
    }


    private void setDialogAttributes(Context context) {
        WindowManager m = ((Activity) context).getWindowManager();
        Window w = getWindow();

        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = m.getDefaultDisplay().getWidth(); // 设置宽度
        // The window spans the full display width, sits at the bottom, and uses the
        // AnimationDialog style for its show and hide animations.
        w.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        w.setAttributes(lp);
        w.setWindowAnimations(R.style.AnimationDialog);
    }

    @OnClick({R.id.action_right})
    @Override
    public void onClick(View v) {

        // The identity check limits this handler to the close button, even though it is a general
        // View.OnClickListener.
        if (mActionRight == v) {
            dismiss();
        }
    }

    public void setOnActionListener(OnActionListener l) {
        mActionListener = l;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnActionListener {
        void onBack();
    }


    public static class LianmaiLogsAdapter extends RecyclerView.Adapter<LogsViewHolder> {

        private LianMaiLogsResult result;


        public void setResult(LianMaiLogsResult result) {
            this.result = result;
        }

        @Override
        public LogsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lianmai_record_item, parent, false);
            return new LogsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LogsViewHolder holder, int position) {
            // position indexes directly into getLogs, so result must be set whenever getItemCount
            // returns a non-zero count.
            holder.setData((LianMaiLogsResult.Data) result.getLogs().get(position));
        }

        @Override
        public int getItemCount() {
            // A null result counts as zero rows, which keeps the adapter usable before the request
            // completes.
            return result == null ? 0 : result.getLogs().size();
        }
    }

    public static class LogsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_pic)
        RoundImageView mHeadPic;
        @BindView(R.id.id_nick_name)
        TextView mNickName;
        @BindView(R.id.id_lianmai_type)
        RoundTextView mLianmaiType;
        @BindView(R.id.id_time)
        TextView time;
        @BindView(R.id.id_lianmai_result)
        GradientTextView pkResult;

        private View mRoot;
        /**
         * These are the layout's original outcome colors, captured once. A recycled holder needs
         * them to undo the faded color set for duration rows.
         */
        private ColorStateList mResultColors;

        public LogsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mResultColors = pkResult.getTextColors();
            this.mRoot = itemView;
        }

        public View getmRoot() {
            return mRoot;
        }

        public void setmRoot(View mRoot) {
            this.mRoot = mRoot;
        }

        public RoundImageView getmHeadPic() {
            return mHeadPic;
        }

        public void setmHeadPic(RoundImageView mHeadPic) {
            this.mHeadPic = mHeadPic;
        }

        public TextView getmNickName() {
            return mNickName;
        }

        public void setmNickName(TextView mNickName) {
            this.mNickName = mNickName;
        }

        public RoundTextView getmLianmaiType() {
            return mLianmaiType;
        }

        public void setmLianmaiType(RoundTextView mLianmaiType) {
            this.mLianmaiType = mLianmaiType;
        }

        public TextView getTime() {
            return time;
        }

        public void setTime(TextView time) {
            this.time = time;
        }

        public TextView getPkResult() {
            return pkResult;
        }

        public void setPkResult(GradientTextView pkResult) {
            this.pkResult = pkResult;
        }


        public void setData(LianMaiLogsResult.Data data) {
            // The avatar is requested at 39 auto-sized units in both dimensions, with
            // default_user_bg as the placeholder.
            ImageUtils.loadImageSized(mHeadPic, data.getPic(), DisplayUtils.autoSizeInt(39), DisplayUtils.autoSizeInt(39), R.drawable.default_user_bg);
            mNickName.setText(data.getVs_star_nick_name());
            // A "MATCH" type gets one label. An "INVITE" type gets one of two labels, chosen by
            // whether game is "TIMING_PK".
            if (data.getType().equals("MATCH")) {
                mLianmaiType.setText("随机连麦");
            } else if (data.getType().equals("INVITE")) {
                mLianmaiType.setText("好友-");
                if (data.getGame().equals("TIMING_PK")) {
                    mLianmaiType.setText("好友-PK");
                } else {
                    mLianmaiType.setText("好友-自由");
                }
            }
            // The start timestamp is rendered by TimeUtils.formatSmartTime rather than a fixed
            // date pattern.
            String timeStr = TimeUtils.formatSmartTime(data.getStart_timestamp());
            time.setText(timeStr);
            // The branch depends on the label set just above. Only an INVITE row without
            // "TIMING_PK" shows its duration in minutes, in white_color_50. All other rows compare
            // coin counts.
            if (mLianmaiType.getText().equals("好友-自由")) {
                pkResult.setText(data.getDuration() + "分钟");
                pkResult.setTextColor(pkResult.getContext().getResources().getColor(R.color.white_color_50));
            } else {
                pkResult.setText("");
                // The saved colors are restored here because this holder may last have shown a
                // duration row.
                pkResult.setTextColor(mResultColors);
                String result;
                // The outcome compares the row's coin_count with vs_coin_count. For example, 120
                // against 80 gives "胜利", 80 against 120 gives "负", and equal counts give "平".
                if (data.getCoin_count() < data.getVs_coin_count()) {
                    result = "负";
                } else if (data.getCoin_count() > data.getVs_coin_count()) {
                    result = "胜利";
                } else {
                    result = "平";
                }
                if (result.equals("胜利")) {
                    pkResult.setText(result);
                } else {
                    pkResult.setText(result);
                }
            }
        }
    }
}
