/*
 * An Android activity that shows one layout and otherwise leaves its lifecycle, touch and key
 * callbacks to the platform, wrapping each in calls to the NBS instrumentation classes so they can
 * observe the activity. Many package-private helpers share one int field, state, and each XORs it
 * with its own constant before doing its work: throwing a wrapped exception, returning the current
 * Date, comparing clock readings, or running an empty loop. The static printHello methods print a
 * fixed line and cannot touch state. XOR does not depend on order, so state reflects only which
 * helpers ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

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
public class FillerActivity extends Activity {
    /**
     * Holds a running XOR that starts at 0 for each new activity instance. Applying the same
     * constant twice cancels it out: onCreate (20) followed by loopIdleTen (20) leaves state back
     * at 0.
     */
    private int state;

    /**
     * The instrumentation begin call comes before super.onCreate and the end call comes after
     * setContentView, so the measured span covers both platform setup and layout inflation. Moving
     * setContentView below the end call would drop inflation from that span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance state is 0, so after this line it is 20.
        state ^= 20;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_ovdulg6);
        NBSAppInstrumentation.activityCreateEndIns();}



    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so no throws clause is needed, but a caller must
     * catch RuntimeException to continue. The XOR runs first, so its change remains after the
     * throw.
     */
    void throwFailureOne() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Same throwing pattern with constant 72. If onCreate has already set state to 20, this makes
     * it 20 ^ 72 = 92 before the throw.
     */
    void throwFailureTwo() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    void throwFailureThree() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    void throwFailureFour() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Each call returns a new Date taken from the current time, so two calls never share an
     * object. The only other effect is the XOR with 34.
     */
    Date getDateOne() {
        state ^= 34;
        return new Date();
    }


    void throwFailureFive() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    void throwFailureSix() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    Date getDateTwo() {
        state ^= 96;
        return new Date();
    }


    Date getDateThree() {
        state ^= 26;
        return new Date();
    }


    /**
     * Takes a start reading, then reads the clock again inside each comparison, so the branch
     * depends on two later readings, not one. currentTimeMillis is wall-clock time and can move
     * backwards if the system clock is set back; that is the only way into the first branch.
     */
    void checkClockOne() {
        state ^= 35;

        long startTimeMillis = System.currentTimeMillis();

        // This is a fresh reading, not a saved value.
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailureSeven() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    Date getDateFour() {
        state ^= 65;
        return new Date();
    }


    /**
     * Static, so it has no access to state. It ignores args and writes one fixed line to standard
     * output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }


    void throwFailureEight() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    void throwFailureNine() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    void checkClockTwo() {
        state ^= 25;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailureTen() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    void checkClockThree() {
        state ^= 37;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockFour() {
        state ^= 31;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailureEleven() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    void throwFailureTwelve() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }


    Date getDateFive() {
        state ^= 87;
        return new Date();
    }


    void checkClockFive() {
        // XOR with 1 flips only the lowest bit, so each call changes whether state is odd or even.
        state ^= 1;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getDateSix() {
        state ^= 94;
        return new Date();
    }


    void checkClockSix() {
        state ^= 36;

        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getDateSeven() {
        state ^= 77;
        return new Date();
    }


    Date getDateEight() {
        state ^= 61;
        return new Date();
    }


    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }


    Date getDateNine() {
        state ^= 86;
        return new Date();
    }


    /**
     * counter is local and the body is empty, so after ten passes the only lasting effect is the
     * XOR with 11.
     */
    void loopIdleOne() {
        state ^= 11;

        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * Passes every touch event to the gesture instrumentation before normal dispatch and returns
     * super's result unchanged, so the views still decide whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void loopIdleTwo() {
        state ^= 4;

        for (int counter = 0; counter < 10; counter++) {

        }
    }


    void loopIdleThree() {
        state ^= 18;

        for (int counter = 0; counter < 10; counter++) {

        }
    }


    void loopIdleFour() {
        state ^= 19;

        for (int counter = 0; counter < 10; counter++) {

        }
    }


    void loopIdleFive() {
        state ^= 69;

        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * Records only the key code, then returns super's result, so default handling such as the back
     * key works as before.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    void loopIdleSix() {
        state ^= 52;

        for (int counter = 0; counter < 10; counter++) {

        }
    }


    void loopIdleSeven() {
        state ^= 97;

        for (int counter = 0; counter < 10; counter++) {

        }
    }


    void loopIdleEight() {
        state ^= 41;

        for (int counter = 0; counter < 10; counter++) {

        }
    }


    void loopIdleNine() {
        state ^= 62;

        for (int counter = 0; counter < 10; counter++) {

        }
    }


    void loopIdleTen() {
        // Uses the same constant as onCreate, so a run of onCreate and then this method leaves
        // state at 20 ^ 20 = 0.
        state ^= 20;

        for (int counter = 0; counter < 10; counter++) {

        }
    }



    /**
     * As in onResume and onStart, the begin and end calls bracket super, which must stay between
     * them. Activity also requires the super call, or the platform throws SuperNotCalledException.
     */
    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();}

    @Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();}

    @Override
    public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();}

    /**
     * Unlike the other lifecycle methods, this reports a single stop event before super.onStop and
     * makes no end call.
     */
    @Override
    public void onStop() {NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }}
