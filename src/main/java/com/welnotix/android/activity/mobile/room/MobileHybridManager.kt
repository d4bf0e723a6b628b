/*
 * Keeps one hybrid web layer inside a room layout and reacts to shared data-change events for it.
 * attach stores the context, the control layout, the web container and the hybrid web view,
 * records where the container sits in the layout into webIndex, and then subscribes this object to
 * five issue keys on DataChangeNotification. Events arrive in onDataChanged. The open-window and
 * game-window issues are passed to GameUtils along with the layout and the navigation bar height.
 * The level issue moves the container to the top or back to its recorded index, and the close
 * issue clears GameListDialog.isGameing. release unregisters the object and drops every stored
 * reference, so call attach before any events and release when the host goes away.
 */
package com.welnotix.android.activity.mobile.room

import android.content.Context
import android.view.ViewGroup
import com.welnotix.android.activity.mobile.room.view.webIndex
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.dialog.GameListDialog
import com.welnotix.android.widget.live.MobileHybridActivityView

object MobileHybridManager : OnDataChangeObserver {
    var hostContext: Context? = null
    var controlLayout: ViewGroup? = null
    var webContainer: ViewGroup? = null
    var hybridWebView: MobileHybridActivityView? = null

    /**
     * The fields are assigned before recordWebIndex runs because that method reads controlLayout
     * and webContainer. When webContainer is omitted or is not a child of layoutControl,
     * indexOfChild returns -1, so webIndex becomes -1.
     */
    fun attach(context: Context,layoutControl: ViewGroup,hybridWebview: MobileHybridActivityView, webContainer:ViewGroup?=null) {
        hostContext = context
        controlLayout = layoutControl
        this.webContainer = webContainer
        hybridWebView = hybridWebview
        recordWebIndex()
        registerObservers()
    }

    fun registerObservers() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ADJUST_HIBRID_WINDOW_LEVEL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_HIBRID_WINDOW,this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USER_TASK_SHOW_FREE_GIFT_DIALOG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_GAME_TRANSPARENT_WEB, this)//独立游戏房悬浮窗触发
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_GANME_PAGE, this)//关闭游戏房悬浮窗
    }

    /**
     * The index saved here is the slot that a "bottom" request restores, so it should be taken
     * while the container is still in its original position.
     */
    fun recordWebIndex() {
        val layout = controlLayout ?: return
        webIndex = layout.indexOfChild(webContainer)
        LogUtils.d("layout", "webIndex:${webIndex}")
    }

    /**
     * The observer is unregistered before the fields are nulled. The singleton then holds no
     * reference to the host context or its views.
     */
    fun release() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        hybridWebView?.release()
        hybridWebView = null
        hostContext = null
        webContainer = null
        controlLayout = null
    }

    /**
     * "top" makes the container the last child, which draws it above its siblings. "bottom"
     * removes it and re-inserts it at webIndex. For example, with 4 children and webIndex 1, after
     * "top" the container sits at index 3. "bottom" removes it, leaving indices 0..2, and re-adds
     * it at 1. Any other message, including null, changes nothing, and so does a missing layout or
     * container.
     */
    private fun adjustWindowLevel(message: String?) {
        val layout = controlLayout ?: return
        val webViewContainer = webContainer ?: return
        val currentIndex = layout.indexOfChild(webViewContainer)
        LogUtils.d("layout", "currentIndex:$currentIndex  message:${message}")
        if (message == "top") {
            if (currentIndex != layout.childCount - 1) {
                webViewContainer.bringToFront()
            }
        } else if (message == "bottom") {
            if (currentIndex != webIndex) {
                layout.removeView(webViewContainer)
                layout.addView(webViewContainer, webIndex)
            }
        }
    }
    /**
     * Returns 0 when there is no host context or no navigation bar. Otherwise it reads the
     * platform's "navigation_bar_height" dimension in pixels.
     */
    private fun getNavigationBarHeight():Int {
        var navigationBarHeight = 0
        hostContext?.let{
            val activity=ActivityManager.getActivity(it)
            if (KeyboardHeightProvider.hasNavigationBar(it, activity.window)) {
                val resources=it.resources
                val resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android")
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        }
        return navigationBarHeight
    }

    /**
     * The level data goes through as?, so a payload that is not a String reaches adjustWindowLevel
     * as null and is ignored. Issues without a branch fall into the empty else.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when(issue){
            IssueKey.ISSUE_OPEN_HIBRID_WINDOW->GameUtils.showActivityWindow(hostContext,controlLayout,data,getNavigationBarHeight())
            IssueKey.ISSUE_ADJUST_HIBRID_WINDOW_LEVEL->adjustWindowLevel(data as? String?)
            IssueKey.ISSUE_OPEN_GAME_TRANSPARENT_WEB->GameUtils.showGameWindow(hostContext,controlLayout,data,true,getNavigationBarHeight())
            IssueKey.ISSUE_CLOSE_GANME_PAGE->GameListDialog.isGameing=false
            else->{}
        }
    }
}
