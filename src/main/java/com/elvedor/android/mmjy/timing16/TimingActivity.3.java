/*
 * Shows one layout as an Android Activity and reports each lifecycle step, key press and touch to
 * the NBS instrumentation agent by wrapping the matching super call in its hooks. Alongside,
 * package-private helpers each flip bits of the private mixState field with XOR. Each then either
 * returns the current Date, compares clock readings and prints the result, throws a wrapped
 * exception, or runs an empty loop. The static greeting methods use no instance state and ignore
 * their arguments. The lifecycle callbacks never call the helpers, so mixState changes only when
 * some other code invokes them.
 */
package com.elvedor.android.mmjy.timing16;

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
     * Starts at 0, the int field default, and is changed only by XOR with one fixed constant per
     * method. Its value therefore depends on which methods ran an odd number of times, not on
     * their order. For example, onCreate gives 0 ^ 0x14 = 0x14, then readCurrentDate gives 0x14 ^
     * 0x21 = 0x35, and calling readCurrentDate again brings it back to 0x14.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The begin hook runs first, so the measured span covers the toggle, super.onCreate and
        // the layout inflation. If anything between it and the end hook throws, the end hook is
        // never called.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x14;
        // Activity requires onCreate to call through to super, and here that happens before the
        // content view is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_eemrce4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call allocates a new Date holding the wall-clock time at that moment.
     */
    Date readCurrentDate() {
        mixState ^= 0x21;
        return new Date();
    }

    /**
     * Takes one reading as the snapshot, then reads the clock afresh for each comparison, so the
     * two later readings can differ. With snapshot 1000, a re-read of 1000 fails the less-than
     * test and a second re-read of 1001 fails the equality test. It then prints the forward
     * message even though the clock had not moved at the first check. The first branch is reached
     * only if the wall clock is set back between readings.
     */
    void checkClockSkewA() {
        mixState ^= 0x4a;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three readings and branches as checkClockSkewA; only the XOR constant differs.
     */
    void checkClockSkewB() {
        mixState ^= 0x12;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello to standard output, which Android sends to the system log. args is never read,
     * so it may be null.
     */
    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x3a, then runs the snapshot comparison described for checkClockSkewA.
     */
    void checkClockSkewC() {
        mixState ^= 0x3a;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x61 is also used by wrapFailureB, so one call of each leaves mixState
     * unchanged.
     */
    void checkClockSkewD() {
        mixState ^= 0x61;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause but must expect an
     * unchecked failure. The XOR runs before the throw and stays in effect.
     */
    void wrapFailureA() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date on every call, so a caller that mutates it affects no other caller.
     */
    Date readCurrentDateB() {
        mixState ^= 0x51;
        return new Date();
    }

    Date readCurrentDateC() {
        mixState ^= 0x1e;
        return new Date();
    }

    Date readCurrentDateD() {
        mixState ^= 0x3c;
        return new Date();
    }

    /**
     * Toggles 0x13; printing happens on every call, whichever branch is taken.
     */
    void checkClockSkewE() {
        mixState ^= 0x13;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewF() {
        mixState ^= 0xf;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x45, the same constant as checkClockSkewM, so one call of each cancels out in
     * mixState.
     */
    void checkClockSkewG() {
        mixState ^= 0x45;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewH() {
        mixState ^= 0x50;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x1e with readCurrentDateC, so calling both once restores mixState.
     */
    Date readCurrentDateE() {
        mixState ^= 0x1e;
        return new Date();
    }

    /**
     * Same wrap-and-throw as wrapFailureA, with the toggle applied before the exception leaves.
     */
    void wrapFailureB() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureC() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureD() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call makes up to three currentTimeMillis calls, and only the first is kept in snapshot.
     */
    void checkClockSkewI() {
        mixState ^= 0x37;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewJ() {
        mixState ^= 0x6;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureE() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x1d matches spinIdleB, so calling both once restores mixState.
     */
    void wrapFailureF() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDateF() {
        mixState ^= 0x63;
        return new Date();
    }

    void wrapFailureG() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison pattern; the printed line reflects the last reading compared, not the
     * snapshot alone.
     */
    void checkClockSkewK() {
        mixState ^= 0x5d;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    Date readCurrentDateG() {
        mixState ^= 0x1f;
        return new Date();
    }

    void checkClockSkewL() {
        mixState ^= 0xe;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewM() {
        mixState ^= 0x45;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called without an Activity instance.
     */
    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The gesture instrument receives the event before super dispatches it, so it is recorded even
     * when a child view consumes it. The return value is super's, unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty and runs exactly 10 times, so the XOR is the only state change.
     */
    void spinIdleA() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleB() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its constant 0x21 matches readCurrentDate, so calling both once restores mixState.
     */
    void spinIdleC() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleD() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleE() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Records only the key code, then returns super's result, so default key handling such as Back
     * is kept.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void spinIdleF() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The restart hooks bracket super.onRestart so the agent times just that call.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin/super/end bracketing, applied to resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing, applied to start.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single stop hook runs before super.onStop, with no matching end hook.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
