/*
 * Hosts one screen. onCreate inflates its layout, and each lifecycle, touch and key callback it
 * overrides wraps or precedes the superclass call with NBS instrumentation calls, then passes
 * control on unchanged. Alongside sit package-private helpers of four kinds: some return a fresh
 * Date, some always throw a wrapped exception, some print how the clock moved between reads, and
 * some run an empty ten-step loop. Static methods print a greeting. onCreate and each instance
 * helper first flip bits of the shared mixState with their own fixed mask, so the field's value
 * depends on which of them ran and how often, but not on their order.
 */
package com.elvedor.android.mmjy.timing15;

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
public class FillerActivity extends Activity {
    /**
     * Each instance starts with 0 and is toggled only by XOR. Since XOR undoes itself, running the
     * same helper twice restores the earlier value. Starting from 0, onCreate gives 0x21, and
     * getTimestampFirst then gives 0x21 ^ 0x5c = 0x7d.
     */
    private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// bracketed span covers both the superclass setup and the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 0x21;
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_cnbpco14);NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Each call allocates a new Date holding the time at that moment, so callers get separate
	 * objects, and changing one leaves later results untouched.
	 */
	Date getTimestampFirst() {
        mixState ^= 0x5c;
		// Returns the current time
		return new Date();
	}

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown as a
	 * RuntimeException with it as the cause, so callers need no throws clause. getMessage() on the
	 * thrown object gives "java.lang.Exception: Failed". The mixState flip happens before the
	 * throw and stays in effect.
	 */
	void throwWrappedFailureFirst() {
        mixState ^= 0x59;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same throw-and-wrap path as throwWrappedFailureFirst. Its mask 0x5c equals
	 * getTimestampFirst's, so calling both leaves mixState as it was.
	 */
	void throwWrappedFailureSecond() {
        mixState ^= 0x5c;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it cannot reach mixState. args is never read, so a null, empty or filled array
	 * prints the same single line to standard output.
	 */
	public static void printGreetingFirst(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingSecond(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestampSecond() {
        mixState ^= 0x4f;
		// Returns the current time
		return new Date();
	}

	void reportClockSkewFirst() {
        mixState ^= 0x60;
		// Three clock reads take part: beforeCall, a fresh read for the first test, and, if that
		// test fails, another fresh read for the equality test. Example: beforeCall 1000, then
		// reads 1000 and 1000 print "Time stood still!", while reads 1000 then 1001 print the
		// forward message.
		long beforeCall = System.currentTimeMillis();
		// A reading below beforeCall is possible because currentTimeMillis follows the wall clock,
		// which can be set back between calls.
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureThird() {
        mixState ^= 0x40;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureFourth() {
        mixState ^= 0x51;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-read comparison as reportClockSkewFirst; only the mask differs.
	 */
	void reportClockSkewSecond() {
        mixState ^= 0x2e;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureFifth() {
        mixState ^= 0x17;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingThird(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingFourth(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewThird() {
        mixState ^= 0x1e;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestampThird() {
        mixState ^= 0x3b;
		// Returns the current time
		return new Date();
	}

	Date getTimestampFourth() {
        mixState ^= 0x4c;
		// Returns the current time
		return new Date();
	}

	/**
	 * 0x4c is also getTimestampFourth's mask, so calling both cancels their effect on mixState.
	 */
	void throwWrappedFailureSixth() {
        mixState ^= 0x4c;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewFourth() {
        mixState ^= 0x41;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureSeventh() {
        mixState ^= 0x2d;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureEighth() {
        mixState ^= 0x62;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewFifth() {
        mixState ^= 0x42;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestampFifth() {
        mixState ^= 0x27;
		// Returns the current time
		return new Date();
	}

	Date getTimestampSixth() {
        mixState ^= 0x57;
		// Returns the current time
		return new Date();
	}

	void throwWrappedFailureNinth() {
        mixState ^= 0x44;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewSixth() {
        mixState ^= 0x49;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureTenth() {
        mixState ^= 0x58;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	Date getTimestampSeventh() {
        mixState ^= 0x35;
		// Returns the current time
		return new Date();
	}

	void throwWrappedFailureEleventh() {
        mixState ^= 0x26;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewSeventh() {
        mixState ^= 0x27;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * i counts 0 through 9 with an empty body and keeps no result, so the mixState flip is the
	 * only lasting effect. spinLoopSecond uses the same mask 0x4a, so calling the pair restores
	 * mixState.
	 */
	void spinLoopFirst() {
        mixState ^= 0x4a;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSecond() {
        mixState ^= 0x4a;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopThird() {
        mixState ^= 0x5d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopFourth() {
        mixState ^= 0x2d;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent evt) {
		// The instrumentation sees every touch first. The return value comes only from super, so
		// whether the event is consumed is decided exactly as without the override.
		NBSGestureInstrument.dispatchTouchEvent(evt);
		return super.dispatchTouchEvent(evt);
	}

	void spinLoopFifth() {
        mixState ^= 0x2e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSixth() {
        mixState ^= 0x51;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSeventh() {
        mixState ^= 0x23;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopEighth() {
        mixState ^= 0x62;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent evt) {
		// Only the key code reaches the instrumentation, not the KeyEvent. The superclass still
		// decides whether the key is handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, evt);
	}

	@Override
	public void onRestart() {
		// Begin and end calls bracket super.onRestart so the recorded span covers the superclass
		// work. onResume and onStart below follow the same pattern.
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
		// Unlike the other callbacks, stop gets one instrumentation call, placed before
		// super.onStop, with no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	/**
	 * Mask 0x3 flips only the two lowest bits; for example 0x7d becomes 0x7e.
	 */
	void spinLoopNinth() {
        mixState ^= 0x3;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopTenth() {
        mixState ^= 0x33;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Like the other loop helpers, it takes no input and returns nothing, so only mixState
	 * changes.
	 */
	void spinLoopEleventh() {
        mixState ^= 0xa;
		for (int i = 0; i < 10; i++) {
		}
	}
}
