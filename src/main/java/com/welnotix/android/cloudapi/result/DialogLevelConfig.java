/*
 * Holds the settings for showing one popup or dialog: a level code from the constants below, an
 * attached object, a view, an activity name, gravity, x and y offsets, a duration and which show
 * call to use. Every setter returns this, so a config is built in one chain such as new
 * DialogLevelConfig().setLevel(SignLevel).setView(v).setY(120), and the getters read the values
 * back. The class only stores values and neither shows nor checks anything.
 */
package com.welnotix.android.cloudapi.result;

import android.view.Gravity;
import android.view.View;

public class DialogLevelConfig {

    /**
     * Level codes run from 1 to 16 with no gaps; level itself stays 0 until setLevel is called,
     * and 0 matches none of them.
     */
    public static final int AgreementLevel = 1;
    public static final int UpdateApkLevel = 2;
    public static final int YoungModeLevel = 3;
    public static final int BankGuideLevel = 4;
    public static final int FestivalLevel = 5;
    public static final int RedPacketLevel = 6;
    public static final int CouponLevel = 7;
    public static final int SignLevel = 8;
    public static final int GameGuideLevel = 9;
    public static final int MenToreLevel = 10;
    public static final int NewUserTreasureLevel = 11;
    public static final int LocationDialog = 12;
    public static final int NOTIFICATION = 13; //消息提醒
    public static final int NEW_USER_GUIDE = 14; //新用户引导
    public static final int ONE_KEY_ACCOST = 15; //一键搭讪
    public static final int MAKE_MONEY_GUIDE = 16; //我要赚钱引导
    private Object obj; //传入对象
    /**
     * Defaults to the top edge combined with the layout-direction-relative start edge, kept unless
     * setGravity replaces it.
     */
    private int gravity = Gravity.TOP | Gravity.START;
    private int x;
    private int y;
    private String activityName;
    private View view;
    /**
     * These two strings spell out the parameter lists of the PopupWindow show methods of the same
     * names; invokeShowMethod holds one of them as plain text, showAtLocation unless
     * setInvokeShowMethod changes it.
     */
    public static final String showAtLocation="showAtLocation(View parent, int gravity, int x, int y)";
    public static final String showAsDropDown="showAsDropDown(View anchor, int xoff, int yoff, int gravity)";
    private String invokeShowMethod = DialogLevelConfig.showAtLocation;
    private int level;
    /**
     * Stays 0 unless setDuration is called; this class gives it no unit.
     */
    private long duration;

    public DialogLevelConfig setObj(Object obj) {
        this.obj = obj;
        return this;
    }

    public DialogLevelConfig setInvokeShowMethod(String invokeShowMethod) {
        this.invokeShowMethod = invokeShowMethod;
        return this;
    }

    public DialogLevelConfig setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLevelConfig setX(int x) {
        this.x = x;
        return this;
    }

    public DialogLevelConfig setY(int y) {
        this.y = y;
        return this;
    }

    public DialogLevelConfig setLevel(int level) {
        this.level = level;
        return this;
    }

    public DialogLevelConfig setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public DialogLevelConfig setActivityName(String activityName) {
        this.activityName = activityName;
        return this;
    }

    public DialogLevelConfig setView(View view) {
        this.view = view;
        return this;
    }


    public String getActivityName() {
        return activityName;
    }

    public long getDuration() {
        return duration;
    }

    public Object getObj() {
        return obj;
    }

    public View getView() {
        return view;
    }

    public String getInvokeShowMethod() {
        return invokeShowMethod;
    }

    public int getGravity() {
        return gravity;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getLevel() {
        return level;
    }
}
