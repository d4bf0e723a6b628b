/*
 * Hosts a single screen: onCreate inflates one layout, and the lifecycle, touch and key callbacks
 * report to the NBS instrumentation classes around the matching Activity calls. The other instance
 * methods share only the private int state. Each one XORs its own constant into state and then
 * does one of four things: returns a new Date of the current time, throws a RuntimeException
 * wrapping a checked Exception, compares clock readings and prints one of three lines, or runs an
 * empty ten-pass loop. The static print methods touch no state and always print Hello. No call
 * order is needed beyond the Android lifecycle.
 */
package com.elvedor.android.mmjy.timing29;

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
public class PlaceholderActivity extends Activity {

    /**
     * XOR accumulator: each method flips the bits of its own constant, so the value depends only
     * on which constants were applied an odd number of times, not on their order. Example:
     * onCreate leaves 0x4e from 0, getCurrentDate (0x5c) then gives 0x12, and getNowDate (0x12)
     * brings it back to 0.
     */
    private int state;

    Date getCurrentDate() {
        state ^= 0x5c;
        // A fresh Date is built on every call, holding the current time in milliseconds, so a
        // caller that mutates the returned object affects no other caller.
        return new java.util.Date();
    }

    /**
     * The argument array is never read, so null or empty arrays behave the same; printHello,
     * printWelcome, printBanner, printIntro and printSalute do exactly the same.
     */
    public static void printGreeting(String arg[]) {
        System.out.println("Hello");
    }

    void triggerFault() {
        state ^= 0x33;
        // The checked Exception is caught at once and rethrown as a RuntimeException with it as
        // the cause, so no throws clause is needed and the method never returns normally; the XOR
        // above has already taken effect when it throws.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFault() {
        // raiseFault and checkClockDrift both use the constant 1, so calling both leaves state
        // unchanged.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceCrash() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getNowDate() {
        state ^= 0x12;
        return new java.util.Date();
    }

    Date getSystemDate() {
        state ^= 0x53;
        return new java.util.Date();
    }

    void abortRun() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String arg[]) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 1;
        // ticks is read once, but each condition below reads the clock again, so the branches
        // compare two different later readings with it. Example: ticks = 1000, the first check
        // reads 1000 (not less), the second reads 1001 (not equal), so the forward message prints
        // even though the first reading matched.
        long ticks = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch runs
        // only if the clock moves backwards between the two reads.
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNow() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void explodeOnCall() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String arg[]) {
        System.out.println("Hello");
    }

    public static void printBanner(String arg[]) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        state ^= 0x13;
        return new java.util.Date();
    }

    Date getClockDate() {
        state ^= 0x2d;
        return new java.util.Date();
    }

    void checkClockJump() {
        state ^= 0xb;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        state ^= 0x64;
        return new java.util.Date();
    }

    void checkClockSkew() {
        state ^= 0x62;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 0x3f;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlways() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        state ^= 0xc;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String arg[]) {
        System.out.println("Hello");
    }

    void failHard() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void collapseNow() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String arg[]) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        state ^= 0x11;
        return new java.util.Date();
    }

    Date getMomentDate() {
        state ^= 0x24;
        return new java.util.Date();
    }

    void checkClockTicks() {
        state ^= 2;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCycles() {
        state ^= 0x2a;
        // The loop body is empty; i runs from 0 to 9, and the only lasting effect of the method is
        // the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // The event goes to NBSGestureInstrument first, then super decides the return value, so
        // the dispatch result is the one Activity would give.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void waitCycles() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the KeyEvent itself and the handled result come from
        // Activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart so the reported span covers the
        // Activity's own work; onResume and onStart follow the same pattern.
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
        // onStop reports once, before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    void delayCycles() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnCycles() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void looseCycles() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padCycles() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycles() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs first so the toggle, super.onCreate and layout inflation all fall
        // inside the reported span; the end call comes only after setContentView, so it is skipped
        // if anything before it throws.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x4e;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_vrmuua0);
        NBSAppInstrumentation.activityCreateEndIns();
    }
}
