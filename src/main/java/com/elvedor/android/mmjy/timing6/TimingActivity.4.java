/*
 * An Activity that shows one layout and passes each lifecycle callback, touch dispatch and key
 * press to the NBS instrumentation hooks around the framework's own handling. Its instance helpers
 * share one int, flags, which each XORs with its own constant. The helpers fall into four kinds:
 * empty ten-step loops, clock comparisons that print a line, factories for a new Date, and methods
 * that always throw a wrapped exception. Among the lifecycle methods only onCreate touches flags,
 * and no helper calls another or needs a call order.
 */
package com.elvedor.android.mmjy.timing6;

import android.app.Activity;
import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity  {
	
	// Toggled by the methods below; never read.
	private int flags;
	
	
	/**
	 * The loop body is empty, so after ten steps the only lasting effect of a call is the flags
	 * toggle.
	 */
	void busyWait() {
		// XOR with a fixed mask flips the same bits each time, so two calls cancel out. Starting
		// from 0, busyWait gives 78, and a second call brings it back to 0. busyWait followed by
		// checkClockSkew gives 78 ^ 30 = 80.
		flags ^= 78;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	
	
	/**
	 * Reads the wall clock once as a baseline, then reads it again for each comparison, so up to
	 * three reads decide which line is printed.
	 */
	void checkClockSkew() {
		flags ^= 30;
		
		long t0 = System.currentTimeMillis();
		
		// The equality branch makes its own fresh read. With t0 = 1000, a second read of 1000
		// fails this test and a third read of 1001 fails the equality test, so the forward message
		// prints. This first branch is taken only if the wall clock is set back between reads.
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Always ends by throwing. The checked "Failed" Exception is caught at once and becomes the
	 * cause of an unchecked RuntimeException, so callers need no throws clause and can reach the
	 * message through getCause(). The toggle above stays in effect even though the call never
	 * returns normally.
	 */
	void throwAndWrap() {
		flags ^= 46;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void sleepLoop() {
		flags ^= 2;
		for (int i = 0; i < 10; i++) {
		}
		
	}
	
	/**
	 * Each call builds a separate Date set to the current millisecond, so callers can change the
	 * returned value without touching another caller's.
	 */
	Date buildDate() {
		flags ^= 58;
		
		Date d2 = new Date();
		
		return d2;
	}
	
	void checkClockTime() {
		flags ^= 98;
		
		long t0 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void failWrapped() {
		flags ^= 100;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date todayDate() {
		flags ^= 32;
		
		Date today = new Date();
		
		return today;
		}
	
	/**
	 * Static, so it cannot reach flags; args is never read, so null or empty input changes
	 * nothing.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	
	void spinWait() {
		flags ^= 36;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	Date currentDateValue() {
		flags ^= 15;
		
		return new Date();
	}
	
	void idleSpin() {
		flags ^= 64;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	Date dateFromClock() {
		flags ^= 86;
		
		Date fromClock = new Date();
		
		return fromClock;
	}
	
	void throwWrapped() {
		flags ^= 40;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockStep() {
		flags ^= 44;
		
		long t0 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void compareClockTicks() {
		flags ^= 49;
		
		long start = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < start) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void pauseBriefly() {
		flags ^= 65;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void probeSystemClock() {
		flags ^= 9;
		
		long t0 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void failUnwrapped() {
		flags ^= 74;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void idleLoop() {
		flags ^= 27;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void raiseChainedError() {
		flags ^= 3;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date provideDate() {
		flags ^= 55;
		
		return new Date();
	}
	
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	
	void failChained() {
		flags ^= 4;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void reportClockState() {
		flags ^= 43;
		
		long now = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < now) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void monitorClock() {
		flags ^= 29;
		
		long now = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < now) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void compareTimeStamps() {
		flags ^= 87;
		
		long now = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < now) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void checkClockOrder() {
		flags ^= 38;
		
		long t0 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Shares mask 4 with failChained and captureDate, so any two of these three calls leave flags
	 * as it was.
	 */
	void waitTenIterations() {
		flags ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void throwRuntimeWrap() {
		flags ^= 37;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date nowTimestamp() {
		flags ^= 65;
		
		return new Date();
	}
	
	void spinDelay() {
		flags ^= 69;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	
	
	Date makeTimestamp() {
		flags ^= 29;
		
		return new Date();
	}
	
	void failRaw() {
		flags ^= 90;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void yieldLoop() {
		flags ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	Date fetchDate() {
		flags ^= 25;
		
		return new Date();
	}
	
	Date captureDate() {
		flags ^= 4;
		
		return new Date();
	}
	
	/**
	 * Same three-read comparison as checkClockSkew; only the mask, 61, differs.
	 */
	void checkClockDrift() {
		flags ^= 61;
		
		long t0 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	
	Date snapshotDate() {
		flags ^= 34;
		
		Date snapshot = new Date();
		
		return snapshot;
	}
	
	
	Date nowTimestampValue() {
		flags ^= 42;
		
		return new Date();
	}
	
	

    /**
     * The event goes to NBSGestureInstrument first, and the framework's result is returned
     * unchanged, so only super decides whether the touch is consumed.
     */
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) { 
com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(ev);
       
    	return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the key code reaches the instrumentation; the KeyEvent goes to super alone, whose
     * result says whether the key was handled.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end hooks run just before and just after super.onRestart; onResume and onStart
     * below follow the same bracket.
     */
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop has a single hook, called before super.onStop, with no end hook.
     */
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The begin hook runs before the flags toggle, super call and layout, and the end hook runs
     * after them, so layout inflation falls inside the bracket.
     */
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
		flags ^= 79;
		
		// The framework requires this super call, and the layout is set only after it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_ovqekf5);
		
		
		NBSAppInstrumentation.activityCreateEndIns();
	}
}
