/*
 * Defines an Activity whose lifecycle, touch and key callbacks report to the NBS instrumentation
 * classes before or around the normal framework call. Create, restart, start and resume are each
 * wrapped in a begin/end pair around the super call. Stop sends one notice before super. Touch and
 * key events are reported, and then super decides the return value, so input handling is
 * unchanged. The remaining helpers match those in the other files: they XOR a private int, then
 * return a Date, print clock messages, throw, or loop.
 */
package com.elvedor.android.mmjy.web;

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
 * The NBSInstrumented annotation marks the class for the instrumentation library. The overridden
 * callbacks below call that library directly.
 */
@NBSInstrumented
public class InstrumentedActivity extends Activity {
	/**
	 * A per-activity XOR accumulator. It starts at 0, and each helper and onCreate toggle it by a
	 * fixed constant. Because throwOnBoot and throwOnLoad both use 0x5d, calling one of each
	 * restores the prior value.
	 */
	private int state;


	/**
	 * activityCreateBeginIns must run before super.onCreate and activityCreateEndIns after
	 * setContentView. That way the measured span covers both the framework's create work and
	 * layout inflation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);

		state ^= 0x1a;
		super.onCreate(savedInstanceState);
		// The layout is set only after super.onCreate, which is the order the Activity framework
		// expects.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_cpdehl11);

		NBSAppInstrumentation.activityCreateEndIns();

	}

	void throwOnBoot() {
		state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// state has already been toggled by 0x5d when this throws, so a caller catching the
			// RuntimeException sees the changed value.
			throw new RuntimeException(ex);
		}
	}

	void throwOnLoad() {
		state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getLaunchDate() {
		state ^= 0x18;
		return new Date();
	}

	void checkClockSync() {
		state ^= 0x21;
		// The method takes three separate clock reads. Seeing "Time stood still!" needs the third
		// read to equal before after the second read was not smaller. So equal milliseconds alone
		// are not enough if the clock ticks between the two tests.
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwOnFocus() {
		state ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date getPausedDate() {
		state ^= 0x2e;
		return new Date();
	}

	Date getResumedDate() {
		state ^= 0x1e;
		return new Date();
	}

	void throwOnTimeout() {
		// XOR with 0x2 flips only bit 1 of state.
		state ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockDelay() {
		state ^= 0x5a;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printMenu(String[] args) {
		System.out.println("Hello");
	}

	public static void printFooterText(String[] args) {
		System.out.println("Hello");
	}

	Date getLoadedDate() {
		state ^= 0x45;
		return new Date();
	}

	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

	Date getRecordedDate() {
		state ^= 0xc;
		return new Date();
	}

	Date getSyncedDate() {
		state ^= 0x23;
		return new Date();
	}

	void throwOnLayout() {
		state ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printCredits(String[] args) {
		System.out.println("Hello");
	}

	void throwOnMeasure() {
		// Uses 0x4, the same constant as idleRest, so those two calls cancel out.
		state ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getFetchedDate() {
		state ^= 0x22;
		return new Date();
	}

	Date getCachedDate() {
		state ^= 0x3c;
		return new Date();
	}

	public static void printBody(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOffset() {
		state ^= 0x63;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printTip(String[] args) {
		System.out.println("Hello");
	}

	void checkClockRate() {
		state ^= 0x9;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStep() {
		state ^= 0xe;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCompletedDate() {
		state ^= 0x26;
		return new Date();
	}

	Date getQueuedDate() {
		state ^= 0x53;
		return new Date();
	}

	Date getArchivedDate() {
		state ^= 0xd;
		return new Date();
	}

	public static void printSignature(String[] args) {
		System.out.println("Hello");
	}

	void throwOnSave() {
		state ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockWarp() {
		state ^= 0x15;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getScheduledDate() {
		state ^= 0x40;
		return new Date();
	}

	public static void printCopyright(String[] args) {
		System.out.println("Hello");
	}

	void tickLoop() {
		state ^= 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the gesture instrument first, then to normal dispatch. The return
		// value is always super's, so consumption is decided only by the framework.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void idleTick() {
		state ^= 0x16;
		for (int i = 0; i < 10; i++) {
		}
	}


	void idleHold() {
		state ^= 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported, not the KeyEvent. super.onKeyDown still decides whether
		// the key was handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls bracket super.onRestart, so the span measures only the
		// framework's restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Same bracket pattern for resume. If super.onResume throws, activityResumeEndIns is never
		// reached.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();

	}

	@Override
	public void onStart() {
		// Same bracket pattern for start.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();

	}

	@Override
	public void onStop(){
		// Stop is reported with one call instead of a pair, and it runs before super.onStop.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void idlePause() {
		state ^= 0x36;
		// The loop has no body. Only the XOR by 0x36 remains.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleRest() {
		// XOR 0x4 here and in throwOnMeasure means the pair restores state.
		state ^= 0x4;
		for (int i = 0; i < 10; i++) {
		}
	}


}
