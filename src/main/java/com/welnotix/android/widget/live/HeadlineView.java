/*
 * Shows a timed headline ranking panel: refresh requests the ranking for the current star id, and
 * each response drives a countdown of the 15-minute round, the gap between first place and the
 * user's own gift count, and three ranked slots. Each successful response restarts the countdown,
 * and when it finishes it calls refresh again, so the panel keeps requesting round after round. A
 * paused flag, set through setPaused, cancels the countdown and makes responses that arrive while
 * paused leave the views untouched. initViews must run, through onFinishInflate, before refresh,
 * because every view field is looked up there.
 */
package com.welnotix.android.widget.live;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.HeadlineStarsResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class HeadlineView extends RelativeLayout implements View.OnClickListener {
    private TextView refreshButton;
    private TextView giftText;
    private TextView timeText;
    private TextView myGiftNumText;
    private View starView1;
    private View starView2;
    private View starView3;
    private Dialog dialog;
    private ProgressBar progressBar;
    /**
     * Length of one round in seconds, 900; the elapsed duration from the server is subtracted from
     * it to get the time left.
     */
    private final int totalSeconds = 15 * 60;
    private CountDownTimer countDownTimer;
    /**
     * Replaced by each successful response and empty until the first one arrives.
     */
    private List<HeadlineStarsResult.Data> starList = new ArrayList<>();
    //屏幕是否在后台
    boolean paused = false;

    public HeadlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children can only be found once inflation has finished, so the view fields are filled
        // here rather than in the constructor.
        initViews();
    }

    private void initViews() {
        refreshButton = (TextView) findViewById(R.id.Atc024b007);
        refreshButton.setOnClickListener(this);
        findViewById(R.id.Atc024b008).setOnClickListener(this);
        giftText = (TextView) findViewById(R.id.headline_gift_text);
        myGiftNumText = (TextView) findViewById(R.id.headline_my_gift_num);
        timeText = (TextView) findViewById(R.id.headline_time);
        starView1 = findViewById(R.id.headline_stars_1);
        starView2 = findViewById(R.id.headline_stars_2);
        starView3 = findViewById(R.id.headline_stars_3);
        progressBar = (ProgressBar) findViewById(R.id.headline_progressbar);
    }

    /**
     * The second button in onClick closes this dialog; until one is set that button does nothing.
     */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void refresh() {
        // The progress bar and loading label stay up until a response arrives while the panel is
        // not paused.
        progressBar.setVisibility(VISIBLE);
        refreshButton.setText("刷新ing...");
        PublicAPI.requestHeadlineStars(LiveCommonData.getStarId(), true).enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult result) {
                handleFailure((HeadlineStarsResult) result);
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                handleSuccess((HeadlineStarsResult) result);
            }

            public void handleSuccess(HeadlineStarsResult result) {
                // A response that lands while paused stops the countdown and returns early, so the
                // progress bar and loading label are left as they are until a later refresh.
                if (cancelCountDownIfPaused()) return;
                showResult(result);
                progressBar.setVisibility(INVISIBLE);
                refreshButton.setText("刷新排名");
            }

            public void handleFailure(HeadlineStarsResult result) {
                if (cancelCountDownIfPaused()) return;
                progressBar.setVisibility(INVISIBLE);
                refreshButton.setText("刷新排名");
            }

        });
    }

    //屏幕暂停时停止计时
    private boolean cancelCountDownIfPaused() {
        // Returns true when the caller must skip its view updates, and also clears the timer so no
        // countdown keeps ticking while paused.
        if (paused) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            return true;
        }
        return false;
    }

    private void showResult(final HeadlineStarsResult result) {
        starList = result.getDataList();

        // The duration is treated as seconds already elapsed in the round: with a duration of 300
        // the countdown starts at 600 seconds and shows 10:00.
        final long remainSeconds = totalSeconds - result.getDuration();
        timeText.setText(formatTime(remainSeconds));
        // Cancelling the old timer first means a second refresh does not leave two countdowns
        // running and both calling refresh when they finish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(remainSeconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms remaining shows as 00:59.
                timeText.setText(formatTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                timeText.setText(formatTime(0));
                // Finishing a round triggers the next request, whose response restarts the
                // countdown from the new duration.
                refresh();
            }
        };
        countDownTimer.start();

        long myNumber = result.getStarRank().getGiftNum();
        String number;
        int size = starList.size();
        if (size > 0) {
            // The gap to first place is the leader's gift count minus the user's: a leader at 5000
            // and the user at 1200 shows 3800; with an empty list it falls back to "0".
            number = StringUtils.formatNumber(starList.get(0).getGiftNum() - myNumber);
        } else {
            number = "0";
        }
        String beforeText = getContext().getResources().getString(R.string.grab_headline_need_gift1);
        SpannableStringBuilder builder = new SpannableStringBuilder(beforeText + number + "）");
        // The colour span starts after the fixed prefix and stops one character short of the end,
        // so only the number is coloured and the closing bracket keeps the default colour.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_F74E4C)), beforeText.length(), builder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        giftText.setText(builder);

        myGiftNumText.setText(StringUtils.formatNumber(myNumber));

        // Always fills exactly three slots; ranks missing from a shorter list are bound with null
        // and show the placeholder.
        for (int i = 0; i < 3; ++i) {
            HeadlineStarsResult.Data data = null;
            if (i < starList.size()) {
                data = starList.get(i);
            }
            View view;
            if (i == 0) {
                view = starView1;
            } else if (i == 1) {
                view = starView2;
            } else {
                view = starView3;
            }
            bindStarView(i, view, data);
        }
    }

    /**
     * Values of zero or below give 00:00; otherwise minutes and seconds are each padded, e.g. 65
     * gives 01:05 and 600 gives 10:00. Minutes are not capped, so 6000 seconds gives 100:00.
     */
    private String formatTime(long totalSeconds) {
        String timeStr = "00:00";
        if (totalSeconds > 0) {
            int minute = (int) (totalSeconds / 60);
            int second = (int) (totalSeconds % 60);
            timeStr = formatTwoDigits(minute) + ":" + formatTwoDigits(second);
        }
        return timeStr;
    }

    private String formatTwoDigits(int i) {
        String timeStr = "";
        // Only 0 to 9 get a leading zero; every other value, negatives included, is printed as it
        // is.
        if (i >= 0 && i < 10) {
            timeStr = "0" + Integer.toString(i);
        } else {
            timeStr += i;
        }
        return timeStr;
    }

    private void bindStarView(int position, View view, HeadlineStarsResult.Data data) {
        // A missing slot view is skipped without error.
        if (view == null) {
            return;
        }
        TextView rankNumView = (TextView) view.findViewById(R.id.id_rank_num);
        ImageView starImg = (ImageView) view.findViewById(R.id.id_star_img);
        TextView starNameView = (TextView) view.findViewById(R.id.id_star_name);
        TextView giftNumView = (TextView) view.findViewById(R.id.id_gift_num);
        // The position picks the background resource for ranks 1 to 3, and the rank text is
        // cleared so only that background is shown.
        if (position == 0) {
            rankNumView.setBackgroundResource(R.drawable.icon_headline_star_rank_1);
        } else if (position == 1) {
            rankNumView.setBackgroundResource(R.drawable.icon_headline_star_rank_2);
        } else if (position == 2) {
            rankNumView.setBackgroundResource(R.drawable.icon_headline_star_rank_3);
        }
        rankNumView.setText("");
        // A null entry shows the default avatar, default nickname and a zero count, so a slot does
        // not keep data from an earlier, longer list.
        if (data == null) {
            starImg.setImageResource(R.drawable.default_user_img_small);
            starNameView.setText(getContext().getResources().getString(R.string.grab_headline_default_nickname));
            giftNumView.setText(StringUtils.formatNumber(0L));
        } else {
            int size = DisplayUtils.autoSizeInt(23);
            ImageUtils.loadImageSized(starImg, data.getAvatar(), size, size, R.drawable.default_user_img_small);
            starNameView.setText(data.getNickname());
            giftNumView.setText(StringUtils.formatNumber(data.getGiftNum()));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Atc024b007) {
            refresh();
        } else if (id == R.id.Atc024b008) {
            // The second button only acts when a dialog was supplied: it closes it and then
            // broadcasts SELECT_SEND_GIFT with the value 407 to observers.
            if (dialog != null) {
                dialog.dismiss();
                DataChangeNotification.getInstance().notifyObservers(IssueKey.SELECT_SEND_GIFT, 407);
            }
        }
    }

    /**
     * Pausing cancels and drops the countdown at once; resuming only clears the flag, so the
     * countdown restarts on the next refresh that succeeds.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
        if (this.paused) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }
}
