/*
 * Fills the screen with a fixed layout resource and forwards lifecycle transitions, touches and
 * key presses to the NBS instrumentation around the framework's super calls. Around that flow sit
 * helpers that share one int field, mixKey, and each XORs it with its own constant on entry. Date
 * getters return the current moment. Clock checks print how a start reading compares with fresh
 * readings. Error methods always raise a RuntimeException wrapping a checked Exception, and static
 * printers only write Hello.
 */
package com.elvedor.android.mmjy.timing22;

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
 * Each input and lifecycle override below keeps an instrumentation call next to its super call,
 * and the order between the two is part of what gets measured.
 */
@NBSInstrumented
public class BasicLayoutActivity extends Activity {

    // Toggled by the methods below; never read.
    private int mixKey;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The create span opens before super.onCreate and closes after the layout is set, so
        // inflation time falls inside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
		// Because XOR flips bits, 0x44 applied to 0 gives 0x44, and applying it again would
		// restore 0.
		mixKey ^= 0x44;
		super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the window the layout goes into is prepared there.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_vptyfc2);
        NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Each call allocates a new Date holding the current time, so no instance is shared between
	 * callers.
	 */
	Date getCreateDate() { mixKey ^= 0x29; return new Date(); }

	/**
	 * The args array is ignored, so a null array is accepted, and the output is always Hello.
	 */
	public static void printWelcomeBanner (String args[]) {

        System.out.println("Hello");
	}

	Date getResumeDate() { mixKey ^= 0x3c; return new Date(); }

	void checkElapsedClock() {
		mixKey ^= 0x14;
		// One baseline reading of the clock; each following comparison makes its own call, so two
		// distinct later values are tested.
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			// Possible because currentTimeMillis is wall-clock time, which the system can move
			// backwards.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			// Needs both later reads equal to the baseline, for example 500, 500 and 500.
			System.out.println("Time stood still!");
		} else {
			// Taken when a later read exceeds the baseline, or when the first equals it and the
			// second does not, for example 500, 500 and then 501.
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHeadline (String args[]) {

        System.out.println("Hello");
	}

	public static void printSubtitle (String args[]) {

        System.out.println("Hello");
	}

	void throwChainedError() {
		mixKey ^= 0xf;
		// The checked Exception never leaves the try block as itself: the catch wraps it, so the
		// method needs no throws clause and cannot complete normally.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapped Exception, with message Failed, stays reachable through getCause() on
			// what callers catch.
			throw new RuntimeException(e);
		}
	}

	Date getNavigationDate() { mixKey ^= 0x60; return new Date(); }

	public static void printCaption (String args[]) {

        System.out.println("Hello");
	}

	/**
	 * Same wrap-and-rethrow path as throwChainedError; only the XOR constant differs.
	 */
	void throwDeferredError() {
		mixKey ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printFlashMessage (String args[]) {

        System.out.println("Hello");
	}

	void raiseDelayedError() {
		mixKey ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printStatusLine (String args[]) {

        System.out.println("Hello");
	}

	Date getMarkDate() { mixKey ^= 0x20; return new Date(); }

	public static void printTagline (String args[]) {

        System.out.println("Hello");
	}

	public static void printFooterNote (String args[]) {

        System.out.println("Hello");
	}

	Date getHeartbeatDate() { mixKey ^= 0x57; return new Date(); }

	void failInitialization() {
		mixKey ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTouchDate() { mixKey ^= 0x1e; return new Date(); }

	void wrapDisposeError() {
		mixKey ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getFrameDate() { mixKey ^= 0x63; return new Date(); }

	Date getDrawDate() { mixKey ^= 0x49; return new Date(); }

	void throwAbortError() {
		mixKey ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDeadlineDate() { mixKey ^= 0x1c; return new Date(); }

	Date getRetryDate() { mixKey ^= 0x2; return new Date(); }

	Date getTimeoutDate() { mixKey ^= 0x36; return new Date(); }

	void throwBufferedError() {
		mixKey ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrument first, and super's return value is passed back
        // so that dispatch results do not change.
        NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
    }

	/**
	 * Repeats the clock comparison of checkElapsedClock with a different constant.
	 */
	void checkClockDelta() {
		mixKey ^= 0x9;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareTickOrder() {
		mixKey ^= 0x51;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseQueuedError() {
		mixKey ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFlowError() {
		mixKey ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printDivider (String args[]) {

        System.out.println("Hello");
	}

	void checkMonotonicClock() {
		mixKey ^= 0x3;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseLoggedError() {
		mixKey ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getResultDate() { mixKey ^= 0x3d; return new Date(); }

	void throwCapturedError() {
		mixKey ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty iterations, so mixKey is the only state this changes.
	 */
	void spinRest() {
		mixKey ^= 0x1a;
		for (int i = 0; i < 10; i++) {}
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on; the event itself goes to super, whose answer decides
        // whether the key was consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
    }

	@Override
    public void onRestart() {
        // The restart span encloses only the framework's restart work.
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
        // Stop is a single instrumentation call placed before super.onStop, unlike the begin/end
        // pairs above.
        NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinSettle() {
		mixKey ^= 0x4;
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop() {
		mixKey ^= 0x47;
		for (int i = 0; i < 10; i++) {}
	}

	void spinPause() {
		mixKey ^= 0x31;
		for (int i = 0; i < 10; i++) {}
	}
}
