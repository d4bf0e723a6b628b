/*
 * Shows one layout as an Android activity and reports its lifecycle, key presses and touches to
 * the NBS instrumentation library by placing hook calls around each super call. The other instance
 * methods only XOR a private int and then throw, return the current time, compare clock readings
 * or spin an empty loop. No lifecycle callback calls them and nothing reads state, so they do not
 * affect the screen. The static methods print a greeting and ignore their arguments.
 */
package com.elvedor.android.timing3;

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
public class ClockActivity extends Activity {
    private int state;

    /**
     * The begin hook runs before super.onCreate and the end hook after setContentView. Anything
     * the library records between them therefore covers both the platform's create work and layout
     * inflation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Flipped before super.onCreate, so state is 26 after creation if no other method ran
        // first.
        state ^= 26;
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which sets up the activity before a content view can be
        // attached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_jjvktb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns the time of this call, not of launch; the class stores no launch time.
     */
    Date getLaunchedAt() {
        state ^= 85;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips state and then always throws a RuntimeException wrapping a checked Exception with the
     * message Failed, so it never returns normally. Every abort method here follows this pattern
     * with its own constant.
     */
    void abortStartup() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortInit() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    void abortSetup() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortBoot() {
        state ^= 75;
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

    /**
     * Uses 37, as getPausedAt and waitTicks do, so any two of these three calls cancel in state: 0
     * ^ 37 ^ 37 = 0.
     */
    Date getResumedAt() {
        state ^= 37;
        return new Date();
    }

    Date getPausedAt() {
        state ^= 37;
        return new Date();
    }

    /**
     * Keeps one clock reading and compares it with two later fresh reads, so each test sees a
     * newer value than the one before. A wall clock set back between reads gives the first
     * message.
     */
    void checkClockDrift() {
        state ^= 41;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortLaunch() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 41 like checkClockDrift, so calling both restores state. The printed message depends
     * only on the clock.
     */
    void checkClockRewind() {
        state ^= 41;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortRestore() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortSync() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortLoadState() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        state ^= 59;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getRestartedAt() {
        state ^= 40;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void abortPrepare() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortConfig() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 53 with getShownAt, so one call of each cancels out.
     */
    void checkClockSkew() {
        state ^= 53;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortResume() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getShownAt() {
        state ^= 53;
        return new Date();
    }

    Date getDetachedAt() {
        state ^= 58;
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts an empty loop to ten. Nothing escapes the loop, so the XOR is the only lasting
     * change, as in the other loop methods.
     */
    void spinWait() {
        state ^= 90;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Gives each touch event to the gesture hook before normal dispatch. The return value comes
     * only from the superclass, so the hook does not decide whether the event counts as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleLoop() {
        state ^= 67;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        state ^= 48;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Reports only the key code, not the KeyEvent, then lets the superclass decide whether the key
     * was handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onRestart, onResume and onStart each put a begin hook, which takes the activity, before the
     * super call and an end hook, which takes nothing, after it. The pair must stay around the
     * super call in that order.
     */
    @Override
    public void onRestart() {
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

    /**
     * Stop uses a single hook, called before super.onStop, so nothing is reported after the
     * platform's stop work.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallCycle() {
        state ^= 78;
        for (int i = 0; i < 10; i++)
            ;
    }

    void waitTicks() {
        state ^= 37;
        for (int i = 0; i < 10; i++)
            ;
    }

    void burnCycles() {
        state ^= 54;
        for (int i = 0; i < 10; i++) ;
    }

    void idleWait() {
        state ^= 32;
        for (int i = 0; i < 10; i++) ;
    }

    void pollWait() {
        state ^= 38;
        for (int i = 0; i < 10; i++) ;
    }

    void holdCycle() {
        state ^= 29;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * No other method in this class uses 52, so only a second coolDown call undoes its flip.
     */
    void coolDown() {
        state ^= 52;
        for (int i = 0; i < 10; i++) ;
    }
}
