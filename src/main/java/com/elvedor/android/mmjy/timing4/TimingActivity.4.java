/*
 * Android screen that shows one layout and reports its lifecycle, touch and key events to an
 * instrumentation library. It does this by placing begin and end calls, or a single report call,
 * around each framework super call. Besides the callbacks it holds helpers of the same kinds used
 * elsewhere in the package: static Hello printers, Date factories, methods that always throw a
 * wrapped exception, empty ten-step loops and clock-order probes. The helpers and onCreate share
 * only the private state field, which each XORs with its own constant. No callback calls a helper.
 */
package com.elvedor.android.mmjy.timing4;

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
 * The annotation comes from the same instrumentation library whose calls appear inside the
 * callbacks below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Each Activity instance has its own field starting at 0, so a screen the system rebuilds, for
     * example after rotation, starts from 0 again. Every constant here is below 128, which keeps
     * the value between 0 and 127.
     */
    private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView. The
        // measured span therefore covers both the framework setup and the layout inflation, and
        // moving either call would shrink it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // onCreate runs once per instance, so afterwards state is 43. reportClockFlow uses the
        // same constant and would bring it back to 0.
        this.state ^= 43;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as this screen's content. If inflation throws, the end call
        // below is never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_qstgvd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Prints Hello to standard output and ignores args. The eight printers after it are identical.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time in milliseconds. Each call builds a separate
     * object, so results are not shared between callers.
     */
    Date recordDate() {
        this.state ^= 87;
        return new Date();
    }

    Date recordDateCopy() {
        this.state ^= 81;
        return new Date();
    }

    Date recordDateStamp() {
        this.state ^= 21;
        return new Date();
    }

    Date recordDateShift() {
        this.state ^= 33;
        return new Date();
    }

    Date recordDateLate() {
        this.state ^= 29;
        return new Date();
    }

    Date recordDateAlt() {
        this.state ^= 44;
        return new Date();
    }

    Date recordDateSecond() {
        this.state ^= 85;
        return new Date();
    }

    Date recordDateThird() {
        this.state ^= 66;
        return new Date();
    }

    Date recordDateFourth() {
        this.state ^= 12;
        return new Date();
    }

    Date recordDateFifth() {
        this.state ^= 18;
        return new Date();
    }

    Date recordDateSixth() {
        // Shares constant 90 with spinPauseLong and reportClockStill. One call of each of the
        // three flips state by 90 overall, since 90 XOR 90 XOR 90 equals 90.
        this.state ^= 90;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with the message
     * Failed. The state flip before the try still applies.
     */
    void failWrappedFirst() {
        this.state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as unchecked lets the method omit a throws clause. The original exception
            // stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void failWrappedSecond() {
        this.state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedThird() {
        this.state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFourth() {
        this.state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFifth() {
        this.state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSixth() {
        this.state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSeventh() {
        this.state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedEighth() {
        this.state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedNinth() {
        this.state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty loop from 0 to 9, so the state flip is the only lasting effect.
     */
    void spinPause() {
        this.state ^= 39;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinPauseShort() {
        this.state ^= 59;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinPauseLong() {
        this.state ^= 90;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinPauseBrief() {
        this.state ^= 53;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinPauseQuick() {
        this.state ^= 5;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    /**
     * Same three-outcome clock check as in the probe class. A backward wall-clock step prints the
     * time-travel line. Otherwise a fresh third read is compared with start: with start 500, now
     * 500 and a third read of 500, it prints the stood-still line.
     */
    void reportClockOrder() {
        // 85 is also used by recordDateSecond, so those two calls together leave state unchanged.
        this.state ^= 85;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void reportClockStill() {
        this.state ^= 90;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void reportClockDrift() {
        this.state ^= 40;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void reportClockSkew() {
        this.state ^= 37;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void reportClockJump() {
        this.state ^= 66;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void reportClockFlow() {
        // Same constant 43 as onCreate, so one call after creation returns state to 0.
        this.state ^= 43;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    @Override
    public void onStart() {
        // Begin and end bracket super.onStart, so the report covers only the framework's start
        // work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop runs, as a single call rather than a begin and
        // end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent( MotionEvent event) {
        // The event is reported first and then passed on. The return value is super's own, so
        // whether the touch is consumed does not change.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event) {
        // Only the key code is reported, not the event itself. The super result alone decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Bracketed the same way as onStart, around super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end wrap super.onResume, so the reported span ends once the framework's resume
        // work returns.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


}
