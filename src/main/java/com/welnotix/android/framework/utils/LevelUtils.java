/*
 * Maps a running total to a level by walking a threshold table built from squared increments: coin
 * spending for users, received beans for streamers. fromTable does the lookup for both tables and
 * fills a UserLevelInfo. The Finance and UserInfo overloads first reduce their input to a number,
 * which is 0 when null. The vip overload then sets chat limits from the level. checkUpgrade and
 * checkLevelChange compare the levels of two totals.
 */
package com.welnotix.android.framework.utils;

import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.R;

/**
 * 用户(财富)等级按累计消费的金币计算，主播等级按累计收到的豆计算。
 * 每个等级表的下标就是等级，值是达到该等级需要的累计数。
 */
public class LevelUtils {

    /** 用户等级门槛(累计消费金币) */
    public static final long[] USER_LEVELS = buildLevels(50, 1000L);
    /**
     * These three names point at the same array as USER_LEVELS, so writing an element through any
     * of them changes all four.
     */
    public static final long[] LEVELS = USER_LEVELS;
    public static final long[] LEVEL_THRESHOLDS = USER_LEVELS;
    public static final long[] levelCoinSpends = USER_LEVELS;
    /** 主播等级门槛(累计收豆) */
    public static final long[] STAR_LEVELS = buildLevels(40, 2000L);
    /** 数字等级图标, 下标即等级 */
    public static final int[] DIGITAL_LEVEL_RES = new int[USER_LEVELS.length];

    static {
        // Runs after DIGITAL_LEVEL_RES is sized from USER_LEVELS, so it fills one entry for each
        // of the 50 user levels with the same drawable.
        for (int i = 0; i < DIGITAL_LEVEL_RES.length; i++) {
            DIGITAL_LEVEL_RES[i] = R.drawable.level_badge_digital;
        }
    }

    private static long lastCoinSpend = -1;

    // 第 n 级门槛 = 上一级门槛 + base * n * n
    private static long[] buildLevels(int count, long base) {
        // levels[0] stays 0, so level 0 needs nothing. With base 1000 the table starts 0, 1000,
        // 5000, 14000, and the last of its 50 entries is 40,425,000, well inside a long.
        long[] levels = new long[count];
        for (int i = 1; i < count; i++) {
            levels[i] = levels[i - 1] + base * i * i;
        }
        return levels;
    }

    /**
     * Filled only by fromTable through its package fields. The getters return level, grade,
     * currentValue or levelUpValue, several of them under more than one name.
     */
    public static class LevelInfo {
        long level;
        int levelIndex;
        long currentValue;
        long levelUpValue;
        long grade;

        /** 当前等级 */
        public long getLevel() { return level; }
        public int getLevelIndex() { return levelIndex; }
        public long getDigitalLevel() { return level; }
        public long getIconLevel() { return level; }
        public long getStarLevel() { return level; }
        /** 称号档位, 每 10 级一档 */
        public long getGrade() { return grade; }
        /** 本级已累计的值 */
        public long getCurrentValue() { return currentValue; }
        public long getCurrentExp() { return currentValue; }
        public long getCurrentLevelExp() { return currentValue; }
        public long getLevelProgress() { return currentValue; }
        public long getLevelExtraNum() { return currentValue; }
        /** 本级升到下一级需要的总值, 满级为 0 */
        public long getLevelUpValue() { return levelUpValue; }
        public long getLevelUpExp() { return levelUpValue; }
        public long getLevelTotalExp() { return levelUpValue; }
        public long getLevelRange() { return levelUpValue; }
        public long getLevelNeedNum() { return levelUpValue; }
        /** 本级进度 0..1, 满级为 1 */
        public float getProgress() {
            // For a total of 6000 coins, 1000 of 9000 gives about 0.11.
            return levelUpValue <= 0 ? 1f : (float) currentValue / levelUpValue;
        }
    }

    public static class UserLevelInfo extends LevelInfo {
        /**
         * These defaults equal the limits the vip overload picks for a non-vip user below level
         * 10.
         */
        int maxMessageLength = 30;
        int messageInterval = 3000;

        /** 一条聊天消息最多字数 */
        public int getMaxMessageLength() { return maxMessageLength; }
        /** 两条聊天消息最短间隔(毫秒) */
        public int getMessageInterval() { return messageInterval; }
    }

    public interface OnUpgradeListener {
        void onUpgrade(boolean success, long level, long count);
    }

    private static UserLevelInfo fromTable(long[] table, long count) {
        UserLevelInfo info = new UserLevelInfo();
        int index = 0;
        // Advances while the next threshold is reached, so a total equal to a threshold already
        // counts for that level. For example, 6000 passes 1000 and 5000 but not 14000, so it ends
        // at index 2 with currentValue 1000 and levelUpValue 9000. At the last index there is no
        // next threshold.
        while (index + 1 < table.length && count >= table[index + 1]) {
            index++;
        }
        info.level = index;
        info.levelIndex = index;
        // Integer division puts levels 0-9 in grade 0 and levels 10-19 in grade 1.
        info.grade = index / 10;
        // The clamp makes a negative total, which stays at level 0, show 0 progress.
        info.currentValue = Math.max(0, count - table[index]);
        info.levelUpValue = index + 1 < table.length ? table[index + 1] - table[index] : 0;
        return info;
    }

    private static long coins(Finance finance) {
        // A null Finance counts as a total of 0, which is level 0.
        return finance == null ? 0 : finance.getCoinSpendTotal();
    }

    private static long beans(Finance finance) {
        return finance == null ? 0 : finance.getBeanCountTotal();
    }

    public static UserLevelInfo getUserLevelInfo(long coinSpendTotal) {
        return fromTable(USER_LEVELS, coinSpendTotal);
    }

