/*
 * Mutable pair of a flag, default false, and a string, default empty.
 */
package com.elvedor.android.bean

class PairInfo(var first: Boolean = false, var second: String = "")
