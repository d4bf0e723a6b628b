/*
 * Runs an Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation. Each lifecycle override places the framework's super call between a begin
 * call and an end call, so the timed span includes the framework's work and, in onCreate, the
 * layout inflation. Alongside these sit many package-private helpers whose only shared state is
 * mixState. Each helper XORs its own constant into mixState and then prints a clock message,
 * returns a new Date, counts through an empty loop, or always throws.
 */
package com.elvedor.android.mmjy.filler2;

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
public class StubActivity extends Activity {
	// Toggled by most methods and never read.
	private int mixState;

	/**
	 * mixState is flipped before the throw, so the change stays even though the caller only sees
	 * an exception. The checked Exception "Failed" is caught at once and rethrown wrapped in an
	 * unchecked RuntimeException, which lets the method declare no throws clause.
	 */
	void throwFailure() {
		mixState ^= 0x24;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	Date getDateValue() {
		// Every call returns a new Date for the current instant, so callers never share one
		// mutable object. getCachedDate uses the same 0x42, so calling both once restores mixState
		// (0 ^ 0x42 ^ 0x42 = 0).
		mixState ^= 0x42;
		return new Date();
	}

	Date getTodayDate() {
		mixState ^= 0x1f;
		return new Date();
	}

	void checkTimeOrder() {
		mixState ^= 0x32;
		// The clock is read three times: here, in the first test and in the second test.
		// "Travelling" needs the second read to fall below the first. "Stood still" needs the
		// third read to equal the first. For example, start 1000, second read 1000, third read
		// 1001 prints the "moving forward" line.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection() {
		// This is the same three-read comparison as checkTimeOrder; only the XOR constant differs,
		// so both the printed outcome and the timing depend on the clock alone.
		mixState ^= 0x35;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNowDate() {
		mixState ^= 0x49;
		return new Date();
	}

	public static void printGreeting(String[] args) {
		// The method is static and never touches args, so a null or empty array is accepted; it
		// prints the same fixed line as every other print helper in this class.
		System.out.println("Hello");
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	void throwProblem() {
		mixState ^= 0x5a;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	Date getBaseDate() {
		mixState ^= 0x45;
		return new Date();
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void spinWaitB() {
		mixState ^= 0x17;
		// k is local and the loop body is empty, so the only lasting effect of the method is the
		// mixState flip above.
		for (int k = 0; k < 10; k++) {}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	Date getEndDate() {
		mixState ^= 0x2a;
		return new Date();
	}

	Date getRefreshDate() {
		mixState ^= 0x52;
		return new Date();
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureB() {
		mixState ^= 0x59;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	Date getStartDate() {
		mixState ^= 0x13;
		return new Date();
	}

	void throwError() {
		mixState ^= 0x50;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void checkTimeSkew() {
		// The constant 0x50 is also used by throwError, so one call to each leaves mixState where
		// it started.
		mixState ^= 0x50;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		mixState ^= 0x14;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeJump() {
		mixState ^= 0x57;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void checkClockTick() {
		mixState ^= 0x52;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	void spinWaitA() {
		// spinWaitD XORs the same 0x60, so calling spinWaitA and spinWaitD once each leaves
		// mixState unchanged.
		mixState ^= 0x60;
		for (int k = 0; k < 10; k++) {}
	}

	void spinWaitD() {
		mixState ^= 0x60;
		for (int k = 0; k < 10; k++) {}
	}

	void spinWaitC() {
		mixState ^= 0x51;
		for (int k = 0; k < 10; k++) {}
	}

	void spinWaitF() {
		mixState ^= 0x3e;
		for (int k = 0; k < 10; k++) {}
	}

	Date getClockDate() {
		mixState ^= 0xa;
		return new Date();
	}

	void spinWaitH() {
		mixState ^= 0x48;
		for (int k = 0; k < 10; k++) {}
	}

	void spinWaitE() {
		mixState ^= 0x31;
		for (int k = 0; k < 10; k++) {}
	}

	void spinWaitI() {
		mixState ^= 0x43;
		for (int k = 0; k < 10; k++) {}
	}

	void spinWaitG() {
		mixState ^= 0x39;
		for (int k = 0; k < 10; k++) {}
	}

	Date getTickDate() {
		mixState ^= 0x57;
		return new Date();
	}

	void checkClockDrift() {
		mixState ^= 0x16;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCachedDate() {
		mixState ^= 0x42;
		return new Date();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// The touch event goes to the gesture instrumentation first. The framework's dispatch
		// result is then returned unchanged, so touch handling works as in a plain Activity.
		NBSGestureInstrument.dispatchTouchEvent(e);
		return super.dispatchTouchEvent(e);
	}

	Date getLatestDate() {
		mixState ^= 0x55;
		return new Date();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported. The framework's return value still decides whether the
		// key counts as consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls wrap super.onRestart so the instrumentation covers the
		// framework's restart work; onStart and onResume repeat this pattern.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// span covers inflation. If the layout fails to inflate, the exception leaves before the
		// end call runs.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 0x25;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_aqwysn13);
		NBSAppInstrumentation.activityCreateEndIns();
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
		// Unlike the other lifecycle methods, stop is reported with a single call, placed before
		// super.onStop.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
