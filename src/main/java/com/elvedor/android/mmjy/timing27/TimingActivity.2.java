/*
 * Runs one Android screen. Its lifecycle, touch and key callbacks each report to the NBS
 * instrumentation classes and then defer to the Activity superclass, and onCreate inflates the
 * screen's layout. The other package-private and static methods stand alone: each XORs its own
 * constant into the shared accumulator field, then compares clock readings, returns a fresh Date,
 * throws a wrapped exception or runs an empty ten-step loop. In each lifecycle override, the begin
 * call must come before the super call and the end call after it, so the reported span covers the
 * framework's own work.
 */
package com.elvedor.android.mmjy.timing27;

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
     * Starts at 0 and changes only by XOR with a constant for each method, so running the same
     * method twice restores the earlier value. For example, onCreate (0x5c) takes 0 to 0x5c,
     * throwWrappedFailure (0x10) gives 0x4c, and a second throwWrappedFailure brings it back to
     * 0x5c. Every constant is below 0x80, so the value always stays within 0 to 127.
     */
    private int accumulator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate and setContentView, and activityCreateEndIns comes after
        // both, so the framework setup and layout inflation fall between the two calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // spinTenTimes uses the same constant, so onCreate followed by spinTenTimes leaves
        // accumulator where it started.
        accumulator ^= 0x5c;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_uasbej9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwWrappedFailure() {
        // The XOR runs before the throw, so the change stays even though the method never returns
        // normally.
        accumulator ^= 0x10;
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so callers need no throws clause but still find the message
            // "Failed" through getCause().
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e1) {
            throw new java.lang.RuntimeException(e1);
        }
    }

    /**
     * Static and tied to no instance. args is never read, so null or an empty array is accepted,
     * and the only effect is one printed line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        accumulator ^= 0x5d;
        // currentTimeMillis follows the wall clock, which can be set backward. That is the only
        // way the first branch below can be taken.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        accumulator ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        accumulator ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        // Same constant as checkClockTrend, so calling both cancels their effect on accumulator.
        accumulator ^= 0x5d;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the millisecond of the call, so a caller can change the
     * returned object without affecting the result of any other call.
     */
    Date currentDate() {
        accumulator ^= 0x27;
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Same three-way clock comparison as checkClockTrend. Only the XOR constant differs.
     */
    void verifyClockFlow() {
        accumulator ^= 0x32;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        accumulator ^= 0x5b;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        accumulator ^= 0x60;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the time at the moment of the call, not a stored start; only its constant sets it
     * apart from currentDate.
     */
    Date startDate() {
        accumulator ^= 0x2e;
        Date currentTime = new Date();
        return currentTime;
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        accumulator ^= 0x17;
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Uses the same constant as testClockSkew, so calling one after the other leaves accumulator
     * unchanged.
     */
    void triggerFailure() {
        accumulator ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        accumulator ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClockDelta() {
        accumulator ^= 0x4c;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * fetchDate uses the same 0x17, so calling both restores accumulator.
     */
    Date lastDate() {
        accumulator ^= 0x17;
        Date currentTime = new Date();
        return currentTime;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        accumulator ^= 0xd;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        accumulator ^= 0x51;
        Date currentTime = new Date();
        return currentTime;
    }

    void detectTimeJump() {
        accumulator ^= 0x2d;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * monitorClockState XORs the same 0x42, so the two cancel.
     */
    Date readDate() {
        accumulator ^= 0x42;
        Date currentTime = new Date();
        return currentTime;
    }

    void observeClockFlow() {
        accumulator ^= 0x40;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockState() {
        accumulator ^= 0x42;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The XOR has already happened by then.
     */
    void abortWithError() {
        accumulator ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        accumulator ^= 0x54;
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR. The counter i is local and
     * discarded.
     */
    void spinTenTimes() {
        accumulator ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent){
        // The event goes to the gesture instrument before super, so it is recorded whether or not
        // a view consumes it. The returned flag comes only from the superclass.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void idleTenCycles() {
        accumulator ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTenCycles() {
        // Same constant as inspectClock, so those two calls cancel on accumulator.
        accumulator ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenCycles() {
        accumulator ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTenCycles() {
        accumulator ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenCycles() {
        accumulator ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTenCycles() {
        accumulator ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the instrument. The superclass's return value alone decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracketing as onCreate, here around the restart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume the same way, so the span includes the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Begin and end surround super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, this makes a single instrumentation call, before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void countToTen() {
        accumulator ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimes() {
        // No loop step depends on state, so the method's result is just the XOR with 0x19.
        accumulator ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
