/*
 * Bill list with one user id and bill string per entry; list is null if absent.
 */
package com.welnotix.android.cloudapi.data

class UserBillInfo {
    var list: List<UserBillModel>? = null

    class UserBillModel {
        var user_id: String = ""
        var bill: String = ""
    }
}
