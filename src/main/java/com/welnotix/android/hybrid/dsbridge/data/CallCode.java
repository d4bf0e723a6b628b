package com.welnotix.android.hybrid.dsbridge.data;

/***
 * 这里定义前端js调用的消息及Native回调的消息状态码
 */
public interface CallCode {
    /**
     * 成功
     */
    int SUCCESS = 0;
    /**
     * 未被处理
     */
    int ERROR_UNPROCESSED = 1;
    /**
     * 未被支持
     */
    int ERROR_NOTSUPPORT = 2;
    /**
     * 参数错误
     */
    int ERROR_PARAM = 3;
}
