/*
 * Keeps one SurfaceTexture shared across TextureViews so video output survives a change of view.
 * The first view to become available supplies the texture, and later views have the stored texture
 * attached in place of their own.
 */
package com.welnotix.android.framework.utils.streamPlayer

import android.annotation.TargetApi
import android.graphics.SurfaceTexture
import android.view.TextureView

object StreamSurfaceManager {

    var surfaceTexture: SurfaceTexture? = null;

    fun bindTextureView(textureView: TextureView) {
        setOnSurfaceTextureListener(textureView)
    }

    @TargetApi(19)
    fun release() {
    }

    private fun setOnSurfaceTextureListener(view: TextureView) {
        view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // Returning false while a texture is stored tells the view not to release it, so it
            // can be reattached later.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = surfaceTexture == null

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            @TargetApi(16)
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                if (surfaceTexture == null) {
                    surfaceTexture = surface;
                } else {
                    view.surfaceTexture = surfaceTexture!!;
                }

            }
        }

    }


}
