/*
 * Plays a gift animation on a transparent, always-on-top surface when a gift-sent notification
 * arrives. onDataChanged filters the notification, gets a 40-unit bitmap synchronously or through
 * Glide, and hands it to showGift. showGift picks the fly-shape path for a count of 10 and the
 * shape-effect path for any other count, then starts a LocalDrawThread. That thread clears and
 * redraws the surface once per refresh interval, advancing the shared frameIndex until the chosen
 * animation's duration has passed. The surface callback stores the holder and starts drawing a
 * gift that arrived before the surface existed; detaching unregisters the observer and stops
 * drawing.
 */
package com.welnotix.android.widget.live.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.widget.shape.GiftShapeEffect;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.GiftUtils;

public class GiftShapeAnimationView extends SurfaceView implements OnDataChangeObserver {
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_STOPPED = 2;

    private LocalDrawThread drawThread;

    /**
     * Static, so all instances of this view share one interval. showGift and surfaceCreated set it
     * to 20 ms for fly-shape gifts and to 50 ms otherwise, and both drawFrame and the draw loop
     * pace against it.
     */
    public static int refreshInterval = 50;

    /**
     * Wall-clock time of the last paced frame, read and written only by drawFrame to keep frames
     * at least refreshInterval apart.
     */
    private long lastFrameTime = 0;

    /**
     * Frame counter shared by both animations: showGift resets it to 0, showEffect passes it to
     * shapeEffect.prepare, and it is incremented after each posted frame. The done checks compare
     * it with the animation's start frame and duration.
     */
    private int frameIndex;

    /**
     * Volatile because the draw thread reads it in its loop condition while the UI thread changes
     * it; any value other than STATE_RUNNING ends the loop after the current frame.
     */
    private volatile int drawState = STATE_IDLE;

    /**
     * True while the current gift uses the fly shape; it selects which animation drawFrame renders
     * and whether the loop sleeps between frames.
     */
    private boolean specialGift = false;
    private SurfaceHolder surfaceHolder;
    private Object frameLock = new Object();
    /**
     * Cleared by clean-screen mode and set again when that mode closes; onDataChanged checks it
     * together with the stored preference.
     */
    private boolean effectEnabled = true;

    private GiftFlyShape flyShape;

    private GiftShapeEffect shapeEffect;

    public GiftShapeAnimationView(Context context) {
        super(context);
        initView();
    }

    public GiftShapeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftShapeAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        shapeEffect = new GiftShapeEffect();
        getHolder().addCallback(surfaceCallback);
        // Placing the surface above the window with a transparent format lets a cleared canvas
        // show the views underneath.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each registration here is undone by the single unregisterObserver call in
        // onDetachedFromWindow, which removes this observer from every key.
        DataChangeNotification.getInstance().registerObserver(IssueKey.GIFT_SHAPE_ANIMATION_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLEAN_SCREEN_MODE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_START, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_END, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DataChangeNotification.getInstance().unregisterObserver(this);
        stopDrawing();
    }

    private void setRefreshInterval(int interval) {
        refreshInterval = interval;
    }

    /**
     * Marking the state idle ends the loop condition. Dropping the reference makes the next
     * startDrawThread build a fresh thread, since a Java Thread can be started only once.
     */
    public void stopDrawing() {
        drawState = STATE_IDLE;
        if (drawThread != null) {
            drawThread.requestStop();
            drawThread = null;
        }
    }

