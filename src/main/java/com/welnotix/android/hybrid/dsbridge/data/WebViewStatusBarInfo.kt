/*
 * Holds a mode string and a background colour, both kept as text.
 */
package com.welnotix.android.hybrid.dsbridge.data

data class WebViewStatusBarInfo(var mode:String, var bgColor:String)
