/*
 * This Activity shows one layout and forwards Android lifecycle, touch and key callbacks to their
 * superclass versions, with instrumentation calls placed around or before each. The creation,
 * restart, resume and start callbacks are each bracketed: a begin call runs before super and an
 * end call after it. In onCreate that span also covers the layout inflation. The stop callback and
 * the input events get a single call before super. The class also carries the same XOR-field
 * helpers as the other classes here (date builders, clock checks, wrapped throws, ten-step loops
 * and static "Hello" printers), and none of the overrides call them.
 */
package com.elvedor.android.mmjy.timing37;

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
 * Activity that only shows its layout; lifecycle, touch and key events are reported to the NetworkBench agent.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Toggled with XOR by most methods; never read.
     */
    private int scrambleState = 0;

    /**
     * Sets the content view.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The begin call runs before super.onCreate, so the framework's creation work and the
        // inflation below both fall between it and the end call; it receives this, the activity
        // being created.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // 0x37 flips bits 0, 1, 2, 4 and 5 once per creation. A recreated activity is a new
        // instance, so its field starts again at 0 and ends onCreate at 0x37.
        scrambleState ^= 0x37;
        // Activity requires super.onCreate to be called; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // This inflates the layout resource and sets it as the window content; the activity has no
        // views until this returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_nsocsd3);

        // This pairs with the begin call above. Moving it before setContentView would leave
        // inflation outside the bracket.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void raiseFault() {
        // 0x25 flips bits 0, 2 and 5, and the change persists through the throw that follows.
        scrambleState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            // Only the caller of this method receives the RuntimeException, with the "Failed"
            // Exception as its cause; the lifecycle overrides never call it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Obtains a timestamp for now.
     * @return current date
     */
    Date currentDate() {
        // 0x20 flips only bit 5 before a new Date is built for the current millisecond.
        scrambleState ^= 0x20;
        final Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     */
    public static void printWelcome(final String[] args) {
        // Being static, this runs without an activity instance and cannot reach the XOR field.
        System.out.println("Hello");
    }

    /**
     * Builds a new date object.
     * @return current date
     */
    Date newDate() {
        // 0x34 flips bits 2, 4 and 5; countCycles uses the same value, so one call of each
        // cancels.
        scrambleState ^= 0x34;
        final Date now = new Date();
        return now;
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void failTask() {
        // 0x33 flips bits 0, 1, 4 and 5.
        scrambleState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures the system date now.
     * @return current date
     */
    Date snapshotDate() {
        // 0x1b flips bits 0, 1, 3 and 4, so from 0 the field becomes 27.
        scrambleState ^= 0x1b;
        final Date now = new Date();
        return now;
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void abortRun() {
        // 0x51 flips bits 0, 4 and 6, the same value loopTenTimes uses.
        scrambleState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printHi(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates and returns a date snapshot.
     * @return current date
     */
    Date dateValue() {
        // 0x36 flips bits 1, 2, 4 and 5.
        scrambleState ^= 0x36;
        final Date now = new Date();
        return now;
    }

    /**
     * Throws a runtime wrapper for the issued error.
     */
    void crashNow() {
        // 0x64 flips bits 2, 5 and 6. At 100 it is the largest constant in this class, so the
        // field stays within 0 to 127.
        scrambleState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockOrder() {
        // 0x3e flips bits 1 to 5; throwOnFail uses the same value, so one call of each cancels.
        scrambleState ^= 0x3e;
        // The printed line depends only on the system clock, so neither the field nor any other
        // state can predict it.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints a greeting.
     */
    public static void printReady(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void printStart(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void signalError() {
        // 0x63 flips bits 0, 1, 5 and 6.
        scrambleState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockDrift() {
        // 0x62 flips bits 1, 5 and 6.
        scrambleState ^= 0x62;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void triggerError() {
        // 0x2a flips bits 1, 3 and 5.
        scrambleState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a runtime wrapper for an exception scenario.
     */
    void throwOnFail() {
        scrambleState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockJump() {
        // 0x1f flips the low five bits, so from 0 the field becomes 31.
        scrambleState ^= 0x1f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Wraps and rethrows an error.
     */
    void rethrowWrapped() {
        // 0x2b flips bits 0, 1, 3 and 5.
        scrambleState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns current system time.
     * @return current date
     */
    Date makeDate() {
        // 0x42 flips bits 1 and 6; the Date returned afterwards is a new object.
        scrambleState ^= 0x42;
        final Date now = new Date();
        return now;
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockShift() {
        // 0x2c flips bits 2, 3 and 5.
        scrambleState ^= 0x2c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Wraps and rethrows an error.
     */
    void rethrowError() {
        // XOR with 9 flips bits 0 and 3.
        scrambleState ^= 9;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a runtime wrapper for the error.
     */
    void raiseFailure() {
        // 0xc is shared with verifyClockFlow and spinBriefly. Calling all three once leaves bits 2
        // and 3 set, because an odd count survives.
        scrambleState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockTick() {
        // 0x11 flips bits 0 and 4; failOperation uses the same constant.
        scrambleState ^= 0x11;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockFlow() {
        scrambleState ^= 0xc;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws a runtime wrapper for an exception scenario.
     */
    void failOperation() {
        scrambleState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void crashTask() {
        scrambleState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printIntro(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void loopTenTimes() {
        scrambleState ^= 0x51;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Every touch event is reported before normal dispatch, and super's result is returned
     * unchanged, so which view consumes the event is decided exactly as it would be without this
     * override.
     */
    @Override public
    boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void spinLoop() {
        // XOR with 1 flips only bit 0, so each call toggles the field between odd and even.
        scrambleState ^= 1;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void waitLoop() {
        // 0x12 flips bits 1 and 4.
        scrambleState ^= 0x12;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void idleTurn() {
        // 0x25 matches raiseFault, so one call of each cancels.
        scrambleState ^= 0x25;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void countCycles() {
        scrambleState ^= 0x34;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void spinBriefly() {
        scrambleState ^= 0xc;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Only the key code is passed to the instrumentation; the event object goes to super alone,
     * and returning super's verdict leaves it to Activity to decide whether the key counts as
     * handled.
     */
    @Override public
    boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override public
    void onRestart() {
        // The begin and end calls bracket super.onRestart, the same pattern used in onStart and
        // onResume below.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override public
    void onResume() {
        // These overrides are public even though Activity declares the callbacks protected; Java
        // allows an override to widen access.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override public
    void onStart() {
        // The begin call receives the activity, and the end call takes no argument and follows
        // super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override public
    void onStop() {
        // There is only one call here, made before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void holdLoop() {
        // XOR with 4 flips bit 2.
        scrambleState ^= 4;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void delayLoop() {
        // 0x5c flips bits 2, 3, 4 and 6.
        scrambleState ^= 0x5c;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void sleepTurn() {
        // 0x4d flips bits 0, 2, 3 and 6.
        scrambleState ^= 0x4d;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void yieldLoop() {
        // 0x3a flips bits 1, 3, 4 and 5.
        scrambleState ^= 0x3a;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void pollLoop() {
        // 0x5e flips bits 1 to 4 and bit 6; as in every loop helper, the counter is local and is
        // discarded when the method returns.
        scrambleState ^= 0x5e;
        int i = 0;
        while(i < 10)
            i ++;
    }
}
