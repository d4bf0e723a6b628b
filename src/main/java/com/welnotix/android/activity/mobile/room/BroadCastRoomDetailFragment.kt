/*
 * Shows one room's cover image, blurred, in a fragment built from a RoomListResult.Data.
 * newInstance stores the data as a Serializable argument under KEY_DATA, and onViewCreated reads
 * it back into data before loading its cover URL into ivThumb.
 */
package com.welnotix.android.activity.mobile.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_broad_cast_room_detail.*

class BroadCastRoomDetailFragment : BaseFragment() {

    // KEY_DATA is an instance property rather than a companion constant, so newInstance has to
    // create the fragment first and read the key from it before filling the bundle.
    val KEY_DATA = "key_data"

    companion object {
        fun newInstance(data: RoomListResult.Data): BroadCastRoomDetailFragment {
            val fragment = BroadCastRoomDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(fragment.KEY_DATA, data as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    var data: RoomListResult.Data? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_broad_cast_room_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is to a nullable type, so a fragment without arguments leaves data null and
        // hands a null coverUrl to the image loader instead of failing here.
        data = arguments?.getSerializable(KEY_DATA) as RoomListResult.Data?
        ImageUtils.loadBlurredUrlImage(ivThumb, data?.coverUrl, 25, R.drawable.transparent, 100, 200)

    }


}
