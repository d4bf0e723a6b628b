/*
 * Defines a screen that shows one layout and reports its lifecycle and input events to NBS
 * instrumentation hooks, alongside helper routines of the same kinds as TimingProbe. Most
 * lifecycle overrides call a begin hook, then the framework method, then an end hook, so the
 * measured span covers the framework work. Touch and key events go to the hooks before normal
 * dispatch, and the framework's results are passed back unchanged. A private int is XOR-toggled by
 * onCreate and by every helper, each with a fixed mask. The helpers return the current Date, print
 * a clock comparison, throw wrapped failures or run an empty ten-step loop.
 */
package com.elvedor.android.mmjy.timing26;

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
public class TimingActivity extends Activity{

    public static void printGreetingOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 in every new Activity instance. The system builds a new instance when it
     * recreates the screen, and nothing here saves the value in the Bundle, so the value does not
     * carry over.
     */
    private int checksum;

    /**
     * The begin hook runs first and the end hook after setContentView, so layout inflation falls
     * inside the measured span. super.onCreate must still be called, because the platform throws
     * if an Activity skips it.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Mask 0x052 equals checkClockRound's, so one checkClockRound call after onCreate puts
        // checksum back to 0.
        checksum ^= 0x052;
        super.onCreate( savedInstanceState );
        // setContentView inflates this layout resource and makes it the screen's content,
        // replacing any earlier content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_xzcseh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture hook first. The return value comes only from super, so the
        // hook does not change whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook; the full KeyEvent goes to super, whose result is
        // returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, start and resume each wrap the super call in begin and end hooks. onRestart
        // runs just before onStart when a stopped Activity comes back.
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
        // Unlike the other lifecycle overrides, stop has a single hook, called before
        // super.onStop, and no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    Date captureDate() {
        // Worked example: after onCreate the value is 0x052, and captureDate makes it 0x052 ^
        // 0x051 = 0x003.
        checksum ^= 0x051;
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x015;
        return new Date();
    }

    Date captureInstant() {
        // captureInstant and recordDate both use 0x017, so one call of each cancels; each still
        // returns its own new Date.
        checksum ^= 0x017;
        return new Date();
    }

    void checkClockFlow() {
        checksum ^= 0x033;
        // The equality branch reads the clock again, so it compares a later reading than the first
        // test did. The backward branch runs only if the system clock was set back between
        // readings.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        checksum ^= 0x03c;
        return new Date();
    }

    void spinLoopA() {
        checksum ^= 0x007;
        // Ten empty passes, counter 0 through 9; only the mask toggle remains afterward.
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void checkClockPulse() {
        checksum ^= 0x01c;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        checksum ^= 0x017;
        return new Date();
    }

    Date readInstant() {
        checksum ^= 0x00c;
        return new Date();
    }

    Date stampInstant() {
        checksum ^= 0x029;
        return new Date();
    }

    void spinLoopB() {
        checksum ^= 0x021;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void spinLoopC() {
        checksum ^= 0x034;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    Date recordInstant() {
        // recordInstant, checkClockFlow and throwFailureThree share 0x033, so the net toggle
        // depends only on whether an odd or even number of them ran.
        checksum ^= 0x033;
        return new Date();
    }

    void throwFailureOne() {
        checksum ^= 0x027;
        try {
            // Always throws a RuntimeException whose cause is the "Failed" Exception, after the
            // toggle has been applied. If this runs on the main thread and nobody catches it, the
            // uncaught exception ends the app's process, so callers need a catch.
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void throwFailureTwo() {
        checksum ^= 0x05a;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void throwFailureThree() {
        checksum ^= 0x033;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void checkClockLag() {
        checksum ^= 0x013;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStamp() {
        checksum ^= 0x058;
        return new Date();
    }

    Date readStamp() {
        checksum ^= 0x048;
        return new Date();
    }

    void throwFailureFour() {
        checksum ^= 0x04d;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    Date sampleDate() {
        checksum ^= 0x01b;
        return new Date();
    }

    void checkClockLead() {
        checksum ^= 0x04c;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        checksum ^= 0x031;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void throwFailureSix() {
        // Same mask 0x04d as throwFailureFour, so running both leaves checksum where it started,
        // apart from the two exceptions each caller must handle.
        checksum ^= 0x04d;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void checkClockSync() {
        // checkClockSync and spinLoopE both apply 0x05f, so calling each once cancels out.
        checksum ^= 0x05f;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopD() {
        checksum ^= 0x018;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void checkClockBias() {
        checksum ^= 0x042;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleInstant() {
        checksum ^= 0x053;
        return new Date();
    }

    Date captureTime() {
        checksum ^= 0x04b;
        return new Date();
    }

    void spinLoopE() {
        checksum ^= 0x05f;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void checkClockRound() {
        checksum ^= 0x052;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTime() {
        checksum ^= 0x05e;
        // Returns a new Date each call. Starting from 0, this gives 0x05e, which matches no other
        // single mask in this class.
        return new Date();
    }

}
