/*
 * A StorageEngine for the download library that persists nothing. Reads return the caller's
 * default, and the nested factory returns a new instance on every request.
 */
package com.welnotix.android.utils

import android.content.Context

import com.download.library.StorageEngine

class UpdateStorageEngine : StorageEngine {
    override fun get(key: String?, defaultValue: String?): String {
        // get must return a non-null String, so a null default becomes an empty string.
        if (defaultValue == null) {
            return ""
        }
        return defaultValue
    }

    override fun save(key: String?, value: String?) {
        // Nothing is persisted.
    }

    class UpdateStorageEngineFactory : StorageEngine.StorageEngineFactory {
        override fun newStorageEngine(context: Context?): StorageEngine = UpdateStorageEngine()

    }
}
