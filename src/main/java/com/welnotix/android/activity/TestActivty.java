/*
 * Activity that loads a Lottie animation from assets when created, plays it once, and after it
 * ends swaps the text of the layers named "text1" and "text2" through a TextDelegate. A static
 * helper plays an SVGA animation with the same custom string on two layers, and another method
 * renders a string into a tightly sized bitmap. The lifecycle and input overrides wrap their
 * superclass calls in instrumentation hooks, and most of them use begin and end calls.
 */
package com.welnotix.android.activity;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.TextDelegate;
import com.welnotix.android.framework.base.BaseActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elvedor.android.R;

/**
 * lottie svga动画测试显示
 *
 */

@NBSInstrumented
public class TestActivty extends BaseActivity  {

    private int toggleBits;
    private LottieAnimationView lottie_animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, and the matching end hook at the bottom runs
        // after all view setup, so the measured span covers the whole creation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        toggleBits ^= 0x52;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        lottie_animation = (LottieAnimationView) findViewById(R.id.lottie_animation_test);
        String fileDir = "pp_main_floatbutton";
        // Both paths are relative to the app's assets: images are read from
        // pp_main_floatbutton/images, and the composition comes from
        // pp_main_floatbutton/data.json.
        lottie_animation.setImageAssetsFolder(fileDir + "/images");
        lottie_animation.setAnimation(fileDir + "/data.json");
        lottie_animation.setRepeatCount(-1);
        // Set animation to play only one cycle
        lottie_animation.setRepeatCount(0);
        // Only the end callback does any work; the other three callbacks touch nothing but the
        // listener's own field.
        lottie_animation.addAnimatorListener(new Animator.AnimatorListener() {
            private int toggleBits;

            @Override
            public void onAnimationEnd(Animator animation) {
                toggleBits ^= 0x21;
                // The delegate is set only once a composition is loaded; with a null composition
                // the text stays as it is.
                if (lottie_animation.getComposition()!= null){
                    // Lottie 4.2.2 has no text value callback; its TextDelegate swaps the text by layer name.
                    lottie_animation.setTextDelegate(new TextDelegate(lottie_animation) {
                        @Override
                        public String getText(String layerName, String input) {
                            if ("text1".equals(layerName)) {
                                return "新的文本内容";
                            }
                            // Layers other than the two named ones keep their original text,
                            // because input is returned unchanged.
                            return "text2".equals(layerName) ? "另一个新的文本内容" : input;
                        }
                    });
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                toggleBits ^= 0x4b;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                toggleBits ^= 0x2d;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                toggleBits ^= 0x20;
            }
        });
        // Playback starts after the listener is registered, so the end callback of this run is
        // received.
        lottie_animation.playAnimation();

        NBSAppInstrumentation.activityCreateEndIns();
    }




    /**
     * Both layers get the same string and the same black paint. TextPaint sizes are in pixels, so
     * the text is 10 px. The dynamic entity is attached through setVideoItem before
     * startAnimation, so playback uses the replaced text.
     */
    public static void playCPAnimSVGA(Activity activity, SVGAVideoEntity videoItem, SVGAImageView mSvgaImageView) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(10);
        dynamicEntity.setDynamicText("自定义样式的文字", textPaint, "text1");
        dynamicEntity.setDynamicText("自定义样式的文字", textPaint, "text2");
        mSvgaImageView.setVideoItem(videoItem, dynamicEntity);
        mSvgaImageView.startAnimation();
    }



    /**
     * Width is the measured advance truncated to int, and height is bottom minus top from the font
     * metrics. Example: if top is -20 and bottom is 5, the bitmap is 25 px tall with the baseline
     * at y = 20. Empty text gives a width of 0, which makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public Bitmap textToBitmap(String text, float textSize, int textColor) {
        toggleBits ^= 0x3f;
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setAntiAlias(true);//设置画笔为抗锯齿
        paint.setTypeface(Typeface.DEFAULT); //设置字体
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int)paint.measureText(text);
        int height = (int)(fm.bottom - fm.top);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);// 这个是设置需要画的图片大小
        Canvas canvas = new Canvas(bitmap);
        // Top is negative, since it lies above the baseline, so drawing at -top puts the tallest
        // glyphs at the bitmap's top edge.
        canvas.drawText(text, 0, -fm.top, paint);
        return bitmap;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is reported before normal dispatch, and the superclass result is returned
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; event handling and its result stay with the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, stop uses a single hook that runs before
        // super.onStop, with no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
