/*
 * Defines an Activity that shows a single layout and reports its lifecycle, touch and key events
 * to the networkbench agent's instrumentation classes. Each lifecycle override brackets the super
 * call between a begin call and an end call, except onStop, which only reports before super runs.
 * The other methods match the helpers in this package: they XOR a constant into the private
 * lockState field and then print clock comparisons, return new Dates, spin empty loops or throw
 * wrapped exceptions. Nothing reads lockState back, and no helper is called from the lifecycle
 * methods shown.
 */
package com.elvedor.android.mmjy.timing40;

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
 * The annotation marks the class for the networkbench instrumentation, and the explicit NBS calls
 * in the overrides report its events.
 */
@NBSInstrumented
public class StubActivity extends Activity {

    /**
     * Starts at 0 for each new Activity instance and changes only by ^=. onCreate flips it by 31,
     * so right after creation it holds 31. getNowDate and getLocalDate both use 67, so calling
     * both cancels out.
     */
    private int lockState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first, so the timed span covers the XOR, super.onCreate and
        // inflating the layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        lockState ^= 31;
        super.onCreate(savedInstanceState);
        // Super.onCreate must already have run before the content view is set. The end call
        // follows, so inflation time is inside the measured span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_ofhbco14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and free of state. It prints Hello whatever args holds, including null.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        lockState ^= 77;
        return new Date();
    }

    /**
     * Prints one of three lines. Each condition re-reads the wall clock, so the compared values
     * can come from different moments.
     */
    void checkClockOffset() {
        lockState ^= 17;

        long baseStamp = System.currentTimeMillis();

        // Only a backward wall-clock adjustment after baseStamp can make this read smaller.
        if (System.currentTimeMillis() < baseStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns a new Date for the current instant on each call. It flips lockState by 67, like
     * getLocalDate.
     */
    Date getNowDate() {
        lockState ^= 67;
        return new Date();
    }

    Date getLocalDate() {
        lockState ^= 67;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips lockState by 56, then counts to ten with an empty body. It has no effect beyond the
     * field change.
     */
    void spinDelay() {
        lockState ^= 56;

        for (int i = 0; i < 10; i++) {}

    }

    void waitLoop() {
        lockState ^= 60;

        for (int i = 0; i < 10; i++) {}

    }

    Date getUtcDate() {
        lockState ^= 12;
        return new Date();
    }

    Date getZoneDate() {
        lockState ^= 68;
        return new Date();
    }

    Date getSystemDate() {
        lockState ^= 4;
        return new Date();
    }

    Date getTodayDate() {
        lockState ^= 66;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The XOR of 74 has already been applied, so lockState is changed even though
     * the call fails.
     */
    void failWithError() {
        lockState ^= 74;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping keeps the checked Exception as the cause, which lets it escape without a
            // throws clause.
            throw new RuntimeException(exception);
        }
        
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithFault() {
        lockState ^= 63;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        
    }

    /**
     * Flips lockState by 68 (the same constant as getZoneDate) before the clock comparison.
     */
    void checkClockDrift() {
        lockState ^= 68;

        long checkTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void idleLoop() {
        lockState ^= 73;

        for (int i = 0; i < 10; i++) {}

    }

    void checkClockSkew() {
        lockState ^= 27;

        long startMarker = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void delayLoop() {
        lockState ^= 28;

        for (int i = 0; i < 10; i++) {}

    }

    void failWithIssue() {
        lockState ^= 53;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        
    }

    /**
     * The second condition compares a third, newer clock read with timerStart, not the value read
     * in the first condition.
     */
    void checkClockDelta() {
        lockState ^= 32;

        long timerStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < timerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getCalendarDate() {
        lockState ^= 1;
        return new Date();
    }

    /**
     * Flips lockState by 38. The ten empty iterations use nothing and add no dependable delay.
     */
    void busyWait() {
        lockState ^= 38;

        for (int i = 0; i < 10; i++) {}

    }

    void pauseLoop() {
        lockState ^= 64;

        for (int i = 0; i < 10; i++) {}

    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        lockState ^= 37;

        long baseStamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        lockState ^= 70;

        for (int i = 0; i < 10; i++) {}

    }

    /**
     * Shares constant 1 with getCalendarDate, so calling both restores lockState.
     */
    void failWithAbort() {
        lockState ^= 1;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getSessionDate() {
        lockState ^= 71;
        return new Date();
    }

    void checkClockAdvance() {
        lockState ^= 11;

        long baseline = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getCachedDate() {
        lockState ^= 23;
        return new Date();
    }

    void failWithCrash() {
        lockState ^= 43;

        try {
            throw new Exception("Failed");
        } catch (Exception errEx) {
            throw new RuntimeException(errEx);
        }
        
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reports the touch event to the gesture instrumentation first, then dispatches it normally.
     * The returned boolean comes from super, so handling is the same as without the report.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void stallLoop() {
        lockState ^= 48;

        for (int i = 0; i < 10; i++) {}

    }

    /**
     * Only the key code is passed to the instrumentation. The KeyEvent goes unchanged to super,
     * whose result is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * The begin and end calls bracket super.onRestart, so the reported span covers only the
     * framework restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super.onResume with begin and end reports, the same way as onRestart and onStart.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Flips lockState by 26, then runs an empty ten-step loop.
     */
    void tickLoop() {
        lockState ^= 26;

        for (int i = 0; i < 10; i++) {}

    }

    /**
     * The end call runs only after super.onStart returns. If super throws, the begin report has no
     * matching end.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop is reported by a single call before super.onStop, with no end marker, so the span of
     * the stop work is not measured.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
