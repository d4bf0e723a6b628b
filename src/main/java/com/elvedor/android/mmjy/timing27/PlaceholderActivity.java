/*
 * Android Activity that shows a single layout and reports its lifecycle steps and input events to
 * the NBS instrumentation classes. Each lifecycle callback either brackets the superclass call
 * between a begin and an end call, or makes one call before delegating. Alongside these sit the
 * same helper patterns as the probe classes: XOR updates to a private state field, clock
 * comparisons, Date factories, wrapped exceptions, empty loops and static Hello printers. Among
 * the lifecycle callbacks, only onCreate touches state, and the Android framework decides the
 * order of the callbacks.
 */
package com.elvedor.android.mmjy.timing27;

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
    /**
     * Per instance, so it starts again at 0 whenever the framework builds a new instance of the
     * activity, such as on recreation after a configuration change. onCreate applies mask 0x2d
     * once per instance.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before any other work and the end call after setContentView, so the
        // span between them covers the superclass setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x2d; // update state

        // Runs before setContentView, the order Android expects; savedInstanceState is passed
        // through unchanged and is null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named through the generated R class and makes it the
        // content view. If the resource cannot be loaded this throws, and activityCreateEndIns is
        // then not reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_mkgbrb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Applies mask 0x45 and then always throws a RuntimeException wrapping a checked Exception
     * with message Failed. Nothing in this activity catches it, so calling it from a callback
     * would end that callback with the exception.
     */
    void failFast() {
        state ^= 0x45; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch state; prints Hello whatever args holds, null included.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the three-read scheme: t1 is read once and each test reads the clock again. With reads
     * 500, 501 and 501, neither of the first two tests holds and the forward message prints.
     */
    void compareClockOrder() {
        state ^= 0x4f; // update state

        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOnStart() {
        state ^= 0x0d; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashLater() {
        state ^= 0x57; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void faultInjector() {
        state ^= 0x20; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time after applying mask 0x4e; each call yields a
     * distinct object.
     */
    Date readTimestamp() {
        state ^= 0x4e; // update state

        return new Date();
    }

    Date pickDate() {
        state ^= 0x2a; // update state

        return new Date();
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 0x34; // update state

        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIllegal() {
        state ^= 0x52; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashHandler() {
        state ^= 0x44; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        state ^= 0x5e; // update state

        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime() {
        state ^= 0x15; // update state

        return new Date();
    }

    void abortRun() {
        state ^= 0x30; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        state ^= 0x03; // update state

        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockStep() {
        state ^= 0x3d; // update state

        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x37; // update state

        return new Date();
    }

    Date snapshotNow() {
        state ^= 0x49; // update state

        return new Date();
    }

    void throwUnchecked() {
        state ^= 0x1c; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFromClock() {
        state ^= 0x18; // update state

        return new Date();
    }

    public static void echoBanner(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        state ^= 0x2e; // update state

        return new Date();
    }

    void failRun() {
        state ^= 0x38; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLater() {
        state ^= 0x2d; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x20; // update state

        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations after the mask. The loop does no waiting of its own, so it does
     * not hold the calling thread for any set time.
     */
    void spinRound() {
        state ^= 0x2c; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    /**
     * Hands each touch event to NBSGestureInstrument first and then returns the superclass result.
     * Touch dispatch to the views and the handled flag therefore stay as in Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void runRounds() {
        state ^= 0x5b; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void idleRounds() {
        state ^= 0x48; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void waitRounds() {
        state ^= 0x18; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    /**
     * Passes only the key code to NBSActionInstrumentation, then returns the superclass result so
     * default key handling is kept.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Brackets super.onRestart between the begin and end calls. onResume and onStart below follow
     * the same pattern, and in each the end call is skipped if the superclass throws.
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
     * Unlike the other callbacks, makes a single NBSAppInstrumentation call before the superclass
     * call, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Mask 0x27, then the same empty ten-step loop as spinRound; nothing outside state changes.
     */
    void pumpLoop() {
        state ^= 0x27; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void stepLoop() {
        state ^= 0x10; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void cycleLoop() {
        state ^= 0x3c; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void iterateLoop() {
        state ^= 0x43; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void tickRounds() {
        state ^= 0x56; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    /**
     * Last of the loop helpers. With mask 0x1b, two calls in a row leave state as it was before
     * them.
     */
    void burnLoop() {
        state ^= 0x1b; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

}
