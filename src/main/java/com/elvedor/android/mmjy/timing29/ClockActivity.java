/*
 * Shows a single screen, setting its layout in onCreate, and brackets each lifecycle callback
 * between a begin call and an end call on NBSAppInstrumentation, with touch and key input also
 * handed to NBS helpers first. Begin calls run before the super call and end calls after it, so
 * each span includes the framework's own work; onStop has only one call, made before super.onStop.
 * The rest follows the same pattern as ClockHelper: static Hello printers, and instance routines
 * that XOR activityState and then return a Date, compare clock reads, throw a wrapped exception,
 * or spin an empty loop.
 */
package com.elvedor.android.mmjy.timing29;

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

    /**
     * Starts at 0 and changes only by XOR; onCreate toggles it with 0x20, the same constant
     * currentActivityDate uses, so one call of each leaves it where it was.
     */
    private int activityState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the opened span covers state restore and layout
        // inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activityState ^= 0x20;

        super.onCreate(savedInstanceState);
        // Inflates the layout; code that looks up views by id must run after this line, because
        // before it the content view is empty and such lookups return null.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_fmisfh7);

        // Reached only if nothing above threw, so a failure during inflation leaves the span
        // opened at the top without its end call.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Ignores args, null included, and prints Hello with a line separator, like every static
     * printer in this class.
     */
    public static void printActivityHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught right away and rethrown wrapped in
     * RuntimeException, so callers need no throws clause and reach the Failed message through
     * getCause().
     */
    void failActivityStart() {
        activityState ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseActivityError() {
        activityState ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwLayoutError() {
        activityState ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current wall-clock millisecond; each call makes a separate
     * object.
     */
    Date activityDate() {
        activityState ^= 0x44;
        return new Date();
    }

    /**
     * Takes reference from the clock, then reads the clock afresh for each comparison, so the two
     * tests may see different instants.
     */
    void checkActivityClock() {
        activityState ^= 0x1B;
        long reference = System.currentTimeMillis();

        // True only if the system clock was set backward between reads, because currentTimeMillis
        // tracks wall time.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            // Also printed when the first read matched reference but the second had moved on:
            // reference 5000, then reads of 5000 and 5001, land here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check as checkActivityClock with a different XOR constant; the compare, monitor,
     * verify, inspect, sample and check methods below match it too.
     */
    void compareActivityTicks() {
        activityState ^= 0x39;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorActivityClock() {
        activityState ^= 0x3D;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyActivityTime() {
        activityState ^= 0x3E;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectActivityTime() {
        activityState ^= 0x4B;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x56; like the other wrap, throw and fail methods, it always throws a RuntimeException
     * caused by an Exception with message Failed.
     */
    void wrapActivityFailure() {
        activityState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same result as activityDate; the two differ only in XOR constant, 0x1D versus
     * 0x44.
     */
    Date readActivityDate() {
        activityState ^= 0x1D;
        return new Date();
    }

    Date snapshotActivityDate() {
        activityState ^= 0x26;
        return new Date();
    }

    public static void printFooterNote(String[] args) {
        System.out.println("Hello");
    }

    void checkActivityDrift() {
        activityState ^= 0x4D;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwActivityException() {
        activityState ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void rethrowActivityError() {
        activityState ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareActivityDrift() {
        activityState ^= 0x34;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    void sampleActivityClock() {
        activityState ^= 0x54;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failActivityLoad() {
        activityState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapActivityError() {
        activityState ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentActivityDate() {
        activityState ^= 0x20;
        return new Date();
    }

    public static void printHeading(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x44 equals activityDate's, so calling both restores activityState.
     */
    void throwActivityWrap() {
        activityState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        activityState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchActivityDate() {
        activityState ^= 0x0C;
        return new Date();
    }

    public static void printNoticeText(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        activityState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        activityState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkActivityTicks() {
        activityState ^= 0x05;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4D with checkActivityDrift, so one call of each cancels out in activityState.
     */
    Date sampleActivityDate() {
        activityState ^= 0x4D;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the event to NBSGestureInstrument before the view hierarchy sees it; the boolean
        // returned comes only from super.dispatchTouchEvent.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Counts k from 0 to 9 with an empty body; apart from the XOR it has no effect, as with
     * spinActivity and the loops after it.
     */
    void idleActivityLoop() {
        activityState ^= 0x36;
        for (int k = 0; k < 10; k++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports only the key code, not the KeyEvent; the return value is super.onKeyDown's, so
        // default handling such as Back still applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin call precedes super.onRestart and the end call follows it, the same order used
        // by onResume and onStart below.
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
        // A single report made before super.onStop, with no matching end call, unlike the other
        // lifecycle methods.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinActivity() {
        activityState ^= 0x43;
        for (int k = 0; k < 10; k++) {
        }
    }

    void pauseActivity() {
        activityState ^= 0x07;
        for (int k = 0; k < 10; k++) {
        }
    }

    void busyActivityWait() {
        activityState ^= 0x41;
        for (int k = 0; k < 10; k++) {
        }
    }

    void countActivity() {
        activityState ^= 0x4C;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Shares 0x2B with raiseActivityError, so one call of each cancels in activityState.
     */
    void stallActivity() {
        activityState ^= 0x2B;
        for (int k = 0; k < 10; k++) {
        }
    }
}
