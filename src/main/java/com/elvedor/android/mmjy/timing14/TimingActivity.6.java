/*
 * A plain Android activity that shows one layout and passes its lifecycle, touch and key callbacks
 * to the NBS instrumentation classes before or around the framework's own handling. The remaining
 * instance methods only print to standard output, build a Date, count to ten or throw, and each of
 * them also XORs its own constant into the private state field. Nothing in the class calls those
 * helpers, so they run only if outside code invokes them. The static printHello methods ignore
 * their argument array and never touch state.
 */
package com.elvedor.android.mmjy.timing14;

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
 * The state field starts at 0, and every helper XORs a fixed constant into it, so applying the
 * same constant twice restores it. For example, if onCreate sets it to 12 and then throwFailureOne
 * runs, it becomes 12 ^ 34 = 46. The value is never read, so the order of calls changes nothing
 * visible.
 */
@NBSInstrumented
public class TimingActivity extends Activity {private int state;

	@Override
	protected void onCreate(final Bundle icicle) {
		// The XOR runs after the begin marker and before super.onCreate, so onCreate always leaves
		// state at 12 when it started at 0.
		NBSAppInstrumentation.activityCreateBeginIns(this);state ^= 12;
		super.onCreate(icicle);
		// The end marker is placed after setContentView, so the measured span covers inflating the
		// layout as well as super.onCreate.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_qgsrii8);NBSAppInstrumentation.activityCreateEndIns();}

	/**
	 * This method is static, ignores args, and does the same as the other printHello methods: it
	 * prints one line.
	 */
	public static void printHelloOne(final String[] args) {
		System.out.println("Hello");}

	/**
	 * The checked Exception is caught and immediately rethrown wrapped in a RuntimeException, so
	 * callers need no throws clause but always get an unchecked exception. The XOR runs before the
	 * throw and is not undone.
	 */
	void throwFailureOne() {
		state ^= 34;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	public static void printHelloTwo(final String[] args) {
		System.out.println("Hello");}

	void throwFailureTwo() {
		state ^= 90;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	public static void printHelloThree(final String[] args) {
		System.out.println("Hello");}

	/**
	 * Each call returns a new Date set to the current wall-clock time, so two calls can return
	 * different instants.
	 */
	Date currentDateOne() {
		state ^= 88;return new Date();}

	void checkClockOne() {
		// Every comparison calls System.currentTimeMillis() again instead of reusing a single
		// later reading. A backward step of the wall clock gives the first message. The second
		// check takes a third reading and prints "stood still" only if that reading still falls in
		// the same millisecond as timeA.
		state ^= 74;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			// The else-if runs only when the second reading was not smaller, and it compares a
			// fresh third reading, not the second one.
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void checkClockTwo() {
		state ^= 64;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void checkClockThree() {
		state ^= 80;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	Date currentDateTwo() {
		state ^= 7;return new Date();}

	void throwFailureThree() {
		state ^= 19;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	void checkClockFour() {
		state ^= 93;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	public static void printHelloFour(final String[] args) {
		System.out.println("Hello");}

	Date currentDateThree() {
		state ^= 99;return new Date();}

	void checkClockFive() {
		state ^= 75;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void checkClockSix() {
		state ^= 77;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void throwFailureFour() {
		state ^= 68;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	Date currentDateFour() {
		// The constant 74 matches checkClockOne, so calling both methods once leaves state where
		// it was.
		state ^= 74;return new Date();}

	void checkClockSeven() {
		state ^= 28;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void checkClockEight() {
		state ^= 81;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void throwFailureFive() {
		state ^= 9;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	void checkClockNine() {
		state ^= 24;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void throwFailureSix() {
		state ^= 26;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	public static void printHelloFive(final String[] args) {
		System.out.println("Hello");}

	public static void printHelloSix(final String[] args) {
		System.out.println("Hello");}

	Date currentDateFive() {
		state ^= 4;return new Date();}

	void checkClockTen() {
		state ^= 66;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void checkClockEleven() {
		state ^= 60;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void throwFailureSeven() {
		state ^= 35;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	void checkClockTwelve() {
		state ^= 70;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	Date currentDateSix() {
		state ^= 77;return new Date();}

	void throwFailureEight() {
		state ^= 98;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	Date currentDateSeven() {
		state ^= 3;return new Date();}

	/**
	 * The loop always runs exactly ten times, and i ends at 10. Apart from the XOR it has no
	 * effect, and spinWaitFive uses the same constant 59, so those two cancel.
	 */
	void spinWaitOne() {
		state ^= 59;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitTwo() {
		state ^= 60;int i = 0;while (i < 10) {
			i = i + 1;}
	}@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event goes to the gesture instrumentation first. The result of
		// super.dispatchTouchEvent is returned unchanged, so the touch handling itself stays the
		// same.
		NBSGestureInstrument.dispatchTouchEvent(event);
			return super.dispatchTouchEvent(event);
	}

	void spinWaitThree() {
		state ^= 16;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitFour() {
		state ^= 2;int i = 0;while (i < 10) {
			i = i + 1;}
	}@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the instrumentation. The KeyEvent and the return value stay
		// with super.onKeyDown.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// onRestart, onResume and onStart all wrap their super call between a begin and an end
		// instrumentation call, and each end call takes no argument.
		NBSAppInstrumentation.activityRestartBeginIns(this);super.onRestart();NBSAppInstrumentation.activityRestartEndIns();}@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);super.onResume();NBSAppInstrumentation.activityResumeEndIns();}@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);super.onStart();NBSAppInstrumentation.activityStartEndIns();}@Override
	public void onStop() {
		// Unlike the other lifecycle hooks, onStop has only one instrumentation call, and it is
		// made before super.onStop.
		NBSAppInstrumentation.activityStop(this);super.onStop();}

	void spinWaitFive() {
		state ^= 59;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitSix() {
		// The constant 2 matches spinWaitFour, so running both once cancels their effect on state.
		state ^= 2;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitSeven() {
		state ^= 88;int i = 0;while (i < 10) {
			i = i + 1;}
	}
}
