/*
 * Shows a single layout and reports its lifecycle, touch and key events to the NBS instrumentation
 * classes. Each framework callback is wrapped in hook calls around its super call. A private int,
 * tally, is XOR-changed by the helper methods. Those helpers otherwise return new Dates, compare
 * clock readings, throw wrapped exceptions or run empty loops, as the probe classes in this
 * package do. The static methods only print Hello. The framework drives the overridden callbacks
 * in its normal lifecycle order.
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

/**
 * Marks the class for the NBS instrumentation library, whose hooks are also called explicitly in
 * the overridden callbacks below.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * Instance field, so it is 0 again whenever the system creates a new activity object, for
     * example after a configuration change. onCreate then XORs in 0x44 first.
     */
    private int tally;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, so the measured span covers both the
        // framework's creation work and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        tally ^= 0x44;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and sets it as the content. It must follow super.onCreate
        // and come before the end hook, so inflation time falls inside the span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_zppdbb1);
        // Takes no argument and closes the span opened by the begin call at the top of onCreate.
        NBSAppInstrumentation.activityCreateEndIns();
    }


    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Changes tally and returns a new Date for the current time. It does not touch the
     * instrumentation hooks.
     */
    Date currentDate() {
        tally ^= 0x15;
        return new Date();
    }

    /**
     * Takes up to three clock readings: one stored in before, one for the less-than test, and one
     * more for the equality test if the first test fails. The printed line therefore depends on
     * the last reading taken.
     */
    void checkClockJump() {
        tally ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockStep() {
        tally ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR of 0x55 persists because it runs before the throw. The caller then gets a
     * RuntimeException wrapping an Exception with the message Failed.
     */
    void raiseFailure() {
        tally ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateReading() {
        tally ^= 0x5f;
        return new Date();
    }

    /**
     * XORs 0x5b into tally. From 0x44 after onCreate, this gives 0x1f.
     */
    Date dateSnapshot() {
        tally ^= 0x5b;
        return new Date();
    }

    Date dateNow() {
        tally ^= 0xc;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        tally ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCapture() {
        tally ^= 0x12;
        return new Date();
    }

    Date dateStamp() {
        tally ^= 0x7;
        return new Date();
    }

    /**
     * Behaves like raiseFailure and throwFailure: the checked exception is caught and rethrown
     * unchecked, so it passes up through callers without throws declarations.
     */
    void signalFailure() {
        tally ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A reading below before can only come from the wall clock moving back. Equal readings within
     * the same millisecond print Time stood still.
     */
    void verifyClock() {
        tally ^= 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void testClockSync() {
        tally ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        tally ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void hailAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations. The XOR of 0x32 into tally is the only state change.
     */
    void pauseLoop() {
        tally ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event before delegating, then returns the framework's own result, so whether
        // the touch is consumed is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    void idle() {
        tally ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        tally ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        tally ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes only the key code to the hook. Event handling and the returned boolean come
        // entirely from Activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        // Restart, resume and start all use the same bracket: the begin hook with this, the super
        // call, then the end hook with no argument, so each span covers the framework's own work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Resume is bracketed like restart.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStart() {
        // Start is bracketed like restart and resume.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop makes a single hook call before super, rather than a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void hold() {
        tally ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        tally ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        tally ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XORs 0x62; after 0x44 from onCreate, tally becomes 0x26.
     */
    void throttle() {
        tally ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        tally ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x2 flips only bit 1 of tally, so 0x44 becomes 0x46 and a second call restores 0x44.
     */
    void waitBriefly() {
        tally ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }
}
