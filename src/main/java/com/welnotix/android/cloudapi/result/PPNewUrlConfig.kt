/*
 * Holds test and production base URLs for the general, user, pay, amber and web-socket endpoints,
 * plus a spare web-socket URL, all nullable.
 */
package com.welnotix.android.cloudapi.result

data class PPNewUrlConfig(
        var test_api_url: String?,
var pro_api_url: String?, var test_api_user_url: String?,
var pro_api_user_url: String?,
var test_api_pay_url: String?,
var pro_api_pay_url: String?,
var test_api_amber_url: String?,
var pro_api_amber_url: String?,
var test_web_socket_url: String?,
var pro_web_socket_url: String?,
var web_socket_spare_url: String?
)
