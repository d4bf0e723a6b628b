/*
 * A screen that inflates one layout in onCreate. Every lifecycle and input callback it overrides
 * reports to the NBS instrumentation classes before handing off to the matching Activity method.
 * onCreate, onRestart, onResume and onStart wrap their super call between a begin and an end
 * report; onStop sends one report before super; touch and key events are reported and then passed
 * on unchanged. The remaining members copy the helper pattern of XORing a constant into a private
 * mixer field and then printing, throwing, returning a new Date or looping, and nothing in the
 * lifecycle calls them except the XOR in onCreate.
 */
package com.elvedor.android.mmjy.timing17;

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
public class TimeCheckActivity extends Activity {
    /**
     * Per-instance and starting at 0. onCreate XORs in 23 on every creation, so a recreated
     * Activity starts again from 0.
     */
    private int mixer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin report comes first, so the span it opens covers the XOR, super.onCreate and
        // layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixer ^= 23;
        // super.onCreate stays ahead of setContentView, as Activity expects.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_mbpyro14);
        // Closes the span opened at the top of the method; it runs only if setContentView returned
        // without throwing.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a fresh Date on each call, so the value is the call time, not the time the Activity
     * launched.
     */
    Date getLaunchDate() {
        mixer ^= 5;
        return new Date();
    }

    void throwWrappedFailure() {
        mixer ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caller gets a RuntimeException whose cause is the "Failed" Exception, and the
            // XOR above has already been applied.
            throw new RuntimeException(ex);
        }
    }

    Date getResumeDate() {
        mixer ^= 55;
        return new Date();
    }

    Date getPauseDate() {
        mixer ^= 34;
        return new Date();
    }

    Date getSaveDate() {
        mixer ^= 5;
        return new Date();
    }

    void throwWrappedError() {
        mixer ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockDrift() {
        mixer ^= 63;
        // Holds the first clock reading. Each test below re-reads the clock, so the branch taken
        // depends on how the wall clock moved between those reads.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStopDate() {
        mixer ^= 96;
        return new Date();
    }

    void reportClockStall() {
        mixer ^= 51;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFlow() {
        mixer ^= 4;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLoadDate() {
        mixer ^= 74;
        return new Date();
    }

    void throwWrappedIssue() {
        mixer ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args, so calling it has no effect on any instance or its mixer.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    Date getRefreshDate() {
        mixer ^= 65;
        return new Date();
    }

    Date getWakeDate() {
        mixer ^= 98;
        return new Date();
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void reportClockPhase() {
        mixer ^= 23;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        mixer ^= 62;
        return new Date();
    }

    void throwWrappedProblem() {
        mixer ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockOffset() {
        mixer ^= 51;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        mixer ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    Date getFetchDate() {
        mixer ^= 70;
        return new Date();
    }

    Date getCacheDate() {
        mixer ^= 22;
        return new Date();
    }

    void throwWrappedBreak() {
        mixer ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getPlayDate() {
        mixer ^= 7;
        return new Date();
    }

    void throwWrappedCrash() {
        mixer ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedHalt() {
        mixer ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getBufferDate() {
        mixer ^= 92;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is reported before dispatch, so it is recorded even when a child view
        // consumes it.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returns the super result unchanged, so instrumentation never alters whether the touch
        // counts as handled.
        return super.dispatchTouchEvent(ev);
    }

    void pauseBriefly() {
        mixer ^= 73;
        for (int i = 0; i < 10; i++)
            ;
    }

    void pauseShortly() {
        mixer ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on, not the KeyEvent; super still decides the returned
        // value.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracket as onCreate; end is skipped if super.onRestart throws.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Bracketing super.onResume lets the report span just the framework resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Runs before onResume within the same bracket pattern, so its start and end reports
        // precede the resume reports.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, this sends one report before super and none after.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseAwhile() {
        mixer ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseAfter() {
        mixer ^= 88;
        // Empty ten-step loop; the only lasting effect is the XOR with 88.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBetween() {
        mixer ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseUntil() {
        mixer ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the pause methods; like the others, it only XORs its constant, 37, into mixer and
     * counts to ten.
     */
    void pauseOnce() {
        mixer ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
