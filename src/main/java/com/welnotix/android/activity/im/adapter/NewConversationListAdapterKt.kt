@file:JvmName("NewConversationListAdapterKt")

package com.welnotix.android.activity.im.adapter

internal const val EMPTY_VIEW_TYPE = -200
