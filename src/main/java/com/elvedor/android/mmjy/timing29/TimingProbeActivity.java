/*
 * Activity that sets one layout when created and wraps its lifecycle callbacks and input dispatch
 * with instrumentation calls. The begin hook runs before the super call and the end hook after it,
 * so each timed span includes the framework's own work. Alongside these overrides are the same
 * kinds of self-contained helpers found in the other probe classes: throwing, timestamping, clock
 * comparison, short loops and greeting printers. onCreate and every instance helper flip one
 * shared int with their own XOR mask. None of the lifecycle overrides calls the helpers.
 */
package com.elvedor.android.mmjy.timing29;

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
 * The class-level annotation comes from the same instrumentation library whose hook calls appear
 * in the overrides below.
 */
@NBSInstrumented
public class TimingProbeActivity extends Activity  {

    /**
     * This activity's own XOR accumulator, separate from the fields in the other probe classes. It
     * starts at 0 each time the system constructs a new instance.
     */
    private int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes before super.onCreate so the timed span covers the framework's
        // create work. The end hook comes after setContentView so the span also covers inflating
        // the layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // onCreate applies its own mask, so state is 0x60 right after creation rather than 0.
        state = state ^ 0x60;
        super.onCreate(savedInstanceState);
        // Inflates the layout from its resource ID. If inflation throws, the end hook on the next
        // line is skipped.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_ugmzrc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException wrapping a checked "Failed" exception, after the toggle has
     * already changed state.
     */
    void failWithException1() {
        state = state ^ 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x51 with failWithException7, so calling both restores state to its earlier
     * value. For example, 0x60 ^ 0x51 = 0x31, and 0x31 ^ 0x51 = 0x60.
     */
    void failWithException2() {
        state = state ^ 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException3() {
        state = state ^ 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException4() {
        state = state ^ 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException5() {
        state = state ^ 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException6() {
        state = state ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException7() {
        state = state ^ 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException8() {
        state = state ^ 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current instant. Each call allocates a new object.
     */
    Date makeTimestamp1() {
        state = state ^ 0x48;
        return new Date();
    }

    Date makeTimestamp2() {
        state = state ^ 0x2b;
        return new Date();
    }

    Date makeTimestamp3() {
        state = state ^ 0x8;
        return new Date();
    }

    Date makeTimestamp4() {
        state = state ^ 0x4d;
        return new Date();
    }

    Date makeTimestamp5() {
        state = state ^ 0x44;
        return new Date();
    }

    Date makeTimestamp6() {
        state = state ^ 0x3a;
        return new Date();
    }

    /**
     * Compares a saved clock reading with fresh readings taken separately in each condition. The
     * equality branch is reached only if both rechecks return exactly the start value.
     */
    void checkClockMonotonic1() {
        state = state ^ 0xa;
        long start = System.currentTimeMillis();
        // The wall clock can be set backward, which is the only way this branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic2() {
        state = state ^ 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        state = state ^ 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        state = state ^ 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic5() {
        state = state ^ 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic6() {
        state = state ^ 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic7() {
        state = state ^ 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles state and then runs an empty ten-step loop. The toggle is its only lasting effect.
     */
    void spinLoop1() {
        state = state ^ 0x10;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        state = state ^ 0x3b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        state = state ^ 0x1c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        state = state ^ 0x63;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        // Shares mask 0x44 with makeTimestamp5 and checkClockMonotonic2, so any two of those calls
        // cancel in state.
        state = state ^ 0x44;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        state = state ^ 0x19;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        state = state ^ 0x3;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Static greeting printer. It never reads args, accepts null, and uses no activity state.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the gesture hook first and then dispatches normally. The return
        // value is still the framework's, so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The default implementation then handles the event, and
        // its result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin/super/end pairing as onCreate, so the restart span includes the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume hooks bracket super.onResume in the same order.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start hooks bracket super.onStart in the same order.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop uses a single hook, called before super.onStop, instead of a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
