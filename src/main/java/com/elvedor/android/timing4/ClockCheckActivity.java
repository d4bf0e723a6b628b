/*
 * Shows one layout and wraps each lifecycle callback, touch dispatch and key press with NBS
 * instrumentation calls. Each override still runs the superclass callback, and the touch and key
 * handlers return its result, so the Activity behaves as a plain Activity. Alongside these,
 * package-private helpers read the wall clock and print which way it moved, build Date objects,
 * throw a wrapped RuntimeException, or run an empty ten-step loop. Static methods print a fixed
 * greeting. onCreate and every instance helper toggle the checksum field with their own XOR
 * constant; that field is the only state the methods share, and none of them call each other, so
 * no call order is required.
 */
package com.elvedor.android.timing4;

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
public class ClockCheckActivity extends Activity {
    /**
     * Starts at 0 in every new instance and is never reset or restored from savedInstanceState, so
     * a recreated Activity begins again from 0. XOR undoes itself, so the value depends only on
     * which constants were applied an odd number of times, not on their order. Example: onCreate
     * gives 0x58, verifyClockForward then gives 0x58 ^ 0x3f = 0x67, and a second
     * verifyClockForward brings it back to 0x58.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate and the end call after setContentView, so
        // superclass setup and layout inflation both fall between the pair; moving either call
        // would leave that work outside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Toggled before super.onCreate, so the change is already applied even if the superclass
        // or layout inflation throws.
        checksum ^= 0x58;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_mbhebb1);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the wall clock twice and prints one of three messages; the else-if compares a third,
     * fresh reading with before rather than reusing now. Example: before 1000 and now 999 print
     * the travelling line; before 1000, now 1000 and a third reading of 1000 print the
     * standing-still line; the same with a third reading of 1001 prints the forward line.
     */
    void verifyClockForward() {
        checksum ^= 0x3f;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set backwards, so now can be
        // smaller than before even though it was read later.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so a caller may
     * change the returned object without affecting later calls.
     */
    Date getCurrentDate() {
        checksum ^= 0x54;
        Date now = new Date();
        return now;
    }

    /**
     * args is never read, so any array or null is accepted; the output is always the same
     * greeting.
     */
    public static void printGreeting(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date getSystemDate() {
        checksum ^= 0x56;
        Date now = new Date();
        return now;
    }

    public static void printWelcome(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Same three-reading comparison as verifyClockForward. Its constant 0x57 is shared with
     * throwHiddenError, so one call of each leaves checksum unchanged.
     */
    void verifyClockStable() {
        checksum ^= 0x57;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught inside the same try, then
     * rethrown as an unchecked RuntimeException whose cause is that Exception. Callers therefore
     * need no throws clause, and must read getCause() to reach the "Failed" message. The XOR runs
     * first, so it persists even though the method always throws.
     */
    void throwWrappedFailure() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void checkClockOrder() {
        checksum ^= 0x50;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as getCurrentDate apart from its constant. getTimestampDate also uses 0x04, so calling
     * both cancels their effect on checksum.
     */
    Date getNowDate() {
        checksum ^= 0x04;
        Date now = new Date();
        return now;
    }

    void compareClockReadings() {
        checksum ^= 0x2d;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedError() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void inspectClockDrift() {
        checksum ^= 0x44;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void raiseHiddenFailure() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void raiseChainedFailure() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    public static void printIntro(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date getTimestampDate() {
        checksum ^= 0x04;
        Date now = new Date();
        return now;
    }

    void throwRuntimeFailure() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void probeClockSkew() {
        checksum ^= 0x18;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void testClockProgress() {
        checksum ^= 0x3b;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date getLocalDate() {
        checksum ^= 0x10;
        Date now = new Date();
        return now;
    }

    public static void printHeadline(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void raiseNestedError() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    public static void printNotice(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwWrappedError() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    public static void printPrompt(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwHiddenError() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void raiseRuntimeError() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    /**
     * The event goes to the gesture instrumentation first, and the superclass result is returned
     * unchanged, so touch handling is that of a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty and the counter is local, so toggling checksum with 0x06 is the only
     * change this method makes to the object.
     */
    void spinDelay() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitShortInterval() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is passed to instrumentation; the superclass result decides whether the
     * key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // As in onCreate, a begin call and an end call bracket the superclass callback; onResume
        // and onStart below follow the same pattern.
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
        // Unlike the other callbacks, stop uses a single instrumentation call placed before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallTicks() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollDelay() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x4c with raiseChainedFailure, so one call of each leaves checksum as it was.
     */
    void sleepCycles() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
