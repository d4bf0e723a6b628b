/*
 * Header listing the members chosen for a group action. setUserData parses a JSON member list and
 * shows it in a horizontal RecyclerView with a count; when the list is empty, it shows the send
 * text instead. The parsed list is kept in members, so getUserIdList and getUserListJsonString
 * return what was last set.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.PPGroupSelectUserHeadRecyclerAdapter
import com.elvedor.android.bean.PPFamilyMemberInfo

class PPGroupSelectUserHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {


    private val logTag = "PPGroupSelectHeadView"
    private val rootView =
        LayoutInflater.from(context).inflate(R.layout.pp_layout_group_user_select_head, this, true)
    private val userCountText = rootView.findViewById<TextView>(R.id.text_user_right)
    private val sendText = rootView.findViewById<TextView>(R.id.text_select_user_send)
    private val userListView = rootView.findViewById<RecyclerView>(R.id.recycler_user_list)
    /**
     * Empty until setUserData runs, so before that the getters return an empty list or that list's
     * JSON.
     */
    private var members: List<PPFamilyMemberInfo> = emptyList()
    private val userAdapter = PPGroupSelectUserHeadRecyclerAdapter()

    /**
     * Horizontal padding is scaled by DisplayUtils. setHasFixedSize tells the RecyclerView that
     * adapter changes do not alter its own size.
     */
    init {
        val padding = DisplayUtils.autoSizeInt(20)
        this.setPadding(padding, 0, padding, 0)
        userListView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        userListView.setHasFixedSize(true)
        userListView.adapter = userAdapter
    }


    fun setUserData(listJson: String) {

        members = JSONUtils.fromJsonString<List<PPFamilyMemberInfo>>(
            listJson, object : TypeToken<List<PPFamilyMemberInfo>>() {}.type
        )

        if (members.isEmpty()) {
            sendText.visibility = View.VISIBLE
            userListView.visibility = View.GONE
            userCountText.text = ""
        } else {
            sendText.visibility = View.GONE
            userListView.visibility = View.VISIBLE
            userAdapter.setList(members)
            // More than five members uses the first format, so 6 gives "等6人", while five or fewer
            // gives, for example, "5人".
            if (members.size > 5) {
                userCountText.text = String.format("等%d人", members.size)
            } else {
                userCountText.text = String.format("%d人", members.size)
            }

        }
    }


    /**
     * Returns each member's id, in list order.
     */
    fun getUserIdList(): List<String> {
        return if (members.isEmpty()) {
            emptyList()
        } else {
            members.map {
                it.id
            }
        }
    }


    fun getUserListJsonString(): String {
        return JSONUtils.toJson2(members)
    }
}
