/*
 * Serializable holder of a type code, a prefix-code edit flag and BinText.
 */
package com.welnotix.android.hybrid.dsbridge.data

import java.io.Serializable

data class BindPhoneJump(var type: Int, var canEditPrefixcode: Boolean, var BinText: String): Serializable
