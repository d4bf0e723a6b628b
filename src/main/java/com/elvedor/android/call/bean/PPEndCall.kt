/*
 * Lists the reasons a call can end as PPEndCall subtypes. Each subtype's toString returns a fixed
 * Chinese label. Data such as evaluate flags, error messages or status is kept in fields. Only
 * CallReceiveAnswerFail and CallZegoError put their msg into the label.
 */
package com.elvedor.android.call.bean

import com.welnotix.android.cloudapi.data.PPPickIllegalInfo

interface PPEndCall {

    /**
     * toEvaluate does not appear in toString, so the label alone cannot show it.
     */
    class CallHangUp(val toEvaluate: Boolean) : PPEndCall {
        override fun toString(): String {
            return "通话挂断"
        }
    }

    class CallTargetEnd(val toEvaluate: Boolean) : PPEndCall {
        override fun toString(): String {
            return "通话对方挂断"
        }
    }

    object CallReceiveAnswerTimeout : PPEndCall {
        override fun toString(): String {
            return "接听应答超时"
        }
    }

    class CallReceiveAnswerFail(val msg: String) : PPEndCall {
        override fun toString(): String {
            return "接听失败：${msg}"
        }
    }

    /**
     * notDisturb is kept only as a field; the label is the same for both values.
     */
    class CallReceiveReject(val notDisturb: Boolean) : PPEndCall {
        override fun toString(): String {
            return "通话已拒绝接听"
        }
    }

    class CallZegoError(val msg: String) : PPEndCall {
        override fun toString(): String {
            return "通话异常:${msg}"
        }
    }

    /**
     * Neither info nor toEvaluate appears in the label.
     */
    class CallIllegal(val info: PPPickIllegalInfo, val toEvaluate: Boolean) : PPEndCall {
        override fun toString(): String {
            return "通话异常结束"
        }
    }

    /**
     * The status string is stored but left out of the label.
     */
    class CallStatusCheck(val status: String) : PPEndCall {
        override fun toString(): String {
            return "通话状态异常结束"
        }
    }

    object CallOnlineCheck : PPEndCall {
        override fun toString(): String {
            return "通话检测异常结束"
        }
    }
}
