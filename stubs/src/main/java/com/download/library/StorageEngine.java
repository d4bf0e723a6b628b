// Stand-in for Downloader (com.download.library): where download state is kept.
package com.download.library;

import android.content.Context;

public interface StorageEngine {
    void save(String key, String value);

    String get(String key, String defaultValue);

    interface StorageEngineFactory {
        StorageEngine newStorageEngine(Context context);
    }
}
