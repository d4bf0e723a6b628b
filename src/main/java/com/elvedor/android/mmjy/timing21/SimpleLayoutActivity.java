/*
 * An Android screen that inflates one layout and wraps its lifecycle callbacks, touch dispatch and
 * key presses in instrumentation calls, alongside a set of package-private helper methods. Each
 * instance helper first XORs its own fixed mask into activityMutationState and then does one plain
 * thing: it returns a fresh Date, throws a wrapped exception, compares three clock reads, or
 * counts to ten. The static print methods ignore their argument and print the same greeting. XOR
 * is commutative and is its own inverse. As a result, the field depends only on which masks were
 * applied an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing21;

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
public class SimpleLayoutActivity extends Activity {
    // Toggled by every method below; never read.
    private int activityMutationState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate, so the timed span covers the framework's
        // creation work and the setContentView inflation below. activityCreateEndIns must come
        // last to close that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Starting from the default 0, this sets the field to 52; every mask in this class is
        // below 128, so the value always stays within 0..127.
        activityMutationState ^= 52;
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as the content view; this has to follow
        // super.onCreate, which sets up the window.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_qauxvg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends with an unchecked RuntimeException whose cause is an Exception with message
     * "Failed". Wrapping it lets the method fail without declaring a checked exception.
     */
    void throwFailure() {
        // The XOR runs before the throw, so the field changes even though the call fails. For
        // example, 52 ^ 47 = 27, and a later throwIoError (also mask 47) turns 27 back into 52.
        activityMutationState ^= 47;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a new Date read from the system clock on each call. The date getters here differ
     * only in their mask, so two calls never share an object.
     */
    Date getStartDate() {
        activityMutationState ^= 62;
        return new Date();
    }

    Date getEndDate() {
        activityMutationState ^= 4;
        return new Date();
    }

    Date getCreatedDate() {
        activityMutationState ^= 21;
        return new Date();
    }

    void throwLoadError() {
        activityMutationState ^= 22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwParseError() {
        activityMutationState ^= 50;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwSyncError() {
        activityMutationState ^= 92;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwSaveError() {
        activityMutationState ^= 67;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getUpdatedDate() {
        activityMutationState ^= 30;
        return new Date();
    }

    Date getExpiryDate() {
        activityMutationState ^= 99;
        return new Date();
    }

    void throwRetryError() {
        activityMutationState ^= 73;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getDueDate() {
        activityMutationState ^= 29;
        return new Date();
    }

    void throwCloseError() {
        activityMutationState ^= 26;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Takes one clock sample and compares it against two more separate reads: the less-than test
     * uses the second read and the equality test uses a third. With start 1000, second read 1000
     * and third read 1001, it prints the forward message even though the second read matched.
     */
    void checkClockTick() {
        activityMutationState ^= 94;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // Reached only if the wall clock was set back between the first two reads, because
            // currentTimeMillis follows the system clock rather than a monotonic one.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockTick, with mask 91; exactly one of the three
     * messages prints per call.
     */
    void checkClockDrift() {
        activityMutationState ^= 91;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDecodeError() {
        activityMutationState ^= 62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ignores lines entirely, so a null or empty array still prints the single greeting; the other
     * static print methods behave the same.
     */
    public static void printGreeting(String[] lines) { System.out.println("Hello"); }

    public static void printBanner(String[] lines) { System.out.println("Hello"); }

    Date getReleaseDate() {
        activityMutationState ^= 86;
        return new Date();
    }

    Date getModifiedDate() {
        activityMutationState ^= 15;
        return new Date();
    }

    /**
     * Same comparison again with mask 84; with start 2000 and both later reads at 2000, it prints
     * that time stood still.
     */
    void checkClockSkew() {
        activityMutationState ^= 84;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] lines) { System.out.println("Hello"); }

    Date getPublishDate() {
        activityMutationState ^= 43;
        return new Date();
    }

    public static void printSplash(String[] lines) { System.out.println("Hello"); }

    Date getCloseDate() {
        activityMutationState ^= 79;
        return new Date();
    }

    Date getCheckDate() {
        activityMutationState ^= 78;
        return new Date();
    }

    public static void printFooter(String[] lines) { System.out.println("Hello"); }

    void throwIoError() {
        activityMutationState ^= 47;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Counts i from 0 to 10 in ten increments with no sleep or output, so it returns at once
     * without blocking the caller's thread.
     */
    void idleLoop() {
        // Third use of mask 47 in this class. After throwFailure, throwIoError and this method
        // each run once, the field holds its earlier value XOR 47.
        activityMutationState ^= 47;
        int i = 0;
        while (i < 10) { i++; }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the gesture instrumentation first, then returns the framework's own
        // dispatch result unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseShort() {
        activityMutationState ^= 75;
        int i = 0;
        while (i < 10) { i++; }
    }

    void pauseMedium() {
        activityMutationState ^= 46;
        int i = 0;
        while (i < 10) { i++; }
    }

    void pauseLong() {
        activityMutationState ^= 61;
        int i = 0;
        while (i < 10) { i++; }
    }

    void sleepTock() {
        activityMutationState ^= 33;
        int i = 0;
        while (i < 10) { i++; }
    }

    void yieldCycle() {
        activityMutationState ^= 88;
        int i = 0;
        while (i < 10) { i++; }
    }

    void waitCycle() {
        activityMutationState ^= 49;
        int i = 0;
        while (i < 10) { i++; }
    }

    void yieldSlot() {
        activityMutationState ^= 15;
        int i = 0;
        while (i < 10) { i++; }
    }

    void yieldBriefly() {
        activityMutationState ^= 92;
        int i = 0;
        while (i < 10) { i++; }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code reaches the instrumentation. The KeyEvent goes to super, whose return
        // value decides whether the press counts as handled.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // onRestart, onResume and onStart each bracket their super call with begin and end
        // instrumentation calls, in the same order as onCreate.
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
        // Unlike the other callbacks, onStop makes a single instrumentation call, placed before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same ten-step count as the other loop helpers, differing only in its mask, 32.
     */
    void sleepLoop() {
        activityMutationState ^= 32;
        int i = 0;
        while (i < 10) { i++; }
    }

    void sleepStep() {
        activityMutationState ^= 39;
        int i = 0;
        while (i < 10) { i++; }
    }

    void sleepRound() {
        activityMutationState ^= 70;
        int i = 0;
        while (i < 10) { i++; }
    }
}
