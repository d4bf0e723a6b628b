/*
 * Android Activity that shows one layout and wraps its lifecycle callbacks, touch dispatch and key
 * presses in calls to the NBS instrumentation classes. Each lifecycle override calls a begin hook,
 * then the superclass method, then an end hook, so the superclass work sits between the two.
 * onStop differs, with a single call placed before super. Like the plain probe classes, it keeps
 * an int state that the other methods toggle by XOR while returning dates, printing clock checks,
 * throwing wrapped exceptions or running empty loops.
 */
package com.elvedor.android.mmjy.timing27;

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
public class ProbeActivity extends Activity {

	/**
	 * Held per instance and never written to the Bundle, so an Activity the system recreates
	 * starts again from 0.
	 */
	private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Paired with activityCreateEndIns after setContentView, so the two calls bracket
		// super.onCreate and the layout inflation together.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 0x1;
		super.onCreate(savedInstanceState);
		// Inflates the layout named by its generated R id and makes it the content of this
		// Activity.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_nvpxsf5);
		NBSAppInstrumentation.activityCreateEndIns();
	}


	/**
	 * Always throws: the checked Exception is caught and rethrown wrapped in a RuntimeException,
	 * whose getCause() returns it. The XOR runs first, so state changes even on this failing path.
	 */
	void failWithException0() {
		state ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Reads the clock up to three times; the equality branch compares a fresh reading, so now9 =
	 * 500 followed by readings of 500 and 501 prints that time moved forward.
	 */
	void checkClock1() {
		state ^= 0x49;
		long now9 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now9) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now9) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	Date currentDate2() {
		state ^= 0x38;
		return new Date();
	}




	/**
	 * Static and independent of the Activity instance; args is ignored.
	 */
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}


	Date currentDate5() {
		state ^= 0x5b;
		return new Date();
	}




	void failWithException9() {
		state ^= 0x3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date currentDate10() {
		state ^= 0x45;
		return new Date();
	}


	Date currentDate11() {
		state ^= 0x32;
		return new Date();
	}


	void failWithException12() {
		state ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failWithException13() {
		state ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failWithException14() {
		state ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClock15() {
		state ^= 0x39;
		long now10 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now10) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now10) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	Date currentDate16() {
		state ^= 0xb;
		return new Date();
	}




	Date currentDate19() {
		state ^= 0x11;
		return new Date();
	}




	public static void sayHello20(String[] args) {
		System.out.println("Hello");
	}




	public static void sayHello22(String[] args) {
		System.out.println("Hello");
	}




	public static void sayHello24(String[] args) {
		System.out.println("Hello");
	}




	void checkClock26() {
		state ^= 0x29;
		long now11 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now11) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now11) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	Date currentDate27() {
		state ^= 0x43;
		return new Date();
	}


	Date currentDate28() {
		state ^= 0x25;
		return new Date();
	}




	Date currentDate30() {
		state ^= 0x1e;
		return new Date();
	}




	void checkClock34() {
		state ^= 0x20;
		long now12 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now12) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now12) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	void failWithException35() {
		state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date currentDate36() {
		state ^= 0x50;
		return new Date();
	}




	public static void sayHello37(String[] args) {
		System.out.println("Hello");
	}


	void failWithException38() {
		state ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date currentDate39() {
		state ^= 0x2d;
		return new Date();
	}
	void spinLoop31() {
		state ^= 0x1b;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture hook sees every touch before the view hierarchy does, and the return value
		// is whatever super reports, so view handling stays as it was.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	void spinLoop6() {
		state ^= 0x51;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop33() {
		state ^= 0x21;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop23() {
		state ^= 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop3() {
		state ^= 0x28;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop25() {
		state ^= 0xb;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop7() {
		state ^= 0x27;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop8() {
		state ^= 0x22;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed on; the event and the result still go through super, so key
		// handling by the framework is unchanged.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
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
		// Unlike the other lifecycle overrides there is no matching end call, and the hook runs
		// before super.onStop rather than around it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}


	void spinLoop21() {
		state ^= 0x1;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop29() {
		state ^= 0x2c;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop18() {
		state ^= 0x40;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop17() {
		state ^= 0x4a;
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Empty loop as in the other spinLoop methods; flipping state is its sole effect.
	 */
	void spinLoop32() {
		state ^= 0x34;
		for (int i = 0; i < 10; i++) {
		}
	}

}
