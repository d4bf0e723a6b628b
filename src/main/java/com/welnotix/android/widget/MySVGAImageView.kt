/*
 * Declares a class with no members, constructor or supertype.
 */
package com.welnotix.android.widget

class MySVGAImageView
