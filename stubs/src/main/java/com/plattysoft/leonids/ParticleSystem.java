// Stand-in for Leonids (com.plattysoft.leonids): a particle burst drawn over the activity. Each
// particle is the drawable, starting at the emitter's centre with a random speed (px per ms),
// direction and scale, pulled by the acceleration and fading out over its last fade-out ms.
package com.plattysoft.leonids;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final Random random = new Random();
    private float minScale = 1f, maxScale = 1f;
    private float minSpeed, maxSpeed;
    private float acceleration;
    private int accelerationAngle;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator = new LinearInterpolator();

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawable = ContextCompat.getDrawable(activity, drawableRedId);
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        minSpeed = speedMin;
        maxSpeed = speedMax;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        this.acceleration = acceleration;
        this.accelerationAngle = angle;
        return this;
    }

    public ParticleSystem setFadeOut(long millisecondsBeforeEnd, Interpolator interpolator) {
        fadeOutMillis = millisecondsBeforeEnd;
        fadeOutInterpolator = interpolator;
        return this;
    }

    /** One burst of numParticles from the emitter's centre. */
    public void oneShot(View emitter, int numParticles) {
        if (activity == null || drawable == null || emitter == null) return;
        // The burst is drawn in a full-size view added to the window's decor view and removed when
        // the animation ends. Leonids draws on the activity's content view.
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] e = new int[2], r = new int[2];
        emitter.getLocationInWindow(e);
        root.getLocationInWindow(r);
        float x0 = e[0] - r[0] + emitter.getWidth() / 2f, y0 = e[1] - r[1] + emitter.getHeight() / 2f;
        List<float[]> particles = new ArrayList<>();
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            double angle = random.nextDouble() * Math.PI * 2;
            float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
            float scale = minScale + random.nextFloat() * (maxScale - minScale);
            particles.add(new float[]{(float) (Math.cos(angle) * speed), (float) (Math.sin(angle) * speed), scale});
        }
        final Layer layer = new Layer(activity, particles, x0, y0);
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator anim = ValueAnimator.ofFloat(0f, timeToLive);
        anim.setDuration(timeToLive);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(a -> {
            layer.time = (Float) a.getAnimatedValue();
            layer.invalidate();
        });
        anim.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) { root.removeView(layer); }
        });
        anim.start();
    }

    private final class Layer extends View {
        final List<float[]> particles;
        final float x0, y0;
        float time;

        Layer(Context context, List<float[]> particles, float x0, float y0) {
            super(context);
            this.particles = particles;
            this.x0 = x0;
            this.y0 = y0;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            double rad = Math.toRadians(accelerationAngle);
            float ax = (float) (Math.cos(rad) * acceleration), ay = (float) (Math.sin(rad) * acceleration);
            int alpha = 255;
            if (fadeOutMillis > 0 && time > timeToLive - fadeOutMillis) {
                float f = (time - (timeToLive - fadeOutMillis)) / fadeOutMillis;
                alpha = (int) (255 * (1f - fadeOutInterpolator.getInterpolation(Math.min(1f, f))));
            }
            int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            for (float[] p : particles) {
                float x = x0 + p[0] * time + ax * time * time / 2f;
                float y = y0 + p[1] * time + ay * time * time / 2f;
                int hw = (int) (w * p[2] / 2), hh = (int) (h * p[2] / 2);
                drawable.setBounds((int) x - hw, (int) y - hh, (int) x + hw, (int) y + hh);
                drawable.setAlpha(alpha);
                drawable.draw(canvas);
            }
        }
    }
}
