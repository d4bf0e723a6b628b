/*
 * Renders video onto a TextureView and passes the lifecycle of its SurfaceTexture on to registered
 * render callbacks, so a player can be bound to whatever surface currently exists. Sizing goes
 * through MeasureHelper: the video size, sample aspect ratio, rotation and aspect mode are fed
 * into it, and onMeasure takes its result. The nested SurfaceCallback is the texture listener. It
 * records the latest texture and size, replays them to callbacks added late, and works with
 * InternalSurfaceHolder.bindToPlayer to decide whether the TextureView or this code releases the
 * texture. Flags set around onDetachedFromWindow steer that release decision.
 */
package com.welnotix.android.widget.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnotix.android.sdk.lib.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.ISurfaceTextureHolder;
import tv.danmaku.ijk.media.player.ISurfaceTextureHost;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TextureRenderView extends TextureView implements IRenderView {
    private static final String logTag = "play_live";
    private MeasureHelper measureHelper;
    private SurfaceCallback surfaceCallback;

    public TextureRenderView(Context context) {
        super(context);
        init(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextureRenderView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    /**
     * Every constructor ends here, so the helper and the listener exist before any setter, measure
     * pass or texture event can reach them.
     */
    private void init(Context context) {
        measureHelper = new MeasureHelper(this);
        surfaceCallback = new SurfaceCallback(this);
        setSurfaceTextureListener(surfaceCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The detaching flag is set before super runs because the TextureView's own detach
        // handling may destroy the texture, and any releaseSurfaceTexture call made during that
        // must already see the view as leaving. The detached flag is set only after super has
        // returned.
        surfaceCallback.willDetachFromWindow();
        super.onDetachedFromWindow();
        surfaceCallback.didDetachFromWindow();
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes, such as a 0x0 report, are ignored, so the last valid size keeps
        // driving layout.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            measureHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        // The helper uses the angle when measuring, while setRotation turns the view itself; no
        // requestLayout is issued here.
        measureHelper.setVideoRotation(degree);
        setRotation(degree);
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        measureHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper resolves the measure specs against the stored video size and aspect mode, and
        // its result replaces the default TextureView measurement.
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    public ISurfaceHolder getSurfaceHolder() {
        // The texture is whatever the listener last recorded. Before the first
        // onSurfaceTextureAvailable the holder carries a null texture, and getSurface on it
        // returns null.
        return new InternalSurfaceHolder(this, surfaceCallback.surfaceTexture, surfaceCallback);
    }

    @Override
    public void addRenderCallback(@NonNull IRenderCallback callback) {
        surfaceCallback.addCallback(callback);
    }

    @Override
    public void removeRenderCallback(@NonNull IRenderCallback callback) {
        surfaceCallback.removeCallback(callback);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(TextureRenderView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(TextureRenderView.class.getName());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        // Returns false, so callers do not hold rendering back waiting for this view to resize.
        return false;
    }

    /**
     * Acts as both the texture listener and the texture host. It holds the current texture, its
     * last reported size and the registered callbacks, and it owns the release policy. The view is
     * held through a weak reference, so this object alone does not keep the view alive.
     */
    private static final class SurfaceCallback implements SurfaceTextureListener, ISurfaceTextureHost {
        private SurfaceTexture surfaceTexture;
        /**
         * Also the value returned from onSurfaceTextureDestroyed: true lets the TextureView
         * release the texture itself, and false leaves the release to releaseSurfaceTexture.
         */
        private boolean keepSurface = true;
        private boolean detaching = false;
        private boolean detached = false;
        /**
         * Set by a size-change event and cleared when the texture is next created or destroyed; it
         * tells addCallback whether to replay onSurfaceChanged.
         */
        private boolean sizeChanged;
        private int width;
        private int height;
        /**
         * Each callback is its own key and value, so adding the same callback twice keeps one
         * entry and it receives each event once. The concurrent map also lets callbacks be added
         * or removed while an event loop is iterating.
         */
        private Map<IRenderCallback, Object> callbacks = new ConcurrentHashMap();
        private WeakReference<TextureRenderView> viewRef;

        public SurfaceCallback(@NonNull TextureRenderView renderView) {
            viewRef = new WeakReference<>(renderView);
        }

        public void setKeepSurface(boolean keep) {
            keepSurface = keep;
        }

        public void addCallback(@NonNull IRenderCallback callback) {
            // After storing the callback, the current state is replayed so a late callback catches
            // up: onSurfaceCreated if a texture exists, then onSurfaceChanged with format 0 if a
            // size change has been seen. For example, registering after a 1080x1920 size change
            // yields created(1080,1920) and then changed(0,1080,1920).
            callbacks.put(callback, callback);
            InternalSurfaceHolder surfaceHolder = null;
            if (surfaceTexture != null) {
                surfaceHolder = new InternalSurfaceHolder(viewRef.get(), surfaceTexture, this);
                callback.onSurfaceCreated(surfaceHolder, width, height);
            }

            if (sizeChanged) {
                if (surfaceHolder == null) {
                    surfaceHolder = new InternalSurfaceHolder(viewRef.get(), surfaceTexture, this);
                }

                callback.onSurfaceChanged(surfaceHolder, 0, width, height);
            }
        }

        public void removeCallback(@NonNull IRenderCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            LogUtils.debug(logTag, "TextureRenderView,onSurfaceTextureAvailable...");
            surfaceTexture = texture;
            // Size state is reset here, and callbacks are told the surface was created at 0x0
            // whatever width and height were passed in. The real size reaches them only through a
            // later onSurfaceChanged.
            sizeChanged = false;
            this.width = 0;
            this.height = 0;
            InternalSurfaceHolder holder = new InternalSurfaceHolder(viewRef.get(), texture, this);
            Iterator iterator = callbacks.keySet().iterator();
            while (iterator.hasNext()) {
                IRenderCallback callback = (IRenderCallback) iterator.next();
                callback.onSurfaceCreated(holder, 0, 0);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            surfaceTexture = texture;
            // The state is stored before notifying, so a callback added during or after this loop
            // is replayed with the new size.
            sizeChanged = true;
            this.width = width;
            this.height = height;
            LogUtils.debug(logTag, "TextureRenderView,onSurfaceTextureSizeChanged...");
            InternalSurfaceHolder holder = new InternalSurfaceHolder(viewRef.get(), texture, this);
            Iterator iterator = callbacks.keySet().iterator();

            while (iterator.hasNext()) {
                IRenderCallback rc = (IRenderCallback) iterator.next();
                rc.onSurfaceChanged(holder, 0, width, height);
            }

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // The destroyed texture stays recorded so releaseSurfaceTexture can still tell it
            // apart from a different one. Callbacks are notified before the ownership answer is
            // returned.
            surfaceTexture = texture;
            sizeChanged = false;
            width = 0;
            height = 0;
            LogUtils.debug(logTag, "TextureRenderView,onSurfaceTextureDestroyed...destroy: " + keepSurface);
            InternalSurfaceHolder holder = new InternalSurfaceHolder(viewRef.get(), texture, this);
            Iterator iterator = callbacks.keySet().iterator();
            while (iterator.hasNext()) {
                IRenderCallback rc = (IRenderCallback) iterator.next();
                rc.onSurfaceDestroyed(holder);
            }

            // Tells the TextureView whether to release the texture now. After bindToPlayer this is
            // false, which leaves the texture alive for the player.
            return keepSurface;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }

        @Override
        public void releaseSurfaceTexture(SurfaceTexture surfaceTexture) {
            LogUtils.debug(logTag, "TextureRenderView,releaseSurfaceTexture...");
            // A texture other than the recorded one is released here whatever the detach state.
            // For the recorded texture with keepSurface false, the outcome depends on that state.
            // Once detached, it is released here because the TextureView has already given it up.
            // While detaching or still attached, keepSurface is set back to true so the
            // TextureView releases it when it destroys the texture. With keepSurface already true,
            // nothing is done.
            if (surfaceTexture == null) {
                Log.d(logTag, "releaseSurfaceTexture: null");
            } else if (detached) {
                if (surfaceTexture != this.surfaceTexture) {
                    Log.d(logTag, "releaseSurfaceTexture: didDetachFromWindow(): release different SurfaceTexture");
                    surfaceTexture.release();
                } else if (!keepSurface) {
                    Log.d(logTag, "releaseSurfaceTexture: didDetachFromWindow(): release detached SurfaceTexture");
                    surfaceTexture.release();
                } else {
                    Log.d(logTag, "releaseSurfaceTexture: didDetachFromWindow(): already released by TextureView");
                }
            } else if (detaching) {
                if (surfaceTexture != this.surfaceTexture) {
                    Log.d(logTag, "releaseSurfaceTexture: willDetachFromWindow(): release different SurfaceTexture");
                    surfaceTexture.release();
                } else if (!keepSurface) {
                    Log.d(logTag, "releaseSurfaceTexture: willDetachFromWindow(): re-attach SurfaceTexture to TextureView");
                    setKeepSurface(true);
                } else {
                    Log.d(logTag, "releaseSurfaceTexture: willDetachFromWindow(): will released by TextureView");
                }
            } else if (surfaceTexture != this.surfaceTexture) {
                Log.d(logTag, "releaseSurfaceTexture: alive: release different SurfaceTexture");
                surfaceTexture.release();
            } else if (!keepSurface) {
                Log.d(logTag, "releaseSurfaceTexture: alive: re-attach SurfaceTexture to TextureView");
                setKeepSurface(true);
            } else {
                Log.d(logTag, "releaseSurfaceTexture: alive: will released by TextureView");
            }
        }

        /**
         * Called just before super.onDetachedFromWindow, and didDetachFromWindow just after;
         * releaseSurfaceTexture checks detached first, then detaching.
         */
        public void willDetachFromWindow() {
            Log.d(logTag, "willDetachFromWindow()");
            detaching = true;
        }

        public void didDetachFromWindow() {
            Log.d(logTag, "didDetachFromWindow()");
            detached = true;
        }
    }

    /**
     * A snapshot of the view, a texture and the host. A fresh one is made for every notification,
     * so its texture is the one that was current when it was made.
     */
    private static final class InternalSurfaceHolder implements ISurfaceHolder {
        private TextureRenderView view;
        private SurfaceTexture surfaceTexture;
        private ISurfaceTextureHost textureHost;

        public InternalSurfaceHolder(@NonNull TextureRenderView view, @Nullable SurfaceTexture surfaceTexture, @NonNull ISurfaceTextureHost textureHost) {
            this.view = view;
            this.surfaceTexture = surfaceTexture;
            this.textureHost = textureHost;
        }

        @Override
        @NonNull
        public IRenderView getRenderView() {
            return view;
        }

        @Override
        @Nullable
        public SurfaceHolder getSurfaceHolder() {
            // A texture-backed view has no SurfaceHolder, so only the texture and a Surface
            // wrapping it are offered.
            return null;
        }

        @Override
        @Nullable
        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        @Override
        @Nullable
        public Surface getSurface() {
            // Each call wraps the texture in a new Surface.
            return surfaceTexture == null ? null : new Surface(surfaceTexture);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void bindToPlayer(IMediaPlayer mp) {
            if (mp != null) {
                // Players that can hold a SurfaceTexture, on API 16 and above, share the texture
                // itself so it can outlive this view; other players just get a Surface.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && mp instanceof ISurfaceTextureHolder) {
                    ISurfaceTextureHolder textureHolder = (ISurfaceTextureHolder) mp;
                    // The TextureView must no longer release the texture when it is destroyed,
                    // since the player now holds it.
                    view.surfaceCallback.setKeepSurface(false);
                    SurfaceTexture surfaceTexture = textureHolder.getSurfaceTexture();
                    // If the player already kept a texture, that texture is put back into this
                    // view so rendering goes on with it. Otherwise the player is given this view's
                    // texture and this view's listener as host, so releaseSurfaceTexture decides
                    // later who frees it.
                    if (surfaceTexture != null) {
                        view.setSurfaceTexture(surfaceTexture);
                    } else {
                        textureHolder.setSurfaceTexture(this.surfaceTexture);
                        textureHolder.setSurfaceTextureHost(view.surfaceCallback);
                    }
                } else {
                    mp.setSurface(getSurface());
                }
            }
        }
    }
}
