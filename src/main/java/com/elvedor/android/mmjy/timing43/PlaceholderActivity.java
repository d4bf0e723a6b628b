/*
 * Defines an Android Activity whose only screen work is inflating one layout in onCreate; its
 * lifecycle, touch and key callbacks each notify the NBS instrumentation classes and then defer to
 * the framework's own handling. The create, restart, resume and start hooks place the super call
 * between paired begin and end calls, so the bracketed span covers the framework work, while
 * onStop reports once before super. Beside these sit the same kinds of standalone clock, Date,
 * exception, Hello and loop helpers as the other classes, sharing only xorState with onCreate.
 */
package com.elvedor.android.mmjy.timing43;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * The overrides below carry their instrumentation calls directly, one hook per callback.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    // Toggled by onCreate and the helper methods and never read.
    private int xorState;

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        // Begin comes first so the bracketed span includes super.onCreate and layout inflation;
        // activityCreateEndIns closes it after setContentView.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // 58 is also used by compareClockWithStartC, so onCreate followed by that call returns the
        // field to 0.
        this.xorState ^= 58;
        // Must run before setContentView; Android throws SuperNotCalledException if an Activity's
        // onCreate skips the super call.
        super.onCreate(bundle);
        // Inflates the layout resource and makes it this Activity's content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_harhvi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void compareClockWithStart() {
        this.xorState ^= 6;
        // Start of the same three-reading clock check used throughout, here with XOR constant 6.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateStamp() {
        this.xorState ^= 78;
        // Each call allocates a new Date at the current time.
        return new Date();
    }

    void compareClockWithStartB() {
        this.xorState ^= 37;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        this.xorState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            // Wraps the caught checked Exception, so the thrown RuntimeException's cause carries
            // the message Failed.
            throw new RuntimeException(base);
        }
    }

    /**
     * Prints Hello and ignores args; not an entry point, since its name is not main.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date newDateStampB() {
        this.xorState ^= 39;
        return new Date();
    }

    void compareClockWithStartC() {
        // Cancels onCreate's 58 when both have run once.
        this.xorState ^= 58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date newDateStampC() {
        this.xorState ^= 17;
        return new Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStartD() {
        // 61 ^ 35 (compareClockWithStartE) = 30, the value left after one call of each from 0.
        this.xorState ^= 61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithStartE() {
        this.xorState ^= 35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureB() {
        this.xorState ^= 91;
        try {
            // The XOR above has already taken effect when this throw leaves the method.
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    void throwWrappedFailureC() {
        this.xorState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    Date newDateStampD() {
        this.xorState ^= 67;
        return new Date();
    }

    void throwWrappedFailureD() {
        this.xorState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    Date newDateStampE() {
        this.xorState ^= 62;
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        this.xorState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureF() {
        this.xorState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    Date newDateStampF() {
        this.xorState ^= 5;
        return new Date();
    }

    void throwWrappedFailureG() {
        this.xorState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStartF() {
        this.xorState ^= 51;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopA() {
        this.xorState ^= 96;
        // Ten empty iterations with no effect beyond the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        // The event goes to the gesture instrument first; the super result is returned unchanged,
        // so whether the touch counts as consumed is decided only by normal view dispatch.
        NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);
        return super.dispatchTouchEvent(paramMotionEvent);
    }

    void spinLoopB() {
        this.xorState ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        this.xorState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        this.xorState ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        this.xorState ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        this.xorState ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // Only the key code reaches the instrument; the full KeyEvent goes to super, whose return
        // value says whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(paramInt);
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override // android.app.Activity
    public void onRestart() {
        // Begin and end bracket super.onRestart in the same way onCreate brackets its work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onResume() {
        // Paired calls around super.onResume; end runs only after the framework has finished
        // resuming.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override // android.app.Activity
    public void onStart() {
        // Paired calls around super.onStart, in the same begin-then-end order.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onStop() {
        // Unlike the other hooks, stop is reported with one call placed before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopG() {
        // 7 flips the three lowest bits of xorState on each call.
        this.xorState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        this.xorState ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        this.xorState ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopJ() {
        // Final helper; a single call from 0 leaves 49, and a second call restores 0.
        this.xorState ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
