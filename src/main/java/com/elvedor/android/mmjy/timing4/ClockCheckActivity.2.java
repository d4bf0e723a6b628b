/*
 * Hosts an Android screen whose lifecycle and input callbacks are wrapped with NBS instrumentation
 * hooks, along with package-private helpers that read the wall clock, build Date values, throw
 * wrapped exceptions or run short empty loops. The framework drives only onCreate and the other
 * overrides; the helpers run only when other code calls them. onCreate and every instance helper
 * first XOR a fixed constant into mixValue, which is the only state they share.
 */
package com.elvedor.android.mmjy.timing4;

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
public class ClockCheckActivity extends Activity {
    /**
     * Starts at 0 for each instance and is changed only by XOR. Because XOR undoes itself, running
     * the same method twice restores the earlier value: 0 ^ 0x2F = 0x2F, then 0x2F ^ 0x2F = 0.
     */
    private int mixValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The create begin hook runs before super.onCreate and the end hook runs after
        // setContentView, so the measured span covers both framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixValue ^= 0x2F;
		super.onCreate(savedInstanceState);
		// Inflates the layout resource into the window; views from it can be looked up only after
		// this call.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_bknnxg6);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Ignores params, including a null array, and always prints the same line to standard output.
	 */
	public static void sayHello(String[] params) {
		System.out.println("Hello");
	}
	 /**
	  * Returns a new Date holding the wall-clock time at the moment of the call, so two calls can
	  * give different values.
	  */
	 Date getCurrentDate() {{ mixValue ^= 0x37; }
		return new Date();
	}
	  void checkTimeDirection() {{ mixValue ^= 0x18; }
		// Takes one wall-clock reading as the baseline. Each branch below reads the clock afresh,
		// so the equality test compares against a third reading, not the one just checked. With a
		// baseline of 1000 and later reads of 1000 then 1001, the first test fails, the second
		// fails too, and the forward message prints.
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	  void verifyTimeMonotonic() {{ mixValue ^= 0x35; }
		// Same three-way comparison as checkTimeDirection. A backwards result can only come from
		// the wall clock being set back between reads, because currentTimeMillis follows the
		// system clock and is not monotonic.
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public static void sayHelloAgain(String[] params) {
		System.out.println("Hello");
	}
	  void compareSystemClock() {{ mixValue ^= 0x1a; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	  void inspectClockDrift() {{ mixValue ^= 0x28; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	  /**
	   * Never returns normally. The checked Exception is caught at once and rethrown as an
	   * unchecked RuntimeException whose cause is that Exception, so callers need no throws
	   * clause.
	   */
	  void throwWrappedFailure() {{ mixValue ^= 0xe; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	 /**
	  * Like getCurrentDate, this allocates a new Date each time, so keep the returned object if
	  * one fixed instant is needed.
	  */
	 Date getTimestamp() {{ mixValue ^= 0x1a; }
		return new Date();
	}
	  void checkClockProgress() {{ mixValue ^= 0x8; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	 Date fetchDate() {{ mixValue ^= 0x4b; }
		return new Date();
	}
	public static void showHelloMessage(String[] params) {
		System.out.println("Hello");
	}
	  void measureElapsedTime() {{ mixValue ^= 0x5d; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public static void announceHello(String[] params) {
		System.out.println("Hello");
	}
	  /**
	   * Callers always receive a RuntimeException here; catching Exception alone would not see the
	   * inner one directly, only through getCause().
	   */
	  void raiseTestException() {{ mixValue ^= 0x51; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	 Date produceDate() {{ mixValue ^= 0x55; }
		return new Date();
	}
	 Date readDateValue() {{ mixValue ^= 0x4b; }
		return new Date();
	}
	  void failWithException() {{ mixValue ^= 0x27; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	  void triggerFailure() {{ mixValue ^= 0x36; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	  void throwAndWrap() {{ mixValue ^= 0x1f; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	 Date obtainDate() {{ mixValue ^= 0x33; }
		return new Date();
	}
	  void rethrowFailure() {{ mixValue ^= 0x11; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	 Date makeDate() {{ mixValue ^= 0x5; }
		return new Date();
	}
	 Date buildDate() {{ mixValue ^= 0x36; }
		return new Date();
	}
	 Date generateDate() {{ mixValue ^= 0x10; }
		return new Date();
	}
	  /**
	   * Output depends on timing alone: three separate clock reads decide which of the three
	   * messages prints, and no value is returned.
	   */
	  void checkTimeRegression() {{ mixValue ^= 0x4f; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public static void logHello(String[] params) {
		System.out.println("Hello");
	}
	 Date createDate() {{ mixValue ^= 0x32; }
		return new Date();
	}
	public static void sayHelloWorld(String[] params) {
		System.out.println("Hello");
	}
	  void checkTimeState() {{ mixValue ^= 0x2c; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	 Date computeDate() {{ mixValue ^= 0x61; }
		return new Date();
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Passes the touch event to the gesture hook first, then lets normal dispatch decide
		// whether it is consumed; the returned value is the framework's.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	  /**
	   * Counts i from 0 to 9 with an empty body; apart from the XOR it produces no result and has
	   * no other side effect.
	   */
	  void idleSpinOne() {{ mixValue ^= 0x56; }
		for (int i = 0; i < 10; i++) { }
	}
	  void idleSpinTwo() {{ mixValue ^= 0x38; }
		for (int i = 0; i < 10; i++) { }
	}
	  void idleSpinThree() {{ mixValue ^= 0xc; }
		for (int i = 0; i < 10; i++) { }
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is given to the hook before normal key handling; the KeyEvent itself
		// is not passed on.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onRestart() {
		// Each lifecycle override brackets the super call with matching begin and end hooks. The
		// hooks must stay on either side of super so the timing covers it.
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
		// Stop uses a single hook called before super.onStop, unlike the begin/end pairs used for
		// the other lifecycle steps.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	  void idleSpinFour() {{ mixValue ^= 0x53; }
		for (int i = 0; i < 10; i++) { }
	}
	  void idleSpinFive() {{ mixValue ^= 0x44; }
		for (int i = 0; i < 10; i++) { }
	}
	  void idleSpinSix() {{ mixValue ^= 0x4e; }
		for (int i = 0; i < 10; i++) { }
	}
	  void idleSpinSeven() {{ mixValue ^= 0x19; }
		for (int i = 0; i < 10; i++) { }
	}
	  void idleSpinEight() {{ mixValue ^= 0x39; }
		for (int i = 0; i < 10; i++) { }
	}
	  /**
	   * Like the other idle helpers, this leaves mixValue toggled by its own constant, and a
	   * second call toggles it back.
	   */
	  void idleSpinNine() {{ mixValue ^= 0x20; }
		for (int i = 0; i < 10; i++) { }
	}
}
