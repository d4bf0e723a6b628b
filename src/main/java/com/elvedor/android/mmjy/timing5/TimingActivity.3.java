/*
 * Shows a fixed layout and passes lifecycle, touch and key events to instrumentation hooks,
 * calling each hook before or around the matching superclass method. The platform drives the
 * overrides in lifecycle order: onCreate, onStart and onResume on entry, onRestart before onStart
 * when returning from the stopped state, and onStop when hidden. The class also holds helpers of
 * the same kinds as TimeProbe4 and TimeSampler, which run only if something calls them. Every
 * instance helper, and onCreate, XORs flagState with its own constant; the lifecycle, touch and
 * key overrides other than onCreate leave it alone.
 */
package com.elvedor.android.mmjy.timing5;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.elvedor.android.R;

import java.util.Date;

@com.networkbench.agent.impl.instrumentation.NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by most methods; never read.
    private int flagState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and setContentView and the end hook after
        // them, so both steps fall between the pair. Moving setContentView below the end call
        // would take layout inflation out of that bracket.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // The toggle uses 0x29, the same as spinFlux, so one call of each cancels. It has no
        // bearing on the lifecycle call that follows.
        flagState ^= 0x29;
        super.onCreate(savedInstanceState);
        // Inflates the screen's only layout. Views in it exist only after this returns, so any
        // view lookup must come after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_odekln13);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally: the checked Exception is caught and rethrown inside a
     * RuntimeException with cause message "Failed"; the flagState toggle before it remains
     * applied.
     */
    void raiseFailureOpen() {
        flagState ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time; every call creates a separate object.
     */
    Date currentDateStamp() {
        flagState ^= 0x37;
        return new Date();
    }

    /**
     * Reads the clock three times at most: once into time1 and again in each comparison. With
     * time1 = 2000, reads of 2000 and 2000 print the standing-still line, while 2000 then 2001
     * print the forward line. The first branch needs the wall clock to go back.
     */
    void checkClockNudge() {
        flagState ^= 0x41;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of flagState; ignores args and prints one fixed line.
     */
    public static void printHelloDemo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        flagState ^= 0x35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingDemo(String[] args) {
        System.out.println("Hello");
    }

    Date readDateStamp() {
        flagState ^= 0x51;
        return new Date();
    }

    void raiseFailureStep() {
        flagState ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateOfToday() {
        flagState ^= 0x0E;
        Date now = new Date();
        return now;
    }

    void raiseFailureSpool() {
        flagState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x18 with raiseFailureDrain, so one call of each restores flagState.
     */
    Date dateSample() {
        flagState ^= 0x18;
        return new Date();
    }

    void raiseFailureRound() {
        flagState ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockLoop and checkClockLag both use 0x55, so running each once leaves flagState
     * unchanged.
     */
    void checkClockLoop() {
        flagState ^= 0x55;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLookup() {
        flagState ^= 0x25;
        Date now = new Date();
        return now;
    }

    void raiseFailureGate() {
        flagState ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        flagState ^= 0x55;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureSeries() {
        flagState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewed() {
        flagState ^= 0x5C;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        flagState ^= 0x31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateProbe() {
        flagState ^= 0x28;
        return new Date();
    }

    Date dateRead() {
        flagState ^= 0x2E;
        return new Date();
    }

    void raiseFailureQueue() {
        flagState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSlip() {
        flagState ^= 0x4D;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * raiseFailureFlush, raiseFailureRelay and spinSettle all use 0x06; any two cancel, so
     * flagState cannot show which of them ran.
     */
    void raiseFailureFlush() {
        flagState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureDrain() {
        flagState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureRelay() {
        flagState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureBatch() {
        flagState ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations whose only effect is the flagState toggle.
     */
    void spinInitial() {
        flagState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSecond() {
        flagState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The hook sees the raw event before delegation. super.dispatchTouchEvent's result is
        // returned as is, so which view consumes the touch is unchanged.
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(e);
        boolean result = super.dispatchTouchEvent(e);
        return result;
    }

    void spinBegin() {
        flagState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLatch() {
        flagState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFlux() {
        flagState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurst() {
        flagState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSettle() {
        flagState ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook, not the KeyEvent. The superclass still decides
        // whether the key counts as handled, and that answer is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        boolean result = super.onKeyDown(keyCode, event);
        return result;
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart. This callback runs only when the
        // activity returns from the stopped state, before onStart.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // super.onResume sits between the begin and end hooks, so the bracket covers only the
        // superclass's resume work.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // super.onStart sits between the begin and end hooks. It runs after onCreate, or after
        // onRestart on return.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, this one uses a single hook call placed before
        // super.onStop, with no end counterpart.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Shares 0x51 with readDateStamp, so one call of each leaves flagState as it was.
     */
    void spinEase() {
        flagState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGlide() {
        flagState ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last helper in the class: an empty ten-step loop plus its flagState toggle.
     */
    void spinFade() {
        flagState ^= 0x4E;
        for (int i = 0; i < 10; i++) {
        }
    }
}
