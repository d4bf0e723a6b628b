/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation library, wrapping onCreate, onStart, onResume and onRestart in begin and end
 * calls around the framework's own work. A private int is shared by many helper methods, and by
 * onCreate. Each of them flips it by XOR with a fixed constant and then returns a new Date,
 * throws, prints a clock comparison or runs an empty loop. No helper reads another's result; that
 * int is the only state they share.
 */
package com.elvedor.android.timing2;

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
public class TimingScreen2Activity extends Activity {

	/**
	 * Starts at 0 and is changed only by XOR, so its value depends on which methods ran an odd
	 * number of times, not on their order; boundDate and raiseCrash both XOR 0x55, so calling each
	 * once leaves it unchanged.
	 */
	private int checksum;

	void raiseFailure() {
		// The XOR runs before the throw, so the change stays even though the caller gets a
		// RuntimeException; wrapping the checked Exception at once spares the method a throws
		// clause.
		checksum ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Every Date method here returns a new Date for the current time at the call, so two calls
	 * give separate objects whose times may differ.
	 */
	Date currentDate() {
		checksum ^= 0x5c;
		return new Date();
	}

	Date freshDate() {
		checksum ^= 3;
		return new Date();
	}

	void raiseFault() {
		checksum ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockDrift() {
		checksum ^= 0x16;
		long before = System.currentTimeMillis();
		// Each comparison reads the clock again, so the equality test below uses a third reading,
		// not the one just compared; wall-clock millis can also go backwards if the system clock
		// is set back.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampDate() {
		checksum ^= 0x60;
		return new Date();
	}

	Date readDate() {
		checksum ^= 0x64;
		return new Date();
	}

	void raiseIssue() {
		checksum ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date snapDate() {
		checksum ^= 2;
		return new Date();
	}

	Date recentDate() {
		checksum ^= 0x3d;
		return new Date();
	}

	Date lastDate() {
		checksum ^= 0x44;
		return new Date();
	}

	Date spanDate() {
		checksum ^= 0x25;
		return new Date();
	}

	void raiseBreak() {
		checksum ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseSlip() {
		checksum ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The main-style array is never read, so null or empty arguments print the same line.
	 */
	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	Date nextDate() {
		checksum ^= 0x11;
		return new Date();
	}

	Date prevDate() {
		checksum ^= 0x47;
		return new Date();
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	void checkClockTick() {
		checksum ^= 0x41;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date boundDate() {
		checksum ^= 0x55;
		return new Date();
	}

	void raiseCrash() {
		checksum ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseOops() {
		checksum ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void raiseError() {
		checksum ^= 0x16;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void showBanner(String[] args) {
		System.out.println("Hello");
	}

	void checkClockJump() {
		checksum ^= 0xa;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayBanner(String[] args) {
		System.out.println("Hello");
	}

	Date startDate() {
		checksum ^= 0x37;
		return new Date();
	}

	void raiseAbort() {
		checksum ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The loop body is empty and i stays local, so for this and the other loop methods the XOR is
	 * the only lasting effect.
	 */
	void spinWait() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		checksum ^= 0x39;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		checksum ^= 0x3e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		checksum ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdLoop() {
		checksum ^= 0x3b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pollLoop() {
		checksum ^= 0x4b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {
		checksum ^= 0x54;
		for (int i = 0; i < 10; i++) {
		}
	}

	void rotateLoop() {
		checksum ^= 0x43;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyLoop() {
		checksum ^= 0x23;
		for (int i = 0; i < 10; i++) {
		}
	}

	void churnLoop() {
		checksum ^= 0x39;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sleepLoop() {
		checksum ^= 0x47;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Begin comes before super.onCreate and end after setContentView, so the timed span covers
		// the framework's create work and the layout inflation; if either throws, the end call is
		// never reached.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		checksum ^= 0x2d;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_vnmldc2);
		NBSAppInstrumentation.activityCreateEndIns();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The touch is reported first and then dispatched normally; the returned value is always
		// the framework's.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported; the superclass decides whether the key was consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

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

	@Override
	public void onStop() {
		// Unlike the other hooks, stop gets one report, made before super.onStop, with no matching
		// end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
