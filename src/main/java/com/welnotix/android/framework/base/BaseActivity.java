/*
 * Supplies the shared lifecycle plumbing for the app's FragmentActivity screens. On create it
 * styles the recent-tasks entry and lets a subclass fill a command map that is registered with
 * CommandCenter. If needFixStatueBar is set, it also applies a white status bar. On destroy it
 * reverses those registrations, drops data-change observers and schedules eviction of pooled HTTP
 * connections. Pause and resume report to the analytics SDK when report is set, and the
 * page-tracking interface is answered from page info looked up by class simple name. ImmersionBar
 * is wrapped in a lazily created instance: the setters only configure it, and initStausBar applies
 * the settings.
 */
package com.welnotix.android.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.welnotix.android.framework.R;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.theme.Theme;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.ClearUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.RecentTasksStyler;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * activity基类
 */
public abstract class BaseActivity extends FragmentActivity implements ScreenAutoTracker {

    /** 发起对话的类型 **/
    public static final String INTENT_KEY_CHAT_TYPE = "chat_type";

    public static final String ACTION_MODE = "ActionMode";
    /** 进入聊天界面 **/
    public static final int CHAT_TO_FRIEND = 0;

    /** 拍照返回 **/
    public static final int TAKE_PICTURE = 201;
    /** 裁剪图片 **/
    public static final int CROP_PICTURE = 202;
    /** 选择图片 **/
    public static final int CHOOSE_PICTURE = 203;
    /** 分享链接 */
    public static final int REQUEST_CODE_SHARE = 400;

    /**
     * Unregistered from DataChangeNotification and nulled by removeObserverGroup, which both
     * finish and onDestroy call, so the second call does nothing.
     */
    protected ObserverGroup mObserverGroup;

