/*
 * Draws its text with a two-color linear gradient, either across the measured text width or down
 * the font height. getSize records the text width that draw uses for the horizontal gradient, and
 * copies the paint's font metrics so the line height stays the same.
 */
package com.welnotix.android.widget.common.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 渐变文字
 */
public class LinearGradientFontSpan extends ReplacementSpan {
  private int textWidth;
  private int startColor;
  private int endColor;

  /**
   * Any mode value other than MODE_HORIZONTAL gives the vertical gradient.
   */
  public static int MODE_HORIZONTAL = 1;
  public static int MODE_VERTICAL = 2;

  private int mode = MODE_HORIZONTAL;

  public LinearGradientFontSpan(int startColor, int endColor, int mode) {
    this.startColor = startColor;
    this.endColor = endColor;
    this.mode = mode;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    // 四个参数分别是画笔、文字、开始位置、结束位置
    // measureText求出文字占的宽度
    textWidth = (int) paint.measureText(text, start, end);

    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

    if (fm != null) {
      fm.top = fmPaint.top;
      fm.ascent = fmPaint.ascent;
      fm.descent = fmPaint.descent;
      fm.bottom = fmPaint.bottom;
    }
    return textWidth;
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
    Shader mShader;
    //绘制渐变
    if (mode == MODE_HORIZONTAL) {
      // Both gradients start at canvas coordinate 0 rather than at x, and REPEAT tiles the colors
      // outside the gradient's length.
      mShader = new LinearGradient(0, 0, textWidth, 0, startColor, endColor, Shader.TileMode.REPEAT);
    } else {
      // The vertical gradient's length is the font height, descent minus ascent.
      mShader = new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(), startColor, endColor, Shader.TileMode.REPEAT);
    }
    //设置shader
    paint.setShader(mShader);

    // 注意这里y不一样
    canvas.drawText(text, start, end, x, y, paint);
  }
}
