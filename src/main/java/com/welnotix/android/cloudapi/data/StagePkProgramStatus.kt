package com.welnotix.android.cloudapi.data

/**
 * 当期的starpk信息
 */
data class StagePkProgramStatus(
        var type: String,
        var show_id: Int,
        var stage: Int,
        var uid: Int,
        var remain: Long
)
