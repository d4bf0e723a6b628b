/*
 * An Activity that shows one layout and passes each lifecycle, touch and key callback on to its
 * superclass, wrapping those calls with NBS instrumentation hooks. Lifecycle overrides call a
 * begin hook before the super call and an end hook after it, while onStop uses a single hook
 * before super. Alongside these it carries the same kinds of helpers as TimeHelper: methods that
 * XOR the private state counter and then return a new Date, throw, compare clock reads, or run an
 * empty loop. None of the callbacks call those helpers, and onCreate is the only callback that
 * changes state.
 */
package com.elvedor.android.mmjy.timing;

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
public class TimingActivity extends Activity {
    /**
     * Independent of TimeHelper's field of the same name; onCreate flips it with 19 on each new
     * instance, and checkClockAgain also uses 19, so calling it after creation brings state back
     * to 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle icicle) {
        // The begin hook comes before super.onCreate and the end hook after setContentView, so the
        // bracketed span covers both the framework setup and inflating the layout; moving
        // setContentView below the end hook would leave it outside that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 19;
        super.onCreate(icicle);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_mddxne4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void abortFirst() {
        // Flips state and then always throws, so the change sticks while the caller only sees a
        // RuntimeException wrapping an Exception with message "Failed".
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 87 differs from the 40 that TimeHelper.getTime uses; each object keeps its own state,
     * so the two never interact.
     */
    Date getTime() {
        state ^= 87;
        return new Date();
    }

    public static void sayHello(String[] arg){
        System.out.println("Hello");
    }

    void checkClock() {
        state ^= 53;
        long t1 = System.currentTimeMillis();
        // Each test makes its own read, so with reads 1000, 1000, 1001 neither test matches and
        // the forward message prints; a wall clock set back between reads would take this first
        // branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date getDate() {
        state ^= 13;
        return new Date();
    }

    void checkClockAgain() {
        // Same mask as onCreate, so a call after creation cancels it: 0 ^ 19 ^ 19 = 0.
        state ^= 19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void failFast() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOnce() {
        state ^= 78;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date readTime() {
        state ^= 62;
        return new Date();
    }

    public static void greet(String[] arg){
        System.out.println("Hello");
    }

    public static void announce(String[] arg){
        System.out.println("Hello");
    }

    Date fetchTime() {
        state ^= 49;
        return new Date();
    }

    void failSlow() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLater() {
        state ^= 9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date sampleTime() {
        state ^= 10;
        return new Date();
    }

    Date pollTime() {
        state ^= 66;
        return new Date();
    }

    public static void hello(String[] arg){
        System.out.println("Hello");
    }

    void checkClockNow() {
        state ^= 39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void crashOnce() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] arg){
        System.out.println("Hello");
    }

    void checkClockRepeat() {
        state ^= 54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date currentTime() {
        // Returns a fresh Date on each call; the state toggle is the only side effect.
        state ^= 6;
        return new Date();
    }

    Date readClock() {
        state ^= 14;
        return new Date();
    }

    void crashAgain() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSoon() {
        // Mask 75 matches hold, so one call of each leaves state unchanged.
        state ^= 75;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date stampTime() {
        state ^= 94;
        return new Date();
    }

    public static void showHello(String[] arg){
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryTime() {
        state ^= 53;
        return new Date();
    }

    Date peekTime() {
        state ^= 93;
        return new Date();
    }

    @Override 
	public boolean dispatchTouchEvent(MotionEvent e){
        // The event goes to the hook first and then to super, whose result is returned unchanged,
        // so touch routing matches a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(e);
		return super.dispatchTouchEvent(e);
	}

    void spin() {
        // Empty loop body; the XOR with 16 is the call's only lasting effect.
        state ^= 16;
        for (int i = 0; i < 10; ++i);
    }

    void pause() {
        state ^= 86;
        for (int i = 0; i < 10; ++i);
    }

    void idle() {
        state ^= 40;
        for (int i = 0; i < 10; ++i);
    }

    void rest() {
        state ^= 57;
        for (int i = 0; i < 10; ++i);
    }

    void hold() {
        state ^= 75;
        for (int i = 0; i < 10; ++i);
    }

    void stall() {
        state ^= 9;
        for (int i = 0; i < 10; ++i);
    }

    @Override 
	public boolean onKeyDown(int k, KeyEvent e) {
        // Only the key code goes to the hook; the full KeyEvent still reaches super, whose return
        // value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(k);
		return super.onKeyDown(k,e);
	}

	@Override
	public void onRestart(){
	    // Same begin, super, end bracketing as onCreate, here around the restart step.
	    NBSAppInstrumentation.activityRestartBeginIns(this);
	    super.onRestart();
	    NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume(){
	    // The end hook runs only if super.onResume returns normally; an exception from super skips
	    // it.
	    NBSAppInstrumentation.activityResumeBeginIns(this);
	    super.onResume();
	    NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart(){
	    // Begin and end hooks wrap super.onStart the same way as the other lifecycle overrides.
	    NBSAppInstrumentation.activityStartBeginIns(this);
	    super.onStart();
	    NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop(){
	    // A single hook with no end call, placed before super.onStop so it has already run when
	    // the superclass stop logic starts.
	    NBSAppInstrumentation.activityStop(this);
	    super.onStop();
	}

    void delay() {
        // Mask 73 appears nowhere else in this class, so only another delay call undoes it.
        state ^= 73;
        for (int i = 0; i < 10; ++i);
    }

    void linger() {
        state ^= 7;
        for (int i = 0; i < 10; ++i);
    }

    void dwell() {
        state ^= 79;
        for (int i = 0; i < 10; ++i);
    }

    void settle() {
        // Last of the loop helpers; like the rest it changes only state and returns after ten
        // empty iterations.
        state ^= 20;
        for (int i = 0; i < 10; ++i);
    }
}
