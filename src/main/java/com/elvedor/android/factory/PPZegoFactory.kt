/*
 * A singleton factory that builds the playing, publishing and room parts for one PPLiveFragment,
 * returning a new instance on every call.
 */
package com.elvedor.android.factory

import com.elvedor.android.fragment.PPLiveFragment

object PPZegoFactory : ZegoIFactory {

    override fun createPlayingProduct(mFragment: PPLiveFragment): PPZegoPlayingProduct {
        return PPZegoPlayingProduct(mFragment)
    }

    override fun createPublishProduct(mFragment: PPLiveFragment): PPZegoPublishProduct {
        return PPZegoPublishProduct(mFragment)
    }

    override fun createRoomProduct(mFragment: PPLiveFragment): PPRoomProduct {
        return PPRoomProduct(mFragment)
    }
}
