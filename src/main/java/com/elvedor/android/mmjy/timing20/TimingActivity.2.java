/*
 * Hosts one screen whose layout is set in onCreate. It wraps each lifecycle callback, each touch
 * dispatch and each key press with NBS instrumentation calls placed around or before the
 * framework's own handling. It also holds many package-private helpers: they read the system
 * clock, build Date objects, throw wrapped exceptions or run an empty ten-step loop, and each one
 * first XORs its own constant into the shared state field. No helper calls another. Call order
 * never matters, because XOR toggles commute, so the final state depends only on how many times
 * each helper ran.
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

@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Every instance helper XORs a fixed constant into this field, so calling the same helper
     * twice restores the earlier value (0 ^ 0x42 ^ 0x42 == 0). Two helpers with equal constants
     * also cancel each other; checkClockStep and checkClockRollback both use 0x16.
     */
    private int state;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the measured span covers both the framework's setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this moves state from 0 to 0x42. A recreated activity is a new
        // object, so its state starts from 0 again.
        state ^= 0x42;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the framework has prepared the window before content is
        // attached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_ialqij9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes v from one clock read, then tests two further fresh reads: the first is checked for
     * being earlier than v, the second for being equal to it. Reads of 1000, 999 print the first
     * message. Reads of 1000, 1000, 1000 print "Time stood still!". Reads of 1000, 1001, 1001
     * reach the last line, because the equality test sees 1001.
     */
    void checkClockDrift() {
        state ^= 0x48;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses the same three-read comparison as checkClockDrift and differs only in the constant
     * XORed into state. It always returns normally, and its outcome shows only on standard output.
     */
    void checkClockJitter() {
        state ^= 0x34;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it never touches state. The array is not read, so any argument, including null,
     * prints the same single line.
     */
    public static void printHello(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x16, as checkClockRollback does, so running both leaves state as it was.
     */
    void checkClockStep() {
        state ^= 0x16;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockOrdering() {
        state ^= 0xd;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally. The checked Exception thrown inside the try is caught at once and
     * rethrown as an unchecked RuntimeException with that Exception as its cause. Callers
     * therefore need no throws clause and can reach "Failed" through getCause(). The XOR runs
     * before the throw, so it persists even though the call fails.
     */
    void failWithWrappedError() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Behaves like failWithWrappedError apart from its XOR constant, which is also applied before
     * the throw.
     */
    void failWithNestedError() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void checkClockRollback() {
        state ^= 0x16;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Creates a new Date on every call, holding the instant of the call. Each caller therefore
     * gets a separate object it can change without affecting other callers.
     */
    Date getCurrentDate() {
        state ^= 0x1f;
        return (new Date());
    }

    public static void printGreeting(String[] arr) {
        System.out.println("Hello");
    }

    void raiseWrappedException() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void checkClockSkew() {
        state ^= 0x27;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x2, the same constant as waitCyclesD, so one call of each cancels out in state even
     * though this one throws.
     */
    void rethrowAsRuntime() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Same as getCurrentDate apart from the constant.
     */
    Date getTimestampNow() {
        state ^= 0x43;
        return (new Date());
    }

    void wrapFailureInRuntime() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void checkClockJump() {
        state ^= 0x62;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockSkipped() {
        state ^= 0x50;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] arr) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        // Shares 0x48 with checkClockDrift, so a call of each restores state.
        state ^= 0x48;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date getNowDate() {
        state ^= 0x6;
        return (new Date());
    }

    public static void printSalutation(String[] arr) {
        System.out.println("Hello");
    }

    void failWithLoggedError() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void checkClockStall() {
        // Shares 0x42 with onCreate. If no other helper ran in between, a call here after creation
        // brings state back to 0.
        state ^= 0x42;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void printIntro(String[] arr) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void checkClockReverse() {
        // Shares 0x1c with waitCyclesB.
        state ^= 0x1c;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date fetchDateValue() {
        state ^= 0x7;
        return (new Date());
    }

    public static void printNotice(String[] arr) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    public static void printStatus(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Counts u from 0 to 9 with an empty body and then returns. The loop leaves nothing behind, so
     * the XOR above is its only lasting effect.
     */
    void waitCyclesC() {
        state ^= 0x22;
        for (int u = 0; (u < 10); u = (u + 1)) {

        }
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture call sees the event first. The returned value comes only from
		// super.dispatchTouchEvent, so the framework's handling decides whether the touch is
		// consumed.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

    void idleTicks() {
        state ^= 0x33;
        for (int u = 0; (u < 10); u = (u + 1)) {

        }
    }

    void burnCycles() {
        state ^= 0x51;
        for (int u = 0; (u < 10); u = (u + 1)) {

        }
    }

    void yieldCycles() {
        state ^= 0x56;
        for (int u = 0; (u < 10); u = (u + 1)) {

        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to instrumentation. The event object and the consumed result pass
		// through super unchanged.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls bracket the super call so the recorded span covers the
		// framework's restart work; onResume and onStart repeat this pattern.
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

	/**
	 * Ten empty iterations, like waitCyclesC; only the constant 0x23 differs.
	 */
	void waitCyclesA() {
        state ^= 0x23;
        for (int u = 0; (u < 10); u = (u + 1)) {

        }
    }

    void waitCyclesD() {
        state ^= 0x2;
        for (int u = 0; (u < 10); u = (u + 1)) {

        }
    }

    void countIdle() {
        state ^= 0xf;
        for (int u = 0; (u < 10); u = (u + 1)) {

        }
    }

    void stallLoop() {
        state ^= 0x58;
        for (int u = 0; (u < 10); u = (u + 1)) {

        }
    }

    void waitCyclesB() {
        state ^= 0x1c;
        for (int u = 0; (u < 10); u = (u + 1)) {

        }
    }
}
