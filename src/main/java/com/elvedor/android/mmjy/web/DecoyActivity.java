/*
 * Shows one fixed layout and otherwise defers to the Activity superclass, passing each lifecycle
 * callback and every touch and key-down event through calls into the NBS instrumentation classes.
 * onCreate, onStart, onRestart and onResume call a begin hook before the superclass method and an
 * end hook after it, so each measured span covers the superclass work. onStop reports once, before
 * super.onStop. Alongside these sit the same kinds of helpers as in the other classes: each XORs
 * its own constant into a private int and then returns a new Date, throws a wrapped exception,
 * compares clock readings or runs an empty loop.
 */
package com.elvedor.android.mmjy.web;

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
public class DecoyActivity extends Activity {

    /**
     * Belongs to each Activity object and starts at 0, so a recreated Activity (for example after
     * a rotation) begins again from 0. Nothing here writes it into the saved-state Bundle.
     */
    private int checksum;

    /**
     * The begin and end hooks bracket both super.onCreate and setContentView, so inflating the
     * layout counts toward the measured creation time. super.onCreate must run before
     * setContentView, as Activity requires. savedInstanceState is passed through unread and is
     * null on a first launch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0xe;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_tjmbmn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date snapshotClockDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    /**
     * Reads the clock once, then once more for each branch test, so the equality test sees a third
     * reading. A start of 100 with later reads of 100 and 101 prints the forward message. The
     * backward message appears only if the system clock is set back between reads.
     */
    void measureClockDrift() {
        checksum ^= 0x5b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNowDate() {
        checksum ^= 0x19;
        return new Date();
    }

    /**
     * Returns a Date for the moment of the call, the same value any Date helper in this class
     * would give at that instant. Only the XOR constant differs between these helpers.
     */
    Date stampPastDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    /**
     * Shares 0x4a with stampPastDate, so calling both restores checksum. stampFutureDate,
     * stallCycles and idleWait all use 0x4d, so an even number of calls among those three likewise
     * cancels, while three calls leave 0x4d set.
     */
    Date peekClockDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    void checkClockStep() {
        checksum ^= 0x27;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampFutureDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    Date peekFutureDate() {
        checksum ^= 0x18;
        return new Date();
    }

    void compareClockTicks() {
        checksum ^= 0x32;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Hands the event to the gesture hook first, then returns the superclass result unchanged.
     * Touch routing to the views is therefore the same as without the hook; a true result means
     * the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the XOR has a lasting effect; the empty ten-step loop returns without output.
     */
    void waitBriefly() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyClockOrder() {
        checksum ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void yieldCycles() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports only the key code, not the KeyEvent, to the action hook, then lets the superclass
     * decide. The returned value tells Android whether the key was handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void pauseBriefly() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void judgeClockMotion() {
        checksum ^= 8;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and wrapped, so the caller receives
     * an unchecked RuntimeException whose getCause() is the "Failed" Exception. The XOR has
     * already been applied by then.
     */
    void abortWithException() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readFutureDate() {
        checksum ^= 0x16;
        return new Date();
    }

    Date readPastDate() {
        checksum ^= 0x45;
        return new Date();
    }

    void triggerFailure() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void judgeClockDirection() {
        checksum ^= 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: prints Hello to System.out, which on Android goes to the log rather
     * than a console, and ignores args.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void testClockSequence() {
        checksum ^= 0x58;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStartupError() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIllegalFlow() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithCause() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        // XORs 6, flipping bits 1 and 2. From 0, readDate gives 6, and a following peekDate (0x12)
        // gives 0x14.
        checksum ^= 6;
        return new Date();
    }

    void inspectClockStep() {
        checksum ^= 0x2e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stampNowDate() {
        checksum ^= 0x55;
        return new Date();
    }

    void crashWithException() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        checksum ^= 0x12;
        return new Date();
    }

    Date createDate() {
        checksum ^= 0x3b;
        return new Date();
    }

    /**
     * The begin hook receives the activity and the end hook takes no arguments, so the pair relies
     * on being called in this order around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, this one reports once, before super.onStop, and has no end hook.
     * Only the start of the stop transition is marked.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * onRestart runs only after onStop, just before onStart. This pair of hooks therefore fires
     * ahead of the onStart pair when the activity returns from the background.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super.onResume like the other begin and end pairs. It is the last callback before
     * the activity becomes interactive, so the end hook marks that point.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
