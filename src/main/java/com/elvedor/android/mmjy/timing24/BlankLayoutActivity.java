/*
 * Shows a fixed layout in an Android Activity and reports its lifecycle, touch and key events to
 * the NBS instrumentation classes, wrapping most lifecycle callbacks between begin and end calls.
 * Android drives the order of calls: onCreate, then onStart and onResume, with onRestart before
 * onStart when returning from a stop, and onStop when leaving the screen. Alongside these sit
 * helper methods that flip the private mixState and then throw, return a Date, print clock
 * comparisons or run empty loops. None of the Android callbacks call these helpers, though
 * onCreate also flips mixState.
 */
package com.elvedor.android.mmjy.timing24;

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
public class BlankLayoutActivity extends Activity {

	/**
	 * Starts at 0 for each new Activity instance; after onCreate it holds 0x40, and
	 * abortWithWrapped, which also uses 0x40, would bring it back to 0.
	 */
	private int mixState;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {  NBSAppInstrumentation.activityCreateBeginIns(this);
        // super.onCreate must be called, or Android throws SuperNotCalledException; the layout is
        // then inflated from the resource id and becomes the screen content. The begin call sits
        // before all this and the end call after it, so the span covers the XOR, super.onCreate
        // and inflation; an exception here skips the end call.
        mixState ^= 0x40; super.onCreate(savedInstanceState);setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_xhhgfg6);
    NBSAppInstrumentation.activityCreateEndIns();}

	/**
	 * Packed onto one line, but it behaves like the clock checks in RuntimeProbe: three clock
	 * reads decide which of three messages goes to standard output, and nothing on screen changes.
	 */
	void verifyClockForward() {mixState ^= 0x7;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void checkClockFlow() {
        mixState ^= 0x4e;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}


    /**
     * Static and unrelated to the Activity; it prints one line and ignores its argument.
     */
    public static void printHelloOnce(String[] args){{System.out.println("Hello");}}

	Date currentTimestamp() {mixState ^= 0x22;
        return new Date();}

    public static void printHelloTwice(String[] args2){{System.out.println("Hello");}}

	Date freshTimestamp() {mixState ^= 0x4a;
        return new Date();}

    void throwAndWrap() {
        mixState ^= 0x5d;
        // Throws every time; the cause carries the message "Failed", and mixState keeps the 0x5d
        // flip.
        try {            throw new Exception("Failed");        } catch (Exception e) {            throw new RuntimeException(e);        }
    }

     void raiseWrappedFault() {
        mixState ^= 0x30;
        try {            throw new Exception("Failed");        } catch (Exception e) {            throw new RuntimeException(e);        }
    }

	Date nowTimestamp() {mixState ^= 0x1c;
        return new Date();}

    void crashWithWrapped(){
        mixState ^= 0x27;
        try {            throw new Exception("Failed");        } catch (Exception e) {            throw new RuntimeException(e);        }
    }

    void verifyClockBackward() {mixState ^= 0xf;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void verifyClockSteady() {mixState ^= 0x5e;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void abortWithWrapped() {
        mixState ^= 0x40;
        try {            throw new Exception("Failed");        } catch (Exception e) {            throw new RuntimeException(e);        }
    }

    void inspectClockSkew() {mixState ^= 0x3a;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

	void compareClockReadings() {mixState ^= 0x5d;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

	void forceWrappedFailure() {
        mixState ^= 0x27;
        try {            throw new Exception("Failed");        } catch (Exception e) {            throw new RuntimeException(e);        }
    }

    public static void printHelloAgain(String[] args8){{System.out.println("Hello");}}

	Date makeTimestamp() {mixState ^= 0x3e;
        return new Date();}

	Date sampleTimestamp() {mixState ^= 0x34;
        return new Date();}

    void signalWrappedError() {
        mixState ^= 0x4d;
        try {            throw new Exception("Failed");        } catch (Exception e) {            throw new RuntimeException(e);        }
    }

	void compareClockTicks() {mixState ^= 0xe;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

	void probeClockDrift() {mixState ^= 0x20;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}


    public static void printHelloMildly(String[] args26){{System.out.println("Hello");}}

    Date takeTimestamp() {mixState ^= 0x23;
        return new Date();}

    void measureClockJitter() {mixState ^= 0x5d;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    Date newTimestamp() {mixState ^= 0x1b;
        return new Date();}

    public static void printHelloGently(String[] args30){{System.out.println("Hello");}}

    void checkClockOrder() {mixState ^= 0x57;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

	void checkClockMonotonic() {mixState ^= 0x4f;          long start = System.currentTimeMillis();if (System.currentTimeMillis()<start) {System.out.println("Time travelling, woo hoo!");} 
		else if (System.currentTimeMillis()==start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

	Date buildTimestamp() {mixState ^= 0x3b;
        return new Date();}

    void triggerWrappedFault() {
        mixState ^= 0x20;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e); }
    }

	public static void printHelloQuietly(String[] args20){{System.out.println("Hello");}}

	Date buildTimestampAgain() {mixState ^= 0x6;
        return new Date();}

    void explodeWrappedFault() {
        mixState ^= 0x4c;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e); }
    }

    void spinCycles() {
        // The empty loop leaves the 0xf flip as its only effect; verifyClockBackward also uses
        // 0xf, so the two cancel.
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	    // The event goes to the gesture instrumentation before the framework routes it, so every
	    // touch the Activity receives is seen, even ones a child view consumes. The return value
	    // is the framework's own, so touch handling is unchanged.
	    NBSGestureInstrument.dispatchTouchEvent(ev);
	    return super.dispatchTouchEvent(ev);	}
	void idleCycles() {mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }}

	void idleLoop() {mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Only the key code is reported; the KeyEvent and the handled result pass through to and
	    // from super unchanged.
	    NBSActionInstrumentation.onKeyDownAction(keyCode);
	    return super.onKeyDown(keyCode, event);	}
	@Override
	public void onRestart(){NBSAppInstrumentation.activityRestartBeginIns(this);
	// Runs between the restart begin and end calls, like onCreate; Android calls onRestart only
	// when a stopped Activity comes back, just before onStart.
	super.onRestart();
	
	NBSAppInstrumentation.activityRestartEndIns();}
	@Override
	public void onResume(){NBSAppInstrumentation.activityResumeBeginIns(this);
	// super.onResume is required by Android and is bracketed by begin and end calls like the other
	// lifecycle steps.
	super.onResume();
	
	NBSAppInstrumentation.activityResumeEndIns();}
	@Override
	public void onStart(){NBSAppInstrumentation.activityStartBeginIns(this);
	// Bracketed like onResume; the begin and end calls sit outside super, so they enclose the
	// whole framework step.
	super.onStart();
	
	NBSAppInstrumentation.activityStartEndIns();}
	@Override
	public void onStop(){NBSAppInstrumentation.activityStop(this);
	// Unlike the other callbacks, stop is reported with a single call placed before super.onStop,
	// with no end call afterwards.
	super.onStop();
}
	
	void runEmptyLoop() {
        // 0x3a equals inspectClockSkew's constant, so one call to each leaves mixState as it was.
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

	void stallCycles() {mixState ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void warmUpLoop() {mixState ^= 0x51;
        // Last of the loop helpers; like the others it runs ten empty iterations, so a fresh
        // Activity that has run onCreate and then warmUpLoop holds 0x40 ^ 0x51 = 0x11.
        for (int i = 0; i < 10; i++) {
        }
    }
}
