/*
 * An Android activity that inflates one layout and wraps its lifecycle callbacks, touch dispatch
 * and key presses with NetworkBench agent calls, with each begin call placed before the superclass
 * call and each end call after it. Alongside it sit many package-private helpers of four kinds:
 * empty ten-step loops, methods that always throw a RuntimeException wrapping a checked Exception,
 * methods that return a fresh Date, and methods that read the wall clock repeatedly and print how
 * the readings compare. Every instance helper first XORs its own constant into the shared scramble
 * field, while the static helpers only print "Hello". No helper calls another, and none is called
 * by the lifecycle code, so they may run in any order.
 */
package com.elvedor.android.mmjy.timing33;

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
public class TimingDemoActivity extends Activity{
	// Toggled by each method; never read.
	private int scramble;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes first so the measured span covers super.onCreate and the layout
		// inflation; the matching end call follows setContentView.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR with a fixed key flips the same bits each time, so calling the same method twice
		// restores scramble: starting from 0, one pass gives 0x4B and a second gives 0 again.
		scramble ^= 0x4B;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_wwhyke4);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	/**
	 * Runs an empty loop of ten iterations, so the only lasting effect is the change to scramble.
	 */
	void pauseIdle() {
		scramble ^= 0x5C;
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseShort() {
		scramble ^= 0x2E;
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseBrief() {
		// Uses the same key as pauseShort, so calling pauseShort and then pauseBrief returns
		// scramble to its earlier value.
		scramble ^= 0x2E;
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseQuick() {
		scramble ^= 0x4D;
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseSteady() {
		scramble ^= 0x1E;
		for (int i = 0; i < 10; i++) {
		}
	}
	void raiseDelayed() {
		// The XOR runs before the throw, so scramble changes even though the call fails.
		scramble ^= 0x3F;
		// The checked Exception is thrown and caught within the same block, so the catch always
		// runs and the method never returns normally; callers get an unchecked RuntimeException
		// whose cause carries the message "Failed".
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void raiseChained() {
		scramble ^= 0x3F;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void pauseTiny() {
		scramble ^= 0x60;
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseLoop() {
		scramble ^= 0x64;
		for (int i = 0; i < 10; i++) {
		}
	}
	void raiseFailure() {
		scramble ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void raiseTrap() {
		scramble ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void pauseRepeat() {
		scramble ^= 0x04;
		for (int i = 0; i < 10; i++) {
		}
	}
	void raiseAgain() {
		scramble ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void raiseSilently() {
		scramble ^= 0x2C;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void raiseAbort() {
		scramble ^= 0x1F;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void pauseMedium() {
		scramble ^= 0x0D;
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseLong() {
		scramble ^= 0x46;
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Each call builds a new Date holding the wall-clock milliseconds at construction, so every
	 * caller gets its own object.
	 */
	Date freshDate() {
		scramble ^= 0x5C;
		return new Date();
	}
	void checkClockPhase() {
		scramble ^= 0x4F;
		// t is the first reading; each test below reads the clock again instead of reusing one
		// saved second value.
		long t = System.currentTimeMillis();
		// A later reading below t means the wall clock was set back between the calls, which
		// currentTimeMillis allows because it is not monotonic; the equality test takes a third
		// reading, so with t = 1000 a second reading of 1000 passes this test, but a third reading
		// of 1001 still prints the forward message.
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockSkew() {
		scramble ^= 0x16;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift() {
		scramble ^= 0x34;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Static and never touches its argument, so it needs no instance and accepts null; the other
	 * Hello printers behave the same way.
	 */
	public static void sayHi(String[] unused) {
		System.out.println("Hello");
	}
	void raiseQuietly() {
		scramble ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printGreeting(String[] unused) {
		System.out.println("Hello");
	}
	void raiseWrapped() {
		scramble ^= 0x09;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockRate() {
		scramble ^= 0x33;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void raiseLoudly() {
		scramble ^= 0x01;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date makeDate() {
		scramble ^= 0x38;
		return new Date();
	}
	void checkClockOrder() {
		scramble ^= 0x08;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date stampNow() {
		scramble ^= 0x46;
		return new Date();
	}
	Date stampTime() {
		scramble ^= 0x3D;
		return new Date();
	}
	void checkClockStable() {
		scramble ^= 0x53;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void raiseIssue() {
		scramble ^= 0x09;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockFlow() {
		scramble ^= 0x18;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void raiseWrapper() {
		scramble ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void sayHello(String[] unused) {
		System.out.println("Hello");
	}
	void checkClockDelta() {
		scramble ^= 0x0A;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate() {
		scramble ^= 0x13;
		return new Date();
	}
	public static void announceHello(String[] unused) {
		System.out.println("Hello");
	}
	void checkClockSpan() {
		scramble ^= 0x32;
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
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture hook sees every event before normal dispatch, and the superclass result is
		// returned unchanged, so touch handling is not altered.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed on; the superclass result still decides whether the key
		// counts as handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Begin and end calls bracket super.onRestart so the span covers only the superclass work;
		// the same pattern is used for resume and start.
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
		// Unlike the other callbacks, stop gets a single call placed before super.onStop and has
		// no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	
	

}
