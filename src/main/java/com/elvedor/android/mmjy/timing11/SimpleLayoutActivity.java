/*
 * Shows one fixed layout in an Activity and reports its lifecycle, touch and key events to the NBS
 * instrumentation hooks around each super call. onCreate, onRestart, onResume and onStart call a
 * begin hook before super and an end hook after it, while onStop makes a single call before super.
 * The touch and key handlers pass the event data to their hooks first and then return super's
 * result unchanged. The remaining methods are standalone helpers that XOR a constant into
 * stateBucket and then return a new Date, compare clock readings, spin, or throw.
 */
package com.elvedor.android.mmjy.timing11;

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
public class SimpleLayoutActivity extends Activity {

    /**
     * Belongs to each activity instance, so a newly created instance starts from 0. Only onCreate
     * and the helper methods XOR into it.
     */
    private int stateBucket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // span between them covers both the framework's create work and inflating the layout.
        // Moving setContentView after the end call would take inflation out of that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
		stateBucket ^= 0x5b;
        super.onCreate(savedInstanceState);
        // savedInstanceState is never read here; it is only handed to super.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_wyaapl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate() {
		stateBucket ^= 0x20;
		return new Date();
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is the "Failed" Exception. The XOR
	 * with 9 is applied before the throw, so it remains even though the call fails.
	 */
	void failWithWrapped() {
		stateBucket ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void raiseError() {
		stateBucket ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowQuietly() {
		stateBucket ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date timestampNow() {
		stateBucket ^= 0x22;
		return new Date();
	}

	/**
	 * Compares start with a second and then a third clock reading. For example, start 500, second
	 * 500, third 500 prints "Time stood still!", while a third reading of 501 prints the forward
	 * message.
	 */
	void checkClockDrift() {
		stateBucket ^= 0x60;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampTime() {
		stateBucket ^= 10;
		return new Date();
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	Date readDate() {
		stateBucket ^= 0x31;
		return new Date();
	}

	public static void announceAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void printAgain(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDate() {
		stateBucket ^= 0x4c;
		return new Date();
	}

	Date fetchDate() {
		stateBucket ^= 0x36;
		return new Date();
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * lookupDate, recordDate and spinWait all XOR 77, so any two of these calls cancel each
	 * other's effect on stateBucket.
	 */
	Date lookupDate() {
		stateBucket ^= 77;
		return new Date();
	}

	Date peekDate() {
		stateBucket ^= 53;
		return new Date();
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped() {
		stateBucket ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeMonotonic() {
		stateBucket ^= 0x1d;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date captureDate() {
		stateBucket ^= 73;
		return new Date();
	}

	void compareClockTicks() {
		stateBucket ^= 78;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockOrder() {
		stateBucket ^= 73;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date recordDate() {
		stateBucket ^= 77;
		return new Date();
	}

	void probeClockSkew() {
		stateBucket ^= 17;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date utcDate() {
		stateBucket ^= 7;
		return new Date();
	}

	Date currentInstant() {
		stateBucket ^= 2;
		return new Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void rethrowFailure() {
		stateBucket ^= 57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop has no body, so after the XOR the method returns after ten empty iterations without
	 * sleeping.
	 */
	void idleSpin() {
		stateBucket ^= 42;
		for (int spin = 0; spin < 10; spin++) {}
	}

	/**
	 * burnCycles and tickWait both apply 26, so calling both leaves stateBucket unchanged.
	 */
	void burnCycles() {
		stateBucket ^= 26;
		for (int spin = 0; spin < 10; spin++) {}
	}

	void pauseBriefly() {
		stateBucket ^= 32;
		for (int spin = 0; spin < 10; spin++) {}
	}

	void spinWait() {
		stateBucket ^= 77;
		for (int spin = 0; spin < 10; spin++) {}
	}

	void pauseLoop() {
		stateBucket ^= 19;
		for (int spin = 0; spin < 10; spin++) {}
	}

	void busyWait() {
		stateBucket ^= 38;
		for (int spin = 0; spin < 10; spin++) {}
	}

	void tickWait() {
		stateBucket ^= 26;
		for (int spin = 0; spin < 10; spin++) {}
	}

	void yieldSlice() {
		stateBucket ^= 12;
		for (int spin = 0; spin < 10; spin++) {}
	}

	void stallLoop() {
		stateBucket ^= 58;
		for (int spin = 0; spin < 10; spin++) {}
	}

    /****************************************以下为埋点代码********************************************************/
    @Override
    public void onRestart() {
        // Uses the same begin, super, end bracketing as onCreate, so the hook spans the
        // framework's restart work.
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
        // Unlike the other lifecycle overrides, stop is reported with one call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every touch before the view hierarchy does. Its result is not
        // used, so whether the touch is consumed depends only on super.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook, not the KeyEvent. Returning super's value leaves the
        // activity's default key handling in effect.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    /****************************************以上为埋点代码*****************************************************/
}
