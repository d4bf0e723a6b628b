/*
 * A second Android screen built the same way: it inflates its own layout and forwards lifecycle,
 * touch and key callbacks to the NetworkBench APM agent around the framework's own handling. The
 * remaining package-private methods are clock comparisons, Date factories, methods that always
 * throw, and empty ten-pass loops. Each instance method first XORs a fixed constant into the
 * private int mixState, so the field's value depends only on how many times each helper has run,
 * not on the order. The static greeting methods print Hello and share no state.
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

@NBSInstrumented
public class ClockProbeActivity extends Activity {
	/**
	 * Begins at 0 and is only ever XORed. For example, onCreate (0x56) then getOpenDate (0x14)
	 * leaves 0x42. throwError and signalFault both use 0x52, so calling each once restores the
	 * prior value.
	 */
	private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The instrumentation bracket opens before super.onCreate and closes after setContentView,
		// so the measured create phase includes layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 0x56;
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_zubeyi8);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	java.util.Date getOpenDate() {
		mixState ^= 0x14;
		return new java.util.Date();
	}

	/**
	 * The clock is read once into snapshot and then again inside each comparison. A reading equal
	 * to snapshot in the first test can therefore be followed by a later one in the second. For
	 * example, with snapshot 500, reads of 500 then 501 print the forward message. Only a
	 * backwards system clock change between reads yields the first message.
	 */
	void checkClockJitter() {
		mixState ^= 0x37;
		long snapshot = System.currentTimeMillis();

		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == snapshot) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Identical three-read logic to checkClockJitter, with 0x1d as its XOR constant.
	 */
	void verifyClockSkew() {
		mixState ^= 0x1d;
		long snapshot = System.currentTimeMillis();

		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == snapshot) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Always ends by throwing. The checked "Failed" exception becomes the cause of an unchecked
	 * RuntimeException, so callers see an unchecked exception. mixState is updated before the
	 * throw, so the change persists.
	 */
	void throwError() {
		mixState ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date getCloseDate() {
		mixState ^= 0x18;
		return new java.util.Date();
	}

	/**
	 * Static and argument-free in effect: args is never read, and mixState is untouched.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	java.util.Date getDueDate() {
		mixState ^= 0x3d;
		return new java.util.Date();
	}

	void triggerFault() {
		mixState ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void probeClockGap() {
		mixState ^= 0x5a;
		long snapshot = System.currentTimeMillis();

		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == snapshot) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Shares constant 0x3d with getDueDate, so calling both once leaves mixState as it was.
	 */
	java.util.Date getShutDate() {
		mixState ^= 0x3d;
		return new java.util.Date();
	}

	void forceFault() {
		mixState ^= 0x3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void emitGreeting(String[] args) {
		System.out.println("Hello");
	}

	void testClockOrder() {
		mixState ^= 0x34;
		long snapshot = System.currentTimeMillis();

		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == snapshot) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void crashWithFault() {
		mixState ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date getSealDate() {
		mixState ^= 0x2f;
		return new java.util.Date();
	}

	public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void displayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void writeGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void announceGreeting(String[] args) {
		System.out.println("Hello");
	}

	void compareClockSteps() {
		mixState ^= 0x50;
		long snapshot = System.currentTimeMillis();

		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == snapshot) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void signalFault() {
		mixState ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date getOffsetDate() {
		mixState ^= 0x3b;
		return new java.util.Date();
	}

	void watchClockDelta() {
		mixState ^= 0x1a;
		long snapshot = System.currentTimeMillis();

		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == snapshot) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	java.util.Date getArchiveDate() {
		mixState ^= 0x15;
		return new java.util.Date();
	}

	void abortWithFault() {
		mixState ^= 0x9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void echoGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void dumpGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void traceGreeting(String[] args) {
		System.out.println("Hello");
	}

	java.util.Date getDeadlineDate() {
		mixState ^= 0x29;
		return new java.util.Date();
	}

	void failWithCause() {
		mixState ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void reportGreeting(String[] args) {
		System.out.println("Hello");
	}

	void crashWithFailure() {
		mixState ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty iterations; apart from XORing 0x46 into mixState, the method changes nothing.
	 */
	void spinTicks() {
		mixState ^= 0x46;
		for (int idx = 0; idx < 10; idx++) {
			;
		}
	}

	void idleTicks() {
		mixState ^= 0x52;
		for (int idx = 0; idx < 10; idx++) {
			;
		}
	}

	void pauseTicks() {
		mixState ^= 0x60;
		for (int idx = 0; idx < 10; idx++) {
			;
		}
	}

	void busyTicks() {
		mixState ^= 0x63;
		for (int idx = 0; idx < 10; idx++) {
			;
		}
	}

	void delayCounter() {
		mixState ^= 0x4d;
		for (int idx = 0; idx < 10; idx++) {
			;
		}
	}

	void waitCounter() {
		mixState ^= 0x50;
		for (int idx = 0; idx < 10; idx++) {
			;
		}
	}
	
	
	
	
	
	
	//***常用的APM监控**************************************************************************************************************
		/*
		 * 监听屏幕触摸事件
		 */
		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
			// Gesture instrumentation sees the raw event first, then super decides dispatch and
			// its boolean is returned as is.
			NBSGestureInstrument.dispatchTouchEvent(ev);
			return super.dispatchTouchEvent(ev);
		}

		/*
		 * 监听物理按键事件
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Reports just the key code, then defers to the framework so key handling and its
			// consumed result stay unchanged.
			NBSActionInstrumentation.onKeyDownAction(keyCode);
			return super.onKeyDown(keyCode, event);
		}

		/*
		 * 监听Activity生命周期回调方法
		 */
		@Override
		public void onRestart() {
			NBSAppInstrumentation.activityRestartBeginIns(this);
			super.onRestart();
			NBSAppInstrumentation.activityRestartEndIns();
		}

		@Override
		public void onResume() {
			// Resume is bracketed like start and restart: begin before super, end after, so the
			// span covers only the framework callback.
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
			// A single stop report placed ahead of super.onStop; no matching end call exists for
			// this phase.
			NBSAppInstrumentation.activityStop(this);
			super.onStop();
		}
		//***常用的APM监控**************************************************************************************************************
	
}
