/*
 * Holds a show's title, its description and a Long show_id. All three are mutable and non-null.
 */
package com.welnotix.android.cloudapi.data

data class Program(var title: String, var desc: String, var show_id: Long)
