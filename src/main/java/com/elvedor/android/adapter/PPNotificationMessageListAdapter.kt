/*
 * Keeps every lookup and red-packet update of PPMessageListAdapter but draws messages through a
 * notification-specific set of item providers. Because a Kotlin init block runs after the
 * superclass constructor, the assignment here replaces whatever provider manager
 * MessageListAdapter set up. Every list operation inherited from the parent still works on the
 * same data; only the way rows are rendered changes.
 */
package com.elvedor.android.adapter

import com.welnotix.android.activity.im.provider.message.notification.BaseNotificationMessageItemProvider
import com.welnotix.android.activity.im.provider.message.notification.PraiseMessageNotificationProvider
import com.welnotix.android.activity.im.provider.message.notification.RCImgTextNotificationProvider
import com.welnotix.android.activity.im.provider.message.notification.SpecialTipsCountItemNotificationProvider
import com.welnotix.android.activity.im.provider.message.notification.SpecialTipsItemNotificationProvider
import com.welnotix.android.activity.im.provider.message.notification.SpecialTipsTextItemNotificationProvider
import com.welnotix.android.activity.im.provider.message.notification.SystemInfoNotificationProvider
import com.welnotix.android.activity.im.provider.message.notification.TextMessageItemNotificationProvider
import com.welnotix.android.activity.im.provider.message.notification.TipMessageItemNotificationProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ProviderManager

class PPNotificationMessageListAdapter(listener: IViewProviderListener<UiMessage>) : PPMessageListAdapter(listener) {
    init {
        // The list is typed as BaseNotificationMessageItemProvider, so each entry must extend that
        // base class. A new notification message type needs its provider added here to be rendered
        // by this adapter.
        mProviderManager = ProviderManager(
            listOf<BaseNotificationMessageItemProvider<*>>(
                TextMessageItemNotificationProvider(),
                SpecialTipsItemNotificationProvider(),
                SpecialTipsCountItemNotificationProvider(),
                SpecialTipsTextItemNotificationProvider(),
                TipMessageItemNotificationProvider(),
                SystemInfoNotificationProvider(),
                PraiseMessageNotificationProvider(),
                RCImgTextNotificationProvider()))
    }
}
