/*
 * An Android Activity that shows one layout and reports its lifecycle and input events to the NBS
 * instrumentation classes. It also holds the same kinds of standalone helpers as the other classes
 * in this package. Each lifecycle override wraps the framework's super call with a begin call
 * before and an end call after, except onStop, which makes one call first. The touch and key
 * handlers pass the event to instrumentation and then return the framework's result unchanged. The
 * helpers each XOR a constant into activityBits and then print a clock comparison, return a new
 * Date, throw a wrapped exception or count to ten; no lifecycle method shown here calls them.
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

@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Each new instance starts at 0, so right after onCreate it holds 11. Shared constants cancel:
     * checkClockPause and spinOnce both use 89. checkClockLag, idleOnce and loopOnce all use 63,
     * so calling all three leaves 63 ^ 63 ^ 63 = 63.
     */
    private int activityBits = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first, so super.onCreate, the XOR and setContentView all fall
        // between it and activityCreateEndIns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activityBits ^= 11;
        // Android requires super.onCreate to run before the activity's own setup; if it is left
        // out, the framework throws once onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as the whole content view; no views are looked up or
        // bound afterward.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_gzhtcc2);
        // Closes the pair opened at the top of the method. It sits after setContentView, so if
        // inflation throws, this call is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date captureOpenDate() {
        activityBits ^= 22;
        return new Date();
    }

    /**
     * Reads the clock once as a baseline, then once more for each comparison. With baseline 500, a
     * second read of 500 and a third of 501, both tests fail and the forward message prints.
     */
    void checkClockPause() {
        activityBits ^= 89;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        activityBits ^= 63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        activityBits ^= 33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without any Activity instance; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, after activityBits has already been XORed with 88.
     */
    void raiseLoggedFailure() {
        activityBits ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        activityBits ^= 84;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call and stores nothing, so every call hands back
     * an independent object.
     */
    Date captureResumeDate() {
        activityBits ^= 60;
        return new Date();
    }

    void checkClockRewind() {
        activityBits ^= 80;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloRepeat(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    Date captureAnchorDate() {
        activityBits ^= 25;
        return new Date();
    }

    void raiseStagedFailure() {
        activityBits ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    Date captureNewDate() {
        activityBits ^= 74;
        return new Date();
    }

    void raiseNestedFailure() {
        activityBits ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    Date captureLastDate() {
        activityBits ^= 93;
        return new Date();
    }

    public static void printHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloShort(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant here is 39, unlike TimeChecker's checkClockJump (83). The two classes keep
     * separate fields and share no state.
     */
    void checkClockJump() {
        activityBits ^= 39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRelayedFailure() {
        activityBits ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date captureFirstDate() {
        activityBits ^= 26;
        return new Date();
    }

    Date captureSecondDate() {
        activityBits ^= 44;
        return new Date();
    }

    void checkClockSkew() {
        activityBits ^= 21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        activityBits ^= 43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureThirdDate() {
        activityBits ^= 3;
        return new Date();
    }

    void checkClockNudge() {
        activityBits ^= 76;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureFourthDate() {
        activityBits ^= 46;
        return new Date();
    }

    void checkClockHold() {
        activityBits ^= 25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts index from 0 to 10 in ten iterations and throws the count away; only the XOR
     * of 89 lasts.
     */
    void spinOnce() {
        activityBits ^= 89;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    void idleOnce() {
        activityBits ^= 63;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    void waitOnce() {
        activityBits ^= 84;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    void pauseOnce() {
        activityBits ^= 75;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    void loopOnce() {
        activityBits ^= 63;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    void idleTwice() {
        activityBits ^= 81;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The boolean returned comes only from super.dispatchTouchEvent. Unless the
        // instrumentation call throws, the touch is dispatched just as it would be without it.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to instrumentation, not the KeyEvent. The default key
        // handling decides the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin/end pair as onCreate, with super.onRestart between the two calls.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // onResume and onStart follow the same pattern, so the framework's own resume or start
        // work runs between begin and end.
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
        // Unlike the other lifecycle hooks, this makes a single call, before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
