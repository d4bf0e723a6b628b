/*
 * An ImageView that draws its BitmapDrawable itself as a rounded rectangle inside the padding. It
 * can add a stroked border and darken the image while pressed. Radii, border width, border colour
 * and the pressed filter come from RoundAngleImageView attributes. A radius left at 0 is
 * recomputed on every measure as half the content size, which makes a full ellipse. In draw, the
 * bitmap is mapped to the view through a shader matrix chosen by the scale type, and the shape and
 * border are painted instead of the normal View drawing.
 */
package com.welnotix.android.widget.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.elvedor.android.R;

public class ModifyFitCenterImageRoundView extends ModifyFitCenterImageView {
    private int radiusX;
    private int radiusY;
    private int defaultRadiusX;
    private int defaultRadiusY;
    private int borderWidth;
    private boolean useColorFilter = false; //按下效果开关
    private boolean pressed = false;        //按下状态

    /**
     * ColorMatrix rows for R, G, B and A. Each colour channel is lowered by 25 on the 0–255 scale,
     * and alpha is left as it is.
     */
    public final float[] pressedColorMatrix = {
            1, 0, 0, 0, -25,
            0, 1, 0, 0, -25,
            0, 0, 1, 0, -25,
            0, 0, 0, 1, 0};

    /**
     * Identity matrix, so colours are unchanged when the view is not pressed.
     */
    public final float[] normalColorMatrix = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};

    private ColorStateList borderColor= ColorStateList.valueOf(Color.WHITE);

    public ModifyFitCenterImageRoundView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ModifyFitCenterImageRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ModifyFitCenterImageRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if(attrs!=null){
            // Attributes are read by their position in the styleable array, so reordering that
            // declaration changes which value each line receives.
            TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.RoundAngleImageView);
            radiusX=a.getDimensionPixelSize(9,radiusX);
            radiusY=a.getDimensionPixelSize(10,radiusY);
            // Keeps the radii from the attributes so that onMeasure can tell whether an explicit
            // radius was given.
            defaultRadiusX = radiusX;
            defaultRadiusY = radiusY;
            borderWidth=a.getDimensionPixelSize(2,borderWidth);
            ColorStateList color=a.getColorStateList(0);
            if(color!=null){
                borderColor=color;
            }
            useColorFilter = a.getBoolean(8,useColorFilter);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int layoutWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int layoutHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // With no radius attribute, each radius becomes half the content size. Content of 200×100
        // gives radii of 100 and 50, a full ellipse. Any value from setRadius is overwritten on
        // the next measure.
        if(this.defaultRadiusX == 0) {
            this.radiusX = layoutWidth / 2;
        }

        if(this.defaultRadiusY == 0) {
            this.radiusY = layoutHeight / 2;
        }
    }

    /**
     * super.draw is never called, so nothing but the shape and border below is drawn, not even the
     * view's background.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {

        Drawable drawable=getDrawable();
        // A null drawable also fails the instanceof test, so a view with no image, or with a
        // non-bitmap image, draws nothing.
        if (!(drawable instanceof  BitmapDrawable)){
            return;
        }else {
            drawable = (BitmapDrawable) drawable;
        }
        if (drawable==null){
            drawable=(BitmapDrawable)getResources().getDrawable(R.drawable.default_user_bg);
        }
        Bitmap b=((BitmapDrawable)drawable).getBitmap();
        if(b==null){
            return;
        }

        BitmapShader shader=new BitmapShader(b,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);

        int w=getWidth(),h=getHeight();
        int left=getPaddingLeft();
        int right=getPaddingRight();
        int top=getPaddingTop();
        int bottom=getPaddingBottom();
        RectF roundRect=new RectF(left,top,w-right,h-bottom);

        //如果要绘制的图形是canvas画布的2倍或者更以上大小时候，必需压缩矩形到要绘制的大小
        RectF drawableRect = new RectF(0,0,
                ((BitmapDrawable) drawable).getBitmap().getWidth(),
                ((BitmapDrawable) drawable).getBitmap().getHeight());
        Matrix shaderMatrix = new Matrix();
        //setRectToRect()是把矩形更新到canvas矩形画布大小和位置上，
        // 当这个矩形撑满矩形画布后，shader就会根据这个更新自动压缩矩形，shader的最小单位是像素点　
        shaderMatrix.setRectToRect(drawableRect,roundRect, Matrix.ScaleToFit.CENTER);

        applyScaleMatrix(shaderMatrix, ((BitmapDrawable) drawable).getBitmap().getWidth(),
                ((BitmapDrawable) drawable).getBitmap().getHeight(), w, h);

        shader.setLocalMatrix(shaderMatrix);

        Paint p = new Paint();
        // 设置抗锯齿
        p.setAntiAlias(true);
        p.setShader(shader);

        // 设置按下过滤选项
        if (useColorFilter&& pressed){
            // The darkened look needs both the colour-filter attribute and the pressed state.
            p.setColorFilter(new ColorMatrixColorFilter(pressedColorMatrix));
        }else {
            p.setColorFilter(new ColorMatrixColorFilter(normalColorMatrix));
        }

        canvas.drawRoundRect(roundRect, radiusX, radiusY, p);
        //绘制描边
        if (borderWidth > 0){
            Paint paint=new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            // The border colour follows the current drawable state and falls back to white.
            paint.setColor(borderColor.getColorForState(getDrawableState(), Color.WHITE));
            paint.setStrokeWidth(borderWidth);

            RectF rectF=new RectF();
            rectF.set(roundRect);
            // Insets by half the stroke so the border stays inside roundRect. Integer division
            // means a width of 5 insets by 2.
            rectF.inset(borderWidth/2,borderWidth/2);

            canvas.drawRoundRect(rectF, radiusX, radiusY, paint);
        }
    }

    /**
     * Reproduces ImageView's centring modes for the shader. CENTER_CROP with a 100×50 bitmap in a
     * 200×200 view: 100·200 > 200·50, so scale = 200/50 = 4 and dx = (200 − 400)/2 = −100, which
     * crops the sides. CENTER_INSIDE with a 400×200 bitmap in the same view: scale = min(0.5, 1) =
     * 0.5, dx = 0 and dy = 50. The + 0.5f before each int cast rounds to the nearest pixel.
     */
    private void applyScaleMatrix(Matrix shaderMatrix, int dwidth,
                                  int dheight, int vwidth, int vheight) {
        float dx = 0;
        float dy = 0;

        ScaleType scaleType = getScaleType();
        if (ScaleType.CENTER == scaleType) {
            shaderMatrix.setTranslate(
                    (int) ((vwidth - dwidth) * 0.5f + 0.5f),
                    (int) ((vheight - dheight) * 0.5f + 0.5f));

        } else if (ScaleType.CENTER_CROP == scaleType) {
            float scale;

            if (dwidth * vheight > vwidth * dheight) {
                scale = (float) vheight / (float) dheight;
                dx = (vwidth - dwidth * scale) * 0.5f;
            } else {
                scale = (float) vwidth / (float) dwidth;
                dy = (vheight - dheight * scale) * 0.5f;
            }

            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        } else if (ScaleType.CENTER_INSIDE == scaleType) {
            float scale = 1f;
            if (dwidth <= vwidth && dheight <= vheight) {
                scale = 1.0f;
            } else {
                scale = Math.min((float) vwidth / (float) dwidth,
                        (float) vheight / (float) dheight);
            }
            dx = (int) ((vwidth - dwidth * scale) * 0.5f + 0.5f);
            dy = (int) ((vheight - dheight * scale) * 0.5f + 0.5f);
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(dx, dy);
        }
    }

    /**
     * Does not invalidate, so the new radii appear on the next draw. If no radius attribute was
     * set, the next measure replaces them.
     */
    public void setRadius(int radiusX, int radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(ColorStateList borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    public void setPressed(boolean pressed) {
        // The flag is stored before super.setPressed so that any redraw it causes already uses the
        // new filter.
        this.pressed = pressed;
        super.setPressed(pressed);
        invalidate();
    }

}
