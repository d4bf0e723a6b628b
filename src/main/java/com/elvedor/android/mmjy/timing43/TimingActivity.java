/*
 * Hosts one screen: onCreate inflates a fixed layout, and each lifecycle callback, touch dispatch
 * and key press is bracketed or preceded by a NetworkBench instrumentation call before the normal
 * Activity behavior runs. Alongside, many small helpers each flip bits of the private int state by
 * XOR with their own constant, then return a new Date, throw a wrapped exception, print a clock
 * comparison or run an empty ten-step loop. Because XOR undoes itself, state reflects only which
 * constants were applied an odd number of times. Nothing in this class reads state apart from
 * these updates, and the static printHello methods neither touch state nor read their args.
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

@NBSInstrumented
public class TimingActivity extends Activity{

    /**
     * The begin and end instrumentation calls wrap both super.onCreate and setContentView, so the
     * measured span covers framework setup and layout inflation; activityCreateEndIns stays last
     * so the span closes after the content view is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
    // Applies 0x60 to state; raiseFailure35 uses the same constant, so onCreate followed by
    // raiseFailure35, starting from 0, gives 0x60 and then 0x00.
    state ^= 0x60;
        // savedInstanceState is passed through unchanged; this class restores nothing from it
        // itself.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_dhyzbd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as the cause, so callers need no throws clause. The XOR
     * runs first, so state is changed even though the call fails.
     */
    void raiseFailure0() {
    state ^= 0x56;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure1() {
    state ^= 0x2b;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date for the moment of the call after XORing 0x30; calling it twice in a row
     * leaves state as it was, since 0x30 ^ 0x30 = 0.
     */
    Date currentDate2() {
        state ^= 0x30;
        return new Date();
    }

    /**
     * Static and independent of any instance: it prints Hello to standard output and never reads
     * args, so a null or empty array behaves the same.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x50;
        return new Date();
    }

    /**
     * Takes startTime, then reads the clock again for each comparison, so the two tests compare
     * two different later readings against the same start.
     */
    void checkClockDirection5() {
        state ^= 0x4a;
        long startTime = System.currentTimeMillis();
        // Reached only if the reading just after startTime is earlier, as with a backwards
        // wall-clock adjustment; currentTimeMillis is wall time, not a monotonic counter.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when a third reading still equals startTime, as happens when all reads fall
            // within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also taken if the third reading is earlier than startTime, since this else covers
            // every case the equality test rejects.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x4d;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x36;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x52;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClockDirection5; only the XOR constant 0x17 differs.
     */
    void checkClockDirection11() {
        state ^= 0x17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection13() {
        state ^= 0x42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection14() {
        state ^= 0x22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate18() {
        state ^= 0x38;
        return new Date();
    }

    /**
     * Applies 0x35 before the throw, so a caller that catches the RuntimeException still sees the
     * changed state.
     */
    void raiseFailure20() {
    state ^= 0x35;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection22() {
        state ^= 0x18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection23() {
        state ^= 0x34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure24() {
    // 0x2 touches only bit 1 of state; for example, 0x60 becomes 0x62.
    state ^= 0x2;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection26() {
        state ^= 0x49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection27() {
        state ^= 0x3a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure28() {
    state ^= 0x2c;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection30() {
        state ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x22, the same constant as checkClockDirection14, so running each once cancels their
     * combined effect on state.
     */
    Date currentDate33() {
        state ^= 0x22;
        return new Date();
    }

    Date currentDate34() {
        state ^= 0x32;
        return new Date();
    }

    void raiseFailure35() {
    state ^= 0x60;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate36() {
        state ^= 0x61;
        return new Date();
    }

    Date currentDate37() {
        state ^= 0x59;
        return new Date();
    }

    void checkClockDirection39() {
        state ^= 0x11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reports the MotionEvent to the gesture instrumentation first and then returns whatever the
     * normal dispatch returns, so touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The loop body is empty and i runs from 0 to 9; apart from the XOR with 0x41, the method has
     * no observable effect.
     */
    void spinLoop7() {
        state ^= 0x41;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop16() {
        state ^= 0x14;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop32() {
        state ^= 0x15;
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * The key code is recorded before normal handling, and the result comes from super.onKeyDown,
     * so back and other keys behave as in a plain Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart, resume and start follow one pattern: a begin call, the super callback, then an end
     * call, so each measured span covers only the framework's work.
     */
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
        // Unlike the other lifecycle hooks, stop has a single instrumentation call, made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop19() {
        state ^= 0x4;
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * XORs 0x18, the same constant as checkClockDirection22, so calling both once leaves state
     * unchanged.
     */
    void spinLoop38() {
        state ^= 0x18;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop25() {
        state ^= 0x59;
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Starts at 0 for each instance and is changed only by XOR with the constants above; its value
     * depends on which methods ran an odd number of times, not on their order.
     */
    private int state;
}
