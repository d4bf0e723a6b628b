/*
 * Shows one layout and reports lifecycle, touch and key events to the NBS instrumentation hooks.
 * It also carries the same kinds of helper methods as TimeChecker, each applying an XOR mask to a
 * private int: clock comparisons, new Dates, wrapped exceptions and empty loops. Lifecycle
 * overrides bracket the superclass call with begin and end hooks, so each pair spans the
 * framework's own work for that step. Input overrides report first and then return the superclass
 * result, so event handling itself is unchanged.
 */
package com.elvedor.android.mmjy.timing41;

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
	 * Toggled with mask 100 in onCreate; throwAndWrap and spinHold also use 100. So onCreate
	 * followed by one of them returns the field to its start: 0 ^ 100 ^ 100 = 0.
	 */
	private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The begin hook runs before super.onCreate and the end hook after setContentView, so the
    	// measured span covers both restoring state and inflating the layout. Moving
    	// setContentView after the end hook would leave inflation out of that span.
    	NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 100;
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_enbghf5);
		NBSAppInstrumentation.activityCreateEndIns();
    }

	void failImmediately() {
		state ^= 98;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew() {
		state ^= 46;
		// As in TimeChecker, each condition re-reads the clock, so the three outcomes come from up
		// to three different readings.
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date for the construction instant; mask 4 is applied first.
	 */
	Date nowTimestamp() {
		state ^= 4;
		return new Date();
	}

	/**
	 * Static and independent of the activity instance; args is not read.
	 */
	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws: the checked Exception becomes the cause of a RuntimeException, so the
	 * exception escapes without a throws clause. Mask 6, the same as readTimestamp, is applied
	 * before the throw.
	 */
	void raiseRuntimeError() {
		state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetVisitor(String[] args) {
		System.out.println("Hello");
	}

	void failWithRuntime() {
		state ^= 97;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchClock() {
		state ^= 83;
		return new Date();
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date readTimestamp() {
		state ^= 6;
		return new Date();
	}

	void throwAndWrap() {
		state ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentClock() {
		state ^= 66;
		return new Date();
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void signalFailure() {
		state ^= 58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockJump() {
		state ^= 91;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrapped() {
		state ^= 72;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportFailure() {
		state ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate() {
		state ^= 52;
		return new Date();
	}

	Date captureDate() {
		state ^= 97;
		return new Date();
	}

	Date dateNow() {
		state ^= 44;
		return new Date();
	}

	void checkClockLag() {
		state ^= 68;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloTo(String[] args) {
		System.out.println("Hello");
	}

	Date generateDate() {
		state ^= 93;
		return new Date();
	}

	void checkClockRate() {
		state ^= 24;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStep() {
		state ^= 53;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloLine(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSync() {
		state ^= 90;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date retrieveDate() {
		state ^= 8;
		return new Date();
	}

	void checkClockSpan() {
		state ^= 9;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showHi(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFreeze() {
		state ^= 75;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date obtainDate() {
		state ^= 90;
		return new Date();
	}

	void throwWrapper() {
		state ^= 45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failureException() {
		state ^= 94;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The hook sees each event before super dispatches it, even one a child view then
		// consumes. Only super's return value decides whether the event counts as handled.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Apart from mask 53, the empty ten-step loop has no visible effect.
	 */
	void spinDelay() {
		state ^= 53;
		for (int i = 0; i < 10; i++) {}
	}

	void spinBurn() {
		state ^= 99;
		for (int i = 0; i < 10; i++) {}
	}

	void spinHold() {
		state ^= 100;
		for (int i = 0; i < 10; i++) {}
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the key code is passed to the hook; returning super's result keeps the default key
    	// handling.
    	NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
    	// Begin and end hooks bracket super.onRestart, so the measured interval is the framework's
    	// restart work; onStart and onResume follow the same pattern.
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
    	// Unlike the other lifecycle steps this uses one hook, called before super.onStop, so no
    	// interval is measured across the superclass call.
    	NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	void spinRepeat() {
		state ^= 62;
		for (int i = 0; i < 10; i++) {}
	}

	void spinBatch() {
		state ^= 95;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Mask 5 is applied; the loop body is empty and always ends after ten iterations.
	 */
	void spinTurn() {
		state ^= 5;
		for (int i = 0; i < 10; i++) {}
	}
}
