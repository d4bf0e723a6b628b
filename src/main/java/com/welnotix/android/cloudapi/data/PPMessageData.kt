/*
 * Java-serializable envelope carrying a body of type T plus business type, replay and retry
 * settings.
 */
package com.welnotix.android.cloudapi.data

import java.io.Serializable

/**
 * Serializing an instance fails at runtime unless the actual body object is serializable too.
 */
data class PPMessageData<T>(
        var body: T?,
        var business_type: String?,
        var replay: Boolean?,
        var replay_id: Any?,
        var retry_interval: Int?,
        var retry_times: Int?,
        var targetId: String? = null
) : Serializable
