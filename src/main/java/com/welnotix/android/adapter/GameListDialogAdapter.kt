/*
 * Feeds a game list dialog with rows and routes each tapped game to its launch path. The adapter
 * holds a nullable list set through setGameList, and getView inflates or reuses a row, shows a
 * stage prop count read from Cache, loads the picture and attaches a new OnItemClick. OnItemClick
 * checks real-name authorization, then chooses by gameId, fullScreen, pkgName and isAutonomy. It
 * either opens HelpWebActivity, posts an open-game notice through DataChangeNotification and
 * dismisses the dialog, or shows a StandardPromptDialog whose positive button runs a per-id
 * launcher. Each successful launch sets the static GameListDialog.isGameing flag.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.settings.HelpWebActivity
import com.welnotix.android.cloudapi.GameAPI
import com.welnotix.android.cloudapi.data.GameDetailInfo
import com.welnotix.android.cloudapi.result.GameUrlResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.dialog.GameListDialog
import com.elvedor.android.R
import org.json.JSONObject
import java.util.Locale

/**
 * Row views are built from layout_game_page_item. The dialog passed in is handed to every click
 * listener so a web-window launch can dismiss it.
 */
class GameListDialogAdapter(private val dialog: GameListDialog, context: Context) : SimpleBaseAdapter() {

    /**
     * Prefers the dialog's own context and falls back to the constructor argument only when the
     * dialog gives none. This context inflates rows and starts every activity.
     */
    private val context: Context = dialog.context ?: context

    /**
     * Null until setGameList is called, and getCount reports zero rows until then.
     */
    private var gameList: List<GameDetailInfo>? = null

    /**
     * Keeps the given reference and requests no redraw, so the rows change only when the list view
     * next queries the adapter.
     */
    fun setGameList(list: List<GameDetailInfo>?) {
        gameList = list
    }

