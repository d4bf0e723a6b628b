/*
 * An Android screen that shows a fixed layout and reports its lifecycle, touch and key events to
 * the NBS instrumentation hooks. Each of those overrides places its hook around or before the
 * matching super call. Alongside sit many small helpers that print clock-comparison messages,
 * return fresh Date objects, throw wrapped exceptions, print "Hello" or run empty ten-step loops.
 * Every instance helper also XORs its own constant into the shared xorState field. The field's
 * value therefore depends on which helpers ran and how many times each ran, but not on their
 * order. The static print helpers touch no instance state.
 */
package com.elvedor.android.mmjy.timing2;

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
     * Starts at 0 and changes only by XOR with fixed constants, which is its own inverse. For
     * example, onCreate (0x22) followed by checkClockDirection (0x1) leaves 0x23, and a second
     * checkClockDirection brings it back to 0x22.
     */
    private int xorState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The create-begin hook runs before super.onCreate, so the measured span covers the
        // superclass work and the layout inflation. The XOR of 0x22 is applied each time onCreate
        // runs.
        NBSAppInstrumentation.activityCreateBeginIns(this);xorState ^= 0x22;
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate; the resource name is used as it stands.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_ctulmf5);

            // Closes the span opened above, but only if setContentView returns normally; an
            // exception would skip this call.
            NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes one reading, then each comparison reads the clock again, so the equality test compares
     * against a later reading than the less-than test. Example: before is 1000, the second read is
     * 1000 (not less) and the third read is 1001 (not equal), so the forward message prints even
     * though the first two readings matched. The backwards branch needs the clock to step back, as
     * currentTimeMillis can when the system time is changed. The result goes only to System.out.
     * The other checkClock methods work the same way.
     */
    void checkClockDirection() { xorState ^= 0x1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown as an unchecked RuntimeException with that exception as its cause. Callers
     * therefore need no throws clause. The XOR runs before the throw and stays applied.
     */
    void throwWrappedFailure() { xorState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call; two calls give distinct objects whose
     * times may differ.
     */
    Date getCurrentDate() { xorState ^= 0xc;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow path as throwWrappedFailure, differing only in its XOR constant.
     */
    void throwWrappedError() { xorState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch xorState. args is never read, so null or an empty array still
     * prints "Hello".
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() { xorState ^= 0x46;
        return new Date();
    }

    Date getEndDate() { xorState ^= 0x16;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() { xorState ^= 0x9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() { xorState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() { xorState ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() { xorState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getCreatedDate() { xorState ^= 0x4c;
        return new Date();
    }

    void checkClockTick() { xorState ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() { xorState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdatedDate() { xorState ^= 0x5f;
        return new Date();
    }

    void throwWrappedFault() { xorState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() { xorState ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() { xorState ^= 0x44;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() { xorState ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDeadlineDate() { xorState ^= 0x14;
        return new Date();
    }

    Date getBirthDate() { xorState ^= 0x41;
        return new Date();
    }

    Date getReleaseDate() { xorState ^= 0x52;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() { xorState ^= 0x2a;
        return new Date();
    }

    void throwWrappedCrash() { xorState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() { xorState ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAlarm() { xorState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() { xorState ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The gesture hook sees every touch event before normal dispatch, and the method returns
     * whatever super decides, so touch handling itself is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ten empty iterations that produce no result; the only lasting effect is the XOR. idleHold,
     * idleSpin and idleTick behave the same with other constants.
     */
    void idleWait() { xorState ^= 0xd;
        for (int k = 0; k < 10; k++) { }
    }
    void idleHold() { xorState ^= 0x48;
        for (int k = 0; k < 10; k++) { }
    }

    /**
     * Only the key code goes to the hook; the event object and the returned value are left to
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end hooks bracket super.onRestart so the timed span covers the framework work;
     * onResume and onStart below follow the same pattern.
     */
    @Override
    public void onRestart(){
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
     * Unlike the other lifecycle methods, a single hook runs before super.onStop and no end call
     * follows.
     */
    @Override
    public void onStop(){
    	NBSAppInstrumentation.activityStop(this);
    	super.onStop();
    }

    void idleSpin() { xorState ^= 0x34;
        for (int k = 0; k < 10; k++) { }
    }

    void idleTick() { xorState ^= 0x22;
        for (int k = 0; k < 10; k++) { }
    }
}
