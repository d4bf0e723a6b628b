/*
 * An Android Activity whose onCreate shows one layout resource. Its lifecycle callbacks, touch
 * dispatch and key presses are each bracketed or preceded by calls to NBS instrumentation classes,
 * and every override still delegates to the Activity superclass. The remaining instance methods
 * XOR a constant into a private int and then return a new Date, print which way the system clock
 * moved, throw a wrapped RuntimeException, or spin an empty loop. The static methods only print
 * Hello. Nothing in the lifecycle calls those helper methods.
 */
package com.elvedor.android.mmjy.filler4;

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
 * The annotation marks the class for the instrumentation library; the explicit NBS calls in the
 * overrides below do the per-event work.
 */
@NBSInstrumented
public class ClockActivity extends Activity {
    /**
     * Belongs to each Activity instance. It starts at 0 and is not saved in savedInstanceState, so
     * a recreated Activity starts again at 0.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate and the matching end call after
        // setContentView, so the pair brackets both superclass setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // onCreate toggles by 48; with no other toggles the field holds 48 after creation.
        checksum ^= 48;
        // Must precede setContentView, since the Activity superclass has to complete its own
        // creation before a layout is attached.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named through R. A missing or broken resource makes
        // onCreate throw before the end call runs.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_ibrzyc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and independent of the Activity; callable without any instance.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Always throws. The toggle by 21 is kept, and checkPauseTime uses 21 too, so one call of each
     * restores the field.
     */
    void raiseActivityError() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as unchecked means callers need no try or throws. Any uncaught throw on
            // the main thread ends the app process.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each call from the device wall clock at that moment, so it changes if the
     * user alters the device time.
     */
    Date fetchStartDate() {
        checksum ^= 45;
        Date now = new Date();
        return now;
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");

    }

    void throwViewError() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClock() {
        checksum ^= 33;
        Date now = new Date();
        return now;
    }

    Date readCurrentDate() {
        checksum ^= 12;
        Date now = new Date();
        return now;
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");

    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Reads currentTimeMillis up to three times: once saved, once for the < test, once for the ==
     * test. It prints exactly one line to System.out.
     */
    void checkResumeTime() {
        checksum ^= 59;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            // Only a backward jump of the wall clock between the first two reads gets here.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            // Example: saved 5000, second read 5000, third read 5000 prints this. If the third
            // read were 5001, the else line prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        checksum ^= 61;
        Date now = new Date();
        return now;
    }

    Date stampTime() {
        checksum ^= 32;
        Date now = new Date();
        return now;
    }

    void throwLifecycleError() {
        checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");

    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");

    }

    void raiseStateError() {
        checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        // Shares 25 with pauseActivity: from 0, provideDate then pauseActivity leaves 25 ^ 25 = 0.
        checksum ^= 25;
        Date now = new Date();
        return now;
    }

    void failLifecycle() {
        // Shares 38 with waitActivity, so one call of each cancels even though this one exits by
        // throwing.
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date supplyDate() {
        checksum ^= 24;
        Date now = new Date();
        return now;
    }

    Date selectDate() {
        checksum ^= 85;
        Date now = new Date();
        return now;
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");

    }

    Date readStartDate() {
        checksum ^= 35;
        Date now = new Date();
        return now;
    }

    Date captureTime() {
        checksum ^= 62;
        Date now = new Date();
        return now;
    }

    void throwStartError() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyStartTime() {
        checksum ^= 5;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");

    }

    Date deriveDate() {
        checksum ^= 100;
        Date now = new Date();
        return now;
    }

    public static void presentGreeting(String[] args) {
        System.out.println("Hello");

    }

    void throwResumeError() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkPauseTime() {
        checksum ^= 21;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareStopTime() {
        checksum ^= 76;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date deriveTime() {
        checksum ^= 52;
        Date now = new Date();
        return now;
    }

    void throwStopError() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleActivity() {
        // Ten iterations with i from 0 to 9 and an empty body; the toggle by 36 is the only
        // lasting change.
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinActivity() {
        checksum ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseActivity() {
        checksum ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitActivity() {
        checksum ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallActivity() {
        checksum ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyActivity() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopActivity() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The begin and end calls bracket super.onRestart, as in onCreate, so the superclass work
     * falls between them.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing around super.onResume; the end call runs only if the superclass returns
     * normally.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks there is a single stop call, made before super.onStop rather than
     * around it.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The event is passed to the gesture instrument first. The return value is whatever the
     * superclass dispatch returns, so touch handling behaves as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    /**
     * Only the key code is handed to the instrumentation; the KeyEvent and the result come
     * unchanged from the superclass, including default back-key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, e);
    }
}
