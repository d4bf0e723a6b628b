/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Most lifecycle overrides wrap their super call in a begin call and
 * an end call. Alongside these, many package-private helpers each XOR a fixed constant into the
 * private int md5_state4. Each helper then compares System.currentTimeMillis readings, returns a
 * new Date, throws a wrapped exception or runs an empty loop. Because XOR is commutative and
 * undoes itself, the field's final value depends only on which helpers ran an odd number of times,
 * not on their order. The static print methods share no state with the rest.
 */
package com.elvedor.android.mmjy.timing;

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
	 * Starts at 0 as an int field default, and every write is an XOR, so applying the same
	 * constant twice restores it: onCreate gives 0^6 = 6, and a later checkTimeDelta gives 6^6 =
	 * 0.
	 */
	private int md5_state4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call comes after setContentView,
		// so the recorded span includes layout inflation; moving setContentView below the end call
		// would leave inflation outside it.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Each new Activity instance starts the field at 0, so the field is always 6 right after
		// onCreate returns, including after a configuration change recreates the Activity.
		md5_state4 = md5_state4 ^ 6;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_xxiore4);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Ignores args, which may be null or empty, and always prints Hello; the other static print
	 * methods behave the same way.
	 */
	public static void printGreet(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeOrder() {
		// The stored reading is taken after the XOR, and each branch condition calls
		// currentTimeMillis again, so the two comparisons see different readings. The first branch
		// runs only if the wall clock is set back between reads. The second runs only if the new
		// read falls in the same millisecond. Anything later lands in the else.
		md5_state4 = md5_state4 ^ 18; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a fresh Date for the current time on every call; the XOR happens first, so the field
	 * changes even if the caller discards the result.
	 */
	Date dateNow() {
		md5_state4 = md5_state4 ^ 61;
		return new Date();
	}

	public static void printSpeech(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
	 * with it as cause, so callers need no throws clause. The XOR before the try stays applied
	 * even though the method never returns normally.
	 */
	void throwFailure() {
		md5_state4 = md5_state4 ^ 68;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same as throwFailure except for the constant; 70 matches dateMoment, so calling both leaves
	 * the field as it was.
	 */
	void throwError() {
		md5_state4 = md5_state4 ^ 70;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeBounds() {
		// Same three-way clock comparison as checkTimeOrder; only the XOR constant differs.
		md5_state4 = md5_state4 ^ 35; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure() {
		md5_state4 = md5_state4 ^ 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeMonotonic() {
		md5_state4 = md5_state4 ^ 22; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithException() {
		md5_state4 = md5_state4 ^ 66;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printReply(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * dateSnapshot and dateValue both XOR 65, so the pair cancels: 0^65 = 65, then 65^65 = 0.
	 */
	Date dateSnapshot() {
		md5_state4 = md5_state4 ^ 65;
		return new Date();
	}

	void checkTimeFlow() {
		md5_state4 = md5_state4 ^ 86; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwGlitch() {
		md5_state4 = md5_state4 ^ 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFault() {
		md5_state4 = md5_state4 ^ 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyTimeOrder() {
		md5_state4 = md5_state4 ^ 41; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	void triggerFailure() {
		md5_state4 = md5_state4 ^ 48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection() {
		md5_state4 = md5_state4 ^ 29; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeStable() {
		md5_state4 = md5_state4 ^ 52; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printMark(String[] args) {
		System.out.println("Hello");
	}

	public static void printEcho(String[] args) {
		System.out.println("Hello");
	}

	public static void printSentence(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeSkew() {
		md5_state4 = md5_state4 ^ 36; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printPhrase(String[] args) {
		System.out.println("Hello");
	}

	void throwWarn() {
		md5_state4 = md5_state4 ^ 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateValue() {
		md5_state4 = md5_state4 ^ 65;
		return new Date();
	}

	void checkTimeLapse() {
		md5_state4 = md5_state4 ^ 82; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDelta() {
		md5_state4 = md5_state4 ^ 6; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	Date dateMoment() {
		md5_state4 = md5_state4 ^ 70;
		return new Date();
	}

	Date dateStamp() {
		md5_state4 = md5_state4 ^ 15;
		return new Date();
	}

	Date dateInstant() {
		md5_state4 = md5_state4 ^ 75;
		return new Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event is reported before normal dispatch, and super's result is returned unchanged,
		// so whether a view consumed the touch is not affected.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	void busyLoop() {
		// The loop body is empty and touches nothing, so the XOR is the only lasting effect.
		md5_state4 = md5_state4 ^ 96; for (int i = 0; i < 10; i++) {}
	}

	void spinRound() {
		// spinRound and spinCycle both XOR 89, so calling one of each leaves the field unchanged.
		md5_state4 = md5_state4 ^ 89; for (int i = 0; i < 10; i++) {}
	}

	void spinTick() {
		// Constant 15 matches dateStamp, so one call to each restores the field.
		md5_state4 = md5_state4 ^ 15; for (int i = 0; i < 10; i++) {}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only keyCode is reported; the event then gets the default Activity handling through
		// super.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls wrap super.onRestart so the measured span covers the framework's
		// restart work; onResume and onStart follow the same pattern.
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
		// Unlike the other lifecycle hooks, this is a single call made before super.onStop, with
		// no end call after it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinForward() {
		md5_state4 = md5_state4 ^ 59; for (int i = 0; i < 10; i++) {}
	}

	void spinLoop() {
		md5_state4 = md5_state4 ^ 39; for (int i = 0; i < 10; i++) {}
	}

	void spinCycle() {
		md5_state4 = md5_state4 ^ 89; for (int i = 0; i < 10; i++) {}
	}
}
