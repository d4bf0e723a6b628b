/*
 * Base fragment that forwards lifecycle and visibility events to an ImmersionProxy, registers
 * itself with CommandCenter using a command map that subclasses fill in through onLoadCommandMap,
 * and loads data lazily once its view exists and it is visible to the user. Requests added to
 * requestList are cancelled when the view is destroyed. The root view seen in onDestroyView is
 * kept until onDestroy, which unregisters the commands and may clear that view's backgrounds.
 * Becoming visible records the fragment's name in a static field and, when auto-tracking is on,
 * reports a screen view to the analytics SDK.
 */
package com.welnotix.android.framework.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.ClearUtils;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment implements ImmersionOwner {
    /**
     * Receives each lifecycle and visibility callback below; the ImmersionOwner methods at the end
     * of the class are the hooks this proxy works with.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this); // 沉浸式代理类

    /**
     * Static, so it is shared by every fragment: it holds the toString of whichever fragment most
     * recently got setUserVisibleHint(true).
     */
    public static String mCurFragmentName;
    public String activityName;
    public Context context;
    /**
     * When true, each setUserVisibleHint(true) sends a screen view through trackViewScreen.
     */
    public boolean mAutoTrack = false;
    /**
     * These three flags gate prepareLoadData: the view is ready (set in onActivityCreated), the
     * fragment is visible (set in setUserVisibleHint), and data has loaded at least once.
     */
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;

    /**
     * Subclasses add their in-flight requests here so onDestroyView can cancel them.
     */
    protected List<Request> requestList = new ArrayList<>();

    /** The view that onDestroyView saw last; getView() is null by onDestroy. */
    private View destroyedView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as the last fallback that getCurrentActivity uses to find an activity.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);

        // The subclass fills this map; any exception it throws is rethrown as a RuntimeException,
        // so onCreate fails instead of registering an incomplete map.
        final Map<CommandID, Method> needProcCommands = requestCommandMap();
        assertCommandMap(needProcCommands);
        // Paired with the unregister call in onDestroy.
        CommandCenter.getInstance().register(this, needProcCommands);

        LogUtils.debug("baseName", (this.getClass().getSimpleName()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
        // The flag is set before prepareLoadData runs: if setUserVisibleHint(true) arrived before
        // the view existed, the deferred first load happens here.
        isViewInitiated = true;
        prepareLoadData();
    }

    @Override
    public void onResume() {
        String info = this.toString();
        // Stores this fragment's toString as user data in the crash report before super.onResume
        // runs.
        CrashReport.putUserData(getActivity(), "M05",info);
        super.onResume();
        this.mImmersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mImmersionProxy.onPause();
    }

    /**
     * Override to put CommandID to Method entries into the map; a NoSuchMethodException thrown
     * here is wrapped by requestCommandMap.
     */
    protected void onLoadCommandMap(Map<CommandID, Method> needProcCommands) throws NoSuchMethodException {

    }

    @Override
    public void onDestroyView() {
        // Kept for onDestroy; some fragments reuse their root view, so it is not cleared here.
        destroyedView = getView();
        super.onDestroyView();
        // Cancels every pending request, then empties the list so a recreated view starts with no
        // stale requests.
        if (requestList != null) {
            for (Request request : requestList) {
                request.cancel();
            }
            requestList.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
        CommandCenter.getInstance().unregister(this);
        if (destroyedView != null) {
            // Backgrounds are cleared only for a ViewGroup root and only while
            // cleanAllViewBackGround returns true, which is the default.
            if (destroyedView instanceof ViewGroup && cleanAllViewBackGround()) {
                ClearUtils.clearBackgrounds((ViewGroup) destroyedView);
            }
            // Dropped so the fragment no longer holds the destroyed view.
            destroyedView = null;
        }
    }

    private Map<CommandID, Method> requestCommandMap() {
        final Map<CommandID, Method> needProcCommands = new HashMap<>();
        try {
            onLoadCommandMap(needProcCommands);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return needProcCommands;
    }

    private void assertCommandMap(Map<CommandID, Method> commandMap) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Visibility is stored first so the check in prepareLoadData sees it. Example: hint true
        // before the view exists returns false here, and onActivityCreated later does the load.
        prepareLoadData();
        if (isVisibleToUser) {
            mCurFragmentName = this.toString();
        }
        if (mAutoTrack && isVisibleToUser) {
            trackViewScreen();
        }
    }

    public void trackViewScreen() {
        try {
            // The page id comes from getScreenUrl and getTrackProperties; on a JSONException the
            // stack trace is printed and no event is sent.
            SensorsDataAPI.sharedInstance().trackViewScreen(getScreenUrl(), getTrackProperties());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 隐藏出现
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.mImmersionProxy.onHiddenChanged(hidden);
    }

    //配置改变
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.mImmersionProxy.onConfigurationChanged(newConfig);
    }

    public void setAutoTrack(boolean pAutoTrack) {
        mAutoTrack = pAutoTrack;
    }

    public String getScreenUrl() {
        // The page id comes from a lookup by this class's simple name; when nothing is found, the
        // simple name itself is used.
        SensorsAutoTrackUtils.PageInfo pageInfo = getPageInfo();
        String pageId;
        if (pageInfo != null) {
            pageId = pageInfo.getPageId();
        } else {
            pageId = getClass().getSimpleName();
        }
        return pageId;
    }

    public JSONObject getTrackProperties() throws JSONException {
        SensorsAutoTrackUtils.PageInfo pageInfo = getPageInfo();
        // Stays empty when no page info is found, so the property is still sent.
        String pageId = "";
        if (pageInfo != null) {
            pageId = pageInfo.getPageId();
        }
        JSONObject properties = new JSONObject();
        properties.put("browse_page_number", pageId);
        return properties;
    }

    public SensorsAutoTrackUtils.PageInfo getPageInfo() {
        String className = getClass().getSimpleName();
        SensorsAutoTrackUtils.PageInfo pageInfo;
        pageInfo = SensorsAutoTrackUtils.getInstance().getPageInfo(className);
        return pageInfo;
    }

    public void setAutoTrack() {
        mAutoTrack = true;
    }

    public void saveTagName(@Nullable ViewGroup layout) {
        // Tries the attached activity first, then the activity behind the layout's context; when
        // neither is found, activityName keeps its old value.
        Activity activity = getActivity();
        if (activity == null) {
            if (layout != null) {
                activity = ActivityManager.getActivity(layout.getContext());
            }
        }
        if (activity == null) {
            return;
        }
        activityName = activity.getClass().getSimpleName();
    }

    public boolean prepareLoadData() {
        return prepareLoadData(false);
    }

    /**
     * 准备加载数据（懒加载）
     *
     * @param forceUpdate 是否强制更新（刷新）
     */
    public boolean prepareLoadData(boolean forceUpdate) {
        // Example: visible with the view ready, the first call runs loadData and returns true;
        // later calls return false unless forceUpdate is true, which reloads every time.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            loadData();
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    /**
     * Override to fetch data; prepareLoadData calls it and marks the data loaded afterward.
     */
    public void loadData() {

    }

    protected Activity getCurrentActivity() {
        // Fallback order: the attached activity, then ActivityManager's top activity, then the
        // activity behind the stored context. The result can still be null.
        Activity parentActivity = getActivity();
        if (parentActivity == null) {
            parentActivity = ActivityManager.getInstance().getTopActivity();
        }
        if (parentActivity == null) {
            parentActivity = ActivityManager.getActivity(context);
        }
        return parentActivity;
    }

    /**
     * Override to return false to keep the root view's backgrounds in onDestroy.
     */
    public boolean cleanAllViewBackGround() {
        return true;
    }

    /**
     * Empty hook that subclasses may override to receive a new intent.
     */
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

}
