package com.sensetime.utils.gl.contract;

/**
 * Receives a CPU copy of a processed frame.
 */
public interface IGetBufferCallback {
    void onGetBuffer(byte[] buffer);
}
