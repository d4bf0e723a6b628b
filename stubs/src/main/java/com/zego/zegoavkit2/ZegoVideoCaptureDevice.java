// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): an external video source; the engine hands it a Client to feed.
package com.zego.zegoavkit2;

import android.graphics.SurfaceTexture;
import android.view.View;

public abstract class ZegoVideoCaptureDevice {
    /** What the engine gives a capture device to deliver frames into. */
    public interface Client {
        SurfaceTexture getSurfaceTexture();

        void destroy();
    }

    protected abstract void allocateAndStart(Client client);

    protected abstract void stopAndDeAllocate();

    protected abstract int supportBufferType();

    protected abstract int setView(View view);

    protected abstract int setViewMode(int mode);
}
