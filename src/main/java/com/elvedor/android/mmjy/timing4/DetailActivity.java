/*
 * Sets up a screen whose layout is inflated in onCreate between create-begin and create-end
 * instrumentation calls. The start, restart, resume, stop, touch and key callbacks report to the
 * NBS instrumentation before or around the superclass call. The remaining instance helpers XOR a
 * fixed mask into one private int and then return a Date, print a clock comparison, throw, or loop
 * ten times with an empty body. Because XOR undoes itself, helpers sharing a mask cancel when both
 * run. The static printHello methods stay independent of the field.
 */
package com.elvedor.android.mmjy.timing4;

import android.app.Activity;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class DetailActivity extends Activity {
	/**
	 * Starts at 0 for each instance and becomes 0x4b once onCreate runs. All masks here are below
	 * 0x80, which keeps the value within 0 to 127.
	 */
	private int state;

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		// Begin is called before super.onCreate so the create span covers the framework work and
		// the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 0x4b;
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, which Android requires to be called; the span closes right
		// after.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_ekzsij9);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	void throwFailure0() {
		// Starting from onCreate's 0x4b, this gives 0x4b ^ 0x22 = 0x69.
		state ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure1() {
		// throwFailure1 and throwFailure27 both use 0x0c, so running both leaves no net change,
		// although each ends in an exception.
		state ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers always receive a RuntimeException here, with the checked "Failed" exception
			// as its cause.
			throw new RuntimeException(e);
		}
	}

	public static void printHello3(String args[]) {
		System.out.println("Hello");
	}

	void throwFailure4() {
		state ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock5() {
		state ^= 0x36;
		// The stored reading is compared with two fresh reads. A clock that is still at pastTime
		// for the first check but ticks before the second prints the forward message.
		final long pastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate6() {
		// currentDate6 and currentDate24 share 0x5e and cancel as a pair.
		state ^= 0x5e;
		return new Date();
	}

	Date currentDate7() {
		state ^= 0x30;
		return new Date();
	}

	void throwFailure9() {
		state ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello10(String args[]) {
		System.out.println("Hello");
	}

	void checkClock11() {
		state ^= 0x63;
		final long pastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock13() {
		state ^= 0x1;
		final long pastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello14(String args[]) {
		System.out.println("Hello");
	}

	void throwFailure15() {
		state ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock16() {
		// 0x51 pairs with currentDate31; calling both restores the earlier value.
		state ^= 0x51;
		final long pastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure18() {
		state ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate19() {
		state ^= 0x4f;
		return new Date();
	}

	Date currentDate20() {
		state ^= 0x11;
		return new Date();
	}

	void throwFailure22() {
		state ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure23() {
		state ^= 0x7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate24() {
		state ^= 0x5e;
		return new Date();
	}

	void checkClock25() {
		state ^= 0x58;
		final long pastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello26(String args[]) {
		System.out.println("Hello");
	}

	void throwFailure27() {
		state ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello28(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate29() {
		state ^= 0x1a;
		return new Date();
	}

	Date currentDate30() {
		state ^= 0x4;
		return new Date();
	}

	Date currentDate31() {
		state ^= 0x51;
		return new Date();
	}

	void throwFailure34() {
		// 0x1a matches currentDate29's mask, so the two flips undo each other.
		state ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate35() {
		state ^= 0x13;
		return new Date();
	}

	void throwFailure36() {
		state ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure37() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello38(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate39() {
		state ^= 0x35;
		return new Date();
	}

	void loopTen32() {
		state ^= 0x29;
		// The empty body gives the ten iterations no lasting effect beyond the 0x29 flip.
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// Records each touch, then delegates, returning super's result so the activity's touch
		// handling is unaltered.
		NBSGestureInstrument.dispatchTouchEvent(motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}

	void loopTen21() {
		state ^= 0x18;
		for (int i = 0; i < 10; i++) {

		}
	}

	void loopTen8() {
		state ^= 0x2d;
		for (int i = 0; i < 10; i++) {

		}
	}

	void loopTen2() {
		// 0x4 matches currentDate30's mask. From 0x4b, one call gives 0x4f and the other returns
		// to 0x4b.
		state ^= 0x4;
		for (int i = 0; i < 10; i++) {

		}
	}

	void loopTen17() {
		state ^= 0x4e;
		for (int i = 0; i < 10; i++) {

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Logs only keyCode before delegating; the return value still comes from the superclass.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Begin before super.onRestart and end after it, so the restart span includes the
		// framework call.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();

		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// The resume measurement opens and closes around super.onResume; reordering would drop the
		// superclass work from it.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();

		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// Start is bracketed the same way, around super.onStart.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();

		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// A single stop report is made before super.onStop, not a begin and end pair.
		NBSAppInstrumentation.activityStop(this);

		super.onStop();
	}

	void loopTen12() {
		// 0x4d also appears in throwFailure36; together they leave state as before.
		state ^= 0x4d;
		for (int i = 0; i < 10; i++) {

		}
	}

	void loopTen33() {
		state ^= 0x21;
		for (int i = 0; i < 10; i++) {

		}
	}
}
