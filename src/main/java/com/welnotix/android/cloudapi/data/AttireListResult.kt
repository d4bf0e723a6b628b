/*
 * Groups two attire lists, all and mine, and each is nullable.
 */
package com.welnotix.android.cloudapi.data

data class AttireListResult(var all:List<AttireItemResult>?,var mine:List<AttireItemResult>?)
