/*
 * Builds a dropdown menu of conversation actions for one user, picking both the item list and the
 * text array from whether that user is cached as a friend, as a favourite star, and, for star
 * accounts, whether a server call says their notices are shielded. show stores the anchor, id and
 * role in fields. For non-stars it goes straight to showFriendMenu. For stars the menu appears
 * only after the asynchronous request answers, through applyMenuState. Both paths end by calling
 * setMenuTexts, handing the items to the controller and calling showAtAnchor, so the texts and
 * items always change together.
 */
package com.welnotix.android.widget.friend

import android.content.Context
import android.graphics.Color
import android.view.View

import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.result.ShieldStarLiveNoticeResult
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.text_list_dialog.TextListPopWindow
import com.elvedor.android.R

import java.util.ArrayList
import java.util.LinkedHashMap

class ConversationMenuPopWindow(context: Context) : TextListPopWindow<FriendOptionsMenuItem>(context) {
    /**
     * Read again by applyMenuState when the request answers, so a second show call made before
     * that answer changes which user the cache lookups use.
     */
    private var userId: Long = 0
    private var anchorView: View? = null
    private var userRole: Int = 0
    /**
     * Maps each displayed menu text to an icon resource id. It must contain every string from the
     * conversation_menu arrays exactly, because setMenuTexts looks each text up with a non-null
     * assertion.
     */
    private val menuIconIds = LinkedHashMap<String, Int>()

    /**
     * Stays null until a menu has been built once. The failure branch of applyMenuState checks
     * this to decide whether to keep the earlier menu.
     */
    private var menuTexts: Array<String>? = null

    /**
     * Assigned in the same branches as menuTexts, so whenever menuTexts is non-null this is
     * already set when setItems reads it.
     */
    private lateinit var mOptionsMenuItem: Array<FriendOptionsMenuItem>

    init {
        menuIconIds["查看主页"] = 0
        menuIconIds["开启通知"] = 0
        menuIconIds["屏蔽通知"] = 0
        menuIconIds["添加好友"] = 0
        menuIconIds["+关注"] = 0
        menuIconIds["加入黑名单"] = R.drawable.icon_add_to_blacklist
        menuIconIds["删除好友"] = R.drawable.icon_delete_friend
        menuIconIds["清空记录"] = R.drawable.icon_clear_records

        // Style for every item row. A divider height of 0 is passed together with a divider
        // drawable.
        controller.setDividerDrawable(R.drawable.popup_menu_divider_normal)
        controller.setDividerHeight(0)
        controller.setItemBackgroundRes(R.drawable.xml_pressed_bg)
        controller.setTextColor(Color.parseColor("#FF000000"))
        controller.setTextSize(15)
    }

    fun show(anchor: View?, userId: Long, userRole: Int) {
        this.anchorView = anchor
        this.userId = userId
        this.userRole = userRole

        // Only star accounts need the network round trip. The popup then opens from the callback
        // rather than from here.
        if (this.userRole == UserRole.STAR.value) {
            requestShieldStatus(this.userId)
        } else {
            showFriendMenu()
        }
    }

    private fun showFriendMenu() {
        // A user missing from the friend cache gets a toast and no popup.
        if (Cache.getFriendById(userId) != null) {
            menuTexts = contentView.resources.getStringArray(R.array.conversation_menu_1)
            mOptionsMenuItem = friendMenuItems
            setMenuTexts(menuTexts)
            controller.setItems(mOptionsMenuItem)
            showAtAnchor()
        } else {
            PromptUtils.showToast(R.string.not_friend)
        }
    }

    /**
     * Chooses a menu from three inputs. Example: the request succeeded, isShielded is true, the
     * friend is cached and there is no fav-star entry, so the code loads conversation_menu_6 with
     * favStarMenuItems. The same pair is chosen when the user is not shielded, so the shield state
     * only matters when a fav-star entry exists or the user is not a friend.
     */
    private fun applyMenuState(requestSucceeded: Boolean, isShielded: Boolean) {
        val friend = Cache.getFriendById(userId)
        val favStar = Cache.getFavStarInfo(userId)
        if (requestSucceeded) {
            if (isShielded) {
                if (friend != null) {
                    if (favStar != null) {
                        menuTexts = contentView.resources.getStringArray(R.array.conversation_menu_3)
                        mOptionsMenuItem = shieldLiveMenuItems
                    } else {
                        menuTexts = contentView.resources.getStringArray(R.array.conversation_menu_6)
                        mOptionsMenuItem = favStarMenuItems
                    }
                } else {
                    menuTexts = contentView.resources.getStringArray(R.array.conversation_menu_4)
                    mOptionsMenuItem = strangerShieldMenuItems
                }
            } else {
                if (friend != null) {
                    if (favStar != null) {
                        menuTexts = contentView.resources.getStringArray(R.array.conversation_menu_2)
                        mOptionsMenuItem = openLiveMenuItems
                    } else {
                        menuTexts = contentView.resources.getStringArray(R.array.conversation_menu_6)
                        mOptionsMenuItem = favStarMenuItems
                    }
                } else {
                    menuTexts = contentView.resources.getStringArray(R.array.conversation_menu_5)
                    mOptionsMenuItem = strangerOpenLiveMenuItems
                }
            }
        } else {
            // On a failed request, fall back to the default menu only if none was set before
            if (menuTexts == null) {
                // The first failure shows conversation_menu_2 with openLiveMenuItems. Later
                // failures reuse whatever menu was built last.
                menuTexts = contentView.resources.getStringArray(R.array.conversation_menu_2)
                mOptionsMenuItem = openLiveMenuItems
            }
        }
        setMenuTexts(menuTexts)
        controller.setItems(mOptionsMenuItem)
        showAtAnchor()
    }

