/*
 * Wraps a single mutable boolean effect flag as a data class.
 */
package com.welnotix.android.cloudapi.data

data class FireEffect(var effect:Boolean)
