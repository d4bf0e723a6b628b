package com.welnotix.android.utils.beauty;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;

/**
 * Common parent of the app's external capture devices handed to the Zego engine.
 */
public abstract class BaseCaptureDevice extends ZegoVideoCaptureDevice {
}
