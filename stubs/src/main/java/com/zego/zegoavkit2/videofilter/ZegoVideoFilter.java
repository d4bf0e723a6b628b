// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): a filter between capture and encoder; the engine hands it a Client.
package com.zego.zegoavkit2.videofilter;

import android.graphics.SurfaceTexture;

import java.nio.ByteBuffer;

public abstract class ZegoVideoFilter {
    /** The encoder side a filter writes into. */
    public interface Client {
        int dequeueInputBuffer(int width, int height, int stride);

        SurfaceTexture getSurfaceTexture();

        void destroy();
    }

    protected abstract void allocateAndStart(Client client);

    protected abstract void stopAndDeAllocate();

    protected abstract int supportBufferType();

    protected abstract int dequeueInputBuffer(int width, int height, int stride);

    protected abstract ByteBuffer getInputBuffer(int index);

    protected abstract void queueInputBuffer(int index, int width, int height, int stride, long timestamp100n);

    protected abstract void onProcessCallback(int index, int width, int height, long timestamp100n);

    protected abstract SurfaceTexture getSurfaceTexture();
}
