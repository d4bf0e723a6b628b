/*
 * An Android activity that shows one layout and reports its create, start, restart, resume and
 * stop callbacks, key presses and touches to the NBS instrumentation agent, placing begin and end
 * calls around each Activity superclass call. Its other instance methods share one int, mixState,
 * which each XORs with its own constant before printing a clock comparison, running an empty loop,
 * returning a new Date or throwing a wrapped exception. The static printHello methods only print a
 * line and touch no state. No helper method calls another, so they may run in any order.
 */
package com.elvedor.android.mmjy.timing20;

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
 * Each overridden callback below delegates to Activity. Android throws SuperNotCalledException if
 * onCreate, onStart, onRestart, onResume or onStop returns without calling its super method, so
 * those calls must stay.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Starts at 0 like any int field. XOR is its own inverse, so the value depends only on which
     * constants were applied an odd number of times: throwFailureA makes it 0 ^ 76 = 76, and
     * checkClockDirectionA, which also XORs 76, brings it back to 0.
     */
    private int mixState;

    /**
     * Never returns normally. The checked Exception with message "Failed" is caught at once and
     * rethrown inside an unchecked RuntimeException, which keeps it as the cause, so callers need
     * no throws clause but must expect the failure. The XOR runs first, so mixState changes even
     * though the call fails.
     */
    void throwFailureA() {
        this.mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so a null or empty array is fine; writes "Hello" and a newline to standard
     * output.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a new currentTimeMillis reading instead of reusing one, so the
     * branches test different moments. If the first comparison reads base and the second reads
     * base + 1, neither of the first two branches holds and the forward message prints.
     */
    void checkClockDirectionA() {
        this.mixState ^= 76;
        long base = System.currentTimeMillis();
        // This branch can run because currentTimeMillis follows the wall clock, which can be set
        // backwards between readings.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopA() {
        // The XOR is the only lasting effect; the loop counts i from 0 to 9 with an empty body.
        this.mixState ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current millisecond. Each call gives a separate object, so
     * changing one leaves later results untouched.
     */
    Date currentDateA() {
        this.mixState ^= 34;
        return new Date();
    }

    void idleLoopB() {
        this.mixState ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB() {
        // XOR with 1 flips only the lowest bit of mixState.
        this.mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionB() {
        // 64 is a single bit, so this flips bit 6 only and leaves the lower six bits unchanged.
        this.mixState ^= 64;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopC() {
        this.mixState ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionC() {
        this.mixState ^= 52;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopD() {
        this.mixState ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureC() {
        this.mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionD() {
        this.mixState ^= 45;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopE() {
        this.mixState ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureD() {
        this.mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopF() {
        this.mixState ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDirectionE() {
        // Uses 42, the same constant as throwFailureC, so calling both once returns mixState to
        // its earlier value.
        this.mixState ^= 42;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureE() {
        this.mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureF() {
        this.mixState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        this.mixState ^= 95;
        return new Date();
    }

    void checkClockDirectionF() {
        this.mixState ^= 95;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        this.mixState ^= 18;
        return new Date();
    }

    void checkClockDirectionG() {
        this.mixState ^= 46;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC() {
        this.mixState ^= 46;
        return new Date();
    }

    void throwFailureG() {
        this.mixState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureH() {
        this.mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureI() {
        this.mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureJ() {
        this.mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionH() {
        this.mixState ^= 48;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        this.mixState ^= 82;
        return new Date();
    }

    Date currentDateD() {
        // Uses the same constant, 18, as currentDateE, so each one undoes the other.
        this.mixState ^= 18;
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before everything else and the end call comes after setContentView,
        // so the span between them covers the superclass work, the XOR and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.mixState ^= 56;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content before the end of creation
        // is reported.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_uwpill11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. Returning super's result keeps default handling, such as
        // Back finishing the activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture recorder before the view hierarchy sees it. The value
        // from super tells Android whether a view consumed the event.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onStart() {
        // Android calls onStart after onCreate and again after onRestart; each time the call is
        // bracketed the same way.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        // Runs only when a stopped activity comes back, just before onStart.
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
    public void onStop() {
        // Unlike the other callbacks, stop is reported by one call made before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
