/*
 * Single income entry: an amount, its description text, a picture and a nickname.
 */
package com.elvedor.android.bean

class FemaleRecallIncomeInfo {
    var income: Int? = 0
    var income_desc: String? = null
    var pic: String? = null
    var nickname: String? = null
}
