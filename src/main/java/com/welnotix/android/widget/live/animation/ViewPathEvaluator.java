/*
 * Computes the position at fraction t along one path segment for an Android animator, where the
 * segment runs from the end of startValue to endValue. A segment's end is stored in x,y for move
 * and line points, in ctrl1 for quad points and in ctrl2 for cubic points. Each branch first picks
 * that field from startValue as its start, then applies linear, quadratic or cubic Bezier
 * interpolation according to endValue's type.
 */
package com.welnotix.android.widget.live.animation;

import android.animation.TypeEvaluator;

// 路径估值器
public class ViewPathEvaluator implements TypeEvaluator {
    //按插值分数计算路径上的点
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be ViewPoint instances; anything else throws ClassCastException here.
        ViewPoint start = (ViewPoint) startValue;
        ViewPoint end = (ViewPoint) endValue;
        return evaluate(fraction, start, end);
    }

    public ViewPoint evaluate(float t, ViewPoint startValue, ViewPoint endValue) {
        float outX = 0;
        float outY = 0;
        //线条
        if (endValue.type == ViewPath.lineType) {
            float startX = startValue.x;
            if (startValue.type == ViewPath.quadType) {
                startX = startValue.ctrl1X;;
            }
            if (startValue.type == ViewPath.cubicType) {
                startX = startValue.ctrl2X;
            }
            float startY = startValue.y;
            if (startValue.type == ViewPath.quadType) {
                startY = startValue.ctrl1Y;;
            }
            if (startValue.type == ViewPath.cubicType) {
                startY = startValue.ctrl2Y;
            }
            // Example: from a move at (0,0) to a line at (10,20), t=0.5 gives (5,10).
            outX = startX + t * (endValue.x - startX);
            outY = startY + t * (endValue.y - startY);
        } else if (endValue.type == ViewPath.cubicType) {
            //起点取上一段的终点
            float startX = startValue.x;
            if (startValue.type == ViewPath.quadType) {
                startX = startValue.ctrl1X;
            }
            if (startValue.type == ViewPath.cubicType) {
                startX = startValue.ctrl2X;
            }
            // Apart from the start, the cubic terms treat endValue.x,y as the first control point,
            // ctrl1 as the second and ctrl2 as the end, so t=0 gives the start and t=1 gives
            // ctrl2.
            float startY = startValue.y;
            if (startValue.type == ViewPath.quadType) {
                startY = startValue.ctrl1Y;
            }
            if (startValue.type == ViewPath.cubicType) {
                startY = startValue.ctrl2Y;
            }

            // Cubic base 3 formula:
            // s(t) = P1 * (1-t)^3 + P2 * 3 * t * (1-t)^2 + P3 * 3 * t^2 * (1-t) + P4 * t^3

            outX = startX * (1 - t) * (1 - t) * (1 - t)
                    + endValue.x * 3 * t * (1 - t) * (1 - t)
                    + endValue.ctrl1X * 3 * t * t * (1 - t)
                    + endValue.ctrl2X * t * t * t;
            // s(t) = P1 * (1-t)^3 + P2 * 3 * t * (1-t)^2 + P3 * 3 * t^2 * (1-t) + P4 * t^3
            outY = startY * (1 - t) * (1 - t) * (1 - t)
                    + endValue.y * 3 * t * (1 - t) * (1 - t)
                    + endValue.ctrl1Y * 3 * t * t * (1 - t)
                    + endValue.ctrl2Y * t * t * t;
        } else if (endValue.type == ViewPath.moveType) {
            //移动到
            outX = endValue.x;
            // A move jumps straight to its point for every t, with no interpolation.
            outY = endValue.y;
        } else if (endValue.type == ViewPath.quadType) {
            float startX = startValue.x;
            if (startValue.type == ViewPath.cubicType) {
                startX = startValue.ctrl2X;
            }
            if (startValue.type == ViewPath.quadType) {
                startX = startValue.ctrl1X;
            }
            float startY = startValue.y;
            if (startValue.type == ViewPath.cubicType) {
                startY = startValue.ctrl2Y;
            }
            if (startValue.type == ViewPath.quadType) {
                startY = startValue.ctrl1Y;
            }

            // Quadratic 2 base formula:
            // s(t) = P0 * (1-t)^2 + 2 * t * (1-t) * P1 + P2 * t^2

            outX = startX * (1 - t) * (1 - t)
                    + 2 * t * (1 - t) * endValue.x
                    + endValue.ctrl1X * t * t;

            // Example: start (0,0), control (10,0), end (10,10) at t=0.5 gives x = 2*0.5*0.5*10 +
            // 10*0.25 = 7.5 and y = 10*0.25 = 2.5.
            outY = startY * (1 - t) * (1 - t)
                    + 2 * t * (1 - t) * endValue.y
                    + endValue.ctrl1Y * t * t;
        } else {
            // Any other type value also jumps straight to endValue.x,y.
            outX=endValue.x;
            outY=endValue.y;
        }

        // The result comes from the two-argument constructor, so its type is 0, the same value as
        // moveType, and all its ctrl fields are 0.
        return new ViewPoint(outX, outY);
    }
}
