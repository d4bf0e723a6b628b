/*
 * Inflates the gift layout into this frame and gives the RelativeLayout with id giftLayout to a
 * GiftTrackManager. Its public methods forward calls to that manager and do nothing when it is
 * null.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.welnotix.android.activity.mobile.room.GiftTrackManager
import com.elvedor.android.R

import java.util.HashMap

class GiftTrackLayout : FrameLayout {
    var giftTrackManager: GiftTrackManager? = null

    @JvmOverloads
    constructor(context: Context,attrs:AttributeSet?=null,defStyle:Int=0): super(context,attrs,defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_room_gift, this)
        // The cast throws if giftLayout is missing from the inflated layout or is not a
        // RelativeLayout.
        giftTrackManager = GiftTrackManager(findCachedView(R.id.giftLayout) as RelativeLayout)
    }

    fun stopTracks(){
        giftTrackManager?.clearAll()
    }

    fun addGift(position:Int){
        giftTrackManager?.updateMargins(position)
    }

    fun releaseTracks(){
        giftTrackManager?.release()
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Caches findViewById results per id until clearViewCache runs. Results that are not found are
     * searched for again on later calls.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var mView = viewCache!![viewId]
        if (mView == null) {
            mView = findViewById<View>(viewId)
            viewCache!![viewId] = mView
        }
        return mView
    }

    fun clearViewCache() {
        if (viewCache != null)
            viewCache!!.clear()
    }
}
