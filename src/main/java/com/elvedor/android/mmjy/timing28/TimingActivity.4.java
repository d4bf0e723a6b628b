/*
 * Shows a single layout as an Android activity and reports each lifecycle step, touch and key
 * press to the NBS instrumentation hooks. It always calls the matching super method, so the
 * platform behaviour is unchanged. The hooks mostly come in begin/end pairs that wrap the super
 * call, so each measured span covers the platform's own work. The other package-private and static
 * helpers touch only the per-instance state field or standard output. Of the lifecycle callbacks,
 * only onCreate also toggles state.
 */
package com.elvedor.android.mmjy.timing28;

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
 * The annotation marks the class for the instrumentation library; each overridden callback below
 * still calls its hooks itself.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Bits toggled by every method; the value itself is never read
    private int state;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate so the recorded creation span includes the
        // platform's setup and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with a fixed mask flips the same bits every time: starting from 0, one call leaves
        // 0x2c and a second call returns it to 0; checkClockOrder34 uses the same mask, so one
        // call of each also cancels out.
        state ^= 0x2c;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource generated into R; the name must match a layout file or the
        // build fails.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_kkaqdc2);

        // Closing the span only after setContentView keeps layout inflation inside the measured
        // creation time.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing: a checked Exception is created, caught at once and wrapped in an
     * unchecked RuntimeException, so callers have no checked exception to declare and the original
     * is kept as the cause.
     */
    void rethrowFailure0() {
        // The toggle runs before the throw, so it persists even though the method never returns
        // normally.
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure1() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints "Hello" and ignores args; being static it needs no instance and touches no state.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: the first reading is the baseline, a second reading
     * smaller than it prints the travelling message, and a third, separate reading equal to the
     * baseline prints the standing-still message; anything else prints the forward message.
     */
    void checkClockOrder6() {
        state ^= 0x15;
        // Millisecond wall-clock time, which can step backwards if the system clock is changed, so
        // the first branch is reachable.
        long time = System.currentTimeMillis();
        // Example: baseline 1000 and second reading 1000 is not smaller; a third reading of 1000
        // equals it and prints "Time stood still!", while a third reading of 1001 would fall
        // through to the else branch.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure8() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder10() {
        // Same mask as rethrowFailure8 (0x36), so calling both leaves state unchanged.
        state ^= 0x36;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder12() {
        state ^= 0x3d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the moment of the call; each call allocates a fresh object, so a
     * caller may modify it without affecting later results.
     */
    Date currentDate13() {
        state ^= 0x30;
        return new Date();
    }

    Date currentDate14() {
        state ^= 1;
        return new Date();
    }

    void checkClockOrder15() {
        state ^= 0x60;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure17() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure18() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure19() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure22() {
        // rethrowFailure24 uses the same mask 0x5c, so running both puts state back where it
        // started.
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure23() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure24() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure26() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder28() {
        state ^= 0x40;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure32() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure33() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder34() {
        state ^= 0x2c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure38() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure39() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; its only lasting effect is the state toggle.
     */
    void idleLoop4() {
        state ^= 0x22;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop29() {
        state ^= 0x2e;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop37() {
        state ^= 0x63;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    /**
     * Hands the event to the gesture hook first, then returns whatever the normal dispatch
     * returns, so touch handling and the consumed flag stay the platform's.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleLoop11() {
        state ^= 0x1b;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Only the key code is reported; the KeyEvent itself goes on to super unchanged, and
        // super's return value decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end hooks bracket super.onRestart, the same pattern onStart and onResume follow.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Resume is timed separately from start; the platform calls onStart, then onResume, and each
     * pair closes inside its own callback.
     */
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

    /**
     * Unlike the other callbacks, stop uses a single hook called before super.onStop, with no
     * closing call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoop16() {
        state ^= 2;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop27() {
        state ^= 0xa;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop35() {
        state ^= 0x1d;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    /**
     * Mask 0x47; like the other idle loops it returns after ten empty iterations without reading
     * state.
     */
    void idleLoop3() {
        state ^= 0x47;
        for (int i = 0; i < 10 ; i++) {
        }
    }

}
