// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): result of add/deletePublishTarget.
package com.zego.zegoliveroom.callback;

public interface IZegoUpdatePublishTargetCallback {
    void onUpdatePublishTargetState(int errorCode, String streamID);
}