    /**
     * A null list counts as 0 rows, so no getView position is requested while no list is set.
     */
    override fun getCount(): Int = gameList?.size ?: 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var contentView = convertView
        // A recycled row already carries its ViewHolder in tag. Only a fresh inflate needs a new
        // holder, so findViewById runs once per row view.
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.layout_game_page_item, null)
            val holder = ViewHolder(contentView)
            contentView.tag = holder
        }
        val holder = contentView!!.tag as ViewHolder
        // The non-null assertion relies on getCount being nonzero only after a list has been set.
        val item = gameList!![position]
        showPropNum(holder.propNumView, item.extName)
        ImageUtils.loadImage(holder.imageView, item.picUrl_V2, R.drawable.default_img)
        // A new listener is attached on every bind, so a recycled row launches the item it now
        // shows, not the one it was first built for.
        contentView.setOnClickListener(OnItemClick(item, context, dialog))
        return contentView
    }

    /**
     * Hides the badge first so a recycled row never keeps its previous item's count. It then shows
     * the first stage entry whose game_name equals extName and whose prop_num is positive.
     * Example: entries (a,0) and (a,3) with extName a skip the first and show 3. A null extName,
     * props info or stage list leaves the badge hidden.
     */
    private fun showPropNum(view: TextView, extName: String?) {
        view.visibility = View.GONE
        if (extName == null) return
        val gameStagePropsInfo = Cache.getGameStagePropsInfo() ?: return
        val gameStageList = gameStagePropsInfo.getmGameStageList() ?: return
        for (index in gameStageList.indices) {
            if (extName == gameStageList[index].game_name && gameStageList[index].prop_num > 0) {
                view.visibility = View.VISIBLE
                // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale.
                view.text = String.format(Locale.ENGLISH, "道具x %d", gameStageList[index].prop_num)
                return
            }
        }
    }

    /**
     * Caches the two child views, looked up once per inflated row.
     */
    inner class ViewHolder(itemView: View) {
        var imageView: ImageView = itemView.findViewById(R.id.id_image)
        var propNumView: TextView = itemView.findViewById(R.id.stage_prop_num)
    }

    /**
     * Carries one game, the context used to start activities and an optional dialog. The dialog is
     * used only on the web-window path, where it is switched out of clean mode and dismissed.
     */
    class OnItemClick(
        private val gameInfo: GameDetailInfo?,
        private val context: Context,
        private val dialog: GameListDialog?
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // gameInfo is nullable in the constructor, but a click requires it. getView always
            // passes a list item.
            val model = gameInfo!!
            // Tags the view with an element id built from gameId before any check can return
            // early. Example: gameId 5 gives Atc004g5.
            SensorsAutoTrackUtils.getInstance().setViewElementId(view, "Atc004g" + model.gameId)
            // Games that require real-name authorization stop here for users not yet authorized.
            // Nothing is reported or launched.
            if (model.isRealNameAuth && !UserUtils.isRealAuthed()) {
                ShowUtils.showRealNameAuthDialog(context)
                return
            }

            // Games 19, 20 and 21 always go through the risk prompt first
            if (19 == model.gameId || 20 == model.gameId || 21 == model.gameId) {
                showRiskPrompt(model.gameId, model)
            } else if (model.fullScreen == 1) {
                // fullScreen 1 opens the H5 URL in HelpWebActivity with no action bar. This branch
                // never calls reportGameClick.
                val intent = Intent(context, HelpWebActivity::class.java)
                var originUrl = model.h5Url
                if (originUrl.indexOf("?") > 0) {
                    originUrl = originUrl.substring(0, originUrl.indexOf("?"))
                }

                val url = String.format(
                    "%s?access_token=%s&room_id=%d",
                    originUrl,
                    UserUtils.getAccessToken(),
                    model.gameId
                )
                intent.putExtra("intent_url", url)
                intent.putExtra("intent_actionbar_show", false)
                intent.putExtra("intent_title", model.name)
                // This static flag on GameListDialog is set by every launch path in this listener.
                GameListDialog.isGameing = true
                context.startActivity(intent)
            } else {
                // Remaining games: those without a package go to an in-app web view or game
                // window, packaged games 9 and 3 get the risk prompt, and other packaged games are
                // only reported.
                val id = model.gameId
                if (TextUtils.isEmpty(model.pkgName)) {
                    val url = model.h5Url
                    if (!TextUtils.isEmpty(url)) {
                        // Needs a URL starting with http and longer than ten characters. A shorter
                        // or non-http URL launches nothing but is still reported below.
                        if (url.startsWith("http") && url.length > 10) {
                            // Autonomy games open in HelpWebActivity and return at once, so they
                            // skip the click report that the rest of this branch reaches.
                            if (model.isAutonomy) {
                                val intent = Intent(context, HelpWebActivity::class.java)
                                intent.putExtra("intent_url", url)
                                intent.putExtra("intent_title", model.name)
                                intent.putExtra("intent_actionbar_show", false)
                                context.startActivity(intent)
                                GameListDialog.isGameing = true
                                return
                            }

                            // Observers of DataChangeNotification receive this item. fullScreen 3
                            // selects the transparent web notice, and any other value selects the
                            // game window notice.
                            val itemInfo = GameUtils.GameItemInfo(id, model.name, url, model.picUrl_V2, "0")
                            if (model.fullScreen == 3) {
                                DataChangeNotification.getInstance()
                                    .notifyObservers(IssueKey.ISSUE_OPEN_GAME_TRANSPARENT_WEB, itemInfo)
                            } else {
                                DataChangeNotification.getInstance()
                                    .notifyObservers(IssueKey.ISSUE_OPEN_GAME_WINDOW, itemInfo)
                            }
                            // Clean mode is switched off before dismiss, so the dismissal runs
                            // with that mode off.
                            dialog?.setCloseCleanMode(false)
                            dialog?.dismiss()
                        }
                    }
                } else if (id == 9) {
                    showRiskPrompt(id, model)
                } else if (id == 3) {
                    showRiskPrompt(id, model)
                }
                // Reached by every game in this branch except autonomy web games, including ids 9
                // and 3 before their prompt is accepted.
                reportGameClick(id)
            }
        }

        /**
         * Shows a fixed notice with one positive button. The launcher runs only when that button
         * is pressed, chosen by id. An id other than 20, 9, 21, 3 or 19 makes the button do
         * nothing.
         */
        private fun showRiskPrompt(id: Int, model: GameDetailInfo) {
            val dialog = StandardPromptDialog(context, object : StandardPromptDialog.OnPositiveButtonClickListener {
                override fun onClick() {
                    if (id == 20) {
                        requestGameUrl(model)
                    } else if (id == 9) {
                        launchActivityIntent(model)
                    } else if (id == 21) {
                        requestGameUrlLive(model)
                    } else if (id == 3) {
                        launchByPackage(model)
                    } else if (id == 19) {
                        // Id 19 tells observers to stop the video stream before it requests its
                        // URL. Id 21 does this inside requestGameUrlLive, after that method's live
                        // checks.
                        DataChangeNotification.getInstance()
                            .notifyObservers(IssueKey.ISSUE_GAME_STOP_VIDEO_STREAM, true)
                        requestGameUrlAlt(model)
                    }
                }
            })
            dialog.setPromptText("抵制不良游戏,拒绝盗版游戏。\n注意自我保护,谨防受骗上当。\n适度游戏益脑,沉迷游戏伤身。\n合理安排时间,享受健康生活。\n本游戏由第三方提供，我司仅负责运营。")
            dialog.setPositiveButtonText("知道了")
            dialog.show()
        }

        /**
         * Shows a loading prompt, fetches a URL from GameAPI.fetchPokerLandlordLoginUrl and opens
         * it in HelpWebActivity. Both callbacks dismiss the prompt. A success with a null result,
         * null data or empty gameurl is handled like a failure and shows the internet error toast.
         */
        private fun requestGameUrl(detailInfo: GameDetailInfo) {
            PromptUtils.showLoadingPrompt(context, R.string.requesting_handle_apply_text)
            GameAPI.fetchPokerLandlordLoginUrl().enqueue(object : RequestCallback<GameUrlResult> {
                override fun onRequestSuccess(result: GameUrlResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    // hasCompleted is set only after the activity starts, so every incomplete
                    // success falls through to the error toast.
                    var hasCompleted = false
                    if (result != null) {
                        val data = result.data
                        if (data != null && !TextUtils.isEmpty(data.gameurl)) {
                            val intent = Intent(context, HelpWebActivity::class.java)
                            intent.putExtra("intent_url", data.gameurl)
                            intent.putExtra("intent_title", detailInfo.name)
                            intent.putExtra("intent_actionbar_show", false)
                            context.startActivity(intent)
                            GameListDialog.isGameing = true
                            hasCompleted = true
                        }
                    }
                    if (!hasCompleted) {
                        PromptUtils.showToast(R.string.internet_error)
                    }
                }

                override fun onRequestFailure(result: GameUrlResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast(R.string.internet_error)
                }
            })
        }

        /**
         * Works like requestGameUrl but calls GameAPI.fetchFishKaixinLoginUrl. It is reached from
         * id 19 after the stream stop notice.
         */
        private fun requestGameUrlAlt(detailInfo: GameDetailInfo) {
            PromptUtils.showLoadingPrompt(context, R.string.requesting_handle_apply_text)
            GameAPI.fetchFishKaixinLoginUrl().enqueue(object : RequestCallback<GameUrlResult> {
                override fun onRequestSuccess(result: GameUrlResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    var hasCompleted = false
                    if (result != null) {
                        val data = result.data
                        if (data != null && !TextUtils.isEmpty(data.gameurl)) {
                            val intent = Intent(context, HelpWebActivity::class.java)
                            intent.putExtra("intent_url", data.gameurl)
                            intent.putExtra("intent_title", detailInfo.name)
                            intent.putExtra("intent_actionbar_show", false)
                            context.startActivity(intent)
                            GameListDialog.isGameing = true
                            hasCompleted = true
                        }
                    }
                    if (!hasCompleted) {
                        PromptUtils.showToast(R.string.internet_error)
                    }
                }

                override fun onRequestFailure(result: GameUrlResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast(R.string.internet_error)
                }
            })
        }

        fun openUriScheme(scheme: String, roomId: String?) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(String.format(Locale.getDefault(), "$scheme?arg=%s", roomId))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Records a room name for tracking. If pkgName is not installed it downloads the APK;
         * otherwise it starts the package's launcher intent with uid, token and nickname extras.
         * When getLaunchIntentForPackage returns null, the ?. calls add no extras.
         */
        private fun launchByPackage(detailInfo: GameDetailInfo) {
            SensorsConfig.lastRoomName = SensorsConfig.PayChannelType.LIVE_POKER_GAME.value
            if (!GameUtils.isPackageInstalled(context, detailInfo.pkgName)) {
                GameUtils.downloadGameApk(detailInfo)
            } else {
                // Observers stop the video stream before the game is started.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STOP_VIDEO_STREAM)
                val launchIntent = context.packageManager.getLaunchIntentForPackage(detailInfo.pkgName)
                launchIntent?.action = Intent.ACTION_MAIN
                launchIntent?.addCategory(Intent.CATEGORY_LAUNCHER)
                launchIntent?.putExtra("uid", UserUtils.getUserId())
                launchIntent?.putExtra("token", UserUtils.getAccessToken())
                LogUtils.d(tag, "&&&" + UserUtils.getUserId())
                launchIntent?.putExtra("nickname", UserUtils.getUserInfo().data.nickName)
                GameListDialog.isGameing = true
                context.startActivity(launchIntent)
            }
        }

        private fun requestGameUrlLive(detailInfo: GameDetailInfo) {
            // While LiveCommonData reports recording or gift open, toasts a fixed message and
            // returns before the stream is stopped or any request is made. Otherwise it stops the
            // game video stream and fetches from GameAPI.fetchFishingLoginUrl, handling success
            // and failure as requestGameUrl does.
            if (LiveCommonData.isRecording()) {
                PromptUtils.showToast("当前正在开播")
                return
            }
            if (LiveCommonData.isGiftOpen()) {
                PromptUtils.showToast("当前正在连麦，不能进行此操作")
                return
            }
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GAME_STOP_VIDEO_STREAM)
            PromptUtils.showLoadingPrompt(context, R.string.requesting_handle_apply_text)
            GameAPI.fetchFishingLoginUrl().enqueue(object : RequestCallback<GameUrlResult> {
                override fun onRequestSuccess(result: GameUrlResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    var hasCompleted = false
                    if (result != null) {
                        val data = result.data
                        if (data != null && !TextUtils.isEmpty(data.gameurl)) {
                            val intent = Intent(context, HelpWebActivity::class.java)
                            intent.putExtra("intent_url", data.gameurl)
                            intent.putExtra("intent_title", detailInfo.name)
                            intent.putExtra("intent_actionbar_show", false)
                            context.startActivity(intent)
                            GameListDialog.isGameing = true
                            hasCompleted = true
                        }
                    }
                    if (!hasCompleted) {
                        PromptUtils.showToast(R.string.internet_error)
                    }
                }

                override fun onRequestFailure(result: GameUrlResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast(R.string.internet_error)
                }
            })
        }

        /**
         * Uses the same live checks as requestGameUrlLive. It then downloads the APK if pkgName is
         * not installed, or starts the explicit activity named by pkgName and activity with uid,
         * token and nickname extras. Any exception while building or starting the intent is caught
         * and shown as a launch-failure toast, so isGameing and the stream stop notice happen only
         * after startActivity returns.
         */
        private fun launchActivityIntent(detailInfo: GameDetailInfo) {
            if (LiveCommonData.isRecording()) {
                PromptUtils.showToast("当前正在开播")
                return
            }
            if (LiveCommonData.isGiftOpen()) {
                PromptUtils.showToast("当前正在连麦，不能进行此操作")
                return
            }
            if (!GameUtils.isPackageInstalled(context, detailInfo.pkgName)) {
                GameUtils.downloadGameApk(detailInfo)
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(detailInfo.pkgName, detailInfo.activity)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("uid", UserUtils.getUserId())
                    intent.putExtra("token", UserUtils.getAccessToken())
                    LogUtils.d(tag, "&&&" + UserUtils.getUserId())
                    intent.putExtra("nickname", UserUtils.getUserInfo().data.nickName)
                    context.startActivity(intent)
                    GameListDialog.isGameing = true
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GAME_STOP_VIDEO_STREAM)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    PromptUtils.showToast("游戏启动失败")
                }
            }
        }

        /**
         * Sends a click_game event with the game type and client type, and adds user_memeid only
         * for a positive user id. Ids 6, 4, 3, 9, 7 and 8 each map to their own type; any other
         * id, such as 20, is reported as GOLD_FURNACE. Exceptions from JSON or tracking are caught
         * here, so a click never fails because of reporting.
         */
        private fun reportGameClick(id: Int) {
            try {
                val json = JSONObject()
                if (UserUtils.getUserId() > 0) {
                    json.put("user_memeid", "" + UserUtils.getUserId())
                }
                when (id) {
                    6 -> {
                        json.put("type", SensorsConfig.GameType.SLOT.value)
                    }
                    4 -> {
                        json.put("type", SensorsConfig.GameType.FLOP.value)
                    }
                    3 -> {
                        json.put("type", SensorsConfig.GameType.POKER.value)
                    }
                    9 -> {
                        json.put("type", SensorsConfig.GameType.FISH.value)
                    }
                    7 -> {
                        json.put("type", SensorsConfig.GameType.FOOTBALL.value)
                    }
                    8 -> {
                        json.put("type", SensorsConfig.GameType.HUNDREDBEEF.value)
                    }
                    else -> {
                        json.put("type", SensorsConfig.GameType.GOLD_FURNACE.value)
                    }
                }
                json.put("client_type", "Android")
                SensorsUtils.trackEvent("click_game", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Log tag used by the debug lines in the nested listener.
         */
        private val tag = GameListDialogAdapter::class.java.simpleName
    }
}
