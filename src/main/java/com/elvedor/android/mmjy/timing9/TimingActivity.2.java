/*
 * An Android Activity that shows one layout and wraps its lifecycle callbacks, touch dispatch and
 * key presses with NBS instrumentation calls. Each call sits around or before the matching
 * superclass call, so the recorded span covers the framework's own work. Every other instance
 * method first XORs a constant into the private activityState counter, then does one fixed thing:
 * prints a clock comparison, returns the current Date, throws a wrapped exception, or runs an
 * empty ten-step loop. The static printHello methods ignore their argument and write Hello to
 * standard output. No method needs another to run first. Because XOR is order-independent, the
 * counter depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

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
	 * Starts at 0 as an int field default and changes only by XOR with per-method constants. XOR
	 * is its own inverse, so running one method twice cancels its effect, and two methods sharing
	 * a constant cancel each other.
	 */
	private int activityState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin marker comes before super.onCreate and the end marker after setContentView, so
		// inflating the layout falls inside the measured create span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Worked value: from the default 0 this gives 74; a later reportClockStateFirst (40) turns
		// 74 into 98, since 1001010 XOR 0101000 = 1100010.
		activityState^=74;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_mjbnln13);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	void reportClockStateFirst() {
		activityState^=40;
		// Only this first reading is stored; each comparison below reads the clock again. So the
		// equality test checks a third reading against time1, not the second one. Example: time1 =
		// 1000, the second read gives 1000 and fails the < test, the third read gives 1001 and
		// fails ==, so the else message prints.
		long time1=System.currentTimeMillis();
		// This branch can only be taken if the wall clock is set backward between reads, because
		// currentTimeMillis follows system time rather than a monotonic counter.
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and independent of any instance; the array argument is never read, so null is
	 * accepted.
	 */
	public static void printHelloFirst(String arg[]) {
		System.out.println("Hello");
	}

	void failWrappedFirst() {
		activityState^=80;
		// The state toggle above runs before the throw, so it stays in effect even though every
		// call ends in an exception.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping turns the checked Exception into an unchecked one, so the method needs no
			// throws clause. Callers can recover the original "Failed" exception through
			// getCause().
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	void failWrappedSecond() {
		// 26 is also used by reportClockStateThird, so calling both leaves activityState as it
		// was.
		activityState^=26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	public static void printHelloSecond(String arg[]) {
		System.out.println("Hello");
	}

	public static void printHelloThird(String arg[]) {
		System.out.println("Hello");
	}

	Date currentDateFirst() {
		activityState^=16;
		// Each call creates a separate Date holding the time of the call, so a caller that
		// modifies it affects no other caller.
		return new Date();
	}

	void failWrappedThird() {
		activityState^=31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	public static void printHelloFourth(String arg[]) {
		System.out.println("Hello");
	}

	void reportClockStateSecond() {
		// Same three-way clock report as reportClockStateFirst, with the same re-reading of the
		// clock in each comparison; only the XOR constant differs.
		activityState^=93;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedFourth() {
		activityState^=99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	public static void printHelloFifth(String arg[]) {
		System.out.println("Hello");
	}

	void failWrappedFifth() {
		// Like every failWrapped method, this never returns normally; a caller must catch
		// RuntimeException to continue.
		activityState^=95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	void reportClockStateThird() {
		activityState^=26;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSixth(String arg[]) {
		System.out.println("Hello");
	}

	Date currentDateSecond() {
		activityState^=2;
		return new Date();
	}

	void failWrappedSixth() {
		activityState^=48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	void failWrappedSeventh() {
		activityState^=91;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	public static void printHelloSeventh(String arg[]) {
		System.out.println("Hello");
	}

	void reportClockStateFourth() {
		activityState^=69;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockStateFifth() {
		activityState^=84;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateThird() {
		// 31 matches failWrappedThird, so after both run the counter is unchanged.
		activityState^=31;
		return new Date();
	}

	public static void printHelloEighth(String arg[]) {
		System.out.println("Hello");
	}

	void failWrappedEighth() {
		activityState^=11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	void reportClockStateSixth() {
		activityState^=10;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateFourth() {
		// 38 is shared with idleLoopThree and idleLoopEight; running any two of the three cancels
		// out, while running all three leaves a net XOR of 38.
		activityState^=38;
		return new Date();
	}

	Date currentDateFifth() {
		activityState^=96;
		return new Date();
	}

	Date currentDateSixth() {
		activityState^=40;
		return new Date();
	}

	void reportClockStateSeventh() {
		activityState^=48;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoopOne() {
		activityState^=96;
		// The loop body is empty, so the method's only lasting effect is the XOR above.
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopTwo() {
		activityState^=18;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopThree() {
		activityState^=38;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopFour() {
		// Uses 18 like idleLoopTwo, so running both restores activityState.
		activityState^=18;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopFive() {
		activityState^=46;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Touch events go to NBSGestureInstrument first, and the superclass result is returned
		// unchanged, so dispatch to views works as it would without the hook.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void idleLoopSix() {
		activityState^=67;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopSeven() {
		activityState^=8;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopEight() {
		activityState^=38;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		// Only the key code goes to instrumentation. The event and the return value are handled by
		// the superclass, so default key handling still applies.
		NBSActionInstrumentation.onKeyDownAction(keycode);
		return super.onKeyDown(keycode, event);
	}

	@Override
	public void onRestart() {
		// Begin and end markers bracket the superclass call, so the measured span includes the
		// framework's restart work; onResume and onStart follow the same pattern.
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
		// A single call placed before super.onStop, unlike the paired begin and end markers of the
		// other callbacks.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void idleLoopNine() {
		activityState^=52;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopTen() {
		activityState^=8;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopEleven() {
		// 74 matches onCreate, so after onCreate and this method the counter is back to its
		// earlier value.
		activityState^=74;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}
}
