/*
 * An Activity that inflates one layout and wraps its lifecycle, touch and key callbacks in
 * instrumentation hooks, while passing every event on to the framework unchanged. Its other
 * methods share one private int, flags, and each toggles it with its own XOR mask. They fall into
 * four groups: methods that return a fresh Date, methods that compare successive wall-clock reads
 * and print the outcome, methods that always throw, and methods that run an empty ten-step loop.
 * None of these helpers calls another or depends on call order, and the static greeting methods
 * touch no instance state.
 */
package com.elvedor.android.mmjy.timing31;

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
public class TimingActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on how many times each mask was
     * applied, not on the order. For example, onCreate applies 0x61 and failFast applies 0x61, so
     * after both calls flags is back to 0, even though failFast throws.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the recorded span covers both the framework's creation work and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(TimingActivity.this);
        flags ^= 0x61;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_gdlmed3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call builds a new Date holding the wall-clock time at that moment, so a caller can
     * change the returned object without affecting any other caller.
     */
    Date queryDate() {
        flags ^= 0x10;
        return new Date();
    }

    Date currentDate() {
        flags ^= 4;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and reach the "Failed" exception through
     * getCause(). The flags toggle happens before the throw and is kept.
     */
    void raiseError() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so any array, including null, is accepted; it only writes one line to
     * standard output.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTime() {
        flags ^= 0x43;
        long t = System.currentTimeMillis();
        // Each branch reads the clock again, so the method makes up to three reads. The "Time
        // travelling" case appears only if the wall clock is set backwards between the first two
        // reads, because System.currentTimeMillis is not monotonic. If the second read equals t
        // but the third has already moved to t+1, the method reports forward movement rather than
        // standing still.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockDrift() {
        flags ^= 0x37;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        flags ^= 0x59;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        flags ^= 0x4b;
        return new Date();
    }

    Date readTimestamp() {
        flags ^= 0x1d;
        return new Date();
    }

    void crashWithException() {
        flags ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        flags ^= 0x19;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        flags ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException() {
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTimes() {
        flags ^= 9;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lookupDate() {
        flags ^= 0x60;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the same three-read comparison as scanClockDrift with the same mask, 0x37, so
     * calling both leaves flags unchanged.
     */
    void measureClock() {
        flags ^= 0x37;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        flags ^= 0x2e;
        return new Date();
    }

    Date pickDate() {
        flags ^= 0x11;
        return new Date();
    }

    void probeClock() {
        flags ^= 0x12;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNow() {
        flags ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        flags ^= 0x44;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        flags ^= 0x4b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reports the event to instrumentation first, then returns the superclass result, so touch
        // dispatch to views behaves as it would without the override.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void pauseCycle() {
        flags ^= 0x3c;
        // The loop body is empty and the counter stays local, so the only lasting effect is the
        // flags toggle; ten iterations give no fixed delay.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        flags ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        flags ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        flags ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        flags ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to instrumentation. The return value comes from
        // super.onKeyDown, so default key handling, including the back key, is untouched.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The hooks bracket the super call the same way as in onCreate, so the measured span is
        // exactly the framework's restart work; onResume and onStart follow the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(TimingActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(TimingActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(TimingActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop uses a single hook, called before super.onStop, rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(TimingActivity.this);
        super.onStop();
    }

    void stallLoop() {
        flags ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        flags ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void tickCounter() {
        flags ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldCycles() {
        flags ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCycles() {
        flags ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x17 matches crashWithException, so one call of each restores flags.
     */
    void spinCycle() {
        flags ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }
}