    /**
     * Builds an icon id list that runs parallel to the texts, in the same order. A null array, or
     * a text missing from menuIconIds, throws a NullPointerException.
     */
    fun setMenuTexts(texts: Array<String>?) {
        controller.setTexts(texts)
        val listData = ArrayList<Int>(texts!!.size)
        for (text in texts) {
            listData.add(menuIconIds[text]!!)
        }
        controller.setIdsFromList(listData)
    }

    private fun requestShieldStatus(starId: Long) {
        UserSystemAPI.getShieldStarNoticeStatus(UserUtils.getAccessToken(), starId).enqueue(UserUtils.getAccessToken(), object : RequestCallback<ShieldStarLiveNoticeResult> {

            override fun onRequestFailure(result: ShieldStarLiveNoticeResult?) {
                applyMenuState(false, false)
            }

            override fun onRequestSuccess(result: ShieldStarLiveNoticeResult?) {
                // A successful call with a null result shows nothing at all, since neither
                // applyMenuState nor showAtAnchor runs.
                if (result != null) {
                    applyMenuState(true, result.data.status)
                }
            }
        })
    }

    fun showAtAnchor() {
        // The offsets and width go through DisplayUtils.autoSizeInt, apart from the literal 50 and
        // 0.
        showDropDown(anchorView, -DisplayUtils.autoSizeInt(111), 50, DisplayUtils.autoSizeInt(136), 0)
    }

    companion object {
        private val friendMenuItems = arrayOf(
                FriendOptionsMenuItem.ENTRY_ZONE,
                FriendOptionsMenuItem.ADD_TO_BLACK_LIST,
                FriendOptionsMenuItem.REMOVE_FRIENDSHIP, FriendOptionsMenuItem.CLEAR_MESSAGE
        )

        private val openLiveMenuItems = arrayOf(
                FriendOptionsMenuItem.ENTRY_ZONE, FriendOptionsMenuItem.OPEN_STAR_LIVE_MESSAGE, FriendOptionsMenuItem.ADD_TO_BLACK_LIST,
                FriendOptionsMenuItem.REMOVE_FRIENDSHIP, FriendOptionsMenuItem.CLEAR_MESSAGE
        )

        private val shieldLiveMenuItems = arrayOf(
                FriendOptionsMenuItem.ENTRY_ZONE, FriendOptionsMenuItem.SHIELD_STAR_LIVE_MESSAGE, FriendOptionsMenuItem.ADD_TO_BLACK_LIST,
                FriendOptionsMenuItem.REMOVE_FRIENDSHIP, FriendOptionsMenuItem.CLEAR_MESSAGE
        )

        /**
         * The two stranger variants start with ADD_FRIENDSHIP and leave out REMOVE_FRIENDSHIP,
         * unlike the friend variants.
         */
        private val strangerShieldMenuItems = arrayOf(
                FriendOptionsMenuItem.ADD_FRIENDSHIP,
                FriendOptionsMenuItem.ENTRY_ZONE, FriendOptionsMenuItem.SHIELD_STAR_LIVE_MESSAGE, FriendOptionsMenuItem.ADD_TO_BLACK_LIST,
                FriendOptionsMenuItem.CLEAR_MESSAGE
        )

        private val strangerOpenLiveMenuItems = arrayOf(
                FriendOptionsMenuItem.ADD_FRIENDSHIP,
                FriendOptionsMenuItem.ENTRY_ZONE, FriendOptionsMenuItem.OPEN_STAR_LIVE_MESSAGE, FriendOptionsMenuItem.ADD_TO_BLACK_LIST,
                FriendOptionsMenuItem.CLEAR_MESSAGE
        )
        /**
         * Used whenever the user is a friend but Cache has no fav-star entry, whatever the shield
         * status.
         */
        private val favStarMenuItems = arrayOf(
                FriendOptionsMenuItem.FAV_STAR, FriendOptionsMenuItem.ENTRY_ZONE,
                FriendOptionsMenuItem.ADD_TO_BLACK_LIST, FriendOptionsMenuItem.REMOVE_FRIENDSHIP,
                FriendOptionsMenuItem.CLEAR_MESSAGE
        )

    }
}
