/*
 * Callback that reports completion, with or without a value, and progress values.
 */
package com.welnotix.android.hybrid.dsbridge;

public interface CompletionHandler<T> {
    //完成
    void complete();
    //完成
    void complete(T retValue);
    //设置中间进度值
    void setProgressData(T value);
}
