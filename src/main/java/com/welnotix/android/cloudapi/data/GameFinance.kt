/*
 * Turns a happy-bean count into a short display string using 万 and larger Chinese units. The first
 * formatter edits the digit string directly, and the second divides the count and rounds it.
 */
package com.welnotix.android.cloudapi.data

import java.math.BigDecimal
import java.text.DecimalFormat

class GameFinance {
    var happy_bean: Long = 0
    fun getFormatBeans(): String {
        val bStr = happy_bean.toString()
        // Counts of at least 10000 that are not whole multiples of 10000 get a point four digits
        // from the right, and trailing zeros are dropped, so 12300 gives 1.23万.
        if (happy_bean >= 10000L && happy_bean % 10000 != 0L) {
            var digitToDots = bStr.toCharArray()
            var index = digitToDots.size - 1
            var len = 0
            while (-1 < index && digitToDots[index] == '0') {
                len++
                index--
            }
            // At most three trailing zeros remain, so the point always lands before a kept digit,
            // and every char after it shifts right one slot.
            val dotIndex = digitToDots.size - 4
            val newLength = digitToDots.size - len + 1
            val newChars = CharArray(newLength)
            for (i in 0 until newLength) {
                newChars[i] = if (i < dotIndex) {
                    digitToDots[i]
                } else if (i == dotIndex) {
                    '.'
                } else {
                    digitToDots[i - 1]
                }
            }
            return String(newChars) + "万"
        }
        // Exact multiples print without a fraction, so 50000 gives 5万. Counts below 10000,
        // negatives included, print unchanged.
        return if (happy_bean >= 10000L && happy_bean % 10000 == 0L) {
            (happy_bean / 10000).toString() + "万"
        } else {
            bStr
        }
    }

    /**
     * Scales by 万 below ten million, by 千万 below one hundred million, and by 亿 above that, so
     * 1234567 gives 123.46万.
     */
    fun getFormatBeansV2(): String {
        var beanAmount: Double
        var beanUnit: String
        val beanNum: String = happy_bean.toString()
        if (happy_bean < 10000) {
            beanUnit = ""
            beanAmount = happy_bean.toDouble()
        } else if (10000 <= happy_bean && happy_bean < 1000000) {
            beanUnit = "万"
            beanAmount = happy_bean.toFloat() / 10000.0
        } else if (1000000 <= happy_bean && happy_bean < 10000000) {
            beanUnit = "万"
            beanAmount = happy_bean.toFloat() / 10000.0
        } else if (10000000 <= happy_bean && happy_bean < 100000000) {
            beanUnit = "千万"
            beanAmount = happy_bean.toFloat() / 1E07
        } else {
            beanUnit = "亿"
            beanAmount = happy_bean.toFloat() / 1E08
        }
        // Keeps at most two decimals and drops trailing zeros, so 25000000 gives 2.5千万.
        val format = DecimalFormat("###.##")
        return format.format(BigDecimal(beanAmount)) + beanUnit //保留小数点后两位显示
    }
}
