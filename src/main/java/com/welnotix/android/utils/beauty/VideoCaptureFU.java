/*
 * Zego capture factory that hands the engine a VideoCaptureFUCamera built with the Context given
 * to setContext. It keeps that instance so that control-listener and beauty-intensity calls can be
 * forwarded to it.
 */
package com.welnotix.android.utils.beauty;

import android.content.Context;

import com.faceunity.OnFUControlListener;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;

public class VideoCaptureFU extends ZegoVideoCaptureFactory {
    private VideoCaptureFUCamera camera = null;
    private Context context = null;

    @Override
    public ZegoVideoCaptureDevice create(String s) {
        // setContext must be called before the engine calls create, or the camera receives a null
        // context.
        camera = new VideoCaptureFUCamera(context);

        // Each create also publishes the ISSUE_LIVE_FU_MODULE_LOAD notification.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_FU_MODULE_LOAD);

        return camera;
    }

    @Override
    public void destroy(ZegoVideoCaptureDevice zegoVideoCaptureDevice) {
        // Only drops the reference, so later forwarding calls become no-ops.
        camera = null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public OnFUControlListener getControlListener() {
        // Before create or after destroy, there is no listener to return.
        if(camera == null) {
            return null;
        }

        return camera.getOnFUControlListener();
    }

    public void setBeautyIntensity(float value) {
        // instanceof is false for null, so this does nothing when no camera exists.
        if(camera instanceof VideoCaptureFUCamera) {
            ((VideoCaptureFUCamera)camera).setBeautyIntensity(value);
        }
    }
}
