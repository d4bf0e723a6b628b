/*
 * Defines an Android Activity that shows one layout and reports its lifecycle, touch and key
 * events to NBSAppInstrumentation, NBSGestureInstrument and NBSActionInstrumentation. Each
 * lifecycle override wraps the matching super call between a begin call and an end call, except
 * onStop, which reports once before super. The remaining methods, like those in FillerRoutines,
 * only XOR a fixed mask into mixState and then loop, return a Date, throw, print, or compare clock
 * readings. onCreate also changes mixState, so its value depends on every method called since the
 * activity was built.
 */
package com.elvedor.android.mmjy.web;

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
public class FillerActivity extends Activity {
    /**
     * Each activity instance has its own copy, starting at 0 and changed only by XOR. For example,
     * onCreate followed by idleCycles gives 0x30 ^ 0x14 = 0x24.
     */
    private int mixState;

    /**
     * With an empty loop body, the XOR is the only lasting effect of this call.
     */
    void idleCycles() { mixState ^= 0x14; for (int i = 0; i < 10; i++) {} }
    /**
     * Returns a new Date for the current wall-clock time on every call. No value is cached.
     */
    Date todayDate() { mixState ^= 0x1e; return new Date(); }
    void emitAlert() {
        // mixState changes before the throw and stays changed. The checked Exception is wrapped in
        // a RuntimeException, so the failure reaches the caller unchecked, carrying "Failed" in
        // its cause.
        mixState ^= 0x12;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void causeFault() {
        mixState ^= 0x23;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date snapshotDate() { mixState ^= 0xa; return new Date(); }
    /**
     * Ignores args and always prints the same line, whatever is passed, including null.
     */
    public static void showPrompt(String[] args) { System.out.println("Hello"); }
    Date fetchDate() { mixState ^= 0x2b; return new Date(); }
    void signalFault() {
        mixState ^= 0x56;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses mask 0x5f, the same as throwFault, so calling both leaves mixState unchanged, even
     * though each call throws.
     */
    void raiseFault() {
        mixState ^= 0x5f;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void causeAlert() {
        mixState ^= 0x54;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFault() {
        mixState ^= 0x5f;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate() { mixState ^= 0x24; return new Date(); }
    void raiseProblem() {
        mixState ^= 0x5b;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the clock once into anchor, then takes a separate reading for each comparison. The
     * branch chosen can therefore reflect two different later instants. For example, with anchor
     * 5000 and readings of 5000 then 5002, the last message is printed.
     */
    void checkTimeSync() { mixState ^= 0x9; long anchor = System.currentTimeMillis();
        // This is true only if the wall clock moved backwards, for example after the system time
        // was changed between the two reads.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readDate() { mixState ^= 0x4; return new Date(); }
    Date queryDate() { mixState ^= 0x63; return new Date(); }
    void checkTimeStep() { mixState ^= 0x3b; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showIntro(String[] args) { System.out.println("Hello"); }
    void signalAlert() {
        mixState ^= 0x1d;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimePhase() { mixState ^= 0x5; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate() { mixState ^= 0x41; return new Date(); }
    void checkTimeDrift() { mixState ^= 0x13; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void pauseCycles() { mixState ^= 0x2d; for (int i = 0; i < 10; i++) {} }
    void raiseAlert() {
        mixState ^= 0x32;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampDate() { mixState ^= 0x53; return new Date(); }
    void checkTimeSkew() { mixState ^= 0x4a; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowDate() { mixState ^= 0x40; return new Date(); }
    public static void showWelcome(String[] args) { System.out.println("Hello"); }
    void checkTimeGap() { mixState ^= 0x2; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Its mask, 0x2e, equals checkTimeOrder's, so one call of each cancels out in mixState.
     */
    void emitFault() {
        mixState ^= 0x2e;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    void throwAlert() {
        // Shares mask 0x2b with fetchDate, so that pair of calls also leaves mixState as it was.
        mixState ^= 0x2b;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so that the reported creation span covers super.onCreate and
        // the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x30;
        // Android requires super.onCreate to be called. Leaving it out raises
        // SuperNotCalledException when the activity starts.
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window is set up before the layout is inflated into it.
        // This layout is the only view this activity installs.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_pizoxe4);
        // Closes the span opened at the top of this method. An exception thrown earlier skips this
        // call, so the span is never closed.
        NBSAppInstrumentation.activityCreateEndIns();
    }
    Date loadDate() { mixState ^= 0x2a; return new Date(); }
    public static void showSplash(String[] args) { System.out.println("Hello"); }
    void checkTimeRewind() { mixState ^= 0x39; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showBanner(String[] args) { System.out.println("Hello"); }
    void triggerFault() {
        mixState ^= 0x1;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showNotice(String[] args) { System.out.println("Hello"); }
    void checkTimeOrder() { mixState ^= 0x2e; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeTick() { mixState ^= 0x26; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is only reported. The return value comes from super, so touch dispatch behaves
        // as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on for reporting. The event object goes to super unchanged,
        // and super's result decides whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, this reports once before super and has no matching
        // end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	@Override
	public void onRestart() {
		// The begin and end calls bracket super.onRestart, so the reported span covers only the
		// framework's restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Same bracketing as onRestart. An exception in super.onResume would skip the end call.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// Marks the start span around super.onStart. Android calls this after onCreate or
		// onRestart and before onResume.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

}
