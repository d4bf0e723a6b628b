/*
 * Shows a single layout in an Android Activity while reporting lifecycle, touch and key events to
 * the NBS instrumentation classes. Each lifecycle override calls a begin hook, then the
 * framework's super method, then the matching end hook, so the measured span covers the
 * framework's work. onCreate also inflates the layout between super.onCreate and its end hook.
 * Beside these sit helper methods like those in the clock probe classes, each toggling a private
 * int by XOR before printing clock direction, returning a Date, spinning an empty loop or
 * throwing. None of the overrides calls the helpers, and onCreate is the only override that
 * touches state.
 */
package com.elvedor.android.mmjy.filler2;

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
 * Annotation from the same library whose hooks the overrides below call.
 */
@NBSInstrumented
public class Uikala0Activity extends Activity {
	/**
	 * A field of the instance, so it starts again at 0 whenever the system creates a new instance
	 * of this activity.
	 */
	private int state;
	void delayActivity() {
		// 0x63 ^ 0x51 is 0x32, flipping bits 1, 4 and 5.
		state ^= 0x63 ^ 0x51;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentActivityDate() {
		state ^= 0x6a ^ 0x7c;
		return new java.util.Date();
	}
	void idleActivityWait() {
		state ^= 0x42 ^ 0x6c;
		for (int i = 0; i < 10; i++) {
		}
	}
	void waitActivity() {
		state ^= 0x22 ^ 0x0f;
		for (int i = 0; i < 10; i++) {
		}
	}
	void skipActivity() {
		state ^= 0x13 ^ 0x2d;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date readActivityDate() {
		state ^= 0x48 ^ 0x73;
		return new java.util.Date();
	}
	public static void printActivityHello(String[] args) {
		System.out.println("Hello");
	}
	public static void sayActivityHi(String[] args) {
		System.out.println("Hello");
	}
	Date fetchActivityDate() {
		state ^= 0x0e ^ 0x27;
		return new java.util.Date();
	}
	public static void printActivityBanner(String[] args) {
		System.out.println("Hello");
	}
	public static void sayActivityHello(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Always throws. Wrapping the checked Exception means this method needs no throws clause, and
	 * the toggle of 0x2c (0x25 ^ 0x09) is kept even though the call fails.
	 */
	void throwActivityFailure() {
		state ^= 0x25 ^ 0x09;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Compares a first clock read with a second for the backward case and a third for the equal
	 * case. On Android, System.out output is routed to logcat rather than a console.
	 */
	void watchActivityClock() {
		state ^= 0x46 ^ 0x7c;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void displayActivityHello(String[] args) {
		System.out.println("Hello");
	}
	public static void showActivityHello(String[] args) {
		System.out.println("Hello");
	}
	void idleActivityLoop() {
		// 0x0e flips bits 1 through 3.
		state ^= 0x0e;
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseActivityLoop() {
		state ^= 0x71 ^ 0x59;
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * 0x62 ^ 0x36 is 0x54; the rest matches the other clock checks, printing exactly one line per
	 * call.
	 */
	void checkActivityClock() {
		state ^= 0x62 ^ 0x36;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date readActivityInstant() {
		state ^= 0x4e ^ 0x1f;
		return new java.util.Date();
	}
	void spinActivityOnce() {
		state ^= 0x44 ^ 0x43;
		for (int i = 0; i < 10; i++) {
		}
	}
	void raiseActivityError() {
		state ^= 0x2b ^ 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failActivity() {
		state ^= 0x15 ^ 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printActivityNotice(String[] args) {
		System.out.println("Hello");
	}
	Date obtainActivityDate() {
		state ^= 0x38 ^ 0x5c;
		return new java.util.Date();
	}
	void spinActivityLoop() {
		state ^= 0x36 ^ 0x71;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentActivityDateValue() {
		state ^= 0x2c ^ 0x17;
		return new java.util.Date();
	}
	Date getActivityInstant() {
		state ^= 0x0b ^ 0x13;
		return new java.util.Date();
	}
	void inspectActivityClock() {
		state ^= 0x52 ^ 0x7a;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void trackActivityClock() {
		state ^= 0x6b ^ 0x4f;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void monitorActivityClock() {
		// Single mask 0x13, so bits 0, 1 and 4 flip on every call.
		state ^= 0x13;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printActivityHeader(String[] args) {
		System.out.println("Hello");
	}
	public static void printActivityGreeting(String[] args) {
		System.out.println("Hello");
	}
	void pauseActivity() {
		state ^= 0x7d ^ 0x77;
		for (int i = 0; i < 10; i++) {
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate, so the recorded interval includes the
		// framework's own creation work and the layout inflation below.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// 0x39 ^ 0x7d is 0x44. This is the only toggle made by a lifecycle method, so each
		// creation of this instance flips bits 2 and 6 once.
		state ^= 0x39 ^ 0x7d;
		// The framework requires this super call; without it the activity fails to start with an
		// exception.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource named in R, so the end hook after it closes the interval
		// only once the view hierarchy exists.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_uikala0);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	void wrapActivityError() {
		state ^= 0x3b ^ 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void showActivityBanner(String[] args) {
		System.out.println("Hello");
	}
	public static void displayActivityHelloAgain(String[] args) {
		System.out.println("Hello");
	}
	Date fetchActivityInstant() {
		state ^= 0x01 ^ 0x32;
		return new java.util.Date();
	}
	void cycleActivity() {
		state ^= 0x79 ^ 0x19;
		for (int i = 0; i < 10; i++) {
		}
	}
	void failActivityWrapped() {
		state ^= 0x2b ^ 0x77;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printActivityWelcome(String[] args) {
		System.out.println("Hello");
	}
	@Override
	public boolean dispatchTouchEvent(android.view.MotionEvent event) {
		// The event is reported first and then handed to normal dispatch, whose boolean result
		// (whether some view consumed it) is returned unchanged, so the instrumentation does not
		// alter touch handling.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The full KeyEvent, with its repeat count and meta state,
        // goes unchanged to default handling, whose result decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public void onRestart() {		
		// Begin and end hooks bracket super.onRestart so the recorded span covers exactly the
		// framework's restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();		
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Same bracketing as restart; the end hook runs only if super.onResume returns without
		// throwing.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// The start hooks wrap super.onStart the same way, so the order begin, super, end must be
		// kept when editing.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();		
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {		
		// Unlike the other lifecycle overrides, stop uses a single hook called before
		// super.onStop, with no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
