/*
 * Holds the table of native actions that the web bridge can call, keyed by each action's name. The
 * constructor registers a built-in lib.getAllActions action and then a fixed set of system
 * actions; callers look one up by name with findAction and invoke its call. Because the table
 * keeps insertion order, the list that lib.getAllActions returns follows registration order,
 * starting with itself. Registering a name that already exists replaces the earlier action, and
 * removeAction and clearAllAction edit the table at run time.
 */
package com.welnotix.android.hybrid.dsbridge.action

import com.welnotix.android.hybrid.dsbridge.action.system.AddLogAction
import com.welnotix.android.hybrid.dsbridge.action.system.CheckNotificationPermissionAction
import com.welnotix.android.hybrid.dsbridge.action.system.DownLoadAction
import com.welnotix.android.hybrid.dsbridge.action.system.DrawNewUserGiftAction
import com.welnotix.android.hybrid.dsbridge.action.system.DrawPkGiftAction
import com.welnotix.android.hybrid.dsbridge.action.system.EggGuideAction
import com.welnotix.android.hybrid.dsbridge.action.system.GetFreeBoxAction
import com.welnotix.android.hybrid.dsbridge.action.system.GetItemAction
import com.welnotix.android.hybrid.dsbridge.action.system.GetLogAction
import com.welnotix.android.hybrid.dsbridge.action.system.H5AliPayAction
import com.welnotix.android.hybrid.dsbridge.action.system.H5WeChatPayAction
import com.welnotix.android.hybrid.dsbridge.action.system.NewUserGiftOpenAction
import com.welnotix.android.hybrid.dsbridge.action.system.NobilityPayAction
import com.welnotix.android.hybrid.dsbridge.action.system.OpenAction
import com.welnotix.android.hybrid.dsbridge.action.system.OpenChatDialogAction
import com.welnotix.android.hybrid.dsbridge.action.system.OpenDialogAction
import com.welnotix.android.hybrid.dsbridge.action.system.OpenFreeBoxAction
import com.welnotix.android.hybrid.dsbridge.action.system.OpenGiftDialogAction
import com.welnotix.android.hybrid.dsbridge.action.system.OpenUserTaskAction
import com.welnotix.android.hybrid.dsbridge.action.system.PPAnchorTagsAction
import com.welnotix.android.hybrid.dsbridge.action.system.PPFateAction
import com.welnotix.android.hybrid.dsbridge.action.system.PPLinkShareAction
import com.welnotix.android.hybrid.dsbridge.action.system.PPPosterShareAction
import com.welnotix.android.hybrid.dsbridge.action.system.PPShareAction
import com.welnotix.android.hybrid.dsbridge.action.system.PayAction
import com.welnotix.android.hybrid.dsbridge.action.system.PublishAction
import com.welnotix.android.hybrid.dsbridge.action.system.RemoveItemAction
import com.welnotix.android.hybrid.dsbridge.action.system.RemoveLogAction
import com.welnotix.android.hybrid.dsbridge.action.system.RoomInfoAction
import com.welnotix.android.hybrid.dsbridge.action.system.SetItemAction
import com.welnotix.android.hybrid.dsbridge.action.system.ShareH5Action
import com.welnotix.android.hybrid.dsbridge.action.system.ShareMiniProgramAction
import com.welnotix.android.hybrid.dsbridge.action.system.ShowNewsGiftGuideAction
import com.welnotix.android.hybrid.dsbridge.action.system.SwitchTabAction
import com.welnotix.android.hybrid.dsbridge.action.system.SystemInfoAction
import com.welnotix.android.hybrid.dsbridge.action.system.TestNativeCallJsAction
import com.welnotix.android.hybrid.dsbridge.action.system.ToPageAction
import com.welnotix.android.hybrid.dsbridge.action.system.ToastAction
import com.welnotix.android.hybrid.dsbridge.action.system.UpdateUserInfoAction
import com.welnotix.android.hybrid.dsbridge.action.system.UploadPicAction
import com.welnotix.android.hybrid.dsbridge.action.system.UserInfoAction
import com.welnotix.android.hybrid.dsbridge.action.system.VerMoblieAction
import com.welnotix.android.hybrid.dsbridge.action.system.VibrateAction
import com.welnotix.android.hybrid.dsbridge.action.system.WebStatueBarAction
import com.welnotix.android.hybrid.dsbridge.action.system.WebViewLevelAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

class ActionManager {
    /**
     * LinkedHashMap keeps insertion order, and replacing the value of an existing key keeps that
     * key's original position.
     */
    private val supportActions: MutableMap<String?, BaseAction> = LinkedHashMap()

    init {
        // Reads the key set at call time, so its answer reflects actions added or removed after
        // construction; clearAllAction removes this action too.
        addAction(object : BaseAction {
            override fun call(callData: CallData<*>): CallData<*> {
                (callData as CallData<Any?>).data = mapOf("items" to supportActions.keys.toList())
                callData.code = CallCode.SUCCESS
                return callData
            }

            override fun getActionName(): String = "lib.getAllActions"
        })
        // From here on, registration order fixes the order of names in that list, and if two
        // actions report the same name the later one wins.
        addAction(SystemInfoAction())
        addAction(SwitchTabAction())
        addAction(ToPageAction())
        addAction(UserInfoAction())
        addAction(RoomInfoAction())
        addAction(OpenAction())
        addAction(OpenDialogAction())
        addAction(GetItemAction())
        addAction(SetItemAction())
        addAction(RemoveItemAction())
        addAction(ToastAction())
        addAction(PublishAction())
        addAction(WebViewLevelAction())
        addAction(PayAction())
        addAction(OpenUserTaskAction())
        addAction(OpenFreeBoxAction())
        addAction(TestNativeCallJsAction())
        addAction(GetFreeBoxAction())
        addAction(AddLogAction())
        addAction(RemoveLogAction())
        addAction(GetLogAction())
        addAction(ShareMiniProgramAction())
        addAction(ShareH5Action())
        addAction(DrawPkGiftAction())
        addAction(WebStatueBarAction())
        addAction(DrawNewUserGiftAction())
        addAction(VerMoblieAction())
        addAction(NewUserGiftOpenAction())
        addAction(OpenChatDialogAction())
        addAction(OpenGiftDialogAction())
        addAction(VibrateAction())
        addAction(DownLoadAction())
        addAction(ShowNewsGiftGuideAction())
        addAction(PPAnchorTagsAction())
        addAction(H5AliPayAction())
        addAction(H5WeChatPayAction())
        addAction(PPShareAction())
        addAction(PPFateAction())
        addAction(PPLinkShareAction())
        addAction(PPPosterShareAction())
        addAction(CheckNotificationPermissionAction())
        addAction(EggGuideAction())
        addAction(NobilityPayAction())
        addAction(UploadPicAction())
        addAction(UpdateUserInfoAction())
    }

    fun addAction(supportAction: BaseAction) {
        // The key is the action's own name, so whatever getActionName returns is exactly what
        // callers must pass to findAction.
        supportActions[supportAction.getActionName()] = supportAction
    }

    fun removeAction(action: String) {
        // Names that are not registered leave the table unchanged.
        supportActions.remove(action)
    }

    fun clearAllAction() {
        // Empties everything, including lib.getAllActions, so no lookup succeeds until actions are
        // added again.
        supportActions.clear()
    }

    fun findAction(action: String?): BaseAction? {
        // A null or unregistered name yields null, which leaves the caller to handle an
        // unsupported action.
        return action?.let { supportActions[it] }
    }
}
