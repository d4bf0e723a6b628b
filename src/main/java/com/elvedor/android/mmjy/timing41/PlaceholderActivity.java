/*
 * Shows a fixed layout as an Android screen and reports lifecycle steps, touches and key presses
 * to the NBS instrumentation agent, bracketing each framework call with begin and end calls where
 * the agent offers both. The other instance methods each XOR a constant into mixState, then read
 * the wall clock, build a Date, run a ten-step counter or throw a wrapped exception. None of them
 * calls another, so they can run in any order. The static methods only print a greeting and share
 * no state.
 */
package com.elvedor.android.mmjy.timing41;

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
public class PlaceholderActivity extends Activity {
    // Toggled by the methods below; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstance) {
        // Begin runs before super.onCreate and the matching end runs after setContentView, so the
        // measured span covers both framework setup and layout inflation; an exception from
        // inflation would skip the end call.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        int m;
        // XOR flips bits and is its own inverse: from 0 this gives 82, and checkClockDelta, which
        // XORs the same 82, brings it back to 0. Every constant in this class is below 128, so
        // starting from 0 mixState always stays within 0..127.
        m = 82 ^ mixState;
        mixState = m;
        // The framework requires the super call; making it first means the activity is set up
        // before the layout is attached to its window.
        super.onCreate(savedInstance);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_vbbjkg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never reads args, so null or empty input is fine; writes Hello and a line separator to
     * standard output. The other static greeting methods here behave the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a wall-clock reading, then compares later readings with it. The if reads the clock
     * again, and only when that read is not earlier does the else-if take a third reading.
     * System.currentTimeMillis follows the system clock, so the first branch fires only if the
     * clock is set back between reads. The second fires when the third read lands in the same
     * millisecond, e.g. start 1000 and third read 1000; otherwise the last branch prints.
     */
    void checkClockDrift() {
        int m;
        m = 33 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockDrift. Its constant 34 is shared with checkClockStep
     * and countLoop, so any two of these three calls cancel each other on mixState.
     */
    void checkClockSkew() {
        int m;
        m = 34 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException whose getCause is that exception, so callers need no throws clause but
     * always receive the unchecked wrapper. The toggle with 81 happens before the throw and
     * persists.
     */
    void throwWrapped() {
        int m;
        m = 81 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        int m;
        m = 80 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 36 like checkClockRate, so one call of each restores mixState in either order: 0 ^ 36 =
     * 36, 36 ^ 36 = 0.
     */
    void raiseFailure() {
        int m;
        m = 36 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        int m;
        m = 73 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        int m;
        m = 11 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds. Each call creates
     * its own object, so a caller may change it without affecting other results. From 0 the toggle
     * leaves 4.
     */
    Date getNow() {
        int m;
        m = 4 ^ mixState;
        mixState = m;
        return new Date();
    }

    void throwRuntimeFailure() {
        int m;
        m = 53 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        int m;
        m = 36 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        int m;
        m = 98 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        int m;
        m = 75 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as getNow apart from the constant: from 0, mixState becomes 14 before the Date is
     * built.
     */
    Date getTimestamp() {
        int m;
        m = 14 ^ mixState;
        mixState = m;
        return new Date();
    }

    void checkClockOffset() {
        int m;
        m = 94 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException. Its constant 35 matches stallCycles, so one call of each
     * restores mixState even though this one throws.
     */
    void forceFailure() {
        int m;
        m = 35 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        int m;
        m = 34 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        int m;
        m = 82 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        int m;
        m = 70 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0 the toggle gives 97; the Date is built afterwards, so it marks the time of this call.
     */
    Date currentDate() {
        int m;
        m = 97 ^ mixState;
        mixState = m;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        int m;
        m = 32 ^ mixState;
        mixState = m;
        return new Date();
    }

    /**
     * Reports the event to the gesture agent before the framework dispatches it. The framework's
     * result is returned unchanged, so only super decides whether the touch was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Counts i from 0 up to 10, ten increments with no other effect, then returns; only the XOR
     * with 83 remains after the call.
     */
    void spinCycles() {
        int m;
        m = 83 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallCycles() {
        int m;
        m = 35 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        int m;
        m = 59 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayLoop() {
        int m;
        m = 46 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoop() {
        int m;
        m = 9 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten-step count again; the loop stops when i reaches 10, and only the XOR with 38 remains.
     */
    void idleLoop() {
        int m;
        m = 38 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the agent, not the KeyEvent; the super call alone decides the
        // returned handled flag.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart as in onCreate; onStart and onResume below follow
        // the same pattern.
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
        // The agent gets a single call here, made before super.onStop rather than as a begin/end
        // pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void churnCycles() {
        int m;
        m = 22 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Shares 59 with burnCycles: 0 ^ 59 = 59, and a second such call returns mixState to 0.
     */
    void tickLoop() {
        int m;
        m = 59 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void countLoop() {
        int m;
        m = 34 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Shares 9 with pauseLoop, so calling both leaves mixState unchanged.
     */
    void busyLoop() {
        int m;
        m = 9 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
