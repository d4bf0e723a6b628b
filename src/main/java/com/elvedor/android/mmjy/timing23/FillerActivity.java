/*
 * Provides a plain activity that shows one fixed layout and reports its lifecycle, touch and key
 * events to the NBS instrumentation agent, each hook passing on to the Activity superclass
 * implementation. The lifecycle overrides wrap each super call in begin/end reports so the
 * measured span covers the framework work. Alongside these, many small helper methods each flip
 * bits of one private int by XOR and then do one simple thing: throw, return the current time,
 * compare clock reads, print a line or spin a short loop. The only state they share is that int,
 * and only onCreate's XOR runs as part of the activity's own flow.
 */
package com.elvedor.android.mmjy.timing23;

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
	 * Starts at 0 per instance and is only ever changed by XOR, which undoes itself, so its value
	 * depends only on how many times each constant was applied, odd or even, and not on the order
	 * of calls; onCreate and raiseFailure3 both use 30, so one call of each leaves it at 0.
	 */
	private int state;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// reported creation span includes inflating the layout.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 30;
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, since the window is not ready for content before the
		// superclass has run.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_dwdtpf5);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	void raiseFailure1() {
		state ^= 52;
		try {
			// The checked Exception is thrown and caught at once only so it can be rethrown
			// unchecked; callers get a RuntimeException whose cause carries the message "Failed",
			// and the XOR above has already happened.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure2() {
		state ^= 21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp1() {
		state ^= 38;
		// Each call builds a new Date holding the current time in milliseconds, so two calls never
		// share an object.
		return new Date();
	}

	void raiseFailure3() {
		state ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection1() {
		state ^= 92;
		long beforeUpdate = System.currentTimeMillis();
		
		// Each comparison reads the clock again: with beforeUpdate = 1000 and a second read of
		// 1000, the equality test takes a third read, and if that gives 1001 the method prints the
		// "moving forward" line, not "stood still".
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp2() {
		state ^= 3;
		return new Date();
	}

	public static void printHello1(String[] args) {
		// Ignores args, which may be null or empty, and touches no instance state.
		System.out.println("Hello");
	}

	void checkClockDirection2() {
		state ^= 82;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp3() {
		state ^= 67;
		return new Date();
	}

	Date getTimestamp4() {
		state ^= 78;
		return new Date();
	}

	Date getTimestamp5() {
		state ^= 23;
		return new Date();
	}

	void raiseFailure4() {
		state ^= 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp6() {
		state ^= 81;
		return new Date();
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp7() {
		// Uses the same constant as getTimestamp9, so calling each once returns state to its
		// earlier value.
		state ^= 41;
		return new Date();
	}

	void raiseFailure5() {
		state ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp8() {
		state ^= 42;
		return new Date();
	}

	void checkClockDirection3() {
		state ^= 65;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp9() {
		state ^= 41;
		return new Date();
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure6() {
		state ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection4() {
		state ^= 40;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection5() {
		state ^= 61;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp10() {
		state ^= 71;
		return new Date();
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp11() {
		state ^= 14;
		return new Date();
	}

	void idleLoop1() {
		state ^= 71;
		// The loop body is empty, so the XOR is the method's only effect.
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop2() {
		state ^= 34;
		for (int i = 0; i < 10; i++) {}
	}
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture is reported first and super's return value is passed back unchanged, so
        // touch dispatch behaves as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

	void idleLoop3() {
		state ^= 22;
		for (int i = 0; i < 10; i++) {}
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the event itself and the handled flag go to super
        // untouched.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart(){
        // Same begin/super/end bracketing as onResume and onStart, so each reported span measures
        // the framework callback.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop(){
        // Reported with a single call before super.onStop, with no end marker as the other
        // lifecycle hooks have.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
	void idleLoop4() {
		state ^= 95;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop5() {
		state ^= 9;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop6() {
		state ^= 4;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop7() {
		state ^= 53;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop8() {
		// Like idleLoop4 through idleLoop7, this changes only state; 79 is applied nowhere else in
		// this class.
		state ^= 79;
		for (int i = 0; i < 10; i++) {}
	}

}
