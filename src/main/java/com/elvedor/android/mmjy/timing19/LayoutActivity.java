/*
 * Shows a single layout and reports its lifecycle, touch and key events to the NetworkBench agent,
 * wrapping each framework callback in begin and end calls. Like ClockProbe3, it also carries an
 * int that its non-lifecycle helpers and onCreate change by XOR-ing in constants, plus the same
 * clock checks, Date factories, greetings, empty loops and always-throwing methods. The
 * instrumentation calls don't read that int, so its value has no effect on what the activity
 * displays or reports.
 */
package com.elvedor.android.mmjy.timing19;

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
 * The annotation marks the class for the agent; the begin and end calls in the callbacks below are
 * written out by hand.
 */
@NBSInstrumented
public class LayoutActivity extends Activity {
    /**
     * Starts at 0 for each Activity instance. Nothing here writes it to the Bundle, so a new
     * instance, including one the system creates again after a configuration change, starts from 0
     * rather than from the previous value.
     */
    private int activityState;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // measured span covers both framework setup and layout inflation. Moving setContentView
        // after the end call would leave inflation outside that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activityState ^= 0x4D;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_jiibra0);
		NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception. Called on the main thread
     * without a catch, it would end the app process. The XOR above still takes effect.
     */
    void abortRun() {
        activityState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Three separate clock reads decide the branch, so the result is printed and nothing is
     * returned or stored.
     */
    void checkClockDrift() {
        activityState ^= 0x34;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static and ignores args, so it does not change activityState.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        activityState ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void forceError() {
        activityState ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        activityState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        activityState ^= 0x18;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void inspectClock() {
        activityState ^= 0x46;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void probeClockSkew() {
        activityState ^= 0x09;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns a new Date each call with the current time to the millisecond.
     */
    Date currentDate() {
        activityState ^= 0x47;
        return new Date();

    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void testClockOrder() {
        activityState ^= 0x4E;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void explodeWrapped() {
        activityState ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date makeStamp() {
        activityState ^= 0x3A;
        return new Date();

    }

    void failRun() {
        activityState ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date freshDate() {
        activityState ^= 0x34;
        return new Date();

    }

    void triggerFault() {
        activityState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void causeFailure() {
        activityState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void measureClockJump() {
        activityState ^= 0x2B;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void shoutHi(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTime() {
        activityState ^= 0x10;
        return new Date();

    }

    void compareClocks() {
        activityState ^= 0x40;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        activityState ^= 0x07;
        return new Date();

    }

    Date readDate() {
        activityState ^= 0x31;
        return new Date();

    }

    void raiseFault() {
        activityState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void zapRun() {
        activityState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeFlow() {
        // XORs the same 0x4D as onCreate, so after onCreate and one call here activityState is
        // back to 0.
        activityState ^= 0x4D;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 0x56 with raiseFault, so one call to each cancels out. The empty loop has no other
     * effect.
     */
    void spinWait() {
        activityState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }

    }
    /** 用户触摸事件回调 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event first, then returns whatever the framework's dispatch returns, so
        // touch handling itself is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	
	void dwellLoop() {
        activityState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }

    }

	/**
	 * Only the key code goes to the agent; the event is still passed to super, and its result
	 * decides whether the key counts as handled.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Begin and end calls bracket super.onRestart so the agent can time that step. The start and
	 * resume callbacks below follow the same pattern, and each pair must stay in this order around
	 * the super call.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(LayoutActivity.this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(LayoutActivity.this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Bracketed the same way as onRestart, with the end call after super.onStart has returned.
	 */
	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(LayoutActivity.this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();

	}

	/**
	 * Unlike the other callbacks, this one uses a single agent call, made before super.onStop,
	 * with no matching end call.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(LayoutActivity.this);
		super.onStop();
	}
	void holdTicks() {
        activityState ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }

    }

    void napLoop() {
        activityState ^= 0x1A;
        for (int i = 0; i < 10; i++) {
        }

    }

    void pauseBriefly() {
        activityState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * The empty loop leaves only the XOR of 0x52 as an effect; calling this twice restores
     * activityState.
     */
    void idleLoop() {
        activityState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }

    }
}
