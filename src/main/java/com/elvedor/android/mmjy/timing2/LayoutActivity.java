/*
 * Shows a single layout as an Android screen and routes its lifecycle, key and touch callbacks
 * through the NBS instrumentation calls, each placed around or before the matching superclass
 * call. In onCreate, onStart, onResume and onRestart, a begin call precedes super and an end call
 * follows it. Each measured span therefore covers the framework's own work, and in onCreate the
 * layout inflation as well. Key presses and touches are reported first and then handed to the
 * superclass, whose return value is passed back unchanged. Alongside these sit XOR-tagged clock,
 * date, failure and loop probes over a private int, plus static Hello printers.
 */
package com.elvedor.android.mmjy.timing2;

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

@NBSInstrumented
public class LayoutActivity extends Activity {
    /**
     * Starts at 0 for each new Activity instance. onCreate XORs 72 into it, as do throwFailureT
     * and spinLoopV, so onCreate followed by spinLoopV leaves the field at 0 again.
     */
    private int mixState;

    /**
     * Static and independent of any Activity instance, so it can be called without the screen
     * existing.
     */
    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 31, i.e. bits 0 to 4, then always throws a RuntimeException whose cause carries the
     * message Failed.
     */
    void throwFailureP() {
        mixState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a baseline clock reading with two later ones; a backward clock adjustment is the
     * only way the first branch runs.
     */
    void reportClockStatusT() {
        mixState ^= 89;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateW() {
        mixState ^= 54;
        return new Date();
    }

    void throwFailureT() {
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStatusS() {
        mixState ^= 75;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateV() {
        mixState ^= 5;
        return new Date();
    }

    void throwFailureU() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureO() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call returns a separate Date object reflecting the moment of the call, after toggling
     * 81 into the field.
     */
    Date fetchDateX() {
        mixState ^= 81;
        return new Date();
    }

    void spinLoopX() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopW() {
        mixState ^= 44;
        for (int i = 0; i < 10; i++);
    }

    void throwFailureR() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateS() {
        mixState ^= 97;
        return new Date();
    }

    void spinLoopV() {
        mixState ^= 72;
        for (int i = 0; i < 10; i++);
    }

    Date fetchDateU() {
        mixState ^= 94;
        return new Date();
    }

    void reportClockStatusU() {
        mixState ^= 47;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The begin marker comes first and the end marker last, so the measured span includes both
     * super.onCreate and setContentView. The superclass call must precede setContentView, as
     * Activity requires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs on every creation, including re-creation after a configuration change. Because each
        // new instance starts at 0, the field holds 72 right after onCreate.
        mixState ^= 72;
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it the window content; views in it can be
        // looked up only after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_fpvqbb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwFailureS() {
        mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureQ() {
        mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopZ() {
        mixState ^= 59;
        for (int i = 0; i < 10; i++);
    }

    Date fetchDateR() {
        mixState ^= 100;
        return new Date();
    }

    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopY() {
        mixState ^= 85;
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 93 with spinLoopQ, so calling both restores the field.
     */
    void spinLoopAD() {
        mixState ^= 93;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Toggles 77, i.e. bits 0, 2, 3 and 6, before the clock comparison.
     */
    void reportClockStatusV() {
        mixState ^= 77;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopAA() {
        mixState ^= 80;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopT() {
        mixState ^= 18;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopAB() {
        mixState ^= 69;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopAC() {
        mixState ^= 37;
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloU(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStatusW() {
        mixState ^= 61;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, not the event. The boolean from super decides whether the key
        // counts as consumed, and it is returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void spinLoopU() {
        mixState ^= 41;
        for (int i = 0; i < 10; i++);
    }

    Date fetchDateT() {
        mixState ^= 96;
        return new Date();
    }

    void reportClockStatusX() {
        mixState ^= 40;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 18 like spinLoopT, so a call of each leaves the field where it started.
     */
    void spinLoopP() {
        mixState ^= 18;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopQ() {
        mixState ^= 93;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hands every touch to the gesture instrumenter before normal dispatch, so it sees touches
        // that no view consumes. The result of super is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onStart() {
        // Brackets super.onStart with begin and end markers, so the recorded span covers only the
        // framework's start work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Uses the same begin/super/end order as onStart, so the resume span excludes anything
        // outside super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Uses a single call placed before super, so unlike the other lifecycle callbacks no end
        // marker follows.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onRestart() {
        // Runs before onStart when a stopped activity comes back, so its bracketed span is
        // recorded ahead of the onStart one.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    void spinLoopAE() {
        mixState ^= 57;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Starting from 0, this leaves 74 in the field, with bits 1, 3 and 6 set.
     */
    void spinLoopAF() {
        mixState ^= 74;
        for (int i = 0; i < 10; i++);
    }

}
