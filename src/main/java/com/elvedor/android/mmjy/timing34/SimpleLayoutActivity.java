/*
 * Android screen that inflates one fixed layout in onCreate and reports lifecycle, touch and key
 * callbacks to the NBS instrumentation classes around the framework's own handling. Most lifecycle
 * overrides wrap their super call in a begin/end pair, so the instrumentation sees when framework
 * work starts and finishes; onStop sends a single notice first. Touch events and key presses are
 * reported before reaching the superclass, whose return value is passed back unchanged. The
 * remaining members repeat the clock, Date, exception and empty-loop helpers of TimeProbe4, each
 * XORing its own constant into this class's seed field.
 */
package com.elvedor.android.mmjy.timing34;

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
public class SimpleLayoutActivity extends Activity {

/**
 * Belongs to one activity instance, so it starts again at 0 whenever a new instance is created.
 */
private int seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
// Called before super.onCreate so the measured span covers the framework's create work and the
// layout inflation below.
NBSAppInstrumentation.activityCreateBeginIns(this);
 seed ^= 0x1e;
// Android requires this super call; an Activity that skips it fails with SuperNotCalledException.
super.onCreate(savedInstanceState);
        // Inflating after super.onCreate is the order Activity expects; the layout id must exist
        // in R or the build fails.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_zeesic2);
// Closes the span opened above; if setContentView throws, this end call is skipped.
NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date for the current instant on every call.
     */
    Date getLaunchDate() {
        seed ^= 0x5c;
return new Date();
    }

    /**
     * Takes startMillis, then reads the clock again inside each test. With start 1000 and later
     * reads of 1002 and 1002, neither test holds, so the forward message prints.
     */
    void reportClockNudge() {
        seed ^= 0x39;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockBeat() {
        seed ^= 0x42;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: args is never read, so a null or empty array behaves the same.
     */
    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Always throws; callers get a RuntimeException whose cause is a checked Exception with
     * message "Failed", so no throws clause is needed.
     */
    void throwWrappedFirst() {
        seed ^= 0x5c;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockPulse() {
        seed ^= 0x35;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSecond() {
        seed ^= 0x5b;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");

    }

    void reportClockRise() {
        seed ^= 0x1a;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");

    }

    void reportClockOffset() {
        seed ^= 0xb;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getResumeDate() {
        seed ^= 0x2b;
return new Date();
    }

    void reportClockWobble() {
        seed ^= 0x5d;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares its name with a method in TimeProbe4, but the two are separate members of different
     * classes and change different seed fields.
     */
    void throwWrappedThird() {
        seed ^= 0x1e;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockShift() {
        seed ^= 0x4;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFourth() {
        seed ^= 0x1;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDelta() {
        seed ^= 0x1b;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPauseDate() {
        seed ^= 0x4b;
return new Date();
    }

    void throwWrappedFifth() {
        seed ^= 0x62;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockEdge() {
        seed ^= 0x59;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");

    }

    Date getStartDate() {
        seed ^= 0x2c;
return new Date();
    }

    void throwWrappedSixth() {
        seed ^= 0xe;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStopDate() {
        seed ^= 0x4a;
return new Date();
    }

    /**
     * Same three-read clock check as reportClockNudge, differing only in the constant XORed into
     * seed.
     */
    void reportClockGap() {
        seed ^= 0x25;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThirteenth(String[] args) {
        System.out.println("Hello");

    }

    Date getSaveDate() {
        seed ^= 0x1a;
return new Date();
    }

    Date getResultDate() {
        seed ^= 0x64;
return new Date();
    }

    void reportClockDip() {
        seed ^= 0x38;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourteenth(String[] args) {
        System.out.println("Hello");

    }

    void reportClockSpan() {
        seed ^= 0x7;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; only the seed update has an effect outside the method.
     */
    void spinIdleNine() {
        seed ^= 0xd;
for (int i=0;i<10;i++){

        }
    }

/**
 * Reports the event to gesture instrumentation first, then lets the activity dispatch it to its
 * views. Returning super's result keeps the normal consumed or not-consumed signal for the caller.
 */
@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinIdleTen() {
        seed ^= 0x30;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleEleven() {
        seed ^= 0x38;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleTwelve() {
        seed ^= 0x21;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleThirteen() {
        seed ^= 0x18;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleFourteen() {
        seed ^= 0x1d;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleFifteen() {
        seed ^= 0x56;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleSixteen() {
        seed ^= 0xd;
for (int i=0;i<10;i++){

        }
    }

/**
 * Records only the key code. The event itself goes untouched to the superclass, whose return value
 * decides whether the key counts as handled.
 */
@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

/**
 * Begin before super and end after, so the recorded span covers the framework's restart work; if
 * super throws, the end call is skipped.
 */
@Override
    public void onRestart() {
NBSAppInstrumentation.activityRestartBeginIns(this);
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
    }

/**
 * Same begin/super/end bracketing as onRestart, here around resume.
 */
@Override
    public void onResume() {
NBSAppInstrumentation.activityResumeBeginIns(this);
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
    }

/**
 * Same bracketing again, around the framework's start work.
 */
@Override
    public void onStart() {
NBSAppInstrumentation.activityStartBeginIns(this);
super.onStart();
NBSAppInstrumentation.activityStartEndIns();
    }

/**
 * Unlike the other lifecycle hooks, this makes one instrumentation call, placed before
 * super.onStop, with no matching end call.
 */
@Override
    public void onStop() {
NBSAppInstrumentation.activityStop(this);
super.onStop();
    }

    /**
     * Final empty-loop helper; calling it twice returns seed to its earlier value because XOR with
     * the same constant cancels out.
     */
    void spinIdleSeventeen() {
        seed ^= 0x61;
for (int i=0;i<10;i++){

        }
    }
}
