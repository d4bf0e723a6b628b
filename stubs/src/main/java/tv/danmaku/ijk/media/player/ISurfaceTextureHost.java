// Stand-in for ijkplayer 0.8.x: takes back a SurfaceTexture the player no longer needs.
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

public interface ISurfaceTextureHost {
    void releaseSurfaceTexture(SurfaceTexture surfaceTexture);
}
