/*
 * An Android screen that inflates one layout and reports its create, start, resume, restart and
 * stop callbacks, plus touch and key input, to the NetworkBench APM agent. Alongside this it holds
 * package-private helpers of four shapes: clock comparisons that print to standard output, Date
 * factories, methods that always throw, and ten-pass empty loops. Every non-static helper XORs its
 * own constant into the private int mixValue, so that field records which helpers have run an odd
 * number of times. The static Hello printers touch no state and ignore their argument.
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
public class ClockCheckActivity extends Activity {
	/**
	 * Starts at 0 and changes only through XOR, which is order-free and undoes itself. For
	 * example, onCreate (0x5f) then checkClockDrift (0x36) gives 0x69, and a second
	 * checkClockDrift returns it to 0x5f.
	 */
	private int mixValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// create span the agent records covers layout inflation too.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mixValue ^= 0x5f;
		
		super.onCreate(savedInstanceState);
		// Called after super.onCreate, because the base Activity setup must run before a content
		// view is set.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_zhnhul11);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Reads the wall clock three times: once into baseline, then once more for each comparison, so
	 * the two tests see different readings. Trace: if baseline is 1000, the second read is 1000
	 * (not less, so the else branch runs), and the third read is 1001, the forward message prints
	 * even though no tick was seen at the first test. currentTimeMillis follows the system clock,
	 * so only a clock set backwards between reads reaches the first branch.
	 */
	void checkClockDrift() {
		mixValue ^= 0x36;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Same three-read comparison as checkClockDrift; only the XOR constant 0x3f differs.
	 */
	void checkClockSkew() {
		mixValue ^= 0x3f;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void verifyClockTick() {
		mixValue ^= 0x41;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Each call allocates a new Date holding the current time at millisecond precision, so two
	 * calls can return different instants.
	 */
	java.util.Date getTimestamp() {
		mixValue ^= 0x1d;
		return new java.util.Date();
	}

	void probeClockJump() {
		mixValue ^= 0x4a;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown wrapped in an
	 * unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
	 * exception through getCause(). The XOR runs before the throw, so it still takes effect.
	 */
	void raiseFailure() {
		mixValue ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void testClockStep() {
		mixValue ^= 0x11;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void crashWithError() {
		mixValue ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockReads() {
		mixValue ^= 0xe;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Static, so it needs no Activity instance and cannot touch mixValue; args is never read, so
	 * null is accepted.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void triggerFailure() {
		mixValue ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date getStartDate() {
		mixValue ^= 0x20;
		return new java.util.Date();
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses XOR constant 0x1d, the same as getTimestamp, so one call of each leaves mixValue
	 * unchanged.
	 */
	void inspectClockOrder() {
		mixValue ^= 0x1d;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	java.util.Date getExpiryDate() {
		mixValue ^= 0x4a;
		return new java.util.Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void forceFailure() {
		mixValue ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date getBuildDate() {
		mixValue ^= 0x37;
		return new java.util.Date();
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	java.util.Date getLastDate() {
		mixValue ^= 0x36;
		return new java.util.Date();
	}

	java.util.Date getSampleDate() {
		mixValue ^= 0x32;
		return new java.util.Date();
	}

	java.util.Date getNowDate() {
		mixValue ^= 0x2c;
		return new java.util.Date();
	}

	void crashWithCause() {
		mixValue ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date getReportDate() {
		mixValue ^= 0x33;
		return new java.util.Date();
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	void signalFailure() {
		mixValue ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void watchClockFlow() {
		mixValue ^= 0x23;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void readClockGap() {
		mixValue ^= 0x3f;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void abortWithFailure() {
		mixValue ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void dumpHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockTime() {
		mixValue ^= 0x54;
		long baseline = System.currentTimeMillis();

		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == baseline) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Ten passes with an empty body; the only lasting effect is the XOR of 0x4e into mixValue.
	 */
	void spinCounter() {
		mixValue ^= 0x4e;
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
			;
		}
	}

	void idleLoop() {
		mixValue ^= 0x49;
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
			;
		}
	}

	void pauseLoop() {
		mixValue ^= 0x63;
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
			;
		}
	}

	void busyWait() {
		mixValue ^= 0x49;
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
			;
		}
	}

	void delayTicks() {
		mixValue ^= 0x60;
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
			;
		}
	}

	void waitTicks() {
		mixValue ^= 0x5b;
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
			;
		}
	}

	void stallLoop() {
		mixValue ^= 0x3b;
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
			;
		}
	}

	void holdLoop() {
		mixValue ^= 0x58;
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
			;
		}
	}
	
	
	
	//***常用的APM监控**************************************************************************************************************
		/*
		 * 监听屏幕触摸事件
		 */
		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
			// The event is shown to the gesture instrument before normal dispatch, and super's
			// result is returned unchanged, so whether views consume the touch is unaffected.
			NBSGestureInstrument.dispatchTouchEvent(ev);
			return super.dispatchTouchEvent(ev);
		}

		/*
		 * 监听物理按键事件
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Only the key code is reported; the KeyEvent itself and super's consumed flag pass
			// through untouched.
			NBSActionInstrumentation.onKeyDownAction(keyCode);
			return super.onKeyDown(keyCode, event);
		}

		/*
		 * 监听Activity生命周期回调方法
		 */
		@Override
		public void onRestart() {
			// Begin and end calls bracket super.onRestart, so the recorded restart span is exactly
			// the framework's own work.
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
			// Stop is reported by a single call placed before super.onStop, with no end call,
			// unlike the start, resume and restart pairs.
			NBSAppInstrumentation.activityStop(this);
			super.onStop();
		}
		//***常用的APM监控**************************************************************************************************************
}
