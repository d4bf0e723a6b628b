/*
 * Shows one layout and brackets each lifecycle callback with NBSAppInstrumentation begin and end
 * calls, so the library can measure the time spent in the framework's work. Touch and key input is
 * also reported to the NBS gesture and action hooks before the normal Activity handling runs.
 * Apart from onCreate, the other instance methods only XOR fixed masks into xorState and then
 * compare clock reads, return a Date, throw, or loop. The static greet methods print a constant.
 * Each begin call must run before super and each end call after it, or the measured span would not
 * cover the framework work.
 */
package com.elvedor.android.timing5;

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
 * Shows a single layout; the remaining methods only toggle bits in {@code xorState}.
 */
@NBSInstrumented
public class DisplayActivity extends Activity {

    /**
     * Per-activity bit field that starts at 0; a new Activity instance, such as one created after
     * recreation, starts again from 0 because nothing restores it from savedInstanceState.
     */
    private int xorState;

    /**
     * The begin hook runs before super.onCreate and the end hook after setContentView, so the
     * measured span covers both the framework setup and layout inflation. onCreate also applies
     * mask 0x38, which is the first change to xorState that happens by itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        NBSAppInstrumentation.activityCreateBeginIns(this);
        xorState ^= 0x38;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_dycfue4);
        // If setContentView throws, this end call is skipped because there is no finally block,
        // and the begin call stays unmatched.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same three-way clock check as the other logClock methods: a sample into before, then
     * separate reads for the "<" and "==" tests. A later read in the same millisecond prints
     * "stood still".
     */
    void logClockFlow() {
        xorState ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOne(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Mask 0x0a matches nowInstant, so one call of each restores xorState. This method always
     * throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    void failOpen() {
        xorState ^= 0x0a;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    void logClockStep() {
        xorState ^= 0x09;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockPulse() {
        xorState ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSync() {
        xorState ^= 0x06;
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
     * Mask 0x31 is shared with logClockLead. With xorState at 0x38 after onCreate, this call makes
     * it 0x38 ^ 0x31 = 0x09.
     */
    Date nowStamp() {
        xorState ^= 0x31;
        Date d = new Date();
        return d;
    }

    public static void greetTwo(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void logClockTick() {
        xorState ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockBurst() {
        xorState ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSpare() {
        xorState ^= 0x19;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    void logClockHold() {
        xorState ^= 0x22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowInstant() {
        xorState ^= 0x0a;
        Date d = new Date();
        return d;
    }

    /**
     * Uses 0x33, the same mask as logClockLag, so the pair cancels whatever the order.
     */
    void logClockWarp() {
        xorState ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSpan() {
        xorState ^= 0x4b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Like the other fail methods, it XORs before throwing, so the bit change lasts even when the
     * caller catches the exception.
     */
    void failTrace() {
        xorState ^= 0x53;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    Date nowMoment() {
        xorState ^= 0x5c;
        Date d = new Date();
        return d;
    }

    public static void greetFour(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void failDeep() {
        xorState ^= 0x2b;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    void failSend() {
        xorState ^= 0x27;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    void logClockEpoch() {
        xorState ^= 0x62;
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
     * Static and independent of any activity instance; args is never read, so it can be called
     * with null.
     */
    public static void greetFive(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void greetSix(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void greetSeven(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void failFlush() {
        xorState ^= 0x5a;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    void logClockLag() {
        xorState ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSeek() {
        xorState ^= 0x36;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    void logClockLead() {
        xorState ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowEpoch() {
        xorState ^= 0x3a;
        Date d = new Date();
        return d;
    }

    void logClockGap() {
        xorState ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failPoll() {
        xorState ^= 0x0f;
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            throw ex;
        }
    }

    /**
     * Mask 0x42 is also used by pauseThree; calling both leaves xorState as it was.
     */
    void logClockSkip() {
        xorState ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseOne() {
        xorState ^= 0x43;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void pauseTwo() {
        xorState ^= 0x3e;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    /**
     * The event goes to the gesture hook first, and the boolean returned comes only from the
     * framework dispatch, so instrumentation cannot change whether the touch counts as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void pauseThree() {
        xorState ^= 0x42;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void pauseFour() {
        xorState ^= 0x26;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    /**
     * Only keyCode is passed to the action hook. The event object and the consumption result are
     * left to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Follows the same begin, super, end bracket as onCreate, so a restart is timed around the
     * framework call alone.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The end hook runs after super.onResume returns, so the measured span includes all of the
     * framework resume work.
     */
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
     * Unlike the other callbacks, this one makes a single activityStop call before super and has
     * no matching end call, so it marks the stop without timing the framework work.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseFive() {
        xorState ^= 0x48;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void pauseSix() {
        xorState ^= 0x12;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    /**
     * Ten empty iterations around mask 0x46; it never throws and changes nothing but xorState.
     */
    void pauseSeven() {
        xorState ^= 0x46;
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }
}
