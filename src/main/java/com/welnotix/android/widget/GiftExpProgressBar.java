/*
 * Shows the signed-in user's level and how far they are through it, and previews what a gift of a
 * given count would add. Experience is the user's total coin spend. LevelUtils splits it into a
 * level, the experience inside that level and the level's total, and the bar maps that onto 0 to
 * 100. Views are bound in the constructor and bound again on each attach; detaching unbinds them
 * and sets unbinder to null.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welnotix.android.activity.LevelActivity;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.framework.modules.live.LiveModule;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;

public class GiftExpProgressBar extends RelativeLayout {
    /**
     * Null while the views are unbound; onGiftSent checks it because unbind sets every view field
     * to null.
     */
    Unbinder unbinder;
    private Context context;

    @BindView(value = R.id.pb_level)
    ProgressBar levelProgressBar;
    @BindView(value = R.id.tv_count)
    TextView tvCurrentLevel;
    @BindView(R.id.tvWatchLevel)
    TextView tvWatchLevel;
    @BindView(R.id.tvLevelUpHint)
    TextView tvLevelUpHint;
    @BindView(R.id.tvExpNum)
    TextView tvExpNum;

    public GiftExpProgressBar(Context context) {
        this(context, null);
    }

    public GiftExpProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftExpProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.gift_exp_progress, this, true);
        unbinder = ButterKnife.bind(this);
        levelProgressBar.setMax(100);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding again is needed because onDetachedFromWindow unbinds and nulls the view fields,
        // so a reattached view would otherwise have none.
        unbinder = ButterKnife.bind(this);

        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {
            setVisibility(VISIBLE);
            refreshLevelProgress();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void refreshLevelProgress() {
        if (!UserUtils.isLoggedIn() || UserUtils.getUserInfoResult() == null) return;
        Finance currentuserFinance = UserUtils.getUserInfoResult().getData().getFinance();
        // A missing finance record counts as zero experience.
        long userExp = currentuserFinance != null ? currentuserFinance.getCoinSpendTotal() : 0L;
        LevelUtils.UserLevelInfo levelInfo = LevelUtils.getUserLevelInfo(userExp);
        long userProgressPercent = levelProgressBar.getMax() * levelInfo.getCurrentLevelExp();
        // Percent through the current level: 30 of 120 gives 100 * 30 / 120 = 25, and the int cast
        // drops any fraction.
        int capacity = (int) ((float) userProgressPercent / levelInfo.getLevelTotalExp());
        levelProgressBar.setProgress(capacity);
        // Clears the '+exp' text that onGiftSent may have left.
        tvExpNum.setText("");
        LevelSpanUtils.setLevelText(context, tvCurrentLevel,
                (int) levelInfo.getLevel(), DisplayUtils.autoSizeInt(14), 10);
    }

    public void onGiftSent(GiftListResult.Gift gift, int count) {
        if (gift == null) return;
        if (unbinder == null) return;

        if (!UserUtils.isLoggedIn() || UserUtils.getUserInfoResult() == null) {
            return;
        }

        // Free gifts add one point per unit, and paid gifts add coin price times count, so price
        // 50 and count 3 give 150.
        int exp = LiveModule.isFreeGift(gift.getId()) ? count : (int) (gift.getCoinPrice() * count);
        Finance currentUserFinance = UserUtils.getUserInfoResult().getData().getFinance();
        long userExp = currentUserFinance != null ? currentUserFinance.getCoinSpendTotal() : 0L;
        // Read from stored data on each call, so repeated calls do not pile up; the gift only
        // enters the projected values.
        LevelUtils.UserLevelInfo levelInfo = LevelUtils.getUserLevelInfo(userExp);
        long userProgressPercent = levelProgressBar.getMax() * levelInfo.getCurrentLevelExp();
        int progress = (int) ((float) userProgressPercent / levelInfo.getLevelTotalExp());

        // Projected position after the gift: 30 of 120 plus a gift of 150 gives 100 * 180 / 120 =
        // 150, which ProgressBar clamps to its max of 100.
        long userProgressPercent2 = levelProgressBar.getMax() * (levelInfo.getCurrentLevelExp() + exp);
        int secondaryProgress = (int) ((float) userProgressPercent2 / levelInfo.getLevelTotalExp());

        levelProgressBar.setProgress(progress);
        levelProgressBar.setSecondaryProgress(secondaryProgress);

        tvExpNum.setText("+" + exp);

        LevelSpanUtils.setLevelText(context, tvCurrentLevel,
                (int) levelInfo.getLevel(), DisplayUtils.autoSizeInt(14), 10);

        // 有升级的可能
        if (levelInfo.getLevel() < LevelUtils.USER_LEVELS.length - 1) {
            // Only for levels below USER_LEVELS.length - 1, and only when the gift reaches this
            // level's total; 30 of 120 plus 90 is exactly enough.
            if (levelInfo.getCurrentLevelExp() + exp >= levelInfo.getLevelTotalExp()) {
                // Recomputed from the whole projected total, so a gift that crosses several levels
                // names the last level reached.
                LevelUtils.UserLevelInfo nextLevelInfo = LevelUtils.getUserLevelInfo(userExp + exp);
                tvLevelUpHint.setVisibility(VISIBLE);
                tvLevelUpHint.setText("升至" + LevelUtils.getLevelName(nextLevelInfo.getLevel()));
            } else {
                tvLevelUpHint.setVisibility(GONE);
            }
        } else {
            tvLevelUpHint.setVisibility(GONE);
        }
    }

    @OnClick(R.id.tvWatchLevel)
    public void onClick() {
        // Skips navigation unless CheckUtils reports the stored context as a live activity.
        if (CheckUtils.isActivityAlive(context)) {
            context.startActivity(new Intent(context, LevelActivity.class));
        }
    }
}
