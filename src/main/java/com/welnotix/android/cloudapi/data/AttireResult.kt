/*
 * Extends BaseResult with an attire payload that stays null until it is set.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class AttireResult : BaseResult(){
    var data:AttireListResult?=null
}
