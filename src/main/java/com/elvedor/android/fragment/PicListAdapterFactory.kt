/*
 * Object usable as a zero-argument function; each invoke builds a new PicListAdapterN, so callers
 * never share an adapter.
 */
package com.elvedor.android.fragment

import com.elvedor.android.adapter.PicListAdapterN

/**
 * 图片列表Adapter工厂
 */
internal object PicListAdapterFactory : () -> PicListAdapterN {
    override fun invoke(): PicListAdapterN {
        return createPicListAdapter()
    }

    private fun createPicListAdapter(): PicListAdapterN { return PicListAdapterN() }
}
