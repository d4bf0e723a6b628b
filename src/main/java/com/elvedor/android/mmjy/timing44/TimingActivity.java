/*
 * Hosts a screen whose lifecycle, touch and key callbacks report to the NBS instrumentation hooks
 * and then hand off to the Activity base class, and whose onCreate inflates the layout. Each
 * remaining instance method flips bits of the private state counter with an XOR constant, then
 * does one thing: throws, prints a clock comparison, returns a new Date or runs an empty loop. The
 * static methods print Hello. Calls that touch state need no order, because XOR is commutative,
 * but the running value depends on how many times each method has run.
 */
package com.elvedor.android.mmjy.timing44;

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
     * Starts at 0, the int field default, and only XOR ever changes it, so applying the same
     * constant twice restores it. onCreate and sleepLoop both use 0x58, so from 0, after one call
     * of each, it is 0 again.
     */
    private int state;

    /**
     * The XOR lands before the throw, so the change to state stays even though the method never
     * returns normally. Callers get a RuntimeException whose getCause() is the checked Exception
     * with message Failed.
     */
    void abortRun() {
        state ^= 0x3d;
        try {
            // Catching this checked Exception at once and rethrowing it wrapped lets the method
            // leave out a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap shape as abortRun, with constant 0x38. From the 0x3d left by abortRun,
     * state becomes 0x3d ^ 0x38 = 0x05.
     */
    void crashRun() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one baseline reading, and then each condition reads the wall clock again, so the two
     * comparisons use different later readings. Because currentTimeMillis follows the system
     * clock, a clock set backwards between reads takes the first branch, and two reads in the same
     * millisecond take the second.
     */
    void checkClockOrder() {
        state ^= 0x30;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison logic as checkClockOrder, differing only in the 0x32 mask.
     */
    void logClockSkew() {
        state ^= 0x32;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never touches state; it writes Hello plus the platform line separator to
     * standard output.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date holding the current time in milliseconds since the epoch,
     * so a caller can change the returned object without affecting later calls.
     */
    Date currentDate() {
        state ^= 0x31;
        return new Date();
    }

    /**
     * Uses 0x30, the same mask as checkClockOrder, so calling both once leaves state unchanged:
     * 0x30 ^ 0x30 = 0.
     */
    void checkClockSkew() {
        state ^= 0x30;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x21 with waitLoop, so one call of each cancels out on state, even though this one
     * then throws.
     */
    void raiseFailure() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        state ^= 0x3c;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x52;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void detectClockDrift() {
        state ^= 0x12;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDrift() {
        state ^= 0x1c;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 0x33;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        state ^= 0x4b;
        return new Date();
    }

    Date buildDate() {
        state ^= 0x5d;
        return new Date();
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 0x3e;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        state ^= 0x62;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 3;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x2f;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reports the event to NBSGestureInstrument first and then returns the base result unchanged,
     * so whether the touch is consumed rests only on the view hierarchy.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The begin and end instrumentation calls bracket the whole body, so the measured span
     * includes the XOR, base setup and layout inflation.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x58;
        super.onCreate(bundle);
        // Comes after super.onCreate so the base Activity has set itself up before the layout is
        // inflated into its window.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_auchti8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR with 0x37; the counter i is
     * local and gone on return.
     */
    void pauseBriefly() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Only the key code reaches the instrumentation. The KeyEvent goes to the base class, whose
     * boolean decides whether the key is consumed.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Same begin, super, end bracketing as onResume and onStart, so each lifecycle span covers the
     * superclass work.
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

    /**
     * Unlike the other lifecycle hooks, this one makes a single instrumentation call before
     * super.onStop, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitLoop() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Its 0x58 matches the mask onCreate applies, so after onCreate and one sleepLoop call, state
     * is back to what it was before onCreate.
     */
    void sleepLoop() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }
}
