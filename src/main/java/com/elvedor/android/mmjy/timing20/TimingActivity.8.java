/*
 * An Android screen that inflates one layout and reports its lifecycle, touch and key events to
 * the NBS instrumentation classes around the normal Activity handling. Every other method first
 * flips bits of the shared state field by XOR, then does one small fixed job. That job is
 * comparing clock readings and printing the result, returning a new Date, throwing a wrapped
 * RuntimeException, printing a greeting, or running an empty ten-step loop. None of these methods
 * calls another, so they can run in any order.
 */
package com.elvedor.android.mmjy.timing20;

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
 * Each overridden callback calls its Activity superclass counterpart exactly once, so the platform
 * lifecycle contract is kept, and the NBS calls sit around that super call.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Scratch value flipped by the filler methods; never read.
    private int state;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	// The begin call comes before super.onCreate and the end call after setContentView, so the
	// bracketed span covers both the platform's create work and layout inflation.
	NBSAppInstrumentation.activityCreateBeginIns(this);
	state ^= 0x1a;
	super.onCreate(savedInstanceState);
	// R is generated from the app's resources at build time, so this constant's name changes if
	// the layout file is renamed.
	setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_thhyce4);
	NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes one baseline reading, then reads the clock again in each condition, so up to three
     * reads decide the line. For example, baseline 1000, second read 1000 and third read 1001
     * prints the moving-forward line even though the first test saw no change.
     */
    void logClockSkew() {
        // XOR flips the same bits on every call, so two calls to this method cancel out, while
        // masks from other methods combine with it.
        state ^= 0x39;
        long initial = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back while the app runs, so
        // this branch is reachable.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause and can read the
     * "Failed" message through getCause().
     */
    void failWithRuntime() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as logClockSkew, and only the mask applied to state differs.
     */
    void logClockDrift() {
        state ^= 0x10;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new mutable Date, so a caller that changes it does not affect dates
     * returned to others.
     */
    Date newDate() {
        state ^= 0x1c;
        return new Date();
    }

    /**
     * args is ignored, so null is accepted. The line goes to standard output, which Android sends
     * to the system log.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void logTimeOrder() {
        state ^= 6;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        state ^= 0xd;
        return new Date();
    }

    /**
     * The readings are taken at different moments, so two calls in a row can print different
     * lines.
     */
    void compareClock() {
        state ^= 0x45;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never touches state, and it prints the same line as printGreeting.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        state ^= 0x5e;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 8;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() is built from currentTimeMillis, so it moves with wall-clock changes just as the
     * comparisons do.
     */
    Date fetchDate() {
        state ^= 0x33;
        return new Date();
    }

    void probeClock() {
        state ^= 0xb;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        state ^= 0x31;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        state ^= 0x42;
        return new Date();
    }

    void reportClockState() {
        state ^= 0x32;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x13;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x5e;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Keeping the original exception as the cause means a logged trace shows both throw sites.
     */
    void raiseFailure() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        state ^= 0x24;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeMoment() {
        state ^= 0x16;
        return new Date();
    }

    void throwWrapped() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        state ^= 0x63;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date deriveDate() {
        state ^= 0x1c;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void failHard() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeToday() {
        state ^= 1;
        return new Date();
    }

    void failWithException() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the change to state is the only effect that
     * outlasts the call.
     */
    void pauseTen() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
	  // The gesture is reported first and super's result is returned unchanged, so the normal
	  // Activity dispatch alone decides whether the event is consumed.
	  NBSGestureInstrument.dispatchTouchEvent(ev);
	  return super.dispatchTouchEvent(ev);
	}

    void pauseOne() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTwo() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseThree() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFour() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Returning super's value keeps the default key handling after the key code is reported.
	    NBSActionInstrumentation.onKeyDownAction(keyCode);
    		return super.onKeyDown(keyCode, event);
	}

    	@Override
	public void onRestart() {
	    	// Restart, start and resume each bracket their super call with a begin/end pair. The
	    	// end call must follow super so that the span includes the platform's work.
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
	    	// Stop uses a single NBS call before super instead of a begin/end pair.
	    	NBSAppInstrumentation.activityStop(this);
    		super.onStop();
	}

    void pauseFive() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSix() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other pause methods, repeated calls leave nothing behind except the toggled bits of
     * state.
     */
    void pauseSeven() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
