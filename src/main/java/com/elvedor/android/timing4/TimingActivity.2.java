/*
 * Holds an Android screen that inflates one layout and reports its lifecycle, touch and key events
 * to the NBS instrumentation calls around each matching super call. The other instance methods
 * each flip bits in the shared mixState field with XOR and then do one small job: compare clock
 * readings and print the result, return a new Date, spin an empty loop, or throw a
 * RuntimeException that wraps a checked Exception. The static print methods touch no state and
 * ignore their arguments.
 */
package com.elvedor.android.timing4;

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
     * Starts at 0. Each method XORs it with its own constant, so calling the same method twice
     * restores the earlier value, and two methods with equal constants cancel each other. For
     * example, checkClockMonotonic gives 0 ^ 57 = 57, and a second call gives 57 ^ 57 = 0.
     */
    private int mixState;

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        // The instrumentation sees every touch event before normal dispatch, and the result of
        // super.dispatchTouchEvent is returned unchanged, so whether the event counts as consumed
        // is not altered.
        NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);
        return super.dispatchTouchEvent(paramMotionEvent);
    }
    

    /**
     * Prints one of three messages, chosen by comparing a saved wall-clock reading with later
     * readings; the method returns nothing.
     */
    void checkClockMonotonic() {
        // The XOR runs before any clock read, so mixState changes whichever message is printed.
        mixState ^= 57;
		// currentTimeMillis is wall-clock time, so a system time change between reads can make a
		// later reading smaller and select the first message.
		long before = System.currentTimeMillis();
		
		// Each condition reads the clock again rather than reusing one second reading. With before
		// = 1000, a read of 1000 fails the first test, but the else-if may read 1001 and fall
		// through to "moving forward" even though time looked unchanged a moment earlier.
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    /**
     * Returns a Date set to the time of the call at millisecond precision; each call allocates a
     * new object.
     */
    Date createDateRecent() {
        mixState ^= 89;
        return new Date();
    }
    

    void throwWrappedProblem() {
        // The XOR happens before the throw, so the state change survives even though the method
        // never returns normally.
        mixState ^= 7;
        try {
            // The method always ends by throwing and never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception with message "Failed" becomes the cause of an unchecked
            // RuntimeException, so callers need no throws clause and can reach the original
            // through getCause().
            throw new RuntimeException(e);
        }
    }
    

    void loopIdle() {
        mixState ^= 48;
        // The loop body is empty, so the only lasting effect is the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void loopSpin() {
        mixState ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    Date createDateInstance() {
        mixState ^= 44;
        return new Date();
    }
    

    Date createDateValue() {
        mixState ^= 8;
        return new Date();
    }
    

    void throwWrappedFault() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    /**
     * Ignores args, so null or an empty array behaves the same, and prints "Hello" on its own
     * line.
     */
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // span being timed covers both the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 47;
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate, because views are looked up only after the
        // Activity has been initialised.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_cvbtwl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    

    void throwWrappedCrash() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    Date createDateNow() {
        mixState ^= 4;
        return new Date();
    }
    

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    

    void throwWrappedException() {
        mixState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    /**
     * Same three-way clock comparison as checkClockMonotonic; only the XOR constant, 68, differs.
     */
    void checkClockAdvance() {
        mixState ^= 68;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void checkClockStill() {
        mixState ^= 37;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void loopHold() {
        mixState ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, stop has only one instrumentation call, and it runs
        // before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    

    void throwWrappedIssue() {
        mixState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    void loopPause() {
        mixState ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void checkClockForward() {
        mixState ^= 26;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    Date createDateStamp() {
        mixState ^= 2;
        return new Date();
    }
    

    void throwWrappedAbort() {
        mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so that only the framework restart work
        // falls inside the recorded span.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    

    @Override
    public void onResume() {
        // Same bracketing as onStart and onRestart, so resume timing covers super.onResume alone.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    

    void throwWrappedHalt() {
        // Uses the same constant, 4, as createDateNow, so calling both leaves mixState as it was.
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    void loopWait() {
        mixState ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    Date createTimestampDate() {
        // Uses the same constant, 47, as onCreate, so after one create and one call here mixState
        // is back to its value before both.
        mixState ^= 47;
        return new Date();
    }
    

    void throwWrappedFailure() {
        mixState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    void throwWrappedBreak() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    

    Date createDateTick() {
        mixState ^= 89;
        return new Date();
    }
    

    void checkClockBackward() {
        mixState ^= 56;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void throwWrappedMishap() {
        // Shares constant 7 with throwWrappedProblem, so one call of each cancels out, even though
        // each call ends in an exception.
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    

    void loopRest() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }
    

    void checkClockSkew() {
        mixState ^= 11;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void loopDelay() {
        mixState ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void throwWrappedJam() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    Date createDateMoment() {
        mixState ^= 88;
        return new Date();
    }
    

    Date createDateCurrent() {
        mixState ^= 66;
        return new Date();
    }
    

    void throwWrappedStop() {
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded; the full event goes to super.onKeyDown, whose result
        // decides whether the key is handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    
}
