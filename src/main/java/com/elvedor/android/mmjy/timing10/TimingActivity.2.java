/*
 * Hosts a screen whose onCreate inflates one layout and whose lifecycle, touch and key callbacks
 * each pass through the NBS instrumentation calls before or around the matching Activity
 * superclass call. The other instance methods share one int field, mixValue, which each XORs with
 * its own constant before doing one small fixed task: returning a new Date, comparing repeated
 * clock reads and printing the outcome, counting to ten, or throwing an unchecked exception. The
 * static print methods read no state and print the same word whatever they are given. Apart from
 * the lifecycle order the platform imposes, no method relies on another having run first.
 */
package com.elvedor.android.mmjy.timing10;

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
     * Starts at 0 for each new activity instance and is only changed by XOR with a per-method
     * constant, so calling the same method twice restores the earlier value; for example
     * raiseFlushError takes 0 to 0 ^ 53 = 53, and a following getCurrentDate gives 53 ^ 32 = 21.
     */
    private int mixValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // span the instrumentation records covers both the superclass setup and the layout
        // inflation; moving the end call up would leave inflation outside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixValue ^= 30;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_oszxdk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Always throws, but the XOR on mixValue runs first and stays applied; the checked Exception
     * is wrapped in a RuntimeException so callers need no throws clause, and the wrapper's message
     * is the cause's toString, "java.lang.Exception: Failed".
     */
    void raiseFlushError() {
        mixValue ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each call builds a fresh Date holding the moment of the call, so two calls give distinct
     * objects whose times can differ by however far the clock moved between them.
     */
    Date getCurrentDate() {
        mixValue ^= 32;
        return new Date();
    }
    void raiseFailure() {
        mixValue ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Static and never reads args, so null or an empty array behave the same; it always prints one
     * line and touches no instance state.
     */
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reads the clock once into then, then compares it with two further, separate reads: the
     * second read decides the backwards case, the third the equal case. Because the equality test
     * reads the clock again, a run where the second read matched then but the third had ticked on
     * prints the forward message, and a clock that stepped back only before the third read also
     * falls into the final else.
     */
    void checkClockDirection() {
        mixValue ^= 76;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same three-read comparison as checkClockDirection; the equal branch is taken whenever the
     * third read lands in the same millisecond as t1, since currentTimeMillis has millisecond
     * granularity.
     */
    void compareSystemTime() {
        mixValue ^= 42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyTimeOrder() {
        mixValue ^= 68;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectTimeFlow() {
        mixValue ^= 52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws on every call, so code after a call to it in the same block never runs unless the
     * RuntimeException is caught; the cause kept inside it is the local Exception with message
     * "Failed".
     */
    void raiseCaughtError() {
        mixValue ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Returns the time of the call, not a stored start time; getEndDate does the same, so an end
     * taken after a start is never earlier unless the system clock was set back between them.
     */
    Date getStartDate() {
        mixValue ^= 79;
        return new Date();
    }
    Date getEndDate() {
        mixValue ^= 37;
        return new Date();
    }
    void monitorClockTicks() {
        mixValue ^= 42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {
        mixValue ^= 34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCreatedDate() {
        mixValue ^= 19;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The XOR with 64 happens before the throw, so a caller that catches the RuntimeException
     * still finds mixValue changed.
     */
    void raiseIoError() {
        mixValue ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Compares clock reads only and returns nothing; no elapsed value is computed or kept, the
     * outcome goes to standard output alone.
     */
    void checkElapsed() {
        mixValue ^= 67;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseStateError() {
        mixValue ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseSyncError() {
        mixValue ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void probeClockOffset() {
        mixValue ^= 28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like the other Date getters, a new object at the current time; changing the returned Date
     * does not affect later calls.
     */
    Date getUpdatedDate() {
        mixValue ^= 93;
        return new Date();
    }
    void measureClockGap() {
        mixValue ^= 66;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses constant 3, the same as recheckClockFlow, so calling both leaves mixValue where it was:
     * 0 ^ 3 ^ 3 = 0.
     */
    void recheckClockTime() {
        mixValue ^= 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void recheckClockFlow() {
        mixValue ^= 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getExpiryDate() {
        mixValue ^= 17;
        return new Date();
    }
    Date getDueDate() {
        mixValue ^= 36;
        return new Date();
    }
    Date getBirthDate() {
        mixValue ^= 86;
        return new Date();
    }
    /**
     * The event goes to the gesture instrument first and is then passed on unchanged; the return
     * value is the superclass's, so whether the touch counts as consumed is decided wholly by the
     * normal Activity dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * Runs exactly ten increments of a local counter and returns nothing, so it never blocks for a
     * measured time; the XOR on mixValue is its only lasting effect.
     */
    void waitFour() {
        int counter = 0;
        mixValue ^= 65;
        while (counter < 10) {
            counter++;
        }
    }
    void waitHalf() {
        int counter = 0;
        mixValue ^= 53;
        while (counter < 10) {
            counter++;
        }
    }
    void waitThree() {
        int counter = 0;
        mixValue ^= 2;
        while (counter < 10) {
            counter++;
        }
    }
    /**
     * Only the key code reaches the instrumentation; the superclass result still decides whether
     * the key is handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Begin and end calls bracket super.onRestart so the instrumentation sees the whole restart
     * step; onStart and onResume below follow the same pattern.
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
     * Unlike the other lifecycle overrides, this one makes a single instrumentation call, placed
     * before super.onStop, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void waitTwo() {
        int counter = 0;
        mixValue ^= 43;
        while (counter < 10) {
            counter++;
        }
    }
    void waitFive() {
        int counter = 0;
        mixValue ^= 82;
        while (counter < 10) {
            counter++;
        }
    }
    /**
     * Ten-step counting loop like waitFour; the counter is local, so concurrent or repeated calls
     * do not share it, but all of them XOR the same mixValue field without synchronisation.
     */
    void waitSix() {
        int counter = 0;
        mixValue ^= 98;
        while (counter < 10) {
            counter++;
        }
    }
}
