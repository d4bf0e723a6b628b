/*
 * Holds one path point as a type tag plus up to three coordinate pairs, whose meaning changes with
 * the type as the field notes describe.
 */
package com.welnotix.android.widget.live.animation;

//视图路径点
public class ViewPoint {
    public float x;//点x坐标(二阶、三阶时为第一个控制点x坐标)
    public float y;//点y坐标(二阶、三阶时为第一个控制点y坐标)

    /**
     * Package-private, so only code in this package, such as ViewPathEvaluator, reads these
     * fields.
     */
    float ctrl1X;//二阶终点x坐标、三阶第二个控制点x坐标
    float ctrl1Y;//二阶终点y坐标、三阶第二个控制点y坐标
    float ctrl2X;//三阶终点x坐标
    float ctrl2Y;//三阶终点y坐标

    int type;//坐标类型

    /**
     * Leaves type at 0, which equals ViewPath.moveType, and every ctrl field at 0;
     * ViewPathEvaluator builds its results this way.
     */
    public ViewPoint(float x, float y) {
        super();
        this.x = x;
        this.y = y;
    }

    /**
     * Each factory passes the caller's type through unchecked, so a mismatched type makes
     * ViewPathEvaluator read the wrong fields.
     */
    public static ViewPoint ofMove(float x, float y, int type) {
        return new ViewPoint(x, y, type);
    }

    public static ViewPoint ofLine(float x, float y, int type) {
        return new ViewPoint(x, y, type);
    }

    public static ViewPoint ofCubic(float controlX0, float controlY0, float controlX1, float controlY1, float x, float y, int type) {
        return new ViewPoint(controlX0, controlY0, controlX1, controlY1, x, y, type);
    }

    public static ViewPoint ofQuad(float controlX0, float controlY0, float x, float y, int type) {
        // The quad factory fills only x,y and ctrl1, leaving ctrl2 at 0.
        return new ViewPoint(controlX0, controlY0, x, y, type);
    }

    private ViewPoint(float x, float y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public ViewPoint(float x, float y, float ctrl1X, float ctrl1Y, int type) {
        this.x = x;
        this.y = y;
        this.ctrl1X= ctrl1X;
        this.ctrl1Y = ctrl1Y;
        this.type = type;
    }

    public ViewPoint(float x, float y, float ctrl1X, float ctrl1Y, float ctrl2X, float ctrl2Y, int type) {
        this.x = x;
        this.y = y;
        this.ctrl1X= ctrl1X;
        this.ctrl1Y = ctrl1Y;
        this.ctrl2X = ctrl2X;
        this.ctrl2Y = ctrl2Y;
        this.type = type;
    }
}
