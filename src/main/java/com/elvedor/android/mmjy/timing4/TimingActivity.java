/*
 * Shows a screen that inflates one layout in onCreate and passes every lifecycle callback, touch
 * and key press through NetworkBench instrumentation hooks around the platform's own handling.
 * Alongside that, many package-private helpers each XOR a fixed constant into the per-instance
 * mixer field. Each then does one of four things: returns a fresh Date, counts through an empty
 * ten-step loop, compares successive clock readings and prints a verdict, or throws an unchecked
 * exception. Static methods print a greeting. No helper calls another, so they can run in any
 * order.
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

/**
 * The annotation marks the class for the instrumentation library whose begin and end hooks the
 * overrides below call.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
		/**
		 * Starts at 0 for each instance and is changed only by XOR with constants, so its value
		 * depends on which helpers ran and how often, not on their order; raiseFault (0x61) then
		 * raiseIssue (5) gives 0x64 either way round, and any one helper run twice restores the
		 * previous value.
		 */
		private int mixer;
	
	    /**
	     * Never returns normally: a checked Exception with message "Failed" is wrapped in a
	     * RuntimeException, so callers need no throws clause, and the XOR done first stays in
	     * mixer.
	     */
	    void raiseFault() {
		        mixer ^= 0x61;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    /**
	     * Besides the XOR, the loop only counts i from 0 to 9 with an empty body, so the method
	     * sets no fixed delay.
	     */
	    void waitShort() {
		        mixer ^= 0x54;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void stall() {
		        mixer ^= 0x23;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void spinWait() {
		        mixer ^= 8;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    /**
	     * Each call builds a new Date holding the wall-clock time of that moment, so a caller can
	     * mutate its copy without touching another caller's result.
	     */
	    Date getCurrentTime() {
		        mixer ^= 0x59;
		        return new Date();
		    }
	
	    Date readDate() {
		        mixer ^= 0x4d;
		        return new Date();
		    }
	
	    /**
	     * t1 is read once, but each condition reads the clock again, and exactly one message goes
	     * to standard output.
	     */
	    void verifyClockOrder() {
		        mixer ^= 0x60;
		        long t1 = System.currentTimeMillis();
		        // The first branch fires only if the clock stepped back after t1, which happens
		        // when system time is adjusted. The second branch compares a third reading, so
		        // with readings 1000, 1000, 1001 the else branch prints the forward message even
		        // though the first recheck saw no change.
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    void yieldCpu() {
		        mixer ^= 0x27;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void raiseIssue() {
		        mixer ^= 5;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void raiseFailure() {
		        mixer ^= 0x4a;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void checkClockOrder() {
		        mixer ^= 0x4d;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    void busyWait() {
		        mixer ^= 4;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    Date getClockDate() {
		        mixer ^= 0x61;
		        return new Date();
		    }
	
	    void delay() {
		        mixer ^= 0xe;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void holdShort() {
		        mixer ^= 0x44;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    Date getSnapshotDate() {
		        mixer ^= 0x5c;
		        return new Date();
		    }
	
	    void pauseShort() {
		        mixer ^= 0x51;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void raiseError() {
		        mixer ^= 0x5a;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void pauseBriefly() {
		        mixer ^= 0xe;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    Date getInstant() {
		        mixer ^= 0x19;
		        return new Date();
		    }
	
	    void raiseWrapped() {
		        mixer ^= 0x62;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void holdLong() {
		        mixer ^= 0x5e;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    Date getNowDate() {
		        mixer ^= 0x4c;
		        return new Date();
		    }
	
	    void idleLong() {
		        mixer ^= 0xf;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void idleShort() {
		        mixer ^= 0x61;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void lingerLong() {
		        mixer ^= 0x2f;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void lingerBriefly() {
		        mixer ^= 0x2c;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    Date getStamp() {
		        mixer ^= 0x25;
		        return new Date();
		    }
	
	    /**
	     * args is never read, so any array, null included, prints the same single line.
	     */
	    public static void sayHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void printHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    void reportClockDrift() {
		        mixer ^= 0x5a;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    void raiseProblem() {
		        mixer ^= 0x1a;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    public static void sendHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void announceHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    Date getTimestamp() {
		        mixer ^= 0x49;
		        return new Date();
		    }
	
	    public static void showHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void greetUser(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void displayHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void printGreeting(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void showWelcome(String[] args) {
		        System.out.println("Hello");
		    }
	
    /**
     * Activities are created through a public no-argument constructor; this one adds nothing to
     * Activity's.
     */
    public TimingActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The begin hook runs first and activityCreateEndIns last, so the measured span covers the
    	// XOR, super.onCreate and layout inflation.
    	NBSAppInstrumentation.activityCreateBeginIns(this);
		
        mixer ^= 0x60;
		
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate, because Activity's own creation must run
        // first.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_iabhok10);
        
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture hook sees the event before normal dispatch, and the superclass result is
		// returned unchanged, so consumption is decided as usual.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code reaches the hook; handling and the return value come from Activity.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Restart, resume and start share one bracket, begin hook, superclass callback, end hook,
		// so each span times only the platform work.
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
		// Stop gets a single hook, not a begin/end pair, and it runs before super.onStop.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
