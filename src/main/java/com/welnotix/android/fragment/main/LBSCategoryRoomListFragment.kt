/*
 * Shows live rooms as a plain list of nicknames, and tapping a row enters that room. The mode and
 * city are read from the arguments in onCreate. requestRooms fetches nearby rooms and either keeps
 * them all or filters them to the city. onClickSwitchCity lets the user pick from the server's
 * city list, which switches to the filtered mode and reloads. rooms and the adapter's strings are
 * kept in the same order, so a list position indexes straight into rooms.
 */
package com.welnotix.android.fragment.main

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.CityRoomResult
import com.welnotix.android.cloudapi.result.RoomItemListResult
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.modules.global.GlobalModule
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.ShowUtils
import com.elvedor.android.R

/**
 * 附近/同城直播间列表。isCategory 为 true 时列出附近的房间，否则只列出 city 的房间。
 */
class LBSCategoryRoomListFragment : BaseFragment() {
    private var isCategory = true
    private var city = ""
    private val rooms = ArrayList<RoomListResult.Data>()
    private var adapter: ArrayAdapter<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to the nearby mode and no city, and with no city nothing is
        // filtered.
        isCategory = arguments?.getBoolean(ARG_CATEGORY, true) ?: true
        city = arguments?.getString(ARG_CITY) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lbs_category_room_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList<String>())
        val listView = view.findViewById<ListView>(R.id.listView)
        listView.adapter = adapter
        listView.emptyView = view.findViewById<TextView>(R.id.tvEmpty)
        // The position is valid for rooms because the adapter is refilled from rooms right after
        // rooms is replaced.
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            ShowUtils.enterRoomById(rooms[position].id, requireContext())
        }
        requestRooms()
    }

    private fun requestRooms() {
        // A location that is not yet known is sent as 0.0, so the request still runs.
        val lon = (GlobalModule.LOCATION_LON ?: 0.0).toString()
        val lat = (GlobalModule.LOCATION_LAT ?: 0.0).toString()
        PublicAPI.requestNearbyRooms(lon, lat, 0, PAGE_SIZE).execute(object : RequestCallback<RoomItemListResult> {
            override fun onRequestSuccess(result: RoomItemListResult?) {
                // A result with no list leaves the earlier rooms on screen.
                val list = result?.getDataList() ?: return
                rooms.clear()
                // Outside the category page only rooms of the chosen city are kept.
                rooms.addAll(if (isCategory || city.isEmpty()) list else list.filter { it.location?.city == city })
                adapter?.clear()
                // A missing nickname becomes an empty string, so that room still takes a row and
                // positions stay aligned with rooms.
                adapter?.addAll(rooms.map { it.nickName ?: "" })
            }

            override fun onRequestFailure(result: RoomItemListResult?) {
            }
        })
    }

    /**
     * Lists the cities that have live rooms; picking one shows that city's rooms.
     */
    fun onClickSwitchCity() {
        PublicAPI.requestLiveCities().execute(object : RequestCallback<CityRoomResult> {
            override fun onRequestSuccess(result: CityRoomResult?) {
                // The cities are the ids of the returned entries, with null ids dropped; no dialog
                // is shown if the result has no data or the fragment is detached.
                val cities = result?.data?.mapNotNull { it.id } ?: return
                val ctx = context ?: return
                AlertDialog.Builder(ctx)
                    .setItems(cities.toTypedArray()) { _, which ->
                        city = cities[which]
                        // Setting isCategory to false is what turns the city filter on in
                        // requestRooms.
                        isCategory = false
                        requestRooms()
                    }
                    .show()
            }

            override fun onRequestFailure(result: CityRoomResult?) {
            }
        })
    }

    companion object {
        private const val ARG_CATEGORY = "is_category"
        private const val ARG_CITY = "city"
        private const val PAGE_SIZE = 50

        fun newInstance(isCategory: Boolean, city: String?): LBSCategoryRoomListFragment {
            val fragment = LBSCategoryRoomListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_CATEGORY, isCategory)
                putString(ARG_CITY, city)
            }
            return fragment
        }
    }
}