    /**
     * Stops both animations and waits one refresh interval so a frame in progress can finish and
     * the loop can exit, then posts one fully cleared frame. Synchronizing on this keeps it from
     * overlapping showGift or a draw-thread frame.
     */
    public void clearScreen() {
        pauseFlyShape();
        stopDrawing();
        synchronized (this) {
            try {
                if (surfaceHolder != null) {
                    Thread.sleep(refreshInterval);
                    Canvas mCanvas = surfaceHolder.lockCanvas(null);
                    LogUtils.error("giftShapeView", "clear canvas fail...");
                    if (mCanvas != null) {
                        clearCanvas(mCanvas);
                        surfaceHolder.unlockCanvasAndPost(mCanvas);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isEffectEnabled() {
        return Preferences.getBoolean("gift_effect_on", true);
    }

    boolean gameFighting=false;
    @Override
    public void onDataChanged(IssueKey key, Object data) {
        if (key.equals(IssueKey.GIFT_SHAPE_ANIMATION_NOTIFY)) {
            // Gift animations are skipped when the stored preference turns them off, during
            // clean-screen mode, or while a game fight is running.
            if (!isEffectEnabled()||!effectEnabled||gameFighting) {
                return;
            }
            if (data instanceof Message.SendGiftModel) {
                Message.SendGiftModel sendGiftModel = (Message.SendGiftModel) data;
                GiftListResult.Gift gift = GiftUtils.getGiftById(sendGiftModel.getData().getGift().getId());
                if (gift == null) {
                    return;
                }
                final String giftUrl = gift.getPicUrl();
                final long count = sendGiftModel.getData().getGift().getCount();
                // A synchronous bitmap at 40 auto-sized units is tried first; Glide loads the same
                // size asynchronously only when that yields null and the URL is not empty.
                Bitmap bitmap = ImageUtils.loadBitmapSized(getContext(), giftUrl, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40));
                if (bitmap != null) {
                    showGift(count, bitmap);
                } else {
                    if (!StringUtils.isEmpty(giftUrl)) {
                        GlideApp.with(getContext()).asBitmap().load(giftUrl).override(DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40)).into(new SimpleTarget() {
                            @Override
                            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                showBitmap((Bitmap) resource, transition);
                            }

                            public void showBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // A bitmap that is already recycled when Glide delivers it is
                                // dropped instead of drawn.
                                if (!resource.isRecycled()) {
                                    showGift(count, resource);
                                }
                            }
                        });
                    }
                }
            }
        } else if (IssueKey.ISSUE_CLEAN_SCREEN_MODE == key) {
            effectEnabled = false;
        } else if (IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE == key) {
            effectEnabled = true;
        } else if (IssueKey.ISSUE_GAME_FIGHT_START==key){
            gameFighting=true;
        } else if (IssueKey.ISSUE_GAME_FIGHT_END==key){
            gameFighting=false;
        }
    }

    /**
     * This method and the draw thread's frame block lock the same object, so frameIndex is reset
     * and the old thread told to stop without a frame in progress. For example, count 10 sets a 20
     * ms interval and the fly shape, while count 1 or 99 uses the 50 ms shape effect with that
     * count.
     */
    private synchronized void showGift(long count, Bitmap bitmap) {
        this.frameIndex = 0;
        stopDrawing();
        if (isSpecialGift(count)) {
            drawState = STATE_IDLE;
            setRefreshInterval(20);
            this.specialGift = true;
            showFlyShape(bitmap);
        } else {
            setRefreshInterval(50);
            this.specialGift = false;
            showNormalGift(count, bitmap);
        }
    }

    private boolean isFlyShapeDone() {
        // Example: with a start frame of 0 and a duration of 60, frames 0 to 59 are drawn and
        // frame 60 ends the thread.
        return (frameIndex - flyShape.getStartFrame() >= flyShape.getDuration());
    }

    private boolean isEffectDone() {
        return (frameIndex - shapeEffect.getStartFrame() >= shapeEffect.getDuration());
    }

    private void showNormalGift(long count, Bitmap bitmap) {
        pauseFlyShape();
        showEffect((int) count, bitmap);
    }

    private void showFlyShape(Bitmap bitmap) {
        pauseFlyShape();
        setFlyShapeBitmap(bitmap);
    }

    /**
     * The fly shape is created once and reused. Without a surface holder it only keeps the bitmap,
     * and surfaceCreated later resumes it.
     */
    private void setFlyShapeBitmap(Bitmap bitmap) {
        if (this.flyShape == null) {
            this.flyShape = new GiftFlyShape(this);
        }
        this.flyShape.setBitmap(bitmap);
        if (surfaceHolder != null) {
            this.flyShape.start(surfaceHolder);
            setDrawStateRunning();
            startDrawThread();
        }
    }

    private void resumeFlyShape() {
        if (this.flyShape != null) {
            this.flyShape.start(surfaceHolder);
            setDrawStateRunning();
        }
    }

    private void pauseFlyShape() {
        if (this.flyShape != null) {
            this.flyShape.stop();
        }
    }

    /**
     * The draw state goes to running even without a surface, so surfaceCreated can start the
     * thread once the holder arrives. The view is also made visible if it was hidden.
     */
    private void showEffect(int giftCount, Bitmap bitmap) {
        this.shapeEffect.prepare(getContext(), this.frameIndex, giftCount, bitmap);
        setDrawStateRunning();
        if (surfaceHolder != null) {
            startDrawThread();
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }


    private void setDrawStateRunning() {
        drawState = STATE_RUNNING;
    }

    /**
     * Reuses an existing thread object and starts it only in the running state. Calling start on a
     * thread that has already been started throws IllegalThreadStateException, which the catch
     * prints.
     */
    private void startDrawThread() {
        if (drawThread == null) {
            drawThread = new LocalDrawThread();
        }
        if (drawState == STATE_RUNNING)
            try {
                drawThread.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Drawing with the CLEAR transfer mode sets every pixel to transparent, wiping the previous
     * frame.
     */
    public void clearCanvas(Canvas canvas) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // shapeEffect receives the measured width, capped at the screen width.
        int w = getMeasuredWidth();
        if (w > DisplayUtils.getScreenWidth()) {
            w = DisplayUtils.getScreenWidth();
        }
        this.shapeEffect.setWidth(w);
    }

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            LogUtils.error("surface", "surfaceCreated");
            GiftShapeAnimationView.this.surfaceHolder = surfaceHolder;
            // A pending fly-shape gift is resumed at 20 ms. In either branch, startDrawThread
            // starts drawing only if a gift has already set the state to running.
            if (specialGift) {
                setDrawStateRunning();
                setRefreshInterval(20);
                resumeFlyShape();
            } else {
                setRefreshInterval(50);
            }
            startDrawThread();
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Locking on the view waits for any frame in progress before the fly shape is paused
            // as the surface goes away.
            synchronized (GiftShapeAnimationView.this) {
                if (specialGift) {
                    pauseFlyShape();
                }
                LogUtils.error("surface", "surfaceDestroyed");
            }
        }
    };

    public class LocalDrawThread extends Thread {
        private volatile boolean stopRequested;

        @Override
        public void run() {
            // Each frame is drawn under the view's lock after a second stop check, so a stop
            // requested while this thread waits for the lock skips the draw.
            while (!stopRequested && drawState == STATE_RUNNING) {
                synchronized (GiftShapeAnimationView.this) {
                    if (!stopRequested) {
                        drawFrame();
                    }
                }
                // Normal gifts sleep a full interval between frames on top of drawFrame's pacing;
                // fly-shape gifts rely on drawFrame's pacing alone.
                if (!specialGift) {
                    try {
                        Thread.sleep(refreshInterval);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public void drawFrame() {
            try {
                Canvas canvas = surfaceHolder.lockCanvas(null);
                if (canvas != null) {
                    clearCanvas(canvas);
                    // Pacing is measured from the last frame. With a 20 ms interval and the last
                    // frame at 1000 ms, a call at 1008 ms sleeps 12 ms, while a call at 1025 ms
                    // draws at once.
                    if (System.currentTimeMillis() - lastFrameTime >= refreshInterval)
                        lastFrameTime = System.currentTimeMillis();
                    else
                        try {
                            long sleepTime = refreshInterval - System.currentTimeMillis() + lastFrameTime;
                            if (sleepTime > 0) {
                                Thread.sleep(sleepTime);
                            }
                            lastFrameTime = System.currentTimeMillis();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    // When the animation is done, the canvas is still posted after being cleared,
                    // so the last visible frame is blank; the stop flag then ends the loop.
                    if (specialGift) {
                        if (isFlyShapeDone()) {
                            requestStop();
                        } else {
                            flyShape.drawFrame(canvas, frameIndex);
                        }
                    } else {
                        if (isEffectDone()) {
                            requestStop();
                        } else {
                            shapeEffect.drawFrame(canvas, frameIndex);
                        }
                    }
                    surfaceHolder.unlockCanvasAndPost(canvas);
                    // frameIndex advances only when a canvas was obtained, so attempts made
                    // without a surface don't count toward the duration.
                    frameIndex++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void requestStop() {
            stopRequested = true;
        }
    }

    // A count of 10 plays the fly-shape animation instead of the shape effect
    private boolean isSpecialGift(long count) {
        return count == 10;
    }
}
