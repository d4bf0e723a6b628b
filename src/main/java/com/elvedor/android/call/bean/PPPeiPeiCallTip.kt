/*
 * Groups the values for a call tip: total obtainable income and the other side's remaining free
 * time and free-call flags.
 */
package com.elvedor.android.call.bean

data class PPPeiPeiCallTip(
        /**
         * 可获得总收益
         */
        val income: Int,
        /**
         * 对方剩余免费时长
         */
        val targetSurplusTime: Long,
        /**
         * 对方是否免费通话
         */
        val targetFreeCall: Boolean,
        /**
         * 对方是否分钟免费
         */
        val targetMinuteFree: Boolean
)
