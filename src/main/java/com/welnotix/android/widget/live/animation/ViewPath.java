/*
 * Builds a path as an ordered list of ViewPoint segments: each of moveTo, lineTo, quadTo and
 * cubicTo appends one point tagged with the matching type constant. ViewPathEvaluator then
 * interpolates between consecutive entries and takes each segment's start from the entry before
 * it.
 */
package com.welnotix.android.widget.live.animation;

import java.util.ArrayList;
import java.util.Collection;

//视图路径
public class ViewPath {
    public static final int moveType = 0;
    public static final int lineType = 1;//直线
    public static final int quadType = 2;//贝塞尔二阶(一个控制点)
    public static final int cubicType = 3;//贝塞尔三阶(两个控制点)

    private ArrayList<ViewPoint> points = new ArrayList<>();

    public void moveTo(float x, float y) {
        points.add(ViewPoint.ofMove(x, y, moveType));
    }

    public void lineTo(float x, float y) {
        points.add(ViewPoint.ofLine(x, y, lineType));
    }

    //设置贝赛尔曲线路径
    public void cubicTo(float controlX0, float controlY0, float controlX1, float controlY1, float x, float y) {
        points.add(ViewPoint.ofCubic(controlX0, controlY0, controlX1, controlY1, x, y, cubicType));
    }

    public void quadTo(float controlX0, float controlY0, float x, float y) {
        points.add(ViewPoint.ofQuad(controlX0, controlY0, x, y, quadType));
    }

    public Collection<ViewPoint> getPoints() {
        // Hands out the live list itself, so points appended later also appear in what callers
        // already hold.
        return this.points;
    }
}
