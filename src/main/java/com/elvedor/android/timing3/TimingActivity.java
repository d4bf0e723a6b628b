/*
 * Defines a screen that inflates one layout in onCreate and wraps its lifecycle callbacks (create,
 * start, restart, resume, stop), touch dispatch and key presses with NBS instrumentation calls
 * while still deferring to the Activity superclass, so the platform behaviour is kept. The rest of
 * the class is helper routines that XOR fixed values into a private int and then print clock
 * comparisons, return a new Date, throw a wrapped exception, or run an empty loop. The int is the
 * only state they share; onCreate changes it too, and the instrumentation hooks must stay paired
 * around their super calls.
 */
package com.elvedor.android.timing3;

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
 * Carries the NBSInstrumented annotation; each lifecycle and input override below places an NBS
 * call before its super call, and the create, start, restart and resume overrides also place a
 * matching end call after it.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * XOR accumulator that starts at 0; onCreate leaves it at 29, and a later raiseFailure would
     * make it 29 ^ 12 = 17.
     */
    private int hash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Begin runs before super.onCreate, and the end call comes after setContentView, so the
		// bracketed span covers both the superclass setup and the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Hash mix
		hash ^= 29;
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, which the Activity contract requires before the content view
		// is set; the layout id is used as generated.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_jwjync2);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure() {
		hash ^= 12;
		// Throws a checked Exception only so that the catch can wrap it; the method always exits
		// with a RuntimeException whose cause has message Failed.
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseNestedFailure() {
		hash ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseFourthFailure() {
		hash ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseWrappedFailure() {
		hash ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate() {
		// Toggles 11 and then returns a Date created at the moment of this call.
		hash ^= 11;
		return new Date();
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date currentTimestamp() {
		hash ^= 47;
		return new Date();
	}

	/** Checks the clock to see if we drifted backwards in time. */
	void checkClockDrift() {
		// Toggles 10 into hash before any clock reading is taken.
		hash ^= 10;
		// Obtain the current time
		long base = System.currentTimeMillis();
		// If the current time is less than what we expect,
		// we jumped backwards in time
		if (System.currentTimeMillis() < base) {
			System.out.println("Time travelling, woo hoo!");
		}
		// If we still have the same time, we are stuck
		else if (System.currentTimeMillis() == base) {
			System.out.println("Time stood still!");
		}
		// Still fine
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void sayWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date currentInstant() {
		hash ^= 30;
		return new Date();
	}

	void checkClockLag() {
		// Same clock comparison as checkClockDrift with a different toggle, 81.
		hash ^= 81;
		// Obtain the current time
		long base = System.currentTimeMillis();
		// If the current time is less than what we expect,
		// we jumped backwards in time
		if (System.currentTimeMillis() < base) {
			System.out.println("Time travelling, woo hoo!");
		}
		// If we still have the same time, we are stuck
		else if (System.currentTimeMillis() == base) {
			System.out.println("Time stood still!");
		}
		// Still fine
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentMoment() {
		hash ^= 24;
		return new Date();
	}

	void raiseDelayedFailure() {
		hash ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseLateFailure() {
		hash ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseFinalFailure() {
		// Uses 90, the same value as checkClockTick, so one call of each leaves hash unchanged.
		hash ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockTick() {
		hash ^= 90;
		// Obtain the current time
		long base = System.currentTimeMillis();
		// If the current time is less than what we expect,
		// we jumped backwards in time
		if (System.currentTimeMillis() < base) {
			System.out.println("Time travelling, woo hoo!");
		}
		// If we still have the same time, we are stuck
		else if (System.currentTimeMillis() == base) {
			System.out.println("Time stood still!");
		}
		// Still fine
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateTime() {
		hash ^= 23;
		return new Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void raiseSecondFailure() {
		hash ^= 66;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockJitter() {
		hash ^= 26;
		// Obtain the current time
		long base = System.currentTimeMillis();
		// If the current time is less than what we expect,
		// we jumped backwards in time
		if (System.currentTimeMillis() < base) {
			System.out.println("Time travelling, woo hoo!");
		}
		// If we still have the same time, we are stuck
		else if (System.currentTimeMillis() == base) {
			System.out.println("Time stood still!");
		}
		// Still fine
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date currentTimeValue() {
		hash ^= 87;
		return new Date();
	}

	Date currentStamp() {
		hash ^= 18;
		return new Date();
	}

	Date currentDateValue() {
		hash ^= 34;
		return new Date();
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOrder() {
		// Toggles 12, matching raiseFailure; after both, hash returns to where it started, e.g. 29
		// ^ 12 ^ 12 = 29.
		hash ^= 12;
		// Obtain the current time
		long base = System.currentTimeMillis();
		// If the current time is less than what we expect,
		// we jumped backwards in time
		if (System.currentTimeMillis() < base) {
			System.out.println("Time travelling, woo hoo!");
		}
		// If we still have the same time, we are stuck
		else if (System.currentTimeMillis() == base) {
			System.out.println("Time stood still!");
		}
		// Still fine
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateNow() {
		hash ^= 86;
		return new Date();
	}

	void raiseThirdFailure() {
		hash ^= 54;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseSixthFailure() {
		// Shares the value 30 with currentInstant, so those two calls also cancel out in hash.
		hash ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockPeriod() {
		hash ^= 85;
		// Obtain the current time
		long base = System.currentTimeMillis();
		// If the current time is less than what we expect,
		// we jumped backwards in time
		if (System.currentTimeMillis() < base) {
			System.out.println("Time travelling, woo hoo!");
		}
		// If we still have the same time, we are stuck
		else if (System.currentTimeMillis() == base) {
			System.out.println("Time stood still!");
		}
		// Still fine
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateStamp() {
		hash ^= 82;
		return new Date();
	}

	void raiseFifthFailure() {
		hash ^= 77;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinWait() {
		// The loop body is empty, so the ten passes leave nothing behind except the toggle of 64.
		hash ^= 64;
		for (int index = 0; index < 10; index += 1) {
		}
	}

	void spinExtra() {
		hash ^= 46;
		for (int index = 0; index < 10; index += 1) {
		}
	}

	void spinDelay() {
		hash ^= 69;
		for (int index = 0; index < 10; index += 1) {
		}
	}

	void spinBriefly() {
		hash ^= 54;
		for (int index = 0; index < 10; index += 1) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Reports the event before the superclass handles it, then returns the superclass result,
		// so touch handling is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported; the event itself goes to the superclass, and that result
		// decides whether the press counts as consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
    public void onRestart() {

        // The begin and end calls wrap super.onRestart, so the measured span is the superclass
        // restart work alone.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {

        // Same bracketing for resume: begin before super.onResume, end right after it.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {

        // Same bracketing for start; the end call only runs if super.onStart returns normally.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop uses a single call placed before super.onStop rather than a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
