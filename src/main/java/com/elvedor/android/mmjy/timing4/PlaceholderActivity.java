/*
 * Shows one fixed layout in an Android Activity and reports each lifecycle step, touch event and
 * key press to the NBS instrumentation. The NBS hook is always called around or before the
 * matching superclass method, and the superclass still does the real work. Lifecycle hooks come as
 * Begin/End pairs that bracket the super call, except onStop, which makes one call before it.
 * Alongside these, the class carries helper routines: each instance helper XORs a constant into
 * the private stateMask and then reads the clock, builds a Date, throws a wrapped exception or
 * runs an empty loop. The static helpers just print a greeting.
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

/**
 * Marks the class for the NBS instrumentation library; the callback overrides below also make
 * their NBS calls explicitly.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    java.util.Date currentDate() {
        // Toggles 0x16 into stateMask. No callback branches on stateMask, so these toggles never
        // change what the screen shows.
        this.stateMask ^= 0x16;
        return new java.util.Date();
    }

    void checkClockOrder() {
        this.stateMask ^= 0x3f;
        // Each comparison reads the clock again. For example, if clockOne = 5000 and both later
        // reads give 5000, the == branch prints; if the third read gives 5001, the last branch
        // prints.
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Starts at 0 for each new Activity instance. onCreate XORs in 0xb, so after creation it holds
     * 0xb; verifyClock also uses 0xb and would bring it back to 0.
     */
    private int stateMask;
    /**
     * Static, so it cannot reach stateMask; args is ignored and the output is always the same
     * line.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    java.util.Date timestampNow() {
        this.stateMask ^= 0x63;
        return new java.util.Date();
    }

    java.util.Date snapshotDate() {
        this.stateMask ^= 0x29;
        return new java.util.Date();
    }

    public static void greet(final String[] args) {
        System.out.println("Hello");
    }

    public static void announce(final String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(final String[] args) {
        System.out.println("Hello");
    }

    void logClockStep() {
        this.stateMask ^= 0xc;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin runs before super.onCreate and End runs after setContentView, so the measured span
        // covers both platform creation and layout inflation.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        this.stateMask ^= 0xb;
        super.onCreate(savedInstanceState);
        // Inflates the fixed layout resource as this Activity's content; no view from it is looked
        // up or changed anywhere in this class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_maocji8);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void echoHello(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        // Throws on every call. The 0xc toggle made first stays in place, and it matches
        // logClockStep's constant, so one call of each cancels out.
        this.stateMask ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void verifyClock() {
        // Uses 0xb, the same constant as onCreate, so calling this once after creation returns
        // stateMask to its starting value.
        this.stateMask ^= 0xb;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        this.stateMask ^= 0x34;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeAll(final String[] args) {
        System.out.println("Hello");
    }

    void traceClock() {
        this.stateMask ^= 0x4b;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFault() {
        // The 0x5e toggle happens before the throw, so the caller sees the changed mask even
        // though it receives a RuntimeException.
        this.stateMask ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void sampleClock() {
        this.stateMask ^= 0x22;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        this.stateMask ^= 0xe;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date createDate() {
        this.stateMask ^= 0x13;
        return new java.util.Date();
    }

    java.util.Date todayDate() {
        this.stateMask ^= 0x2b;
        return new java.util.Date();
    }

    java.util.Date nowDate() {
        this.stateMask ^= 0x5c;
        return new java.util.Date();
    }

    void chainFault() {
        this.stateMask ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void broadcastHello(final String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        // Shares 0x63 with timestampNow; one call of each leaves stateMask as it was.
        this.stateMask ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failFast() {
        this.stateMask ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void signalFault() {
        this.stateMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void emitHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(final String[] args) {
        System.out.println("Hello");
    }

    void escalateFault() {
        // Shares 0x23 with spinWait, so the two toggles cancel when each runs once.
        this.stateMask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void welcome(final String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        this.stateMask ^= 0x60;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        this.stateMask ^= 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override 
	public boolean dispatchTouchEvent(MotionEvent e) {  
		// The gesture hook sees every touch event first, and then super dispatches it. The value
		// returned is always super's, so the hook does not decide whether the event counts as
		// handled.
		NBSGestureInstrument. dispatchTouchEvent (e);
		return super.dispatchTouchEvent(e);
		} 


    void idle() {
        this.stateMask ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pause() {
        this.stateMask ^= 0x1e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stall() {
        this.stateMask ^= 0xb;
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait() {
        this.stateMask ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override 
	public boolean onKeyDown (int keyCode, KeyEvent event) { 
		// Only the key code is passed to the hook, not the KeyEvent; super's return value alone
		// decides whether the key is treated as handled.
		NBSActionInstrumentation.onKeyDownAction (keyCode); 
		return super.onKeyDown (keyCode, event); 
		} 


    @Override 
	public void onRestart () { 
		// The Begin and End calls bracket super.onRestart, so the NBS pair measures exactly the
		// platform's restart work.
		NBSAppInstrumentation. activityRestartBeginIns (this); 
		super.onRestart (); 
		NBSAppInstrumentation. activityRestartEndIns (); 
		} 


    @Override 
	public void onResume () { 
		// Same bracketing as onRestart: Begin before super.onResume, End after it returns.
		NBSAppInstrumentation. activityResumeBeginIns (this); 
		super.onResume (); 
		NBSAppInstrumentation. activityResumeEndIns (); 
		} 



    @Override 
	public void onStart () { 
		// Begin and End again wrap only the super call, which keeps the start measurement separate
		// from the resume that follows it.
		NBSAppInstrumentation. activityStartBeginIns (this); 
		super.onStart (); 
		NBSAppInstrumentation. activityStartEndIns (); 
		} 


    @Override 
	public void onStop () { 
		// Unlike the other lifecycle callbacks, onStop makes a single NBS call, made before
		// super.onStop, with no End counterpart.
		NBSAppInstrumentation. activityStop (this); 
		super.onStop (); 
		} 


    void waitBriefly() {
        this.stateMask ^= 0x19;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delay() {
        this.stateMask ^= 0x1b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCount() {
        // The empty ten-step loop changes nothing, so the 0x1a toggle is this method's only
        // effect.
        this.stateMask ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen() {
        // Toggles 0x5b. No other routine in this class uses 0x5b, so only a second call of loopTen
        // undoes it.
        this.stateMask ^= 0x5b;
        for (int i = 0; i < 10; i++) {

        }
    }
}
