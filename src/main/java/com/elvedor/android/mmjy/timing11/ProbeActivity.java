/*
 * Shows a single layout screen and reports its lifecycle, touch and key events to the NBS
 * instrumentation library. It also carries the same kind of seed-XOR helpers as the probe classes.
 * Each lifecycle override brackets the framework call with begin and end hooks, so the measured
 * span covers the work done by super and, in onCreate, layout inflation. Among the overrides, only
 * onCreate touches seed, by XOR with 3. Seed is not saved to the Bundle, so a recreated activity
 * starts again from 0.
 */
package com.elvedor.android.mmjy.timing11;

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
 * Marker annotation from the same library as the hooks used in the overrides below. The class
 * extends the plain framework Activity.
 */
@NBSInstrumented
public class ProbeActivity extends Activity {
    /**
     * Set to 3 by onCreate on a fresh object. currentClock uses the same constant, so calling it
     * after onCreate brings seed back to 0.
     */
    private int seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs first so the span includes both super.onCreate and setContentView.
        // activityCreateEndIns takes no argument and closes the span opened here.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        seed ^= 3;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. It inflates the named layout resource and makes it the
        // window content, so a missing resource fails inside the measured span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_upswrj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Shares 58 with raiseWrappedHiccup, so calling both leaves seed unchanged even though each
     * call throws.
     */
    void raiseWrappedSnag() {
        seed ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateStamp() {
        seed ^= 65;
        return new Date();
    }

    /**
     * Static, so it can be called without an activity instance, and it never reads its argument.
     */
    public static void printTidings(String[] strArr) {
        System.out.println("Hello");
    }

    Date currentTimeline() {
        seed ^= 56;
        return new Date();
    }

    /**
     * Shares 32 with raiseWrappedMistake. From the post-onCreate value 3, currentSeconds gives 3 ^
     * 32 = 35.
     */
    Date currentSeconds() {
        seed ^= 32;
        return new Date();
    }

    void raiseWrappedMistake() {
        seed ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDay() {
        seed ^= 24;
        return new Date();
    }

    public static void printCheers(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printHi(String[] strArr) {
        System.out.println("Hello");
    }

    void raiseWrappedFlaw() {
        seed ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] strArr) {
        System.out.println("Hello");
    }

    void raiseWrappedHiccup() {
        seed ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMillisDate() {
        seed ^= 46;
        return new Date();
    }

    /**
     * Shares constant 2 with checkClockNudge. The printed verdict comes only from the clock reads,
     * which can differ from call to call.
     */
    void checkClockHiccup() {
        seed ^= 2;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStopwatch() {
        seed ^= 31;
        return new Date();
    }

    Date currentTicks() {
        seed ^= 35;
        return new Date();
    }

    /**
     * Shares 94 with currentCalendar, so the two cancel each other on seed.
     */
    void checkClockTilt() {
        seed ^= 94;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        seed ^= 25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedSlip() {
        seed ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNudge() {
        seed ^= 2;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedJam() {
        seed ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstantTime() {
        seed ^= 61;
        return new Date();
    }

    void raiseWrappedStumble() {
        seed ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentCalendar() {
        seed ^= 94;
        return new Date();
    }

    Date currentClock() {
        seed ^= 3;
        return new Date();
    }

    void checkClockRoll() {
        seed ^= 18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentReading() {
        seed ^= 14;
        return new Date();
    }

    Date currentSample() {
        seed ^= 69;
        return new Date();
    }

    Date currentMark() {
        seed ^= 43;
        return new Date();
    }

    public static void printSignOff(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printFinale(String[] strArr) {
        System.out.println("Hello");
    }

    void checkClockFlux() {
        seed ^= 10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinSeal() {
        seed ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCoast() {
        seed ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports the event before delegating and returns the result from super unchanged. Touch
     * dispatch and consumption therefore behave exactly as in Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinMend() {
        seed ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode reaches the hook. The KeyEvent goes on to super, whose return value decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart, matching the pattern used in onCreate,
        // onStart and onResume.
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

    /**
     * Android calls onStart before onResume, so the two spans bracketed here and in onResume
     * follow one another during a normal start.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop uses a single hook called before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    /**
     * From zero, spinSkip followed by spinFade gives 50 ^ 48 = 2.
     */
    void spinSkip() {
        seed ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFade() {
        seed ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLull() {
        seed ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Constant 65 is also used by currentDateStamp and spinMend. An even number of calls across
     * these three cancels out, and an odd number leaves 65 applied.
     */
    void spinStall() {
        seed ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

}
