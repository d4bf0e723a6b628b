/*
 * Holds a single video url, null until assigned.
 */
package com.elvedor.android.bean

class PPVideo {
    var url: String? = null       //** 视频连接
}
