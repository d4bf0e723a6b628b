/*
 * Serializable enum holding the two room roles, anchor and audience.
 */
package com.welnotix.android.framework.modules.live

import java.io.Serializable

enum class ROOMROLE : Serializable {
    ANCHOR,         //主播
    AUDIENCE        //观众
}