    public static UserLevelInfo getUserLevelInfo(Finance finance) {
        return getUserLevelInfo(coins(finance));
    }

    public static UserLevelInfo getUserLevelInfo(UserInfo userInfo) {
        return getUserLevelInfo(userInfo == null ? null : userInfo.getFinance());
    }

    /** 等级加贵族身份决定发言字数和间隔 */
    public static UserLevelInfo getUserLevelInfo(long coinSpendTotal, VipType vipType) {
        // Chat limits are set after the level lookup. Any vipType other than null and NONE gets
        // 100 characters and 500 ms. Otherwise level 12 gets 50 characters and 1000 ms, and level
        // 9 gets 30 characters and 3000 ms.
        UserLevelInfo info = getUserLevelInfo(coinSpendTotal);
        boolean vip = vipType != null && vipType != VipType.NONE;
        info.maxMessageLength = vip ? 100 : info.level >= 10 ? 50 : 30;
        info.messageInterval = vip ? 500 : info.level >= 10 ? 1000 : 3000;
        return info;
    }

    /**
     * These overloads, like getStarLevel and starLevelInfo below, only forward to getUserLevelInfo
     * or getStarLevelInfo and keep the default chat limits.
     */
    public static UserLevelInfo getLevelInfo(long coinSpendTotal) { return getUserLevelInfo(coinSpendTotal); }
    public static UserLevelInfo getLevelInfo(Finance finance) { return getUserLevelInfo(finance); }
    public static UserLevelInfo getLevelInfoForSpend(long coinSpendTotal) { return getUserLevelInfo(coinSpendTotal); }
    public static UserLevelInfo getLevel(long coinSpendTotal) { return getUserLevelInfo(coinSpendTotal); }
    public static UserLevelInfo getUserLevel(long coinSpendTotal) { return getUserLevelInfo(coinSpendTotal); }
    public static UserLevelInfo getWealthLevel(long coinSpendTotal) { return getUserLevelInfo(coinSpendTotal); }
    public static UserLevelInfo getWealthLevel(Finance finance) { return getUserLevelInfo(finance); }
    public static UserLevelInfo getRichLevelInfo(Finance finance) { return getUserLevelInfo(finance); }

    /** 用户等级数字 */
    public static long getUserLevel(UserInfo userInfo) {
        return getUserLevelInfo(userInfo).getLevel();
    }

    public static UserLevelInfo getStarLevelInfo(long beanCountTotal) {
        return fromTable(STAR_LEVELS, beanCountTotal);
    }

    public static UserLevelInfo getStarLevelInfo(Finance finance) { return getStarLevelInfo(beans(finance)); }
    public static UserLevelInfo getStarLevel(Finance finance) { return getStarLevelInfo(finance); }
    public static UserLevelInfo starLevelInfo(Finance finance) { return getStarLevelInfo(finance); }

    /** 等级文字, 如 "Lv.12" */
    public static String getLevelName(long level) {
        return "Lv." + level;
    }


    public static String getStarLevelLabel(long level) {
        return String.valueOf(level);
    }

    public static int getLevelRes(int level) {
        return R.drawable.level_badge_user;
    }

    public static int getStarLevelRes(int level, boolean show) {
        return R.drawable.level_badge_star;
    }

    public static int getDigitalLevelRes(int level, int gravity) {
        // Clamps into 0..49 before indexing, so level 60 reads entry 49 and level -3 reads entry
        // 0.
        int index = Math.max(0, Math.min(level, DIGITAL_LEVEL_RES.length - 1));
        return DIGITAL_LEVEL_RES[index];
    }

    public static int getLabeledLevelRes(int level) {
        return R.drawable.level_badge_user;
    }

    public static int getGuildLevelRes(int rank) {
        return R.drawable.level_badge_guild;
    }

    public static int getLevelBackground(long level) {
        return R.drawable.level_badge_love_group;
    }

    /** 神秘人(mVip)图标, 0 表示没有 */
    public static int getMVipIcon(int mVip) {
        // Any positive value gives the single mvip drawable; 0 or a negative value gives 0.
        return mVip > 0 ? R.drawable.level_badge_mvip : 0;
    }


    /** 消费从 oldCount 变到 newCount 时等级是否上升, 结果同时告诉 listener */
    public static boolean checkUpgrade(long oldCount, long newCount, OnUpgradeListener listener) {
        // Both totals go through the user table. For example, 900 to 1200 moves level 0 to level
        // 1, so the listener gets (true, 1, 1200) and the method returns true. The listener is
        // called whether or not the level rose.
        long oldLevel = getUserLevelInfo(oldCount).getLevel();
        long newLevel = getUserLevelInfo(newCount).getLevel();
        boolean upgraded = newLevel > oldLevel;
        if (listener != null) {
            listener.onUpgrade(upgraded, newLevel, newCount);
        }
        return upgraded;
    }

    /** 新旧用户信息的等级是否变了 */
    public static boolean checkLevelChange(UserInfoResult oldInfo, UserInfoResult newInfo) {
        // A missing result or missing data on either side returns false before any spend is
        // recorded.
        if (oldInfo == null || oldInfo.getData() == null || newInfo == null || newInfo.getData() == null) {
            return false;
        }
        // The new total is stored in lastCoinSpend before the levels of both users are compared.
        updateCoinSpend(coins(newInfo.getData().getFinance()));
        return getUserLevel(oldInfo.getData()) != getUserLevel(newInfo.getData());
    }

    /** 记下最近一次看到的累计消费 */
    public static void updateCoinSpend(long coinSpendTotal) {
        lastCoinSpend = coinSpendTotal;
    }
}
