/*
 * Shows a fixed layout in an Android Activity and reports lifecycle, touch and key events to
 * instrumentation hooks around the framework calls. Create, restart, resume and start each bracket
 * the super call between a begin hook and an end hook, so the measured span covers the framework's
 * own work. Stop reports once, before super. The remaining methods follow the same patterns as the
 * timing helpers: they toggle the checksum field with an XOR mask, then read the clock, build a
 * Date, throw a wrapped exception or run an empty loop.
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
 * The annotation marks the class for the instrumentation library that the lifecycle overrides call
 * into. Those overrides must keep calling super, or Android raises an exception for lifecycle
 * methods such as onCreate and onResume.
 */
@NBSInstrumented
public class LayoutActivity extends Activity{
    /**
     * Each Activity instance starts at 0, and a recreated Activity is a new instance, so the value
     * never carries over. It changes only by XOR; for example, idleActivity and burnActivity share
     * 0x5C, so one call of each cancels out.
     */
    private int checksum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate so that the reported creation time includes
        // the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Recreation after a configuration change builds a new object, so here this toggle moves
        // checksum from 0 to 0x2F.
        checksum ^= 0x2F;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's view hierarchy. Views can only
        // be looked up after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_pvbytd3);
        // Closes the span opened by the begin hook. If setContentView throws, this line is skipped
        // and the span stays open.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Compares one millisecond reading against two further reads. With before = 500, later reads
     * of 500 and 500 print "stood still", while 500 and 501 print "moving forward".
     */
    void checkActivityClock() {
        checksum ^= 0x37;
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
     * Static and stateless: prints a fixed line, ignores args, and can be called without an
     * Activity instance.
     */
    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current wall-clock millisecond, and the toggle of
     * 0x29 is applied before the Date is built.
     */
    Date currentActivityDate() {
        checksum ^= 0x29;
        Date result = new Date();
        return result;
    }

    /**
     * Always ends by throwing an unchecked exception that wraps a checked one. If it is called
     * from a lifecycle or UI callback without a catch, the app's thread gets an uncaught
     * exception.
     */
    void failActivityLoad() {
        checksum ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failActivityInit() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwActivityFault() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureActivityClock() {
        checksum ^= 0x2B;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapActivityException() {
        checksum ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareActivityClock() {
        checksum ^= 0x4F;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeActivityStamp() {
        checksum ^= 0x12;
        Date result = new Date();
        return result;
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x5A also appears in recordActivityDate, so calling both restores checksum even though
     * this method throws.
     */
    void rethrowActivityError() {
        checksum ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardActivityFailure() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date nowActivity() {
        checksum ^= 0x3C;
        Date result = new Date();
        return result;
    }

    /**
     * Uses the three-read clock comparison. Its 0x5D toggle does not match any other mask here.
     */
    void trackActivityTick() {
        checksum ^= 0x5D;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildActivityDate() {
        checksum ^= 0x3A;
        Date result = new Date();
        return result;
    }

    Date makeActivityDate() {
        checksum ^= 0x61;
        Date result = new Date();
        return result;
    }

    Date stampActivity() {
        checksum ^= 0x13;
        Date result = new Date();
        return result;
    }

    public static void greetActivity(String[] args) {
        System.out.println("Hello");
    }

    void throwActivityFailure() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordActivityDate() {
        checksum ^= 0x5A;
        Date result = new Date();
        return result;
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void checkActivityFlow() {
        checksum ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchActivityDate() {
        checksum ^= 0x61;
        Date result = new Date();
        return result;
    }

    Date makeStamp() {
        checksum ^= 0x2A;
        Date result = new Date();
        return result;
    }

    Date readActivityDate() {
        checksum ^= 0x22;
        Date result = new Date();
        return result;
    }

    Date currentInstant() {
        checksum ^= 0x01;
        Date result = new Date();
        return result;
    }

    /**
     * Mask 0x3C matches nowActivity, so one call of each returns checksum to its prior value.
     */
    void verifyActivityClock() {
        checksum ^= 0x3C;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectActivityClock() {
        checksum ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations on the calling thread. On the UI thread this costs negligible time, and
     * the toggle is its only effect.
     */
    void idleActivity() {
        checksum ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the raw event first, then lets the framework route it. Returning super's result
        // keeps normal dispatch, so views still receive and consume touches.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void holdActivity() {
        checksum ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseActivity() {
        checksum ^= 0x0C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinActivity() {
        checksum ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent. Returning super's result keeps default
        // handling, such as Back finishing the Activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // Brackets super.onRestart with begin and end hooks, in the same way as onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        // The end hook runs after super.onResume, so the span covers the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        // Begin and end hooks surround super.onStart. Removing the super call would make Android
        // throw.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }
    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, stop makes a single report and has no end hook. It
        // runs before super.onStop, while the Activity is still in its started state.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Mask 0x61 is also used by makeActivityDate and fetchActivityDate, so any even number of
     * calls among the three cancels out.
     */
    void delayActivity() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitActivity() {
        checksum ^= 0x1C;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The empty loop has no effect; the 0x5C toggle reverses one made by idleActivity.
     */
    void burnActivity() {
        checksum ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }


}
