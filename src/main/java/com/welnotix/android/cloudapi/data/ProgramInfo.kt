/*
 * Wraps one Program under show_info, which is mutable but can never be null.
 */
package com.welnotix.android.cloudapi.data

data class ProgramInfo(var show_info: Program)
