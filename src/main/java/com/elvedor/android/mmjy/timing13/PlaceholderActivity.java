/*
 * Displays its own fixed layout as an Android activity and reports lifecycle, touch and key events
 * to the NetworkBench agent. Each lifecycle override calls a begin hook, then super, then an end
 * hook, so the agent's timing includes the framework's work. Instance helpers XOR a constant into
 * the shared int field flags before they compare clock readings, return a new Date, loop ten times
 * or throw. The static print helpers print "Hello" and touch no instance state.
 */
package com.elvedor.android.mmjy.timing13;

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
 * Pairs the NBSInstrumented annotation with explicit NBS calls in each overridden callback, and
 * every override still delegates to Activity.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * Begins at 0 and changes only through XOR, so repeating a constant undoes it.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling the begin hook before super.onCreate puts state restore and layout inflation
        // inside the measured create window.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From the default 0 this gives 12; checkTickOffset also XORs 12, so running it once
        // afterwards brings flags back to 0.
        this.flags = (this.flags ^ 12) ;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_wdyudd3);
        // Must stay after setContentView so the end hook closes the window that the begin hook
        // opened.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes start, then reads the clock again for each test; the first test can only pass if the
     * clock goes backwards between two reads.
     */
    void checkTickDrift() {
        this.flags ^= 29;
        long start = System.currentTimeMillis();
        // Example: start 5000; this read gives 5000, so it fails; the else-if read gives 5000
        // again, so "Time stood still!" prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickSkew() {
        this.flags ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args; it prints the same "Hello" line as every other print helper in this
     * class.
     */
    public static void printHello(String[] args){
        System.out.println("Hello");
    }
    void checkTickJitter() {
        this.flags ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickLag() {
        this.flags ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date at call time; getSystemDate uses the same constant 7, so calling both
     * leaves flags unchanged.
     */
    Date getLatestDate() {
        this.flags ^= 7;return new Date();
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }
    void checkTickRate() {
        this.flags ^= 37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickOffset() {
        // Shares the constant 12 with onCreate, so the two toggles cancel each other.
        this.flags ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args){
        System.out.println("Hello");
    }
    Date getRecentDate() {
        this.flags ^= 28;return new Date();
    }

    void checkTickTrend() {
        this.flags ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        this.flags ^= 94;return new Date();
    }

    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }
    public static void printHey(String[] args){
        System.out.println("Hello");
    }
    public static void printHail(String[] args){
        System.out.println("Hello");
    }
    void throwFault() {
        // The flags change is made before the throw and persists after it.
        this.flags ^= 57;try {
            // Catching the checked Exception and wrapping it means callers always receive a
            // RuntimeException caused by an Exception with the message "Failed".
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickPhase() {
        // Toggles 65, as getSampleDate does; calling both once leaves flags as it was.
        this.flags ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpochDate() {
        this.flags ^= 8;return new Date();
    }

    Date getSystemDate() {
        this.flags ^= 7;return new Date();
    }

    Date getDeviceDate() {
        this.flags ^= 80;return new Date();
    }

    void raiseFault() {
        this.flags ^= 70;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFault() {
        this.flags ^= 17;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBonjour(String[] args){
        System.out.println("Hello");
    }
    void checkTickWindow() {
        this.flags ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDate() {
        this.flags ^= 92;return new Date();
    }

    Date getLocalDate() {
        this.flags ^= 49;return new Date();
    }

    public static void printNotice(String[] args){
        System.out.println("Hello");
    }
    Date getBootDate() {
        this.flags ^= 81;return new Date();
    }

    Date getSampleDate() {
        this.flags ^= 65;return new Date();
    }

    public static void printBanner(String[] args){
        System.out.println("Hello");
    }
    void signalFault() {
        this.flags ^= 38;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalut(String[] args){
        System.out.println("Hello");
    }
    Date getLiveDate() {
        this.flags ^= 97;return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The agent sees the event first; normal dispatch then runs and its result is returned as
        // is.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinQuiet() {
        // Ten empty iterations; the only lasting change is the flags toggle.
        this.flags ^= 64;for (int i = 0; i < 10; i++) {}
    }

    void pauseQuiet() {
        this.flags ^= 1;for (int i = 0; i < 10; i++) {}
    }

    void waitQuiet() {
        this.flags ^= 84;for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Reports only the key code; consumption of the key is still decided by super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart so the agent times the restart
        // transition.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume, with the begin hook first.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart the same way.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with one hook before super.onStop and no closing end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleQuiet() {
        this.flags ^= 35;for (int i = 0; i < 10; i++) {}
    }

    void burnQuiet() {
        // Uses 22, the same constant as checkTickWindow, so calling both cancels their effect on
        // flags.
        this.flags ^= 22;for (int i = 0; i < 10; i++) {}
    }

    void stallQuiet() {
        // Toggles 30 and loops ten times with no other effect, like the other quiet helpers.
        this.flags ^= 30;for (int i = 0; i < 10; i++) {}
    }
}
