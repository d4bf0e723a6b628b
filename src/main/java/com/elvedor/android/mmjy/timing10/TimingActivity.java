/*
 * Shows one layout and passes its lifecycle callbacks, touch events and key presses to the
 * NBSAppInstrumentation, NBSGestureInstrument and NBSActionInstrumentation classes, each time
 * still calling the framework's own handler. The start, restart and resume callbacks, like
 * onCreate, place a begin call before super and an end call after it; onStop makes a single call
 * first. Alongside these, the class carries one int, stateValue, flipped by XOR in onCreate and in
 * helper methods that return Dates, loop, compare clock readings or throw.
 */
package com.elvedor.android.mmjy.timing10;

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
 * Class-level marker for the instrumentation library; the explicit hooks in the overridden methods
 * below are written out in the code itself.
 */
@NBSInstrumented
public class TimingActivity extends Activity{
    /**
     * Starts at 0 and is changed only by XOR; onCreate is the one lifecycle method that touches
     * it, applying 0x4d once per creation.
     */
    private int stateValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate so that the measured span covers the
        // framework's create work and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        stateValue ^= 0x4d;
        super.onCreate(savedInstanceState);
        // Inflates the layout through the generated R class; views exist only after this call
        // returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_gpcwof5);
        // Closes the span opened at the top and must stay the last step for the whole creation to
        // be measured.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date currentDate() {
        // Each call returns a separate new Date; nothing in the activity stores it.
        stateValue ^= 0x1e;
        return new Date();
    }

    void idleCycle() {
        stateValue ^= 0xa;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithError() {
        stateValue ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, so any caller of crashWithError gets a RuntimeException whose cause
            // is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        stateValue ^= 0x1c;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        stateValue ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        stateValue ^= 0x54;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAloud(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        stateValue ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallLoop() {
        stateValue ^= 0x5f;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        stateValue ^= 0x11;
        return new Date();
    }

    void failFast() {
        stateValue ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        stateValue ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        // raiseFault also XORs 0x30, so createDate followed by raiseFault leaves stateValue
        // unchanged, e.g. 0x4d ^ 0x30 ^ 0x30 = 0x4d.
        stateValue ^= 0x30;
        return new Date();
    }

    void raiseFault() {
        stateValue ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        stateValue ^= 0x4e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void triggerFault() {
        stateValue ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        stateValue ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeNow() {
        stateValue ^= 0x46;
        return new Date();
    }

    void loopIdle() {
        stateValue ^= 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date makeTimestamp() {
        stateValue ^= 7;
        return new Date();
    }

    Date readClock() {
        stateValue ^= 0xd;
        return new Date();
    }

    void explodeRuntime() {
        stateValue ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        stateValue ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        stateValue ^= 0x54;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date stampNow() {
        stateValue ^= 0x13;
        return new Date();
    }

    void throwWrapped() {
        stateValue ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date deriveDate() {
        stateValue ^= 0x24;
        return new Date();
    }

    void bailOut() {
        stateValue ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and without side effects beyond printing, so it does not depend on the activity's
     * lifecycle.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void haltWithError() {
        stateValue ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        stateValue ^= 0x1a;
        return new Date();
    }

    void spinDelay() {
        stateValue ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitTicks() {
        stateValue ^= 9;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is handed to the gesture instrument first, and the return value is the
        // framework's own, so normal touch dispatch is not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on; the KeyEvent goes solely to the framework handler, whose
        // result decides whether the key counts as consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, so the measured span covers only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns( this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns( this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing as onRestart and onResume, applied to the start step of the lifecycle.
        NBSAppInstrumentation.activityStartBeginIns( this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks there is one call and no end marker, and it runs before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
