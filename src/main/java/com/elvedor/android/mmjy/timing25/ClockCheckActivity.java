/*
 * An Android screen that inflates one layout and reports its lifecycle, touch and key events
 * through NBS instrumentation calls. It also carries package-private helpers that read the clock,
 * compare clock readings, always throw, or run an empty loop. Every instance helper first XORs a
 * fixed mask into the shared int state. XOR does not depend on order, so state depends only on
 * which masks were applied an odd number of times. The static sayHello methods print a line and
 * never touch state.
 */
package com.elvedor.android.mmjy.timing25;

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
 * The annotation pairs with the explicit NBS calls in the overrides below. Each override still
 * calls the Activity superclass, so the screen behaves as a plain Activity apart from the
 * reporting.
 */
@NBSInstrumented
public class ClockCheckActivity extends Activity {


    /**
     * Starts at 0 and changes only by XOR with constant masks, so a mask applied twice cancels
     * out. For example, onCreate gives 0 ^ 96 = 96, and a later currentDate call gives 96 ^ 91 =
     * 59.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs first and the end hook runs last, so the timed span covers
        // super.onCreate and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state^=96;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_vdanif5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and ignores args, so it needs no instance and leaves state alone. Android routes the
     * printed line to the system log.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current wall-clock millisecond. Two back-to-back calls can return
     * equal values.
     */
    Date currentDate() {
        state^=91;
        return new Date();
    }

    /**
     * Takes one baseline reading, and each branch test then reads the clock again. Trace: before =
     * 1000, the first test reads 1000 (not less), and the second test reads 1001 (not equal). The
     * else branch therefore prints, although the first comparison saw no change. The first branch
     * fires only if the wall clock is set back between reads.
     */
    void checkClockDrift() {
        state^=64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught and rethrown wrapped, with the
     * original available from getCause(). state is toggled before the throw, so the mask stays
     * applied after the failure.
     */
    void failWithException() {
        state^=92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException2() {
        state^=22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state^=72;
        return new Date();
    }

    Date currentDate3() {
        state^=50;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void failWithException3() {
        state^=65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        state^=95;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state^=20;
        return new Date();
    }

    Date currentDate5() {
        state^=77;
        return new Date();
    }

    void checkClockDrift3() {
        // Mask 77 is also used by currentDate5, so one call to each restores state: s ^ 77 ^ 77 =
        // s.
        state^=77;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state^=23;
        return new Date();
    }

    Date currentDate7() {
        state^=35;
        return new Date();
    }

    void checkClockDrift4() {
        state^=92;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state^=3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state^=27;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void failWithException4() {
        state^=88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        state^=87;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException5() {
        state^=76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException6() {
        state^=81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException7() {
        state^=82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        state^=44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        state^=27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        state^=31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state^=94;
        return new Date();
    }

    /**
     * The loop body is empty, so the lasting effect is the XOR on state. i is declared before the
     * loop and holds 10 afterwards.
     */
    void idleLoop() {
        int i;
        state^=86;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        int i;
        state^=34;
        for (i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Passes the raw event to the gesture instrument first. Returns the superclass result
        // unchanged, so whether the touch is consumed is decided as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }



    void idleLoop3() {
        int i;
        state^=41;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        int i;
        state^=71;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        int i;
        state^=41;
        for (i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the key code is reported. The superclass receives the full KeyEvent and decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart()
    {
        // Uses the same begin, super, end bracketing as onCreate, so the recorded time includes
        // the framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart()
    {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single call made before super.onStop, so it marks the stop rather than timing a span.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoop6() {
        int i;
        state^=63;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        int i;
        state^=74;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, calling idleLoop6, then idleLoop7, then this method gives 63 ^ 74 = 117, then 117 ^
     * 84 = 33.
     */
    void idleLoop8() {
        int i;
        state^=84;
        for (i = 0; i < 10; i++) {
        }
    }
}
