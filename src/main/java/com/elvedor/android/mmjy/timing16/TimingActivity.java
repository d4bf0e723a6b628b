/*
 * An Android screen that inflates a fixed layout and otherwise defers to Activity. It wraps each
 * lifecycle callback and input hook with calls into the NBS instrumentation library. For onCreate,
 * onRestart, onStart and onResume, a begin call comes before the super call and an end call after
 * it, so the span covers the framework's work. onStop reports once, before super. Touch and key
 * events are reported first and then passed on unchanged. The class also has greeting, Date,
 * throwing, clock-comparison and empty-loop helpers, each XORing its own mask into xorCounter.
 */
package com.elvedor.android.mmjy.timing16;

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
public class TimingActivity  extends Activity
{
  /**
   * Belongs to this activity instance and is not written to the saved-state Bundle. When the
   * activity is recreated, the new instance starts again at 0.
   */
  private int xorCounter;
	
    @Override
    protected void onCreate(Bundle bundle)
    {
		 // The begin marker runs before anything else, so the XOR, super.onCreate and the layout
		 // inflation all fall inside the measured span.
		 NBSAppInstrumentation.activityCreateBeginIns(this);
		xorCounter ^= 46;

        super.onCreate(bundle);
        // Inflates the layout resource and installs it as the window content. This runs after
        // super.onCreate, which Activity requires to be called.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_ayfvth7);
        // Closes the span opened by activityCreateBeginIns; it must come after setContentView for
        // inflation to be counted.
        NBSAppInstrumentation.activityCreateEndIns();
    }

	/**
	 * Static and independent of the activity lifecycle; ignores args and prints "Hello".
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void outputGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each of these Date methods applies its mask and then returns a new Date for the current
	 * millisecond. readDate and fetchDate share mask 76, so calling both cancels their effect on
	 * the counter.
	 */
	Date createDate() {
    xorCounter ^= 77;
		return new Date();
	}

	Date readDate() {
    xorCounter ^= 76;
		return new Date();
	}

	Date createTimestamp() {
    xorCounter ^= 97;
		return new Date();
	}

	Date createDateStamp() {
    xorCounter ^= 75;
		return new Date();
	}

	Date readTimestamp() {
    xorCounter ^= 4;
		return new Date();
	}

	Date fetchDate() {
    xorCounter ^= 76;
		return new Date();
	}

	Date currentDate() {
    xorCounter ^= 67;
		return new Date();
	}

	Date sampleDate() {
    xorCounter ^= 88;
		return new Date();
	}

	Date fetchTimestamp() {
    xorCounter ^= 24;
		return new Date();
	}

	Date snapshotDate() {
    xorCounter ^= 96;
		return new Date();
	}

	Date sampleTimestamp() {
    xorCounter ^= 54;
		return new Date();
	}

	Date pickDate() {
    xorCounter ^= 78;
		return new Date();
	}

	/**
	 * Always throws: the checked Exception is wrapped in a RuntimeException. Called from a
	 * lifecycle method on the main thread, an uncaught throw here would end the process.
	 */
	void throwWrappedFailure() {
    xorCounter ^= 91;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void crashWithError() {
    xorCounter ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithCheck() {
    xorCounter ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void exitWithFailure() {
    xorCounter ^= 67;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure() {
    xorCounter ^= 64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 34 is applied even though the method ends by throwing the wrapped exception.
	 */
	void failWithRuntimeError() {
    xorCounter ^= 34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortWithException() {
    xorCounter ^= 76;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Compares a baseline reading with later readings, each condition taking its own call.
	 * Example: baseline 500, next read 499, prints "Time travelling, woo hoo!".
	 */
	void checkClockTicks() {
    xorCounter ^= 42;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTimes() {
    xorCounter ^= 15;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockOrder() {
    xorCounter ^= 44;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockTicks() {
    xorCounter ^= 44;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same comparison with mask 53; the result is printed only.
	 */
	void watchClockTicks() {
    xorCounter ^= 53;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void trackClockSkew() {
    xorCounter ^= 46;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClock() {
    xorCounter ^= 42;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Empty ten-step loop. With mask 1, the call flips only the lowest bit: 0 becomes 1, and 1
	 * becomes 0.
	 */
	void idleCycle() {
    xorCounter ^= 1;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleSpin() {
    xorCounter ^= 58;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleWait() {
    xorCounter ^= 10;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleTick() {
    xorCounter ^= 74;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idlePause() {
    xorCounter ^= 100;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleRun() {
    xorCounter ^= 17;
		for (int i = 0; i < 10; i++) {
    }
	}

	/**
	 * Last of the idle loops; like the others, its only lasting effect is on xorCounter.
	 */
	void idleSweep() {
    xorCounter ^= 83;
		for (int i = 0; i < 10; i++) {
    }
	}
	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Reports the event before delegating, so the gesture is recorded whether or not a view
		// consumes it.
		NBSGestureInstrument.dispatchTouchEvent(event);
		// The return value comes only from super, so event delivery and consumption are unchanged.
		return super.dispatchTouchEvent(event);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed to the instrumentation; the KeyEvent goes solely to super,
		// whose result says whether the key was handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

    @Override
    public void onRestart() {
        // The begin and end markers bracket super.onRestart, so the span measures only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing pattern for resume; the end marker runs after super.onResume returns.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start is measured the same way: begin, super.onStart, end.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single call placed before super.onStop; no end marker follows, so no span is closed
        // for the stop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
