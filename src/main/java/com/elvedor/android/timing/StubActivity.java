/*
 * Defines an Activity that shows one layout and wraps its lifecycle callbacks in
 * NBSAppInstrumentation begin and end calls, so each callback's superclass work falls between the
 * two markers. Touch and key events are reported to NBSGestureInstrument and
 * NBSActionInstrumentation before normal handling, and the boolean results always come from the
 * superclass, so reporting leaves event behaviour unchanged. The other methods share holdState:
 * each XORs its own constant into it and then spins, returns a new Date, prints a three-way clock
 * verdict, or throws. Static methods only print a greeting.
 */
package com.elvedor.android.timing;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

@NBSInstrumented
public class StubActivity extends Activity {
    /**
     * Fresh at 0 for every Activity instance, so a recreated Activity starts over; a single
     * onCreate leaves it at 98.
     */
    private int holdState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate so the superclass work and the layout
        // inflation both sit inside the measured span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        holdState ^= 98;

        super.onCreate(savedInstanceState);
        // setContentView must follow super.onCreate; the end marker is placed after it so
        // inflating this layout counts toward the create span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_wvukmf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }




    /**
     * Throws on every call: the inner checked Exception is caught at once and rethrown as the
     * cause of a RuntimeException, after holdState has already changed by 5.
     */
    void failStart() {
        holdState ^= 5;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and ignoring its argument, so it can be called without an instance and with null; it
     * prints one line to standard output.
     */
    public static void printHelloEarly(String[] args) {
        System.out.println("Hello");
    }

    void logPulseStart() {
        holdState ^= 99;

        // Three separate clock reads follow: the baseline, one for the less-than test and one for
        // the equality test; with baseline 2000 and later reads 2000 and 2001 the forward message
        // prints.
        long startTime = System.currentTimeMillis();
        // Can be true only if the wall clock was set back between the first two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logPulseEnd() {
        holdState ^= 29;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void failFlush() {
        holdState ^= 89;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloNext(String[] args) {
        System.out.println("Hello");
    }

    void failResume() {
        holdState ^= 7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void failStop() {
        holdState ^= 15;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on each call; the XOR runs first, so callers that
     * only want the date still change holdState.
     */
    java.util.Date getSessionDate() {
        holdState ^= 80;

        return new java.util.Date();
    }

    java.util.Date getStartedDate() {
        holdState ^= 10;

        return new java.util.Date();
    }

    java.util.Date getPausedDate() {
        holdState ^= 47;

        return new java.util.Date();
    }
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void logPulseRead() {
        holdState ^= 50;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logPulseWrite() {
        holdState ^= 33;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    void failRestart() {
        holdState ^= 53;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failInit() {
        holdState ^= 85;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logPulseCheck() {
        holdState ^= 73;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    java.util.Date getResumedDate() {
        holdState ^= 78;

        return new java.util.Date();
    }

    java.util.Date getStoppedDate() {
        holdState ^= 1;

        return new java.util.Date();
    }

    java.util.Date getSavedDate() {
        holdState ^= 52;

        return new java.util.Date();
    }

    void failSync() {
        holdState ^= 88;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly ten iterations, ending with spin at 10; nothing but the XOR outlives the call.
     */
    void holdOne() {
        holdState ^= 91;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdTwo() {
        holdState ^= 22;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdThree() {
        holdState ^= 35;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported first and then passed to the superclass, whose return value alone
        // decides whether the touch counts as consumed.
        NBSGestureInstrument
                .dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Uses 22 like holdTwo, so calling both returns holdState to its earlier value; likewise
     * failSync and holdEleven share 88, and logPulseEnd and holdTen share 29.
     */
    void holdFour() {
        holdState ^= 22;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdFive() {
        holdState ^= 63;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdSix() {
        holdState ^= 69;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdSeven() {
        holdState ^= 55;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdEight() {
        holdState ^= 50;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
 		// Only the key code is reported; the KeyEvent goes unchanged to the superclass, which
 		// decides the boolean result.
 		NBSActionInstrumentation
				.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
    }

    /**
     * Declared public although Activity declares it protected; Java allows an override to widen
     * access.
     */
    @Override
    public void onRestart() {
        // The begin call comes before and the end call after super.onRestart, so the span covers
        // the superclass restart work; onResume and onStart follow the same pattern.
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
        // Unlike the other callbacks, stop uses a single call placed before super.onStop, with no
        // closing marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void holdNine() {
        holdState ^= 26;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdTen() {
        holdState ^= 29;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdEleven() {
        holdState ^= 88;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdTwelve() {
        holdState ^= 13;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    /**
     * Starting from 0, holdOne then holdThirteen leaves 91 ^ 84 = 15; calling holdThirteen again
     * restores 91.
     */
    void holdThirteen() {
        holdState ^= 84;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void holdFourteen() {
        holdState ^= 50;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }
}
