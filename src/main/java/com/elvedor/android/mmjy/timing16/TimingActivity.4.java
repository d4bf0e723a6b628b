/*
 * Hosts a single screen that inflates one layout and wraps its lifecycle, touch and key callbacks
 * with NBS instrumentation calls placed around the superclass call. The class also carries many
 * small instance helpers. Each helper XORs a fixed mask into mixState and then either returns a
 * fresh Date, prints a message chosen by comparing clock readings, runs an empty ten-step loop, or
 * throws a wrapped exception. No helper calls another, so they can run in any order. The only
 * state they share is mixState, whose value depends on which masks were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing16;

import android.app.Activity;
import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity {
	/**
	 * Starts at 0 as a Java int field, and every helper toggles bits in it with XOR, so the value
	 * is the XOR of all masks applied so far. Example: onCreate gives 0 ^ 0x3b = 0x3b, and
	 * getOpenDate then gives 0x3b ^ 0x2c = 0x17.
	 */
	private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// measured span covers both the superclass setup and the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Applied once per onCreate, so a fresh instance leaves this callback with mixState at
		// 0x3b, and a second toggle with the same mask would bring it back to 0.
		this.mixState ^= 0x3b;
		super.onCreate(savedInstanceState);
		// The content is set after the superclass has run and before the end marker, so its cost
		// falls inside the measured span; the resource name is used as it stands.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_nafdud3);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Static and stateless: args is ignored, so passing null or an empty array makes no
	 * difference, and the same holds for every other greet method here.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void throwDelayedError() {
		// The toggle runs before the throw, so the field keeps its new value even though the
		// method never returns normally.
		this.mixState ^= 0x5f;
		try {
			// The checked Exception is caught at once and rethrown as an unchecked
			// RuntimeException with it as the cause, so no throws clause is needed; callers see a
			// RuntimeException whose cause carries the message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void evaluateClockDrift() {
		this.mixState ^= 0x62;
		// Takes one reading here, and each comparison below takes a fresh one, so up to three
		// clock reads decide which line prints.
		long currentTimeMillis = System.currentTimeMillis();
		// Example: the first read is 1000; if the next read is 1000 this test fails, and if the
		// third read is 1001 the equality test also fails and the last branch prints. Only a later
		// read below 1000, as after a wall-clock change, takes this branch.
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCloseDate() {
		this.mixState ^= 0x49;
		// Each call builds a new Date at the current wall-clock time, and the Date helpers in this
		// class differ only in the mask they apply.
		return new Date();
	}

	Date getOpenDate() {
		this.mixState ^= 0x2c;
		return new Date();
	}

	void failWithException() {
		this.mixState ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortWithFailure() {
		this.mixState ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void greetGuest(String[] args) {
		System.out.println("Hello");
	}
	void checkClockDirection() {
		// Uses the same mask as throwDelayedError, so running both leaves mixState unchanged.
		this.mixState ^= 0x5f;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void greetAdmin(String[] args) {
		System.out.println("Hello");
	}

	Date getStartDate() {
		this.mixState ^= 0x2b;
		return new Date();
	}

	void watchClockJitter() {
		this.mixState ^= 0x17;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void pauseLoop() {
		this.mixState ^= 0x24;
		// The loop has an empty body and counts from 0 to 9 without computing anything, so the XOR
		// above is the method's only effect.
		for(int _loopCounter0 = 0; _loopCounter0 < 10; _loopCounter0++);
	}
	public static void greetStaff(String[] args) {
		System.out.println("Hello");
	}
	Date getSnoozeDate() {
		this.mixState ^= 0x5c;
		return new Date();
	}

	void throwChainedError() {
		this.mixState ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwWrappedError() {
		this.mixState ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwRuntimeFailure() {
		this.mixState ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}
	void inspectClockTicks() {
		this.mixState ^= 0xc;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void greetVisitor(String[] args) {
		System.out.println("Hello");
	}
	void compareSystemTime() {
		// Shares mask 0x34 with abortWithFailure and checkClockAlignment, so any two of these
		// three cancel out, while all three together leave 0x34 applied.
		this.mixState ^= 0x34;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getUpdateDate() {
		this.mixState ^= 0x41;
		return new Date();
	}

	Date getDeadlineDate() {
		this.mixState ^= 0x2a;
		return new Date();
	}

	Date getTodayDate() {
		this.mixState ^= 0xd;
		return new Date();
	}

	Date getExpiryDate() {
		this.mixState ^= 0x36;
		return new Date();
	}

	void checkClockAlignment() {
		this.mixState ^= 0x34;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getReleaseDate() {
		this.mixState ^= 0x13;
		return new Date();
	}

	void spinCycleTwo() {
		this.mixState ^= 0x3d;
		for(int _loopCounter2 = 0; _loopCounter2 < 10; _loopCounter2++);
	}
	void spinCycleThree() {
		this.mixState ^= 0xd;
		for(int _loopCounter3 = 0; _loopCounter3 < 10; _loopCounter3++);
	}
	void spinCycleFour() {
		this.mixState ^= 0x5d;
		for(int _loopCounter4 = 0; _loopCounter4 < 10; _loopCounter4++);
	}

	void spinCycleFive() {
		this.mixState ^= 0x3;
		for(int _loopCounter5 = 0; _loopCounter5 < 10; _loopCounter5++);
	}
	void analyzeClockDrift() {
		this.mixState ^= 0x41;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void explodeFailure() {
		this.mixState ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockReadings() {
		this.mixState ^= 0x3f;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getPauseDate() {
		this.mixState ^= 0x14;
		return new Date();
	}

	void verifyClockOrder() {
		this.mixState ^= 0x25;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSync() {
		this.mixState ^= 0x3b;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleWaitOne() {
		this.mixState ^= 0x31;
		for(int _loopCounter7 = 0; _loopCounter7 < 10; _loopCounter7++);
	}
	void idleWaitTwo() {
		this.mixState ^= 0x58;
		for(int _loopCounter8 = 0; _loopCounter8 < 10; _loopCounter8++);
	}

	@Override
	public boolean dispatchTouchEvent(android.view.MotionEvent event) {
		// The event is reported before normal dispatch, and the superclass result is passed
		// through unchanged, so whether the touch is consumed is decided by the superclass.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Only the key code is reported; the KeyEvent itself goes to the superclass, whose result
		// is returned.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onStart() {
		// Begin and end markers bracket super.onStart so its time is measured; onResume and
		// onRestart follow the same pattern.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
		// Stop is reported by a single call made before super.onStop, rather than by a begin/end
		// pair.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();

	}
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();

	}
}