    /**
     * Gates both MobclickAgent calls, so the pause and resume reports stay paired as long as it is
     * not changed in between.
     */
    protected boolean report = true;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecentTasksStyler.applyRecentTaskStyle(this);
        // Runs on every create, including re-creation; onDestroy unregisters each instance again.
        registerCommandMap();
        // needFixStatueBar is read here, so a subclass must set it in a field initializer, in its
        // constructor, or before calling super.onCreate for the fix to apply.
        fixStatusBar();
        LogUtils.debug("baseName", this.getClass().getSimpleName());
    }

    private void registerCommandMap() {
        Map<CommandID, Method> commandMap = this.requestCommandMap();
        assertCommandMap(commandMap);
        CommandCenter.getInstance().register(this, commandMap);
    }

    /**
     * Builds a fresh map on each call and lets the subclass fill it; any exception, such as a
     * NoSuchMethodException from a Method lookup, becomes a RuntimeException and aborts onCreate.
     */
    private Map<CommandID, Method> requestCommandMap() {
        Map<CommandID, Method> commandMap = new HashMap<CommandID, Method>();
        try {
            this.onLoadCommandMap(commandMap);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return commandMap;
    }

    /**
     * The default adds nothing, so CommandCenter receives an empty map.
     */
    protected void onLoadCommandMap(Map<CommandID, Method> commandMap) throws NoSuchMethodException {}

    private void assertCommandMap(Map<CommandID, Method> commandMap) {
    }

    /**
     * Holds the action mode currently shown; onActionModeStarted sets it and onActionModeFinished
     * clears it.
     */
    protected ActionMode mActionMode;

    /**
     * Called on pause and on window detach so a contextual action bar does not outlive the visible
     * screen; finishing the mode leads to onActionModeFinished, which clears the field.
     */
    protected void endActionMode() {
        printMode("endActionMode");
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    /**
     * Logging only: records the focused view at each action-mode step, and any exception, for
     * example when there is no window, is printed instead of thrown.
     */
    private void printMode(String funcName) {
        try {
            View v =getWindow().getDecorView().findFocus();
            LogUtils.info("ActionMode",funcName+(v!=null?v.toString():"view is null"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);

        this.mActionMode = mode;

        printMode("onActionModeStarted");
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        mActionMode = null;
        printMode("onActionModeFinished");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommandCenter.getInstance().unregister(this);
        Manager.getInstance().stopCalculation();
        removeObserverGroup();

        // Only activities implementing OnDataChangeObserver are checked, and they are unregistered
        // only if DataChangeNotification still lists them.
        if (this instanceof OnDataChangeObserver) {
            if (DataChangeNotification.getInstance().isObserverRegistered(this)) {
                DataChangeNotification.getInstance().unregisterObserver((OnDataChangeObserver) this);
            }
        }
        // Evicting the idle pooled HTTP connections is handed to Manager.executeCalculation
        // instead of being run inline here.
        Manager.getInstance().executeCalculation(new Runnable() {
            @Override
            public void run() {
                HttpRequest.getClient().connectionPool().evictAll();
            }
        });
        // Background clearing runs only when the window and decor view exist and
        // cleanAllViewBackGround allows it; the decor view is cast to ViewGroup.
        if(getWindow()!=null && getWindow().getDecorView()!=null && cleanAllViewBackGround()){
            ClearUtils.clearBackgrounds((ViewGroup) getWindow().getDecorView());
        }
    }

    @Override
    public void finish(){
        // Observers are dropped as soon as finishing starts, ahead of onDestroy, so the group
        // stops receiving data changes from that point.
        removeObserverGroup();
        super.finish();
    }

    protected void removeObserverGroup() {
        if (mObserverGroup != null) {
            DataChangeNotification.getInstance().unregisterGroup(mObserverGroup);
            mObserverGroup = null;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        endActionMode();
        if (report)
            MobclickAgent.onPause(this);
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        endActionMode();
    }

    @Override
    protected void onResume() {
        // Tags the crash reporter with this activity's toString before super.onResume, so a crash
        // during resume already carries the screen.
        CrashReport.putUserData(this, "M06", toString());
        super.onResume();
        if (report)
            MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A restore that throws IllegalArgumentException is printed and skipped instead of
        // crashing the activity.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Any exception from the default back handling is caught and shown to the user as a long
        // toast instead of crashing the activity.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            PromptUtils.showLongToast("您操作太快了，稍等一会.");
        }
    }

    /**
     * 跳转第三方回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these four request codes go to Tencent.onActivityResultData, with a null listener;
        // any other result is left to subclasses.
        if (requestCode == 10103
                || requestCode == 10104
                || requestCode == 11101
                || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
    }

    /**
     * Calls a public no-argument getThemeResId on the runtime class by reflection; the result is
     * -1 when that method is absent, throws, or returns something that is not an Integer.
     */
    public int getThemeResID() {
        int id = -1;

        try {
            Method method = this.getClass().getMethod("getThemeResId");
            id = (int) method.invoke(this);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }

        return id;
    }

    private Theme getPreferenceTheme() {
        // The stored value is a Theme ordinal, with NORMAL's ordinal as the default; an ordinal
        // outside values() throws ArrayIndexOutOfBoundsException.
        int value = Preferences.getInt("theme", Theme.NORMAL.ordinal());
        return Theme.values()[value];
    }

    /**
     * Maps the activity's theme to the same slot in the chosen Theme. Example: if getThemeResID
     * returns the id at index 2 of NORMAL's ids and the chosen theme has at least 3 ids, its id at
     * index 2 is applied. NORMAL itself, a negative index or a too-short list leave the theme
     * unchanged.
     */
    private void setAppTheme(Theme theme) {
        if (theme == Theme.NORMAL){
            return;
        }
        int resID = getThemeResID();
        int normalIndex = Theme.NORMAL.indexOfResId(resID);
        if (normalIndex >= 0 && normalIndex < theme.getResIds().length) {
            setTheme(theme.getResIds()[normalIndex]);
        }
    }

    /**
     * Identity check against ActivityManager's top activity, which is the resumed one or, between
     * activities, the one most recently created or resumed.
     */
    protected boolean isCurrentActivity() {
        return this == ActivityManager.getInstance().getTopActivity();
    }

    @Override
    public String getScreenUrl() {
        // The page id comes from SensorsAutoTrackUtils, keyed by class simple name; without page
        // info, the simple name itself is the screen id.
        SensorsAutoTrackUtils.PageInfo dictModel = getPageInfo();
        if (dictModel != null){
            return dictModel.getPageId();
        }
        return this.getClass().getSimpleName(); //当前Activity的地址
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
       // Same lookup as getScreenUrl; pageId stays the empty string when no page info is found.
       SensorsAutoTrackUtils.PageInfo dictModel = getPageInfo();
       String pageId = "";
       if (dictModel != null){
           pageId = dictModel.getPageId();
       }
        return new JSONObject().put("browse_page_number", pageId);
    }

    public SensorsAutoTrackUtils.PageInfo getPageInfo() {
        String simpleName = this.getClass().getSimpleName();
      return    SensorsAutoTrackUtils.getInstance().getPageInfo(simpleName);
    }

    /**
     * Detaches and then removes every fragment in one transaction. commitNowAllowingStateLoss
     * applies it at once without failing after state has been saved, and any other failure is
     * printed.
     */
    protected void releaseFragment() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            List<Fragment> fragmentList = fm.getFragments();
            if (CheckUtils.isCollectionEmpty(fragmentList)) {
                return;
            }
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fragmentList) {
                ft.detach(f);
                ft.remove(f);
            }
            ft.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //<editor-fold desc="状态栏">
    ImmersionBar immersionBar;
    /**
     * Read once, by fixStatusBar during onCreate; false by default.
     */
    public boolean needFixStatueBar = false;
    public void fixStatusBar(){
        if (!needFixStatueBar) {
            return;
        }
        // Queues a white status bar with fitted system windows and dark icons, then applies all of
        // it with init.
        setStatueBarFixSystem(R.color.white);
        setStatueBarDarkMode(true);
        initStausBar();
    }
    /**
     * 设置状态栏颜色
     *
     * @param statusColor 颜色
     */
    public void setStatueBarCorlor(@ColorRes int statusColor) {
        // Each setter lazily creates the shared ImmersionBar and only queues settings; nothing
        // changes on screen until initStausBar calls init.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }

        immersionBar.statusBarColor(statusColor);
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param isDarkIcon 是否是深色图标
     */
    public void setStatueBarDarkMode( Boolean isDarkIcon) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }

        immersionBar.statusBarDarkFont(isDarkIcon);
    }

    /**
     * 为布局适配系统窗口并设置状态栏颜色
     *
     * @param statusColor 颜色
     */
    public void setStatueBarFixSystem(@ColorRes int statusColor) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(statusColor);
    }

    /**
     * 根据颜色值为布局适配系统窗口并设置状态栏颜色
     *
     * @param statusBarColor 颜色值
     */
    public void setStatueBarFixSystem(String statusBarColor) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        try {
            // If the color string cannot be parsed, IllegalArgumentException is logged and the
            // method returns; fitsSystemWindows(true) has already been queued, but the color has
            // not.
            immersionBar.fitsSystemWindows(true).statusBarColor(statusBarColor);
        } catch (IllegalArgumentException e) {
            LogUtils.error("setStatueBarFixSystem",Log.getStackTraceString(e));
            return;
        }
    }

    public void setNavigationBarColor(String statusBarColor) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        try {
            // Handles an unparsable navigation bar color string the same way: it is logged and
            // nothing is queued.
            immersionBar.navigationBarColor(statusBarColor);
        } catch (IllegalArgumentException e) {
            LogUtils.error("setNavigationBarColor",Log.getStackTraceString(e));
            return;
        }
    }

    /**
     * 代替statusBarView , view的颜色为状态栏的颜色
     *
     * @param statusView view
     */
    public void statusBarView(View statusView) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarView(statusView);
    }

    public void initStausBar(){
        // Assumes immersionBar was already created by a setter or by immersionBar(); calling this
        // first throws NullPointerException.
        immersionBar.init();
    }
    /**
     * Returns the shared instance, creating it if needed, so more options can be chained before
     * initStausBar.
     */
    public ImmersionBar immersionBar(){
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
       return immersionBar;
    }
    //</editor-fold>

    public boolean cleanAllViewBackGround(){
        // A subclass returns false to keep its view backgrounds when it is destroyed.
        return true;
    }

}
