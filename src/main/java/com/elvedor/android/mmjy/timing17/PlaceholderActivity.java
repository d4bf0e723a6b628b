/*
 * Shows a single layout in a plain Activity and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Each timed lifecycle callback brackets its super call between a
 * begin and an end report, so that the measured span covers the framework work. Input callbacks
 * report the event first and then return whatever the framework returns. The remaining methods
 * mirror the ClockProbe set: each XORs a constant into the private state field and then prints,
 * throws, returns a new Date or runs an empty loop. Nothing reads state.
 */
package com.elvedor.android.mmjy.timing17;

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
 * The annotation marks the class for the NBS instrumentation that its overridden callbacks already
 * call by hand.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Changed only by XOR with constants, so repeating a call undoes it; 20 from onCreate followed
     * by 20 again would return it to its prior value.
     */
    private int state;
	/**
	 * The begin and end calls must wrap both super.onCreate and setContentView, so that the layout
	 * inflation is inside the reported span.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 20;
		// super.onCreate has to run before setContentView, as Activity requires its creation step
		// before a content view is attached.
		super.onCreate(savedInstanceState);
		// The layout ID comes from the generated R class; renaming the layout file changes this
		// constant and breaks the build here.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_dqeeol11);
        // Runs only if the lines above return normally; an exception from layout inflation skips
        // this end report.
        NBSAppInstrumentation.activityCreateEndIns();
	}
    /**
     * Static and independent of the activity instance; args is ignored.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints one of three messages depending on whether fresh clock reads fall before, on or after
     * the first read.
     */
    void checkClockFlowOne() {
        state ^= 43;
        final long before = System.currentTimeMillis();
        // Each branch test re-reads the clock; with before = 500, reads of 500 and then 501 skip
        // both the earlier and equal tests and reach the forward-moving message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowTwo() {
        state ^= 61;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowThree() {
        state ^= 22;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowFour() {
        state ^= 61;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date captured at call time, after toggling state with 41.
     */
    Date getStartDate() {
        state ^= 41;
        return new Date();
    }
    /**
     * Always throws; the checked Exception is caught at once and rethrown wrapped as a
     * RuntimeException, so no throws clause is needed.
     */
    void failWithWrapped() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same three-way clock comparison as the other checkClockFlow methods, with a different XOR
     * constant.
     */
    void checkClockFlowFive() {
        state ^= 29;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses 23, the same constant as checkClockFlowEight, so calling both leaves state unchanged.
     */
    void checkClockFlowSix() {
        state ^= 23;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowSeven() {
        state ^= 83;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowEight() {
        state ^= 23;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowNine() {
        state ^= 42;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Toggles state with 10 before throwing, so the change survives even though the method exits
     * by exception.
     */
    void abortWrapped() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same clock comparison, toggled by 38.
     */
    void checkClockFlowTen() {
        state ^= 38;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }
    void checkClockFlowEleven() {
        state ^= 92;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowTwelve() {
        state ^= 33;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowThirteen() {
        state ^= 25;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call allocates a new Date object, so callers can change the result without affecting
     * later calls.
     */
    Date getLastDate() {
        state ^= 43;
        return new Date();
    }
    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }
    /**
     * XOR with 1 flips only the lowest bit of state.
     */
    void checkClockFlowFourteen() {
        state ^= 1;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getNowDate() {
        state ^= 88;
        return new Date();
    }
    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The RuntimeException carries the caught Exception as its cause, so its "Failed" message
     * shows in the stack trace.
     */
    void throwWrapped() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns the current time, not a later one; only the XOR constant sets it apart from the
     * other getters.
     */
    Date getExpiryDate() {
        state ^= 6;
        return new Date();
    }
    /**
     * The gesture is reported before super runs, so it is recorded even if a view consumes it, and
     * the return value is exactly the framework's.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * The loop body is empty, so only the counter changes and the XOR on state is the lasting
     * effect.
     */
    void spinDelayOne() {
        state ^= 64;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayTwo() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayThree() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayFour() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelaySix() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayFive() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Only the key code is passed to the instrumentation; the KeyEvent goes unchanged to super,
     * whose result decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int key, KeyEvent event){
        NBSActionInstrumentation.onKeyDownAction(key);
        return super.onKeyDown(key, event);
    }
    /**
     * The begin and end calls bracket super.onRestart, in the same way onCreate is bracketed.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    /**
     * super.onResume must be called, or Android throws when the activity resumes; the reports
     * surround it.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    /**
     * Same begin, super, end order as the other timed lifecycle callbacks.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Unlike the other callbacks, there is only one report, made before super.onStop, and no end
     * call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    /**
     * Empty ten-step loop after toggling state with 36.
     */
    void spinDelaySeven() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayEight() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Last delay method, toggled by 31, with the same empty loop and no input.
     */
    void spinDelayNine() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {}
    }
}
