/*
 * Upgrade dialog for a wealth level. It reads the logged-in user's total coin spend, converts it
 * to a level, and draws badges for the previous and new levels. It also shows up to three tip
 * lines for the new level, taken from a table indexed by level. A static reference holds the most
 * recently constructed dialog until that dialog detaches, and the OK button is the only control
 * that dismisses it.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;

public class UpgradeDialog extends BaseDialog implements View.OnClickListener{

    /**
     * Indexed by the new level and holding 33 entries (0 to 32). Each entry is split at ";" into
     * one to three tip lines, for example index 1 gives three lines and index 2 gives one. Index 0
     * is empty, so level 0 shows no tips.
     */
    private final String[] gradeTips = {"","发言间隔缩短至8秒;发言字数增加到 30 字啦;解锁了好友功能", "发言间隔缩短至 5秒啦", "可以和主播私聊啦", "可以发送么么表情啦", "可以发送柠檬表情啦",
            "解锁了座驾自行车", "解锁了一个等级礼物", "解锁了家族功能", "解锁了座驾哈雷摩托", "发言字数增加到 50 字啦","发言间隔缩短至 3 秒;解锁了新的等级礼物",
            "解锁了座驾玛莎拉蒂", "发言字数增加到 80 字啦", "解锁了新的等级礼物", "解锁了座驾大黄蜂", "可以自定义称号啦",
            "发言间隔缩短至 2秒;解锁了新的等级礼物", "解锁了座驾劳斯莱斯", "解锁了新的等级礼物", "解锁了座驾黑暗骑士",
            "可以自命名一辆座驾;解锁了新的等级礼物","直播间内防踢防禁言", "可以自命名的座驾数 +1;解锁了新的等级礼物", "发言字数增加到 100 字啦;每日四次禁言 / 踢人机会",
            "可以自命名的座驾数 +1;解锁了座驾豪华超跑;可以推荐主播上热门啦", "解锁了座驾天使战马;推荐的次数也增加了", "解锁了座驾星空宗主;推荐的次数也增加了",
            "解锁了座驾四爪青龙;推荐的次数也增加了", "解锁了座驾西海蛟龙;可以吞噬和强吻主播啦", "解锁了座驾五爪金龙;推荐、强吻等特权的次数增加了",
            "解锁了座驾远古火龙;推荐、强吻等特权的次数增加了","解锁了座驾元始祖龙;推荐、强吻等特权的次数增加了"};

    private Context mContext;

    private TextView mWealthLevelIvOne;

    private TextView mWealthLevelIvTwo;

    private TextView mUpgradeTip1;

    private TextView mUpgradeTip2;
    private TextView mUpgradeTip3;

    /**
     * Read through getInstance(); it is null before any construction and after the current dialog
     * detaches.
     */
    private static UpgradeDialog instance = null;

    public UpgradeDialog(final Context context) {
        super(context, R.layout.upgrade_dialog);
        mContext = context;
        // Each new dialog overwrites the reference, so getInstance() returns the latest one.
        UpgradeDialog.instance = this;
        mWealthLevelIvOne = (TextView) findViewById(R.id.id_wealth_level_icon);
        mWealthLevelIvTwo = (TextView) findViewById(R.id.id_wealth_level_icon2);
        mUpgradeTip1 = (TextView) findViewById(R.id.upgrade_tip1);
        mUpgradeTip2 = (TextView) findViewById(R.id.upgrade_tip2);
        mUpgradeTip3 = (TextView) findViewById(R.id.upgrade_tip3);
        findViewById(R.id.id_upgrade_dialog_ok_button).setOnClickListener(this);
        initView();
    }

    public static UpgradeDialog getInstance() {
        return instance;
    }

    private void initView() {
        // When logged out or without finance data, the method returns before setting anything, so
        // the badges and tips keep their layout defaults.
        if( !UserUtils.isLoggedIn()  ){
            return ;
        }
        Finance finance = UserUtils.getUserInfoResult().getData().getFinance();
        if( null == finance ){
            return;
        }

        // The cast to int truncates the level value.
        final int levelInclude = (int) LevelUtils.getUserLevelInfo(finance.getCoinSpendTotal()).getLevel();
        // The left badge shows the level before the new one; at level 0 it receives -1.
        LevelSpanUtils.setLevelText(mContext,mWealthLevelIvOne,levelInclude-1, DisplayUtils.autoSizeInt(20),10);
        LevelSpanUtils.setLevelText(mContext,mWealthLevelIvTwo,levelInclude, DisplayUtils.autoSizeInt(20),10);

        // Levels of 33 or more have no table entry and show no tips.
        if( levelInclude >= gradeTips.length  ){
            hideAllTips();
            return;
        }

        String upgradeTips = gradeTips[levelInclude];
        if( TextUtils.isEmpty(upgradeTips) ){
            hideAllTips();
            return ;
        }

        // split drops trailing empty parts, so "a;b;" gives 2 parts and "a;b" also gives 2.
        String[] upgradeTipsArray = upgradeTips.split(";");
        if( upgradeTipsArray == null ){
            hideAllTips();
            return ;
        }

        // The part count picks how many tip views are shown: "a;b;c" fills all three, "a;b" shows
        // the first two and hides the third.
        if( upgradeTipsArray.length == 3 ) {
            mUpgradeTip1.setText(upgradeTipsArray[0]);
            mUpgradeTip2.setText(upgradeTipsArray[1]);
            mUpgradeTip3.setText(upgradeTipsArray[2]);
            mUpgradeTip1.setVisibility(View.VISIBLE);
            mUpgradeTip2.setVisibility(View.VISIBLE);
            mUpgradeTip3.setVisibility(View.VISIBLE);
        }else if( upgradeTipsArray.length == 2 ){
            mUpgradeTip1.setText(upgradeTipsArray[0]);
            mUpgradeTip2.setText(upgradeTipsArray[1]);
            mUpgradeTip1.setVisibility(View.VISIBLE);
            mUpgradeTip2.setVisibility(View.VISIBLE);
            mUpgradeTip3.setVisibility(View.GONE);
        }else if( upgradeTipsArray.length == 1 ){
            mUpgradeTip1.setText(upgradeTipsArray[0]);
            mUpgradeTip1.setVisibility(View.VISIBLE);
            mUpgradeTip2.setVisibility(View.GONE);
            mUpgradeTip3.setVisibility(View.GONE);
        }else{
            hideAllTips();
        }
    }

    private void hideAllTips() {
        mUpgradeTip1.setVisibility(View.GONE);
        mUpgradeTip2.setVisibility(View.GONE);
        mUpgradeTip3.setVisibility(View.GONE);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.id_upgrade_dialog_ok_button: {
                UpgradeDialog.this.dismiss();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only clears the reference if it still points to this dialog, so an older dialog
        // detaching late does not erase a newer one.
        if (UpgradeDialog.instance == this) {
            UpgradeDialog.instance = null;
        }
    }
}
