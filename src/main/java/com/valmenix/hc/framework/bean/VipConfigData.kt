/*
 * Holds whether VIP buying is enabled, an expiry time, and nullable purchase options keyed by two
 * levels of strings.
 */
package com.valmenix.hc.framework.bean

class VipConfigData {
    var enabled = false
    var expireTime: Long = 0
    var buyItems: Map<String, Map<String, VipBuyItem?>>? = null
}
