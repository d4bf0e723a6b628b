/*
 * Declares an Android screen that shows one layout and reports its lifecycle, touch and key
 * callbacks to the NBS instrumentation hooks. onCreate, onStart, onResume and onRestart each wrap
 * the superclass call in a begin/end pair, so the recorded span covers the framework work. onStop
 * reports only once, before delegating. The remaining instance methods are self-contained helpers
 * like those in TimeProbe: they flip bits of mixState, then return a fresh Date, compare clock
 * readings, loop ten times or throw a wrapped exception. None of the lifecycle callbacks call
 * them.
 */
package com.elvedor.android.mmjy.timing6;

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
 * Marks the class for the NBS instrumentation library, whose hook methods the callbacks below call
 * directly.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Belongs to one Activity instance and is not written to the Bundle. When the system recreates
     * the Activity, for example after a configuration change, the field starts again at 0.
     */
    private int mixState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span includes framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // Uses the same 0x39 as failQuietly, so onCreate followed by one failQuietly call returns
        // mixState to its earlier value.
        mixState ^= 0x39;
        super.onCreate(savedInstanceState);

        // Comes after super.onCreate because the window the layout is placed in is prepared there.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_axpuke4);

        NBSAppInstrumentation.activityCreateEndIns();

    }


    /**
     * Reports the touch to the gesture hook first, then returns super's result unchanged, so views
     * receive and consume touches as they would without the hook.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Not called from onCreate. Each call returns a new Date of the current time and flips
     * mixState by 0x26, the same constant throwQuiet uses.
     */
    Date createdDate() {
        mixState ^= 0x26;
        Date date = new Date();
        return date;
    }

    Date touchDate() {
        mixState ^= 0x3c;
        Date date = new Date();
        return date;
    }


    /**
     * Only keyCode is passed to the hook. The full KeyEvent goes to super, whose boolean result
     * tells the framework whether the key was consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }


    public static void printSpeech(String[] args) {
        System.out.println("Hello");
    }

    void throwQuiet() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        mixState ^= 0x62;
        Date date = new Date();
        return date;
    }

    void failQuietly() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void spinLift() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Uses the same three-read comparison as the other clock checks. Its outcome is visible only
     * as one of three lines on standard output, since nothing is returned.
     */
    void checkClockSkew() {
        mixState ^= 0x22;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinGlide() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwStacked() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date dateTicket() {
        mixState ^= 0x2e;
        Date date = new Date();
        return date;
    }

    Date dateToken() {
        mixState ^= 0x6;
        Date date = new Date();
        return date;
    }

    void checkClockFlow() {
        mixState ^= 0x45;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOffset() {
        mixState ^= 0x2d;
        Date date = new Date();
        return date;
    }

    /**
     * Throws at once. The RuntimeException propagates to the caller with the Failed exception as
     * its cause, after the 0x7 XOR has already been applied.
     */
    void throwLater() {
        mixState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void spinRoll() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {

        }
    }


    public static void printFanfare(String[] args) {
        System.out.println("Hello");
    }

    Date dateRelease() {
        mixState ^= 0x2d;
        Date date = new Date();
        return date;
    }

    /**
     * Uses 0x3c, as touchDate does, so one call of each restores mixState.
     */
    void spinSlide() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {

        }
    }


    public static void printRing(String[] args) {
        System.out.println("Hello");
    }

    Date dateWindow() {
        mixState ^= 0x13;
        Date date = new Date();
        return date;
    }

    void spinFlow() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }
    }


    public static void printChirp(String[] args) {
        System.out.println("Hello");
    }

    void spinTurn() {
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockGap() {
        mixState ^= 0x3d;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixState ^= 0x12;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mixState ^= 0x1c;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        mixState ^= 0x24;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinPivot() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares 0x13 with dateWindow. The XOR runs before the throw, so the field change survives the
     * exception.
     */
    void throwCaught() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date dateBeacon() {
        mixState ^= 0x48;
        Date date = new Date();
        return date;
    }


    public static void printTap(String[] args) {
        System.out.println("Hello");
    }

    void spinDrift() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date dateRecord() {
        mixState ^= 0x1f;
        Date date = new Date();
        return date;
    }


    public static void printHum(String[] args) {
        System.out.println("Hello");
    }

    void rethrowLocal() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void spinNudge() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Applies 0x38 like spinFlow, so the pair cancels in mixState.
     */
    void spinCycle() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }
    }


    @Override
    public void onRestart() {
        // The begin hook runs before super.onRestart and the end hook after it, so the recorded
        // interval spans exactly the framework's restart work; onResume and onStart follow the
        // same pattern.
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
        // Unlike the other lifecycle callbacks, this makes a single hook call before super.onStop,
        // so no end mark follows the framework's stop work.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    void spinPulse() {
        mixState ^= 0x5;
        for (int i = 0; i < 10; i++) {

        }
    }

}
