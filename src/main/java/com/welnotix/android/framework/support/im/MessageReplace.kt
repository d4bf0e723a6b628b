package com.welnotix.android.framework.support.im

import kotlin.reflect.KClass

/**
 * 用来替换某个消息内容类.
 */
@Target(AnnotationTarget.CLASS)
annotation class MessageReplace(val targetClass: KClass<*>)
