/*
 * An Android Activity that shows a single layout and wraps its lifecycle callbacks, key presses
 * and touch dispatch with calls into the NBS instrumentation classes. Each wrapped lifecycle
 * method calls a Begin hook, then the superclass method, then an End hook, so the span between
 * them covers the framework's work for that step; onStop instead uses a single hook before super.
 * Input events go to the instrumentation first and then to the superclass, whose result is
 * returned unchanged. Alongside these, a private int is toggled by XOR masks in helper methods
 * that return the current Date, throw a wrapped exception, compare wall-clock reads, print a
 * greeting or run an empty loop.
 */
package com.elvedor.android.mmjy.timing18;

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
public class InstrumentedActivity extends Activity {
	
	/**
	 * Starts at 0. onCreate and each helper XOR in a fixed mask, so after onCreate alone it is 64,
	 * and a later currentDate0 makes it 64 ^ 15 = 79.
	 */
	private int state;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// Called first so the measured span includes the framework's creation work and the layout
		// inflation below. activityCreateEndIns closes the span only after setContentView returns.
		NBSAppInstrumentation.activityCreateBeginIns(this);
    	state ^= 64;
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, which sets up the window the content view is placed in; the
        // layout is looked up through its generated R resource id.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_ropawl11);
        // If super.onCreate or setContentView throws, this call is not reached, and the Begin call
        // above has no matching End.
        NBSAppInstrumentation.activityCreateEndIns();
    }
	/**
	 * Returns a new Date per call, stamped when it is built; callers each get their own object.
	 */
	Date currentDate0() {
		state ^= 15;
		return new Date();
	}
	public static void printHello1(final String[] args) {
		System.out.println("Hello");
	}
	Date currentDate3() {
		state ^= 80;
		return new Date();
	}
	/**
	 * Always throws a RuntimeException whose cause is the "Failed" Exception; the XOR with 89 has
	 * already been applied when it propagates.
	 */
	void throwFailure4() {
		state ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Compares a baseline against two later, separate clock reads, so a clock set back between
	 * reads can print the first message, and a read equal at the first test can still land in the
	 * last branch.
	 */
	void checkClock5() {
		state ^= 49;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure6() {
		state ^= 93;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure7() {
		state ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate8() {
		state ^= 79;
		return new Date();
	}
	Date currentDate10() {
		state ^= 83;
		return new Date();
	}
	void checkClock11() {
		state ^= 81;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate12() {
		state ^= 18;
		return new Date();
	}
	Date currentDate13() {
		state ^= 5;
		return new Date();
	}
	/**
	 * Mask 19 is also used by throwFailure26, so calling both leaves state as it was.
	 */
	void throwFailure14() {
		state ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock15() {
		state ^= 95;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure17() {
		state ^= 44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHello19(final String[] args) {
		System.out.println("Hello");
	}
	void checkClock20() {
		state ^= 38;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock21() {
		state ^= 85;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock22() {
		state ^= 39;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello23(final String[] args) {
		System.out.println("Hello");
	}
	Date currentDate25() {
		state ^= 85;
		return new Date();
	}
	void throwFailure26() {
		state ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock27() {
		state ^= 23;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure28() {
		// Mask 49 also appears in checkClock5 and checkClock39. An odd number of calls among the
		// three leaves 49 toggled in (49 ^ 49 ^ 49 = 49); an even number cancels out.
		state ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock29() {
		state ^= 32;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock32() {
		state ^= 88;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock33() {
		state ^= 91;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate34() {
		// Mask 7 touches only the low three bits, so it cannot undo bits set by larger masks such
		// as onCreate's 64.
		state ^= 7;
		return new Date();
	}
	public static void printHello35(final String[] args) {
		System.out.println("Hello");
	}
	Date currentDate36() {
		state ^= 90;
		return new Date();
	}
	void checkClock37() {
		state ^= 12;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock38() {
		state ^= 20;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock39() {
		state ^= 49;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Ten empty iterations; the XOR with 89 is the only lasting effect, and it matches
	 * throwFailure4's mask, so one call of each cancels.
	 */
	void loopNoop16() {
		state ^= 89;
		for (int i = 0; i < 10; i++) {
		}
	}
	void loopNoop24() {
		state ^= 34;
		for (int i = 0; i < 10; i++) {
		}
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The instrument sees every touch before the view hierarchy does, including touches a
		// child view later consumes. The value returned is super's, so whether the touch counts as
		// handled is decided by the framework alone.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	void loopNoop31() {
		state ^= 42;
		for (int i = 0; i < 10; i++) {
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed on, not the KeyEvent. super still decides whether the key is
		// handled, so keys such as Back keep their default behaviour.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onRestart() {
		// Begin before super.onRestart and End after it, so the span covers the framework's
		// restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume() {
		// Same bracketing as onRestart. onResume runs on each return to the foreground, so these
		// hooks can fire many times per instance.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override
	public void onStart() {
		// Bracketed like onResume; on a restart it runs after onRestart, so the two spans follow
		// one another rather than nesting.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
		// A single hook, called before super.onStop, so it runs before the framework's stop work
		// rather than timing it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	void loopNoop2() {
		// Mask 16 sets or clears only bit 4. After onCreate's 64, state becomes 64 ^ 16 = 80.
		state ^= 16;
		for (int i = 0; i < 10; i++) {
		}
	}
	void loopNoop30() {
		// Mask 6 flips bits 1 and 2: for example, 80 becomes 86, and a second call restores 80.
		state ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}
	void loopNoop18() {
		// Mask 13 is 8 ^ 5, so this call has the same effect on state as calling loopNoop9 and
		// currentDate13 together.
		state ^= 13;
		for (int i = 0; i < 10; i++) {
		}
	}
	void loopNoop9() {
		// Flips bit 3 only; it is the last helper and, like the others, it can be called in any
		// order relative to the rest without changing the final state.
		state ^= 8;
		for (int i = 0; i < 10; i++) {
		}
	}
}
