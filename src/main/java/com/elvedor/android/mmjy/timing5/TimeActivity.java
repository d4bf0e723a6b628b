/*
 * An Android screen whose lifecycle and input callbacks report to an instrumentation agent,
 * alongside the same helpers as its package siblings: clock comparisons, Date factories, empty
 * ten-step loops, always-throwing methods and static greeting printers. onCreate and each instance
 * helper XOR a fixed mask into the private state field, which is all they share. The framework
 * drives the lifecycle overrides, and each one calls the agent around or before the matching
 * superclass call, which every override still makes.
 */
package com.elvedor.android.mmjy.timing5;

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
public class TimeActivity extends Activity {
	/**
	 * The less-than test and the equality test each take a fresh reading instead of reusing one.
	 * With t1 = 5000, readings of 5000 then 5000 print the still message, while 5000 then 5001
	 * fall through to the forward message.
	 */
	void checkTimeDrift() {
		state ^= 0x2b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeTime() {
		state ^= 0x39;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * This uses the same 0x39 mask as probeTime, so calling both cancels out: from 0, state goes
	 * to 0x39 and back to 0.
	 */
	void reviewTime() {
		state ^= 0x39;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyTime() {
		state ^= 0x1e;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareTime() {
		state ^= 0xb;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectTime() {
		state ^= 0x3b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The 0x24 toggle happens before the Date is built, so state changes even when the caller
	 * discards the result.
	 */
	Date pickDate() {
		state ^= 0x24;
		return new Date();
	}

	Date selectDate() {
		state ^= 0x4a;
		return new Date();
	}

	Date fetchDate() {
		state ^= 0x35;
		return new Date();
	}

	Date lookupDate() {
		state ^= 0x2d;
		return new Date();
	}

	Date readDate() {
		state ^= 0x1f;
		return new Date();
	}

	Date grabDate() {
		state ^= 0x51;
		return new Date();
	}

	/**
	 * The loop body is empty, so the call returns after ten increments with only the 0x0d toggle
	 * applied.
	 */
	void pauseWait() {
		state ^= 0xd;
		for (int i =0; i<10; i++) {
		}
	}

	void delayCycle() {
		state ^= 0x2d;
		for (int i =0; i<10; i++) {
		}
	}

	void waitCycle() {
		state ^= 0xa;
		for (int i =0; i<10; i++) {
		}
	}

	void stallLoop() {
		state ^= 0x53;
		for (int i =0; i<10; i++) {
		}
	}

	void spinPause() {
		state ^= 2;
		for (int i =0; i<10; i++) {
		}
	}

	void waitLoop() {
		state ^= 0x2f;
		for (int i =0; i<10; i++) {
		}
	}

	void idleCycle() {
		state ^= 0x5d;
		for (int i =0; i<10; i++) {
		}
	}

	void idleSpin() {
		state ^= 0x1c;
		for (int i =0; i<10; i++) {
		}
	}

	void rest() {
		state ^= 0x2b;
		for (int i =0; i<10; i++) {
		}
	}

	/**
	 * This always throws a RuntimeException whose cause is a checked Exception with the message
	 * "Failed". Callers catch the unchecked type and read the original through getCause().
	 */
	void raiseAlert() {
		state ^= 0x2a;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void breakFlow() {
		state ^= 4;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void forceAlert() {
		state ^= 0x59;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void throwAlert() {
		state ^= 7;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void crashFlow() {
		state ^= 0x16;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void triggerAlert() {
		state ^= 0x59;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void raiseLater() {
		state ^= 0x31;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	public static void showBanner(String[] argv) {
		System.out.println("Hello");
	}

	public static void displayBanner(String[] argv) {
		System.out.println("Hello");
	}

	public static void printBanner(String[] argv) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] argv) {
		System.out.println("Hello");
	}

	public static void sayNotice(String[] argv) {
		System.out.println("Hello");
	}

	public static void printGreet(String[] argv) {
		System.out.println("Hello");
	}

	public static void logBanner(String[] argv) {
		System.out.println("Hello");
	}

	public static void sayIntro(String[] argv) {
		System.out.println("Hello");
	}

	public static void writeBanner(String[] argv) {
		System.out.println("Hello");
	}

	public static void dumpNotice(String[] argv) {
		System.out.println("Hello");
	}

	public static void sayCaution(String[] argv) {
		System.out.println("Hello");
	}

	public static void sayGreeting(String[] argv) {
		System.out.println("Hello");
	}

	/**
	 * This is an instance field, so each new activity object the framework creates starts at 0.
	 * onCreate's 0x1b and the helpers' masks combine by XOR, so onCreate followed by waitCycle
	 * (0x0a) leaves 0x11.
	 */
	private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before the superclass call and the end marker after
        // setContentView, so the measured span covers both. The two agent calls must stay paired.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x1b;
        super.onCreate(savedInstanceState);
        // Inflates the layout named by the generated R constant and makes it this screen's
        // content.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_dtjspe4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The raw event goes to the agent first, and the superclass result is returned as is, so
		// touch handling does not change.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code reaches the agent. The superclass gets the full KeyEvent and its
		// result decides whether the key counts as handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
        // Restart, resume and start share one pattern: begin marker, superclass call, end marker,
        // so the agent brackets exactly the framework's work.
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
        // Stop is reported with a single call before the superclass, not with a begin and end
        // pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
	};
}
