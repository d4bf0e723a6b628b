/*
 * Switches the live video area between single mode and co-host (LianMai) mode. The view listens
 * for the two mode notifications, and each one stores dispVideoMode and calls switchVideoMode.
 * That method sets whether the remote texture view is shown, broadcasts a screen-size change to
 * other observers and points the Zego live room's preview at one of the two texture views.
 * Observers are added in initView and removed only in release, which also clears the preview
 * target, so the owner must call release when it is done with the view.
 */
package com.welnotix.android.widget.live.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.fragment.live.mobile.LiveStarManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.Screen;
import com.welnotix.android.utils.ZegoApiManager;
import com.welnotix.android.utils.agora.UserInfo;
import com.elvedor.android.R;

import java.util.HashMap;
import java.util.Map;

public class LianmaiVideoView extends RelativeLayout implements OnDataChangeObserver {

    @BindView(R.id.camera_video_view)
    TextureView mCameraPreView;
    @BindView(R.id.remote_video_view)
    TextureView mRemoteVideoView;
    @BindView(R.id.layout_video)
    LinearLayout mVideoLayout;

    private LiveStarManager starManager;
    private Context context;
    /**
     * Holds PREVIEW_LOCAL, or whatever int arrived with the LianMai notification; switchVideoMode
     * treats any value other than PREVIEW_LOCAL as remote.
     */
    private  int dispVideoMode = 0;
    public static final int PREVIEW_LOCAL = 0;
    public static final int PREVIEW_REMOTE = 1;
    private final HashMap<Integer, SurfaceView> surfaceViews = new HashMap<>();
    private Map<Integer, UserInfo> userInfos = new HashMap<>();

    public LianmaiVideoView(Context context) {
        super(context);
        initView(context);
    }

    public LianmaiVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating into this view and then binding must come before the lines below, because
        // mVideoLayout and the texture views stay null until ButterKnife.bind fills them.
        View.inflate(context, R.layout.lianmai_video_view, this);
        ButterKnife.bind(this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_LIANMAI_MODE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_SINGLE_MODE, this);
        mVideoLayout.setVisibility(View.VISIBLE);
        mCameraPreView.setTag(R.id.tag_keep, 1);
        mRemoteVideoView.setTag(R.id.tag_keep, 1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {

        if (key.equals(IssueKey.ISSUE_LIVE_SINGLE_MODE)) {
            // Single mode resets the stored mode to local, so getDispVideoMode reports 0 until the
            // next LianMai notification.
            dispVideoMode = 0;
            switchVideoMode(VideoMode.common, dispVideoMode);
        } else if (key.equals(IssueKey.ISSUE_LIVE_LIANMAI_MODE)) {
            // The LianMai value must be an Integer, because the cast unboxes it; a null or
            // non-Integer value throws here before any switching happens.
            dispVideoMode = (int)value;
            switchVideoMode(VideoMode.LianMai,dispVideoMode);
        }
    }

    public int getDispVideoMode() {
        return dispVideoMode;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public enum VideoMode {
        common,
        LianMai,
    }


    /**
     * Uses the dispVideoMode parameter, not the field, so callers can switch without changing what
     * getDispVideoMode returns. Common mode hides the remote view, sends SCREEN_FULL and previews
     * on the camera view. LianMai mode sends SCREEN_PK, shows the remote view and picks the
     * preview target: 0 selects the camera view, while 1 or any other value selects the remote
     * view.
     */
    public void switchVideoMode(VideoMode id,int dispVideoMode) {
        if (id.equals(VideoMode.common))
        {
            mRemoteVideoView.setVisibility(GONE);
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE, Screen.SCREEN_FULL);
            ZegoApiManager.getInstance().getLiveRoom().setPreviewView(mCameraPreView);
        }
        else if (id.equals(VideoMode.LianMai))
        {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE, Screen.SCREEN_PK);
            mRemoteVideoView.setVisibility(VISIBLE);
            if (dispVideoMode == PREVIEW_LOCAL) {
                ZegoApiManager.getInstance().getLiveRoom().setPreviewView(mCameraPreView);
            } else {
                ZegoApiManager.getInstance().getLiveRoom().setPreviewView(mRemoteVideoView);
            }
        }
    }

    /**
     * Removes this view from every key it observed and detaches the live room preview by passing
     * null. It is the only place the observers added in initView are removed.
     */
    public void release() {
        DataChangeNotification.getInstance().unregisterObserver(this);
        ZegoApiManager.getInstance().getLiveRoom().setPreviewView(null);
    }

    public View getCameraPreView() {
        return mCameraPreView;
    }

    public View getRemoteVideoView() {
        return  mRemoteVideoView;
    }
}
